/*
 * Binds the footview_bottom_layout layout: a RelativeLayout root holding one required TextView,
 * tv_bottom. Inflate creates the tree and calls bind, which looks the TextView up under the root
 * and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class FootviewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottom;

  private FootviewBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footview_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewBottomLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // break leaves this labeled block and skips the return, so control reaches the throw only when
    // a lookup returned null.
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root is cast only after the child was found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new FootviewBottomLayoutBinding((RelativeLayout) rootView, tvBottom);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
