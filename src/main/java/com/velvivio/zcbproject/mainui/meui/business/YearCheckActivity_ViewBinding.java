package com.velvivio.zcbproject.mainui.meui.business;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class YearCheckActivity_ViewBinding<T extends YearCheckActivity> implements Unbinder {
    protected T target;

    @UiThread
    public YearCheckActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = b_2.a(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = b_2.a(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The layout id is lr_yearcheck_list while the field is lr_year_check_list; the quoted
        // text names the field.
        target.lr_year_check_list = b_2.a(source, R.id.lr_yearcheck_list, "field 'lr_year_check_list'", LRecyclerView.class);
        target.ll_none_container = b_2.a(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    }
}
