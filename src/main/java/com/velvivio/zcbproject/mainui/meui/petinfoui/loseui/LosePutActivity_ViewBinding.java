/*
 * Connects the views in LosePutActivity's inflated layout to that activity's fields and later
 * releases them. The constructor looks up each of nineteen views by resource id inside source,
 * casts it to the field's declared type and assigns it straight onto target. unbind sets the same
 * nineteen fields back to null and then drops its own reference to target. The layout must already
 * be inflated into source before construction, and unbind may be called only once per instance.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

/**
 * Typed on T so the same binding serves LosePutActivity or any subclass of it; target stays
 * non-null from construction until unbind runs.
 */
public class LosePutActivity_ViewBinding<T extends LosePutActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an exception naming the quoted field if
   * the id is absent from source or the view has another type. A layout change therefore fails
   * here at bind time rather than later as a null field.
   */
  @UiThread
  public LosePutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btn_put_release = Utils.findRequiredViewAsType(source, R.id.btn_put_release, "field 'btn_put_release'", Button.class);
    target.lr_lose_picture = Utils.findRequiredViewAsType(source, R.id.lr_lose_pctures, "field 'lr_lose_picture'", RecyclerView.class);
    target.rl_time_container = Utils.findRequiredViewAsType(source, R.id.rl_time_container, "field 'rl_time_container'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_address'", TextView.class);
    target.tv_lose_time = Utils.findRequiredViewAsType(source, R.id.tv_lose_time, "field 'tv_lose_time'", TextView.class);
    target.et_show_detail = Utils.findRequiredViewAsType(source, R.id.et_show_detail, "field 'et_show_detail'", EditText.class);
    target.tv_lose_pet = Utils.findRequiredViewAsType(source, R.id.tv_lose_pet, "field 'tv_lose_pet'", TextView.class);
    target.rl_lose_name_container = Utils.findRequiredViewAsType(source, R.id.rl_lose_name_container, "field 'rl_lose_name_container'", RelativeLayout.class);
    target.et_lose_price = Utils.findRequiredViewAsType(source, R.id.et_lose_price, "field 'et_lose_price'", EditText.class);
    target.et_days = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'et_days'", EditText.class);
    target.tv_lose_serve = Utils.findRequiredViewAsType(source, R.id.tv_lose_serve, "field 'tv_lose_serve'", TextView.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_plus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tv_plus'", TextView.class);
    target.tv_lose_total = Utils.findRequiredViewAsType(source, R.id.tv_lose_total, "field 'tv_lose_total'", TextView.class);
    target.rl_day_container = Utils.findRequiredViewAsType(source, R.id.rl_day_container, "field 'rl_day_container'", RelativeLayout.class);
    target.rl_total_container = Utils.findRequiredViewAsType(source, R.id.rl_total_container, "field 'rl_total_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.btn_put_release = null;
    target.lr_lose_picture = null;
    target.rl_time_container = null;
    target.tv_address = null;
    target.tv_lose_time = null;
    target.et_show_detail = null;
    target.tv_lose_pet = null;
    target.rl_lose_name_container = null;
    target.et_lose_price = null;
    target.et_days = null;
    target.tv_lose_serve = null;
    target.tv_reduce = null;
    target.tv_plus = null;
    target.tv_lose_total = null;
    target.rl_day_container = null;
    target.rl_total_container = null;

    // Clearing target last is what arms the guard above for any later call.
    this.target = null;
  }
}
