/*
 * Runs the pet certification screen. The user picks an open city from a three-column grid, and the
 * owner's registration record for that city decides what is shown: a blank owner form, a
 * pre-filled rejected form with error markers, or a status notice with only the pet address and
 * police station. The city list comes from a JSON cache or the network, then the owner records are
 * fetched, then applyUserAuthInfo runs and may ask the server for details. Photos are taken or
 * picked, uploaded through the shared ImagePickerUtils, and their returned names kept in fields.
 * Submitting sends the owner record first when one is needed, then chains the pet submission.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;
import chihane.jdaddressselector.AddressSelector;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.adapter.CityAdapter;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.dto.PoliceStationListDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.zcbproject.common.event.AnswerQFail;
import com.velvivio.zcbproject.common.event.EditOwnerAuthSuccess;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AuthInfoModel;
import com.velvivio.zcbproject.common.model.InfoModel;
import com.velvivio.zcbproject.common.model.PoliceStationInfoModel;
import com.velvivio.zcbproject.common.model.PoliceStationModel;
import com.velvivio.zcbproject.common.model.SubmitAuthModel;
import com.velvivio.zcbproject.common.model.SubmitPetAuthModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.IdCardUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcbproject.mainui.answerui.SingleChoiceActivity;
import com.velvivio.zcbproject.mainui.meui.PolicyActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.ImageCropper;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.http.error.ApiException;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TextWatcher only so that fillAuthInfo can register this activity on the owner fields;
 * afterTextChanged then re-checks every review error marker whenever any of those fields changes.
 */
public class PetCertificateActivity extends BaseActivity implements TextWatcher {

    /**
     * One loading overlay per upload slot (front, back, residence proof), handed to
     * ImagePickerUtils along with the matching preview views. submitOwnerAuth treats a visible
     * first or second overlay as an upload still in progress.
     */
    @BindView(R.id.rl_loading_container_first)
    RelativeLayout rl_loading_container_first;
    @BindView(R.id.rl_loading_container_second)
    RelativeLayout rl_loading_container_second;
    @BindView(R.id.rl_loading_container_third)
    RelativeLayout rl_loading_container_third;

    @BindView(R.id.rl_pet_city_list)
    RecyclerView rl_pet_city_list;

    /**
     * Per-slot controls passed to ImagePickerUtils together with the loading overlays. The
     * tv_show_again views are the tap targets that start a re-upload for slots 1 to 3.
     */
    @BindView(R.id.tv_show_modify1)
    TextView tv_show_modify1;
    @BindView(R.id.tv_show_modify2)
    TextView tv_show_modify2;
    @BindView(R.id.tv_show_modify3)
    TextView tv_show_modify3;
    @BindView(R.id.tv_pet_name)
    TextView tv_pet_name;

    @BindView(R.id.tv_card_left_name)
    TextView tv_card_left_name;//参照文字
    @BindView(R.id.tv_card_residence_name)
    TextView tv_card_residence_name;

    /**
     * Spinner images inside the loading overlays; initViews gives all three the same rotation
     * animation.
     */
    @BindView(R.id.iv_put_img_first)
    ImageView iv_put_img_first;
    @BindView(R.id.iv_put_img_second)
    ImageView iv_put_img_second;
    @BindView(R.id.iv_put_img_third)
    ImageView iv_put_img_third;

