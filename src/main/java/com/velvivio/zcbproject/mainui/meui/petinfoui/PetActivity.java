/*
 * Shows the signed-in user's pets as swipeable cards and lets the user register, edit and bind a
 * radar card to the selected pet. loadPetList fetches the list into petList, builds one pager page
 * per pet with PetPagerAdapter, and adds a row of thumbnail dots. It then calls showPet, which
 * copies the selected pet's fields into shared fields (petId, petNo, cardNo and others) and shows
 * or hides panels by registration and card status. Card binding runs through EventBus: a
 * BindPetCardEvent starts a beacon scan, a 10 s wait and a 15 s countdown, and a matching
 * FindBindCardEvent sends the bind request. Every successful change reloads the list.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.rest.entity.CheckCardDto;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.event.BindPetCardEvent;
import com.velvivio.zcbproject.common.event.BindPetCardSuccessEvent;
import com.velvivio.zcbproject.common.event.DeletePetSuccess;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.event.FindBindCardEvent;
import com.velvivio.zcbproject.common.event.UnbindPetCardSuccessEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.BindingCardModel;
import com.velvivio.zcbproject.common.model.BindingCardVcodeModel;
import com.velvivio.zcbproject.common.model.CheckCardModel;
import com.velvivio.zcbproject.common.model.PetAuthModel;
import com.velvivio.zcbproject.common.model.PetInformationModel;
import com.velvivio.zcbproject.common.utils.BeaconManager;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.ImagePreviewDialog;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog3;
import com.velvivio.zcbproject.common.widgets.LoadingDialog3;
import com.velvivio.zcbproject.common.widgets.OkDialog;
import com.velvivio.zcbproject.mainui.meui.addpetui.ModifyPetInfoActivity;
import com.velvivio.zcbproject.mainui.meui.business.PetLostRecordActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui.ChangeCardActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui.PutChangeActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.changeinfo.ChangeInfoActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LosePutActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.reservation.ReservationActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.reservation.ReservationListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.transferui.TransferActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.transferui.TransferListActivity;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.utils.QrCodeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 我的宠物activity
 */
