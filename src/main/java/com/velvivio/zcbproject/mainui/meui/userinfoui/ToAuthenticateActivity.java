/*
 * Shows a screen titled 宠主认证 (pet owner certification). Its back icon closes it, and
 * btn_certificate opens PetOwnerInfoActivity through gotoActivity; both listeners are attached in
 * initData.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

public class ToAuthenticateActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_certificate)
    Button btn_certificate;

    @Override
    public int getLayoutId() {
        return R.layout.ui_to_authenticate_layout;
    }

    @Override
    public void initView() {
        title_name.setText("宠主认证");
    }

    @Override
    public void initData() {
        initListeners();
    }

    private void initListeners() {
        // Both handlers go through clickThrottle from BaseActivity, as on the other screens here.
        clickThrottle(iv_back, this::finish);
        clickThrottle(btn_certificate, ()->{
            gotoActivity(PetOwnerInfoActivity.class, true);
        });
    }
}
