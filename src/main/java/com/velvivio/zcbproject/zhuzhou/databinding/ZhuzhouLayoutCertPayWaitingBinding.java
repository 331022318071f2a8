/*
 * Wraps the payment-waiting layout, whose LinearLayout root holds a TimerTextView, in an object.
 * The root doubles as the llPayStatusCountTime field, so getRoot() and that field are the same
 * object. Only tvCountTime has to be found by id, and the two inflate methods reach it through
 * bind.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.TimerTextView;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouLayoutCertPayWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llPayStatusCountTime;

  @NonNull
  public final TimerTextView tvCountTime;

  private ZhuzhouLayoutCertPayWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayStatusCountTime, @NonNull TimerTextView tvCountTime) {
    this.rootView = rootView;
    this.llPayStatusCountTime = llPayStatusCountTime;
    this.tvCountTime = tvCountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouLayoutCertPayWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouLayoutCertPayWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. It is attached below only if attachToParent is
    // true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.zhuzhou_layout_cert_pay_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouLayoutCertPayWaitingBinding bind(@NonNull View rootView) {
    // The root view itself carries this role, so it is cast rather than looked up. A root that is
    // not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout llPayStatusCountTime = (LinearLayout) rootView;

    int id = R.id.tvCountTime;
    // The generic lookup result is assigned straight to TimerTextView. If the view under this id
    // has another class, the assignment throws ClassCastException instead of returning null.
    TimerTextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
    if (tvCountTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed twice, once as the root and once as llPayStatusCountTime.
    return new ZhuzhouLayoutCertPayWaitingBinding((LinearLayout) rootView, llPayStatusCountTime,
        tvCountTime);
  }
}
