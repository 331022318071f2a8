/*
 * Runs the app's main screen: a bottom tab bar switches three fragments, and a pet radar, a
 * nearby-pet search and an electronic fence are built on Bluetooth beacon scanning through
 * BeaconManager. onCreate builds the fragments, then initData registers for EventBus and asks for
 * permissions, then initTabs attaches the fragments and creates radarDialog, which the handler and
 * the timers use later. A floating-menu event leads through startNearbyPetSearch, the permission
 * requests and NearbyPetDialog to switchRadar and checkRadarStatus. The radar animation then ends
 * through the delayed RADAR_MSG_WHAT message or the 15-second startSearchTimer. Bind, unbind and
 * fence-choice events keep the static petCardList (saved as JSON under "pet_card_no_list") and
 * chooseCards in step, and the fence timer checks them every 30 seconds to raise lost-pet alerts.
 */
package com.velvivio.zcbproject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.zalritra.restlib.RestCallback;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.DiscountListBean;
import com.velvivio.zcbproject.callback.SupplementCallback;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.zcbproject.common.dto.RadarStatusDto;
import com.velvivio.zcbproject.common.dto.SearchLabelDto;
import com.velvivio.zcbproject.common.event.BindPetCardSuccessEvent;
import com.velvivio.lbpet.base.event.ChooseCardFenceSuccessEvent;
import com.velvivio.zcbproject.common.event.FenceOpenEvent;
import com.velvivio.zcbproject.common.event.MenuFloatClickEvent;
import com.velvivio.zcbproject.common.event.RadarImgVisibleEvent;
import com.velvivio.zcbproject.common.event.RadarOpenEvent;
import com.velvivio.zcbproject.common.event.UnbindPetCardSuccessEvent;
import com.velvivio.lbpet.base.event.UpdateFenceCardListEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.zcbproject.common.service.FloatingFenceService;
import com.velvivio.zcbproject.common.service.FloatingWindowService;
import com.velvivio.zcbproject.common.utils.BeaconManager;
import com.velvivio.zcbproject.common.utils.LogPrinter;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.view.MyScrollerView;
import com.velvivio.zcbproject.common.widgets.NearbyPetDialog;
import com.velvivio.zcbproject.common.widgets.PhysicianDialog;
import com.velvivio.zcbproject.common.widgets.RadarDialog;
import com.velvivio.zcbproject.common.widgets.TabEntity;
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel;
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel;
import com.velvivio.zcbproject.eventbusmodel.EvsGiftToMainModel;
import com.velvivio.zcbproject.findpage.ClassFragment;
import com.velvivio.zcbproject.firstpage.MyHomePageFragment;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcbproject.mainui.fragementui.MeFragment;
import com.velvivio.zcbproject.mainui.radarui.BindCardListActivity;
import com.velvivio.zcbproject.mainui.radarui.RadarActivity;
import com.velvivio.zcbproject.physician.ProfressLinePhysicianActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：首页
 */
public class MainActivity extends BaseActivity  {

    /**
     * Bottom tab bar; initTabs fills it with one entry per mTitles item and binds each entry to
     * the fragment at the same index in mFragments.
     */
    @BindView(R.id.rg_tab_layout)
    public  CommonTabLayout tabs_layout;
    /**
     * Radar icon: setTabListener shows it on tab 0 and hides it on tab 1, and checkRadarStatus
     * swaps its image between pressed and normal as the server reports the radar on or off.
     */
    @BindView(R.id.iv_radar)
    ImageView iv_radar;
    @BindView(R.id.scrollerview)
    MyScrollerView scrollerview;

    /**
     * Static, so it is shared by every instance; in this class it is only checked and dismissed in
     * onDestroy.
     */
    static LoadingDialog loadingDialog2 = null;

    private MyHomePageFragment homePageFragment;  //首页
    private ClassFragment    classFragment;       //课堂
    private MeFragment       meFragment;         //我的(设置)


    //底部导航
    private String[] mTitles = {"首页", "课堂", "我的"};
    /**
     * Tab entries and fragments are index-aligned: entry i, fragment i, mTitles[i],
     * mIconSelectIds[i] and mIconUnselectIds[i] all describe the same tab, so adding a tab means
     * extending all five in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int[] mIconUnselectIds = {
            R.mipmap.icon_unselect_index, R.mipmap.icon_unselect_class,
            R.mipmap.icon_unselect_me};
    private int[] mIconSelectIds = {
            R.mipmap.icon_select_index, R.mipmap.icon_select_class, R.mipmap.icon_select_me};

    /**
     * Static, so the last chosen index outlives this activity instance; written by setTabListener
     * and toLineProfressFragment.
     */
    private static int selectedTab = 0;//当前选中的tab  0:首页 1:课堂 2:我的

