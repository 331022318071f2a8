/*
 * Looks up the pet card screen's views inside a root view and stores each one in the matching
 * field of a PetCardActivity, then clears those fields again on request. The constructor does all
 * the lookups at once, so a layout that lacks a listed id, or holds a view of another type under
 * it, fails when binding is created rather than when the field is first used. unbind() is the
 * counterpart: it nulls the same fields and the held activity reference, and a second call throws.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

/**
 * The type parameter lets a subclass of PetCardActivity be bound too; each field assigned below
 * must stay non-private in PetCardActivity, since it is written directly from this class.
 */
public class PetCardActivity_ViewBinding<T extends PetCardActivity> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), which uses null as its marker that the
   * bindings are already cleared.
   */
  protected T target;

  @UiThread
  public PetCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is passed so that a missing or wrongly typed view names the field
    // that failed; a field added here needs a matching null assignment in unbind() as well.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", LinearLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_pet_card_list = Utils.findRequiredViewAsType(source, R.id.rl_pet_card_list, "field 'rl_pet_card_list'", RecyclerView.class);
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    target.iv_img_code = Utils.findRequiredViewAsType(source, R.id.iv_img_code, "field 'iv_img_code'", ImageView.class);
    target.tv_bind_time = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tv_bind_time'", TextView.class);
    target.tv_ble_label = Utils.findRequiredViewAsType(source, R.id.tv_ble_label, "field 'tv_ble_label'", TextView.class);
    target.tv_pet_no = Utils.findRequiredViewAsType(source, R.id.tv_pet_no, "field 'tv_pet_no'", TextView.class);
    target.tv_bind_type = Utils.findRequiredViewAsType(source, R.id.tv_bind_type, "field 'tv_bind_type'", TextView.class);
    target.tv_buy_time = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tv_buy_time'", TextView.class);
    target.btn_unbind = Utils.findRequiredViewAsType(source, R.id.btn_unbind, "field 'btn_unbind'", Button.class);
    target.btn_bind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btn_bind'", Button.class);
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", ScrollView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", RelativeLayout.class);
    target.tv_card_detail = Utils.findRequiredViewAsType(source, R.id.tv_card_detail, "field 'tv_card_detail'", TextView.class);
    target.tv_buy_card = Utils.findRequiredViewAsType(source, R.id.tv_buy_card, "field 'tv_buy_card'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the reference already dropped and throws instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_bar = null;
    target.title_name = null;
    target.iv_back = null;
    target.rl_pet_card_list = null;
    target.tv_device_id = null;
    target.iv_img_code = null;
    target.tv_bind_time = null;
    target.tv_ble_label = null;
    target.tv_pet_no = null;
    target.tv_bind_type = null;
    target.tv_buy_time = null;
    target.btn_unbind = null;
    target.btn_bind = null;
    target.scrollerview = null;
    target.rl_bottom = null;
    target.ll_none_container = null;
    target.tv_card_detail = null;
    target.tv_buy_card = null;
    target.tv_right = null;

    // Dropping the activity reference last is what makes the null check above detect a repeated
    // call.
    this.target = null;
  }
}
