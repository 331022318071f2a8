/*
 * Lists the signed-in owner's tag-change applications and lets the owner act on each one according
 * to its status. initData builds a row adapter over the shared applyList. Both onResume and
 * pull-to-refresh call loadApplyList, which replaces that list's contents from the server. A row
 * button opens showConfirmDialog, which on confirm either calls a cancel, mail or resubmit
 * endpoint, each reloading the list on success, or, for status 9, asks for Bluetooth permission
 * and starts a beacon scan. When the scan sees a beacon whose id equals the chosen new tag number,
 * bindNewCard binds it to the pet and receiveCard2 then confirms receipt; petId, newCardNo,
 * applyId, foundDevice and loadingDialog4 carry state between these steps.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.ApplyListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.ApplyListModel;
import com.velvivio.zcbproject.common.model.BindingCardModel;
import com.velvivio.zcbproject.common.model.CancelSwitchCardModel;
import com.velvivio.zcbproject.common.model.CardSubmitModel;
import com.velvivio.zcbproject.common.model.MailCardModel;
import com.velvivio.zcbproject.common.model.ReceiveCardModel;
import com.velvivio.zcbproject.common.utils.BeaconManager;
import app.config.DebugLog;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog3;
import com.velvivio.zcbproject.common.widgets.LoadingDialog3;
import com.velvivio.zcbproject.common.widgets.OkDialog;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks.ConfirmListener;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChangeCardActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.lr_changecard_list)
    LRecyclerView lr_change_card_list;
    @BindView(R.id.btn_change_put)
    Button btn_change_put;
    @BindView(R.id.btn_change_buy)
    Button btn_change_buy;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    @BindView(R.id.ll_btn_container)
    LinearLayout ll_btn_container;
    /**
     * Backing list for the row adapter. It is created once in initData and afterwards only cleared
     * and refilled, so the adapter keeps pointing at the same instance.
     */
    private List<ApplyListDto> applyList;
    /**
     * Wrapper around the row adapter that the pull-to-refresh list needs; loadApplyList calls
     * notifyDataSetChanged on it after each load.
     */
    private LRecyclerViewAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.ui_changecard_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("换牌列表");
        lr_change_card_list.setLayoutManager(new LinearLayoutManager(this));
        lr_change_card_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_change_card_list.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    @Override
    public void initData() {
        applyList = new ArrayList<>();
        lr_change_card_list.forceToRefresh();
        //初始化适配器
        progressHelper = new CommonAdapter<ApplyListDto>(this, R.layout.item_change_card_record_layout, applyList) {
            // Fills one recycled row from an application. The status decides the status text,
            // which of the two buttons shows and what it says.
            @SuppressLint("SetTextI18n") @Override
            protected void convert(ViewHolder holder, ApplyListDto applyListDto, int position) {
                TextView tv_pet_nickname = holder.getView(R.id.tv_pet_nickname);
                TextView tv_card_letf = holder.getView(R.id.tv_card_letf);
                TextView tv_card_right = holder.getView(R.id.tv_card_right);
                TextView tv_reason = holder.getView(R.id.tv_reason);
                TextView tv_apply_time = holder.getView(R.id.tv_apply_time);
                TextView tv_status = holder.getView(R.id.tv_status);
                TextView btn_apply_sure = holder.getView(R.id.btn_apply_sure);
                TextView btn_submit_sure = holder.getView(R.id.btn_submit_sure);
                tv_pet_nickname.setText(applyListDto.getNickname());
                tv_card_letf.setText(applyListDto.getCardNo());
                // An application without an assigned new tag shows a grey placeholder instead of
                // an empty field.
                if (TextUtils.isEmpty(applyListDto.getNewCardNo())) {
                    tv_card_right.setText("暂无");
                    tv_card_right.setTextColor(Color.parseColor("#c9c9c9"));
                } else {
                    tv_card_right.setText(applyListDto.getNewCardNo());
                    tv_card_right.setTextColor(Color.parseColor("#333333"));
                }
                // Reason codes are 1-based into the dictionary list, so reason 2 shows the second
                // entry (index 1). A code of 0 or one above the list size leaves the reason text
                // unchanged.
                if (applyListDto.getReason() > 0 && applyListDto.getReason() <= DictManager.getInstance().getChangeReasons().size()) {
                    tv_reason.setText("换牌原因：" + DictManager.getInstance().getChangeReasons().get(applyListDto.getReason() - 1));
                }
                tv_apply_time.setText("申请时间：" + DateUtils2.formatDate(applyListDto.getCreateTime()));
                // Rows are recycled, so both buttons are reset first. Statuses 4, 6, 11 and any
                // unlisted value keep them hidden, and only btn_apply_sure keeps its space.
                btn_apply_sure.setVisibility(View.INVISIBLE);
                btn_submit_sure.setVisibility(View.GONE);
                if (applyListDto.getStatus() == 1) {
                    tv_status.setText("待审核");
                    btn_apply_sure.setText("取消换牌");
                    btn_apply_sure.setVisibility(View.VISIBLE);
                } else if (applyListDto.getStatus() == 2) {
                    tv_status.setText("审核通过");
                    btn_apply_sure.setVisibility(View.VISIBLE);
                    btn_apply_sure.setText("立即邮寄");
                }else  if( applyListDto.getStatus() ==3){
                    tv_status.setText("审核驳回");
                    btn_submit_sure.setVisibility(View.VISIBLE);
                    btn_apply_sure.setText("取消换牌");
                    btn_apply_sure.setVisibility(View.GONE);
                }else if (applyListDto.getStatus() == 4) {
                    tv_status.setText("宠物主已发货");
                }
                else if (applyListDto.getStatus() == 6) {
                    tv_status.setText("运营端已收货");
                }else if (applyListDto.getStatus() == 9) {
                    tv_status.setText("运营端已发货");
                    btn_apply_sure.setVisibility(View.VISIBLE);
                    btn_apply_sure.setText("确认收货");
                } else if (applyListDto.getStatus() == 11) {
                    tv_status.setText("宠物主已收货并绑定宠物");
                }
                // The click reads the status from this row's dto when tapped. Only status 9 stores
                // the ids that the later scan and bind steps read from fields.
                clickThrottle(btn_apply_sure, () -> {
                    if (applyListDto.getStatus() == 9) {
                        applyId = applyListDto.getId();
                        petId = applyListDto.getPetId();
                        newCardNo = applyListDto.getNewCardNo();
                        showConfirmDialog("确认已收到犬牌并绑定宠物？", applyListDto.getStatus(), applyListDto.getId(), applyListDto.getNewCardNo());
                    } else if (applyListDto.getStatus() == 1 || applyListDto.getStatus() == 3) {
                        showConfirmDialog("确定取消换牌申请？", 1, applyListDto.getId(),null);
                    } else if (applyListDto.getStatus() ==2) {
                        showConfirmDialog("确认已邮寄旧牌？", applyListDto.getStatus(), applyListDto.getId(), null);

                    }
                });
                clickThrottle(btn_submit_sure, () -> {
                    if (applyListDto.getStatus() ==3) {
                        showConfirmDialog("确认已处理驳回并重新提交？", applyListDto.getStatus(), applyListDto.getId(), null);
                    }
                });
            }
        };
        //数据适配器
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_change_card_list.setAdapter(adapter);
        // Listeners are bound after the wrapper exists because bindListeners sets the item click
        // listener on adapter.
        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);
        clickGotoActivity(btn_change_put, PutChangeActivity.class);
        clickThrottle(btn_change_buy, () -> {
        });
        // Pull-to-refresh reloads the same list that onResume loads.
        lr_change_card_list.setOnRefreshListener(this::loadApplyList);
        adapter.setOnItemClickListener((view, position) -> {

        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so an application filed in PutChangeActivity
        // shows without a manual refresh.
        loadApplyList();
    }

    /**
     * Shows a two-button prompt. status selects the action run on confirm and id names the
     * application. newCardNo is not read here, because the status 9 path uses the fields set by
     * the row click instead.
     */
    private void showConfirmDialog(String msg, final int status, String id, String newCardNo) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText("温馨提示");
        confirmDialog.setMessageText(msg);
        confirmDialog.addButton("取消", confirmDialog::dismiss);
        confirmDialog.addButton("确定", (DialogCallbacks.ButtonCallback) () -> {
            confirmDialog.dismiss();
            if (status == 9) {  //运营端已发货 确认收货。
                // Status 9 needs the Bluetooth admin permission before scanning; requestEach emits
                // one Permission result for the single requested name.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach("android.permission.BLUETOOTH_ADMIN")
                        .subscribe(new Observer<Permission>() {
                            @Override public void onSubscribe(Disposable d) {

                            }

                            @Override public void onNext(Permission permission) {
                                // A denial that can still be explained asks the user to grant; a
                                // denial without rationale points to the system permission
                                // settings.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort("开启雷达需要打开蓝牙，请授予权限");
                                } else {
                                    if (!permission.granted) {
                                        ToastUtils.showShort("开启雷达需要打开蓝牙，请前往权限管理中授予权限");
                                    } else { // 开启蓝牙，进行绑定宠物。

                                        // Order matters here. The manager is initialised,
                                        // startBeaconScan registers the found and scan-start
                                        // callbacks, and only then does the scan start, so the
                                        // first results and onScanStart reach this screen.
                                        BeaconManager.getInstance().init(ChangeCardActivity.this);   //初始化Android蓝牙操作类
                                        startBeaconScan();
                                        DebugLog.log(petId+newCardNo);
                                        BeaconManager.getInstance().startScan();

                                    }
                                }
                            }

                            @Override public void onError(Throwable e) {

                            }

                            @Override public void onComplete() {

                            }
                        });

                //邮寄 提交申请
            } else if (status == 2) {
                submitMailCard(id);
            }else if(status == 1){    //取消换牌
                cancelSwitchCard2(id);
            }else if(status ==3){       //驳回提交
                submitCardApply(id);
            }
        });
        confirmDialog.show();
    }

    //申请列表
    private void loadApplyList() {
        // Requests applications for the user id saved in shared preferences, or an empty string if
        // none is saved. The observer is built with a null argument and shows no loading dialog.
        ApplyListModel applyListModel = new ApplyListModel();
        applyListModel.setPetOwnerId(SpUtils.getInstance().getString("user_id",""));
        NetworkFactory.getInstance().applyList(new DefaultSingleObserver<List<ApplyListDto>>(null) {
            @Override public void onSuccess(List<ApplyListDto> applyListDtoList) {
                super.onSuccess(applyListDtoList);
                // The list is cleared and refilled in place so the adapter, which holds this
                // instance, sees the new rows.
                applyList.clear();
                applyList.addAll(applyListDtoList);
                // The empty placeholder shows only when no applications remain.
                if(applyList.size()<=0){
                    ll_none_container.setVisibility(View.VISIBLE);
                }else {
                    ll_none_container.setVisibility(View.GONE);
                }
                lr_change_card_list.refreshComplete(10);
                adapter.notifyDataSetChanged();
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
                // On failure the previous rows are kept. The placeholder and refresh state are
                // still updated so the pull-to-refresh always ends.
                if(applyList.size()<=0){
                    ll_none_container.setVisibility(View.VISIBLE);
                }else {
                    ll_none_container.setVisibility(View.GONE);
                }
                lr_change_card_list.refreshComplete(10);
                adapter.notifyDataSetChanged();
            }
        }, applyListModel);
    }

    private void cancelSwitchCard2(String id) {
        CancelSwitchCardModel cancelSwitchCardModel = new CancelSwitchCardModel();
        cancelSwitchCardModel.setId(id);
        // Like the other action calls, this uses a loading-dialog observer with a dialog error
        // handler and reloads the list on success so the row shows its new status.
        NetworkFactory.getInstance().cancelSwitchCard(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override public void onSuccess(String petInfoDto) {
                super.onSuccess(petInfoDto);
                ToastUtils.showShort("取消成功");
                loadApplyList();
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
            }
        }, cancelSwitchCardModel);
    }

    //确认收货
    private void receiveCard2(String id,String label) {
        // Confirms receipt of an application. The label sent is the new tag number that the scan
        // matched.
        ReceiveCardModel receiveCardModel = new ReceiveCardModel();
        receiveCardModel.setId(id);
        receiveCardModel.setLabel(label);
        NetworkFactory.getInstance().receiveCard(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override public void onSuccess(String petInfoDto) {
                super.onSuccess(petInfoDto);
                ToastUtils.showShort("绑定成功");
                loadApplyList();
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
            }
        }, receiveCardModel);
    }

    //邮寄 提交申请
    private void submitMailCard(String id){
        // Reports that the old tag was mailed for an approved application.
        MailCardModel mailCardModel = new MailCardModel();
        mailCardModel.setId(id);
        NetworkFactory.getInstance().mailCard(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override public void onSuccess(String petInfoDto) {
                super.onSuccess(petInfoDto);
                ToastUtils.showShort("提交成功");
                loadApplyList();
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
            }
        }, mailCardModel);
    }

    //再次提交
    private void submitCardApply(String id){
        // Resubmits a rejected application for review.
        CardSubmitModel cardSubmitModel = new CardSubmitModel();
        cardSubmitModel.setId(id);
        NetworkFactory.getInstance().cardSubmit(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override public void onSuccess(String petInfoDto) {
                super.onSuccess(petInfoDto);
                ToastUtils.showShort("提交审核成功");
                loadApplyList();
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
            }
        }, cardSubmitModel);
    }

    /**
     * Set by the status 9 row click and read later by the scan callback and bindNewCard, so they
     * refer to the last application whose receipt was started.
     */
    private String petId,newCardNo,applyId;

    //设置扫描回调
    private void startBeaconScan() {
        BeaconManager.getInstance().setOnIBeaconInfo(new BeaconManager.BeaconCallback() {
            @Override
            public void onBeaconFound(String uid, int rssi, byte[] advertisedData, BluetoothDevice bluetoothDevice) {
                LogUtils.d("ChangeCardActivity","----"+ uid + "----" + newCardNo);
                // Only a beacon whose uid exactly equals newCardNo triggers binding; an empty uid
                // or empty newCardNo is ignored.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(newCardNo)) {
                    //如果扫描到了对应的设备
                    if( newCardNo.equals(uid)){
                        // foundDevice is set before binding so the pending timeout neither stops
                        // the scan nor shows the failure toast.
                        foundDevice = true;
                        bindNewCard(petId, newCardNo);
                        BeaconManager.getInstance().stopScan();
                    }
                }
            }

            @Override public void onBluetoothOff() {
                ToastUtils.showShort("蓝牙设备已关闭");
            }

            @Override
            public void onScanStart() {
                startScanTimeout();
            }
        });
    }


    /**
     * Scan progress dialog created in startScanTimeout and dismissed either by the timeout or by
     * bindNewCard's callbacks, so a scan must have started before bindNewCard runs.
     */
    private LoadingDialog3 loadingDialog4;
    /**
     * Cleared at each scan start and set when a matching beacon is seen; the timeout reads it
     * after 10 seconds.
     */
    private boolean foundDevice = false;

    /**
     * Called from onScanStart. It shows the progress dialog unless the activity is finishing and
     * schedules a check 10 * 1000 = 10000 ms later.
     */
    private void startScanTimeout() {
        foundDevice = false;
        loadingDialog4 = new LoadingDialog3(this);
        if (!isFinishing()) loadingDialog4.show();
        new Handler().postDelayed(() -> {
            if (!foundDevice) {
                BeaconManager.getInstance().stopScan();
                // The toast and the dialog dismissal are posted to the UI thread.
                runOnUiThread(() -> {
                    ToastUtils.showShort("未扫描到相关设备信息，请重试");
                    loadingDialog4.dismiss();
                });
            }
        }, 10 * 1000);
    }


    /**
     * Retry restarts the scan with the callback registered earlier, so a later matching beacon
     * goes through bindNewCard again.
     */
    private void showRetryBindDialog() {
        ConfirmDialog3 confirmDialog3 = new ConfirmDialog3(this);
        confirmDialog3.addButton("放弃", confirmDialog3::dismiss);
        confirmDialog3.addButton("重新激活", (ConfirmListener) () -> {
            confirmDialog3.dismiss();
            BeaconManager.getInstance().startScan();
        });
        if (!isFinishing()) confirmDialog3.show();
    }

    /**
     * Shown after a successful bind, and skipped if the activity is already finishing.
     */
    private void showBindSuccessDialog() {
        OkDialog okDialog = new OkDialog(this);
        okDialog.addButton("好的", okDialog::dismiss);
        if (!isFinishing()) okDialog.show();
    }

    //开始绑定宠物
    private void bindNewCard(String petId, String newCardNo) {
        // Binds the matched new tag to the pet; petNo carries petId.
        BindingCardModel bindingCardModel = new BindingCardModel();
        bindingCardModel.setPetNo(petId);
        bindingCardModel.setCardNo(newCardNo);
        DebugLog.log(petId+newCardNo);
        NetworkFactory.getInstance().bindingCard(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override public void onSuccess(String result) {
                super.onSuccess(result);
                // Success closes the scan dialog and shows the success dialog. It then confirms
                // receipt for applyId with the new tag number, which reloads the list.
                loadingDialog4.dismiss();
                showBindSuccessDialog();
                receiveCard2(applyId,newCardNo);
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
                // Failure closes the scan dialog and offers a rescan.
                loadingDialog4.dismiss();
                showRetryBindDialog();
            }
        }, bindingCardModel);
    }
}
