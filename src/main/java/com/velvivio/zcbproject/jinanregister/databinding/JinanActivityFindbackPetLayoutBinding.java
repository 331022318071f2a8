/*
 * Binds the fourteen child views of the jinan_activity_findback_pet_layout layout to typed final
 * fields. These are an EditTextView, label-value rows, two image upload layouts, a fixed image
 * upload layout, a LinearLayout and two TextViews. An instance comes from inflate, which inflates
 * the layout and optionally attaches it before calling bind, or from bind on an already inflated
 * root. bind looks up every ID in declaration order and stops at the first missing view, throwing
 * a NullPointerException that names that ID. The LinearLayout root is kept private and returned by
 * getRoot.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class JinanActivityFindbackPetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextView etName;

  /**
   * Typed as LableValueLayout, not as an editable view, despite its et prefix.
   */
  @NonNull
  public final LableValueLayout etNickname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final TextView myzDesc;

  @NonNull
  public final LableValueLayout tvChip;

  @NonNull
  public final LableValueLayout tvDogAge;

  @NonNull
  public final LableValueLayout tvDogColor;

  @NonNull
  public final LableValueLayout tvDogSex;

  @NonNull
  public final LableValueLayout tvDogType;

  /**
   * Unlike the other tv-prefixed rows, this one is a LableValueLayout2, so it has that class's API
   * rather than LableValueLayout's.
   */
  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final TextView tvPurposeDesc;

  private JinanActivityFindbackPetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LableImageUploadLayout liuPurposeImages, @NonNull LinearLayout llPurposeZm,
      @NonNull TextView myzDesc, @NonNull LableValueLayout tvChip,
      @NonNull LableValueLayout tvDogAge, @NonNull LableValueLayout tvDogColor,
      @NonNull LableValueLayout tvDogSex, @NonNull LableValueLayout tvDogType,
      @NonNull LableValueLayout2 tvPetNature, @NonNull TextView tvPurposeDesc) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.liuPurposeImages = liuPurposeImages;
    this.llPurposeZm = llPurposeZm;
    this.myzDesc = myzDesc;
    this.tvChip = tvChip;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    this.tvPetNature = tvPetNature;
    this.tvPurposeDesc = tvPurposeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityFindbackPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root stays detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is handled by the check
    // below, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.jinan_activity_findback_pet_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackPetLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the first absent view's ID.
    // If both liuMyz and tvChip were absent, only liuMyz would be reported.
    int id;
    missingId: {
      // The fourteen lookups follow field order, from etName through tvPurposeDesc. Any absent
      // view aborts the bind, and no partial binding is returned.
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
      // findChildViewById is generic, so each result is typed by the local variable it is assigned
      // to, here LableFixedImageUploadLayout.
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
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

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.myzDesc;
      TextView myzDesc = ViewBindings.findChildViewById(rootView, id);
      if (myzDesc == null) {
        break missingId;
      }

      id = R.id.tvChip;
      LableValueLayout tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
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

      id = R.id.tvDogType;
      LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      // The root is reached by cast, since findChildViewById searches only descendants. A root
      // that is not a LinearLayout throws ClassCastException here.
      return new JinanActivityFindbackPetLayoutBinding((LinearLayout) rootView, etName, etNickname,
          lfiuPetPhoto, liuMyz, liuPurposeImages, llPurposeZm, myzDesc, tvChip, tvDogAge, tvDogColor,
          tvDogSex, tvDogType, tvPetNature, tvPurposeDesc);
    }
    // Reached only through a break. getResourceName gives the package-qualified name of the
    // recorded ID, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
