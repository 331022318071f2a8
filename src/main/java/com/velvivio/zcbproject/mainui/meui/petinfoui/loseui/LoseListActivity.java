/*
 * Shows a paged list of lost-pet reports fetched from the server, sorted by reward or by distance.
 * A signed-in user can report a pet, open a report's details or start a chat with its poster.
 * initView registers for events and opens the local user database, and initData builds the row
 * adapter and listeners and then starts the first load. Every load goes through loadPetList, whose
 * callbacks merge pages into dataList using pageNo and hasMore; refresh, sort changes and the
 * report-posted event reset both before reloading. The event registration made in initView is
 * undone in onDestroy.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.hyphenate.easeui.domain.EaseUser;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.dto.PetLostInfoDto;
import com.velvivio.zcbproject.common.event.LosePutSuccessEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.PetLostInfoModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.LoadingDialog;
import com.velvivio.zcbproject.ease.EaseUserCache;
import com.velvivio.zcbproject.ease.ui.ChatActivity2;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;

import com.zhy.adapter.recyclerview.CommonAdapter;

import de.greenrobot.event.ThreadMode;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoseListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.lr_lose_list)
    LRecyclerView lr_lose_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private List<PetLostInfoDto.ContentBean> dataList;
    private LoadingDialog progressDialog;
    private LRecyclerViewAdapter adapter ;
    /**
     * 1-based page requested next; reset to 1 for every fresh load and stepped back by one when a
     * later page fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * True while fewer rows are loaded than the server total. It also decides whether a successful
     * response appends to dataList (true) or replaces it (false), so every reset sets it false
     * before loading.
     */
    private boolean hasMore;
    /**
     * Footer row, shown once all rows are loaded or a load-more finds nothing left.
     */
    private View footerView;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;
    /**
     * 1 sorts by distance from the current location, 2 by reward; it starts at 2.
     */
    private int sortType = 2;
    private UserDbHelper dbHelper;
    private SQLiteDatabase database;

    @Override
    public int getLayoutId() {
        return R.layout.ui_lose_list_layout;
    }

    @Override
    public void initView() {
        //注册事件总线
        EventBus.getDefault().register(this);
        setSwipeEnabled(false);
        title_name.setText("爱宠挂失");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("挂失");
        lr_lose_list.setLayoutManager(new LinearLayoutManager(this));
        lr_lose_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_lose_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_lose_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        //设置底部
        footerView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);

        //初始化数据
        dbHelper = new UserDbHelper(this);
        // The database handle is opened once here and reused by saveUserInfo for every chat the
        // user starts.
        database = dbHelper.getDatabase();
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        lr_lose_list.forceToRefresh();
        //初始化适配器
        progressHelper = new CommonAdapter<PetLostInfoDto.ContentBean>(this, R.layout.item_lose_all_layout, dataList) {

            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, PetLostInfoDto.ContentBean mData, int position) {
                TextView tv_address = (TextView) holder.getView(R.id.tv_address);
                TextView tv_lose_time = (TextView) holder.getView(R.id.tv_lose_time);
                TextView tv_reward = (TextView) holder.getView(R.id.tv_reward);
                ImageView iv_pet_img = (ImageView) holder.getView(R.id.iv_pet_img);
                LinearLayout ll_user_container = (LinearLayout) holder.getView(R.id.ll_user_container);
                ImageView iv_user_icon = (ImageView) holder.getView(R.id.iv_user_icon);
                TextView tv_user_nickname = (TextView) holder.getView(R.id.tv_user_nickname);
                TextView tv_pet_breed = (TextView) holder.getView(R.id.tv_pet_breed);
                TextView tv_pet_age = (TextView) holder.getView(R.id.tv_pet_age);

                //别人挂失Layout
                RelativeLayout rl_lose_other = (RelativeLayout) holder.getView(R.id.rl_lose_other);
                //自己挂失Layout
                RelativeLayout rl_lose_own = (RelativeLayout) holder.getView(R.id.rl_lose_own);
                TextView tv_reward_own = (TextView) holder.getView(R.id.tv_reward_own);
                Button btn_cancel_lose = (Button) holder.getView(R.id.btn_cancel_lose);
                TextView tv_cancel_status = (TextView) holder.getView(R.id.tv_cancel_status);

                //设置参数
                //设置宠物品种
                DictManager.getInstance().setDictText(tv_pet_breed, mData.getBreed(), DictManager.getInstance().getBreedDict());
                //设置宠物年龄
                tv_pet_age.setText("" + DateUtils2.getAge(DateUtils2.parseDate(mData.getBirthday())));
                //设置丢失地址
                tv_address.setText("" + mData.getLostAddress());
                //丢失时间
                tv_lose_time.setText("" + DateUtils2.formatDate(mData.getLostTime()));
                //犬物酬金
                tv_reward.setText("¥" + MathConverUtil.formatMoney(mData.getReward()));

                //设置用户信息
                //头像
                if (!TextUtils.isEmpty(mData.getUserHeadId())) {
                    ImageLoader.getInstance().loadCircleImage(LoseListActivity.this, iv_user_icon, mData.getUserHeadId() + "");
                } else {
                    iv_user_icon.setImageResource(R.mipmap.icon_head_defaut);
                }
                //用户昵称
                tv_user_nickname.setText(mData.getUserNickname());
                //宠物图,这里我只显示第一张
                if (mData.getFileIdList() != null && mData.getFileIdList().size() > 0) {
                    // Ids are copied as strings. The row shows only the first, but the viewer gets
                    // the whole list and opens at index 0. Rows without images clear image and click.
                    List<String> tempList = new ArrayList<>();
                    for (String url : mData.getFileIdList()) {
                        tempList.add(url + "");
                    }
                    ImageLoader.getInstance().loadImage(LoseListActivity.this, iv_pet_img, tempList.get(0));
                    //查看大图
                    clickThrottle(iv_pet_img, () -> {
                        Intent intent = new Intent(LoseListActivity.this, ShowImgListActivity.class);
                        intent.putExtra("img_select_no", 0);
                        intent.putExtra("img_list", (Serializable) tempList);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);//淡入淡出效果
                    });
                } else {
                    // Row views are reused by the RecyclerView, so without this clearing a report
                    // with no images would show the previous row's picture and open its viewer.
                    iv_pet_img.setImageDrawable(null);
                    iv_pet_img.setOnClickListener(null);
                    iv_pet_img.setClickable(false);
                }

                /**用户头像*/
                clickWithLogin(ll_user_container, () -> {
                    // The signed-in user's IM id is read from preferences with "" as fallback. A
                    // match with the poster's id means the report is the user's own, so only a
                    // toast is shown.
                    String userImId = SpUtils.getInstance().getString("user_em_id", "");
                    if (userImId.equals(mData.getEaseMobUsername())) {
                        ToastUtils.show("不能跟自己发消息");
                    } else {
                        //跳转到聊天页面
                        Bundle bundle = new Bundle();
                        bundle.putString("userNick", mData.getUserNickname());
                        bundle.putString("userId", mData.getEaseMobUsername());
                        gotoActivity(ChatActivity2.class, false, bundle);
                        //添加数据到数据库
                        ChatUserInfo userInfo = new ChatUserInfo(mData.getEaseMobUsername(), mData.getUserNickname(), mData.getUserHeadId() + "");
                        saveUserInfo(userInfo);
                        EaseUser appUser = new EaseUser(mData.getEaseMobUsername());
                        appUser.setNick(mData.getUserNickname());
                        appUser.setAvatar("" + mData.getUserHeadId());
                        EaseUserCache.getInstance().saveUser(appUser);
                    }
                });

                /**他人挂失可见，自己View隐藏*/
                rl_lose_other.setVisibility(View.VISIBLE);
                rl_lose_own.setVisibility(View.GONE);
            }
        };
        // The wrapper supplies the footer and the refresh and load-more behavior around the plain
        // adapter.
        adapter = new LRecyclerViewAdapter(progressHelper);
        //设置底部
        adapter.addFooterView(footerView);
        lr_lose_list.setAdapter(adapter);
        initListeners();
        loadPetList();
    }

    private void initListeners() {
        //返回
        clickThrottle(iv_back, this::finish);
        //挂失
        clickWithLogin(tv_right, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("lose_put_flag", 0);
            gotoActivity(LosePutActivity.class, false, bundle);
        });
        //item事件
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            PetLostInfoDto.ContentBean mData = dataList.get(position);
            bundle.putSerializable("lose_data", mData);
            gotoActivity(LoseDetailActivity.class, false, bundle);
        });
        // Pull-to-refresh restarts at page 1; clearing hasMore makes the response replace the
        // list.
        lr_lose_list.setOnRefreshListener(() -> {
            pageNo = 1;
            hasMore = false;
            loadPetList();
        });
        // Load-more requests the next page only if the last response reported more rows; otherwise
        // it reveals the footer and ends the loading state without a request. Example: with total
        // 45 and page size 20, loads reaching 20 and 40 rows leave hasMore true, and the third
        // reaches 45 and sets it false.
        lr_lose_list.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageNo += 1;
                loadPetList();
            } else {
                footerView.setVisibility(View.VISIBLE);
                lr_lose_list.refreshComplete(pageSize);
            }
        });
        //距离
        clickThrottle(tv_distance, () -> {
            sortType = 1;
            updateSortColors(0);
            pageNo = 1;
            hasMore = false;
            loadPetList();
        });
        //酬金
        clickThrottle(tv_reward, () -> {
            sortType = 2;
            updateSortColors(1);
            pageNo = 1;
            hasMore = false;
            loadPetList();
        });
    }

    /**
     * @param type 0:距离，1：酬金
     */
    private void updateSortColors(int type) {
        tv_distance.setTextColor(getResources().getColor(R.color.my_color_585858));
        tv_reward.setTextColor(getResources().getColor(R.color.my_color_585858));
        switch (type) {
            case 0:
                tv_distance.setTextColor(getResources().getColor(R.color.my_color_FE5167));
                break;
            case 1:
                tv_reward.setTextColor(getResources().getColor(R.color.my_color_FE5167));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a report is posted, reloading from page 1 so the new report can
     * appear.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LosePutSuccessEvent mEvent) {
        pageNo = 1;
        hasMore = false;
        loadPetList();
    }

    //插入到数据库
    private void saveUserInfo(ChatUserInfo chatUserInfo) {
        // Marking the transaction successful before ending it makes SQLite commit the save instead
        // of rolling it back.
        database.beginTransaction();
        dbHelper.saveUser(chatUserInfo, "user_info_table");
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * 获取丢失的宠物列表
     */
    private void loadPetList() {
        // The progress dialog is created only for page 1. Later pages keep the same reference, and
        // the callbacks dismiss it only while it is showing.
        if (pageNo == 1) {
            progressDialog = LoadingDialog.create(this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg);
        }
        PetLostInfoModel requestModel = new PetLostInfoModel();
        requestModel.setPageNo(pageNo);
        requestModel.setPageSize(pageSize);
        // Distance sorting sends the current latitude and longitude as the condition; reward
        // sorting sends only the sort field. Any other sortType would send no sorting at all.
        if (sortType == 1) {
            PetLostInfoModel.ConditionBean mCondition = new PetLostInfoModel.ConditionBean();
            PetLostInfoModel.SortingBean mSorting = new PetLostInfoModel.SortingBean();
            mCondition.setLatitude(LocationUtils.getInstance().getLatitude());
            mCondition.setLongitude(LocationUtils.getInstance().getLongitude());
            mSorting.setDistance("desc");
            requestModel.setCondition(mCondition);
            requestModel.setSorting(mSorting);
        } else if (sortType == 2) {
            PetLostInfoModel.SortingBean mSorting = new PetLostInfoModel.SortingBean();
            mSorting.setReward("desc");
            requestModel.setSorting(mSorting);
        }
        NetworkFactory.getInstance().pet_lost_info(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((PetLostInfoDto) o);
            }

            public void handleSuccess(PetLostInfoDto mData) {
                super.onSuccess(mData);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A null body or content leaves the rows unchanged and shows the empty state.
                if (mData != null && mData.getContent() != null) {
                    // A refresh (hasMore false) replaces the rows, while a load-more (hasMore
                    // true) appends the new page to them.
                    if (!hasMore) {
                        dataList.clear();
                    }
                    dataList.addAll(mData.getContent());
                    // An empty result hides the sort bar and shows the empty view; any rows give
                    // the reverse.
                    if (dataList.size() <= 0) {
                        ll_none_container.setVisibility(View.VISIBLE);
                        rl_setting.setVisibility(View.GONE);
                    } else {
                        ll_none_container.setVisibility(View.GONE);
                        rl_setting.setVisibility(View.VISIBLE);
                    }
                    // Once the loaded count equals the server total, the footer appears if any
                    // rows exist and hasMore is cleared; otherwise more pages remain. Example:
                    // total 0 with no rows leaves the footer hidden, and only the empty view
                    // shows.
                    if (dataList.size() == mData.getTotal()) {
                        if (dataList.size() > 0) {
                            footerView.setVisibility(View.VISIBLE);
                        }
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    // refreshComplete ends the list's refresh or load-more animation, and
                    // notifyDataSetChanged on the wrapper redraws the rows.
                    lr_lose_list.refreshComplete(pageSize);
                    adapter.notifyDataSetChanged();
                } else {
                    lr_lose_list.refreshComplete(pageSize);
                    ll_none_container.setVisibility(View.VISIBLE);
                    rl_setting.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Undoing the page increment lets the next load-more request the same page again:
                // a failed page 3 returns pageNo to 2, and the retry steps it back to 3. Page 1
                // stays 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Rows already shown are kept on error; the empty view appears only if nothing is
                // loaded.
                if (dataList.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else {
                    ll_none_container.setVisibility(View.GONE);
                }
                lr_lose_list.refreshComplete(10);
            }
        }, requestModel);
    }
}
