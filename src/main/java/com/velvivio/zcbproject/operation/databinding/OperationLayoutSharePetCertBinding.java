/*
 * Holds typed references to eleven views under the FrameLayout root of the
 * operation_layout_share_pet_cert layout. Both inflate overloads produce the view and call bind,
 * which looks up each id below the root in a fixed order and throws NullPointerException naming
 * the first one absent. A returned instance therefore never has a null field.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutSharePetCertBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a FrameLayout, matching the cast that bind applies.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBaoxianIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQRCode;

  /**
   * Bound as a LinearLayout; if the view with id llInfo is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPassDesc;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Only bind calls this, passing views it has already checked, so the fields are set once and are
   * never null.
   */
  private OperationLayoutSharePetCertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBaoxianIcon, @NonNull ImageView ivPhoto, @NonNull ImageView ivQRCode,
      @NonNull LinearLayout llInfo, @NonNull TextView tvNickname, @NonNull TextView tvPassDesc,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvSex,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivBaoxianIcon = ivBaoxianIcon;
    this.ivPhoto = ivPhoto;
    this.ivQRCode = ivQRCode;
    this.llInfo = llInfo;
    this.tvNickname = tvNickname;
    this.tvPassDesc = tvPassDesc;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvSex = tvSex;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutSharePetCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutSharePetCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params, while false keeps the return value
    // the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.operation_layout_share_pet_cert, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutSharePetCertBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its final value identifies the failed lookup after a
    // break.
    int id;
    missingId: {
      id = R.id.ivBaoxianIcon;
      // findChildViewById looks only below the root, skipping the root view itself.
      ImageView ivBaoxianIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaoxianIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPassDesc;
      TextView tvPassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDesc == null) {
        break missingId;
      }

      id = R.id.tvPetAge;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new OperationLayoutSharePetCertBinding((FrameLayout) rootView, ivBaoxianIcon, ivPhoto,
          ivQRCode, llInfo, tvNickname, tvPassDesc, tvPetAge, tvPetBreed, tvSex, tvShareDesc,
          tvShareTitle);
    }
    // With tvPassDesc missing, the first five lookups pass, id is left as R.id.tvPassDesc, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
