/*
 * Binds the sta_cert_change_layout view tree to a holder with one typed, non-null reference per
 * required id: buttons, text views, image views, radio controls, a scroll view, a title bar and
 * the project's label-value and image-upload widgets. inflate creates the tree detached,
 * optionally adds it to the parent, and passes it to bind, which looks the ids up one by one in a
 * fixed order. The private constructor is called only when every lookup succeeds. The first absent
 * id aborts with a NullPointerException naming that resource, and no partial binding is returned.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * Instances are immutable view holders: every field is final and assigned once in the constructor,
 * so a binding keeps pointing at the same view objects for as long as it is held.
 */
public final class StaCertChangeLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with the layout's root type
   * rather than plain View.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * The LableValueLayout2 fields here and below share one type, which matters when editing the
   * constructor or the final call in bind.
   */
  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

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
   * The four LableFixedImageUploadLayout fields and the two LableImageUploadLayout fields below
   * are distinct widget classes, and each lookup casts to its own class.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  /**
   * Typed as plain View, so its lookup accepts any view class the layout gives this id, and
   * callers get only the View API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final TextView llImmuneHeader;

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
  public final LinearLayout llSterilization;

  /**
   * rbSterilizationNo, rbSterilizationYes and rgSterilization are exposed as separate fields; the
   * binding sets no checked state on any of them, leaving that to callers.
   */
  @NonNull
  public final RadioButton rbSterilizationNo;

  @NonNull
  public final RadioButton rbSterilizationYes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final NestedScrollView scrollview;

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
   * Unlike the other value rows, this field is a LableValueLayout, so code moving between fields
   * must not assume the LableValueLayout2 API here.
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
  public final LableValueLayout2 tvPetHeight;

  @NonNull
  public final LableValueLayout2 tvPetLength;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final LableValueLayout2 tvSex;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvUploadMyzTxt;

  /**
   * Private so instances come only from bind, after every view has been found. Most parameters
   * share types such as LableValueLayout2 or TextView, so a swapped pair would still compile and
   * silently bind the wrong views; keep this order matched to the call at the end of bind.
   */
  private StaCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etLegalPerson, @NonNull LableValueLayout2 etLegalPhone,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etRealname,
      @NonNull LableValueLayout2 etUnitName, @NonNull FrameLayout flRoot, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTopBg, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization, @NonNull View line1,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableImageUploadLayout liuPurposeImages, @NonNull TextView llImmuneHeader,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llMyzCommit,
      @NonNull LinearLayout llMyzContain, @NonNull LinearLayout llPurposeZm,
      @NonNull LinearLayout llSelectMyd, @NonNull LinearLayout llSterilization,
      @NonNull RadioButton rbSterilizationNo, @NonNull RadioButton rbSterilizationYes,
      @NonNull RadioGroup rgSterilization, @NonNull NestedScrollView scrollview,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout2 tvAddress,
      @NonNull LableValueLayout2 tvBirthday, @NonNull LableValueLayout2 tvCardType,
      @NonNull TextView tvChengnuo, @NonNull TextView tvCommitLetter,
      @NonNull LableValueLayout tvImmuneTime, @NonNull LableValueLayout2 tvImmunityPoint,
      @NonNull TextView tvMyd, @NonNull LableValueLayout2 tvPetBleed,
      @NonNull LableValueLayout2 tvPetHeight, @NonNull LableValueLayout2 tvPetLength,
      @NonNull LableValueLayout2 tvPetNature, @NonNull LableValueLayout2 tvPolicePoint,
      @NonNull TextView tvPurposeDesc, @NonNull LableValueLayout2 tvSex, @NonNull TextView tvSpace,
      @NonNull TextView tvUploadMyzTxt) {
    // Plain assignments: no view is read, configured or null-checked here, because bind has
    // already rejected any missing one.
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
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
    this.line1 = line1;
    this.liuAddressImages = liuAddressImages;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmuneHeader = llImmuneHeader;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llMyzCommit = llMyzCommit;
    this.llMyzContain = llMyzContain;
    this.llPurposeZm = llPurposeZm;
    this.llSelectMyd = llSelectMyd;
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
    this.tvPetHeight = tvPetHeight;
    this.tvPetLength = tvPetLength;
    this.tvPetNature = tvPetNature;
    this.tvPolicePoint = tvPolicePoint;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSex = tvSex;
    this.tvSpace = tvSpace;
    this.tvUploadMyzTxt = tvUploadMyzTxt;
  }

  /**
   * Returns the root with its concrete type so callers can use CustomInsetLayout methods without a
   * cast; the same instance is returned on each call.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from one and is left detached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static StaCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step because inflating with attach set would return the parent instead of
    // the layout root.
    View root = inflater.inflate(R.layout.sta_cert_change_layout, parent, false);
    // A true flag needs a non-null parent, since it is dereferenced here; the view is added after
    // inflation and before bind, so lookups run on an attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided its root is a CustomInsetLayout and every id
   * below is present under it.
   */
  @NonNull
  public static StaCertChangeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while the
    // success path returns from inside the block.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that failed.
      id = R.id.btOne;
      // findChildViewById is generic and its result is assigned to a Button, so a view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      // Trace: if btOne and etAddressDetail are found but etCardNum is not, id equals
      // R.id.etCardNum when the break runs, so the message names that resource and no later id is
      // looked up.
      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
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

      // Checks run strictly in this listed order, so only the first absent view is reported;
      // fixing it may expose the next one on the following run.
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Each image-upload widget is bound to its own id; the binding stores the widget and never
      // reads or sets its images.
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

      id = R.id.llImmuneHeader;
      TextView llImmuneHeader = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneHeader == null) {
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

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      // The two radio buttons and their group are each required; a layout that drops any one of
      // the three fails binding even if the others exist.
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

      // A NestedScrollView from androidx.core is expected here; a platform ScrollView would not
      // match the assignment and would fail with ClassCastException.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // titbar is looked up like any other child; bind does not configure the title bar or attach
      // listeners to it.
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

      // This lookup is typed LableValueLayout rather than LableValueLayout2, so the view under
      // this id must be a LableValueLayout or a subclass of it.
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

      id = R.id.tvPetHeight;
      LableValueLayout2 tvPetHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetHeight == null) {
        break missingId;
      }

      id = R.id.tvPetLength;
      LableValueLayout2 tvPetLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLength == null) {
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

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // This is the last required id; once it is found, every local is non-null and the
      // constructor below can run.
      id = R.id.tvUploadMyzTxt;
      TextView tvUploadMyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMyzTxt == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CustomInsetLayout; with any other root,
      // bind throws ClassCastException even after all children were found.
      return new StaCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne, etAddressDetail,
          etCardNum, etLegalPerson, etLegalPhone, etMyzNum, etRealname, etUnitName, flRoot,
          ivSelect, ivTopBg, lfiuCard, lfiuMyz, lfiuPetPhoto, lfiuSterilization, line1,
          liuAddressImages, liuPurposeImages, llImmuneHeader, llImmunityCertContent, llMyzCommit,
          llMyzContain, llPurposeZm, llSelectMyd, llSterilization, rbSterilizationNo,
          rbSterilizationYes, rgSterilization, scrollview, titbar, tvAddress, tvBirthday,
          tvCardType, tvChengnuo, tvCommitLetter, tvImmuneTime, tvImmunityPoint, tvMyd, tvPetBleed,
          tvPetHeight, tvPetLength, tvPetNature, tvPolicePoint, tvPurposeDesc, tvSex, tvSpace,
          tvUploadMyzTxt);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the error
    // points at the layout entry, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an unset field, so the non-null
    // annotations on the fields hold for every returned instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
