/*
 * Binds the empty_merchat_list_shop layout, whose root must be a RelativeLayout, and exposes its
 * one required child, the llAction LinearLayout. inflate passes the new root to bind, which throws
 * with the resource name of llAction's ID when that child is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class EmptyMerchatListShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private EmptyMerchatListShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMerchatListShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMerchatListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not parent, reaches bind while parent still supplies layout
    // params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_merchat_list_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMerchatListShopBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // A view with this ID that isn't a LinearLayout throws ClassCastException here rather than
      // the missing-ID error.
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new EmptyMerchatListShopBinding((RelativeLayout) rootView, llAction);
    }
    // Reached only when the lookup returned null, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
