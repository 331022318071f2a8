/*
 * Binds rizhao_activity_cert_modif_pet_layout, whose root is a CustomInsetLayout, to seventeen
 * public view fields. The inflate overloads create the tree, bind looks up each child by id in a
 * fixed order, and the private constructor stores them with the root. The children mix platform
 * views, four LinearLayouts and several project widget classes. The first absent id ends binding
 * with a NullPointerException naming it, so an instance always has every field set.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class RizhaoActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot, which returns the CustomInsetLayout
   * type rather than a plain View.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueVerticalLayout etMyzNum;

  @NonNull
  public final LableValueVerticalLayout etNickname;

  @NonNull
  public final ImageView ivErrorPetNature;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llPetNature;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueVerticalLayout tvImmunityPoint;

  @NonNull
  public final LableValueVerticalLayout tvPetBirth;

  @NonNull
  public final LableValueVerticalLayout tvPetBleed;

  @NonNull
  public final LableValueVerticalLayout tvPetColor;

  @NonNull
  public final TextView tvPetNature;

  @NonNull
  public final LableValueVerticalLayout tvPetSex;

  /**
   * Arguments are positional, and seven share the LableValueVerticalLayout type while four share
   * LinearLayout. The compiler would not catch two swapped arguments, so the call in bind must
   * list them in the same order as these parameters.
   */
  private RizhaoActivityCertModifPetLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etMyzNum,
      @NonNull LableValueVerticalLayout etNickname, @NonNull ImageView ivErrorPetNature,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llPetNature,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPetBirth, @NonNull LableValueVerticalLayout tvPetBleed,
      @NonNull LableValueVerticalLayout tvPetColor, @NonNull TextView tvPetNature,
      @NonNull LableValueVerticalLayout tvPetSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.ivErrorPetNature = ivErrorPetNature;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llPetNature = llPetNature;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params, since attachToRoot is false. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_modif_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btOne;
      // Each step writes id before searching, so a break always leaves the id of the view just
      // missed. The search covers the descendants of rootView, not rootView itself.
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

      id = R.id.ivErrorPetNature;
      ImageView ivErrorPetNature = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetNature == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      // Two upload widget classes are used: this field is a LableFixedImageUploadLayout and liuMyz
      // below is a LableImageUploadLayout. Each cast must match the element in the layout, or a
      // ClassCastException results.
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuMyz;
      LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
      if (liuMyz == null) {
        break missingId;
      }

      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
        break missingId;
      }

      id = R.id.llPetNature;
      LinearLayout llPetNature = ViewBindings.findChildViewById(rootView, id);
      if (llPetNature == null) {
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

      // The title bar is found by id like any other child, so it must sit below the root rather
      // than be the root itself.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueVerticalLayout tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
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

      // This field is a plain TextView, unlike the other tv-prefixed fields, which are
      // LableValueVerticalLayout.
      id = R.id.tvPetNature;
      TextView tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed, so a wrong root type surfaces
      // only when every child is present.
      return new RizhaoActivityCertModifPetLayoutBinding((CustomInsetLayout) rootView, btOne,
          etMyzNum, etNickname, ivErrorPetNature, lfiuPetPhoto, liuMyz, llImmunityCertContent,
          llPetNature, llStepIcons, llStepTits, titbar, tvImmunityPoint, tvPetBirth, tvPetBleed,
          tvPetColor, tvPetNature, tvPetSex);
    }
    // For example, if tvPetBleed is absent, the thirteen lookups before it succeed and id holds
    // R.id.tvPetBleed. tvPetColor, tvPetNature and tvPetSex are never searched, and the message
    // ends with the full resource name of tvPetBleed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
