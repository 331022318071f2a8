/*
 * Binds PetOutFenceActivity's yes button and message text view from the given root view, and
 * clears both in unbind. Both lookups are required, so a layout missing either id fails at
 * construction. After the first unbind the target is gone, and another call throws.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class PetOutFenceActivity_ViewBinding<T extends PetOutFenceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PetOutFenceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", Button.class);
    target.message = Utils.findRequiredViewAsType(source, com.jfpull.R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yes = null;
    target.message = null;

    this.target = null;
  }
}
