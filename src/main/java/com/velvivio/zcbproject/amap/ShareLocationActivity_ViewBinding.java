/*
 * Binds views from a ShareLocationActivity layout to the activity's fields and routes clicks from
 * four of them to its onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view in source by resource id, casts it to the field's type, and keeps
 * each clickable view in a private field. unbind later clears the activity's fields, detaches each
 * listener and drops those references, so it must run after construction.
 */
package com.velvivio.zcbproject.amap;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ShareLocationActivity_ViewBinding<T extends ShareLocationActivity> implements Unbinder {
    /**
     * Held until unbind; null marks the binding as already released.
     */
    protected T target;
    /**
     * Each field keeps one clickable view so unbind can remove its listener after the activity's
     * own field is cleared.
     */
    private View view2131755246;
    private View view2131755326;
    private View view2131755312;
    private View view2131755327;

    @UiThread
    public ShareLocationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        View view;
        // If the id is absent from source, this fails with an exception whose message uses this
        // description to name the field and method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131755246 = view;
        // The debouncing listener ignores a repeat click until the previous one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, so the activity must tell them apart by
                // v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view2131755326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.position_btn, "field 'locationButton' and method 'onViewClicked'");
        target.locationButton = Utils.castView(view, R.id.position_btn, "field 'locationButton'", ImageButton.class);
        view2131755312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        view2131755327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener is set here, so no view field is kept for unbind.
        target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call returns here, because the last step below sets target to null.
        if (target == null) {
            return;
        }

        target.title_name = null;
        target.iv_back = null;
        target.tv_right = null;
        target.locationButton = null;
        target.rl_search = null;
        target.rc_address = null;

        // Detaches listeners through the stored views, since the activity's fields were set to
        // null above.
        view2131755246.setOnClickListener(null);
        view2131755246 = null;
        view2131755326.setOnClickListener(null);
        view2131755326 = null;
        view2131755312.setOnClickListener(null);
        view2131755312 = null;
        view2131755327.setOnClickListener(null);
        view2131755327 = null;

        this.target = null;
    }
}