    /**
     * Created in initTabs; the handler, the search timer and the nearby-pet menu item all call it,
     * so none of them may run before onCreate has finished.
     */
    private RadarDialog radarDialog;
    /**
     * Mirrors the server's radar flag as last read by checkRadarStatus; it picks the second menu
     * item's label and decides whether a nearby search must switch the radar on first.
     */
    private boolean radarOn;//雷达开关状态
    private boolean fenceActive;//电子围栏开关状态
    /**
     * When true, checkRadarStatus does not schedule the delayed RADAR_MSG_WHAT message and does
     * not stop scanning when the radar reads off, so a nearby search ends through startSearchTimer
     * instead.
     */
    private boolean nearbyMode;//是否使用附近宠物功能的雷达
    /**
     * Cleared at the start of each nearby search; the search timeout reports failure only while
     * this list is still empty.
     */
    private ArrayList<SearchLabelDto> searchLabels=new ArrayList<>();
    private final int RADAR_MSG_WHAT=16;//搜寻宠物消息状态码
    /**
     * Delay used by checkRadarStatus before it posts RADAR_MSG_WHAT; the handler closes
     * radarDialog a further 2000 ms later, so the animation lasts about 5000 ms after a successful
     * status read.
     */
    private final int RADAR_DELAYMILLIS=3000;//延时搜索宠物信息时间
    /**
     * Compared with msg.arg1 in the handler. Messages from sendEmptyMessageDelayed carry arg1 0,
     * which matches neither this value nor retryRequestId, so they only cancel the search timer
     * and close the radar dialog.
     */
    private int searchRequestId=1;//搜寻宠物请求码
    private boolean firstRadarCheck=true;//是否是第一次获取雷达开关状态
    private int  searchRetryCount;//重新搜寻宠物的次数
    /**
     * Replaced on each startSearchTimer call; the handler and the task itself cancel it when the
     * search ends.
     */
    private TimerTask  searchTimeoutTask;//搜寻宠物倒计时
    /**
     * Set by startFenceTimer and cancelled when the fence turns off or the activity is destroyed.
     */
    private TimerTask  fenceScanTask;//电子围栏30秒计时器

    /**
     * Static and shared across instances; Gson may replace the whole list when it is reloaded from
     * the SpUtils cache, so read the field each time rather than keep an old reference. Each
     * card's bluetoothLabel also keys two SpUtils entries, which are cleared on unbind and in
     * onDestroy.
     */
    public static ArrayList<PetCardNoDto> petCardList = new ArrayList<PetCardNoDto>();//蓝牙标签宠物列表
    /**
     * Cards chosen for the fence; replaced by each ChooseCardFenceSuccessEvent and handed to
     * BindCardListActivity, and the fence shuts down when this list becomes empty through an
     * unbind.
     */
    ArrayList<PetCardNoDto>  chooseCards=new ArrayList<PetCardNoDto>();//围栏中已选择的宠物

    private final int OVERLAY_REQUEST_CODE = 201;//悬浮窗权限请求码
    private final int LABEL_REQUEST_CODE = 0x50;//搜寻宠物请求码

    /**
     * Guards against stacking dialogs: it is cleared when the Bluetooth permission result arrives
     * and set back by the flag 1 path and by the nearby dialog's item, cancel and key handlers;
     * while it is false, a new permission result does nothing.
     */
    private boolean bluetoothReady=true;//打开蓝牙是否可以点击

    /**
     * The one dialog that checkDiscount reuses for every matching discount.
     */
    PhysicianDialog physicianDialog;

