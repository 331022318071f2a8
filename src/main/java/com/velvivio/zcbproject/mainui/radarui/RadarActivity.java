/*
 * Lists pets found near the user by Bluetooth beacon. It starts from the beacon labels passed in
 * the intent, asks the server for the matching pets and shows them in an LRecyclerView. Each row
 * shows pet and owner details, plus a distance looked up by beacon name in searchLabels. The greet
 * button sends a text message through the Hyphenate chat client (EMClient) and stores the owner's
 * chat details locally. While the screen lives, FindBindCardEvent reports new beacons; each unseen
 * one is added to both label lists, and its pet is loaded and placed at the top of the list.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.beacon.BeaconParser;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.dto.NearbyPetDto;
import com.velvivio.zcbproject.common.dto.SearchLabelDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.event.FindBindCardEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.model.NearbyPetModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.LoadingDialog;
import com.velvivio.zcbproject.ease.EaseUserCache;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 雷达扫描  附近的宠物
 */
public class RadarActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lr_radar_list)
    LRecyclerView lr_radar_list;

    private LRecyclerViewAdapter adapter;
    /**
     * pets backs the visible list and is the list indexed by position when sendHelloMessage
     * starts.
     */
    private ArrayList<NearbyPetDto> pets;
    /**
     * dbHelper supplies database in initData; the database handle is used only to wrap saveUser
     * calls in a transaction.
     */
    private UserDbHelper dbHelper;
    private SQLiteDatabase database;
    /**
     * Parsed from the "user_all_info" JSON preference. It stays null when that preference is
     * empty, and greetings then go out without sender attributes.
     */
    private UserInfoDto userInfo;

    /**
     * Beacon names sent to the server. It starts as the names in searchLabels and grows alongside
     * that list when onDataSynEvent finds a new beacon.
     */
    private ArrayList<String> bluetoothLabels = new ArrayList<>();
    /**
     * Replaced in initData by the intent's list. getDistanceByLabel reads distances from it, and
     * onDataSynEvent appends new beacons, which also stops the same name from being loaded twice.
     */
    private ArrayList<SearchLabelDto> searchLabels = new ArrayList<>();

    /**
     * Set only by the delayed task in loadNearbyPets; both server callbacks dismiss it if it is
     * showing.
     */
    private LoadingDialog loadingDialog5 = null;

    @Override
    public int getLayoutId() {
        return R.layout.ui_radar_layout;
    }

    @Override
    public void initView() {
        title_name.setText("附近的宠物");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("关闭");

        // Subscribes onDataSynEvent to FindBindCardEvent until onDestroy unregisters it.
        EventBus.getDefault().register(RadarActivity.this);

        //设置直线布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(RadarActivity.this);
        lr_radar_list.setLayoutManager(layoutManager);

        lr_radar_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_radar_list.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    @Override
    public void initData() {
        dbHelper = new UserDbHelper(RadarActivity.this);
        database = dbHelper.getDatabase();

        // initData requires the "search_label" extra, because the loop below dereferences it at
        // once.
        searchLabels = (ArrayList<SearchLabelDto>) getIntent().getSerializableExtra("search_label");
        for (int i = 0; i < searchLabels.size(); i++) {
            bluetoothLabels.add(searchLabels.get(i).getiBeaconName());
        }

        pets = new ArrayList<>();

        lr_radar_list.forceToRefresh();

        // Each row binds one NearbyPetDto from pets, and its click handlers capture that dto and
        // the row position.
        progressHelper = new CommonAdapter<NearbyPetDto>(RadarActivity.this, R.layout.item_radar_layout, pets) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, final NearbyPetDto nearbyPetDto, int position) {
                TextView tv_report = (TextView) holder.getView(R.id.tv_report);
                Button btn_say_hello = (Button) holder.getView(R.id.btn_say_hello);
                ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
                ImageView iv_user_icon = (ImageView) holder.getView(R.id.iv_user_icon);
                TextView tv_pet_nickname = (TextView) holder.getView(R.id.tv_pet_nickname);
                TextView tv_pet_breed = (TextView) holder.getView(R.id.tv_pet_breed);
                TextView tv_pet_sex = (TextView) holder.getView(R.id.tv_pet_sex);
                TextView tv_pet_age = (TextView) holder.getView(R.id.tv_pet_age);
                TextView tv_distance = (TextView) holder.getView(R.id.tv_distance);
                ImageView iv_sex = (ImageView) holder.getView(R.id.iv_sex);
                ImageView iv_myself = (ImageView) holder.getView(R.id.iv_myself);

                //打招呼按钮状态
                if (!nearbyPetDto.isClicked()) {
                    btn_say_hello.setBackgroundResource(R.drawable.bg_red_gradient_round);
                } else {
                    btn_say_hello.setBackgroundResource(R.drawable.bg_gray_round);
                }

                //显示宠物头像
                if (!TextUtils.isEmpty(nearbyPetDto.getHeadId())) {
                    ImageLoader.getInstance().loadImage(RadarActivity.this, iv_img, nearbyPetDto.getHeadId() + "");
                } else {
                    ImageLoader.getInstance().loadImage(RadarActivity.this, iv_img, nearbyPetDto.getPhotoFront() + "");
                }

                //显示用户头像
                if (!TextUtils.isEmpty(nearbyPetDto.getUserHeadId())) {
                    ImageLoader.getInstance().loadHeadImage(RadarActivity.this, iv_user_icon, nearbyPetDto.getUserHeadId() + "");
                } else {
                    iv_user_icon.setImageResource(R.mipmap.icon_head_defaut);
                }

                tv_pet_nickname.setText(nearbyPetDto.getNickname());
                DictManager.getInstance().setDictText(tv_pet_breed, nearbyPetDto.getBreed(), DictManager.getInstance().getBreedDict());

                // Any sex value other than 1 is shown as female.
                if (nearbyPetDto.getSex() == 1) {
                    tv_pet_sex.setText("雄性");
                } else {
                    tv_pet_sex.setText("雌性");
                }
                tv_pet_age.setText(DateUtils2.getAgeText(DateUtils2.toDate(nearbyPetDto.getBirthday())) + "");

                // Distance comes from the SearchLabelDto with the same beacon name. "∞" or no
                // match shows ">100m"; otherwise the stored string is shown, so "3.46" gives "距离:
                // 3.46m".
                String distance = getDistanceByLabel(nearbyPetDto.getBluetoothLabel());
                if (distance.equals("∞") || TextUtils.isEmpty(distance)) {
                    tv_distance.setText("距离: >100m");
                } else {
                    tv_distance.setText("距离: " + distance + "m");
                }

                // Marks the user's own pet by comparing the stored chat id with the owner's chat
                // username.
                if (SpUtils.getInstance().getString("user_em_id", "").equals(nearbyPetDto.getEaseMobUsername())) {
                    iv_myself.setVisibility(View.VISIBLE);
                } else {
                    iv_myself.setVisibility(View.GONE);
                }

                clickThrottle(tv_report, () -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pet_all_info", nearbyPetDto);
                    gotoActivity(ReportActivity.class, false, bundle);
                });

                clickThrottle(btn_say_hello, () -> {
                    HashMap<String, String> map = new HashMap<String, String>();
                    MobclickAgent.onEvent(RadarActivity.this, "_LBEvent_PetNearByBark", map);
                    // While the chat client is offline, a tap only starts a login with the stored
                    // chat credentials; no message is sent, and the user has to tap again.
                    if (!EMClient.getInstance().isConnected()) {
                        Toast.makeText(RadarActivity.this, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
                        loginEaseChat(SpUtils.getInstance().getString("user_em_id", ""),
                                SpUtils.getInstance().getString("user_em_password", ""));
                    } else {
                        if (SpUtils.getInstance().getString("user_em_id", "").equals(nearbyPetDto.getEaseMobUsername())) {
                            ToastUtils.showWarning("不能跟自己发消息");
                        } else {
                            // A position of 1 or more is lowered by one before it indexes pets: 3
                            // becomes 2, while 0 and 1 both become 0.
                            int finaluPosition;
                            if(position >= 1){
                                finaluPosition = position - 1;
                            } else {
                                finaluPosition = position;
                            }
                            sendHelloMessage(nearbyPetDto.getEaseMobUsername(), btn_say_hello, nearbyPetDto.getNickname(), finaluPosition);

                            // Owner name and avatar go into the local user table and EaseUserCache
                            // right away, without waiting for the send result.
                            ChatUserInfo chatUserInfo = new ChatUserInfo(nearbyPetDto.getEaseMobUsername(),
                                    nearbyPetDto.getUserNickname(), nearbyPetDto.getUserHeadId() + "");
                            saveUserInfo(chatUserInfo);

                            EaseUser easeUser = new EaseUser(nearbyPetDto.getEaseMobUsername());
                            easeUser.setNick(nearbyPetDto.getUserNickname());
                            easeUser.setAvatar(nearbyPetDto.getUserHeadId() + "");
                            EaseUserCache.getInstance().saveUser(easeUser);
                        }
                    }
                });
            }
        };
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_radar_list.setAdapter(adapter);

        setListeners();

        // Starts the full load; userInfo is read right after, in the same call.
        loadNearbyPets(true, bluetoothLabels);
        String userInfoStr = SpUtils.getInstance().getString("user_all_info", "");
        if (!TextUtils.isEmpty(userInfoStr)) {
            userInfo = new Gson().fromJson(userInfoStr, UserInfoDto.class);
        }
    }

    private void setListeners() {
        clickThrottle(iv_back, () -> {
            finish();
        });

        clickThrottle(tv_right, () -> {
            finish();
        });

        // Pulling to refresh makes no new request; it only calls refreshComplete.
        lr_radar_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lr_radar_list.refreshComplete(10);
            }
        });
    }

    /**
     * Returns the distance of the first searchLabels entry whose beacon name equals label, or ""
     * when label is null or nothing matches.
     */
    private String getDistanceByLabel(String label) {
        if (label != null) {
            for (int i = 0; i < searchLabels.size(); i++) {
                if (label.equals(searchLabels.get(i).getiBeaconName())) {
                    return searchLabels.get(i).getDistance();
                }
            }
        } else {
            return "";
        }
        return "";
    }

    private void saveUserInfo(ChatUserInfo chatUserInfo) {
        // saveUser runs inside a transaction that is marked successful before endTransaction, so
        // its write is committed.
        database.beginTransaction();
        dbHelper.saveUser(chatUserInfo, "user_info_table");
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Sends the fixed greeting text to the chat user mYurIm and, on success, marks
     * pets.get(position) as greeted.
     */
    private void sendHelloMessage(String mYurIm, Button btn_say_hello, String nickname, int position) {
        LoadingDialog ldDialog = LoadingDialog.showLoading(RadarActivity.this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, "发送中...");
        // The pet is fetched before sending, so the callbacks update that same object even if
        // later inserts shift its index in pets.
        final NearbyPetDto pet = pets.get(position);
        EMMessage message = EMMessage.createTxtSendMessage("汪一下", mYurIm);
        if (userInfo != null) {
            message.setAttribute("msg_user_nickname", userInfo.getNickname());
            message.setAttribute("msg_user_head", userInfo.getHeadId() + "");
        }
        // Every greeting carries the boolean attribute "nearly_say_hello" set to true.
        message.setAttribute("nearly_say_hello", true);
        message.setMessageStatusCallback(new EMCallBack() {

            @Override
            public void onSuccess() {
                // Status callbacks are posted back with runOnUiThread, since they touch the
                // dialog, the button and the adapter.
                runOnUiThread(() -> {
                    ldDialog.dismiss();
                    btn_say_hello.setClickable(false);
                    pet.setClicked(true);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show("发送成功");
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(() -> {
                    ldDialog.dismiss();
                    LogUtils.log("EM:--" + i + "--" + s.toString());
                    ToastUtils.show("消息发送失败,请稍后重试");
                    // The failure toast always appears; code 210 adds a permission message, and
                    // code 201 starts a new login with the stored chat credentials.
                    if (i == 210) {
                        ToastUtils.show("用户对此操作没有权限");
                    } else if (i == 201) {
                        loginEaseChat(SpUtils.getInstance().getString("user_em_id", ""),
                                SpUtils.getInstance().getString("user_em_password", ""));
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * With isLoadAll true, the whole response replaces pets, and an empty answer closes the
     * screen. With false, only the first pet returned for the given labels is added at the top,
     * and an empty answer is ignored.
     */
    private void loadNearbyPets(boolean isLoadAll, ArrayList<String> bluerooths) {
        NearbyPetModel nearbyPetModel = new NearbyPetModel();
        nearbyPetModel.setBluetoothLabelList(bluerooths);

        if (isLoadAll) {
            //延时加载dialog
            Handler handler = new Handler();
            // The loading dialog appears only if pets is still empty and the activity is not
            // finishing 500 ms later, so a fast reply shows no dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pets.size() <= 0 && !isFinishing()) {
                        loadingDialog5 = LoadingDialog.showLoading(RadarActivity.this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, "数据加载中...");
                    }
                }
            }, 500);
        }

        NetworkFactory.getInstance().nearbyPet(new DefaultSingleObserver<List<NearbyPetDto>>(new DialogErrorHandler(RadarActivity.this)) {
            @Override
            public void onSuccess(List<NearbyPetDto> nearbyPetDtos) {
                super.onSuccess(nearbyPetDtos);
                if (loadingDialog5 != null && loadingDialog5.isShowing()) {
                    loadingDialog5.dismiss();
                }
                if (isLoadAll) {
                    if (nearbyPetDtos.size() <= 0) {
                        lr_radar_list.refreshComplete(10);
                        ToastUtils.show("未获取到相关宠物信息");
                        finish();
                    } else {
                        pets.clear();
                        pets.addAll(nearbyPetDtos);
                        lr_radar_list.refreshComplete(10);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (nearbyPetDtos.size() > 0) {
                        // Only index 0 of the response is kept, placed first; any later entries
                        // are dropped.
                        pets.add(0, nearbyPetDtos.get(0));
                        lr_radar_list.refreshComplete(10);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog5 != null && loadingDialog5.isShowing()) {
                    loadingDialog5.dismiss();
                }
                // A failed full load closes the screen only when no pets are shown; a failed
                // single-beacon load leaves the list as it is.
                if (isLoadAll) {
                    lr_radar_list.refreshComplete(10);
                    if (pets.size() <= 0) {
                        ToastUtils.show("未获取到相关宠物信息");
                        finish();
                    }
                }
            }
        }, nearbyPetModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) RadarActivity.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) RadarActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Result code 0 is the value of Activity.RESULT_CANCELED.
        this.setResult(0);
        EventBus.getDefault().unregister(RadarActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(FindBindCardEvent event) {
        // Only non-empty beacon names starting with "ZCB" or "UU BOX" are handled; all others are
        // ignored.
        if(!TextUtils.isEmpty(event.getiBeaconName()) && (event.getiBeaconName().startsWith("ZCB") || event.getiBeaconName().startsWith("UU BOX"))) {
            // Pattern "0.##" keeps at most two decimals and drops trailing zeros, so 3.456 becomes
            // "3.46" and 2.0 becomes "2".
            DecimalFormat df = new DecimalFormat("0.##");// 格式化小数
            BeaconParser.BeaconInfo info = BeaconParser.parse(event.getDevice(), event.getRssi(), event.getScanRecord());

            AtomicBoolean isExistBind = new AtomicBoolean(false);
            // The loop scans every entry and sets the flag on any name match.
            for (int i = 0; i < searchLabels.size(); i++) {
                if (event.getiBeaconName().equals(searchLabels.get(i).getiBeaconName())) {
                    isExistBind.set(true);
                }
            }

            // A new beacon is recorded in both label lists before the request. A repeat event for
            // the same name then skips the load, and the new row can find its distance.
            if (!isExistBind.get()) {
                SearchLabelDto findLabelDto = new SearchLabelDto();
                findLabelDto.setiBeaconName(event.getiBeaconName());
                findLabelDto.setDistance(df.format(BeaconParser.calculateDistance(info.getTxPower(), info.getRssi())));
                searchLabels.add(findLabelDto);
                bluetoothLabels.add(event.getiBeaconName());

                ArrayList<String> blueLabels = new ArrayList<>();
                blueLabels.add(event.getiBeaconName());
                loadNearbyPets(false, blueLabels);
            }
        }
    }
}
