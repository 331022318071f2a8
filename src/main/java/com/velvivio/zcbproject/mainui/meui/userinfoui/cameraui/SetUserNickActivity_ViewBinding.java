/*
 * Binds the five views of SetUserNickActivity from a source view into its fields, and unbind
 * clears them. The constructor looks up each id with its expected type. unbind nulls every bound
 * field and the target, so it can be called only once.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class SetUserNickActivity_ViewBinding<T extends SetUserNickActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetUserNickActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.iv_delete = null;
    target.et_nickname = null;

    this.target = null;
  }
}
