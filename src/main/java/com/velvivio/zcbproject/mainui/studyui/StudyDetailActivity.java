/*
 * Shows the user's current study booking and lets them switch to another class while no change has
 * been used. Each resume reloads the booking from the server and also shows the class saved under
 * "select_class", which SelectClassActivity writes when a choice is confirmed. Tapping the class
 * name opens SelectClassActivity in change mode. The booking's change count decides whether that
 * tap is enabled and which label and hints appear. The class list fetched in initData is kept in
 * fields.
 */
package com.velvivio.zcbproject.mainui.studyui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.OrderInfoDto;
import com.velvivio.zcbproject.common.dto.StudyClassListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class StudyDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_study_time)
    TextView tv_study_time;
    @BindView(R.id.tv_reservation_address)
    TextView tv_reservation_address;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_realname)
    TextView tv_real_name;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_select_status)
    TextView tv_select_status;
    @BindView(R.id.tv_tips_change)
    TextView tv_tips_change;

    @BindView(R.id.iv_show_click)
    ImageView iv_show_click;
    @BindView(R.id.btn_change_reservation)
    Button btn_change_reservation;

    /**
     * Class number of the class last shown from preferences by showClassInfo.
     */
    private String classNo;
    private Gson gson;
    /**
     * Class names in server order, appended by loadStudyClassList; filled once, since that load
     * runs only from initData.
     */
    private ArrayList<String> classNames;
    private List<StudyClassListDto> classList;

    @Override
    public int getLayoutId() {
        return R.layout.ui_study_detail_layout;
    }

    @Override
    public void initView() {
        title_name.setText("预约学习");

    }

    @Override
    public void initData() {
        // Created here rather than at its declaration, so onResume relies on initData having run
        // first.
        gson = new Gson();
        classNames = new ArrayList<>();
        loadStudyClassList();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // The order request and the preference read both fill the class name, time and address
        // views, and whichever writes last decides what is shown.
        loadOrderInfo();
        // With nothing stored, the views keep whatever the order request puts there.
        String classInfo = SpUtils.getInstance().getString("select_class", "");
        if (!TextUtils.isEmpty(classInfo)) {
            StudyClassListDto dto = gson.fromJson(classInfo, StudyClassListDto.class);
            showClassInfo(dto);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    /**
     * Fills the booking views from a class entry, joining the formatted start and end times with
     * "—" the same way SelectClassActivity's rows do.
     */
    private void showClassInfo(StudyClassListDto dto) {
        classNo = dto.getClassNo();
        tv_class_name.setText(dto.getName());
        tv_study_time.setText(DateUtils2.formatStartTime(dto.getStartTime()) + "—" + DateUtils2.formatEndTime(dto.getEndTime()));
        tv_company_address.setText(dto.getAddressDetail());
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> {
            finish();
        });
        // Passes false so SelectClassActivity runs in change mode, asking for confirmation and
        // submitting the change. The tap only takes effect while loadOrderInfo leaves the view
        // clickable.
        clickThrottle(tv_class_name, () -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_order_study_new", false);
            gotoActivity(SelectClassActivity.class, false, bundle);
        });

    }

    /**
     * Requests the current booking behind a loading dialog and fills every detail view from it; a
     * null result leaves the screen as it was.
     */
    private void loadOrderInfo() {
        NetworkFactory.getInstance()
                .orderInfo(new LoadingSingleObserver<OrderInfoDto>(new DialogErrorHandler(this),
                        R.style.progress_dialog,
                        R.layout.dialog,
                        R.id.pb_load_img,
                        R.id.id_tv_loadingmsg) {

                    @Override
                    public void onSuccess(OrderInfoDto orderInfoDto) {
                        super.onSuccess(orderInfoDto);
                        if (orderInfoDto != null) {
                            tv_class_name.setText(orderInfoDto.getName());
                            tv_study_time.setText(DateUtils2.formatStartTime(orderInfoDto.getStartTime()) + "—" + DateUtils2.formatEndTime(orderInfoDto.getEndTime()));
                            tv_company_address.setText(orderInfoDto.getAddressDetail());
                            tv_real_name.setText(orderInfoDto.getRealname());
                            tv_card_no.setText(orderInfoDto.getCardNo());
                            // The credit is shown with a leading minus, so an issued credit of 4
                            // reads "-4".
                            tv_credit.setText("-" + orderInfoDto.getIssueCredit());
                            // The class can only be changed while no change has been made yet
                            if (orderInfoDto.getChangeCount() <= 0) {
                                // A count of zero or less keeps the name clickable and shows the
                                // selection label, the change hint and the arrow.
                                tv_class_name.setClickable(true);
                                tv_select_status.setText("选择班级：");
                                tv_tips_change.setVisibility(View.VISIBLE);
                                iv_show_click.setVisibility(View.VISIBLE);
                            } else {
                                // With one or more changes made, the name stops responding to
                                // taps, the label switches to the booked wording, and the hint and
                                // arrow are hidden.
                                tv_class_name.setClickable(false);
                                tv_select_status.setText("预约班级：");
                                tv_tips_change.setVisibility(View.GONE);
                                iv_show_click.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, new EmptyRequestBody());
    }


    /**
     * Fetches the class list with no loading dialog or error handler. On success it keeps the
     * returned list and appends each name to classNames without clearing it first.
     */
    private void loadStudyClassList() {
        NetworkFactory.getInstance()
                .studyClassList(new DefaultSingleObserver<List<StudyClassListDto>>(null) {
                                    @Override
                                    public void onSuccess(List<StudyClassListDto> dtoList) {
                                        super.onSuccess(dtoList);
                                        classList = dtoList;
                                        for (StudyClassListDto dto : dtoList) {
                                            classNames.add(dto.getName());
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                }
                        , new EmptyRequestBody());
    }

}
