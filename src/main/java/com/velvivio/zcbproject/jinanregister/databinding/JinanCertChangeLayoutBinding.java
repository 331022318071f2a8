/*
 * Wraps jinan_cert_change_layout, a form whose root is a CustomInsetLayout holding a
 * CustomTitleBar, a NestedScrollView, LableValueLayout2 and related Lable widgets, image-upload
 * widgets, LinearLayout containers, an EditText and a Button. inflate builds the tree and passes
 * it to bind. bind resolves each child view by ID, in alphabetical order of field name, and either
 * returns a binding holding all of them or throws naming the first ID it could not find. Callers
 * then read the public final fields instead of calling findViewById, and the binding keeps no
 * other state.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JinanCertChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * Despite the et prefix this is a LableValueLayout2, not an EditText; the same holds for
   * etCardNum, etMyzNum and etRealname.
   */
  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout2 etRealname;

  /**
   * The only EditText field in the binding; the other et-prefixed fields are LableValueLayout2.
   */
  @NonNull
  public final EditText etUseXxplain;

  /**
   * Found among the root's descendants by a child search, so this FrameLayout is a different view
   * from the root CustomInsetLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final LinearLayout llImmunityPhotoContainer;

  @NonNull
  public final LinearLayout llImmunityPoint;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llUseContainer;

  @NonNull
  public final LableValueLayout2 lvUnitName;

  /**
   * Typed LableValueLayout, unlike lvUnitName and the other LableValueLayout2 fields; changing the
   * class in the layout without changing it here breaks the assignment in bind.
   */
  @NonNull
  public final LableValueLayout lvlIdCard;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * The tv-prefixed fields are LableValueLayout2, except tvPurposeDesc and tvValue, which are
   * TextView, and tvSex, which is LableValueVerticalLayout.
   */
  @NonNull
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final LableValueLayout2 tvJurisdictionUnit;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  @NonNull
  public final TextView tvValue;

  /**
   * Each unit-prefixed field is a LableImageUploadLayout, the same widget type as the liu-prefixed
   * fields.
   */
  @NonNull
  public final LableImageUploadLayout unitAddressImages;

  @NonNull
  public final LableImageUploadLayout unitKennelPic;

  @NonNull
  public final LableImageUploadLayout unitManagerImages;

  @NonNull
  public final LableImageUploadLayout unitRegistImages;

  private JinanCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etRealname,
      @NonNull EditText etUseXxplain, @NonNull FrameLayout flRoot, @NonNull ImageView ivTopBg,
      @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LableImageUploadLayout liuPurposeImages,
      @NonNull LinearLayout llImmunityPhotoContainer, @NonNull LinearLayout llImmunityPoint,
      @NonNull LinearLayout llPurposeZm, @NonNull LinearLayout llUnit,
      @NonNull LinearLayout llUseContainer, @NonNull LableValueLayout2 lvUnitName,
      @NonNull LableValueLayout lvlIdCard, @NonNull NestedScrollView scrollview,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout2 tvAddress,
      @NonNull LableValueLayout2 tvBirthday, @NonNull LableValueLayout2 tvCardType,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull LableValueLayout2 tvJurisdictionUnit,
      @NonNull LableValueLayout2 tvPetBleed, @NonNull LableValueLayout2 tvPetNature,
      @NonNull LableValueLayout2 tvPolicePoint, @NonNull TextView tvPurposeDesc,
      @NonNull LableValueVerticalLayout tvSex, @NonNull TextView tvValue,
      @NonNull LableImageUploadLayout unitAddressImages,
      @NonNull LableImageUploadLayout unitKennelPic,
      @NonNull LableImageUploadLayout unitManagerImages,
      @NonNull LableImageUploadLayout unitRegistImages) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMyzNum = etMyzNum;
    this.etRealname = etRealname;
    this.etUseXxplain = etUseXxplain;
    this.flRoot = flRoot;
    this.ivTopBg = ivTopBg;
    this.lfiuCard = lfiuCard;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuAddressImages = liuAddressImages;
    this.liuMyz = liuMyz;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmunityPhotoContainer = llImmunityPhotoContainer;
    this.llImmunityPoint = llImmunityPoint;
    this.llPurposeZm = llPurposeZm;
    this.llUnit = llUnit;
    this.llUseContainer = llUseContainer;
    this.lvUnitName = lvUnitName;
    this.lvlIdCard = lvlIdCard;
    this.scrollview = scrollview;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvJurisdictionUnit = tvJurisdictionUnit;
    this.tvPetBleed = tvPetBleed;
    this.tvPetNature = tvPetNature;
    this.tvPolicePoint = tvPolicePoint;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSex = tvSex;
    this.tvValue = tvValue;
    this.unitAddressImages = unitAddressImages;
    this.unitKennelPic = unitKennelPic;
    this.unitManagerImages = unitManagerImages;
    this.unitRegistImages = unitRegistImages;
  }

  /**
   * Narrows ViewBinding's View return type to CustomInsetLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and the caller
   * must add it to a container itself.
   */
  @NonNull
  public static JinanCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops the
    // inflater from attaching. Attachment is done below instead, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.jinan_cert_change_layout, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a CustomInsetLayout and every
   * ID below exists beneath it. Each step stores the ID in id first and then searches. On a null
   * result the break leaves the labeled block with id still naming the view that failed.
   */
  @NonNull
  public static JinanCertChangeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so it stays readable after a break; it holds the ID of the lookup
    // attempted last.
    int id;
    // A labeled block used as a forward jump: every failure exits to the shared reporting code
    // after it, and success returns from inside. The code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.btOne;
      // The result is cast to the declared type on assignment, so a view that has this ID but a
      // different class throws ClassCastException here rather than the missing-view exception.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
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

      id = R.id.etUseXxplain;
      EditText etUseXxplain = ViewBindings.findChildViewById(rootView, id);
      if (etUseXxplain == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // lfiuCard and lfiuPetPhoto are LableFixedImageUploadLayout, a different type from the
      // LableImageUploadLayout fields looked up next.
      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.liuMyz;
      LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
      if (liuMyz == null) {
        break missingId;
      }

      id = R.id.liuPurposeImages;
      LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (liuPurposeImages == null) {
        break missingId;
      }

      id = R.id.llImmunityPhotoContainer;
      LinearLayout llImmunityPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityPhotoContainer == null) {
        break missingId;
      }

      id = R.id.llImmunityPoint;
      LinearLayout llImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityPoint == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.llUseContainer;
      LinearLayout llUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUseContainer == null) {
        break missingId;
      }

      id = R.id.lvUnitName;
      LableValueLayout2 lvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (lvUnitName == null) {
        break missingId;
      }

      id = R.id.lvlIdCard;
      LableValueLayout lvlIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lvlIdCard == null) {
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

      id = R.id.tvImmunityPoint;
      LableValueLayout2 tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvJurisdictionUnit;
      LableValueLayout2 tvJurisdictionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJurisdictionUnit == null) {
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

      // Requested as LableValueVerticalLayout; the layout must declare that class or a subclass
      // for the assignment to succeed.
      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.unitAddressImages;
      LableImageUploadLayout unitAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (unitAddressImages == null) {
        break missingId;
      }

      id = R.id.unitKennelPic;
      LableImageUploadLayout unitKennelPic = ViewBindings.findChildViewById(rootView, id);
      if (unitKennelPic == null) {
        break missingId;
      }

      id = R.id.unitManagerImages;
      LableImageUploadLayout unitManagerImages = ViewBindings.findChildViewById(rootView, id);
      if (unitManagerImages == null) {
        break missingId;
      }

      id = R.id.unitRegistImages;
      LableImageUploadLayout unitRegistImages = ViewBindings.findChildViewById(rootView, id);
      if (unitRegistImages == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast of rootView is the one check outside
      // the labeled-block handling, so a root of another type throws ClassCastException instead.
      return new JinanCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne, etAddressDetail,
          etCardNum, etMyzNum, etRealname, etUseXxplain, flRoot, ivTopBg, lfiuCard, lfiuPetPhoto,
          liuAddressImages, liuMyz, liuPurposeImages, llImmunityPhotoContainer, llImmunityPoint,
          llPurposeZm, llUnit, llUseContainer, lvUnitName, lvlIdCard, scrollview, titbar, tvAddress,
          tvBirthday, tvCardType, tvImmunityPoint, tvJurisdictionUnit, tvPetBleed, tvPetNature,
          tvPolicePoint, tvPurposeDesc, tvSex, tvValue, unitAddressImages, unitKennelPic,
          unitManagerImages, unitRegistImages);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, a
    // layout without tvBirthday passes every check through tvAddress, breaks with id equal to
    // R.id.tvBirthday, and reports a name of the form package:id/tvBirthday.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so no binding object ever exists with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
