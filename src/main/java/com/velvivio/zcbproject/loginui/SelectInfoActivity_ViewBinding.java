/*
 * Butter Knife binding that fills SelectInfoActivity's two button fields from the root view and
 * clears them again on unbind.
 */
package com.velvivio.zcbproject.loginui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class SelectInfoActivity_ViewBinding<T extends SelectInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing id, or a view at either id that is not a Button, makes
    // construction throw.
    target.btn_add_pet = Utils.findRequiredViewAsType(source, R.id.btn_add_pet, "field 'btn_add_pet'", Button.class);
    target.btn_add_licence = Utils.findRequiredViewAsType(source, R.id.btn_add_licence, "field 'btn_add_licence'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_add_pet = null;
    target.btn_add_licence = null;

    this.target = null;
  }
}
