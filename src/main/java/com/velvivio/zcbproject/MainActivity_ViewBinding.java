/*
 * Butter Knife binding for MainActivity. The constructor looks up three views by id in the source
 * view and stores them in the activity's fields. unbind clears those fields and drops the target.
 */
package com.velvivio.zcbproject;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.view.MyScrollerView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the given field if the id is missing or the view
        // is not of the requested class.
        target.tabs_layout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabs_layout'", CommonTabLayout.class);
        target.iv_radar = Utils.findRequiredViewAsType(source, R.id.iv_radar, "field 'iv_radar'", ImageView.class);
        target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", MyScrollerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat call finds the target already cleared and returns without doing anything.
        if (target == null) {
            return;
        }
        target.tabs_layout = null;
        target.iv_radar = null;
        target.scrollerview = null;
        this.target = null;
    }
}
