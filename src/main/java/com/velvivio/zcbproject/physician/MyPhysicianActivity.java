/*
 * Hosts two tabs of consultations in a ViewPager and fills both from one server list. initData
 * registers with EventBus, reads the optional starting tab, creates the two fragments and calls
 * loadPhysicians. The callbacks set through setLeaveMsgAdapter and setLineAdapter receive each
 * tab's share of the list through onMessagesLoaded; the leave-message fragment registers itself
 * this way. Tab titles live in tabTitles and are rewritten by the load and by the two event
 * handlers when a fragment posts a new count. Any activity result reloads everything.
 */
package com.velvivio.zcbproject.physician;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.ItemClickCallback;
import com.velvivio.zcbproject.eventbusmodel.EvsPhysicianLineModel;
import com.velvivio.zcbproject.eventbusmodel.EvsPhysicianModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MyPhysicianActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    MyPhysicianLeaveMsgFragment leaveMsgFragment;
    MyPhysicianLineconsultFragment lineConsultFragment;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    List<MyPhysicianBean> physicians;
    List<MyPhysicianBean> leaveMsgList; //留言咨询列表
    List<MyPhysicianBean> lineList;  //在线咨询列表
    ArrayList<Fragment> fragments;
    /**
     * Index 0 is the title of the type-2 tab and index 1 that of the other tab; the load and both
     * event handlers write into it.
     */
    String[] tabTitles = new String[2];
    /**
     * Set by the fragments. loadPhysicians calls both callbacks on success, so both must be
     * registered before the first reply arrives.
     */
    ItemClickCallback leaveMsgAdapter;
    ItemClickCallback lineAdapter;
    /**
     * A value of 1 selects the second tab after loading; any other value leaves the first tab
     * selected.
     */
    int initialTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_physician_layout;
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title_name.setText("我的咨询");
        physicians = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            initialTab = getIntent().getExtras().getInt("type", 0);
        }

        fragments = new ArrayList<>();
        initLoadingAndRetry(layout_data);
        leaveMsgFragment = new MyPhysicianLeaveMsgFragment();
        lineConsultFragment = new MyPhysicianLineconsultFragment();
        leaveMsgList = new ArrayList<>();
        lineList = new ArrayList<>();
        fragments.add(leaveMsgFragment);
        fragments.add(lineConsultFragment);
        loadPhysicians();
    }

    public void loadPhysicians() {
        RestUtil.getZcbPointApi(this).myPhysician(new BaseReq(), new RestCallback<List<MyPhysicianBean>>() {
            @Override
            public void success(List<MyPhysicianBean> response) {
                // A null or empty reply shows the empty view and leaves the tabs and the fragments
                // unchanged.
                if (response == null || response.size() < 1)
                    loadingAndRetryManager.showEmpty();
                else {
                    leaveMsgList.clear();
                    lineList.clear();
                    // Type 2 goes to the first list and every other type to the second; types 2,
                    // 1, 2 give 2 rows and 1 row.
                    for (int i = 0; i < response.size(); i++) {
                        if (response.get(i).getType() == 2) { //留言咨询
                            leaveMsgList.add(response.get(i));
                        } else {//在线咨询
                            lineList.add(response.get(i));
                        }
                    }
                    // A count is appended only when it is not zero; 3 rows give the label followed
                    // by （3）.
                    tabTitles[0] = leaveMsgList.size() == 0 ? "留言咨询" : "留言咨询（" + leaveMsgList.size() + "）";
                    tabTitles[1] = lineList.size() == 0 ? "在线咨询" : "在线咨询（" + lineList.size() + "）";
                    // The tabs and fragments are rebuilt on every successful load, so the starting
                    // tab has to be applied afterwards.
                    slidingTabLayout.setViewPager(viewpager, tabTitles, MyPhysicianActivity.this, fragments);
                    if (initialTab == 1) {
                        slidingTabLayout.setCurrentTab(1);
                    }
                    leaveMsgAdapter.onMessagesLoaded(leaveMsgList);
                    lineAdapter.onMessagesLoaded(lineList);
                    loadingAndRetryManager.showContent();

                }
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                loadingAndRetryManager.showRetry();
            }
        });
    }

    //留言咨询消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void LeaveMsgEvent(EvsPhysicianModel model) {
        // The fragment sends the full title text, so it replaces the label instead of editing it.
        tabTitles[0] = model.getPhysicianAmount();
        // Only the titles are passed here; the pager keeps the fragments attached by
        // loadPhysicians.
        slidingTabLayout.setViewPager(viewpager, tabTitles);
    }

    //在线咨询消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void LineMsgEvent(EvsPhysicianLineModel model) {
        tabTitles[1] = model.getLinephysicianAmount();
        slidingTabLayout.setViewPager(viewpager, tabTitles);
    }

    @Override
    public void initEvents() {
        clickThrottle(back, () -> finish());
    }

    public void setLeaveMsgAdapter(ItemClickCallback callback) {
        // A null callback is ignored here, while setLineAdapter stores whatever it is given.
        if (callback != null)
            this.leaveMsgAdapter = callback;
    }

    public void setLineAdapter(ItemClickCallback callback) {
        this.lineAdapter = callback;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads both tabs for every request and result code.
        loadPhysicians();
    }
}
