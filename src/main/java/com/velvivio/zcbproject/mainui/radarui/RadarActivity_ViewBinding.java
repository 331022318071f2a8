/*
 * Fills RadarActivity's title, back, right-hand text and list fields from the given root view by
 * id and type, and clears them in unbind. Each lookup is required, so a layout lacking one of the
 * ids fails in the constructor. unbind nulls the four fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class RadarActivity_ViewBinding<T extends RadarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RadarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.lr_radar_list = Utils.findRequiredViewAsType(source, R.id.lr_radar_list, "field 'lr_radar_list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.tv_right = null;
    target.lr_radar_list = null;

    this.target = null;
  }
}
