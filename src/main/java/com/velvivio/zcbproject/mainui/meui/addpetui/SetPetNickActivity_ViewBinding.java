/*
 * Butter Knife binding for SetPetNickActivity. The constructor finds seven views in the given root
 * view (title, right-hand text, back icon, name field, pet icon, loading container and next text)
 * and assigns them to the activity's fields. findRequiredViewAsType fails if any of them is
 * missing or of another type, so these types must match the activity's field declarations. unbind
 * sets those fields and its own target back to null.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.widgets.CustomImageView;

public class SetPetNickActivity_ViewBinding<T extends SetPetNickActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetPetNickActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_pet_nick = Utils.findRequiredViewAsType(source, R.id.et_pet_nick, "field 'et_pet_nick'", EditText.class);
    target.iv_pet_icon = Utils.findRequiredViewAsType(source, R.id.iv_pet_icon, "field 'iv_pet_icon'", CustomImageView.class);
    target.rl_loading_container = Utils.findRequiredViewAsType(source, R.id.rl_loading_container, "field 'rl_loading_container'", RelativeLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.et_pet_nick = null;
    target.iv_pet_icon = null;
    target.rl_loading_container = null;
    target.tv_next = null;

    this.target = null;
  }
}
