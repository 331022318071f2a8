/*
 * Binds the 23 child views of the yy_activity_cert_modif_pet_layout form to typed fields under a
 * CustomInsetLayout root. The form includes a title bar, labelled value rows, image upload
 * widgets, a sterilization yes/no radio group and an action button. Both inflate overloads lead
 * into bind, which finds each view by id and builds the binding only when all 23 are present. When
 * a view is missing, bind throws instead of returning a partial binding. Callers may therefore
 * read any field without a null check once they hold an instance.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class YyActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * The root type is fixed as CustomInsetLayout, so bind casts the view it is given to that class.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * Despite its et prefix, this field is a LableValueVerticalLayout and not an EditText, as are
   * etNickname and most tv fields.
   */
  @NonNull
  public final LableValueVerticalLayout etMyzNum;

  @NonNull
  public final LableValueVerticalLayout etNickname;

  /**
   * The three lfiu fields share the LableFixedImageUploadLayout type, while liuPurposeImages uses
   * LableImageUploadLayout.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  /**
   * The five ll fields are plain LinearLayout containers and are looked up by id just like the
   * widgets.
   */
  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llSterilization;

  /**
   * Both radio buttons and their group are bound separately, and bind needs all three, even though
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbSterilizationNo;

  @NonNull
  public final RadioButton rbSterilizationYes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * tvImmuneTime is the only LableValueLayout here; the other tv fields except tvPurposeDesc are
   * LableValueVerticalLayout.
   */
  @NonNull
  public final LableValueLayout tvImmuneTime;

  @NonNull
  public final LableValueVerticalLayout tvPetBirth;

  @NonNull
  public final LableValueVerticalLayout tvPetBleed;

  @NonNull
  public final LableValueVerticalLayout tvPetColor;

  @NonNull
  public final LableValueVerticalLayout tvPetNature;

  @NonNull
  public final LableValueVerticalLayout tvPetSex;

  /**
   * tvPurposeDesc is the only plain TextView among the bound views.
   */
  @NonNull
  public final TextView tvPurposeDesc;

  /**
   * Parameters follow the field order and the argument order in bind; since many share a type,
   * swapping two same-typed arguments would still compile but attach views to the wrong fields.
   */
  private YyActivityCertModifPetLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etMyzNum,
      @NonNull LableValueVerticalLayout etNickname, @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LableImageUploadLayout liuPurposeImages,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llPurposeZm,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llSterilization, @NonNull RadioButton rbSterilizationNo,
      @NonNull RadioButton rbSterilizationYes, @NonNull RadioGroup rgSterilization,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvImmuneTime,
      @NonNull LableValueVerticalLayout tvPetBirth, @NonNull LableValueVerticalLayout tvPetBleed,
      @NonNull LableValueVerticalLayout tvPetColor, @NonNull LableValueVerticalLayout tvPetNature,
      @NonNull LableValueVerticalLayout tvPetSex, @NonNull TextView tvPurposeDesc) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llPurposeZm = llPurposeZm;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.llSterilization = llSterilization;
    this.rbSterilizationNo = rbSterilizationNo;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.titbar = titbar;
    this.tvImmuneTime = tvImmuneTime;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
    this.tvPurposeDesc = tvPurposeDesc;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns this layout's root, which bind then casts;
    // inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.yy_activity_cert_modif_pet_layout, parent, false);
    // When true, parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the alphabetical order of the id names, and the first missing one ends the
    // block, so when several views are absent only the earliest name is reported.
    missingId: {
      id = R.id.btOne;
      // findChildViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      LableValueVerticalLayout etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueVerticalLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      // Differs in type from the three lfiu views just above, so reusing their id here would fail
      // the cast.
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

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      // The No button is checked before the Yes button and the group, matching the order of the
      // fields.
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

      // The title bar is looked up like any other child; it is not treated as a fixed part of the
      // root.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvImmuneTime;
      LableValueLayout tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
        break missingId;
      }

      id = R.id.tvPetBirth;
      LableValueVerticalLayout tvPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueVerticalLayout tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      LableValueVerticalLayout tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueVerticalLayout tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 ids were found.
      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      // The argument order has to match the constructor's parameter order exactly, since the
      // compiler cannot tell same-typed views apart.
      return new YyActivityCertModifPetLayoutBinding((CustomInsetLayout) rootView, btOne, etMyzNum,
          etNickname, lfiuMyz, lfiuPetPhoto, lfiuSterilization, liuPurposeImages,
          llImmunityCertContent, llPurposeZm, llStepIcons, llStepTits, llSterilization,
          rbSterilizationNo, rbSterilizationYes, rgSterilization, titbar, tvImmuneTime, tvPetBirth,
          tvPetBleed, tvPetColor, tvPetNature, tvPetSex, tvPurposeDesc);
    }
    // The id that failed is turned into its full resource name so the exception names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
