/*
 * Binds the activity_cert_modif_pet_layout layout to eight typed child views. inflate builds the
 * tree and passes its root to bind. bind finds each child in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout, since bind casts it to that type.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.csregist.R;

/**
 * Each field matches the R.id name used in bind, and every field is non-null once an instance
 * exists.
 */
public final class ActivityCertModifPetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout2 etNickname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableValueLayout2 tvPetBirth;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final LableValueLayout2 tvPetColor;

  @NonNull
  public final LableValueLayout2 tvPetSex;

  /**
   * Private, so the null checks in bind are the only way to construct an instance.
   */
  private ActivityCertModifPetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etNickname,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableValueLayout2 tvPetBirth,
      @NonNull LableValueLayout2 tvPetBleed, @NonNull LableValueLayout2 tvPetColor,
      @NonNull LableValueLayout2 tvPetSex) {
    this.rootView = rootView;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetSex = tvPetSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // that root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cert_modif_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result at any step jumps past the return, with id naming that view. Example: if
    // R.id.tvPetBleed is missing, five lookups succeed first, and the exception then names
    // tvPetBleed's resource.
    missingId: {
      id = R.id.etMyzNum;
      LableValueLayout2 etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout2 etNickname = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPetBirth;
      LableValueLayout2 tvPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueLayout2 tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      LableValueLayout2 tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      LableValueLayout2 tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // The root cast is checked only here, after all eight children are found. A root that is not
      // a LinearLayout throws ClassCastException instead of the missing-id error.
      return new ActivityCertModifPetLayoutBinding((LinearLayout) rootView, etMyzNum, etNickname,
          lfiuMyz, lfiuPetPhoto, tvPetBirth, tvPetBleed, tvPetColor, tvPetSex);
    }
    // Converts the failing id into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
