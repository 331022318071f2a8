/*
 * Binds the views of a profile-style layout onto the fields of MeFragmentBak and clears them
 * again. The constructor resolves each id against the root view and writes the typed result
 * directly into the target's fields. unbind() nulls the same fields and then the target itself.
 * The two lists must stay in step: a field that is bound but not cleared keeps its view reachable
 * after unbind().
 */
package com.velvivio.zcbproject.mainui.fragementui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.widgets.MyPetCustomView;

public class MeFragmentBak_ViewBinding<T extends MeFragmentBak> implements Unbinder {
  /**
   * Non-null between construction and unbind() and null afterwards; the unbind() guard relies on
   * this.
   */
  protected T target;

  /**
   * The view classes here must match both the field types on MeFragmentBak and the layout. For
   * example, ll_first and rl_five are expected as RelativeLayout, and the lookup throws at bind
   * time if the layout holds another class under that id.
   */
  @UiThread
  public MeFragmentBak_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", RelativeLayout.class);
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", RelativeLayout.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    target.rl_login_top_container = Utils.findRequiredViewAsType(source, R.id.rl_login_top_container, "field 'rl_login_top_container'", RelativeLayout.class);
    target.me_topBar = Utils.findRequiredViewAsType(source, R.id.me_topBar, "field 'me_topBar'", LinearLayout.class);
    // mpcv is a project widget type, so the layout must declare that class, or a subclass of it,
    // under R.id.mpcv.
    target.mpcv = Utils.findRequiredViewAsType(source, R.id.mpcv, "field 'mpcv'", MyPetCustomView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.et_signature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'et_signature'", TextView.class);
    target.rl_location = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    target.ll_fine = Utils.findRequiredViewAsType(source, R.id.ll_fine, "field 'll_fine'", LinearLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.rl_policy_container = Utils.findRequiredViewAsType(source, R.id.rl_policy_container, "field 'rl_policy_container'", RelativeLayout.class);
    target.ll_my_discount = Utils.findRequiredViewAsType(source, R.id.ll_my_discount, "field 'll_my_discount'", RelativeLayout.class);
    target.ll_my_physician = Utils.findRequiredViewAsType(source, R.id.ll_my_physician, "field 'll_my_physician'", RelativeLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", RelativeLayout.class);
    target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the check and the nulling below work on one reference, even
    // though this.target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_first = null;
    target.rl_five = null;
    target.ll_second = null;
    target.iv_user_icon = null;
    target.tv_user_nickname = null;
    target.rl_login_top_container = null;
    target.me_topBar = null;
    target.mpcv = null;
    target.rl_sign = null;
    target.et_signature = null;
    target.rl_location = null;
    target.tv_current_city = null;
    target.ll_fine = null;
    target.iv_vip = null;
    target.rl_policy_container = null;
    target.ll_my_discount = null;
    target.ll_my_physician = null;
    target.ll_collect = null;
    target.ll_introduce = null;

    // Clearing the target last makes a repeated unbind() hit the exception above instead of
    // silently succeeding.
    this.target = null;
  }
}
