/*
 * Assigns the four views that YearCheckActivity declares with @BindView, looking each one up by id
 * in the source view and checking it against the field's type. unbind only drops the stored
 * target, and a second call throws IllegalStateException.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class YearCheckActivity_ViewBinding<T extends YearCheckActivity> implements Unbinder {
    protected T target;

    @UiThread
    public YearCheckActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or holds a different view type. The quoted text
        // names the field in that error.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The layout id lr_yearcheck_list is spelled differently from the field it fills.
        target.lr_year_check_list = Utils.findRequiredViewAsType(source, R.id.lr_yearcheck_list, "field 'lr_year_check_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
