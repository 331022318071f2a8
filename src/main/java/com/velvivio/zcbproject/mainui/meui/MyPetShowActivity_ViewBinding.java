/*
 * Binds the activity's annotated view fields by looking up each id in the given root view, and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails at bind time rather than later.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

/**
 * Keeps the bound activity until unbind, which uses the null target to tell whether the bindings
 * were already cleared.
 */
public class MyPetShowActivity_ViewBinding<T extends MyPetShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyPetShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The error string names the field so a failed lookup says which binding is missing.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.lr_my_pet_show_list = Utils.findRequiredViewAsType(source, R.id.lr_my_pet_show_list, "field 'lr_my_pet_show_list'", LRecyclerView.class);
    target.btn_show = Utils.findRequiredViewAsType(source, R.id.btn_show, "field 'btn_show'", Button.class);
    target.rl_none_container = Utils.findRequiredViewAsType(source, R.id.rl_none_container, "field 'rl_none_container'", RelativeLayout.class);
    target.iv_btn_show = Utils.findRequiredViewAsType(source, R.id.iv_btn_show, "field 'iv_btn_show'", ImageView.class);

    target.rv_pet_icon = Utils.findRequiredViewAsType(source, R.id.rv_pet_icon, "field 'rv_pet_icon'", RecyclerView.class);
    target.rl_pet_info = Utils.findRequiredViewAsType(source, R.id.rl_pet_info, "field 'rl_pet_info'", RelativeLayout.class);

    target.tv_total_show = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tv_total_show'", TextView.class);
    target.tv_total_pet = Utils.findRequiredViewAsType(source, R.id.tv_total_pet, "field 'tv_total_pet'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Every field set in the constructor is cleared here so the activity stops holding its views.
    target.title_name = null;
    target.iv_back = null;
    target.iv_right = null;
    target.lr_my_pet_show_list = null;
    target.btn_show = null;
    target.rl_none_container = null;
    target.iv_btn_show = null;

    target.rv_pet_icon = null;
    target.rl_pet_info = null;

    target.tv_total_pet = null;
    target.tv_total_show = null;

    // Dropping the target marks the binding as cleared for the check above.
    this.target = null;
  }
}
