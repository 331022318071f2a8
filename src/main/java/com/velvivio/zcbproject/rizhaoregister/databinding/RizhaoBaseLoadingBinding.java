/*
 * Binds the loading state layout: a RelativeLayout root with one LinearLayout child, llAction.
 * inflate loads the layout and passes its root to bind. bind returns an instance only when that
 * child is found, so llAction is never null on a built binding.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.rizhaoregister.R;

/**
 * 加载中
 */
public final class RizhaoBaseLoadingBinding implements ViewBinding {
  /**
   * A RelativeLayout root is required. bind casts to this type after finding llAction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private RizhaoBaseLoadingBinding(@NonNull RelativeLayout rootView,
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
  public static RizhaoBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true. A
    // null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rizhao_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoBaseLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here means llAction was not found below the root. Control then reaches the throw,
    // which reports that id.
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new RizhaoBaseLoadingBinding((RelativeLayout) rootView, llAction);
    }
    // getResourceName turns the id into a readable name in the form package:id/llAction for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
