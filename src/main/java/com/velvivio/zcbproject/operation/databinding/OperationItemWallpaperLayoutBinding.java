/*
 * Binds a wallpaper row built from operation_item_wallpaper_layout, which holds a RoundImageLayout
 * and a description TextView under a LinearLayout root. Both inflate overloads delegate to bind.
 * bind looks the two views up in order and builds the binding only when both are present,
 * otherwise it throws naming the first absent id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.RoundImageLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationItemWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageLayout roundImageFont;

  @NonNull
  public final TextView tvDesc;

  private OperationItemWallpaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageLayout roundImageFont, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.roundImageFont = roundImageFont;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false. That keeps the
    // cast in bind valid even when a parent is supplied.
    View root = inflater.inflate(R.layout.operation_item_wallpaper_layout, parent, false);
    // Manual attach after inflation; this requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemWallpaperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the view that was absent.
    missingId: {
      id = R.id.roundImageFont;
      // RoundImageLayout must match the type of the view under this id; any other type throws
      // ClassCastException on assignment.
      RoundImageLayout roundImageFont = ViewBindings.findChildViewById(rootView, id);
      if (roundImageFont == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root changed type throws
      // ClassCastException at this point.
      return new OperationItemWallpaperLayoutBinding((LinearLayout) rootView, roundImageFont,
          tvDesc);
    }
    // Converts the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