@Route(path = "/pet/my_pet")
public class PetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_activation_device)
    Button btn_activation_device;
    @BindView(R.id.btn_operation_radar)
    Button btn_operation_radar;
    @BindView(R.id.tv_unbind)
    TextView tv_unbind;
    @BindView(R.id.vp_pet_list)
    ViewPager vp_pet_list;
    @BindView(R.id.ll_dot_container)
    LinearLayout ll_dot_container;
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R.id.ll_examine_container)
    LinearLayout ll_examine_container;
    @BindView(R.id.rl_bind_container)
    RelativeLayout rl_bind_container;
    @BindView(R.id.ll_reject_container)
    LinearLayout ll_reject_container;//不予受理标签
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_year_check)
    RelativeLayout rl_year_check;//年检
    @BindView(R.id.rl_transfer)
    RelativeLayout rl_transfer;//转让
    @BindView(R.id.rl_change_card)
    RelativeLayout rl_change_card;//变更卡
    @BindView(R.id.rl_change_info)
    RelativeLayout rl_change_info;//信息变更
    @BindView(R.id.rl_lose)
    RelativeLayout rl_lose;//失踪
    @BindView(R.id.btn_unbind_device)
    Button btn_unbind_device;//解绑按钮
    @BindView(R.id.tv_bind_time)
    TextView tv_bind_time;
    @BindView(R.id.tv_buy_time)
    TextView tv_buy_time;
    @BindView(R.id.tv_bind_type)
    TextView tv_bind_type;//绑定/未绑定
    @BindView(R.id.tv_ble_label)
    TextView tv_ble_label;//蓝牙标识
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;//拒绝理由
    @BindView(R.id.tv_reject_time)
    TextView tv_reject_time;//拒绝时间

    /**
     * Grid of rejection items, three columns, with pull-to-refresh turned off in initView; its
     * adapter is built in initData over rejectItems.
     */
    @BindView(R.id.rl_reject_list)
    LRecyclerView rl_reject_list;

    /**
     * One list instance, cleared and refilled by every successful loadPetList; the pager adapter,
     * the dot row and every click handler index into it with currentPosition.
     */
    private List<PetInformationDto> petList;
    /**
     * Backing list for the rejection grid; nothing in this class adds to it, so the grid stays
     * empty.
     */
    private ArrayList<String> rejectItems;
    private LRecyclerViewAdapter rejectAdapter;
    /**
     * Only its length is read, by PetPagerAdapter.getCount; loadPetList reallocates it to
     * petList.size() before the adapter is set or notified, so the page count follows the list.
     */
    private View pageViews[];
    private PetPagerAdapter pagerAdapter;
    private int screenWidth;
    private RelativeLayout.LayoutParams pagerLayoutParams;
    private final int pagerHeightDp = 420;//ViewPager的高度dp
    private final int pagerWidthDp = 292;//ViewPager的宽度dp
    /**
     * True until the first non-empty response; that response creates and attaches the adapter, and
     * later ones only notify it.
     */
    private boolean firstLoad = true;
    /**
     * Index of the shown pet: seeded from the "currentPos" extra, updated on page selection,
     * stepped back on delete and clamped to the last index on each load.
     */
    private int currentPosition = 0;
    /**
     * This field and the ones below up to address are copies of the selected pet, refreshed by
     * showPet on every page change and reload.
     */
    private int petStatus;
    private String petId;
    /**
     * Also overwritten by BindPetCardEvent with the card being bound; both unbind buttons send
     * whatever value it holds.
     */
    private String cardNo;//当前卡id
    private String petNo;//宠物id
    private int provinceId;
    private int cityId;
    private String nickname;
    private String address;
    /**
     * Kept as a string: the most specific non-zero id among street, district and city.
     */
    private String regionId;
    /**
     * Last rejection details received by loadPetAuth; passed on by the radar button as
     * "pet_auth_info".
     */
    private PetAuthInfoDto petAuthInfo;
    private String bluetoothLabel;//蓝牙标识
    private LoadingDialog3 loadingDialog3;
    /**
     * Set by a matching beacon event and read by the 10 s check in startBindWait, which clears it
     * again when it runs.
     */
    private boolean bindMatched = false;//绑定是否符合
    /**
     * Ticks once a second while a bind is pending; its cancel also stops the Timer thread behind
     * it.
     */
    private TimerTask countdownTask;
    private int countdownSeconds = 15;// 倒计时秒数
    /**
     * Gate for FindBindCardEvent: beacon names are compared only while this is true.
     */
    private boolean awaitingBind;
    /**
     * Taken from BindPetCardEvent; the value 1 selects the code-based bind request, any other
     * value selects the plain one.
     */
    private int bindType;

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_layout;
    }

    @Override
    public void initView() {
        // Registered here, before initData starts any request, and unregistered in onDestroy, so
        // bind and edit events reach this screen for its whole life.
        EventBus.getDefault().register(this);
        title_name.setText("我的宠物");
        tv_right.setText("修改");

        try {
            // getExtras() returns null when the intent has no extras; the catch then keeps the
            // default index 0.
            currentPosition = getIntent().getExtras().getInt("currentPos", 0);
        } catch (Exception e) {
        }

        rl_reject_list.setLayoutManager(new GridLayoutManager(this, 3));
        rl_reject_list.setPullRefreshEnabled(false);

        setupPager();
    }

    private void setupPager() {
        // Keeps up to three pages on each side of the current one alive, so nearby cards are not
        // rebuilt while swiping.
        vp_pet_list.setOffscreenPageLimit(3);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Reuses the params from the layout when present and otherwise creates new ones; either
        // way the pager spans the screen width and is pagerHeightDp (420 dp) high, converted to
        // pixels.
        pagerLayoutParams = (RelativeLayout.LayoutParams) vp_pet_list.getLayoutParams();
        if (pagerLayoutParams == null) {
            pagerLayoutParams = new RelativeLayout.LayoutParams(screenWidth, DensityUtils.dp2px(pagerHeightDp, this));
        } else {
            pagerLayoutParams.width = screenWidth;//宽度
            pagerLayoutParams.height = DensityUtils.dp2px(pagerHeightDp, this);//高度
        }
        pagerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        vp_pet_list.setLayoutParams(pagerLayoutParams);
        vp_pet_list.setPageMargin(DensityUtils.dp2px(0, this));
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // progressHelper is a field inherited from BaseActivity; its convert binds nothing, so
        // items would show only the raw item layout.
        rejectItems = new ArrayList<>();
        // 继承自BaseActivity的列表适配器
        progressHelper = new CommonAdapter<String>(this, R.layout.item_error_list_layout, rejectItems) {
            @Override
            protected void convert(ViewHolder holder, String s, int i) {

            }
        };
        rl_reject_list.forceToRefresh();
        rejectAdapter = new LRecyclerViewAdapter(progressHelper);
        rl_reject_list.setAdapter(rejectAdapter);

        petList = new ArrayList<>();
        // The request is asynchronous, so the listeners bound next may fire before petList is
        // filled.
        loadPetList();

        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // Any resume while the "pet_transfer_over" flag is true reloads the list; this class reads
        // the flag but never clears it.
        Boolean petTransferOver = SpUtils.getInstance().getBoolean("pet_transfer_over", false);
        if(petTransferOver){
            loadPetList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);
        // Keeps the highlighted thumbnail in step with the pager. For example, a swipe from page 0
        // to page 2 sets child 0 back to a white background, highlights child 2, stores 2 as
        // previousPosition and refreshes the panels through showPet.
        vp_pet_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int previousPosition;

            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                ((ImageView) ll_dot_container.getChildAt(previousPosition)).setBackgroundColor(Color.parseColor("#ffffff"));
                ((ImageView) ll_dot_container.getChildAt(position)).setBackgroundResource(R.drawable.bg_pet_select_layer_list);
                previousPosition = position;
                showPet(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        RxPermissions rxPermissions = new RxPermissions(PetActivity.this);
        // Clicks are throttled to one per 1000 ms. ensureEach yields a result for the Bluetooth
        // admin permission: a rationale case or a refusal shows a toast asking for the permission,
        // and only a grant opens ToBindCardActivity.
        clickWithPermission(btn_activation_device, 1000L,
                rxPermissions.ensureEach(new String[]{"android.permission.BLUETOOTH_ADMIN"}),
                permission -> {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.show("开启雷达需要打开蓝牙，请授予权限");
                    } else if (permission.granted) {
                        //跳转到绑定蓝牙
                        gotoActivity(ToBindCardActivity.class, false);
                    } else {
                        ToastUtils.show("开启雷达需要打开蓝牙，请前往权限管理中授予权限");
                    }
                });

        // The saved annual-survey flag decides the page: when it is set, the existing reservations
        // are listed; otherwise a new reservation is started for this pet's id.
        clickThrottle(rl_year_check, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("pet_id", petList.get(currentPosition).getId());
            if (SpUtils.getInstance().getFlag("annual_Survey_Appoint_Status")) {
                gotoActivity(ReservationListActivity.class, false, bundle);
            } else {
                gotoActivity(ReservationActivity.class, false, bundle);
            }
        });

        // A change status of 0 opens a new transfer form for this pet; any other value opens the
        // transfer list without a pet id.
        clickThrottle(rl_transfer, () -> {
            if (petList.get(currentPosition).getPetChangeStatus() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("pet_id", petList.get(currentPosition).getId());
                gotoActivity(TransferActivity.class, false, bundle);
            } else {
                gotoActivity(TransferListActivity.class);
            }
        });

        // The saved switch-card flag picks between changing the card directly and submitting a
        // change request.
        clickThrottle(rl_change_card, () -> {
            if (SpUtils.getInstance().getFlag("switch_Card_Status")) {//1、可以变更
                // 变更卡
                gotoActivity(ChangeCardActivity.class);
            } else {
                gotoActivity(PutChangeActivity.class); // 提交申请
            }
        });

        clickThrottle(rl_change_info, () -> {
            // 信息变更
            gotoActivity(ChangeInfoActivity.class);
        });

        // A lost status of 1 opens the lost-record list as owner; any other value opens the report
        // form for this pet.
        clickThrottle(rl_lose, () -> {
            if (petList.get(currentPosition).getPetLostStatus() == 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_pet_owner", true);
                gotoActivity(PetLostRecordActivity.class, false, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pet_id", petList.get(currentPosition).getId());
                gotoActivity(LosePutActivity.class, false, bundle);
            }
        });

        // Opens the editor with mFlag 1, passing the whole pet and the last rejection details; it
        // does nothing when the list is empty.
        clickThrottle(btn_operation_radar, () -> {
            if (petList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pet_all_info", petList.get(currentPosition));
                bundle.putSerializable("pet_auth_info", petAuthInfo);
                bundle.putInt("mFlag", 1);
                gotoActivity(ModifyPetInfoActivity.class, false, bundle);
            }
        });

        // Editor mode comes from the status: 3 (registered) gives mFlag 2 and anything else gives
        // 0; no rejection details are passed here.
        clickThrottle(tv_right, () -> {
            if (petList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pet_all_info", petList.get(currentPosition));
                bundle.putSerializable("pet_auth_info", null);
                if (3 == petList.get(currentPosition).getPetStatus()) {
                    bundle.putInt("mFlag", 2); // 2：修改已登记宠物
                } else {
                    bundle.putInt("mFlag", 0); // 0：修改未登记宠物
                }
                gotoActivity(ModifyPetInfoActivity.class, false, bundle);
            }
        });

        // Both unbind controls ask for confirmation, then unbind the card number currently held in
        // cardNo.
        clickThrottle(btn_unbind_device, () -> {
            DialogUtils.showConfirmDialog(this, "确定解除绑定吗？", "确定", new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    unbindCard(cardNo);
                }
            });
        });

        clickThrottle(tv_unbind, () -> {
            DialogUtils.showConfirmDialog(this, "确定解除绑定吗？", "确定", new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    unbindCard(cardNo);
                }
            });
        });

    }

    /**
     * 设置界面宠物状态
     */
    private void showPet(int i) {
        // Runs after every load and every page change, so the shared fields always describe the
        // pet at index i.
        petStatus = petList.get(i).getPetStatus();
        petId = petList.get(i).getId();
        petNo = petList.get(i).getPetNo();
        cardNo = petList.get(i).getCardNo();
        provinceId = petList.get(i).getProvinceId();
        cityId = petList.get(i).getCityId();
        nickname = petList.get(i).getNickname();
        address = petList.get(i).getAddress();
        // For example, streetId 0 and districtId 1203 give regionId "1203"; when both are 0, the
        // city id is used.
        if (petList.get(i).getStreetId() != 0) {
            regionId = petList.get(i).getStreetId() + "";
        } else if (petList.get(i).getDistrictId() != 0) {
            regionId = petList.get(i).getDistrictId() + "";
        } else {
            regionId = petList.get(i).getCityId() + "";
        }
        // Card status 0 shows the activation button only when the user has at least one device; 1
        // shows the bound-card panel and fetches its details; any other value hides both.
        if (petList.get(i).getPetCardStatus() == 0) {
            if (UserManager.getInstance().getDeviceCount() > 0) {
                btn_activation_device.setVisibility(View.VISIBLE);
            } else {
                btn_activation_device.setVisibility(View.GONE);
            }
            rl_bind_container.setVisibility(View.GONE);
        } else if (petList.get(i).getPetCardStatus() == 1) {
            btn_activation_device.setVisibility(View.GONE);
            rl_bind_container.setVisibility(View.VISIBLE);
            checkCard(cardNo);
        } else {
            btn_activation_device.setVisibility(View.GONE);
            rl_bind_container.setVisibility(View.GONE);
        }
        //隐藏可供使用的组件
        ll_examine_container.setVisibility(View.GONE);
        ll_reject_container.setVisibility(View.GONE);
        ll_tab_container.setVisibility(View.GONE);
        tv_right.setText("修改");
        tv_right.setVisibility(View.VISIBLE);
        if (0 == petStatus) {//未登记
            //不显示其他多余的东西，显示成修改
        } else if (1 == petStatus) {//登记已提交待审核
            ll_examine_container.setVisibility(View.VISIBLE);
        } else if (2 == petStatus) {//审核不通过拒绝
            ll_reject_container.setVisibility(View.VISIBLE);
            // Only rejected pets fetch their rejection reason; the reply is checked against the
            // pet shown when it arrives.
            loadPetAuth(petId);
        } else if (3 == petStatus) {//登记通过审核成功
            // For a registered pet, the action tabs replace the edit button, which is hidden
            // although its text is changed.
            ll_tab_container.setVisibility(View.VISIBLE);
            tv_right.setText("变更");
            tv_right.setVisibility(View.GONE);
        } else if (10 == petStatus) {//已注销

        }
    }

    /**
     * 拉取不予受理信息
     */
    private void loadPetAuth(String petId) {
        PetAuthModel auPetModel = new PetAuthModel();
        auPetModel.setPetId(petId + "");
        // The observer has no error handler and no loading dialog; errors go only to the base
        // class.
        NetworkFactory.getInstance().seePetAuthInfo(new DefaultSingleObserver<PetAuthInfoDto>(null) {
            @Override
            public void onSuccess(PetAuthInfoDto dto) {
                super.onSuccess(dto);
                // The reply is used only if the pet shown when it arrives is the one it was
                // requested for and is still rejected.
                if (2 == petStatus && TextUtils.equals(petId, PetActivity.this.petId)) {
                    petAuthInfo = dto;
                    tv_reject_reason.setText(dto.getReason());
                    tv_reject_time.setText(DateUtils2.formatDateTime(dto.getCheckTime()));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        }, auPetModel);

    }

    private void startBindWait() {
        // A new wait dialog replaces the field on each call; it is shown only if the activity is
        // not finishing.
        loadingDialog3 = new LoadingDialog3(this);
        if (!isFinishing()) {
            loadingDialog3.show();
        }
        // The Handler posts to the calling thread, the main thread here. If no match arrived after
        // 10 s, the scan is stopped (unless "is_fence_scan" is set), the wait dialog closes, the
        // retry dialog opens and the countdown is cancelled and reset. Both flags are cleared
        // either way, so a beacon seen after this point is ignored.
        new Handler().postDelayed(() -> {
            // 检测10秒后如果还没找到信息 则未找到
            if (!bindMatched) {
                // 绑定失败处理
                if (SpUtils.getInstance().getBoolean("is_fence_scan", false) == false) {
                    BeaconManager.getInstance().stopScan();
                }
                runOnUiThread(() -> {
                    if (loadingDialog3.isShowing()) {
                        loadingDialog3.dismiss();
                    }
                    showRebindDialog();
                    if (countdownTask != null) {
                        countdownTask.cancel();
                    }
                    countdownSeconds = 15;
                });
            }
            bindMatched = false;
            awaitingBind = false;
        }, 10000);
    }

    private void showRebindDialog() {
        // Beacon events are ignored while the dialog is open; choosing retry turns matching on
        // again, restarts the scan when fence scanning is off, and starts a fresh 10 s wait,
        // without a new countdown.
        awaitingBind = false;
        ConfirmDialog3 confirmDialog = new ConfirmDialog3(this);
        confirmDialog.setButton("放弃", confirmDialog::dismiss);//取消
        confirmDialog.setButton("重新激活", () -> {//重新激活
            awaitingBind = true;
            confirmDialog.dismiss();
            if (SpUtils.getInstance().getBoolean("is_fence_scan", false) == false) {
                BeaconManager.getInstance().startScan();
                startBindWait();
            } else {
                startBindWait();
            }
        });
        if (!isFinishing()) {
            confirmDialog.show();
        }
    }

    private void showBindSuccessDialog() {//绑定成功
        // Clears the wait flag so that later beacon sightings do not start a second bind.
        awaitingBind = false;
        OkDialog okDialog = new OkDialog(this);
        okDialog.setButton("好的", okDialog::dismiss);
        if (!isFinishing()) {
            okDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scanner is left running when "is_fence_scan" is set; otherwise it is stopped here
        // together with the countdown.
        if (SpUtils.getInstance().getBoolean("is_fence_scan", false) == false) {
            BeaconManager.getInstance().stopScan();
        }
        EventBus.getDefault().unregister(this);
        if (countdownTask != null) {
            countdownTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(EditPetInfoSuccess event) {
        // The list is fetched again so that the edited fields show on the card.
        loadPetList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(DeletePetSuccess event) {
        // Steps back one card so the index stays in range after the deletion; for example,
        // deleting the pet at index 2 of 3 leaves index 1. loadPetList clamps it again if needed.
        if (currentPosition != 0) {
            currentPosition--;
        }
        loadPetList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(BindPetCardEvent event) {
        // Stores the expected beacon label, card number and bind mode before scanning starts,
        // because FindBindCardEvent compares against them.
        awaitingBind = true;
        bluetoothLabel = event.getCurrentLabel();
        cardNo = event.getCurrentCardNo();
        bindType = event.getBindType();
        // 开始长时间扫描
        if (SpUtils.getInstance().getBoolean("is_fence_scan", false) == false) {
            BeaconManager.getInstance().startScan();
            this.startBindWait();
        } else {
            this.startBindWait();
        }
        // The countdown runs alongside the 10 s wait; it closes the wait dialog about 15 s after
        // starting.
        startCountdown();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(FindBindCardEvent event) {
        // A beacon counts as a match only while a bind is pending and when its name and the
        // expected label are both non-empty and equal. A match clears awaitingBind at once, so
        // repeated sightings of the same beacon send only one request.
        if (awaitingBind) {
            LogUtils.d("PetActivity", "----" + event.getiBeaconName() + "----" + bluetoothLabel);
            if (!TextUtils.isEmpty(event.getiBeaconName()) && !TextUtils.isEmpty(bluetoothLabel) && bluetoothLabel.equals(event.getiBeaconName())) {
                bindMatched = true;
                awaitingBind = false;
                if (bindType == 1) {
                    // In code mode the beacon label is sent as the barcode and the card number as
                    // the code.
                    bindCardWithCode(petNo, bluetoothLabel, cardNo);
                } else {
                    bindCard(petNo, cardNo);
                }
                //绑定成功之后关闭扫描
                if (SpUtils.getInstance().getBoolean("is_fence_scan", false) == false) {
                    BeaconManager.getInstance().stopScan();
                }
            }
        }
    }

    /**
     * 宠物pager的Adapter
     */
    private class PetPagerAdapter extends PagerAdapter {

        @Override
        @SuppressLint("SetTextI18n")
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call inflates a new card and fills it from petList.get(position); nothing is
            // cached in pageViews.
            View itemView = View.inflate(PetActivity.this, R.layout.item_pet_layout, null);
            TextView tv_device_status = (TextView) itemView.findViewById(R.id.tv_device_status);
            ImageView iv_pet_icon = (ImageView) itemView.findViewById(R.id.iv_pet_icon);
            ImageView iv_img_code = (ImageView) itemView.findViewById(R.id.iv_img_code);
            RelativeLayout rl_pet_info = (RelativeLayout) itemView.findViewById(R.id.rl_pet_info);
            LinearLayout ll_pet_no_container = (LinearLayout) itemView.findViewById(R.id.ll_pet_no_container);
            LinearLayout ll_check_tip = (LinearLayout) itemView.findViewById(R.id.ll_check_tip);
            TextView tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            TextView tv_pet_id = (TextView) itemView.findViewById(R.id.tv_pet_id);
            TextView tv_pet_breed = (TextView) itemView.findViewById(R.id.tv_pet_breed);
            TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ImageView iv_check_photo = (ImageView) itemView.findViewById(R.id.iv_check_photo);
            TextView tv_pet_age = (TextView) itemView.findViewById(R.id.tv_pet_age);
            TextView tv_pet_qua = (TextView) itemView.findViewById(R.id.tv_pet_qua);
            ImageView iv_qua_dot = (ImageView) itemView.findViewById(R.id.iv_qua_dot);
            TextView tv_need_check = (TextView) itemView.findViewById(R.id.tv_need_check);
            ImageView iv_check_dot = (ImageView) itemView.findViewById(R.id.iv_check_dot);
            // 宠物头像
            if (TextUtils.isEmpty(petList.get(position).getHeadId()) || petList.get(position).getHeadId() == null) {
                ImageLoader.getInstance().loadPhoto(PetActivity.this, iv_pet_icon, "" + petList.get(position).getPhotoFront());
            } else {
                ImageLoader.getInstance().loadAvatar(PetActivity.this, iv_pet_icon, "" + petList.get(position).getHeadId());

            }

            clickThrottle(iv_check_photo, () -> {
                new ImagePreviewDialog(PetActivity.this, "" + petList.get(position).getPhotoLeft(), "" + petList.get(position).getPhotoFront(), "" + petList.get(position).getPhotoRight()).show();
            });

            // Each known status gets its own label; status 2 uses a smaller text size and status 3
            // a red background. Other values keep the layout's default text.
            if (!(petList.get(position) == null || petList.get(position) == null)) {
                tv_status.setTextSize(11);
                tv_status.setBackgroundResource(R.drawable.bg_gray4_round_shape);
                if (petList.get(position).getPetStatus() == 0) {
                    tv_status.setText("未登记");
                } else if (1 == petList.get(position).getPetStatus()) {
                    tv_status.setText("待审核");
                } else if (2 == petList.get(position).getPetStatus()) {
                    tv_status.setText("不予受理");
                    tv_status.setTextSize(10);
                } else if (3 == petList.get(position).getPetStatus()) {
                    tv_status.setText("已登记");
                    tv_status.setBackgroundResource(R.drawable.bg_red4_round_shape);
                } else if (10 == petList.get(position).getPetStatus()) {
                    tv_status.setText("已注销");
                }
            }
            // 姓名
            tv_name.setText(petList.get(position).getNickname());
            // 品种
            DictManager.getInstance().showDictName(tv_pet_breed, petList.get(position).getBreed(), DictManager.getInstance().getBreedDict());
            // 年龄
            tv_pet_age.setText("" + DateUtils2.getAge(DateUtils2.toDate(petList.get(position).getBirthday())));

            clickThrottle(rl_pet_info, () -> {
                Bundle bundle = new Bundle();
                bundle.putString("pet_id", petList.get(position).getId());
                gotoActivity(PetDetailActivity.class, false, bundle);
            });
            // The QR image encodes the trimmed pet number at 50 dp height; pets without a number
            // keep the layout's placeholder.
            if (!TextUtils.isEmpty(petList.get(position).getPetNo())) {
                tv_pet_id.setText(petList.get(position).getPetNo());
                iv_img_code.setImageBitmap(QrCodeUtils.createCodeBitmap(PetActivity.this, tv_pet_id.getText().toString().trim(), iv_img_code.getWidth(), DensityUtils.dp2px(50, PetActivity.this), false));
            }
            if (petList.get(position).getPetCardStatus() == 1) {
                tv_device_status.setText("已连接");
                tv_device_status.setTextColor(Color.parseColor("#FE5167"));
            }

            // The annual-survey and immunization rows are shown only for registered pets; a time
            // of 0 or less shows "无".
            if (3 == petList.get(position).getPetStatus()) {
                ll_check_tip.setVisibility(View.VISIBLE);
                if (petList.get(position).getNextAnnualSurveyTime() > 0) {

                    // Days from today to the due date: for example, 12 gives "需年检" with a dot, -3
                    // gives "年检逾期" in red, and 45 shows the due day itself with no dot.
                    int intervalDays = DateUtils2.daysBetween(new Date(), DateUtils2.toDate(petList.get(position).getNextAnnualSurveyTime()));

                    LogUtils.d("PetActivity", "剩下天数：" + intervalDays + "当前日期：" + DateUtils2.format(new Date()) + "获取日期：" + DateUtils2.formatDay(petList.get(position).getNextAnnualSurveyTime()));

                    if (intervalDays <= 30 && intervalDays >= 0) {
                        tv_pet_qua.setText("需年检");
                        iv_qua_dot.setVisibility(View.VISIBLE);
                    } else if (intervalDays < 0) {
                        tv_pet_qua.setText("年检逾期");
                        tv_pet_qua.setTextColor(Color.parseColor("#ff0000"));
                        iv_qua_dot.setVisibility(View.VISIBLE);
                    } else {
                        tv_pet_qua.setText(DateUtils2.formatDay(petList.get(position).getNextAnnualSurveyTime()));
                        iv_qua_dot.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_pet_qua.setText("无");
                    iv_qua_dot.setVisibility(View.INVISIBLE);
                }
                if (petList.get(position).getNextQuarantineTime() > 0) {
                    // Same three ranges as the annual survey: 0 to 30 days means due, below 0
                    // means overdue, and anything larger shows the date.
                    int intervalDays = DateUtils2.daysBetween(new Date(), DateUtils2.toDate(petList.get(position).getNextQuarantineTime()));
                    if (intervalDays <= 30 && intervalDays >= 0) {
                        tv_need_check.setText("需免疫");
                        iv_check_dot.setVisibility(View.VISIBLE);
                    } else if (intervalDays < 0) {
                        tv_need_check.setText("免疫逾期");
                        tv_need_check.setTextColor(Color.parseColor("#ff0000"));
                        iv_check_dot.setVisibility(View.VISIBLE);
                    } else {
                        tv_need_check.setText(DateUtils2.formatDay(petList.get(position).getNextQuarantineTime()));
                        iv_check_dot.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_need_check.setText("无");
                    iv_check_dot.setVisibility(View.INVISIBLE);
                }
            } else {
                ll_check_tip.setVisibility(View.GONE);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public int getCount() {
            // Matches petList.size() because loadPetList resizes pageViews before attaching or
            // notifying the adapter.
            return pageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so
            // reloaded data replaces the old cards.
            return POSITION_NONE;
        }
    }

    private void loadPetList() {
        PetInformationModel infoPetModel = new PetInformationModel();
        // The loading observer shows a progress dialog built from the given style and view ids and
        // reports errors through a dialog.
        NetworkFactory.getInstance().multi_pet_information(new LoadingSingleObserver<HttpResult<List<PetInformationDto>>>(new DialogErrorHandler(PetActivity.this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(HttpResult<List<PetInformationDto>> pet) {
                super.onSuccess(pet);
                // A null data field hides the pager and the dots but keeps the activity open and
                // petList unchanged.
                if (pet.getData() == null) {
                    ToastUtils.show("未添加宠物信息");
                    vp_pet_list.setVisibility(View.GONE);
                    btn_activation_device.setVisibility(View.GONE);
                    ll_dot_container.removeAllViews();
                } else {
                    petList.clear();
                    petList.addAll(pet.getData());
                    // An empty list closes the screen after the toast.
                    if (petList.size() <= 0) {
                        ToastUtils.show("未添加宠物信息");
                        vp_pet_list.setVisibility(View.GONE);
                        btn_activation_device.setVisibility(View.GONE);
                        ll_dot_container.removeAllViews();
                        finish();
                    } else {
                        vp_pet_list.setVisibility(View.VISIBLE);
                        btn_activation_device.setVisibility(View.VISIBLE);
                        // Keeps the index in range after deletions; for example, a saved index of
                        // 4 with 3 pets becomes 2.
                        if (currentPosition >= petList.size()) {
                            currentPosition = petList.size() - 1;
                        }
                        if (firstLoad) {
                            firstLoad = false;
                            // pageViews must be resized before setAdapter or notifyDataSetChanged,
                            // because both query getCount at once.
                            pageViews = new View[petList.size()];
                            pagerAdapter = new PetPagerAdapter();
                            vp_pet_list.setAdapter(pagerAdapter);
                        } else {
                            pageViews = new View[petList.size()];
                            pagerAdapter.notifyDataSetChanged();
                        }
                        // Caches the whole response list as JSON under "pet_all_info" for use
                        // outside this screen.
                        final String petAllInfo = new Gson().toJson(pet.getData());
                        SpUtils.getInstance().putString("pet_all_info", petAllInfo);

                        // Called directly because setCurrentItem on the page already shown does
                        // not fire onPageSelected.
                        showPet(currentPosition);

                        // Rebuilds one 30 dp thumbnail per pet with a 14 dp gap before every dot
                        // except the first. Each dot stores its index as a tag, and clicking it
                        // moves the pager, which then updates the highlight and the panels.
                        ll_dot_container.removeAllViews();
                        for (int j = 0; j < petList.size(); j++) {
                            ImageView dotView = new ImageView(PetActivity.this);
                            LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(30, PetActivity.this), DensityUtils.dp2px(30, PetActivity.this));
                            if (j != 0) {
                                dotLayoutParams.leftMargin = DensityUtils.dp2px(14, PetActivity.this);
                            }
                            dotView.setBackgroundColor(Color.parseColor("#ffffff"));
                            dotView.setPadding(0, 0, 0, DensityUtils.dp2px(5, PetActivity.this));
                            dotView.setTag(j);
                            if (TextUtils.isEmpty(petList.get(j).getHeadId()) || petList.get(j).getHeadId() == null) {
                                ImageLoader.getInstance().loadThumbnail(PetActivity.this, dotView, "" + petList.get(j).getPhotoFront());
                            } else {
                                ImageLoader.getInstance().loadThumbnail(PetActivity.this, dotView, "" + petList.get(j).getHeadId());
                            }
                            ll_dot_container.addView(dotView, dotLayoutParams);
                            clickThrottle(dotView, () -> {
                                int i = (int) dotView.getTag();
                                vp_pet_list.setCurrentItem(i);
                            });
                        }
                        ((ImageView) ll_dot_container.getChildAt(currentPosition)).setBackgroundResource(R.drawable.bg_pet_select_layer_list);
                        // Runs after the dots exist, so the page listener can find both children
                        // it recolors.
                        vp_pet_list.setCurrentItem(currentPosition);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }, infoPetModel);
    }

    private void bindCard(String petNo, String cardNo) {
        BindingCardModel infoBCModel = new BindingCardModel();
        // The pet number comes from the pet shown by showPet; the card number is the one set by
        // BindPetCardEvent.
        infoBCModel.setPetNo(petNo);
        infoBCModel.setCardNo(cardNo);
        NetworkFactory.getInstance().bindingCard(
                new LoadingSingleObserver<String>(
                        new DialogErrorHandler(PetActivity.this),
                        R.style.progress_dialog,
                        R.layout.dialog,
                        R.id.pb_load_img,
                        R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        // Closes the 10 s wait dialog, confirms success and tells other screens
                        // about the new card, built from the current pet's avatar and name with
                        // state 0 and save time 0. It then reloads so the card panel shows the
                        // bound state.
                        if (loadingDialog3 != null || loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        showBindSuccessDialog();
                        PetCardNoDto petCardNoDto = new PetCardNoDto();
                        petCardNoDto.setPetIcon(petList.get(currentPosition).getHeadId());
                        petCardNoDto.setCardNo(cardNo);
                        petCardNoDto.setPetName(petList.get(currentPosition).getNickname());
                        petCardNoDto.setBluetoothLabel(bluetoothLabel);
                        petCardNoDto.setPetState(0);
                        petCardNoDto.setSelect(false);
                        petCardNoDto.setLastSaveTime(0L);
                        EventBus.getDefault().post(new BindPetCardSuccessEvent(petCardNoDto, 0));
                        loadPetList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadingDialog3 != null || loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        // 绑定失败处理
                        showRebindDialog();
                    }
                },
                infoBCModel
        );
    }

    /**
     * Differs from bindCard only in the request: the label goes in as barcode and the card number
     * as code. The posted DTO carries the same values as bindCard's.
     */
    private void bindCardWithCode(String petNo, String barcode, String code) {
        BindingCardVcodeModel bindingCardVcodeModel = new BindingCardVcodeModel();
        bindingCardVcodeModel.setPetNo(petNo);
        bindingCardVcodeModel.setBarcode(barcode);
        bindingCardVcodeModel.setCode(code);
        NetworkFactory.getInstance().bindingCardVcode(
                new LoadingSingleObserver<String>(
                        new DialogErrorHandler(PetActivity.this),
                        R.style.progress_dialog,
                        R.layout.dialog,
                        R.id.pb_load_img,
                        R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        if (loadingDialog3 != null || loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        showBindSuccessDialog();
                        PetCardNoDto petCardNoDto = new PetCardNoDto();
                        petCardNoDto.setPetIcon(petList.get(currentPosition).getHeadId());
                        petCardNoDto.setCardNo(code);
                        petCardNoDto.setPetName(petList.get(currentPosition).getNickname());
                        petCardNoDto.setBluetoothLabel(barcode);
                        petCardNoDto.setPetState(0);
                        petCardNoDto.setSelect(false);
                        petCardNoDto.setLastSaveTime(0L);
                        EventBus.getDefault().post(new BindPetCardSuccessEvent(petCardNoDto, 0));
                        loadPetList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadingDialog3 != null || loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        // 绑定失败处理
                        showRebindDialog();
                    }
                },
                bindingCardVcodeModel
        );
    }

    /**
     * 查询绑定卡片解绑信息
     */
    private void checkCard(String cardNo) {
        // An empty card number stops the call before any request, so the bound-card panel keeps
        // whatever text it had.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show("宠物信息有误");
            return;
        }
        CheckCardModel ceNPModel = new CheckCardModel();
        ceNPModel.setCardNo(cardNo);
        NetworkFactory.getInstance().checkBindingCard(
                new DefaultSingleObserver<CheckCardDto>(null) {
                    @Override
                    public void onSuccess(CheckCardDto dto) {
                        super.onSuccess(dto);
                        // Fills the bound-card panel; a card counts as bound when the server
                        // reports a non-empty pet number for it.
                        if (dto != null) {
                            tv_bind_time.setText("" + DateUtils2.formatDate(dto.getBindTime()));
                            tv_buy_time.setText("" + DateUtils2.formatDate(dto.getCreateTime()));
                            tv_ble_label.setText(dto.getBluetoothLabel());
                            // 绑定状态
                            if (dto.getPetNo() != null && !TextUtils.isEmpty(dto.getPetNo())) {
                                tv_bind_type.setText("已绑定"); // 已绑定
                            } else {
                                tv_bind_type.setText("未绑定"); // 未绑定
                            }
                        }
                    }
                },
                ceNPModel);
    }

    /**
     * After a successful unbind the list is reloaded and the card number is posted so that other
     * screens can drop that card.
     */
    private void unbindCard(String cardNo) {
        BindingCardModel bindingCardModel = new BindingCardModel();
        bindingCardModel.setCardNo(cardNo);
        NetworkFactory.getInstance().unbindingCard(
                new LoadingSingleObserver<String>(
                        new DialogErrorHandler(PetActivity.this),
                        R.style.progress_dialog,
                        R.layout.dialog,
                        R.id.pb_load_img,
                        R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        loadPetList();
                        EventBus.getDefault().post(new UnbindPetCardSuccessEvent(cardNo));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                },
                bindingCardModel
        );
    }

    public void startCountdown() {
        // Each call creates its own Timer; the overridden cancel stops that timer's thread as well
        // as the task.
        Timer timer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public boolean cancel() {
                timer.cancel();
                return super.cancel();
            }

            @Override
            public void run() {
                // Update countdown seconds on UI thread
                runOnUiThread(() -> {
                    // Ticks start at once and then come every second, and each one is applied on
                    // the UI thread. Starting from 15, the 16th tick, about 15 s in, drops the
                    // value to -1. That tick closes the wait dialog, cancels the timer and resets
                    // the count to 15.
                    countdownSeconds--;
                    if (countdownSeconds < 0) {
                        if (loadingDialog3 != null || loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        if (countdownTask != null) {
                            countdownTask.cancel();
                        }
                        countdownSeconds = 15; // Reset countdown
                    }
                });
            }
        };

        timer.schedule(countdownTask, 0, 1000);
    }

}
