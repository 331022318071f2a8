/*
 * Shows one transfer application fetched from the server and lets the user cancel it or phone the
 * number it contains. initData reads the "transfer_id" extra, wires the click handlers, and then
 * requests the details. The success callback fills every view and stores the pet nickname that the
 * cancel prompt quotes. A cancellation goes through a confirm dialog before the cancel request is
 * sent. A successful cancel clears the "change_Status" flag that TransferActivity checks after its
 * next submission.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.TransferInfoDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.TransferCancelModel;
import com.velvivio.zcbproject.common.model.TransferInfoModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;

/**
 * 过户详情
 */
public class TransferDetailActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.btn_cancle)
    Button btn_cancel;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    @BindView(R.id.rl_go_telephone)
    RelativeLayout rl_go_telephone;

    @BindView(R.id.tv_tele_num)
    TextView tv_tell_num;

    @BindView(R.id.tv_about_name)
    TextView tv_about_name;
    @BindView(R.id.tv_about_id)
    TextView tv_about_id;

    //原宠物信息
    @BindView(R.id.tv_pet_name)
    TextView tv_pet_name;
    @BindView(R.id.tv_device_no)
    TextView tv_device_no;
    @BindView(R.id.tv_pet_breed)
    TextView tv_pet_breed;
    @BindView(R.id.tv_pet_color)
    TextView tv_pet_color;
    @BindView(R.id.tv_next_quarantine_time)
    TextView tv_next_quarantine_time;
    @BindView(R.id.tv_next_annual_survey_time)
    TextView tv_next_annual_survey_time;

    @BindView(R.id.tv_now_owner)
    TextView tv_now_owner;
    @BindView(R.id.tv_owner_id)
    TextView tv_owner_id;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_btn_container)
    LinearLayout ll_btn_container;
    /**
     * Filled from the loaded details and used in the text of the cancellation prompt.
     */
    private String petName;
    /**
     * Id of the application; both requests carry it, and each one stops with a toast when it is
     * empty.
     */
    private String transferId;

    @Override
    public int getLayoutId() {
        return R.layout.ui_adopt_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("过户详情");
    }

    @Override
    public void initData() {
        transferId = getIntent().getStringExtra("transfer_id");
        // Listeners are bound before loading, so the back button works while the request is still
        // running.
        bindListeners();
        loadTransferInfo();
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());

        clickThrottle(btn_cancel, () -> showCancelDialog("确认取消宠物\"" + petName + "\"过户办理"));

        clickThrottle(rl_go_telephone, () -> {
            //检测是否有拨打电话的权限
            if (ContextCompat.checkSelfPermission(TransferDetailActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 7);
                }
            } else {
                // The number is read from tv_tell_num, which only the details callback fills.
                if (TextUtils.isEmpty(tv_tell_num.getText().toString().trim())) {
                    ToastUtils.show("号码不能为空");
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_CALL);
                // ACTION_CALL starts the call directly instead of opening the dialer, which is why
                // the permission check is needed.
                intent2.setData(Uri.parse("tel:" + tv_tell_num.getText().toString().trim()));
                startActivity(intent2);
            }
        });
    }

    private void showCancelDialog(String s) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle("友情提示");
        confirmDialog.setMessage(s);
        // Both buttons dismiss the dialog first; only the confirm button goes on to send the
        // cancel request.
        confirmDialog.setYesOnclickListener("确定", () -> {
            confirmDialog.dismiss();
            cancelTransfer();
        });
        confirmDialog.setNoOnclickListener("取消", () -> {
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }

    private void loadTransferInfo() {
        if (TextUtils.isEmpty(transferId)) {
            ToastUtils.show("过户信息有误");
            return;
        }

        TransferInfoModel transferInfoModel = new TransferInfoModel();
        transferInfoModel.setId(transferId);

        NetworkFactory.getInstance().transferInfo(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                // Casts the result to TransferInfoDto; the handler still calls the observer's own
                // onSuccess to keep its base handling.
                handleInfoSuccess((TransferInfoDto) o);
            }

            public void handleInfoSuccess(TransferInfoDto transferInfoDto) {
                super.onSuccess(transferInfoDto);
                petName = transferInfoDto.getNickname();
                //加载信息
                tv_create_time.setText(DateUtils2.formatDateTime(transferInfoDto.getCreateTime()));
                // Statuses 1 (applying), 2 (refused) and 5 (rejected) make the button row visible.
                // Statuses 3, 4 and 6 only set a label, and any other value sets no label, so in
                // those cases the row keeps its layout visibility.
                if (transferInfoDto.getChangeStatus() == 1) {
                    tv_status.setText("申请中");
                    ll_btn_container.setVisibility(View.VISIBLE);
                } else if (transferInfoDto.getChangeStatus() == 2) {
                    tv_status.setText("拒绝接受");
                    ll_btn_container.setVisibility(View.VISIBLE);
                } else if (transferInfoDto.getChangeStatus() == 3) {
                    tv_status.setText("待审核");
                } else if (transferInfoDto.getChangeStatus() == 4) {
                    tv_status.setText("已通过");
                } else if (transferInfoDto.getChangeStatus() == 5) {
                    tv_status.setText("驳回");
                    ll_btn_container.setVisibility(View.VISIBLE);
                } else if (transferInfoDto.getChangeStatus() == 6) {
                    tv_status.setText("过户完成");
                }
                tv_about_name.setText(transferInfoDto.getAdoptName());
                tv_about_id.setText(transferInfoDto.getAdoptCardNo());

                tv_pet_name.setText(petName);
                tv_device_no.setText(transferInfoDto.getCardNo());
                // Breed and color arrive as dictionary codes; the manager matches each against its
                // list and writes the label into the view.
                DictManager.getInstance().setDictText(tv_pet_breed, transferInfoDto.getBreed(), DictManager.getInstance().getBreeds());
                DictManager.getInstance().setDictText(tv_pet_color, transferInfoDto.getColor(), DictManager.getInstance().getColors());

                // A time of zero or less means no date is recorded, so a "not immunized" label is
                // shown instead of a formatted date; the annual survey time below follows the same
                // rule.
                if (transferInfoDto.getNextQuarantineTime() > 0) {
                    tv_next_quarantine_time.setText(DateUtils2.formatDate(transferInfoDto.getNextQuarantineTime()));
                } else {
                    tv_next_quarantine_time.setText("未免疫");
                }
                if (transferInfoDto.getNextAnnualSurveyTime() > 0) {
                    tv_next_annual_survey_time.setText(DateUtils2.formatDate(transferInfoDto.getNextAnnualSurveyTime()));
                } else {
                    tv_next_annual_survey_time.setText("未年检");
                }

                tv_now_owner.setText(transferInfoDto.getRealname());
                tv_owner_id.setText(transferInfoDto.getIdcardNo());

                tv_tell_num.setText(transferInfoDto.getPhone());

                tv_remark.setText(transferInfoDto.getRemark());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, transferInfoModel);
    }

    /**
     * 提交取消过户申请
     */
    private void cancelTransfer() {
        if (TextUtils.isEmpty(transferId)) {
            ToastUtils.show("过户信息有误");
            return;
        }

        TransferCancelModel transferCancelModel = new TransferCancelModel();
        transferCancelModel.setId(transferId);

        NetworkFactory.getInstance().transferCancel(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                handleCancelSuccess((String) o);
            }

            // Clearing the flag makes TransferActivity open the record list again after its next
            // successful submission, instead of just closing.
            public void handleCancelSuccess(String o) {
                super.onSuccess(o);
                ToastUtils.show("取消过户申请成功");
                SpUtils.getInstance().putBoolean("change_Status", false);
                TransferDetailActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, transferCancelModel);
    }

}
