/*
 * Binds the four views of PolicyActivity's layout onto its fields when built from the activity and
 * its root view, and clears them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, whose description string names the field in the error raised when
 * the view is missing or of another type.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class PolicyActivity_ViewBinding<T extends PolicyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PolicyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_name'", TextView.class);
    target.iv_backBtn = Utils.findRequiredViewAsType(source, R.id.Img_back_btn, "field 'iv_backBtn'", ImageView.class);
    target.lr_policy_list = Utils.findRequiredViewAsType(source, R.id.lr_policy_list, "field 'lr_policy_list'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_backBtn = null;
    target.lr_policy_list = null;
    target.ll_none_container = null;

    this.target = null;
  }
}
