/*
 * Binds the views of the noseprint photos layout resource to typed, final fields so callers reach
 * them without their own id lookups. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already hold. bind resolves six required children
 * in a fixed order and builds an instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityNoseprintPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivNose1;

  @NonNull
  public final ImageView ivNose2;

  @NonNull
  public final ImageView ivNose3;

  @NonNull
  public final LinearLayoutCompat llPhotos;

  @NonNull
  public final CustomTitleBar titleBar;

  private OperationActivityNoseprintPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivNose1, @NonNull ImageView ivNose2,
      @NonNull ImageView ivNose3, @NonNull LinearLayoutCompat llPhotos,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivNose1 = ivNose1;
    this.ivNose2 = ivNose2;
    this.ivNose3 = ivNose3;
    this.llPhotos = llPhotos;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityNoseprintPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityNoseprintPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because inflating with true returns the parent rather than
    // the new tree, and bind would then search the wrong view. The parent is still passed so the
    // inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.operation_activity_noseprint_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityNoseprintPhotosBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // For example, if flContent is found but ivNose1 is not, id still holds R.id.ivNose1 at the
      // break. The message names ivNose1 even when later views are also missing.
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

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

      id = R.id.llPhotos;
      LinearLayoutCompat llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here, after all six lookups have passed.
      return new OperationActivityNoseprintPhotosBinding((LinearLayout) rootView, flContent,
          ivNose1, ivNose2, ivNose3, llPhotos, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
