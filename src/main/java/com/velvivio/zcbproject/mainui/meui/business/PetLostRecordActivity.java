/*
 * Lists the user's lost-pet reports as a paged list with pull-to-refresh and load-more, driven
 * through loadRecords by the shared pageNo and hasMore fields. Each row offers actions chosen by
 * its lost status: cancelling the report, marking the pet found, or deleting the record. Each
 * action is confirmed in a dialog and sent through NetworkFactory. Every successful action, and
 * every LosePutSuccessEvent received over EventBus, resets paging to page 1 and reloads so the
 * list is replaced. A separate button opens LosePutActivity to file a new report.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.PetLostRecordDto;
import com.velvivio.zcbproject.common.event.LosePutSuccessEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.CancelLoseModel;
import com.velvivio.zcbproject.common.model.PetLostRecordModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.lbpet.base.widgets.SwipeMenuView;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LosePutActivity;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 挂失记录
 */
public class PetLostRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.lr_pet_lost_record)
    LRecyclerView lr_pet_lost_record;

    @BindView(R.id.btn_put_release)
    Button btn_put_release;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;

    /**
     * Wrapper around progressHelper that carries footView; list changes are signalled through it
     * with notifyDataSetChanged.
     */
    private LRecyclerViewAdapter adapter;
    /**
     * Backing list shared by reference with the row adapter; loadRecords clears or appends into it
     * in place, so it must not be reassigned after initData.
     */
    private List<PetLostRecordDto.ContentBean> records;
    private View footView;
    /**
     * 1-based page index sent by the next loadRecords. Refresh, every action callback and the
     * event handler reset it to 1, load-more increments it, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * Sent as the request page size and passed to every refreshComplete call.
     */
    private int pageSize = 10;
    /**
     * True while the loaded count differs from the server total. It also selects the mode for the
     * next response: false means replace and true means append.
     */
    private boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_lost_record_layout;
    }

    @Override
    public void initView() {
        // Registered before any load so the screen can react to LosePutSuccessEvent while open;
        // delivery goes to onDataSynEvent on the main thread, and onDestroy unregisters.
        EventBus.getDefault().register(this);

        title_name.setText("挂失记录");
        lr_pet_lost_record.setLayoutManager(new LinearLayoutManager(this));
        lr_pet_lost_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_pet_lost_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_pet_lost_record.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The footer starts hidden and becomes visible once a load-more finds no further page;
        // a refresh hides it again.
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout,null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        lr_pet_lost_record.forceToRefresh();

        // convert runs on every bind of a recycled row, so visibility, text and click handlers are
        // all set again from the current bean.
        progressHelper = new CommonAdapter<PetLostRecordDto.ContentBean>(this, R.layout.item_lose_layout, records) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, PetLostRecordDto.ContentBean bean, int position) {
                holder.getView(R.id.swipe_content);
                TextView tv_address = holder.getView(R.id.tv_address);
                TextView tv_lose_time = holder.getView(R.id.tv_lose_time);
                TextView tv_reward = holder.getView(R.id.tv_reward);
                ImageView iv_pet_img = holder.getView(R.id.iv_pet_img);
                ImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
                TextView tv_user_nickname = holder.getView(R.id.tv_user_nickname);
                TextView tv_pet_breed = holder.getView(R.id.tv_pet_breed);
                TextView tv_pet_age = holder.getView(R.id.tv_pet_age);
                //他人挂失对象
                RelativeLayout rl_lose_other = holder.getView(R.id.rl_lose_other);
                //本人挂失对象
                RelativeLayout rl_lose_own = holder.getView(R.id.rl_lose_own);
                TextView tv_reward_own = holder.getView(R.id.tv_reward_own);
                Button btn_cancel_lose = holder.getView(R.id.btn_cancel_lose);
                TextView tv_cancel_status =  holder.getView(R.id.tv_cancel_status);
                Button btn_find_lose = holder.getView(R.id.btn_find_lose);
                Button btnDelete = holder.getView(R.id.btnDelete);
                LinearLayout ll_swipe_content = holder.getView(R.id.ll_swipe_content);

                // The cast requires the row layout's root to be a SwipeMenuView; its swipe options
                // are applied again on every bind.
                final SwipeMenuView view = (SwipeMenuView)holder.itemView;
                view.setIos(false).setLeftSwipe(true);

                //品种名称
                DictManager.getInstance().showBreedName(tv_pet_breed,bean.getBreed(), DictManager.getInstance().getBreedList());

                //年龄
                tv_pet_age.setText(""+ DateUtils2.getAge(DateUtils2.toDate(bean.getBirthday())));

                //挂失地点
                tv_address.setText(""+bean.getLostAddress());

                //挂失日期
                tv_lose_time.setText(""+ DateUtils2.formatDate(bean.getLostTime()));

                //悬赏金额
                tv_reward.setText("¥"+bean.getReward());
                ImageLoader.getInstance().loadImage(PetLostRecordActivity.this, iv_user_icon, "" + bean.getPhotoFront());

                tv_user_nickname.setText(bean.getNickname());

                // Without file ids, iv_pet_img is cleared and its click handler removed in this bind.
                if (bean.getFileIdList() != null && bean.getFileIdList().size() > 0) {

                    // Copies the file ids into a new list for each bind. The click lambda captures
                    // this copy, so the row shows only the first image, but its viewer gets the
                    // full list opened at index 0.
                    final ArrayList<String> imgList = new ArrayList<>();
                    for (String str : bean.getFileIdList()) {
                        imgList.add("" + str);
                    }

                    //加载图片
                    ImageLoader.getInstance().loadImage(PetLostRecordActivity.this, iv_pet_img, imgList.get(0));

                    //图片点击
                    clickThrottle(iv_pet_img, () -> {
                        Intent intent = new Intent(PetLostRecordActivity.this, ShowImgListActivity.class);
                        intent.putExtra("img_select_no", 0);
                        intent.putExtra("img_list", imgList);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    });
                } else {
                    iv_pet_img.setImageDrawable(null);
                    iv_pet_img.setOnClickListener(null);
                }


                //本人挂失,显示取消挂失按钮
                    rl_lose_other.setVisibility(View.GONE);
                    // Every row uses the own-report layout: rl_lose_other is hidden and
                    // rl_lose_own shown regardless of the bean.
                    rl_lose_own.setVisibility(View.VISIBLE);
                    // Unlike tv_reward above, this amount goes through MathConverUtil.formatMoney.
                    tv_reward_own.setText("¥"+ MathConverUtil.formatMoney(bean.getReward()));

                    // A new dialog is built on each click; its confirm button dismisses it and
                    // then calls cancelLost with the id of the bean captured in this bind.
                    clickThrottle(btn_cancel_lose, ()->{
                        //取消挂失
                        ConfirmDialog confirmDialog = new ConfirmDialog(PetLostRecordActivity.this);
                        confirmDialog.setTitleText("温馨提示");
                        confirmDialog.setMessage("确认取消挂失信息");
                        confirmDialog.addButton("取消", confirmDialog::dismiss);
                        confirmDialog.addButton("确定", (DialogCallbacks.ButtonCallback) ()->{
                            confirmDialog.dismiss();
                            //调用取消挂失接口
                            cancelLost(bean.getId());

                        });
                        confirmDialog.show();
                    });


                    //找回宠物
                    clickThrottle(btn_find_lose,()->{

                        ConfirmDialog confirmDialog = new ConfirmDialog(PetLostRecordActivity.this);
                        confirmDialog.setTitleText("温馨提示");
                        confirmDialog.setMessage("是否已找回宠物？");
                        confirmDialog.addButton("否", confirmDialog::dismiss);
                        confirmDialog.addButton("是", (DialogCallbacks.ButtonCallback) ()->{
                            HashMap<String, String> event = new HashMap<>();
                            // Logs the found-result analytics event with an empty attribute map
                            // before dismissing and calling findLost.
                            MobclickAgent.onEvent(PetLostRecordActivity.this, "_LBEvent_LostResultFound", event);
                            confirmDialog.dismiss();
                            findLost(bean.getId());

                        });
                        confirmDialog.show();

                    });


                //刷新按钮显示
                if (bean.getLostStatus() == 1) {
                    tv_cancel_status.setVisibility(View.GONE);
                    btn_cancel_lose.setVisibility(View.VISIBLE);
                    btn_find_lose.setVisibility(View.VISIBLE);
                    ll_swipe_content.setVisibility(View.GONE);

                } else {
                    ll_swipe_content.setVisibility(View.VISIBLE);
                    btn_cancel_lose.setVisibility(View.GONE);
                    btn_find_lose.setVisibility(View.GONE);
                    tv_cancel_status.setVisibility(View.VISIBLE);

                    if (bean.getLostStatus() == 0) {
                        tv_cancel_status.setText("已找回");
                    } else if (bean.getLostStatus() == 2) {
                        tv_cancel_status.setText("已取消");
                        btn_find_lose.setVisibility(View.VISIBLE);
                    }
                }

                // Delete is refused with a warning while the report is active (status 1);
                // otherwise a confirmation calls deleteRecord with the row's id. This listener is
                // set directly, without clickThrottle.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getLostStatus() == 1) {
                            ToastUtils.showWarning("宠物挂失中，不能删除");
                        } else {
                            DialogUtils.showConfirmDialog(PetLostRecordActivity.this, "确定删除这条挂失记录吗？", "", new DialogUtils.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    deleteRecord(bean.getId());
                                }
                            });
                        }
                    }
                });

            }

        };
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_pet_lost_record.setAdapter(adapter);
        // footView is attached once here; afterwards only its visibility changes.
        adapter.addFooterView(footView);


        //加载数据
        loadRecords();
        // Listeners, including refresh, are bound after the direct first-page request above.
        bindListeners();


    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);

        lr_pet_lost_record.setOnRefreshListener(() -> {

            // When offline, refresh only stops the spinner; the list and paging state keep their
            // values.
            if (NetworkFactory.getInstance().isNetworkConnected(PetLostRecordActivity.this)) {
                // Resetting hasMore makes the response replace the list; the footer stays hidden
                // until a later load-more finds no further page.
                pageNo = 1;
                hasMore = false;
                footView.setVisibility(View.GONE);
                loadRecords();
            } else {
                lr_pet_lost_record.refreshComplete(pageSize);
            }
        });


        lr_pet_lost_record.setOnLoadMoreListener(() -> {
            // Without a further page no request is sent: the footer is shown and refreshComplete
            // ends the load-more state.
            if (hasMore) {
                pageNo++;
                loadRecords();
            } else {
                footView.setVisibility(View.VISIBLE);
                lr_pet_lost_record.refreshComplete(pageSize);
            }
        });


        adapter.setOnItemClickListener((view, position) -> {

        });

        //挂失登记
        clickThrottle(btn_put_release, ()->{
            // Opens LosePutActivity with lose_put_flag set to 0 in its extras bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("lose_put_flag",0);
            gotoActivity(LosePutActivity.class, false, bundle);
        });
    }

    private void loadRecords() {
        PetLostRecordModel recordModel = new PetLostRecordModel();
        recordModel.setPageNo(pageNo);
        recordModel.setPageSize(pageSize);
        // On success, showRecords first passes the DTO to the base onSuccess, then clears the list
        // if hasMore is false and appends dto.getContent().
        NetworkFactory.getInstance().petLostRecord(new DefaultSingleObserver<PetLostRecordDto>(null) {
            @Override
            public void onSuccess(PetLostRecordDto s) {
                showRecords(s);
            }

            public void showRecords(PetLostRecordDto dto) {
                super.onSuccess(dto);
                if (!hasMore)
                {
                    records.clear();
                }
                records.addAll(dto.getContent());
                lr_pet_lost_record.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();

                // hasMore becomes false once the accumulated count equals the server total, for
                // example 10 + 10 + 3 rows against a total of 23.
                if (records.size() == dto.getTotal())
                    hasMore = false;
                else
                    hasMore = true;

                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                    // Only an empty successful response writes false to the lost_Status
                    // preference; a non-empty list or a failed request leaves it unchanged.
                    SpUtils.getInstance().putBoolean("lost_Status", false);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page-1 load empties the whole list and shows the empty container; a
                // failed load-more keeps the list and steps pageNo back.
                if (hasMore) {
                    pageNo--;
                } else {
                    records.clear();
                }
                // refreshComplete runs on failure too, so the refresh or load-more indicator
                // always stops.
                lr_pet_lost_record.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }
        }, recordModel);
    }

    /**
     * Sends a cancel request for the report id through a LoadingSingleObserver built with a
     * progress dialog layout and a DialogErrorHandler for this activity. On success it shows a
     * toast and reloads page 1 with hasMore reset, so the list is replaced. On failure only the
     * base onError runs and the list is kept. This reload leaves footView visibility as it was.
     */
    private void cancelLost(String lostId) {
        CancelLoseModel cancelLoseModel = new CancelLoseModel();
        cancelLoseModel.setId(lostId);
        NetworkFactory.getInstance().loseCancel(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

            @Override
            public void onSuccess(String s) {
                showData(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void showData(String s){
                super.onSuccess(s);
                ToastUtils.show("取消成功");
                pageNo = 1;
                hasMore = false;
                loadRecords();

            };
        }, cancelLoseModel);
    }

    /**
     * Same flow as cancelLost, but the id goes through loseFind and the success toast is generic.
     */
    private void findLost(String lostId) {
        CancelLoseModel cancelLoseModel = new CancelLoseModel();
        cancelLoseModel.setId(lostId);
        NetworkFactory.getInstance().loseFind(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

            @Override
            public void onSuccess(String s) {
                showData(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void showData(String s){
                super.onSuccess(s);
                ToastUtils.show("成功");
                pageNo = 1;
                hasMore = false;
                loadRecords();

            };
        }, cancelLoseModel);
    }

    /**
     * Same flow through loseDelete; it is reached only from a row's delete button, after the
     * active-status check and a confirmation.
     */
    private void deleteRecord(String lostId) {
        CancelLoseModel cancelLoseModel = new CancelLoseModel();
        cancelLoseModel.setId(lostId);
        NetworkFactory.getInstance().loseDelete(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

            @Override
            public void onSuccess(String s) {
                showData(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void showData(String s){
                super.onSuccess(s);
                ToastUtils.show("成功");
                pageNo = 1;
                hasMore = false;
                loadRecords();

            };
        }, cancelLoseModel);
    }

    /**
     * Pairs with the register call in initView, so the bus no longer delivers events to this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted LosePutSuccessEvent and reloads page 1, replacing
     * the list; footView visibility is not changed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LosePutSuccessEvent event){
        pageNo = 1;
        hasMore = false;
        loadRecords();
    }


    /**
     * Page analytics come in pairs: onPageStart in onResume and onPageEnd here, both keyed by the
     * name PageNameUtils derives from this activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

}
