/*
 * Shows a fixed title and wires three throttled click targets: one opens MainActivity, one opens
 * MyPhysicianActivity, and the back icon closes the screen. The view fields are assigned by the
 * matching _ViewBinding class.
 */
package com.velvivio.zcbproject.physician;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.base.BaseActivity;

public class PhysicianLeaveMsgScuessActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_back_first)
    TextView tv_back_first;
    @BindView(R.id.tv_checkphysician)
    TextView tv_checkphysician;
    @Override
    public int getLayoutId() {
        return R.layout.activity_physicianleavemsg_scuess_layout;
    }

    @Override
    public void initView() {
        title_name.setText("专家在线咨询");
        clickThrottle(tv_back_first,()->{
            gotoActivity(MainActivity.class,true);
        });
        clickThrottle(tv_checkphysician,()->{
            gotoActivity(MyPhysicianActivity.class,true);
        });
        clickThrottle(iv_back,()->{finish();});
    }

    /**
     * Nothing is loaded here; the screen's content is static.
     */
    @Override
    public void initData() {

    }
}
