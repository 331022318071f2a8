/*
 * Binds a wallpaper label row from operation_item_wallpaper_label_layout, exposing an image, a
 * text label and an inner LinearLayout container. Both inflate overloads end in bind, which
 * resolves the three views in a fixed order and stops at the first one absent. It keeps the root
 * in a private field returned by getRoot and fails with an exception naming that view.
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

public final class OperationItemWallpaperLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvLabel;

  private OperationItemWallpaperLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLabel, @NonNull LinearLayout llItemRoot, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.llItemRoot = llItemRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemWallpaperLabelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemWallpaperLabelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which is
    // what bind expects. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.operation_item_wallpaper_label_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemWallpaperLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so on a break it holds the missing view's id.
    // With ivLabel found and llItemRoot absent, for example, the error names llItemRoot.
    missingId: {
      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // Unlike the root-named containers in the other bindings, llItemRoot is a separate child
      // found by id, so it can be absent. A view of another type under this id throws
      // ClassCastException on assignment.
      id = R.id.llItemRoot;
      LinearLayout llItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemRoot == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new OperationItemWallpaperLabelLayoutBinding((LinearLayout) rootView, ivLabel,
          llItemRoot, tvLabel);
    }
    // Only a failed lookup reaches here; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
