/*
 * Hosts two coupon tabs, usable and expired, in a ViewPager under a sliding tab strip, and keeps
 * the tab labels current. Each page fragment posts an event whose title replaces one label:
 * MydiscountTipModel sets tab 0 and EventbusOverDiscountModel sets tab 1. The activity registers
 * with EventBus in initData and unregisters in onDestroy, so titles are received only between
 * those calls.
 */
package com.velvivio.zcbproject.physician;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.eventbusmodel.EventbusOverDiscountModel;
import com.velvivio.zcbproject.eventbusmodel.MydiscountTipModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MydiscountActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView title_name;
    MydiscountFragment discountFragment;
    MyOverdiscountFragment overDiscountFragment;
    ArrayList<Fragment> fragmentList;
    List<String> tabTitles = new ArrayList<String>();
    /**
     * Index 0 is the usable tab and index 1 the expired tab, matching fragmentList order. The
     * subscribers overwrite these entries in place.
     */
    String[] tabNames = new String[2];

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_discount_layout;
    }

    @Override
    public void initData() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title_name.setText("我的优惠券");
        fragmentList = new ArrayList<>();
        discountFragment = new MydiscountFragment();
        overDiscountFragment = new MyOverdiscountFragment();
        fragmentList.add(discountFragment);
        fragmentList.add(overDiscountFragment);
        tabNames[0] = "可使用";
        tabNames[1] = "已过期";
        tabTitles.add("list_"+"可使用");
        tabTitles.add("list_"+"过期");
        // Pages and names are paired by position, so both arrays must keep the same order.
        slidingTabLayout.setViewPager(viewpager, tabNames, this, fragmentList);
    }

    @Override
    public void initEvents() {
        clickThrottle(back, () -> finish());
    }

    /**
     * Delivered on the main thread because it changes the tab strip.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDiscountTip(MydiscountTipModel tipModel) {
        tabNames[0] = tipModel.getTitle();
        // Re-applies the whole name array so the changed label shows while the other label is
        // kept.
        slidingTabLayout.setViewPager(viewpager, tabNames);
    }

    /**
     * The overload is chosen by event type; this one rewrites only the expired tab's label.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDiscountTip(EventbusOverDiscountModel tipModel) {
        tabNames[1] = tipModel.getTitle();
        slidingTabLayout.setViewPager(viewpager, tabNames);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
