/*
 * Screen with two buttons that open the pet-nickname step or the licence step, each click wired
 * through the base class's clickThrottle and gotoActivity.
 */
package com.velvivio.zcbproject.loginui;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.mainui.licenceui.LicenceActivity1;
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity;

public class SelectInfoActivity extends BaseActivity {

    @BindView(R.id.btn_add_pet)
    Button btn_add_pet;
    @BindView(R.id.btn_add_licence)
    Button btn_add_licence;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_info_layout;
    }

    @Override
    public void initView() {
        setSwipeEnabled(false);
    }

    @Override
    public void initListener() {
        clickThrottle(btn_add_pet,()->{
            gotoActivity(SetPetNickActivity.class, false);
        });
        clickThrottle(btn_add_licence,()->{
            // Uses the gotoActivity overload that also takes a Bundle, here an empty one; the pet
            // button uses the two-argument form.
            gotoActivity(LicenceActivity1.class,false,new Bundle());
        });
    }
}
