/*
 * Butter Knife binding for ChatActivity: the constructor looks up each annotated view by id in
 * source and assigns it to the matching field, and unbind sets those fields back to null.
 * findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong type,
 * so the layout must contain all nine ids.
 */
package com.velvivio.zcbproject.mainui.chatui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public ChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.lr_chat_list = Utils.findRequiredViewAsType(source, R.id.lr_chat_list, "field 'lr_chat_list'", LRecyclerView.class);
    target.et_msg_text = Utils.findRequiredViewAsType(source, R.id.et_msg_text, "field 'et_msg_text'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    target.btn_camera = Utils.findRequiredViewAsType(source, R.id.btn_camera, "field 'btn_camera'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.tv_right = null;
    target.lr_chat_list = null;
    target.et_msg_text = null;
    target.btn_send = null;
    target.rl_content = null;
    target.rl_bottom = null;
    target.btn_camera = null;

    this.target = null;
  }
}
