/*
 * Shows one pet's record, fetched from the network by the id passed in the launching intent, and
 * lets the user delete that pet. initData reads the id, attaches click handlers and starts the
 * fetch; a successful reply fills the text views, turning empty values and zero timestamps into
 * placeholders, and keeps the pet's status for later use. Deleting asks for confirmation, then
 * sends a delete request; on success it shows a toast, posts a DeletePetSuccess event on the
 * default EventBus and closes the screen. petId and petStatus are the state that the load, the
 * click handlers and the delete share.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.InformationDto;
import com.velvivio.zcbproject.common.event.DeletePetSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.DeletePetModel;
import com.velvivio.zcbproject.common.model.InformationModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.DateUtils2;

import de.greenrobot.event.EventBus;

public class PetDetailActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Read from the "pet_id" intent extra; used both for loading details and as the id sent in the
     * delete request.
     */
    private String petId;
    @BindView(R.id.rl_devices_container)
    RelativeLayout rl_devices_container;
    @BindView(R.id.iv_devices_line)
    ImageView iv_devices_line;
    @BindView(R.id.tv_petname)
    TextView tv_pet_name;
    @BindView(R.id.tv_petbreed)
    TextView tv_pet_breed;
    @BindView(R.id.tv_petcolor)
    TextView tv_pet_color;
    @BindView(R.id.tv_petsex)
    TextView tv_pet_sex;
    @BindView(R.id.tv_petbirth)
    TextView tv_pet_birth;
    @BindView(R.id.tv_petaggressive)
    TextView tv_pet_aggressive;
    @BindView(R.id.tv_petpurper)
    TextView tv_pet_purpose;
    @BindView(R.id.tv_quarantineRegisterNo)
    TextView tv_quarantineRegisterNo;
    @BindView(R.id.tv_sterilizationNo)
    TextView tv_sterilizationNo;
    @BindView(R.id.tv_chipNo)
    TextView tv_chipNo;
    @BindView(R.id.tv_lastQuarantineTime)
    TextView tv_lastQuarantineTime;
    @BindView(R.id.tv_lastAnnualSurveyTime)
    TextView tv_lastAnnualSurveyTime;
    @BindView(R.id.tv_petno)
    TextView tv_pet_no;
    /**
     * Stays 0 until a detail reply arrives, so a delete confirmed before loading finishes is
     * treated as a status other than 3.
     */
    private int petStatus;//单只宠物档案状态

    @Override
    public int getLayoutId() {
        return R.layout.ui_petdetail_layout;
    }

    @Override
    public void initView() {
        title_name.setText("宠物详情");
        tv_right.setText("删除");
        tv_right.setVisibility(View.VISIBLE);
        // The header's right text is the visible delete entry; the bottom delete button is hidden
        // here and only its handler is set up below.
        btn_delete.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        // The id must be in the intent before the handlers and the request below use it; a missing
        // extra leaves petId null.
        petId = getIntent().getStringExtra("pet_id");
        initListeners();
        loadPetInfo();
    }

    private void initListeners() {
        clickThrottle(iv_back, () -> finish());
        // Confirmation from the header text deletes right away, with no status check.
        clickThrottle(tv_right, () -> DialogUtils.showConfirmDialog(this, "确定要删除宠物吗？",
                "确定", new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        deletePet2(petId);
                    }
                }));
        // This dialog takes two button labels and puts the pet's currently displayed name into the
        // question.
        clickThrottle(btn_delete, () -> DialogUtils.showConfirmDialog(this, "您真的要注销" + tv_pet_name.getText() + "吗？",
                "误点", "确定", new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // A pet with status 3 goes to the reason list screen instead of being
                        // deleted here; any other status sends the delete request directly.
                        if (3 == petStatus) {
                            gotoActivity(DeletePetReasonListActivity.class, false);
                        } else {
                            deletePet2(petId);
                        }
                    }
                }));
    }

    private void loadPetInfo() {
        // With no network only a toast is shown and no request is made, so the views keep their
        // layout defaults.
        if (!NetworkFactory.getInstance().isNetworkConnected(this)) {
            ToastUtils.showError("连接失败，请检查手机网络是否连接！");
        } else {
            InformationModel model = new InformationModel();
            model.setId(petId);
            NetworkFactory.getInstance().information(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog,
                    R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                @Override
                public void onSuccess(Object o) {
                    // The reply object is cast without a check, so the information call has to
                    // deliver an InformationDto.
                    InformationDto dto = (InformationDto) o;
                    bindInformation(dto);
                }

                public void bindInformation(InformationDto dto) {
                    // The base observer's onSuccess runs first, then the dto's values are copied
                    // into the views.
                    super.onSuccess(dto);
                    // The card container and its divider are made visible only for a non-empty
                    // card number; otherwise they keep their layout visibility.
                    if (!TextUtils.isEmpty(dto.getCardNo())) {
                        rl_devices_container.setVisibility(View.VISIBLE);
                        iv_devices_line.setVisibility(View.VISIBLE);
                        tv_pet_no.setText(dto.getCardNo());
                    }
                    tv_pet_name.setText(dto.getNickname());
                    // Coded fields are turned into display text through DictManager using the
                    // matching dictionary list for each field.
                    DictManager.getInstance().bindText(tv_pet_breed, dto.getBreed(), DictManager.getInstance().getBreeds());
                    DictManager.getInstance().bindText(tv_pet_color, dto.getColor(), DictManager.getInstance().getColors());
                    DictManager.getInstance().bindText(tv_pet_sex, dto.getSex(), DictManager.getInstance().getSexes());
                    tv_pet_birth.setText(DateUtils2.formatDate(dto.getBirthday()));
                    DictManager.getInstance().bindText(tv_pet_aggressive, dto.getAggressive(), DictManager.getInstance().getAggressives());
                    DictManager.getInstance().bindText(tv_pet_purpose, dto.getPurpose(), DictManager.getInstance().getPurposes());
                    // Empty or null registration, sterilization and chip numbers each show the
                    // placeholder text instead of a blank.
                    if (TextUtils.isEmpty(dto.getQuarantineNo())) {
                        tv_quarantineRegisterNo.setText("无");
                    } else {
                        tv_quarantineRegisterNo.setText(dto.getQuarantineNo());
                    }
                    if (TextUtils.isEmpty(dto.getSterilizationNo())) {
                        tv_sterilizationNo.setText("无");
                    } else {
                        tv_sterilizationNo.setText(dto.getSterilizationNo());
                    }
                    if (TextUtils.isEmpty(dto.getChipNo())) {
                        tv_chipNo.setText("无");
                    } else {
                        tv_chipNo.setText(dto.getChipNo());
                    }
                    // A timestamp of 0 means no date: for example 0 shows the placeholder in grey
                    // #7d7d7d, while any other value is formatted as a date in dark #333333.
                    if (0 == dto.getLastQuarantineTime()) {
                        tv_lastQuarantineTime.setText("无");
                        tv_lastQuarantineTime.setTextColor(Color.parseColor("#7d7d7d"));
                    } else {
                        tv_lastQuarantineTime.setText(DateUtils2.formatDate(dto.getLastQuarantineTime()));
                        tv_lastQuarantineTime.setTextColor(Color.parseColor("#333333"));
                    }
                    // Same zero rule for the annual survey date, but a real date is shown in red
                    // #ff0000 instead of the dark colour.
                    if (0 == dto.getLastAnnualSurveyTime()) {
                        tv_lastAnnualSurveyTime.setText("无");
                        tv_lastAnnualSurveyTime.setTextColor(Color.parseColor("#7d7d7d"));
                    } else {
                        tv_lastAnnualSurveyTime.setText(DateUtils2.formatDate(dto.getLastAnnualSurveyTime()));
                        tv_lastAnnualSurveyTime.setTextColor(Color.parseColor("#ff0000"));
                    }
                    // Saved last, so the status-3 check in the delete handler sees it only after
                    // the whole reply has been bound.
                    petStatus = dto.getPetStatus();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors go to the base observer, which was built with a DialogErrorHandler
                    // for this activity.
                    super.onError(e);
                }
            }, model);
        }
    }

    private void deletePet2(String petID) {
        // The delete request carries only the pet id, sent through the same loading observer setup
        // as the detail request.
        DeletePetModel model = new DeletePetModel();
        model.setId(petID);
        NetworkFactory.getInstance().deletePet(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog,
                R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                // The delete reply is cast to String before being handled.
                onDeleteSuccess((String) o);
            }

            public void onDeleteSuccess(String s) {
                super.onSuccess(s);
                ToastUtils.showSuccess("删除宠物成功");
                // The event is posted before finish() so that subscribers can react to the
                // deletion while this screen closes.
                EventBus.getDefault().post(new DeletePetSuccess());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Failures are left to the base observer and its DialogErrorHandler; the screen
                // stays open because finish() runs only on success.
                super.onError(e);
            }
        }, model);
    }
}
