/*
 * Looks up the four views of PhysicianLeaveMsgScuessActivity by id and assigns them to its fields.
 * It throws IllegalStateException if an id is absent or its view has a different type. unbind only
 * drops this object's reference to the activity and leaves the four view fields set; a second call
 * throws.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class PhysicianLeaveMsgScuessActivity_ViewBinding<T extends PhysicianLeaveMsgScuessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhysicianLeaveMsgScuessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_back_first = Utils.findRequiredViewAsType(source, R.id.tv_back_first, "field 'tv_back_first'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_checkphysician = Utils.findRequiredViewAsType(source, R.id.tv_checkphysician, "field 'tv_checkphysician'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
