/*
 * Binds eight views of the quarantine point screen into a QuarantinePointActivity and later
 * releases them. The constructor looks up each view by resource id in the given root view and
 * assigns it to the matching activity field. unbind() sets the same fields back to null and then
 * drops the activity reference, so it can succeed only once per binding.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvivio.lbpet.R;

public class QuarantinePointActivity_ViewBinding<T extends QuarantinePointActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public QuarantinePointActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from source; the quoted
    // description names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tv_select_point = Utils.findRequiredViewAsType(source, R.id.tv_select_point, "field 'tv_select_point'", TextView.class);
    target.et_immune_point = Utils.findRequiredViewAsType(source, R.id.et_immune_point, "field 'et_immune_point'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.rl_immune_region = Utils.findRequiredViewAsType(source, R.id.rl_immune_region, "field 'rl_immune_region'", RelativeLayout.class);
    target.tv_immune_region = Utils.findRequiredViewAsType(source, R.id.tv_immune_region, "field 'tv_immune_region'", TextView.class);
    target.tv_queen = Utils.findRequiredViewAsType(source, R.id.tv_queen, "field 'tv_queen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call reaches this throw, because the first one nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.tv_select_point = null;
    target.et_immune_point = null;
    target.tv_change = null;
    target.ll_info = null;
    target.rl_immune_region = null;
    target.tv_immune_region = null;
    target.tv_queen = null;

    // Cleared last, after the fields, so the activity is no longer reachable from this binding.
    this.target = null;
  }
}
