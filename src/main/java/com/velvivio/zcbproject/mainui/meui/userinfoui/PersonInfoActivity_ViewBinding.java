/*
 * Connects each of PersonInfoActivity's 21 bound view fields to a view in an inflated hierarchy
 * and later clears them. For every id, the constructor uses ButterKnife's findRequiredViewAsType,
 * which fails with the quoted field description if a view is absent or not of the given class. The
 * layout must therefore contain all 21 ids with compatible view classes. unbind nulls the same 21
 * fields, then drops its target, so a second call throws IllegalStateException. Because the fields
 * are assigned directly, the activity declares them package-private rather than private.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which is what the guard in
   * unbind checks.
   */
  protected T target;

  @UiThread
  public PersonInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field being filled and appears in the failure message if
    // the lookup fails.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    // Bound as TextView, matching the field's declared type, so the view in the layout may be any
    // TextView subclass.
    target.et_user_nickname = Utils.findRequiredViewAsType(source, R.id.et_user_nickname, "field 'et_user_nickname'", TextView.class);
    // The two radio buttons and their group are bound separately; the activity reads rb_boy's
    // checked state and listens for changes on radiogroup.
    target.rb_boy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rb_boy'", RadioButton.class);
    target.rb_girl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'rb_girl'", RadioButton.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.ll_user_heard = Utils.findRequiredViewAsType(source, R.id.ll_user_heard, "field 'll_user_heard'", RelativeLayout.class);
    target.rl_nick_name = Utils.findRequiredViewAsType(source, R.id.rl_nick_name, "field 'rl_nick_name'", RelativeLayout.class);
    target.rl_user_sex = Utils.findRequiredViewAsType(source, R.id.rl_user_sex, "field 'rl_user_sex'", RelativeLayout.class);
    target.rl_change_pwd = Utils.findRequiredViewAsType(source, R.id.rl_change_pwd, "field 'rl_change_pwd'", RelativeLayout.class);
    target.rl_user_birth = Utils.findRequiredViewAsType(source, R.id.rl_user_birth, "field 'rl_user_birth'", RelativeLayout.class);
    target.tv_user_birthday = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    target.rl_loading_container = Utils.findRequiredViewAsType(source, R.id.rl_loading_container, "field 'rl_loading_container'", RelativeLayout.class);
    target.rl_authentication = Utils.findRequiredViewAsType(source, R.id.rl_authentication, "field 'rl_authentication'", RelativeLayout.class);
    target.iv_loading_img = Utils.findRequiredViewAsType(source, R.id.iv_loading_img, "field 'iv_loading_img'", ImageView.class);
    target.iv_auth_arrow = Utils.findRequiredViewAsType(source, R.id.iv_auth_arrow, "field 'iv_auth_arrow'", ImageView.class);
    target.tv_un_auth = Utils.findRequiredViewAsType(source, R.id.tv_un_auth, "field 'tv_un_auth'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rl_certificate = Utils.findRequiredViewAsType(source, R.id.rl_certificate, "field 'rl_certificate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbinding twice fail loudly rather than silently nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each reference is cleared so the views are no longer held through the activity; the activity
    // must not use these fields after unbind.
    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.iv_user_icon = null;
    target.et_user_nickname = null;
    target.rb_boy = null;
    target.rb_girl = null;
    target.tv_username = null;
    target.ll_user_heard = null;
    target.rl_nick_name = null;
    target.rl_user_sex = null;
    target.rl_change_pwd = null;
    target.rl_user_birth = null;
    target.tv_user_birthday = null;
    target.rl_loading_container = null;
    target.rl_authentication = null;
    target.iv_loading_img = null;
    target.iv_auth_arrow = null;
    target.tv_un_auth = null;
    target.radiogroup = null;
    target.rl_certificate = null;

    // Cleared last, so that the guard above catches any later call.
    this.target = null;
  }
}
