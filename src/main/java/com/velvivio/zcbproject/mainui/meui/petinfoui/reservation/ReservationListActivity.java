/*
 * Shows a pet's annual-inspection appointments in a pull-to-refresh list, and lets the user cancel
 * or delete entries or start a new booking. initData wraps the shared appointList in a
 * CommonAdapter. initListeners then wraps that adapter in an LRecyclerViewAdapter and sets up the
 * back, booking and refresh handlers. loadAppointments refills appointList from the network on
 * each resume and on each pull-to-refresh. cancelAppointment and deleteAppointment each send one
 * appointment id and reload the list on success, so the rows always come from a fresh server
 * response.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.reservation;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.AnnualSurveyAppointDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AnnualSurveyAppointModel;
import com.velvivio.zcbproject.common.model.AnnualSurveyCancelModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.lbpet.base.widgets.SwipeMenuView;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：预约年检界面
 */
public class ReservationListActivity extends BaseActivity {

    @BindView(R.id.lr_resevertion_list)
    LRecyclerView lr_reservation_list;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_reservertion)
    Button btn_reservation;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    /**
     * Wraps the CommonAdapter built in initData. It stays null until initListeners runs, yet both
     * load callbacks call notifyDataSetChanged on it, so a response must not arrive before then.
     */
    private LRecyclerViewAdapter recyclerAdapter;
    /**
     * Backing list for the item adapter. loadAppointments clears and refills this same instance
     * instead of replacing it, so the adapter keeps seeing the current rows.
     */
    private List<AnnualSurveyAppointDto.ContentBean> appointList;
    /**
     * Read from the "pet_id" intent extra and only passed on to ReservationActivity when booking.
     * The list request does not send it.
     */
    private String petId;
    @Override
    public int getLayoutId() {
        return R.layout.ui_resevationlist_layout;
    }

    @Override
    public void initView() {
        title_name.setText("预约年检列表");
        lr_reservation_list.setLayoutManager(new LinearLayoutManager(this));
        lr_reservation_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_reservation_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        lr_reservation_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
    }

    @Override
    public void initData() {

        petId=getIntent().getStringExtra("pet_id");
        appointList = new ArrayList<>();
        progressHelper = new CommonAdapter<AnnualSurveyAppointDto.ContentBean>(this, R.layout.item_reservertion_layout,appointList) {
            @Override
            protected void convert(ViewHolder holder, final AnnualSurveyAppointDto.ContentBean appointDto, int statePosition) {

                //侧滑
                holder.getView(R.id.swipe_content);
                ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
                TextView tv_nickname = (TextView) holder.getView(R.id.tv_nickname);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_adress = (TextView) holder.getView(R.id.tv_adress);
                TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                LinearLayout ll_cancle = (LinearLayout) holder.getView(R.id.ll_cancle);
                Button btn_delete = (Button) holder.getView(R.id.btnDelete);
                LinearLayout ll_swip_content = (LinearLayout) holder.getView(R.id.ll_swipe_content);
                ((SwipeMenuView) holder.itemView).setIos(false).setLeftSwipe(true);
                Glide.with(ReservationListActivity.this).asBitmap().load("" + appointDto.getHeadId()).into(iv_img);
                tv_nickname.setText(appointDto.getNickname());
                tv_time.setText(DateUtils2.formatTime(appointDto.getOrderTime()));
                // Status decides which actions show. Status 1 and 3 show only the cancel area, 2
                // shows cancel plus the swipe content, and 4 shows only the swipe content. Any
                // other status sets none of these views, so a recycled row keeps whatever state
                // its previous item gave it.
                if (appointDto.getOrderStatus() == 1) {
                    tv_type.setText("待审");
                    tv_type.setTextColor(getResources().getColor(R.color.my_color_FE5167));
                    ll_cancle.setVisibility(View.VISIBLE);
                    ll_swip_content.setVisibility(View.GONE);
                } else if (appointDto.getOrderStatus() == 2) {
                    tv_type.setText("驳回");
                    tv_type.setTextColor(getResources().getColor(R.color.my_color_FE5167));
                    ll_cancle.setVisibility(View.VISIBLE);
                    ll_swip_content.setVisibility(View.VISIBLE);
                } else if (appointDto.getOrderStatus() == 3) {
                    tv_type.setText("通过");
                    tv_type.setTextColor(getResources().getColor(R.color.my_color_888888));
                    ll_cancle.setVisibility(View.VISIBLE);
                    ll_swip_content.setVisibility(View.GONE);
                } else if (appointDto.getOrderStatus() == 4) {
                    tv_type.setText("已取消");
                    tv_type.setTextColor(getResources().getColor(R.color.my_color_FE5167));
                    ll_cancle.setVisibility(View.GONE);
                    ll_swip_content.setVisibility(View.VISIBLE);
                }
                //取消

                clickThrottle(ll_cancle, () -> {
                    // A new dialog is built on each tap. Confirming cancels by this row's
                    // appointment id, which the lambda captures from the final parameter, and then
                    // dismisses the dialog.
                    ConfirmDialog confirmDialog = new ConfirmDialog(ReservationListActivity.this);
                    confirmDialog.setTitle("温馨提示");
                    confirmDialog.setMessage("确定取消预约？");
                    confirmDialog.setNoOnclickListener("取消", () -> {
                        confirmDialog.dismiss();
                    });

                    confirmDialog.setYesOnclickListener("确定", () -> {
                        cancelAppointment(appointDto.getId());
                        confirmDialog.dismiss();
                    });
                    confirmDialog.show();
                });

                //删除
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    // The delete request runs only from onSure. onCancle does nothing, so
                    // declining leaves the appointment untouched.
                    DialogUtils.showCommConfirmDialog(ReservationListActivity.this, "确定删除这条年检纪录吗？", "确定", "取消", new DialogUtils.OnCommConfirmListener() {
                        @Override
                        public void onCancle() {
                        }

                        @Override
                        public void onSure() {
                            deleteAppointment(appointDto.getId());
                        }
                    });
                    }
                });
            }
        };
        // Listeners are set only after progressHelper exists, because initListeners wraps it in
        // the LRecyclerViewAdapter.
        initListeners();
    }

    private void initListeners() {

        clickThrottle(iv_back, () -> {
            finish();
        });

        clickThrottle(btn_reservation, () -> {
            // Only appointments with status 1 or 3 contribute their pet number. For statuses [1,
            // 2, 3, 4], the list holds the pet numbers of the first and third entries, and an
            // empty appointList yields an empty list.
            ArrayList<String> petNoList = new ArrayList<>();
            for (AnnualSurveyAppointDto.ContentBean bean : appointList) {
                if (bean.getOrderStatus()==1||bean.getOrderStatus()==3) {
                    petNoList.add(bean.getPetNo());
                }
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("pet_id", petId);
            mBundle.putStringArrayList("pet_no_list", petNoList);
            gotoActivity(ReservationActivity.class, false, mBundle);
        });
        // 设置下拉刷新开始
        lr_reservation_list.forceToRefresh();
        recyclerAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_reservation_list.setAdapter(recyclerAdapter);
        // Pulling down reloads through loadAppointments, which ends the refresh header with
        // refreshComplete on both success and error.
        lr_reservation_list.setOnRefreshListener(() -> {
            // 刷新时通信
            loadAppointments();

        });
        // Empty item-click handler; row actions come only from the cancel area and delete button
        // bound in convert.
        recyclerAdapter.setOnItemClickListener((view, position) -> {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-start analytics here is paired with page-end in onPause, both under the same name
        // from PageNameUtils.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // Reloading on every resume makes the list reflect server changes made while this screen
        // was not in the foreground.
        loadAppointments();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }


    private void loadAppointments() {
        // The request model is sent without any fields set.
        AnnualSurveyAppointModel model=new AnnualSurveyAppointModel();
        NetworkFactory.getInstance().annual_survey_appoint(new DefaultSingleObserver<AnnualSurveyAppointDto>(null) {
            @Override
            public void onSuccess(AnnualSurveyAppointDto appointDto) {
                super.onSuccess(appointDto);
                // Clearing and adding into the same list keeps the adapter's reference valid. A
                // null content list in the response would make addAll throw.
                appointList.clear();
                appointList.addAll(appointDto.getContent());
                lr_reservation_list.refreshComplete(10);
                recyclerAdapter.notifyDataSetChanged();
                // An empty result shows the placeholder and stores false under
                // annual_Survey_Appoint_Status. A non-empty result hides the placeholder and
                // leaves that flag as it was.
                if (appointList.size()<=0){
                    ll_none_container.setVisibility(View.VISIBLE);
                    //（可进行预约年检）
                    SpUtils.getInstance().putBoolean("annual_Survey_Appoint_Status", false);
                }else {
                    ll_none_container.setVisibility(View.GONE);
                }
            }

           @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the old rows are dropped rather than kept, so after the clear the
                // list is empty and the placeholder is shown. The stored flag is not changed on
                // this path.
                appointList.clear();
                lr_reservation_list.refreshComplete(10);
                recyclerAdapter.notifyDataSetChanged();
                if (appointList.size()<=0){
                    ll_none_container.setVisibility(View.VISIBLE);

                }else {
                    ll_none_container.setVisibility(View.GONE);
                }
            }
        }, model);
    }

    /**
     * Sends the appointment id in an AnnualSurveyCancelModel with a loading dialog and
     * DialogErrorHandler. On success it shows a toast and reloads the list; errors go only to the
     * superclass handling.
     */
    private void cancelAppointment(String id){
        AnnualSurveyCancelModel model=new AnnualSurveyCancelModel();
        model.setId(id);
        NetworkFactory.getInstance().annualSurveyAppointCancel(new LoadingSingleObserver<String>(
                        new DialogErrorHandler(this),
                        R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        ToastUtils.show("取消成功");
                        loadAppointments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                }},model);
    }

    /**
     * Reuses AnnualSurveyCancelModel to carry the id to the delete endpoint. Otherwise it follows
     * the same flow as cancelAppointment and reloads the list after success.
     */
    private void deleteAppointment(String id){
        AnnualSurveyCancelModel model=new AnnualSurveyCancelModel();
        model.setId(id);
        NetworkFactory.getInstance().annualSurveyAppointDelete(new LoadingSingleObserver<String>(
                        new DialogErrorHandler(this),
                        R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        ToastUtils.show("删除成功");
                        loadAppointments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }},model);
    }

}
