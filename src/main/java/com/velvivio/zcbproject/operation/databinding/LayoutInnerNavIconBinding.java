/*
 * Holds the icon-plus-two-titles layout rooted at a RelativeLayout: one ImageView and two
 * TextViews. Inflation goes through bind, which checks iv, tvTit1 and tvTit2 in that order and
 * throws naming the first one that is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;

public final class LayoutInnerNavIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTit1;

  @NonNull
  public final TextView tvTit2;

  /**
   * Reached only from bind, after all three lookups returned non-null.
   */
  private LayoutInnerNavIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvTit1, @NonNull TextView tvTit2) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTit1 = tvTit1;
    this.tvTit2 = tvTit2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerNavIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerNavIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching is manual, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.layout_inner_nav_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerNavIconBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step reassigns id before its lookup. If tvTit1 is missing, id is R.id.tvTit1 when the
    // break lands below.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvTit1;
      TextView tvTit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTit1 == null) {
        break missingId;
      }

      id = R.id.tvTit2;
      TextView tvTit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTit2 == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutInnerNavIconBinding((RelativeLayout) rootView, iv, tvTit1, tvTit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