    /**
     * Created as a field on the UI thread, so it handles messages on the main looper. For
     * RADAR_MSG_WHAT it handles a result list in msg.obj, then ends the search countdown and the
     * radar animation whatever arg1 holds.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandlerDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RADAR_MSG_WHAT) {
                if(msg.arg1==searchRequestId){
                    /**
                     * 请求成功后，如果有信息则跳转到定位界面，没有搜索到则提示
                     */
                    if(msg.obj!=null){
                        // An empty list is passed on too, so the else branch can report that
                        // nothing was found; only a non-empty list opens RadarActivity, whose
                        // return is handled under LABEL_REQUEST_CODE.
                        Bundle  b=new Bundle();
                        b .putSerializable("search_label", (ArrayList<SearchLabelDto>)msg.obj);
                        if(((ArrayList<SearchLabelDto>)msg.obj).size()>0){
                            Intent intent = new Intent(MainActivity.this, RadarActivity.class);
                            intent.putExtras(b);
                            startActivityForResult(intent, LABEL_REQUEST_CODE);
                        }else{
                            ToastUtils.showShort("未搜寻到附近宠物");
                            // Scanning stays on while the fence is enabled, because the fence
                            // checks depend on the beacon data it produces.
                            if(!fenceEnabled){
                                BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
                            }
                        }
                    }
                }else if(msg.arg1==retryRequestId){
                    ToastUtils.showShort("未搜寻到附近宠物");
                    if(!fenceEnabled){
                        BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
                    }
                }
                // Stops the 15-second timeout and restores countdownSeconds so the next search
                // starts from 15; if no timer was ever started, nothing is reset.
                if(searchTimeoutTask!=null){
                    searchTimeoutTask.cancel();
                    countdownSeconds=15;
                }
                // 2秒后关闭雷达扫描动画
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The dismiss runs 2000 ms after the message and only if the dialog is
                        // still showing, so a dialog already closed by the timeout is left alone.
                        if(radarDialog.isShowing()){
                            radarDialog.dismiss();
                        }
                    }
                }, 2000);

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The result of the request made in initData (code 7) is only passed to super; nothing here
     * reacts to a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initListener() { }
    /**
     * Empty; onCreate calls the no-argument initData overload instead.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * super is not called, so the framework keeps no view or fragment state for this activity, and
     * a recreated instance starts from the new fragments built in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    public void initPresenter() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homePageFragment = new MyHomePageFragment();
        classFragment = new ClassFragment();
        meFragment = new MeFragment();

        // Added in tab order (index 0 home, 1 class, 2 me) to match mTitles and the icon arrays.
        mFragments.add(homePageFragment);
        mFragments.add(classFragment);
        mFragments.add(meFragment);
        // initData registers for EventBus and requests permissions; initTabs then attaches the
        // fragments and creates radarDialog, which later handlers assume exists.
        initData();
        initTabs();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleUri(intent);
        }
    }

    /**
     * Called once from onCreate; the EventBus registration here is paired with the unregister call
     * in onDestroy.
     */
    public  void   initData(){
        BaseApplication.getInstance();
        physicianDialog=new PhysicianDialog(this);
        LogUtils.d(UserManager.class.getName(), UserManager.getUserInfo());
        EventBus.getDefault().register(this);
        setStatusBarMode(false);


        // A failure in the upgrade check is printed and swallowed so that it cannot stop the rest
        // of setup.
        try {
            //检查版本升级
            UpgradeDialog upgradeDialog = new UpgradeDialog(this);
            upgradeDialog.checkUpgrade(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //蓝牙给予权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the coarse location grant is tested, but when it is missing, all five
            // permissions are requested together under request code 7.
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                //权限还没有授予，申请权限
                String[] perssions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.LOCATION_HARDWARE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(perssions, 7);
            }
        }

    }

    /**
     * Fetches the first page of up to 20 discounts with status 0. For each entry created more than
     * 10 minutes ago, it shows physicianDialog with a confirm action that opens
     * ProfressLinePhysicianActivity.
     */
    public void  checkDiscount(){
        final DiscountModel  model = new DiscountModel();
        model.setPage(1);
        model.setPagesize(20);
        HashMap<String, Object> localHashMap = new HashMap<>();
        localHashMap.put("status",0);
        model.setCondition(localHashMap);
        RestUtil.getZcbPointApi(this).getDiscountList(model, new RestCallback() {
            @Override
            public void success(Object object) {
                onSuccess((DiscountListBean) object);
            }
            public void onSuccess(DiscountListBean model) {
                if(model!=null&&model.getContent()!=null&&model.getContent().size()>0){
                    for(int i=0;i<model.getContent().size();i++){
                        // createTime is read as epoch milliseconds, and a value that is not a
                        // decimal number makes Long.parseLong throw. Example: an entry created
                        // 700000 ms ago gives 700000 > 600000, so the dialog shows; one created
                        // 300000 ms ago is skipped.
                        Long createTimeLong= Long.parseLong(model.getContent().get(i).getCreateTime());
                        //创建10分钟后
                        if (System.currentTimeMillis() - Long.parseLong(model.getContent().get(i).getCreateTime()) > 10 * 60 * 1000 ) {

                            // Every matching entry sets the same listener and calls show on the
                            // one physicianDialog instance.
                            physicianDialog.setOnConfirmListener(new SupplementCallback() {
                                @Override
                                public void onCallback(String str) {
                                    gotoActivity(ProfressLinePhysicianActivity.class,false);
                                    physicianDialog.dismiss();
                                }
                            });
                            physicianDialog.show();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Each resume posts RadarImgVisibleEvent(true) and calls homePageFragment.onResume
        // directly.
        super.onResume();
        //检测是否需要显示雷达图标
        EventBus.getDefault().post(new RadarImgVisibleEvent(true));
        homePageFragment.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 悬浮菜单点击事件，查询附近宠物
     * @param event
     */
    @Subscribe(threadMode=ThreadMode.MainThread)
    public  void   onDataSynEvent(MenuFloatClickEvent  event){
        // The cache is read only when the in-memory list is empty and the user is not logged in; a
        // logged-in user with an empty list keeps it empty here. Gson replaces petCardList with a
        // new list object.
        if(petCardList.size()<=0&&!LoginUtils.isLogin()){
            petCardList.clear();
            String  petLabelList=SpUtils.getInstance().getString("pet_card_no_list");//sp本地缓存的蓝牙数据
            if (!TextUtils.isEmpty(petLabelList) && petLabelList != null) {
                Type type = new TypeToken<List<PetCardNoDto>>() {}.getType();
                petCardList=  new Gson().fromJson(petLabelList, type);
            }
        }
        // The event's flag chooses the path: 1 opens the card binding list, and any other value
        // shows the nearby-pet menu.
        startNearbyPetSearch(event.getmFlag());//获取附近宠物信息
    }

    /**
     * 初始化底部按钮
     */
    public void initTabs(){
         // mIconSelectIds and mIconUnselectIds must be at least as long as mTitles, or this loop
         // throws ArrayIndexOutOfBoundsException.
         for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The tab layout places the fragments into the R.id.contentLayout container, in the order
        // of mFragments.
        tabs_layout.setTabData(mTabEntities, this, R.id.contentLayout, mFragments);
        // radarDialog is created only here, so initTabs must run before any radar search or
        // RADAR_MSG_WHAT message.
        radarDialog = new RadarDialog(this);
        setTabListener();
    }

    /**
     * 设置监听器
     */
    private void setTabListener(){
        tabs_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the current tab does nothing here, and onTabReselect is empty too.
                if (position != tabs_layout.getCurrentTab()) {
                    if (position == 0) {
                        //首页
                        tabs_layout.setCurrentTab(0);
                        // Only tab 0 shows the radar icon; tab 2 leaves its visibility unchanged,
                        // so going from tab 1 to tab 2 keeps it hidden.
                        iv_radar.setVisibility(View.VISIBLE);
                    }else if(position == 1){
                            //课堂
                            tabs_layout.setCurrentTab(1);
                            iv_radar.setVisibility(View.GONE);
                            try {
                                // Leaving for the class tab releases every video player, and any
                                // exception from the player is ignored.
                                JZVideoPlayer.releaseAllVideos();
                            } catch (Exception e) {

                            }


                    }else {
                            //我的
                            tabs_layout.setCurrentTab(2);
                        }

                    // Recorded only when the tab actually changes.
                    selectedTab = position;

                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    private long lastBackPressTime;
    /**
     * 双击返回键退出APP
     */
    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the press does nothing more here. Otherwise two
        // presses under 2000 ms apart exit: presses at t and t + 1500 exit, while t + 2500 only
        // re-arms the hint.
        if(JZVideoPlayer.backPress()){

        } else {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                finishAll();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showShort("再按一次退出应用");
            }
        }
    }

    /**
     * 获取当前雷达状态
     * @param isBeacon 是否开启蓝牙扫描
     */
    private void checkRadarStatus(final boolean isBeacon) {
        // Does nothing when logged out. On success it records radarOn and, depending on isBeacon
        // and nearbyMode, schedules the end-of-search message, updates the icon, posts
        // RadarOpenEvent, and starts or stops scanning.
        if(LoginUtils.isLogin()){
            NetworkFactory.getInstance().radarStatus(new DefaultSingleObserver<RadarStatusDto>(new DialogErrorHandler(this)){
                @Override
                public void onSuccess(RadarStatusDto val) {
                    super.onSuccess(val);
                    firstRadarCheck=false;
                    radarOn=val.isRadarStatus();
                    if(val.isRadarStatus()){
                        if(!nearbyMode){
                            // Outside nearby mode the result message is scheduled after 3000 ms,
                            // and the handler then closes radarDialog 2000 ms later.
                            messageHandlerDialog.sendEmptyMessageDelayed(RADAR_MSG_WHAT, RADAR_DELAYMILLIS);
                        }
                        iv_radar.setImageResource(R.mipmap.btn_radar_pressed);
                        EventBus.getDefault().post(new RadarOpenEvent(true));//发送雷达开启事件
                        // Scanning starts only when the caller asked for it; switchRadar(false)
                        // refreshes the state without scanning.
                        if(isBeacon){
                            BeaconManager.getInstance().startScan();//开启蓝牙扫描
                        }
                    }else {
                        // In nearby mode the scan is left running even though the radar reads off.
                        if(!nearbyMode){
                            BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
                        }
                        iv_radar.setImageResource(R.mipmap.btn_radar_normal);//雷达标识恢复原样
                        EventBus.getDefault().post(new RadarOpenEvent(false));
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.showShort("连接服务器超时");
                    // After a failure the message is still sent after 500 ms, so the radar
                    // animation closes about 2500 ms after the error.
                    messageHandlerDialog.sendEmptyMessageDelayed(RADAR_MSG_WHAT, 500);
                }
            },new EmptyRequestBody());
        }
    }

    /**
     * True while the fence is running; each place that would stop scanning checks it first, so the
     * fence keeps getting beacon data.
     */
    private boolean fenceEnabled;

    /**
     * 调用接口切换雷达开关，成功后刷新雷达状态
     * @param b 是否开启蓝牙扫描
     */
    private void switchRadar(final boolean b){
        // Does nothing when logged out. The switch request carries an empty body, and the
        // resulting state is learned only by reading it back through checkRadarStatus, which gets
        // b as its scan flag.
        if(LoginUtils.isLogin()){
            NetworkFactory.getInstance().radarSwitch(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog,
                    R.layout.dialog,R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                @Override
                public void onSuccess(String val) {
                    super.onSuccess(val);
                    checkRadarStatus(b);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.showShort("连接服务器超时");
                    messageHandlerDialog.sendEmptyMessageDelayed(RADAR_MSG_WHAT, 500);
                }
            }, new EmptyRequestBody());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the home fragment first, whatever the request code.
        homePageFragment.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LABEL_REQUEST_CODE:
                // Returning from RadarActivity ends the nearby-search scan unless the fence still
                // needs it.
                if(!fenceEnabled){
                    BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
                }
                break;

            case OVERLAY_REQUEST_CODE:
                // Settings.canDrawOverlays exists from API 23, so older devices skip this branch
                // and no service is started.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(this)) {
                        //没有取得权限，说明开启悬浮窗权限失败
                        Toast.makeText(this, "权限授予失败，无法开启悬浮窗",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        //取得了权限
                        Toast.makeText(this, "权限授予成功！",
                                Toast.LENGTH_SHORT).show();
                        //开启FloatingWindowService服务
                        Intent sevice = new Intent(this,
                                FloatingWindowService.class);
                        // The service gets the current radarOn value through the radarStatus
                        // extra.
                        sevice.putExtra("radarStatus", radarOn);
                        startService(sevice);
                    }
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The static loading dialog is dismissed so that it is not left showing over a destroyed
        // activity.
        if ((loadingDialog2 != null && loadingDialog2.isShowing())) {
            loadingDialog2.dismiss();
        }
        // Both timer tasks are cancelled so that their runOnUiThread callbacks stop working on
        // this activity once it is gone.
        if (searchTimeoutTask != null) {
            //销毁定时器
            searchTimeoutTask.cancel();
        }
        if (fenceScanTask != null) {
            //销毁定时器
            fenceScanTask.cancel();
        }
        // Pairs with the register call in initData; after this, no event handler in this class
        // runs for this instance.
        EventBus.getDefault().unregister(this);
        BaseApplication.getAppManager().release();

        // 清除webview的cache
        QbSdk.clearAllWebViewCache(this, true);

        //清除蓝牙保存的数据
        for(int i=0;i<petCardList.size();i++){
            //清除这个蓝牙标签的连接成功标识
            SpUtils.getInstance().putString(""+petCardList.get(i).getBluetoothLabel(), "");
            //清除这个蓝牙标签的连接信号强度
            SpUtils.getInstance().putString(""+petCardList.get(i).getBluetoothLabel()+"#", "");
        }

        // Because petCardList is static, it is emptied so that a new MainActivity starts with no
        // cards in memory; the JSON copy under pet_card_no_list is not touched here.
        petCardList.clear();

        // 是否允许非wifi环境下自动播放视频
        SpUtils.getInstance().putBoolean("not_wifi_play_video", false);


        super.onDestroy();
    }

    /**
     * 删除宠物列表中的一个
     * @param event
     */
    @Subscribe(threadMode=ThreadMode.MainThread)
    public   void   onDataSynEvent(UnbindPetCardSuccessEvent  event){
        //判断是否电子围栏宠物列表包含此元素
        for(int i=0;i<chooseCards.size();i++){
            // Matches by card number and removes only the first match; the break stops the index
            // loop right after the removal, so no element is skipped.
            if(event.getCurrentCardNo().equals(chooseCards.get(i).getCardNo())){
                //展示消息
                ToastUtils.showLong("你的宠物：["+chooseCards.get(i).getPetName()+"]已解绑");
                chooseCards.remove(i);
                if(chooseCards.size()==0){
                    // With the last fenced card gone, the fence shuts down: the flag flips, the
                    // floating service, the scan and the fence timer stop, and is_fence_scan is
                    // saved as false.
                    fenceEnabled = !fenceEnabled;//改变电子围栏状态
                    stopService(new Intent(this, FloatingFenceService.class));
                    BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
                    if(fenceScanTask!=null){
                        fenceScanTask.cancel();
                    }
                    SpUtils.getInstance().putBoolean("is_fence_scan", false);
                }
                break;
            }
        }
        //判断是否蓝牙标签宠物列表包含此元素
        for(int i=0;i<petCardList.size();i++){
            // The list is saved back as JSON at once, so the cache under pet_card_no_list no
            // longer holds the unbound card.
            if(event.getCurrentCardNo().equals(petCardList.get(i).getCardNo())){
                SpUtils.getInstance().putString(""+petCardList.get(i).getBluetoothLabel(), "");
                SpUtils.getInstance().putString(""+petCardList.get(i).getBluetoothLabel()+"#", "");
                petCardList.remove(i);
                String  petLabelListNew=new Gson().toJson(petCardList);//集合转json
                SpUtils.getInstance().putString("pet_card_no_list", petLabelListNew);//将集合内容保存本地
                break;
            }
        }
    }

    /**
     * 增加宠物列表中的一个
     * @param event
     */
    @Subscribe(threadMode=ThreadMode.MainThread)
    public   void   onDataSynEvent(BindPetCardSuccessEvent  event){
        PetCardNoDto  petCardNoDto=   event.getBindPetCardDto();
        // Bind type 1 only updates the name and icon of the first card with the same
        // bluetoothLabel and returns without saving; if no card matches, nothing is added.
        if (event.getmBindType() == 1) {
            for(int i=0;i<petCardList.size();i++){
                if(petCardNoDto.getBluetoothLabel().equals(petCardList.get(i).getBluetoothLabel())){
                    petCardList.get(i).setPetName(petCardNoDto.getPetName());
                    petCardList.get(i).setPetIcon(petCardNoDto.getPetIcon());
                    return;
                }
            }
            return;
        }
        // Loading the cache first means the save below writes the cached cards plus the new one,
        // rather than the new one alone.
        if(petCardList.size()<=0){//防止第一次加上捆绑后，petCardList为空
            petCardList.clear();
            String  petLabelList=SpUtils.getInstance().getString("pet_card_no_list");//sp本地缓存的蓝牙数据
            if (!TextUtils.isEmpty(petLabelList) && petLabelList != null) {
                Type type = new TypeToken<List<PetCardNoDto>>() {}.getType();
                petCardList=  new Gson().fromJson(petLabelList, type);
            }
        }
        petCardList.add(petCardNoDto);
        String  petLabelListNew=new Gson().toJson(petCardList);//集合转json
        SpUtils.getInstance().putString("pet_card_no_list", petLabelListNew);//将集合内容保存本地
    }
    /**
     * 选择需要围栏的宠物勾选之后，开始电子围栏功能
     * @param event
     */
    @Subscribe(threadMode=ThreadMode.MainThread)
    public  void   onDataSynEvent(ChooseCardFenceSuccessEvent  event){
        // The old list is cleared, the event's list replaces it, and the fence then follows the
        // new size: enabled with 0 cards turns off, disabled with 1 or more turns on, and the
        // other two cases change only chooseCards.
        chooseCards.clear();
        chooseCards=event.getChooseList();
        if (fenceEnabled && chooseCards.size() <= 0) {
            fenceEnabled = false;
            fenceActive=false;
            stopService(new Intent(this, FloatingFenceService.class));
            BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
            if(fenceScanTask!=null){
                fenceScanTask.cancel();
            }
            SpUtils.getInstance().putBoolean("is_fence_scan", false);
        } else if (!fenceEnabled && chooseCards.size() > 0){
            fenceEnabled = true;
            fenceActive=true;
            startService(new Intent(MainActivity.this, FloatingFenceService.class));
            BeaconManager.getInstance().startScan();//开启蓝牙扫描
            startFenceTimer();//开启电子围栏计时
            // The start time is set after the timer is scheduled; the first check runs 30000 ms
            // later and measures elapsed time from this point.
            fenceStartTime = System.currentTimeMillis();
            fenceScanTime = System.currentTimeMillis();
            SpUtils.getInstance().putBoolean("is_fence_scan", true);

        }
    }

    /**
     * Compared with msg.arg1 like searchRequestId; a message with this arg1 reports that nothing
     * was found.
     */
    private int retryRequestId=8;//重新搜寻宠物的请求码

    private int countdownSeconds=15;//倒计时
    /**
     * countdownSeconds秒之后未搜到提示
     */
    public  void   startSearchTimer(){
        // Cancels any earlier countdown so that only one task counts down, then restarts from 15;
        // a new Timer is created on every call.
        if(searchTimeoutTask!=null){
            searchTimeoutTask.cancel();
        }
        countdownSeconds=15;
        Timer timer = new Timer();
        searchTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Each tick runs on the UI thread. The first tick fires at once and takes 15 to
                // 14, so ticks at 0, 1, … 15 s leave 14, 13, … -1, and the timeout fires on the
                // tick at about 15 s.
                runOnUiThread(() -> {
                    countdownSeconds--;
                    if (countdownSeconds < 0) {//倒计时到了
                        // The timeout reports failure only while the radar animation is still up
                        // and searchLabels is empty; if the result message already closed the
                        // dialog, it just stops.
                        if(radarDialog.isShowing()&&searchLabels.size()<=0){//正在雷达扫描动画而且没有搜寻到宠物
                                    radarDialog.dismiss();
                                    ToastUtils.showShort("未搜寻到附近宠物");
                                    if(!fenceEnabled){
                                        BeaconManager.getInstance().stopScan();//关闭蓝牙扫描
                                    }
                        }
                        if(searchTimeoutTask!=null){
                            searchTimeoutTask.cancel();
                        }
                        countdownSeconds=15;
                    }
                });
            }
        };
        // schedule(TimerTask task, long delay, long period)
        timer.schedule(searchTimeoutTask, 0L, 1000L );
    }


    private  long  fenceStartTime;//电子围栏雷达开启时间
    private  long  fenceScanTime;//电子围栏扫描时间
    /**
     * 30秒计时器
     */
    public  void   startFenceTimer(){
        // Each call creates a new Timer. The task first runs 30000 ms after scheduling, then every
        // 30000 ms until an unbind, a fence choice with no cards, or onDestroy cancels it.
        Timer timer = new Timer();
        fenceScanTask = new TimerTask() {
            @Override
            public void run() {
                // fenceStartTime is not reset while the fence runs, so once 30000 ms have passed
                // since it was set, every tick takes the first branch; the out-of-range branch
                // runs only on a tick before that mark or while fenceStartTime is 0.
                runOnUiThread(() -> {
                    //电子围栏开启30秒后，检查连接过的蓝牙标签
                    if (fenceStartTime != 0 && System.currentTimeMillis() - fenceStartTime >= 30000) {
                        for(int i=0;i<petCardList.size();i++){
                            // Cards whose SpUtils entry under their bluetoothLabel equals "true"
                            // are marked state 2, and their names are added to nearbyPetNames for
                            // the alert.
                            if(SpUtils.getInstance().getString(petCardList.get(i).getBluetoothLabel()).equals("true")){
                                petCardList.get(i).setPetState(2);
                                nearbyPetNames+="、"+petCardList.get(i).getPetName();
                            }
                        }
                        // The alert is raised on every tick that takes this branch, even when no
                        // name was collected.
                        EventBus.getDefault().post(new FenceOpenEvent(true));
                        showPetLostNotification();
                        EventBus.getDefault().post(new UpdateFenceCardListEvent(null));

                        // 开启60秒后，重启蓝牙扫描
                        if (fenceStartTime != 0 && System.currentTimeMillis() - fenceStartTime >= 60000) {
                            // From 60000 ms on, every tick stops scanning and starts it again 1000
                            // ms later; with the fence on at T, the ticks at T+60000, T+90000 and
                            // so on each restart the scan.
                            LogPrinter.print("蓝牙扫描已关闭");
                            BeaconManager.getInstance().stopScan();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    BeaconManager.getInstance().startScan();
                                }
                            }, 1000);
                        }

                    } else {
                        // In this branch the alert is raised only when hasPetOutOfRange finds a
                        // selected card unseen for over 2 minutes; otherwise FenceOpenEvent(false)
                        // is posted to hide it.
                        boolean lost = hasPetOutOfRange();
                        if (lost) {
                            //发现有的设备不在范围内，发送事件给FloatingFenceService显示报警视频
                            EventBus.getDefault().post(new FenceOpenEvent(true));
                            showPetLostNotification();
                            EventBus.getDefault().post(new UpdateFenceCardListEvent(null));
                        } else {
                            //目标设备在范围内，发送事件给FloatingFenceService隐藏报警视频
                            EventBus.getDefault().post(new FenceOpenEvent(false));
                            EventBus.getDefault().post(new UpdateFenceCardListEvent(null));
                        }
                    }

                });
            }

        };
        // schedule(TimerTask task, long delay, long period)
        timer.schedule(fenceScanTask, 30000L,  30000L );
    }
    /**
     * Marks every selected card whose lastSaveTime is more than 120000 ms old as state 2, adds its
     * name to nearbyPetNames, and returns true if any card was marked. Example: now − lastSaveTime
     * = 130000 is above 120000, so the card counts as gone, while 90000 does not.
     */
    private boolean hasPetOutOfRange() {
        long now = System.currentTimeMillis();
        boolean lost = false;
        for (int i = 0; i < petCardList.size(); i++) {
            if (petCardList.size() > 0) {
                // An exception from one card is ignored, so the rest of the list is still checked.
                try{
                    if (petCardList.get(i).isSelect()) {
                        if (now - petCardList.get(i).getLastSaveTime() > 120000) {
                            lost = true;
                            petCardList.get(i).setPetState(2);
                            nearbyPetNames += "、" + petCardList.get(i).getPetName();

                        }
                    }
                }catch (Exception e){
                }

            }
        }
        return lost;
    }

    /**
     * Built as "、name" pieces by the fence checks; showPetLostNotification strips the first
     * separator, and sendPetNamesBroadcast empties the string after each alert.
     */
    private String nearbyPetNames = "";//离开的宠物

    /**
     * 开启通知栏提醒
     */
    private  void  showPetLostNotification(){

        // Example: "、A、B" becomes "A、B"; only the first separator is removed.
        if(nearbyPetNames.startsWith("、")){
            nearbyPetNames = nearbyPetNames.replaceFirst("、", "");
        }

        //创建通知的PendingIntent
        PendingIntent contentIntent =
                PendingIntent.getActivity(this, 0,
                        new Intent(this, MainActivity.class), 0);
        // The sound is a resource URI built from the package name and a fixed numeric resource id.
        Uri soundUri = Uri.parse("android.resource://" + this.getPackageName() + "/2131230721");
        //创建Notification.Builder
        Notification.Builder nBuilder = new Notification.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("68宠物").setContentText("警告：您的宠物:" +nearbyPetNames+"可能走远啦！！！")
                .setContentIntent(contentIntent).setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSound(soundUri)
                .setTicker("警告：您的宠物:" +nearbyPetNames+"可能走远啦！！！")
                .setWhen(System.currentTimeMillis());
        //生成通知
        Notification notification = nBuilder.build();
        //获取通知管理器
        NotificationManager nManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // notify always uses id 0, so each new alert replaces the previous one in the notification
        // shade.
        if (nManager != null) {
            //通过NotificationManager发送通知
            nManager.notify(0, notification);
        }

        // Called last because it clears nearbyPetNames, which the notification text above has
        // already used.
        sendPetNamesBroadcast();

    }

    /**
     * Sends an implicit broadcast with action myBroadcastReceiver and the names under msg, then
     * resets nearbyPetNames so that the next alert starts empty.
     */
    public void  sendPetNamesBroadcast(){

        Intent intent = new Intent("myBroadcastReceiver");
        intent.putExtra("msg", nearbyPetNames);
        sendBroadcast(intent);

        nearbyPetNames = "";
    }



    int pendingCount;

    /**
     * 获取附近宠物信息
     * @param flag  0:扫描   1:绑定宠物标签
     */
    private void startNearbyPetSearch(int flag) {
        // A logged-out user is sent to LoginNewActivity and no permission is requested.
        if (!LoginUtils.isLogin()) {
            gotoActivity(LoginNewActivity.class);
        } else {
            //获取定位权限
            RxPermissions rxPermissions=new RxPermissions(this);
            // Location must be granted before Bluetooth is requested; the rationale case and a
            // permanent denial each only show a toast.
            rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Observer<Permission>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(Permission permission) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("开启雷达需要获取定位，请授予权限");
                            } else if (!permission.granted) {
                                ToastUtils.showShort("开启雷达需要获取定位，请前往权限管理中授予权限");
                            }else {
                                //申请蓝牙权限
                                RxPermissions rxPermissions2=new RxPermissions(MainActivity.this);
                                rxPermissions2.requestEach(Manifest.permission.BLUETOOTH_ADMIN)
                                        .subscribe(new Observer<Permission>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }
                                            @Override
                                            public void onNext(Permission permission) {
                                                // The guard is consumed before any branch runs, so
                                                // only the first result after a reset is acted on.
                                                if(bluetoothReady){
                                                    bluetoothReady=false;
                                                    if (permission.shouldShowRequestPermissionRationale) {
                                                        ToastUtils.showShort("开启雷达需要打开蓝牙，请授予权限");
                                                    } else if (!permission.granted) {
                                                        ToastUtils.showShort("开启雷达需要打开蓝牙，请前往权限管理中授予权限");
                                                    }else {
                                                        //当前是绑定宠物功能
                                                        if(flag==1){
                                                            // Flag 1 skips the menu and opens
                                                            // BindCardListActivity with the current fence
                                                            // choices.
                                                            bluetoothReady=true;
                                                            Bundle  bundle=new Bundle();
                                                            bundle.putSerializable("chooseList", chooseCards);
                                                            gotoActivity(BindCardListActivity.class, false, bundle);
                                                        }else{
                                                            //当前是附近宠物功能
                                                            final NearbyPetDialog  nearbyPetDialog=new NearbyPetDialog(MainActivity.this,flag);
                                                            // The nearby-pet item logs an analytics event with
                                                            // the current time, switches to nearby mode, and
                                                            // starts the radar animation. It then starts
                                                            // scanning, switching the radar on first if needed,
                                                            // and starts the 15-second timeout.
                                                            nearbyPetDialog.setFirstItem("附近宠物", (DialogCallbacks.FirstItemListener) () -> {
                                                                //统计使用附近宠物
                                                                Map<String, String> params = new HashMap<String, String>();
                                                                params.put("time", String.valueOf(DateUtils2.getCurrentTime()));
                                                                MobclickAgent.onEvent(MainActivity.this, "_LBEvent_PetNearBy", params);

                                                                nearbyPetDialog.dismiss();
                                                                bluetoothReady=true;
                                                                fenceActive=false;
                                                                nearbyMode=true;
                                                                // Dialogs are shown only while the activity is not
                                                                // finishing, since showing one on a finishing
                                                                // activity can fail with a window token error.
                                                                if(!isFinishing()){
                                                                    radarDialog.show();
                                                                }
                                                                radarDialog.resetRadar();
                                                                radarDialog.startRadar();
                                                                //先打开雷达再获取附近宠物
                                                                if(!radarOn){
                                                                    // switchRadar(true) starts the scan only after the
                                                                    // switch call and the status read both succeed.
                                                                    switchRadar(true);
                                                                }else{//已经打开了直接搜索附近宠物
                                                                    BeaconManager.getInstance().startScan();//开启蓝牙扫描
                                                                }
                                                                // Cleared before the timer starts, so the timeout's
                                                                // empty check applies to this search alone.
                                                                searchLabels.clear();//重置搜索的附近宠物列表

                                                                searchRetryCount=0;
                                                                startSearchTimer();
                                                            });
                                                            // The label follows radarOn (off shows 允许被发现, on
                                                            // shows 关闭雷达); both cases call switchRadar(false),
                                                            // which calls the switch endpoint and reads the
                                                            // state back without starting a scan.
                                                            nearbyPetDialog.setSecondItem(!radarOn?"允许被发现":"关闭雷达", (DialogCallbacks.SecondItemListener) () -> {
                                                                nearbyPetDialog.dismiss();
                                                                bluetoothReady=true;
                                                                fenceActive=false;
                                                                // nearbyMode is cleared only when radarOn is false,
                                                                // so the later status read schedules the result
                                                                // message; when radarOn is true after a nearby
                                                                // search, nearbyMode stays true and the off result
                                                                // does not stop scanning.
                                                                if(!radarOn){
                                                                    nearbyMode=false;
                                                                }
                                                                switchRadar(false);
                                                            });

                                                            nearbyPetDialog.setFenceItem("电子围栏", new NearbyPetDialog.FenceListener() {
                                                                @Override
                                                                public void onClick() {
                                                                    nearbyPetDialog.dismiss();
                                                                    bluetoothReady=true;
                                                                    nearbyMode=false;
                                                                    // The fence needs at least one bound card; otherwise
                                                                    // a toast is shown and nothing opens.
                                                                    if (petCardList.size() <= 0) {
                                                                        ToastUtils.showLong("请先绑定宠物标牌");
                                                                    } else {
                                                                        Bundle  bundle=new Bundle();
                                                                        bundle.putSerializable("chooseList", chooseCards);
                                                                        gotoActivity(BindCardListActivity.class, false, bundle);
                                                                    }
                                                                }
                                                            });
                                                            nearbyPetDialog.setCancleClickListener(new DialogCallbacks.CancleClickListener() {
                                                                @Override
                                                                public void onClick() {
                                                                    nearbyPetDialog.dismiss();
                                                                    bluetoothReady=true;

                                                                }
                                                            });
                                                            if(!isFinishing()){
                                                                nearbyPetDialog.show();
                                                            }

                                                            // Any key closes the dialog and releases the guard;
                                                            // returning false lets the dialog also handle the
                                                            // key as usual.
                                                            nearbyPetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                                                @Override
                                                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                                    if(nearbyPetDialog.isShowing()){
                                                                        nearbyPetDialog.dismiss();
                                                                    }
                                                                    bluetoothReady=true;
                                                                    return false;
                                                                }
                                                            });

                                                        }
                                                    }
                                                }

                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                            @Override
                                            public void onComplete() {
                                            }
                                        });


                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 领取礼包
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGiftEvent(EvsGiftToMainModel evsGiftModel) {
        // A gift event triggers the discount check, which may show physicianDialog.
        checkDiscount();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void toLineProfressFragment(EventBusToPhysicianLineModel eventBusToPhysicianLineModel) {
        // A flag of 0 or more selects that tab by index; a negative flag re-applies the current
        // tab, and selectedTab keeps the negative value.
        selectedTab=eventBusToPhysicianLineModel.getFlag();
        if (selectedTab>-1) {
            tabs_layout.setCurrentTab(selectedTab);
        }else{
            tabs_layout.setCurrentTab(tabs_layout.getCurrentTab());
        }
    }



    /**
     * 退出登录事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onExitLoginEvent(EvsExitLoginModel evsExitLoginModel) {
        // Only starts LoginNewActivity; this activity is not finished here.
        gotoActivity(LoginNewActivity.class);

    }



    @Override
    public void initStatusBar() {
        // Sets the same status bar mode that initData sets.
        setStatusBarMode(false);
    }

    
}
