/*
 * Binds the complaint main page: a LinearLayout root holding a CustomTitleBar and two TextViews,
 * tvAddComplain and tvMyComplain. inflate loads the layout and passes it to bind. bind looks up
 * the three children in order and returns a holder only when all of them exist.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

/**
 *投诉主页面
 */
public final class ZhuzhouActivityComplainMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAddComplain;

  @NonNull
  public final TextView tvMyComplain;

  private ZhuzhouActivityComplainMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddComplain,
      @NonNull TextView tvMyComplain) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAddComplain = tvAddComplain;
    this.tvMyComplain = tvMyComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityComplainMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityComplainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attachment is done separately so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.zhuzhou_activity_complain_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityComplainMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddComplain;
      TextView tvAddComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComplain == null) {
        break missingId;
      }

      id = R.id.tvMyComplain;
      TextView tvMyComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMyComplain == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException after the lookups
      // succeed.
      return new ZhuzhouActivityComplainMainBinding((LinearLayout) rootView, titleBar,
          tvAddComplain, tvMyComplain);
    }
    // id holds the failing lookup; if only tvMyComplain is absent, the message names
    // tvMyComplain's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
