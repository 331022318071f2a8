/*
 * Shows the change-info layout; the title and data hooks are left empty.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.changeinfo;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

public class ChangeInfoActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_info_layout;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {

    }
}
