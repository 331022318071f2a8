/*
 * Binds the zhuzhou_cert_change_layout layout to typed references for each of its named views,
 * from buttons and image views to custom upload widgets, a radio group, a scroll view and a title
 * bar. inflate creates the view tree and hands its root to bind. bind looks up every ID in a fixed
 * order and either builds the holder or throws, naming the ID whose lookup failed. The holder's
 * fields are final and set only by bind, so each public field refers to a view that was present in
 * the tree when bind ran. getRoot returns the CustomInsetLayout at the top.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class ZhuzhouCertChangeLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot already typed as CustomInsetLayout, so callers need no
   * cast.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind reaches the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final Button btOne;

  /**
   * Every et-prefixed field shares the type LableValueLayout2 with several tv-prefixed fields, so
   * the compiler cannot catch a mix-up between them in the constructor or in bind.
   */
  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etEmergencyName;

  @NonNull
  public final LableValueLayout2 etEmergencyPhone;

  @NonNull
  public final LableValueLayout2 etLegalPerson;

  @NonNull
  public final LableValueLayout2 etLegalPhone;

  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout2 etRealname;

  @NonNull
  public final LableValueLayout2 etUnitName;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * The four lfiu fields use LableFixedImageUploadLayout and the two liu fields use
   * LableImageUploadLayout; each lookup in bind casts to the declared class.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llMyzCommit;

  @NonNull
  public final LinearLayout llMyzContain;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llSelectMyd;

  @NonNull
  public final LinearLayout llShowSterilization;

  @NonNull
  public final LinearLayout llSterilization;

  /**
   * rbSterilizationNo, rbSterilizationYes and rgSterilization are required separately, so removing
   * any one from the layout makes bind throw even if the other two are present.
   */
  @NonNull
  public final RadioButton rbSterilizationNo;

  @NonNull
  public final RadioButton rbSterilizationYes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * titbar is found by ID under the root like the other views, so the title bar belongs to this
   * layout's tree and is not supplied by the caller.
   */
  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final TextView tvChengnuo;

  @NonNull
  public final TextView tvCommitLetter;

  /**
   * tvImmuneTime alone is typed LableValueLayout rather than LableValueLayout2. This declaration,
   * its constructor parameter and its local variable in bind must keep the same type, and the view
   * in the layout must be an instance of it.
   */
  @NonNull
  public final LableValueLayout tvImmuneTime;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final TextView tvMyd;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final LableValueLayout2 tvSex;

  @NonNull
  public final TextView tvUploadMyzTxt;

  /**
   * Parameters are positional and many share a type, so swapping two here or in the call at the
   * end of bind still compiles but wires fields to the wrong views; keep both lists in the same
   * order.
   */
  private ZhuzhouCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etEmergencyName, @NonNull LableValueLayout2 etEmergencyPhone,
      @NonNull LableValueLayout2 etLegalPerson, @NonNull LableValueLayout2 etLegalPhone,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etRealname,
      @NonNull LableValueLayout2 etUnitName, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTopBg,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableImageUploadLayout liuPurposeImages,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llMyzCommit,
      @NonNull LinearLayout llMyzContain, @NonNull LinearLayout llPurposeZm,
      @NonNull LinearLayout llSelectMyd, @NonNull LinearLayout llShowSterilization,
      @NonNull LinearLayout llSterilization, @NonNull RadioButton rbSterilizationNo,
      @NonNull RadioButton rbSterilizationYes, @NonNull RadioGroup rgSterilization,
      @NonNull NestedScrollView scrollview, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout2 tvAddress, @NonNull LableValueLayout2 tvBirthday,
      @NonNull LableValueLayout2 tvCardType, @NonNull TextView tvChengnuo,
      @NonNull TextView tvCommitLetter, @NonNull LableValueLayout tvImmuneTime,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull TextView tvMyd,
      @NonNull LableValueLayout2 tvPetBleed, @NonNull LableValueLayout2 tvPetNature,
      @NonNull LableValueLayout2 tvPolicePoint, @NonNull TextView tvPurposeDesc,
      @NonNull LableValueLayout2 tvSex, @NonNull TextView tvUploadMyzTxt) {
    // Plain reference assignments; no view is inspected or changed while the holder is built.
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etEmergencyName = etEmergencyName;
    this.etEmergencyPhone = etEmergencyPhone;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPhone = etLegalPhone;
    this.etMyzNum = etMyzNum;
    this.etRealname = etRealname;
    this.etUnitName = etUnitName;
    this.flRoot = flRoot;
    this.ivSelect = ivSelect;
    this.ivTopBg = ivTopBg;
    this.lfiuCard = lfiuCard;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuAddressImages = liuAddressImages;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llMyzCommit = llMyzCommit;
    this.llMyzContain = llMyzContain;
    this.llPurposeZm = llPurposeZm;
    this.llSelectMyd = llSelectMyd;
    this.llShowSterilization = llShowSterilization;
    this.llSterilization = llSterilization;
    this.rbSterilizationNo = rbSterilizationNo;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.scrollview = scrollview;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvChengnuo = tvChengnuo;
    this.tvCommitLetter = tvCommitLetter;
    this.tvImmuneTime = tvImmuneTime;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvMyd = tvMyd;
    this.tvPetBleed = tvPetBleed;
    this.tvPetNature = tvPetNature;
    this.tvPolicePoint = tvPolicePoint;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSex = tvSex;
    this.tvUploadMyzTxt = tvUploadMyzTxt;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same root view bind was given.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to create layout params for the root, and the
   * root is returned unattached.
   */
  @NonNull
  public static ZhuzhouCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root and not parent; parent, if given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.zhuzhou_cert_change_layout, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one not built by inflate. The view must be a CustomInsetLayout and
   * must contain every ID looked up below.
   */
  @NonNull
  public static ZhuzhouCertChangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labelled block straight to the throw and skips the return.
    // id always holds the ID of the lookup that just ran.
    missingId: {
      // Lookups run in alphabetical order of the ID names, so when several views are missing only
      // the first alphabetically is reported; if both etCardNum and tvSex are absent, only
      // etCardNum is named.
      id = R.id.btOne;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view of
      // another class under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      // Example: if btOne was found but etAddressDetail is absent, id is left as
      // R.id.etAddressDetail and the message ends with that ID's full resource name.
      id = R.id.etAddressDetail;
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      // Every block repeats the same steps: set id, look up the view, break on null. A view added
      // to the layout needs a field, a constructor parameter, a block here and an argument in the
      // final call.
      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etEmergencyName;
      LableValueLayout2 etEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyName == null) {
        break missingId;
      }

      id = R.id.etEmergencyPhone;
      LableValueLayout2 etEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.etLegalPerson;
      LableValueLayout2 etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.etLegalPhone;
      LableValueLayout2 etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      LableValueLayout2 etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      LableValueLayout2 etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.lfiuMyz;
      LableFixedImageUploadLayout lfiuMyz = ViewBindings.findChildViewById(rootView, id);
      if (lfiuMyz == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.lfiuSterilization;
      LableFixedImageUploadLayout lfiuSterilization = ViewBindings.findChildViewById(rootView, id);
      if (lfiuSterilization == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.liuPurposeImages;
      LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (liuPurposeImages == null) {
        break missingId;
      }

      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
        break missingId;
      }

      id = R.id.llMyzCommit;
      LinearLayout llMyzCommit = ViewBindings.findChildViewById(rootView, id);
      if (llMyzCommit == null) {
        break missingId;
      }

      id = R.id.llMyzContain;
      LinearLayout llMyzContain = ViewBindings.findChildViewById(rootView, id);
      if (llMyzContain == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llSelectMyd;
      LinearLayout llSelectMyd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMyd == null) {
        break missingId;
      }

      id = R.id.llShowSterilization;
      LinearLayout llShowSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llShowSterilization == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      id = R.id.rbSterilizationNo;
      RadioButton rbSterilizationNo = ViewBindings.findChildViewById(rootView, id);
      if (rbSterilizationNo == null) {
        break missingId;
      }

      id = R.id.rbSterilizationYes;
      RadioButton rbSterilizationYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSterilizationYes == null) {
        break missingId;
      }

      id = R.id.rgSterilization;
      RadioGroup rgSterilization = ViewBindings.findChildViewById(rootView, id);
      if (rgSterilization == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      LableValueLayout2 tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      LableValueLayout2 tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout2 tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvChengnuo;
      TextView tvChengnuo = ViewBindings.findChildViewById(rootView, id);
      if (tvChengnuo == null) {
        break missingId;
      }

      id = R.id.tvCommitLetter;
      TextView tvCommitLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitLetter == null) {
        break missingId;
      }

      // The declared type here sets the runtime cast, so it must match both the field and the
      // widget class the layout uses for this ID.
      id = R.id.tvImmuneTime;
      LableValueLayout tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout2 tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvMyd;
      TextView tvMyd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyd == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueLayout2 tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueLayout2 tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout2 tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Last check; passing it means every lookup succeeded, and id is no longer read.
      id = R.id.tvUploadMyzTxt;
      TextView tvUploadMyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMyzTxt == null) {
        break missingId;
      }

      // The root is cast to CustomInsetLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException here and not as a missing ID.
      return new ZhuzhouCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etEmergencyName, etEmergencyPhone, etLegalPerson,
          etLegalPhone, etMyzNum, etRealname, etUnitName, flRoot, ivSelect, ivTopBg, lfiuCard,
          lfiuMyz, lfiuPetPhoto, lfiuSterilization, liuAddressImages, liuPurposeImages,
          llImmunityCertContent, llMyzCommit, llMyzContain, llPurposeZm, llSelectMyd,
          llShowSterilization, llSterilization, rbSterilizationNo, rbSterilizationYes,
          rgSterilization, scrollview, titbar, tvAddress, tvBirthday, tvCardType, tvChengnuo,
          tvCommitLetter, tvImmuneTime, tvImmunityPoint, tvMyd, tvPetBleed, tvPetNature,
          tvPolicePoint, tvPurposeDesc, tvSex, tvUploadMyzTxt);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. It throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and, through it, inflate; a failed inflate may already have
    // attached the root to its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
