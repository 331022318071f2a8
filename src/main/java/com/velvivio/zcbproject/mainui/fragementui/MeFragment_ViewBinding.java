/*
 * Connects the views of the profile fragment layout to MeFragment's fields and disconnects them on
 * request. Construction resolves twenty-three ids against the root view and assigns each typed
 * result to the same-named field. unbind() sets all twenty-three back to null, then forgets the
 * target. Both lists cover the same fields, so a field added to one must be added to the other.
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

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind() and is null afterwards.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout is inflated, since every lookup reads the view tree
   * under source. A missing id or a mismatched class throws, with the quoted field name in the
   * message.
   */
  @UiThread
  public MeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    // Unlike MeFragmentBak_ViewBinding, ll_first and rl_five are looked up as LinearLayout here.
    // Each binding therefore only fits a layout that declares those ids with its own classes.
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", RelativeLayout.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    target.rl_login_top_container = Utils.findRequiredViewAsType(source, R.id.rl_login_top_container, "field 'rl_login_top_container'", RelativeLayout.class);
    target.me_topBar = Utils.findRequiredViewAsType(source, R.id.me_topBar, "field 'me_topBar'", LinearLayout.class);
    target.mpcv = Utils.findRequiredViewAsType(source, R.id.mpcv, "field 'mpcv'", MyPetCustomView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.et_signature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'et_signature'", TextView.class);
    target.rl_location = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.ll_my_discount = Utils.findRequiredViewAsType(source, R.id.ll_my_discount, "field 'll_my_discount'", RelativeLayout.class);
    target.ll_my_physician = Utils.findRequiredViewAsType(source, R.id.ll_my_physician, "field 'll_my_physician'", RelativeLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", RelativeLayout.class);
    target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", RelativeLayout.class);
    // The ids from here down are bound by name exactly as written, including the camelCase ones.
    // Each needs a matching field of the stated type on MeFragment.
    target.rl_bmmyd = Utils.findRequiredViewAsType(source, R.id.rl_bmmyd, "field 'rl_bmmyd'", LinearLayout.class);
    target.rlAllow = Utils.findRequiredViewAsType(source, R.id.rlAllow, "field 'rlAllow'", LinearLayout.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rlFeedback, "field 'rlFeedback'", RelativeLayout.class);
    target.rlContactUs = Utils.findRequiredViewAsType(source, R.id.rlContactUs, "field 'rlContactUs'", LinearLayout.class);
    target.rlRegulations = Utils.findRequiredViewAsType(source, R.id.rlRegulations, "field 'rlRegulations'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_login = null;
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
    target.iv_vip = null;
    target.ll_my_discount = null;
    target.ll_my_physician = null;
    target.ll_collect = null;
    target.ll_introduce = null;
    target.rl_bmmyd = null;
    target.rlAllow = null;
    target.rlFeedback = null;
    target.rlContactUs = null;
    target.rlRegulations = null;

    // Nulled after the fields so the guard above trips on any later call.
    this.target = null;
  }
}
