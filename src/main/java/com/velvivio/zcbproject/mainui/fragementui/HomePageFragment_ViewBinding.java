/*
 * Wires the views of a home-page fragment layout into the fragment's fields and clears them later,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by resource id
 * inside the given root view and assigns it straight to the matching field on the target. Because
 * of those direct writes, the fields must be non-private and in this package. unbind() is the
 * other half: it may be called only once, and it drops each reference so the fragment no longer
 * holds the view tree.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind() and is
   * null afterwards, which is how a second unbind() call is detected.
   */
  protected T target;

  /**
   * Each lookup fails at once if the id is absent from source or the view is not of the given
   * class, and the quoted field name appears in the error. A layout change therefore surfaces at
   * bind time rather than as a later NullPointerException.
   */
  @UiThread
  public HomePageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.rl_msg_container = Utils.findRequiredViewAsType(source, R.id.rl_msg_container, "field 'rl_msg_container'", RelativeLayout.class);
    target.tv_notice_msg = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg, "field 'tv_notice_msg'", TextView.class);
    target.rl_home_list =  Utils.findRequiredViewAsType(source,R.id.rl_home_list,"field 'rl_home_list'", LRecyclerView.class);
    target.rl_chat_container = Utils.findRequiredViewAsType(source, R.id.rl_chat_container, "field 'rl_chat_container'", RelativeLayout.class);
    target.tv_msg_dot = Utils.findRequiredViewAsType(source, R.id.tv_msg_dot, "field 'tv_msg_dot'", TextView.class);
    target.main_top_bar = Utils.findRequiredViewAsType(source, R.id.main_top_bar, "field 'main_top_bar'", LinearLayout.class);
    target.rl_notice_container = Utils.findRequiredViewAsType(source, R.id.rl_notice_container, "field 'rl_notice_container'", RelativeLayout.class);
    target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
    target.rl_warn = Utils.findRequiredViewAsType(source, R.id.rl_warn, "field 'rl_warn'", RelativeLayout.class);
    target.iv_warn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'iv_warn'", ImageView.class);
    target.rl_fine = Utils.findRequiredViewAsType(source, R.id.rl_fine, "field 'rl_fine'", RelativeLayout.class);
    target.iv_fine = Utils.findRequiredViewAsType(source, R.id.iv_fine, "field 'iv_fine'", ImageView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.rl_pet_show_top = Utils.findRequiredViewAsType(source, R.id.rl_pet_show_top, "field 'rl_pet_show_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Guards against unbinding twice. The check reads the field, so it has to come before
    // this.target is cleared at the end.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title_name = null;
    target.iv_message = null;
    target.rl_msg_container = null;
    target.tv_notice_msg = null;
    target.rl_home_list = null;
    target.rl_chat_container = null;
    target.tv_msg_dot = null;
    target.main_top_bar = null;
    target.rl_notice_container = null;
    target.rl_notice = null;
    target.iv_notice = null;
    target.rl_warn = null;
    target.iv_warn = null;
    target.rl_fine = null;
    target.iv_fine = null;
    target.iv_msg = null;
    target.rl_pet_show_top = null;
    // Cleared last so the field nulling above still has a target and any later unbind() call
    // throws.
    this.target = null;
  }
}
