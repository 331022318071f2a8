/*
 * Holds typed references to nine views of the operation_layout_share_dog_sport layout beneath a
 * FrameLayout root. inflate builds the layout and defers to bind, which resolves each id under the
 * root in declaration order and throws NullPointerException with the resource name of the first
 * one missing. Any returned instance thus has all nine fields non-null, and its root is read
 * through getRoot.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutShareDogSportBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivShareBgPhoto;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesUnit;

  /**
   * Field and id both carry the spelling tvDiatance; the layout must use that exact id for bind to
   * find it.
   */
  @NonNull
  public final TextView tvDiatance;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvStepLabel;

  @NonNull
  public final TextView tvSteps;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private OperationLayoutShareDogSportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivShareBgPhoto, @NonNull TextView tvCalories,
      @NonNull TextView tvCaloriesUnit, @NonNull TextView tvDiatance,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareTitle,
      @NonNull TextView tvStepLabel, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.ivShareBgPhoto = ivShareBgPhoto;
    this.tvCalories = tvCalories;
    this.tvCaloriesUnit = tvCaloriesUnit;
    this.tvDiatance = tvDiatance;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.tvStepLabel = tvStepLabel;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutShareDogSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutShareDogSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated root, not the parent;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.operation_layout_share_dog_sport, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutShareDogSportBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.ivQRCode;
      // Searches the root's descendants only; a view with this id at the root itself would not be
      // found.
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivShareBgPhoto;
      ImageView ivShareBgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBgPhoto == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvCaloriesUnit;
      TextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.tvDiatance;
      TextView tvDiatance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiatance == null) {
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

      id = R.id.tvStepLabel;
      TextView tvStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException after all
      // nine lookups have passed.
      return new OperationLayoutShareDogSportBinding((FrameLayout) rootView, ivQRCode,
          ivShareBgPhoto, tvCalories, tvCaloriesUnit, tvDiatance, tvShareDesc, tvShareTitle,
          tvStepLabel, tvSteps);
    }
    // With tvSteps missing, for example, every earlier lookup passes, id ends as R.id.tvSteps, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