    /**
     * Preview images for the three upload slots. applyUserAuthInfo hides them when the form is
     * reset, and fillAuthInfo shows and loads them when the server has stored an image.
     */
    @BindView(R.id.iv_report_first)
    ImageView iv_report_first;
    @BindView(R.id.iv_report_second)
    ImageView iv_report_second;
    @BindView(R.id.iv_report_third)
    ImageView iv_report_third;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_pet_address)
    TextView tv_pet_address;//宠物居住地


    /**
     * Error markers for fields the server rejected. Their visibility acts as state:
     * submitOwnerAuth refuses to submit while most of them are visible, fillAuthInfo turns them on
     * from the review flags, and afterTextChanged or the upload listener turns them off.
     */
    @BindView(R.id.iv_error_own_name)
    ImageView iv_error_own_name;
    @BindView(R.id.iv_error_identity_type)
    ImageView iv_error_identity_type;
    @BindView(R.id.iv_error_identity_num)
    ImageView iv_error_identity_num;
    @BindView(R.id.iv_error_own_location)
    ImageView iv_error_own_location;
    @BindView(R.id.iv_error_own_address)
    ImageView iv_error_own_address;
    @BindView(R.id.iv_error_identity_front)
    ImageView iv_error_identity_front;
    @BindView(R.id.iv_error_identity_back)
    ImageView iv_error_identity_back;
    @BindView(R.id.iv_error_pet_address)
    ImageView iv_error_pet_address;

    @BindView(R.id.iv_error_birthday)
    ImageView iv_error_birthday;
    @BindView(R.id.iv_error_sex)
    ImageView iv_error_sex;
    @BindView(R.id.iv_error_pet_location)
    ImageView iv_error_pet_location;
    @BindView(R.id.iv_error_pet_police_station)
    ImageView iv_error_pet_police_station;

    @BindView(R.id.iv_error_police_station)
    ImageView iv_error_police_station;
    @BindView(R.id.iv_error_own_phone)
    ImageView iv_error_own_phone;

    @BindView(R.id.iv_error_card_address_detail)
    ImageView iv_error_card_address_detail;
    @BindView(R.id.iv_error_emergency_contact)
    ImageView iv_error_emergency_contact;
    @BindView(R.id.iv_error_emergency_phone)
    ImageView iv_error_emergency_phone;
    @BindView(R.id.iv_error_residence_permit)
    ImageView iv_error_residence_permit;
    /**
     * Shows the pet's police station name. submitOwnerAuth and submitPetAuth both refuse to go on
     * while it is empty, and clearPetPoliceIfChanged blanks it when the pet address code changes.
     */
    @BindView(R.id.tv_pet_police_station)
    TextView tv_pet_police_station;//所在宠物派出所

    @BindView(R.id.tv_police_station)
    TextView tv_police_station;//所在派出所
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_card_no)
    EditText et_card_no;
    @BindView(R.id.et_real_name)
    EditText et_real_name;
    /**
     * Declared as a TextView, so it is not typed into. Its text comes from the six-level selector
     * in showAddressSelector, which opens only after tv_address holds a region.
     */
    @BindView(R.id.et_address_details)
    TextView et_address_details;//居住地详细地址
    @BindView(R.id.et_pet_address_details)
    EditText et_pet_address_details;//宠物居住地详细地址


    @BindView(R.id.tv_choice_id_type)
    TextView tv_choice_id_type;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    @BindView(R.id.tv_card_right_name)
    TextView tv_card_right_name;    //参照文字
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;
    @BindView(R.id.tv_choice_sex)
    TextView tv_choice_sex;
    @BindView(R.id.tv_choice_birthday)
    TextView tv_choice_birthday;

    @BindView(R.id.btn_determine)
    Button btn_determine;
    @BindView(R.id.et_card_address_details)
    EditText et_card_address_details;
    @BindView(R.id.et_emergency_contact)
    EditText et_emergency_contact;//紧急联系人姓名
    @BindView(R.id.et_emergency_phone)
    EditText et_emergency_phone;//紧急联系人手机号码

    @BindView(R.id.ll_auth_detail)
    LinearLayout ll_auth_detail;    //宠主认证信息模块

    @BindView(R.id.ll_select_address)
    LinearLayout ll_select_address;
    @BindView(R.id.ll_select_police)
    LinearLayout ll_select_police;
    @BindView(R.id.ll_select_pet_police)
    LinearLayout ll_select_pet_police;
    @BindView(R.id.ll_pet_adress)
    LinearLayout ll_pet_adress;
    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.rl_first)
    RelativeLayout rl_first;

    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @BindView(R.id.rl_card_address_detail)
    RelativeLayout rl_card_address_detail;
    @BindView(R.id.rl_sex)
    RelativeLayout rl_sex;


    /**
     * Re-upload tap targets, one per slot. The slot index passed to putAgainIDCardUpload (1, 2 or
     * 3) matches photoType and the type the upload listener routes on.
     */
    @BindView(R.id.tv_show_again1)
    RelativeLayout tv_show_again1;
    @BindView(R.id.tv_show_again2)
    RelativeLayout tv_show_again2;
    @BindView(R.id.tv_show_again3)
    RelativeLayout tv_show_again3;
    @BindView(R.id.rl_photo_left)
    RelativeLayout rl_photo_left;
    @BindView(R.id.rl_photo_right)
    RelativeLayout rl_photo_right;

    @BindView(R.id.rl_photo_residence)
    RelativeLayout rl_photo_residence;
    /**
     * The modal quiz prompt built by showAnswerDialog. It is rebuilt each time that method runs.
     */
    private Dialog tipDialog;
    /**
     * Comes from the "pet_id" extra and is sent as the pet identifier in submitPetAuth.
     */
    private String petId;
    private String petName;
    /**
     * Backing list of cityAdapter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same list instance.
     */
    private List<OpenCityListDto> openCityList = new ArrayList<>();//开通城市
    /**
     * Owner registration records, one per open city. They are matched to the selected city by
     * openCityId in both the grid click handler and requestUserAuthList.
     */
    private List<UserAuthInfoDto> userAuthList = new ArrayList<>();
    private CityAdapter cityAdapter;
    /**
     * Active upload slot: 1 card front, 2 card back, 3 residence proof. The click handlers set it
     * before opening the photo dialog, and takePhoto, onResume and onActivityResult all use it to
     * choose file names and target views.
     */
    private int photoType;
    /**
     * Selected open city. It is set from the "cityId" extra or the saved "current_city_id", then
     * possibly corrected by the city list, the grid, the owner record and fillAuthInfo. It is sent
     * with every request and prefixes stored image paths.
     */
    private int openCityId;
    /**
     * Province of the selected city. The address-picking handlers require both this and openCityId
     * to be nonzero before they open a picker.
     */
    private int provinceId;
    /**
     * Stored names of the uploaded front, back and residence images. An empty or null value means
     * no image, which submitOwnerAuth reports as missing.
     */
    private String cardFrontUrl;
    private String cardBackUrl;
    private String addressImageUrl;
    private String uploadedUrl;

    /**
     * One-based index into DictManager's card type list; 0 means nothing has been chosen. A value
     * of 2 switches the photo labels, sample images and missing-photo messages to the passport
     * wording.
     */
    private int cardType;
    /**
     * Region code of the owner's residence, taken from the deepest non-empty level among street,
     * district, city and province. It is submitted as the owner address and compared in
     * clearOwnPoliceIfChanged.
     */
    private String addressId;

    private String cityCode;//城市编码

    /**
     * Region code of the pet's address, submitted by submitPetAuth. Picking the owner address
     * copies addressId into it, so the pet follows the owner unless it is changed separately.
     */
    private String addressCode;
    private String cityName;
    /**
     * Sample image inside the photo dialog most recently built. showPhotoDialog reassigns it,
     * which is why the click handlers set the sample picture only after calling that method.
     */
    private ImageView photoSampleView;
    /**
     * Birthday string as shown to the user or as formatted by the server; an empty value fails the
     * birthday check in submitOwnerAuth.
     */
    private String birthday;
    /**
     * 0 means not chosen, otherwise picker position plus one. fillAuthInfo shows 1 as 男 and any
     * other value as 女.
     */
    private int sex;
    private boolean loadedAuth;
    /**
     * Set only in the rejected-status branch of requestAuthInfo and cleared by the blank-form
     * reset. While it is non-null, afterTextChanged compares the fields with the rejected values.
     */
    private SeeAuthInfoDto authInfo;
    /**
     * Owner and pet police station ids; 0 means none found yet. The ll_select_police handlers use
     * 0 to show the "none nearby" hint.
     */
    private int policeStationId;
    private int policeStationFlag;
    private int petPoliceStationId;
    /**
     * Owner registration state for the selected city: 0 none, 1 under review, 2 rejected, 3
     * certified, 10 cancelled. It decides which form applyUserAuthInfo shows and which submit path
     * the confirm button takes.
     */
    private int registerStatus;
    /**
     * Card type text exactly as displayed after fillAuthInfo, so afterTextChanged can tell whether
     * the user has changed a rejected card type.
     */
    private String originalCardType = "";
    /**
     * Crop frame ratio passed to ImageCropper when taking a photo.
     */
    private float cropAspect = 0.65f;
    /**
     * Set by takePhoto so that the next onResume reads and uploads the captured file. pickPhoto
     * clears it because gallery results arrive through onActivityResult instead.
     */
    private boolean awaitingPhoto = false;
    private int petPoliceStationFlag;
    /**
     * Number of levels in the detailed address selector; buildAddressItems supplies levels 0 to 5.
     */
    int addressLevelCount = 6;//地址选择联动6级

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_certificate_layout;
    }

    @Override
    public void initViews() {
        // Registration is needed for onDataSynEvent to receive AnswerQFail.
        EventBus.getDefault().register(this);
        title_name.setText("认证宠物");
        // Full turn around the view centre, 1500 ms per turn, repeating without end at constant
        // speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
//告诉图片要转多少度，从0度到360度
        rotate.setDuration(1500);//旋转一圈的时间，单位毫秒
        rotate.setRepeatCount(Animation.INFINITE);//设置转的圈数，设置为无限
        rotate.setInterpolator(new LinearInterpolator());//设置匀速旋转
        // The same animation object is attached to all three spinners, so they turn in step.
        iv_put_img_first.setAnimation(rotate);
        iv_put_img_second.setAnimation(rotate);
        iv_put_img_third.setAnimation(rotate);
    }

    @Override
    public void initData() {
        // Missing pet extras default to empty strings.
        petId = getIntent().getExtras().getString("pet_id", "");
        petName = getIntent().getExtras().getString("pet_name", "");
        tv_pet_name.setText("宠物:" + petName);
        provinceId = getIntent().getExtras().getInt("provinceId", 0);
        // A nonzero "cityId" extra wins; otherwise the saved current city is used. For example,
        // with no extra and a saved id of 7, openCityId starts at 7 and loadCityList checks it
        // against the list.
        if (getIntent().getExtras().getInt("cityId", 0) != 0) {
            openCityId = getIntent().getExtras().getInt("cityId", 0);
            cityCode = "" + openCityId;
        } else {
            openCityId = SpUtils.getInstance().getInt("current_city_id");

        }
        //初始化地址选择器
        LocationUtils.getInstance().initLocation(this, tv_address);
        LocationUtils.getInstance().setAddressFormat(2);
        // Listeners are bound before loadCityList so that the upload listener and button handlers
        // exist before any network callback changes the form.
        bindClickListeners();
        File file = new File(AppConfig.cachePath);
        SpUtils.getInstance().createDir(file);
        // Must come after the view setup because it creates cityAdapter, which applyUserAuthInfo
        // and showAnswerDialog use.
        loadCityList();
    }

    /**
     * Applies one owner record, or null for "no record in this city", and switches the layout by
     * registerStatus. A null record sets status 0 and keeps the current openCityId; a record also
     * replaces openCityId with the record's city.
     */
    private void applyUserAuthInfo(UserAuthInfoDto userAuthInfoDto) {
        if (userAuthInfoDto != null) {
            registerStatus = userAuthInfoDto.getRegisterStatus();
            openCityId = userAuthInfoDto.getOpenCityId();
        } else {
            registerStatus = 0;
        }
        // Re-enables the city grid that showAnswerDialog disables. This runs before the branch, so
        // a city change always starts enabled unless the quiz dialog opens again.
        cityAdapter.setDisabled(false);
        ll_none_container.setVisibility(View.GONE);
        if (registerStatus == 0) {
            // With no record, the owner must pass the quiz first; the prompt is skipped only while
            // no city is selected.
            if (openCityId != 0) {
                showAnswerDialog();
            }
            ll_auth_detail.setVisibility(View.VISIBLE);
            authInfo = null;
            iv_error_own_name.setVisibility(View.GONE);
            iv_error_identity_type.setVisibility(View.GONE);
            iv_error_identity_num.setVisibility(View.GONE);
            iv_error_own_location.setVisibility(View.GONE);
            iv_error_own_address.setVisibility(View.GONE);
            iv_error_identity_front.setVisibility(View.GONE);
            iv_error_identity_back.setVisibility(View.GONE);
            iv_error_birthday.setVisibility(View.GONE);
            iv_error_sex.setVisibility(View.GONE);
            et_real_name.setText("");
            tv_choice_id_type.setText("");
            et_card_no.setText("");
            tv_address.setText("");
            et_address_details.setText("");//居住地详细地址
            tv_choice_birthday.setText("");
            tv_choice_sex.setText("");
            birthday = "";
            sex = 0;
            cardType = 0;
            et_phone.setText("");
            iv_error_own_phone.setVisibility(View.GONE);
            cardFrontUrl = "";
            cardBackUrl = "";

            tv_pet_address.setText("");//宠物居住地
            et_pet_address_details.setText("");//宠物地址详情
            iv_report_first.setVisibility(View.GONE);
            tv_show_modify1.setVisibility(View.GONE);
            tv_show_again1.setVisibility(View.GONE);

            iv_report_second.setVisibility(View.GONE);
            tv_show_modify2.setVisibility(View.GONE);
            tv_show_again2.setVisibility(View.GONE);

            addressImageUrl = "";
            iv_error_residence_permit.setVisibility(View.GONE);

            et_card_address_details.setText("");
            iv_report_third.setVisibility(View.GONE);
            tv_show_modify3.setVisibility(View.GONE);
            tv_show_again3.setVisibility(View.GONE);

            iv_error_card_address_detail.setVisibility(View.GONE);
            iv_error_emergency_contact.setVisibility(View.GONE);
            iv_error_emergency_phone.setVisibility(View.GONE);

            et_emergency_contact.setText("");
            et_emergency_phone.setText("");

            // An empty code clears both stations whenever the stored codes are null or non-empty,
            // which covers every value the pickers and fillAuthInfo store.
            clearOwnPoliceIfChanged("");
            clearPetPoliceIfChanged("");

        } else if (registerStatus == 1) {    //审核中
            // Under review: the form is hidden, and requestAuthInfo fills in only the pet address
            // and police station.
            ll_auth_detail.setVisibility(View.GONE);
            ll_none_container.setVisibility(View.VISIBLE);
            tv_auth_status.setText("宠主信息正在审核中");
            requestAuthInfo(openCityId, 1);
        } else if (registerStatus == 2) {    //未通过
            // Rejected: the form is shown and filled from the server, with the rejected fields
            // marked by fillAuthInfo.
            ll_auth_detail.setVisibility(View.VISIBLE);
            requestAuthInfo(openCityId, 2);
        } else if (registerStatus == 3) {
            ll_auth_detail.setVisibility(View.GONE);
            ll_none_container.setVisibility(View.VISIBLE);
            tv_auth_status.setText("宠主信息已认证完成");
            requestAuthInfo(openCityId, 3);
        } else if (registerStatus == 10) {
            // Cancelled: only the notice is shown and no details are requested. Status values
            // other than the five handled leave just the hidden notice and the enabled grid.
            ll_auth_detail.setVisibility(View.GONE);
            ll_none_container.setVisibility(View.VISIBLE);
            tv_auth_status.setText("宠主信息已注销");
        }
    }

    /**
     * Builds and shows the modal quiz prompt. The user must pick one of its actions because
     * outside touches and all keys are ignored.
     */
    protected void showAnswerDialog() {
        tipDialog = new Dialog(this, R.style.transparent_style);
        tipDialog.setContentView(R.layout.dialog_answer);
        tipDialog.getWindow().setGravity(Gravity.CENTER);

        TextView dialog_content = (TextView) tipDialog.findViewById(R.id.dialog_content);
        dialog_content.setText("需要先学习养犬管理条例，然后答题通过率达到80%，才能进行认证");

        Button dialog_sure = (Button) tipDialog.findViewById(R.id.dialog_sure);
        dialog_sure.setText("去答题");
        Button dialog_cancle = (Button) tipDialog.findViewById(R.id.dialog_cancle);
        ImageView iv_close = (ImageView) tipDialog.findViewById(R.id.iv_close);//弹窗右上角关闭按钮
        RelativeLayout rl_close = (RelativeLayout) tipDialog.findViewById(R.id.rl_close);
        ImageView dialog_img = (ImageView) tipDialog.findViewById(R.id.dialog_img);
        dialog_img.setImageResource(R.mipmap.img_answer);
        rl_close.setVisibility(View.VISIBLE);
        dialog_cancle.setText("先学习");
        dialog_sure.setBackgroundResource(R.drawable.bg_btn_green);
        dialog_cancle.setBackgroundResource(R.drawable.bg_btn_green_white);
        dialog_cancle.setTextColor(getResources().getColor(R.color.my_color_01c3d7));
        // Outside touches do not close the dialog, so only the three buttons can dismiss it.
        tipDialog.setCanceledOnTouchOutside(false);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(PolicyActivity.class, true);
                tipDialog.dismiss();
            }
        });
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAnswerFlag 1 is handed to the quiz screen. A failed quiz that posts AnswerQFail
                // closes this screen through onDataSynEvent.
                Bundle bundle = new Bundle();
                bundle.putInt("mAnswerFlag", 1);
                gotoActivity(SingleChoiceActivity.class, false, bundle);
                tipDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon leaves the whole screen rather than just the dialog, because
                // certification cannot continue without the quiz.
                finish();
                if (tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });
        // Returning true consumes every key event, including Back, so the dialog cannot be escaped
        // with hardware keys.
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        tipDialog.show();
        // The city grid stays disabled until applyUserAuthInfo runs again.
        cityAdapter.setDisabled(true);
    }

    /**
     * Wires every tap handler and the shared upload callback. It runs once from initData.
     */
    private void bindClickListeners() {
        clickThrottle(iv_back, () -> {
            finish();
        });

        /**证件类型选择*/
        clickThrottle(rl_first, () -> {
            KeyboardUtils.hideKeyboard(et_real_name);
            // The picker opens on the current cardType. Its 0-based position is stored 1-based:
            // picking the second entry gives position 1, cardType 2, and the labels switch to the
            // passport pages.
            PickerHelper.getInstance().showOptionPicker(cardType, PetCertificateActivity.this, DictManager.getInstance().getCardTypeList());
            PickerHelper.getInstance().setOnSelectListener((value, position) -> {
                tv_choice_id_type.setText(value);
                cardType = position + 1;
                if (cardType == 2) {
                    tv_card_left_name.setText("点击上传护照信息页");
                    tv_card_right_name.setText("点击上传护照签证页");
                } else {
                    tv_card_left_name.setText("点击上传身份证正面照");
                    tv_card_right_name.setText("点击上传身份证背面照");
                }
            });
        });

        /**所在地区*/
        clickThrottle(ll_select_address, () -> {
            KeyboardUtils.hideKeyboard(et_real_name);
            // The address picker needs both the city and province ids to scope its data, so it is
            // refused until a city has been resolved.
            if (openCityId == 0 || provinceId == 0) {
                ToastUtils.showHint("请选择城市");
                return;
            }
            showAddressPicker(0);
        });

        /**身份证正面*/
        clickThrottle(rl_photo_left, () -> {
            // photoType is set before the dialog so that takePhoto, onResume and onActivityResult
            // route the result to slot 1.
            photoType = 1;
            showPhotoDialog(0);
            if (cardType == 2) {
                // Set after showPhotoDialog because that call replaces photoSampleView with the
                // new dialog's view; a passport card type gets the passport sample.
                photoSampleView.setImageResource(R.mipmap.authentication_front_img2);
            } else {
                photoSampleView.setImageResource(R.mipmap.authentication_front_img);
            }
        });
        /**身份证反面*/
        clickThrottle(rl_photo_right, () -> {
            photoType = 2;
            showPhotoDialog(0);
            if (cardType == 2) {
                photoSampleView.setImageResource(R.mipmap.authentication_recever_img2);
            } else {
                photoSampleView.setImageResource(R.mipmap.authentication_recever_img);
            }
        });
        /**上传居住证*/
        clickThrottle(rl_photo_residence, () -> {
            photoType = 3;
            // Dialog flag 1 selects the residence-proof layout; no sample image is set for this
            // slot.
            showPhotoDialog(1);
        });

        clickThrottle(et_real_name, () -> {
            KeyboardUtils.showKeyboard(et_real_name);
        });
        clickThrottle(et_card_no, () -> {
            KeyboardUtils.showKeyboard(et_card_no);
        });
        clickThrottle(et_address_details, () -> {
            // The detailed address can be chosen only after the region is chosen, since it is
            // shown under that region.
            if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                ToastUtils.showHint("请先选择居住地址");
            } else {
                showAddressSelector();
            }
        });
        // Each re-upload passes the slot index matching photoType, so the upload listener stores
        // the new name in the matching field.
        clickThrottle(tv_show_again1, () -> ImagePickerUtils.getInstances().putAgainIDCardUpload("" + openCityId, PetCertificateActivity.this, rl_loading_container_first, tv_show_modify1, tv_show_again1, 1));
        clickThrottle(tv_show_again2, () -> ImagePickerUtils.getInstances().putAgainIDCardUpload("" + openCityId, PetCertificateActivity.this, rl_loading_container_second, tv_show_modify2, tv_show_again2, 2));
        clickThrottle(tv_show_again3, () -> ImagePickerUtils.getInstances().putAgainIDCardUpload("" + openCityId, PetCertificateActivity.this, rl_loading_container_third, tv_show_modify3, tv_show_again3, 3));
        clickThrottle(et_pet_address_details, () -> {
            KeyboardUtils.showKeyboard(et_pet_address_details);
        });
        clickThrottle(ll_pet_adress, () -> {
            KeyboardUtils.hideKeyboard(et_real_name);
            if (openCityId == 0 || provinceId == 0) {
                ToastUtils.showHint("请选择城市");
                return;
            }
            if (TextUtils.isEmpty(tv_pet_address.getText().toString().trim())) {
                ToastUtils.showHint("请先选择居住地址");
            }
        });
        /**选择性别*/
        clickThrottle(rl_sex, () -> {
            KeyboardUtils.hideKeyboard(et_real_name);
            PickerHelper.getInstance().showOptionPicker(sex, PetCertificateActivity.this, DictManager.getInstance().getSexList());
            PickerHelper.getInstance().setOnSelectListener((value, position) -> {
                sex = position + 1;
                tv_choice_sex.setText(value);
            });
        });
        /**选择出生年*/
        clickThrottle(rl_birthday, () -> {
            KeyboardUtils.hideKeyboard(et_real_name);
            if (!TextUtils.isEmpty(tv_choice_birthday.getText().toString().trim())) {
                // Opens on the already shown birthday when there is one, otherwise on today.
                PickerHelper.getInstance().showDatePicker(this, DateUtils2.parse(tv_choice_birthday.getText().toString().trim()));
            } else {
                PickerHelper.getInstance().showDatePicker(this, new Date());
            }
            PickerHelper.getInstance().setOnSelectListener((value, position) -> {
                try {
                    long selectBirthday = DateUtils2.toMillis(value);
                    // Future dates are refused. A value later than now by any amount gives a
                    // positive difference and a hint, and birthday stays unchanged; a parse
                    // failure is ignored the same way.
                    if (selectBirthday - DateUtils2.currentMillis() > 0) {
                        ToastUtils.showHint("请选择正确的出生日期");
                    } else {
                        birthday = value;
                        tv_choice_birthday.setText(value);
                    }
                } catch (ParseException e) {

                }
            });
        });

        clickThrottle(et_phone, () -> {
            KeyboardUtils.showKeyboard(et_phone);
        });
        clickThrottle(rl_card_address_detail, () -> {
            KeyboardUtils.showKeyboard(et_card_address_details);
        });
        // These handlers open no picker; they only say why no station is shown, either no pet
        // address yet or no station found for it.
        clickThrottle(ll_select_police, () -> {
            if (TextUtils.isEmpty(tv_pet_address.getText().toString().trim())) {
                ToastUtils.showHint("请先选择居住地址");
                return;
            }
            if (policeStationId == 0) {
                ToastUtils.showHint("暂未获取到附近派出所");
            }
        });

        clickThrottle(ll_select_pet_police, () -> {
            if (TextUtils.isEmpty(tv_pet_address.getText().toString().trim())) {
                ToastUtils.showHint("请先选择居住地址");
                return;
            }
            if (petPoliceStationId == 0) {
                ToastUtils.showHint("暂未获取到附近派出所");
            }
        });
        // ImagePickerUtils is shared, so this listener replaces any earlier one. The upload type
        // picks the field: 1 front, 2 back, 3 residence proof, and the matching error marker is
        // hidden because a new image replaces the rejected one.
        ImagePickerUtils.getInstances().setOnUploadOkListener(new ImagePickerUtils.OnUploadOkListener() {
            @Override
            public void singleImageId(int type, String url) {
                if (type == 1) {//第1 张图
                    cardFrontUrl = url;//身份证正面
                    iv_error_identity_front.setVisibility(View.GONE);
                } else if (type == 2) {//第2 张图
                    cardBackUrl = url;//身份证反面
                    iv_error_identity_back.setVisibility(View.GONE);
                } else if (type == 3) {//第3 张图
                    addressImageUrl = url;//居住证
                    iv_error_residence_permit.setVisibility(View.GONE);

                } else {
                    uploadedUrl = url;
                }
            }

            @Override
            public void putOnFail() {
            }
        });
        clickThrottle(btn_determine, () -> {
            // With no record or a rejected one, the owner record is submitted first and the pet
            // submission follows on success; for every other status only the pet is submitted.
            if (registerStatus == 0 || registerStatus == 2) {//未认证或未通过
                submitOwnerAuth();
            } else {
                submitPetAuth();
            }

        });
    }

    /**
     * 初始化城市和列表
     */
    private void loadCityList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rl_pet_city_list.setLayoutManager(layoutManager);
        // The adapter gets the current openCityId so that city starts out highlighted.
        cityAdapter = new CityAdapter(this, openCityList, 0, openCityId);
        rl_pet_city_list.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cityName = openCityList.get(position).getName();
                openCityId = openCityList.get(position).getId();
                provinceId = openCityList.get(position).getPid();
                // Applies the first record whose city matches. When the last record is reached
                // without a match, or the list is empty, null is applied and the blank form
                // appears.
                if (userAuthList.size() > 0) {
                    for (int i = 0; i < userAuthList.size(); i++) {
                        if (openCityId == userAuthList.get(i).getOpenCityId()) {
                            applyUserAuthInfo(userAuthList.get(i));
                            break;
                        } else {
                            if (i == userAuthList.size() - 1) {
                                applyUserAuthInfo(null);
                            }
                        }
                    }
                } else {
                    applyUserAuthInfo(null);
                }
            }
        });
        //缓存获取
        String json = SpUtils.getInstance().getString("open_city_list");
        // The cached list is read from the "open_city_list" preference as JSON and parsed with a
        // TypeToken so Gson builds a typed list.
        Gson gson = new Gson();
        List<OpenCityListDto> dataList = null;
        if (!TextUtils.isEmpty(json) && json != null) {
            dataList = gson.fromJson(json, new TypeToken<List<OpenCityListDto>>() {
            }.getType());
        }
        // A non-empty cache is used instead of the network, and the owner records are then fetched
        // directly.
        if (dataList != null && dataList.size() > 0) {
            openCityList.clear();
            openCityList.addAll(dataList);
            cityAdapter.notifyDataSetChanged();
            // If the current city is not in the list, the first city is selected, along with its
            // province and code.
            for (int i = 0; i < dataList.size(); i++) {
                // If the current city is not in the list, the first entry is chosen. For example,
                // openCityId 5 against ids [12, 34] becomes 12, with provinceId and the grid
                // selection taken from that entry.
                if (openCityId == dataList.get(i).getId()) {
                    provinceId = dataList.get(i).getPid();
                    break;
                } else {
                    if (i == dataList.size() - 1) {
                        openCityId = dataList.get(0).getId();
                        provinceId = dataList.get(0).getPid();
                        cityCode = "" + dataList.get(0).getId();
                        cityAdapter.setSelectedId(openCityId);
                    }
                }
            }
            requestUserAuthList();
        } else {
            // An empty or missing cache falls through to the network request.
            requestOpenCityList();
        }
    }

    /**
     * 开通城市
     */
    private void requestOpenCityList() {
        // Without a connection nothing is requested, and the screen stays with an empty city grid.
        if (!NetworkFactory.getInstance().isNetworkConnected(this)) {
            ToastUtils.show("连接失败，请检查手机网络是否连接！");
            return;
        }
        InfoModel mInfoModel = new InfoModel();
        //开通城市列表
        NetworkFactory.getInstance().openCityList(new DefaultSingleObserver<List<OpenCityListDto>>(new DialogErrorHandler(this)) {

            @Override
            public void onSuccess(List<OpenCityListDto> dto) {
                super.onSuccess(dto);
                // The list is cleared even when the response is null; then no owner records are
                // requested.
                openCityList.clear();
                if (dto != null) {
                    openCityList.addAll(dto);
                    cityAdapter.notifyDataSetChanged();
                    for (int i = 0; i < dto.size(); i++) {
                        if (openCityId == dto.get(i).getId()) {
                            provinceId = dto.get(i).getPid();
                            break;
                        } else {
                            if (i == dto.size() - 1) {
                                openCityId = dto.get(0).getId();
                                provinceId = dto.get(0).getPid();
                                cityCode = "" + dto.get(0).getId();
                                cityAdapter.setSelectedId(openCityId);
                            }
                        }

                    }
                    // Owner records are fetched only after the city is resolved, because matching
                    // depends on openCityId.
                    requestUserAuthList();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showHint("暂未获取到开通城市");
                // The screen cannot work without cities, so a failed request closes it.
                finish();
            }
        }, mInfoModel);
    }

    /**
     * 宠主信息
     */
    private void requestUserAuthList() {
        // Fetches the owner's records across cities and applies the one matching openCityId. A
        // null response is treated like no record.
        InfoModel mInfoModel = new InfoModel();
        NetworkFactory.getInstance().userAuthListInfo(new DefaultSingleObserver<List<UserAuthInfoDto>>(new DialogErrorHandler(this)) {

            @Override
            public void onSuccess(List<UserAuthInfoDto> dto) {
                super.onSuccess(dto);
                userAuthList.clear();
                if (dto == null) {
                    applyUserAuthInfo(null);
                } else {
                    userAuthList.addAll(dto);
                    if (userAuthList.size() > 0) {
                        for (int i = 0; i < userAuthList.size(); i++) {
                            if (openCityId == userAuthList.get(i).getOpenCityId()) {
                                applyUserAuthInfo(userAuthList.get(i));
                                break;
                            } else {
                                if (i == userAuthList.size() - 1) {
                                    applyUserAuthInfo(null);
                                }
                            }
                        }
                    } else {
                        applyUserAuthInfo(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, mInfoModel);
    }

    /***
     * 查看认证详细
     * @param openCityId1
     * @param registerStatus
     */
    private void requestAuthInfo(int openCityId1, int registerStatus) {
        // Fetches the stored owner details for a city, with a progress dialog. The registerStatus
        // parameter hides the field of the same name, so the branch depends on the status passed
        // in, not on any later change.
        AuthInfoModel mAuthInfoModel = new AuthInfoModel();
        mAuthInfoModel.setOpenCityId("" + openCityId1);
        NetworkFactory.getInstance().seeAuthInfo(new LoadingSingleObserver<SeeAuthInfoDto>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

            @Override
            public void onSuccess(SeeAuthInfoDto mSeeAuthInfoDto) {
                super.onSuccess(mSeeAuthInfoDto);
                switch (registerStatus) {
                    case 1://审核中
                        if (mSeeAuthInfoDto != null) {
                            loadPoliceStationInfo(mSeeAuthInfoDto.getPoliceStationId(), tv_pet_police_station);
                            petPoliceStationId = mSeeAuthInfoDto.getPoliceStationId();//宠主派出所
                            tv_pet_address.setText(mSeeAuthInfoDto.getAddressFull());
                            // The pet address code uses the deepest nonzero level: with street 0
                            // and district 42, addressCode becomes "42"; if both are 0, the city
                            // id is used.
                            if (mSeeAuthInfoDto.getStreetId() != 0) {
                                addressCode = "" + mSeeAuthInfoDto.getStreetId();
                            } else if (mSeeAuthInfoDto.getDistrictId() != 0) {
                                addressCode = "" + mSeeAuthInfoDto.getDistrictId();
                            } else {
                                addressCode = "" + mSeeAuthInfoDto.getCityId();
                            }
                        }
                        break;
                    case 2://未通过
                        // Kept in authInfo so that afterTextChanged can compare edits with the
                        // rejected values; the pet address starts as the owner's full address.
                        authInfo = mSeeAuthInfoDto;
                        fillAuthInfo(mSeeAuthInfoDto);
                        tv_pet_address.setText(mSeeAuthInfoDto.getAddressFull());
                        break;
                    case 3://已认证
                        if (mSeeAuthInfoDto != null) {
                            loadPoliceStationInfo(mSeeAuthInfoDto.getPoliceStationId(), tv_pet_police_station);
                            petPoliceStationId = mSeeAuthInfoDto.getPoliceStationId();//宠主派出所
                            tv_pet_address.setText(mSeeAuthInfoDto.getAddressFull());
                            if (mSeeAuthInfoDto.getStreetId() != 0) {
                                addressCode = "" + mSeeAuthInfoDto.getStreetId();
                            } else if (mSeeAuthInfoDto.getDistrictId() != 0) {
                                addressCode = "" + mSeeAuthInfoDto.getDistrictId();
                            } else {
                                addressCode = "" + mSeeAuthInfoDto.getCityId();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, mAuthInfoModel);
    }

    /**
     * 显示认证信息
     */
    private void fillAuthInfo(SeeAuthInfoDto mSeeAuthInfoDto) {
        // Copies a rejected owner record into the form, marks the rejected fields, and then starts
        // watching for edits. A null record changes nothing.
        if (mSeeAuthInfoDto != null) {
            loadedAuth = true;
            openCityId = mSeeAuthInfoDto.getOpenCityId();
            cardType = mSeeAuthInfoDto.getCardType();
            if (cardType > 0) {
                // cardType is 1-based, so it is shifted to index the list; 0 leaves the text
                // empty.
                tv_choice_id_type.setText(DictManager.getInstance().getCardTypeList().get(cardType - 1));
            }
            // addressId uses the deepest nonzero level, street, then district, then city.
            if (mSeeAuthInfoDto.getStreetId() != 0) {
                addressId = "" + mSeeAuthInfoDto.getStreetId();
            } else if (mSeeAuthInfoDto.getDistrictId() != 0) {
                addressId = "" + mSeeAuthInfoDto.getDistrictId();
            } else {
                addressId = "" + mSeeAuthInfoDto.getCityId();
            }
            et_real_name.setText(mSeeAuthInfoDto.getRealname());
            // The raw server value is kept as the string to submit, while the picker text shows it
            // formatted.
            birthday = "" + mSeeAuthInfoDto.getBirthday();
            tv_choice_birthday.setText(DateUtils2.formatDate(mSeeAuthInfoDto.getBirthday()));
            sex = mSeeAuthInfoDto.getSex();
            if (sex == 1) {
                tv_choice_sex.setText("男");
            } else {
                tv_choice_sex.setText("女");
            }

            et_phone.setText(mSeeAuthInfoDto.getPhone());
            DictManager.getInstance().setDictText(tv_choice_id_type, mSeeAuthInfoDto.getCardType(), DictManager.getInstance().getCardTypeList());
            et_card_no.setText(mSeeAuthInfoDto.getCardNo());
            tv_address.setText(mSeeAuthInfoDto.getAddressFull());
            et_address_details.setText(mSeeAuthInfoDto.getAddressDetail());
            if (!TextUtils.isEmpty(mSeeAuthInfoDto.getCardFront())) {
                iv_report_first.setVisibility(View.VISIBLE);
                // Stored image names are loaded under an openCityId folder prefix, and the bare
                // name is kept as the value to resubmit.
                ImageLoader.getInstance().loadImage(PetCertificateActivity.this, iv_report_first, 2.5f, openCityId + "/" + mSeeAuthInfoDto.getCardFront());//身份证正面照片
                cardFrontUrl = mSeeAuthInfoDto.getCardFront();
            }
            if (!TextUtils.isEmpty(mSeeAuthInfoDto.getCardReverse())) {
                iv_report_second.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(PetCertificateActivity.this, iv_report_second, 2.5f, openCityId + "/" + mSeeAuthInfoDto.getCardReverse());//身份证反面照片
                cardBackUrl = mSeeAuthInfoDto.getCardReverse();
            }
            if (!TextUtils.isEmpty(mSeeAuthInfoDto.getAddressImage())) {
                iv_report_third.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(PetCertificateActivity.this, iv_report_third, 2.5f, openCityId + "/" + mSeeAuthInfoDto.getAddressImage());//居住证照片
                addressImageUrl = mSeeAuthInfoDto.getAddressImage();
            }
            et_card_address_details.setText(mSeeAuthInfoDto.getDomicileAddress());
            et_emergency_contact.setText(mSeeAuthInfoDto.getEmergencyUser());
            et_emergency_phone.setText(mSeeAuthInfoDto.getEmergencyPhone());
            loadPoliceStationInfo(mSeeAuthInfoDto.getPoliceStationId(), tv_police_station);
            // Owner and pet start on the same station, and addressCode copies addressId, so the
            // pet address matches the owner's until changed.
            policeStationId = mSeeAuthInfoDto.getPoliceStationId();//宠主派出所
            petPoliceStationId = mSeeAuthInfoDto.getPoliceStationId();//宠物所属派出所
            addressCode = addressId;

            //未通过的字段显示错误标记
            if (mSeeAuthInfoDto.getPetOwnerRegisterStatus() != null) {
                // Each false review flag shows the matching error marker. Markers whose flags are
                // true keep the hidden state set elsewhere.
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isRealnameStatus()) {
                    iv_error_own_name.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isCardTypeStatus()) {
                    iv_error_identity_type.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isCardNoStatus()) {
                    iv_error_identity_num.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isAddressStatus()) {
                    iv_error_own_location.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isAddressDetailStatus()) {
                    iv_error_own_address.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isCardFrontStatus()) {
                    iv_error_identity_front.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isCardReverseStatus()) {
                    iv_error_identity_back.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isBirthdayStatus()) {
                    iv_error_birthday.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isSexStatus()) {
                    iv_error_sex.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isPhoneStatus()) {
                    iv_error_own_phone.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isDomicileAddressStatus()) {
                    iv_error_card_address_detail.setVisibility(View.VISIBLE);
                }
                if (!mSeeAuthInfoDto.getPetOwnerRegisterStatus().isAddressImageStatus()) {
                    iv_error_residence_permit.setVisibility(View.VISIBLE);
                }
            }

            // Captured after the card type text is set, so it holds the displayed name that
            // afterTextChanged compares against.
            originalCardType = tv_choice_id_type.getText().toString().trim();
            //对宠主信息添加监听
            et_real_name.addTextChangedListener(this);
            // Listeners are added after all the setText calls above, so filling the form does not
            // trigger afterTextChanged.
            tv_choice_id_type.addTextChangedListener(this);
            et_card_no.addTextChangedListener(this);
            tv_address.addTextChangedListener(this);
            et_address_details.addTextChangedListener(this);
            tv_choice_birthday.addTextChangedListener(this);
            tv_choice_sex.addTextChangedListener(this);
            et_phone.addTextChangedListener(this);
            et_card_address_details.addTextChangedListener(this);
            et_emergency_contact.addTextChangedListener(this);
            et_emergency_phone.addTextChangedListener(this);
        }
    }

    /**
     * 地址选择
     *
     * @param type 0.宠主居住地址 1.宠物地址
     */
    private void showAddressPicker(int type) {
        // Opens the region picker scoped to the selected city and province and preset to the
        // located address. type 0 sets the owner address and copies it to the pet, and type 1 sets
        // only the pet address.
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(this, (type == 2) ? true : false, "" + openCityId, "" + provinceId);
        addressPickerDialog.setDefaultAddress(LocationUtils.getInstance().getProvince(), LocationUtils.getInstance().getCity(), LocationUtils.getInstance().getDistrict(), LocationUtils.getInstance().getStreet());
        addressPickerDialog.showAtLocation(tv_address, Gravity.BOTTOM, 0, 0);
        // The callback parameters cityName and cityCode hide the fields of the same name, hence
        // this.cityCode below.
        addressPickerDialog.setAddressListener((provinceName, cityName, districtName, streetName, provinceCode, cityCode, districtCode, streetCode) -> {
            if (type == 0) {//宠主居住地址

                if (!TextUtils.isEmpty(streetCode)) {
                    // Each clear must run before addressId is overwritten; otherwise the
                    // comparison would always match and a stale station would survive. For
                    // example, with addressId "1024" and a new street "2048" the owner station is
                    // cleared, while picking "1024" again keeps it.
                    clearOwnPoliceIfChanged(streetCode);
                    addressId = streetCode;
                    clearPetPoliceIfChanged(streetCode);
                } else if (!TextUtils.isEmpty(districtCode)) {
                    clearOwnPoliceIfChanged(districtCode);
                    addressId = districtCode;
                    clearPetPoliceIfChanged(districtCode);
                } else if (!TextUtils.isEmpty(cityCode)) {
                    clearOwnPoliceIfChanged(cityCode);
                    addressId = cityCode;
                    clearPetPoliceIfChanged(cityCode);
                } else if (!TextUtils.isEmpty(provinceCode)) {
                    clearOwnPoliceIfChanged(provinceCode);
                    addressId = provinceCode;
                    clearPetPoliceIfChanged(provinceCode);
                }
                tv_address.setText(provinceName + cityName + districtName + streetName);
                // Looks up stations for the new code. The lookup is asynchronous, so the fields
                // assigned below are already set when the result fills both station views.
                loadPoliceStations(addressId, 0);

                this.cityCode = cityCode;
                // The pet address follows the owner address, and addressCode takes the same code.
                tv_pet_address.setText(provinceName + cityName + districtName + streetName);
                addressCode = addressId;

            } else if (type == 1) {//宠物地址
                // Pet-only change: the owner address and station stay as they are.
                this.cityCode = cityCode;
                if (!TextUtils.isEmpty(streetCode)) {
                    clearPetPoliceIfChanged(streetCode);
                    addressCode = streetCode;
                } else if (!TextUtils.isEmpty(districtCode)) {
                    clearPetPoliceIfChanged(districtCode);
                    addressCode = districtCode;
                } else if (!TextUtils.isEmpty(cityCode)) {
                    clearPetPoliceIfChanged(cityCode);
                    addressCode = cityCode;
                } else if (!TextUtils.isEmpty(provinceCode)) {
                    clearPetPoliceIfChanged(provinceCode);
                    addressCode = provinceCode;
                }
                tv_pet_address.setText(provinceName + cityName + districtName + streetName);
                loadPoliceStations(addressCode, 1);
            } else {
                // Any other type records only the region code, with no station lookup or text
                // update.
                if (!TextUtils.isEmpty(streetCode)) {
                    addressId = streetCode;
                } else if (!TextUtils.isEmpty(districtCode)) {
                    addressId = districtCode;
                } else if (!TextUtils.isEmpty(cityCode)) {
                    addressId = cityCode;
                } else if (!TextUtils.isEmpty(provinceCode)) {
                    addressId = provinceCode;
                }
            }
        });
    }


    /**
     * 选择照片
     *
     * @param dialogFlag 1.居住证明弹窗 其他.证件照弹窗
     */
    private void showPhotoDialog(int dialogFlag) {
        // Shows the bottom photo sheet for the current slot. Flag 1 uses the residence-proof
        // layout and any other value the card layout.
        Dialog dlg = new Dialog(this, R.style.transparent_style);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogFlag == 1) {
            dlg.setContentView(R.layout.dialog_my_live_change_image);
        } else {
            dlg.setContentView(R.layout.dialog_my_live_change_image2);
        }
        TextView tv_shoot_photo = (TextView) dlg.findViewById(R.id.tv_shoot_photo);
        TextView tv_choose_photo = (TextView) dlg.findViewById(R.id.tv_choose_photo);
        TextView tv_cancel = (TextView) dlg.findViewById(R.id.tv_cancel);
        // Replaced on every call, so it always points at the sheet currently shown.
        photoSampleView = (ImageView) dlg.findViewById(R.id.iv_img_sample);

        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-width window at the bottom of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dlg.show();
        // Camera permission is checked per tap. A rationale case or a permanent denial only shows
        // a hint, and only a grant opens the camera.
        clickWithPermission(tv_shoot_photo, 1000L, new RxPermissions(this).ensureEach(new String[]{"android.permission.CAMERA"}), permission -> {
            LogUtils.d("PetOwnerInfoActivity", permission.toString());
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show("开启相机，请授予权限");
            } else if (permission.granted) {
                takePhoto(dlg);
            } else {
                ToastUtils.show("开启相机，请前往权限管理中授予权限");
            }
        });
        // Gallery and cancel both close the sheet; gallery results return through
        // onActivityResult.
        clickThrottle(tv_choose_photo, () -> pickPhoto(dlg));
        clickThrottle(tv_cancel, dlg::dismiss);

    }

    /**
     * 拍照
     */
    public void takePhoto(Dialog dlg) {
        // Starts the camera and crop flow for the current slot. The file name is chosen by
        // photoType, and onResume later reads a file of the same name from AppConfig.cachePath.
        dlg.dismiss();
        // Set before leaving the screen so that the next onResume handles the captured photo.
        awaitingPhoto = true;
        String imgName = "";
        if (photoType == 1) {
            imgName = "photo_id_front.jpg";
        } else if (photoType == 2) {
            imgName = "photo_id_reverse.jpg";
        } else if (photoType == 3) {
            imgName = "photo_id_residence.jpg";
        }
        // The target file lives in the app's external cache directory and is handed to
        // ImageCropper with the 0.65 frame ratio and no margin.
        File photo = new File(getExternalCacheDir(), imgName);
        ImageCropper.of(Uri.fromFile(photo)).setPhotoName(imgName).setViewRatio(cropAspect).setMargin(0, 0).start(this);
        File file = new File(AppConfig.cachePath);
        SpUtils.getInstance().createDir(file);
    }

    /**
     * 选取照片
     */
    public void pickPhoto(Dialog dlg) {
        // Clears the camera flag so the onResume after the gallery does not try to read a captured
        // file.
        awaitingPhoto = false;
        dlg.dismiss();
        // Starts a single-image pick; its result is routed in onActivityResult.
        ImagePickerUtils.getInstances().startSelectPhoto(PetCertificateActivity.this, ImagePickType.SINGLE, false, 9, 7, 720, 400);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        //处理拍照上传问题
        if (awaitingPhoto) {
            // The flag is cleared first, so a capture is processed at most once even if later
            // resumes happen.
            awaitingPhoto = false;
            if (photoType == 1) {
                byte[] take = FileUtils.readBytes(AppConfig.cachePath, "photo_id_front.jpg");
                File file = new File(AppConfig.cachePath + "photo_id_front.jpg");
                // A null read means no photo was saved, so nothing is uploaded; otherwise the
                // bytes go to the slot's preview and overlay, and the listener stores the
                // resulting name.
                if (take != null) {
                    ImagePickerUtils.getInstances().setIDCardLoad("" + openCityId, file, take, PetCertificateActivity.this, iv_report_first, rl_loading_container_first, tv_show_modify1, tv_show_again1, photoType);
                }
            } else if (photoType == 2) {
                byte[] take = FileUtils.readBytes(AppConfig.cachePath, "photo_id_reverse.jpg");
                File file = new File(AppConfig.cachePath + "photo_id_reverse.jpg");
                if (take != null) {
                    ImagePickerUtils.getInstances().setIDCardLoad("" + openCityId, file, take, PetCertificateActivity.this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2, photoType);
                }
            } else if (photoType == 3) {
                byte[] take = FileUtils.readBytes(AppConfig.cachePath, "photo_id_residence.jpg");
                File file = new File(AppConfig.cachePath + "photo_id_residence.jpg");
                if (take != null) {
                    ImagePickerUtils.getInstances().setIDCardLoad("" + openCityId, file, take, PetCertificateActivity.this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3, photoType);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page started in onResume.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on for the current slot, whatever its request code, and
        // ImagePickerUtils receives the code to decide. While photoType is still 0, results are
        // ignored here.
        if (photoType == 1) {
            ImagePickerUtils.getInstances().onActivityResultForIDCard("" + openCityId, requestCode, resultCode, data, PetCertificateActivity.this, iv_report_first, rl_loading_container_first, tv_show_modify1, tv_show_again1, photoType);
        } else if (photoType == 2) {
            ImagePickerUtils.getInstances().onActivityResultForIDCard("" + openCityId, requestCode, resultCode, data, PetCertificateActivity.this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2, photoType);
        } else if (photoType == 3) {
            ImagePickerUtils.getInstances().onActivityResultForIDCard("" + openCityId, requestCode, resultCode, data, PetCertificateActivity.this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3, photoType);
        }
    }

    /**
     * Checks the owner form in a fixed order and stops at the first failure with a toast; it then
     * submits the owner record and, on success, chains the pet submission.
     */
    public void submitOwnerAuth() {
        String realName = et_real_name.getText().toString().trim();
        String idCard = et_card_no.getText().toString().trim();
        String addressDetail = et_address_details.getText().toString().trim();
        String cardAddressDetail = et_card_address_details.getText().toString().trim();//户籍地址
        String emergencyContact = et_emergency_contact.getText().toString().trim();//紧急联系人
        String emergencyPhone = et_emergency_phone.getText().toString().trim();//紧急联系人电话

        // A city is required because the record is saved per open city.
        if (openCityId == 0) {
            ToastUtils.show("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show("请选择出生日期");
            return;
        }
        if (sex == 0) {
            ToastUtils.show("请选择性别");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        // A length below 11 gets the length message; otherwise the pattern needs exactly 11
        // digits, starting with 1 and then 3 to 9. For example, "12345678901" fails on its second
        // digit, and a 12-digit number passes the length check but fails the pattern.
        if (phone.length() < 11) {
            ToastUtils.show("请输入11位手机号");
            return;
        } else {
            if (!phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
        }

        // This local variable holds the displayed card type text and hides the int field;
        // this.cardType is still used for the passport messages and the request.
        String cardType = tv_choice_id_type.getText().toString().trim();
        if (TextUtils.isEmpty(cardType)) {
            ToastUtils.show("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show("请填写证件号码");
            return;
        } else {
            // Checksum validation runs only for the identity card type; other types need just a
            // non-empty number.
            if (cardType.equals("身份证")) {
                if (!IdCardUtils.isValid(idCard)) {
                    ToastUtils.show("请填写正确的身份证号码");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(cardAddressDetail)) {
            ToastUtils.show("请填写户籍地址");
            return;
        }

        if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
            ToastUtils.show("请选择居住地址");
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils.show("请填写居住具体地址");
            return;
        }
        if (TextUtils.isEmpty(cardFrontUrl)) {
            if (this.cardType == 2) {
                ToastUtils.show("请选择护照信息页照片");
            } else {
                ToastUtils.show("请选择身份证正面照片");
            }
            return;
        }
        if (TextUtils.isEmpty(cardBackUrl)) {
            if (this.cardType == 2) {
                ToastUtils.show("请选择护照签证页照片");
            } else {
                ToastUtils.show("请选择身份证反面照片");
            }
            return;
        }
        // Only the first two overlays are checked, so a residence image still uploading is caught
        // only by its empty name below.
        if (rl_loading_container_first.getVisibility() == View.VISIBLE || rl_loading_container_second.getVisibility() == View.VISIBLE) {
            ToastUtils.show("图片上传中请稍后...");
            return;
        }
        if (TextUtils.isEmpty(addressImageUrl)) {
            ToastUtils.show("请选择居住证明图片");
            return;
        }
        if (TextUtils.isEmpty(et_emergency_contact.getText().toString().trim())) {
            ToastUtils.show("请输入紧急联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(emergencyPhone)) {
            ToastUtils.show("请输入紧急联系人手机号");
            return;
        }
        if (!emergencyPhone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
            ToastUtils.show("请输入正确的紧急联系人手机号");
            return;
        }
        //判断此时有没选择派出所
        if (TextUtils.isEmpty(tv_police_station.getText().toString().trim())) {
            ToastUtils.show("请选择派出所");
            return;
        }

        // Any visible error marker blocks submission until the user edits that field or re-uploads
        // that image.
        if (iv_error_own_name.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改真实姓名");
            return;
        }
        if (iv_error_birthday.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改出生日期");
            return;
        }
        if (iv_error_sex.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改性别");
            return;
        }
        if (iv_error_identity_type.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改证件类型");
            return;
        }
        if (iv_error_identity_num.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改证件号码");
            return;
        }
        if (iv_error_own_location.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改居住地址");
            return;
        }
        if (iv_error_own_address.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改具体地址");
            return;
        }
        if (iv_error_identity_front.getVisibility() == View.VISIBLE) {
            if (this.cardType == 2) {
                ToastUtils.show("请修改护照信息页照片");
            } else {
                ToastUtils.show("请修改身份证正面照");
            }
            return;
        }
        if (iv_error_identity_back.getVisibility() == View.VISIBLE) {
            if (this.cardType == 2) {
                ToastUtils.show("请修改护照签证页照片");
            } else {
                ToastUtils.show("请修改身份证背面照");
            }
            return;
        }
        if (iv_error_own_phone.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改手机号码");
            return;
        }
        if (iv_error_card_address_detail.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改户籍地址");
            return;
        }
        if (iv_error_emergency_contact.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改紧急联系人姓名");
            return;
        }
        if (iv_error_emergency_phone.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改紧急联系人电话");
            return;
        }
        if (iv_error_residence_permit.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请修改居住证图片");
            return;
        }
        // The pet fields are checked here so that the chained submitPetAuth will not stop after
        // the owner record has been saved.
        if (TextUtils.isEmpty(tv_pet_address.getText().toString().trim())) {
            ToastUtils.show("请选择宠物居住地址");
            return;
        }
        if (TextUtils.isEmpty(tv_pet_police_station.getText().toString().trim())) {
            ToastUtils.show("请选择宠物所在附近派出所");
            return;
        }

        // The request uses the int cardType and the region code addressId, not the displayed
        // texts.
        SubmitAuthModel mSubmitAuthModel = new SubmitAuthModel();
        mSubmitAuthModel.setRealname(realName);
        mSubmitAuthModel.setCardType(this.cardType);
        mSubmitAuthModel.setCardNo(idCard);
        mSubmitAuthModel.setAddressId(addressId);
        mSubmitAuthModel.setAddressDetail(addressDetail);
        mSubmitAuthModel.setCardFront(cardFrontUrl);
        mSubmitAuthModel.setCardReverse(cardBackUrl);
        mSubmitAuthModel.setOpenCityId(openCityId);
        mSubmitAuthModel.setPhone(phone);
        mSubmitAuthModel.setSex(sex);
        mSubmitAuthModel.setBirthday(birthday);
        mSubmitAuthModel.setEmergencyUser(emergencyContact);
        mSubmitAuthModel.setEmergencyPhone(emergencyPhone);
        mSubmitAuthModel.setDomicileAddress(cardAddressDetail);
        mSubmitAuthModel.setAddressImage(addressImageUrl);
        mSubmitAuthModel.setPoliceStationId(policeStationId);

        NetworkFactory.getInstance().submitAuthInfo(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The analytics event carries the current time as a string parameter.
                Map<String, String> params = new HashMap<>();
                params.put("time", DateUtils2.getCurrentTime() + "");
                MobclickAgent.onEvent(PetCertificateActivity.this, "_LBEvent_PetAuthenticate", params);
                EventBus.getDefault().post(new EditOwnerAuthSuccess());
                // The pet is submitted only after the owner record succeeds; a failed owner
                // submission leaves the pet unsubmitted.
                submitPetAuth();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // For a 400 response, the raw error text is searched for field names; both hints
                // can appear if both names are present.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 400) {
                        if (((ApiException) e).getRawErrorMsg().contains("birthday")) {
                            ToastUtils.showHint("请选择正确的出生日期");
                        }
                        if (((ApiException) e).getRawErrorMsg().contains("cardNo")) {
                            ToastUtils.showHint("请填写正确的证件号码");
                        }
                    }
                }
            }
        }, mSubmitAuthModel);
    }

    /**
     * 提交宠物认证
     */
    public void submitPetAuth() {
        // Submits the pet with its address code and police station. On success it posts
        // EditPetInfoSuccess and closes the screen.
        if (openCityId == 0) {
            ToastUtils.show("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(tv_pet_address.getText().toString().trim())) {
            ToastUtils.show("请选择宠物居住地址");
            return;
        }
        if (TextUtils.isEmpty(tv_pet_police_station.getText().toString().trim())) {
            ToastUtils.show("请选择宠物所在附近派出所");
            return;
        }
        SubmitPetAuthModel mSubmitPetAuthModel = new SubmitPetAuthModel();
        // addressCode and petPoliceStationId come from the pet picker, from the owner picker's
        // copy, or from requestAuthInfo.
        mSubmitPetAuthModel.setPetId(petId);
        mSubmitPetAuthModel.setAddressId(addressCode);
        mSubmitPetAuthModel.setPoliceStationId(petPoliceStationId);
        NetworkFactory.getInstance().submitPetAuthInfo(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Posted before finishing so that listening screens can refresh the pet data.
                EventBus.getDefault().post(new EditPetInfoSuccess());
                ToastUtils.show("认证信息提交成功，正在审核中");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, mSubmitPetAuthModel);
    }

    /**
     * 附近派出所
     *
     * @param streetId
     * @param mType    0.居住地址 1.宠物地址
     */
    private void loadPoliceStations(String streetId, int mType) {
        // Asks for police stations serving a region code at any level. The first station returned
        // becomes both the owner's and the pet's station, whichever address was picked.
        PoliceStationModel mPoliceStationModel = new PoliceStationModel();
        mPoliceStationModel.setOpenCityId("" + openCityId);
        mPoliceStationModel.setStreetId(streetId);
        NetworkFactory.getInstance().streetPoliceList(new DefaultSingleObserver<List<PoliceStationListDto>>(new DialogErrorHandler(this)) {

            @Override
            public void onSuccess(List<PoliceStationListDto> value) {
                super.onSuccess(value);
                // An empty or null list only shows a hint; the station fields keep whatever the
                // clear step left, usually empty.
                if (value != null && value.size() > 0) {
                    tv_police_station.setText(value.get(0).getName());//派出所
                    policeStationId = value.get(0).getId();
                    tv_pet_police_station.setText(value.get(0).getName());//宠物附近派出所
                    petPoliceStationId = value.get(0).getId();
                } else {
                    ToastUtils.showHint("附近暂无派出所");
                }
            }

            // Errors stop here: super.onError is not called, so the error handler passed to the
            // base observer is not used for this request.
            @Override
            public void onError(Throwable e) {
            }
        }, mPoliceStationModel);
    }

    /**
     * 所在派出所改变
     */
    private void clearOwnPoliceIfChanged(String streetId) {
        // Clears the owner station when the new code differs from addressId. A null addressId
        // never equals the new code, so the first pick always clears; streetId itself must not be
        // null because equals is called on it.
        if (!streetId.equals(addressId)) {
            tv_police_station.setText("");//所在派出所
            policeStationFlag = 0;
            policeStationId = 0;
        }
    }

    /**
     * 宠物附近派出所改变
     */
    private void clearPetPoliceIfChanged(String streetId) {
        // Same rule against addressCode for the pet station; for example, addressCode "42" and a
        // new code "42" keep the station.
        if (!streetId.equals(addressCode)) {
            tv_pet_police_station.setText("");//宠物附近派出所
            petPoliceStationFlag = 0;
            petPoliceStationId = 0;
        }
    }

    /**
     * 获取到修改后的派出所名字
     *
     * @param policeStationId
     * @param tv_police_station
     */
    private void loadPoliceStationInfo(int policeStationId, TextView tv_police_station) {
        // Fetches a station's name by id. The parameter hides the field of the same name; the name
        // is written to the view passed in and also to the pet station view.
        PoliceStationInfoModel mPoliceStationModel = new PoliceStationInfoModel();
        mPoliceStationModel.setOpenCityId("" + openCityId);
        mPoliceStationModel.setPoliceStationId(policeStationId);
        NetworkFactory.getInstance().streetPoliceInfo(new DefaultSingleObserver<PoliceStationListDto>(new DialogErrorHandler(this)) {

            @Override
            public void onSuccess(PoliceStationListDto value) {
                super.onSuccess(value);
                if (value != null) {
                    tv_police_station.setText("" + value.getName());
                    tv_pet_police_station.setText("" + value.getName());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, mPoliceStationModel);
    }

    /**
     * Not needed; only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Re-checks every marker after any watched field changes, whichever field it was. A marker
     * stays visible only while the server rejected that field and the current value still equals
     * the rejected one, so typing "AB" over a rejected "A" hides it and deleting back to "A" shows
     * it again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        /**身份信息实时监听 变成红色*/
        if (authInfo != null) {
            // Text fields are compared trimmed against the server values; birthday is compared in
            // the same format fillAuthInfo used for display.
            if (authInfo.getPetOwnerRegisterStatus().isRealnameStatus() == false && et_real_name.getText().toString().trim().equals(authInfo.getRealname())) {
                iv_error_own_name.setVisibility(View.VISIBLE);
            } else {
                iv_error_own_name.setVisibility(View.GONE);
            }
            if (authInfo.getPetOwnerRegisterStatus().isBirthdayStatus() == false && tv_choice_birthday.getText().toString().trim().equals(DateUtils2.formatDate(authInfo.getBirthday()))) {
                iv_error_birthday.setVisibility(View.VISIBLE);
            } else {
                iv_error_birthday.setVisibility(View.GONE);
            }
            // Sex is compared through the int field, since the picker updates sex together with
            // the watched text.
            if (authInfo.getPetOwnerRegisterStatus().isSexStatus() == false && sex == authInfo.getSex()) {
                iv_error_sex.setVisibility(View.VISIBLE);
            } else {
                iv_error_sex.setVisibility(View.GONE);
            }
            if (authInfo.getPetOwnerRegisterStatus().isCardTypeStatus() == false && tv_choice_id_type.getText().toString().trim().equals(originalCardType)) {
                iv_error_identity_type.setVisibility(View.VISIBLE);
            } else {
                iv_error_identity_type.setVisibility(View.GONE);
            }
            if (authInfo.getPetOwnerRegisterStatus().isCardNoStatus() == false && et_card_no.getText().toString().trim().equals(authInfo.getCardNo())) {
                iv_error_identity_num.setVisibility(View.VISIBLE);
            } else {
                iv_error_identity_num.setVisibility(View.GONE);
            }
            // The address is compared only against the street id, as a string.
            if (authInfo.getPetOwnerRegisterStatus().isAddressStatus() == false && addressId.equals("" + authInfo.getStreetId())) {
                iv_error_own_location.setVisibility(View.VISIBLE);
            } else {
                iv_error_own_location.setVisibility(View.GONE);
            }
            if (authInfo.getPetOwnerRegisterStatus().isAddressDetailStatus() == false && et_address_details.getText().toString().trim().equals(authInfo.getAddressDetail())) {
                iv_error_own_address.setVisibility(View.VISIBLE);
            } else {
                iv_error_own_address.setVisibility(View.GONE);
            }
            if (authInfo.getPetOwnerRegisterStatus().isPhoneStatus() == false && et_phone.getText().toString().trim().equals(authInfo.getPhone())) {
                iv_error_own_phone.setVisibility(View.VISIBLE);
            } else {
                iv_error_own_phone.setVisibility(View.GONE);
            }

            if (authInfo.getPetOwnerRegisterStatus().isDomicileAddressStatus() == false && et_card_address_details.getText().toString().trim().equals(authInfo.getDomicileAddress())) {
                iv_error_card_address_detail.setVisibility(View.VISIBLE);
            } else {
                iv_error_card_address_detail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any AnswerQFail posted on EventBus closes this screen, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(AnswerQFail mAnswerPass) {
        finish();
    }

    private void showAddressSelector() {
        // Builds the six-level selector in a bottom dialog; each level's options come from
        // buildAddressItems.
        final AddressSelector addressProvider = new AddressSelector(this, addressLevelCount);
        final BottomDialog dialog = new BottomDialog(this);
        addressProvider.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentLevel, int cacheLevel, DataProvider.DataReceiver callback) {
                // Data is sent back at once from fixed lists; cacheLevel is not used.
                callback.send(buildAddressItems(currentLevel));
            }

        });
        addressProvider.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> picker) {
                StringBuilder stringBuilder = new StringBuilder();
                for (ISelectAble item : picker) {
                    stringBuilder.append(item.getName());
                    stringBuilder.append(" ");
                }
                dialog.dismiss();
                // Names are joined with spaces and then all spaces are removed, so 示例村, 示例花园, 3栋,
                // 2单元, 15楼 and 4号 give "示例村示例花园3栋2单元15楼4号".
                et_address_details.setText(stringBuilder.toString().replaceAll(" ", ""));//居住地详细地址
            }
        });
        dialog.init(PetCertificateActivity.this, addressProvider);
        dialog.show();
    }

    /**
     * Returns the options for one selector level: one item each for levels 0 and 1, then 1 to 10
     * 栋, 1 to 3 单元, 1 to 32 楼 and 1 to 8 号. Any other level gets an empty list.
     */
    private ArrayList<ISelectAble> buildAddressItems(int level) {
        ArrayList<ISelectAble> items = new ArrayList<>();
        switch (level) {
            case 0:
                items.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return "示例村";
                    }

                    @Override
                    public int getId() {
                        return 0;
                    }
                });
                break;
            case 1:
                items.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return "示例花园";
                    }

                    @Override
                    public int getId() {
                        return 0;
                    }
                });
                break;
            case 2:
                // The numbered levels use the number as both the id and the name prefix; the
                // single items on levels 0 and 1 use id 0.
                for (int i = 1; i < 11; i++) {
                    // Copied to a local variable that is never reassigned, because the anonymous
                    // class can capture only effectively final values and not the loop counter.
                    int finalI = i;
                    items.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return finalI + "栋";
                        }

                        @Override
                        public int getId() {
                            return finalI;
                        }
                    });
                }
                break;
            case 3:
                for (int i = 1; i < 4; i++) {
                    int finalI = i;
                    items.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return finalI + "单元";
                        }

                        @Override
                        public int getId() {
                            return finalI;
                        }
                    });
                }
                break;
            case 4:
                for (int i = 1; i < 33; i++) {
                    int finalI = i;
                    items.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return finalI + "楼";
                        }

                        @Override
                        public int getId() {
                            return finalI;
                        }
                    });
                }
                break;
            case 5:

                for (int i = 1; i < 9; i++) {
                    int finalI = i;
                    items.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return finalI + "号";
                        }

                        @Override
                        public int getId() {
                            return finalI;
                        }
                    });
                }
                break;
        }
        return items;
    }

}
