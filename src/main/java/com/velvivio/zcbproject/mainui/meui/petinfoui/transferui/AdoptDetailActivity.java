/*
 * Shows one pet-transfer record, fetched by the id passed in the launching intent, and lets the
 * user act on it according to its status. initData reads the id, wires the click handlers, then
 * loads the record; bindTransferInfo fills the views, stores nickname and changeStatus, and shows
 * or hides the buttons for that status. Both buttons open showConfirmDialog, whose confirm action
 * picks one of four requests from the button type and the stored changeStatus, and each request
 * closes the screen on success. The phone and SMS icons first ask for their permission and then
 * use the number that the load wrote into tv_tell_num.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.TransferInfoDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AgainSubmitModel;
import com.velvivio.zcbproject.common.model.RejectAcceptModel;
import com.velvivio.zcbproject.common.model.TransferAccpetModel;
import com.velvivio.zcbproject.common.model.TransferInfoModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;

public class AdoptDetailActivity extends BaseActivity {
    /**
     * Read from the intent extra "transfer_id" in initData; every request method checks it is
     * non-empty before building its model.
     */
    private String transferId;
    private String nickname;

    @BindView(R.id.title_name) TextView title_name;
    @BindView(R.id.irc_back) ImageView iv_back;
    @BindView(R.id.btn_cancle) Button btn_cancel;
    @BindView(R.id.btn_sure) Button btn_sure;
    @BindView(R.id.rl_go_telephone) RelativeLayout rl_go_telephone;
    @BindView(R.id.iv_phone) ImageView iv_phone;
    @BindView(R.id.iv_sms) ImageView iv_sms;
    @BindView(R.id.tv_tele_num) TextView tv_tell_num;

    @BindView(R.id.tv_about_name) TextView tv_about_name;
    @BindView(R.id.tv_about_id) TextView tv_about_id;
    @BindView(R.id.tv_pet_name) TextView tv_pet_name;
    @BindView(R.id.tv_device_no) TextView tv_device_no;
    @BindView(R.id.tv_pet_breed) TextView tv_pet_breed;
    @BindView(R.id.tv_pet_color) TextView tv_pet_color;
    @BindView(R.id.tv_next_quarantine_time) TextView tv_next_quarantine_time;
    @BindView(R.id.tv_next_annual_survey_time) TextView tv_next_annual_survey_time;
    @BindView(R.id.tv_now_owner) TextView tv_now_owner;
    @BindView(R.id.tv_owner_id) TextView tv_owner_id;
    @BindView(R.id.tv_remark) TextView tv_remark;
    @BindView(R.id.tv_create_time) TextView tv_create_time;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.ll_btn_container) LinearLayout ll_btn_container;
    @BindView(R.id.ll_reject) LinearLayout ll_reject;
    @BindView(R.id.tv_reject) TextView tv_reject;

    /**
     * Status code of the loaded record, read at click time by the dialog routing; it stays 0 until
     * a load succeeds, and 0 matches no status branch, so type 0 then routes to rejectTransfer and
     * type 1 to acceptTransfer.
     */
    private int changeStatus;

    @Override
    public int getLayoutId() {
        return R.layout.ui_transferdetail_layout;
    }

    @Override
    public void initTitle() {
        title_name.setText("过户详情");
    }

    @Override
    public void initData() {
        // If the extra is absent this is null, and loadTransferInfo then shows a toast and sends
        // nothing.
        transferId = getIntent().getStringExtra("transfer_id");
        // Handlers are bound before the load, but they read changeStatus, nickname and the phone
        // text only when clicked, so they see whatever the last successful load stored.
        bindClickListeners();
        loadTransferInfo();
    }

    private void bindClickListeners() {
        clickThrottle(iv_back, ()->{
            finish();
        });
        clickThrottle(btn_cancel, ()->{
            // Status 5 relabels this button for resubmission, so the message is chosen to match:
            // resubmit for 5, cancel otherwise; type 0 sends the choice to resubmitTransfer or
            // rejectTransfer.
            showConfirmDialog((changeStatus == 5 ? "确认重新提交宠物\"" : "确认取消宠物\"") + nickname + "\"\n过户办理", 0);
        });
        // Evaluated at each click, so it sees btn_cancel as the loaded status has set it.
        clickThrottle(btn_sure, () -> {
            // bindTransferInfo hides btn_cancel only for status 4, so the else message is the one
            // shown when completing the handover; both messages use type 1.
            if(btn_cancel.getVisibility()==View.VISIBLE){
                showConfirmDialog("确认同意领养该宠物？\n可线下联系宠物主领取宠物与犬牌设备", 1);
            }else{
                showConfirmDialog("确认已经收到宠物与犬牌设备", 1);
            }
        });
        // Each click, throttled by 1000 ms, runs the CALL_PHONE request through RxPermissions, and
        // the callback gets one Permission result for that permission.
        clickWithPermission(iv_phone, 1000L,
                new RxPermissions(this).ensureEach(Manifest.permission.CALL_PHONE),(permission)->{
            if (Manifest.permission.CALL_PHONE.equals(permission.name)) {
                // Rationale is checked first: it is true when the user denied but can still be
                // asked, while a denial without rationale means the system will no longer prompt,
                // so that case points to the settings screen.
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.show("拨打电话需要拨号权限，请授予权限");
                } else if (!permission.granted) {
                    ToastUtils.show("拨打电话需要拨号权限，请前往权限管理中授予权限");
                } else {
                    // The number is whatever the load put in tv_tell_num, so before a successful
                    // load, or when the record has no phone, this stops here.
                    if(TextUtils.isEmpty(tv_tell_num.getText().toString().trim())){
                        ToastUtils.show("号码不能为空");
                        return;
                    }
                    Intent phoneintent = new Intent();
                    // ACTION_CALL places the call without the dialer step, which is why CALL_PHONE
                    // must be granted first.
                    phoneintent.setAction(Intent.ACTION_CALL);
                    phoneintent.setData(Uri.parse("tel:" + tv_tell_num.getText().toString().trim()));
                    startActivity(phoneintent);
                }
            }
        });
        clickWithPermission(iv_sms, 1000L,
                new RxPermissions(this).ensureEach(Manifest.permission.SEND_SMS),(permission)->{
            if (Manifest.permission.SEND_SMS.equals(permission.name)) {
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.show("发送短信需要读取权限，请授予权限");
                } else if (!permission.granted) {
                    ToastUtils.show("发送短信需要读取权限，请前往权限管理中授予权限");
                } else {
                    if(TextUtils.isEmpty(tv_tell_num.getText().toString().trim())){
                        ToastUtils.show("号码不能为空");
                        return;
                    }
                    // Opens an SMS composer addressed through an "smsto:" URI to the shown number;
                    // the message itself is left to the user.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.setData(Uri.parse("smsto:" + tv_tell_num.getText().toString().trim()));
                    startActivity(intent);
                }
            }
        });
    }

    // type 0：取消按钮，1：确认按钮
    private void showConfirmDialog(String message, int type){
        // The confirm action dismisses the dialog before starting a request, so the request's own
        // loading dialog is not shown over it.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle("友情提示");
        dialog.setMessage(message);
        dialog.setYesOnclickListener("确定", ()->{
            dialog.dismiss();
            // Routing: type 0 with status 5 resubmits, type 0 otherwise rejects; type 1 with
            // status 4 passes, type 1 otherwise accepts. Example: status 1, tap btn_sure, type 1,
            // 1 is not 4, so acceptTransfer runs.
            if(type == 0){
                if(changeStatus == 5){
                    resubmitTransfer();
                }else{
                    rejectTransfer();
                }
            }else{
                if(changeStatus == 4){
                    passTransfer();
                }else{
                    acceptTransfer();
                }
            }
        });
        dialog.setNoOnclickListener("取消", ()->dialog.dismiss());
        dialog.show();
    }

    private void loadTransferInfo(){
        if(TextUtils.isEmpty(transferId)){
            ToastUtils.show("过户信息有误");
            return;
        }
        TransferInfoModel model = new TransferInfoModel();
        model.setId(transferId);
        // The observer gets a DialogErrorHandler for this activity plus the style, layout and view
        // ids of the loading dialog; the record id goes in the model passed after it.
        NetworkFactory.getInstance().transferInfo(new LoadingSingleObserver<TransferInfoDto>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(TransferInfoDto transferInfoDto) {
                // The helper is a member of the same anonymous observer, so its super.onSuccess
                // still reaches the LoadingSingleObserver base before any view is filled.
                bindTransferInfo(transferInfoDto);
            }

            private void bindTransferInfo(TransferInfoDto infoDto){
                super.onSuccess(infoDto);
                nickname = infoDto.getNickname();
                tv_create_time.setText(DateUtils2.formatDateTime(infoDto.getCreateTime()));
                // Stored before the branches so later dialog clicks route by the same code that
                // set the buttons here.
                changeStatus = infoDto.getChangeStatus();
                // Codes 1 to 6 each set a status label; code 2 changes no visibility, and any
                // other code sets no label and leaves the layout's defaults.
                if(infoDto.getChangeStatus() == 1){
                    tv_status.setText("申请中");
                    ll_btn_container.setVisibility(View.VISIBLE);
                }else if(infoDto.getChangeStatus() == 2){
                    tv_status.setText("拒绝接受");
                }else if(infoDto.getChangeStatus() == 3){
                    tv_status.setText("待审核");
                    ll_btn_container.setVisibility(View.GONE);
                }else if(infoDto.getChangeStatus() == 4){
                    tv_status.setText("已通过");
                    ll_btn_container.setVisibility(View.VISIBLE);
                    // Status 4 leaves only btn_sure, relabelled, and its type 1 click routes to
                    // passTransfer.
                    btn_cancel.setVisibility(View.GONE);
                    btn_sure.setText("确认过户");
                }else if(infoDto.getChangeStatus() == 5){
                    tv_status.setText("驳回");
                    ll_btn_container.setVisibility(View.VISIBLE);
                    // Status 5 leaves only btn_cancel, relabelled for resubmission, and shows the
                    // refusal cause in the reject row.
                    btn_sure.setVisibility(View.GONE);
                    btn_cancel.setText("重新提交");
                    ll_reject.setVisibility(View.VISIBLE);
                    tv_reject.setText(infoDto.getRefuseCause());
                }else if(infoDto.getChangeStatus() == 6){
                    tv_status.setText("过户完成");
                    ll_btn_container.setVisibility(View.GONE);
                }

                tv_about_name.setText(infoDto.getAdoptName());
                tv_about_id.setText(infoDto.getAdoptCardNo());
                tv_pet_name.setText(nickname);
                tv_device_no.setText(infoDto.getCardNo());
                // DictManager turns the stored breed and color codes into display text using its
                // breed and color lists.
                DictManager.getInstance().setDictText(tv_pet_breed, infoDto.getBreed(), DictManager.getInstance().getBreedList());
                DictManager.getInstance().setDictText(tv_pet_color, infoDto.getColor(), DictManager.getInstance().getColorList());
                // A time of 0 or less counts as unset and shows placeholder text; any positive
                // value is formatted as a date.
                if(infoDto.getNextQuarantineTime() > 0){
                    tv_next_quarantine_time.setText(DateUtils2.formatDate(infoDto.getNextQuarantineTime()));
                }else{
                    tv_next_quarantine_time.setText("未免疫");
                }
                if(infoDto.getNextAnnualSurveyTime() > 0){
                    tv_next_annual_survey_time.setText(DateUtils2.formatDate(infoDto.getNextAnnualSurveyTime()));
                }else{
                    tv_next_annual_survey_time.setText("未年检");
                }
                tv_now_owner.setText(infoDto.getRealname());
                tv_owner_id.setText(infoDto.getIdcardNo());
                tv_tell_num.setText(infoDto.getPhone());
                tv_remark.setText(infoDto.getRemark());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * Runs for a type 1 confirm when status is not 4; on success it shows a toast and closes the
     * screen.
     */
    private void acceptTransfer(){
        if(TextUtils.isEmpty(transferId)){
            ToastUtils.show("过户信息有误");
            return;
        }
        TransferAccpetModel model = new TransferAccpetModel();
        model.setId(transferId);
        NetworkFactory.getInstance().transferAccpet(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String resultDto) {
                onAcceptSuccess(resultDto);
            }

            private void onAcceptSuccess(String resultDto){
                super.onSuccess(resultDto);
                ToastUtils.show("提交审核成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * Runs for a type 1 confirm when status is 4; on success it also stores true under
     * "pet_transfer_over" through SpUtils before closing.
     */
    private void passTransfer(){
        if(TextUtils.isEmpty(transferId)){
            ToastUtils.show("过户信息有误");
            return;
        }
        TransferAccpetModel model = new TransferAccpetModel();
        model.setId(transferId);
        NetworkFactory.getInstance().transferPass(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String resultDto) {
                onPassSuccess(resultDto);
            }

            private void onPassSuccess(String resultDto){
                super.onSuccess(resultDto);
                ToastUtils.show("过户完成");
                SpUtils.getInstance().putBoolean("pet_transfer_over", true);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * Runs for a type 0 confirm when status is not 5, sending only the record id; success closes
     * the screen.
     */
    private void rejectTransfer(){
        if(TextUtils.isEmpty(transferId)){
            ToastUtils.show("过户信息有误");
            return;
        }
        RejectAcceptModel model = new RejectAcceptModel();
        model.setId(transferId);
        NetworkFactory.getInstance().transferRejectAccept(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String resultDto) {
                onRejectSuccess(resultDto);
            }

            private void onRejectSuccess(String resultDto){
                super.onSuccess(resultDto);
                ToastUtils.show("拒绝成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * Runs for a type 0 confirm when status is 5, sending only the record id to againSubmit;
     * success closes the screen.
     */
    private void resubmitTransfer(){
        if(TextUtils.isEmpty(transferId)){
            ToastUtils.show("过户信息有误");
            return;
        }
        AgainSubmitModel model = new AgainSubmitModel();
        model.setId(transferId);
        NetworkFactory.getInstance().againSubmit(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String resultDto) {
                onResubmitSuccess(resultDto);
            }

            private void onResubmitSuccess(String resultDto){
                super.onSuccess(resultDto);
                ToastUtils.show("重新提交成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

}
