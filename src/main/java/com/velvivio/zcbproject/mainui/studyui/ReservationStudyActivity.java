/*
 * Books a study class. On start it loads the user's pending-study details, such as name, card
 * number, credit deduction and term, together with the class list. Tapping the class row opens
 * SelectClassActivity. On each onResume the chosen class is read as JSON from the preference key
 * select_class and shown by showClassInfo, which also sets selectedClassNo. Submitting needs the
 * loaded real name and a selected class number, and success shows a dialog that moves to
 * StudyDetailActivity.
 */
package com.velvivio.zcbproject.mainui.studyui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.StudyClassListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.OrderStudyModel;
import com.velvivio.zcbproject.common.model.WaitStudyInfoModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog2;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReservationStudyActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_appointment)
    Button btn_appointment;//提交预约
    @BindView(R.id.tv_reservation_name)
    TextView tv_reservation_name;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;//证件号码
    @BindView(R.id.tv_credit)
    TextView tv_credit;//扣除学分
    @BindView(R.id.tv_study_time)
    TextView tv_study_time;//学习时段
    @BindView(R.id.ll_study_company_container)
    LinearLayout ll_study_company_container;//学习公司
    @BindView(R.id.tv_reservation_address)
    TextView tv_reservation_address;
    @BindView(R.id.ll_address_container)
    LinearLayout ll_address_container;//学习地址
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;//学习地址
    @BindView(R.id.tv_reservation_data)
    TextView tv_reservation_data;//预约时间
    @BindView(R.id.tv_term)
    TextView tv_term;
    @BindView(R.id.iv_line_company)
    ImageView iv_line_company;
    @BindView(R.id.tv_reservation_class)
    TextView tv_reservation_class;//预约班级
    @BindView(R.id.ll_data_container)
    LinearLayout ll_data_container;//预约时间

    /**
     * Names appended by the loadClassList callback in server order.
     */
    private ArrayList<String> classNames;
    /**
     * Created in initData and used by onResume to parse the stored class selection.
     */
    private Gson gson;
    private List<StudyClassListDto> classList;
    /**
     * Set only by showClassInfo; submitOrder refuses to send while it is empty.
     */
    private String selectedClassNo;

    @Override
    public int getLayoutId() {
        return R.layout.ui_reservation_study_layout;
    }

    @Override
    public void initView() {
        title_name.setText("预约学习");
    }

    @Override
    public void initData() {
        gson = new Gson();
        //load
        loadClassList();
        loadWaitStudyInfo();
        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);
        clickThrottle(btn_appointment, () -> {
            // The displayed class name is checked first, and submitOrder then checks
            // selectedClassNo separately.
            if (TextUtils.isEmpty(tv_reservation_class.getText().toString().trim())) {
                ToastUtils.show( "请选择预约班级");
            } else {
                submitOrder();
            }
        });
        classNames = new ArrayList<String>();
        clickThrottle(tv_reservation_class, () -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_order_study_new", true);
            gotoActivity(SelectClassActivity.class, false, bundle);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName(this));
        // Reads the selection on every resume, so returning from the class picker refreshes the
        // screen; the empty default means no class has been chosen and nothing changes.
        String json = SpUtils.getInstance().getString("select_class", "");
        if (!TextUtils.isEmpty(json)) {
            StudyClassListDto dto = gson.fromJson(json, StudyClassListDto.class);
            showClassInfo(dto);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
    }

    /**
     * Fills in the class name and address and shows the date and address rows. The period is shown
     * as formatted start time, a dash, then formatted end time.
     */
    @SuppressLint("SetTextI18n")
    private void showClassInfo(StudyClassListDto dto) {
        //班级
        tv_reservation_class.setText(dto.getName());
        //时间
        ll_data_container.setVisibility(View.VISIBLE);
        iv_line_company.setVisibility(View.VISIBLE);
        ll_address_container.setVisibility(View.VISIBLE);
        tv_company_address.setText(dto.getAddressDetail());
        selectedClassNo = dto.getClassNo();
        tv_reservation_data.setText(DateUtils2.formatStartTime(dto.getStartTime()) + "—" + DateUtils2.formatEndTime(dto.getEndTime()));
    }

    private void showOrderSuccessDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(this);
        // Confirming goes to StudyDetailActivity, passing true to gotoActivity, and then dismisses
        // the dialog.
        dialog.setPositiveButton("好的", (DialogCallbacks.ConfirmListener) () -> {
            gotoActivity(StudyDetailActivity.class, true);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void submitOrder() {
        String realname = tv_reservation_name.getText().toString().trim();
        // An empty name means the pending-study info has not been shown, so the order is dropped
        // without a message.
        if (TextUtils.isEmpty(realname)) {
            return;
        }

        if (TextUtils.isEmpty(selectedClassNo)) {
            ToastUtils.show( "请选择预约班级");
            return;
        }
        OrderStudyModel dto = new OrderStudyModel();
        dto.setClassNo(selectedClassNo);
        NetworkFactory.getInstance().orderStudy(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String second) {
                super.onSuccess(second);
                showOrderSuccessDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, dto);
    }


    private void loadClassList() {
        // Runs without a loading dialog and with a null handler passed to DefaultSingleObserver,
        // unlike the other two requests.
        NetworkFactory.getInstance().studyClassList(new DefaultSingleObserver<List<StudyClassListDto>>(null) {
            @Override
            public void onSuccess(List<StudyClassListDto> second) {
                super.onSuccess(second);
                classList = second;
                for (StudyClassListDto dto : second) {
                    classNames.add(dto.getName());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, new EmptyRequestBody());
    }

    private void loadWaitStudyInfo() {
        // Shown with a loading dialog and a DialogErrorHandler; a null body leaves every field
        // unchanged.
        NetworkFactory.getInstance().waitStudyInfo(new LoadingSingleObserver<WaitStudyInfoModel>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(WaitStudyInfoModel second) {
                super.onSuccess(second);
                if (second != null) {
                    tv_reservation_name.setText(second.getRealname());
                    tv_card_no.setText(second.getCardNo());
                    // The credit is shown as a deduction, so a value of 2 is displayed as "-2".
                    tv_credit.setText("-" + second.getIssueCredit());
                    // When DateUtils2.diff of now and the deadline is positive, the term is shown
                    // as createTime to deadline; otherwise an overdue label is shown in red.
                    if (DateUtils2.diff(new Date(), DateUtils2.toDate(second.getDeadline())) > 0) {
                        tv_term.setText(DateUtils2.formatDate(second.getCreateTime()) + "—" + DateUtils2.formatDate(second.getDeadline()));
                    }else {
                        tv_term.setText("逾期学习");
                        tv_term.setTextColor(Color.parseColor("#ff5a61"));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, new EmptyRequestBody());
    }

}
