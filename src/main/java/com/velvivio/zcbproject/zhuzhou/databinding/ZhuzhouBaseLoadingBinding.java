/*
 * Binds the zhuzhou_base_loading layout to typed view references. inflate creates the view tree
 * and passes its root to bind, which requires an llAction child and returns an immutable holder. A
 * missing child ends in a NullPointerException that names the ID.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private ZhuzhouBaseLoadingBinding(@NonNull RelativeLayout rootView,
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
  public static ZhuzhouBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root itself, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.zhuzhou_base_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouBaseLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root other than RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ZhuzhouBaseLoadingBinding((RelativeLayout) rootView, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
