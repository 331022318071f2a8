/*
 * Builds a menu of business records: initView sets the title, and initData wires the click
 * handlers. Three of the rows open the "/cert/web" route through ARouter. Each passes a "url"
 * extra made from AppConfig.baseUrl plus a hash path. Leaving with the system back button posts an
 * EventBusToPhysicianLineModel with flag 2 before the activity closes.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel;

import de.greenrobot.event.EventBus;

/**
 * 业务记录
 */
public class BusinessRecorderActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    /**
     * This field reads the view id spelled rl_fouth, so renaming that layout id also means
     * changing the binding class.
     */
    @BindView(R.id.rl_fouth)
    RelativeLayout rl_fourth;
    @BindView(R.id.rl_five)
    RelativeLayout rl_five;
    @BindView(R.id.rl_six)
    RelativeLayout rl_six;
    @BindView(R.id.rl_seven)
    RelativeLayout rl_seven;
    @Override
    public int getLayoutId() {
        return R.layout.ui_business_layout;
    }

    @Override
    public void initView() {
        title_name.setText("业务记录");
    }

    @Override
    public void initData() {
        bindClicks();
    }

    private void bindClicks() {
        // finish() does not go through onBackPressed, so leaving by the back arrow posts no
        // EventBus event.
        clickThrottle(iv_back, () -> finish());
        // Each row builds its URL the same way: rl_five opens baseUrl + "/#/changsha/lostList",
        // rl_one opens changeList and rl_two opens cancelList.
        clickThrottle(rl_five, () -> ARouter.getInstance().build("/cert/web")
                .withString("url", AppConfig.baseUrl+"/#/changsha/lostList").navigation());
        clickThrottle(rl_one, () -> ARouter.getInstance().build("/cert/web")
                .withString("url", AppConfig.baseUrl+"/#/changsha/changeList").navigation());
        clickThrottle(rl_two, () -> ARouter.getInstance().build("/cert/web")
                .withString("url", AppConfig.baseUrl+"/#/changsha/cancelList").navigation());
    }

    @Override
    public void onBackPressed() {
        // 关闭页面触发事件
        EventBusToPhysicianLineModel model = new EventBusToPhysicianLineModel();
        // The event is posted before super.onBackPressed(), so subscribers are notified while the
        // activity is still being closed.
        model.setFlag(2);
        EventBus.getDefault().post(model);
        super.onBackPressed();
    }
}
