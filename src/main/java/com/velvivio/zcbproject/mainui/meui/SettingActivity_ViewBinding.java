/*
 * Connects eleven views of the settings screen to SettingActivity fields and releases them again.
 * The constructor finds each view by id in the given root and casts it to the field's type.
 * unbind() nulls those fields and the stored activity, so calling it a second time throws.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id; the quoted text names the field
    // in that error.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_version = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'll_version'", LinearLayout.class);
    // The two location fields are bound from the ids ll_laction and tv_laction, which differ in
    // spelling from the field names.
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_laction, "field 'll_location'", LinearLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_laction, "field 'tv_location'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.btn_login_out = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btn_login_out'", Button.class);
    target.ll_clear_cache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    target.ll_msg_tip = Utils.findRequiredViewAsType(source, R.id.ll_msg_tip, "field 'll_msg_tip'", LinearLayout.class);
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
    target.tv_msg_tip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tv_msg_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise silently touch a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.ll_version = null;
    target.ll_location = null;
    target.tv_location = null;
    target.tv_version = null;
    target.btn_login_out = null;
    target.ll_clear_cache = null;
    target.ll_msg_tip = null;
    target.tv_clear_cache = null;
    target.tv_msg_tip = null;

    // Cleared after the fields, so this binding keeps no reference to the activity.
    this.target = null;
  }
}
