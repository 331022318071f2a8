/*
 * Binds seven views of MyCameraActivity from a source view into fields of that activity, and
 * unbind clears them again. The constructor looks each view up by id and type, and unbind sets
 * every bound field to null and releases the target. A second unbind throws instead of running
 * again.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class MyCameraActivity_ViewBinding<T extends MyCameraActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCameraActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_top_bar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'll_top_bar'", LinearLayout.class);
    target.m_surface_camera = Utils.findRequiredViewAsType(source, R.id.m_surface_camera, "field 'm_surface_camera'", SurfaceView.class);
    target.btn_cameras = Utils.findRequiredViewAsType(source, R.id.btn_cameras, "field 'btn_cameras'", Button.class);
    target.tv_backBtn = Utils.findRequiredViewAsType(source, R.id.tv_backBtn, "field 'tv_backBtn'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.iv_finish_img = Utils.findRequiredViewAsType(source, R.id.iv_finish_img, "field 'iv_finish_img'", ImageView.class);
    target.iv_img_frame = Utils.findRequiredViewAsType(source, R.id.iv_img_frame, "field 'iv_img_frame'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_top_bar = null;
    target.m_surface_camera = null;
    target.btn_cameras = null;
    target.tv_backBtn = null;
    target.tv_finish = null;
    target.iv_finish_img = null;
    target.iv_img_frame = null;

    // Dropping the reference lets the activity be collected and makes any later unbind throw.
    this.target = null;
  }
}
