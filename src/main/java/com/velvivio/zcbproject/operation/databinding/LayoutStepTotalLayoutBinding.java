/*
 * Exposes the icon and five text views of the layout_step_total_layout layout, whose root is a
 * LinearLayout, as final public fields. inflate creates the tree and delegates to bind, which
 * finds each child by ID in a fixed order. bind builds the holder only when all six are present; a
 * missing one ends in a NullPointerException with that child's resource name.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;

public final class LayoutStepTotalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKaCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked. Five of its parameters are TextView, so callers inside this class must keep the
   * argument order aligned with the fields.
   */
  private LayoutStepTotalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDistance, @NonNull TextView tvKaCount, @NonNull TextView tvRight,
      @NonNull TextView tvStepCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDistance = tvDistance;
    this.tvKaCount = tvKaCount;
    this.tvRight = tvRight;
    this.tvStepCount = tvStepCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but never attaches by itself. Attaching
    // depends only on the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_step_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepTotalLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, the throw below reports the ID that
    // failed. For example, if tvKaCount is absent, ivIcon and tvDistance have been found, id
    // equals R.id.tvKaCount, and tvRight, tvStepCount and tvTitle are skipped.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKaCount;
      TextView tvKaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKaCount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStepTotalLayoutBinding((LinearLayout) rootView, ivIcon, tvDistance, tvKaCount,
          tvRight, tvStepCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
