/*
 * Alert screen that names the pet given in the "lostPetName" intent extra and closes when the yes
 * button is pressed.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

public class PetOutFenceActivity extends BaseActivity {

    @BindView(R.id.yes)
    Button yes;

    /**
     * The id comes from com.jfpull's R class rather than the app's own.
     */
    @BindView(com.jfpull.R.id.message)
    TextView message;

    private String lostPetName;

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_out_fence;
    }

    @Override
    public void initView() {
        lostPetName = getIntent().getStringExtra("lostPetName");
        // If the extra is absent, the name is null and the concatenation prints "null".
        message.setText("您的宠物：" + lostPetName + " 可能走远啦，快去看看吧！！！");
    }

    @Override
    public void initData() {
        clickThrottle(yes,()->{
            PetOutFenceActivity.this.finish();
        });
    }
}
