/*
 * Resolves the views of activity_cert_step3_layout: a LinearLayout root and twelve required
 * children. The children are six LableValueLayout2 entries, three ImageView fields ivNose1 to
 * ivNose3, two LableFixedImageUploadLayout fields and a TextView. Control runs from either inflate
 * overload into bind, which looks up the children in field order and hands them to the private
 * constructor in the same order. No state is shared between instances; each bind call does fresh
 * lookups on the tree it is given.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityCertStep3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etName;

  @NonNull
  public final LableValueLayout2 etNickname;

  /**
   * ivNose1 to ivNose3 are separate fields with separate ids, not an array, so code that handles
   * them must address each one.
   */
  @NonNull
  public final ImageView ivNose1;

  @NonNull
  public final ImageView ivNose2;

  @NonNull
  public final ImageView ivNose3;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableValueLayout2 tvDogAge;

  @NonNull
  public final LableValueLayout2 tvDogColor;

  @NonNull
  public final LableValueLayout2 tvDogSex;

  @NonNull
  public final LableValueLayout2 tvDogType;

  @NonNull
  public final TextView tvGotoCapture;

  /**
   * Parameter order matches the call at the end of bind. Several parameters share a type, so
   * swapping two arguments there would compile but store the wrong views.
   */
  private ActivityCertStep3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etName, @NonNull LableValueLayout2 etNickname,
      @NonNull ImageView ivNose1, @NonNull ImageView ivNose2, @NonNull ImageView ivNose3,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableValueLayout2 tvDogAge,
      @NonNull LableValueLayout2 tvDogColor, @NonNull LableValueLayout2 tvDogSex,
      @NonNull LableValueLayout2 tvDogType, @NonNull TextView tvGotoCapture) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNickname = etNickname;
    this.ivNose1 = ivNose1;
    this.ivNose2 = ivNose2;
    this.ivNose3 = ivNose3;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    this.tvGotoCapture = tvGotoCapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the returned View is the layout root
    // itself rather than the parent. Attachment happens in the if that follows.
    View root = inflater.inflate(R.layout.activity_cert_step3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etName;
      LableValueLayout2 etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout2 etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // If ivNose2 is missing, ivNose1 has already been found but is discarded with everything
      // else when the exception is thrown.
      id = R.id.ivNose1;
      ImageView ivNose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNose1 == null) {
        break missingId;
      }

      id = R.id.ivNose2;
      ImageView ivNose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNose2 == null) {
        break missingId;
      }

      id = R.id.ivNose3;
      ImageView ivNose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNose3 == null) {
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

      id = R.id.tvDogAge;
      LableValueLayout2 tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvDogColor;
      LableValueLayout2 tvDogColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColor == null) {
        break missingId;
      }

      id = R.id.tvDogSex;
      LableValueLayout2 tvDogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDogSex == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout2 tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvGotoCapture;
      TextView tvGotoCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCapture == null) {
        break missingId;
      }

      // All twelve children exist at this point; the LinearLayout cast is the last way bind can
      // still fail.
      return new ActivityCertStep3LayoutBinding((LinearLayout) rootView, etName, etNickname, ivNose1,
          ivNose2, ivNose3, lfiuMyz, lfiuPetPhoto, tvDogAge, tvDogColor, tvDogSex, tvDogType,
          tvGotoCapture);
    }
    // getResourceName turns the numeric id into its full resource name. A missing tvGotoCapture,
    // for example, is reported as a name of the form package:id/tvGotoCapture rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
