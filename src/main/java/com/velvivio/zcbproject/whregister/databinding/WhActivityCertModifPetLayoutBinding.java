/*
 * Holds typed references to the twenty views of the wh_activity_cert_modif_pet_layout layout under
 * a CustomInsetLayout root. Either inflate overload builds the view tree and passes the root to
 * bind. bind looks the views up one by one in the order the fields are declared, and on the first
 * one that is absent it throws, naming that view's resource. Once built, the object only keeps
 * these references and adds no behavior of its own.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class WhActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * Typed as CustomInsetLayout because bind casts the root to that type; getRoot hands it back to
   * the caller.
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
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llSterilization;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  @NonNull
  public final RadioGroup rgSterilization;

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
  public final LableValueVerticalLayout tvPetNature;

  @NonNull
  public final LableValueVerticalLayout tvPetSex;

  /**
   * Private, so instances come only from bind, and every argument has already been checked to be
   * non-null.
   */
  private WhActivityCertModifPetLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etMyzNum,
      @NonNull LableValueVerticalLayout etNickname, @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull LinearLayout llSterilization,
      @NonNull RadioButton rbno, @NonNull RadioButton rbyes,
      @NonNull RadioGroup rgSterilization, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPetBirth, @NonNull LableValueVerticalLayout tvPetBleed,
      @NonNull LableValueVerticalLayout tvPetColor, @NonNull LableValueVerticalLayout tvPetNature,
      @NonNull LableValueVerticalLayout tvPetSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.llSterilization = llSterilization;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgSterilization = rgSterilization;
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
  public static WhActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must place getRoot() into a parent or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.wh_activity_cert_modif_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The checks follow field order, so when several views are missing only the earliest is
    // reported. For example, if both btOne and titbar are absent, the message names btOne.
    missingId: {
      id = R.id.btOne;
      // The generic lookup infers Button from the assignment, so a non-Button view with this ID
      // throws ClassCastException instead of being treated as missing.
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
      // If this ID were missing, the message would name lfiuSterilization and no later view would
      // be looked up, even if rgSterilization were also absent.
      LableFixedImageUploadLayout lfiuSterilization = ViewBindings.findChildViewById(rootView, id);
      if (lfiuSterilization == null) {
        break missingId;
      }

      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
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

      id = R.id.rbno;
      // The two radio buttons are found on their own under rootView. bind does not check that they
      // sit inside rgSterilization.
      RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
      if (rbno == null) {
        break missingId;
      }

      id = R.id.rbyes;
      RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
      if (rbyes == null) {
        break missingId;
      }

      id = R.id.rgSterilization;
      RadioGroup rgSterilization = ViewBindings.findChildViewById(rootView, id);
      if (rgSterilization == null) {
        break missingId;
      }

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

      id = R.id.tvPetNature;
      LableValueVerticalLayout tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      // This is the last lookup. A failure here still reports the right name because id was
      // reassigned just before the call.
      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeeded. The root cast throws
      // ClassCastException if the layout's top view is not a CustomInsetLayout.
      return new WhActivityCertModifPetLayoutBinding((CustomInsetLayout) rootView, btOne,
          etMyzNum, etNickname, lfiuMyz, lfiuPetPhoto, lfiuSterilization, llImmunityCertContent,
          llStepIcons, llStepTits, llSterilization, rbno, rbyes, rgSterilization, titbar,
          tvImmunityPoint, tvPetBirth, tvPetBleed, tvPetColor, tvPetNature, tvPetSex);
    }
    // getResourceName turns the remembered int ID into its full package:type/entry name for the
    // message. An ID with no matching resource would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
