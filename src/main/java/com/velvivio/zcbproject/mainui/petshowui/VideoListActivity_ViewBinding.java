/*
 * Assigns the five views VideoListActivity uses by looking each one up by id in source and storing
 * it in the target's field. unbind then drops the binder's reference to the target.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class VideoListActivity_ViewBinding<T extends VideoListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VideoListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with the id, or if that view is not
        // of the given class. The message names the field, so a layout missing any of these views
        // fails as soon as the binding is created.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rl_video_list = Utils.findRequiredViewAsType(source, R.id.rl_video_list, "field 'rl_video_list'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
