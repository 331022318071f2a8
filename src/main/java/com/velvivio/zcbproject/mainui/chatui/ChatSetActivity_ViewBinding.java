/*
 * Links the annotated view fields of ChatSetActivity to views looked up by id in a source view,
 * and nulls them again on unbind so the activity stops holding those views.
 */
package com.velvivio.zcbproject.mainui.chatui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ChatSetActivity_ViewBinding<T extends ChatSetActivity> implements Unbinder {
    /**
     * Activity whose fields get filled in; cleared in unbind.
     */
    protected T target;

    @UiThread
    public ChatSetActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. The quoted field name
        // is used in the failure message if the id is absent or the type does not match.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);

        target.rl_receive_tip = Utils.findRequiredViewAsType(source, R.id.rl_receive_tip, "field 'rl_receive_tip'", RelativeLayout.class);
        target.iv_receive_tip = Utils.findRequiredViewAsType(source, R.id.iv_receive_tip, "field 'iv_receive_tip'", ImageView.class);
        target.rl_receive_un_tip = Utils.findRequiredViewAsType(source, R.id.rl_receive_un_tip, "field 'rl_receive_un_tip'", RelativeLayout.class);
        target.iv_receive_un_tip = Utils.findRequiredViewAsType(source, R.id.iv_receive_un_tip, "field 'iv_receive_un_tip'", ImageView.class);
        target.rl_rejection = Utils.findRequiredViewAsType(source, R.id.rl_rejection, "field 'rl_rejection'", RelativeLayout.class);
        target.iv_rejection = Utils.findRequiredViewAsType(source, R.id.iv_rejection, "field 'iv_rejection'", ImageView.class);

        target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
        target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind returns here, because the first one cleared target.
        if (target == null) {
            return;
        }
        target.title_name = null;
        target.iv_back = null;
        target.tv_right = null;
        target.rl_receive_tip = null;
        target.iv_receive_tip = null;
        target.rl_receive_un_tip = null;
        target.iv_receive_un_tip = null;
        target.rl_rejection = null;
        target.iv_rejection = null;
        target.iv_user_icon = null;
        target.tv_user_nickname = null;
        // Dropping the reference makes later unbind calls no-ops and releases the activity.
        this.target = null;
    }

}
