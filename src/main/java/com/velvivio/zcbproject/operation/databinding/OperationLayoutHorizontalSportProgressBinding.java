/*
 * Binds the horizontal sport progress views, an ImageView and two TextViews for date and steps,
 * which are inflated straight into a caller's container. Unlike layouts with their own root, the
 * only inflate method takes a required parent. The binding's root is that parent, so getRoot
 * returns the container the caller passed in.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutHorizontalSportProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSteps;

  private OperationLayoutHorizontalSportProgressBinding(@NonNull View rootView,
      @NonNull ImageView ivProgress, @NonNull TextView tvDate, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvDate = tvDate;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutHorizontalSportProgressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check runs despite @NonNull, so a null passed by code that ignores the
    // annotation fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to that parent.
    inflater.inflate(R.layout.operation_layout_horizontal_sport_progress, parent);
    // The children are then looked up under parent itself; bind can also be called on any view
    // that already contains them.
    return bind(parent);
  }

  @NonNull
  public static OperationLayoutHorizontalSportProgressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new OperationLayoutHorizontalSportProgressBinding(rootView, ivProgress, tvDate,
          tvSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
