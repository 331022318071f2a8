/*
 * Binds the app_layout_home_tab_item layout, a RelativeLayout root with ivIcon, ivRedDog and
 * tvTitle inside it. inflate builds the tree and bind looks up the children in that order. The
 * first one absent ends binding with a NullPointerException that names it. Besides the private
 * root, the binding exposes the same root a second time as rlRoot, so the finished object holds
 * four public views built from three lookups.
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

public final class AppLayoutHomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedDog;

  /**
   * The same object as rootView. It is public so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  private AppLayoutHomeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRedDog, @NonNull RelativeLayout rlRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRedDog = ivRedDog;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when asked for, is done with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout_home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutHomeTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRedDog;
      ImageView ivRedDog = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDog == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, because findChildViewById never matches
      // the root. The cast runs before tvTitle is looked up, so if both ivIcon and ivRedDog are
      // found but the root is not a RelativeLayout, ClassCastException is thrown here even when
      // tvTitle is missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlRoot refer to one instance, so both fields point at the same view.
      return new AppLayoutHomeTabItemBinding((RelativeLayout) rootView, ivIcon, ivRedDog, rlRoot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
