/*
 * Butter Knife binding for SelectBreedActivity. The constructor looks up the title, back icon,
 * right-hand text, breed list and next button in the given root view and writes them into the
 * activity's fields; findRequiredViewAsType fails when a view is absent or of another type. unbind
 * clears those fields again. The search box is not bound here; the activity finds it in its header
 * layout.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class SelectBreedActivity_ViewBinding<T extends SelectBreedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectBreedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_pet_breed_list = Utils.findRequiredViewAsType(source, R.id.rl_pet_breed_list, "field 'rl_pet_breed_list'", LRecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.tv_right = null;
    target.rl_pet_breed_list = null;
    target.btn_next = null;

    this.target = null;
  }
}
