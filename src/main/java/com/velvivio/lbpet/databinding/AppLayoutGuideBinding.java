/*
 * Binds the app_layout_guide layout, a RelativeLayout root with three children that are looked up
 * in order: ivConfirm, tvGuideCityName and vStatusBar. inflate builds the tree and bind resolves
 * the children. The first absent ID ends binding with a NullPointerException that names it. When
 * every lookup succeeds, the private constructor stores the root and the three views in final
 * fields.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;

public final class AppLayoutGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvGuideCityName;

  /**
   * Typed as plain View, so any view class in the layout with this ID binds without a
   * ClassCastException. Callers must cast it themselves to use anything beyond the View methods.
   */
  @NonNull
  public final View vStatusBar;

  private AppLayoutGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull TextView tvGuideCityName, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.tvGuideCityName = tvGuideCityName;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but false keeps the inflater from
    // attaching it. Attachment is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tvGuideCityName;
      TextView tvGuideCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCityName == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      // The last lookup. If only this view is missing, the message names vStatusBar even though
      // the other two were found.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a RelativeLayout is detected
      // only once every child is present.
      return new AppLayoutGuideBinding((RelativeLayout) rootView, ivConfirm, tvGuideCityName,
          vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
