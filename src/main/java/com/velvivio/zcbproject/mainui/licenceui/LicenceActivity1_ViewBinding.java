/*
 * Butter Knife binding that fills LicenceActivity1's button, text view and two title layouts from
 * the inflated view and clears them on unbind.
 */
package com.velvivio.zcbproject.mainui.licenceui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class LicenceActivity1_ViewBinding<T extends LicenceActivity1> implements Unbinder {
  protected T target;

  @UiThread
  public LicenceActivity1_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, so a layout
    // change that breaks a field shows up when the screen opens.
    target.btn_ready_next = Utils.findRequiredViewAsType(source, R.id.btn_ready_next, "field 'btn_ready_next'", Button.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_title4 = Utils.findRequiredViewAsType(source, R.id.rl_title4, "field 'rl_title4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_ready_next = null;
    target.tv_show = null;
    target.rl_title = null;
    target.rl_title4 = null;

    // Clearing target releases the activity and makes a later unbind fail fast.
    this.target = null;
  }
}
