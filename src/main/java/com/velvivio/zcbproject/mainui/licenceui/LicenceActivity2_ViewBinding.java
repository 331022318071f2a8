/*
 * Butter Knife binding that fills LicenceActivity2's two buttons, checkbox and three text views
 * from the inflated layout and nulls them on unbind.
 */
package com.velvivio.zcbproject.mainui.licenceui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class LicenceActivity2_ViewBinding<T extends LicenceActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public LicenceActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Every field is required: a missing id or a view of the wrong class fails the bind at once,
    // not later on first use.
    target.btn_ready_next1 = Utils.findRequiredViewAsType(source, R.id.btn_ready_next1, "field 'btn_ready_next1'", Button.class);
    target.btn_ready_next2 = Utils.findRequiredViewAsType(source, R.id.btn_ready_next2, "field 'btn_ready_next2'", Button.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
    target.tv_show3 = Utils.findRequiredViewAsType(source, R.id.tv_show3, "field 'tv_show3'", TextView.class);
    target.tv_show4 = Utils.findRequiredViewAsType(source, R.id.tv_show4, "field 'tv_show4'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check stops a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_ready_next1 = null;
    target.btn_ready_next2 = null;
    target.cb_check = null;
    target.tv_show2 = null;
    target.tv_show3 = null;
    target.tv_show4 = null;

    // With target cleared the binding holds no activity reference and cannot be reused.
    this.target = null;
  }
}
