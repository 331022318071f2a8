/*
 * Wraps the jinan_base_loading layout so callers reach its root RelativeLayout and the child
 * LinearLayout llAction through typed fields instead of repeated ID lookups. Either inflate builds
 * the view tree and hands it to bind, which resolves llAction once and stores both views. bind can
 * also wrap a tree that was inflated elsewhere.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private JinanBaseLoadingBinding(@NonNull RelativeLayout rootView,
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
  public static JinanBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only and attachment happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jinan_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanBaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new JinanBaseLoadingBinding((RelativeLayout) rootView, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
