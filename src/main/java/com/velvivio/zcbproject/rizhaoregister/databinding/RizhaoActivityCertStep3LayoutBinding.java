/*
 * Binds the views of the rizhao_activity_cert_step3_layout resource to typed final fields. The
 * inflate methods build the tree and pass its root to bind, which resolves thirteen required child
 * ids in a set order. It builds the binding only when every lookup returns a view; at the first
 * miss it throws a NullPointerException carrying that id's resource name. The root must be a
 * CustomInsetLayout, and getRoot returns the same root for as long as the instance lives.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class RizhaoActivityCertStep3LayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * An EditTextView here, while the middle step binding's etName is a LableValueLayout. The same
   * field name has different types across these bindings.
   */
  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableValueLayout etNickname;

  /**
   * Two upload widget types sit in this binding: this one is LableFixedImageUploadLayout, while
   * liuMyz below is LableImageUploadLayout, and their methods may differ.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  /**
   * llMyz and liuMyz are separate views found under separate ids, so changes to one leave the
   * other as it is.
   */
  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvDogAge;

  @NonNull
  public final LableValueLayout tvDogColor;

  @NonNull
  public final LableValueLayout tvDogSex;

  @NonNull
  public final LableValueLayout tvDogType;

  /**
   * Private, so a binding can only be made through bind. Every argument has already been checked
   * for null there.
   */
  private RizhaoActivityCertStep3LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LinearLayout llMyz, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvDogAge, @NonNull LableValueLayout tvDogColor,
      @NonNull LableValueLayout tvDogSex, @NonNull LableValueLayout tvDogType) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llMyz = llMyz;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must attach getRoot itself, for
    // example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_step3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups sets which id is reported. If, for example, both etNickname and
    // tvDogType were missing, the break at etNickname fires first and tvDogType is never checked.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuMyz;
      LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
      if (liuMyz == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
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

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvDogAge;
      LableValueLayout tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvDogColor;
      LableValueLayout tvDogColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColor == null) {
        break missingId;
      }

      id = R.id.tvDogSex;
      LableValueLayout tvDogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDogSex == null) {
        break missingId;
      }

      // Last lookup. Passing it means all thirteen required views exist in the tree under root.
      id = R.id.tvDogType;
      LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a
      // CustomInsetLayout, even when every child id was found.
      return new RizhaoActivityCertStep3LayoutBinding((CustomInsetLayout) rootView, btOne, etName,
          etNickname, lfiuPetPhoto, liuMyz, llMyz, llStepIcons, llStepTits, titbar, tvDogAge,
          tvDogColor, tvDogSex, tvDogType);
    }
    // Turns the id left by the failed lookup into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
