/*
 * Screen that only supplies its layout; initView and initData do nothing, so the layout is shown
 * as is.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

public class ChangeDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_detail_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
