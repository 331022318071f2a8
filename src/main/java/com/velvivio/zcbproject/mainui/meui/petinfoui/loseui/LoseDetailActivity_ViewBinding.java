/*
 * Connects the lost-pet detail screen's layout to the view fields of a LoseDetailActivity
 * instance. The constructor looks up each required view in the given root by id and assigns it,
 * cast to the field's type. unbind later clears those same fields. The fields are usable only
 * after construction, and unbind may run only once.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public class LoseDetailActivity_ViewBinding<T extends LoseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup searches source for the id and throws an exception naming the field if the view is
   * absent or of another type, so the layout must contain every one of these ids.
   */
  @UiThread
  public LoseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.vp_pet_list = Utils.findRequiredViewAsType(source, R.id.vp_pet_list, "field 'vp_pet_list'", ViewPagerFixed.class);
    target.btn_contact = Utils.findRequiredViewAsType(source, R.id.btn_contact, "field 'btn_contact'", Button.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
    target.tv_pet_age = Utils.findRequiredViewAsType(source, R.id.tv_pet_age, "field 'tv_pet_age'", TextView.class);
    target.tv_lose_time = Utils.findRequiredViewAsType(source, R.id.tv_lose_time, "field 'tv_lose_time'", TextView.class);
    target.tv_lose_address = Utils.findRequiredViewAsType(source, R.id.tv_lose_address, "field 'tv_lose_address'", TextView.class);
    target.tv_lose_money = Utils.findRequiredViewAsType(source, R.id.tv_lose_money, "field 'tv_lose_money'", TextView.class);
    target.tv_lose_note = Utils.findRequiredViewAsType(source, R.id.tv_lose_note, "field 'tv_lose_note'", TextView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", TextView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", ScrollView.class);
    target.tv_visitors = Utils.findRequiredViewAsType(source, R.id.tv_visitors, "field 'tv_visitors'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, which is what makes unbind single-use.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views, so this binding no longer
    // keeps the old view tree reachable through the activity.
    target.title_name = null;
    target.iv_back = null;
    target.vp_pet_list = null;
    target.btn_contact = null;
    target.tv_pet_breed = null;
    target.tv_pet_age = null;
    target.tv_lose_time = null;
    target.tv_lose_address = null;
    target.tv_lose_money = null;
    target.tv_lose_note = null;
    target.tv_pet_name = null;
    target.ll_none_container = null;
    target.my_scrollview = null;
    target.tv_visitors = null;

    this.target = null;
  }
}
