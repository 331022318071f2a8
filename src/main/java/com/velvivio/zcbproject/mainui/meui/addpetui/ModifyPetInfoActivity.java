/*
 * Edits an existing pet record. It reads the pet's summary and per-field status flags from the
 * launching Intent, fetches full details from the server, fills the form, and sends a
 * ModifyPetModel on save. Dictionary pickers, an address picker, a date picker and photo dialogs
 * write into shared fields (codes, region ids, photo URLs) that submit reads later. photoType
 * records which photo slot was tapped last and steers the camera, album and upload callbacks to
 * that slot's views. Fields whose status is false show an error mark until their value changes,
 * and a successful save posts EventBus events, then either finishes or opens the certificate
 * screen.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.dto.InformationDto;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.event.BindPetCardSuccessEvent;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.lbpet.base.model.InformationModel;
import com.velvivio.lbpet.base.model.ModifyPetModel;
import com.velvivio.zcbproject.common.utils.LogPrinter;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetCertificateActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.ImageCropper;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 修改宠物信息
 */
public class ModifyPetInfoActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_top_title) TextView tv_top_title;
    @BindView(R.id.ll_edit_container)
    LinearLayout ll_edit_container;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.et_pet_name)
    EditText et_pet_name;
    @BindView(R.id.tv_birth_time)
    TextView tv_birth_time;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;
    @BindView(R.id.tv_fourth)
    TextView tv_fourth;
    @BindView(R.id.tv_fifth)
    TextView tv_fifth;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_quarantine_no)
    EditText et_quarantine_no;
    @BindView(R.id.et_sterilization_no)
    EditText et_sterilization_no;
    @BindView(R.id.et_chip_no)
    EditText et_chip_no;
    @BindView(R.id.ll_birth) LinearLayout ll_birth;
    @BindView(R.id.rl_photo_container) RelativeLayout rl_photo_container;
    @BindView(R.id.rl_photo_one) RelativeLayout rl_photo_one;
    @BindView(R.id.iv_report_first) ImageView iv_report_first;
    @BindView(R.id.rl_photo_two) RelativeLayout rl_photo_two;
    @BindView(R.id.iv_report_second) ImageView iv_report_second;
    @BindView(R.id.rl_photo_three) RelativeLayout rl_photo_three;
    @BindView(R.id.iv_report_third) ImageView iv_report_third;
    @BindView(R.id.rl_photo_quarantine) RelativeLayout rl_photo_quarantine;
    @BindView(R.id.iv_report_four) ImageView iv_report_four;

    /**
     * The iv_put_img views carry the rotation set up in initView. The rl_loading_container views
     * are the per-slot upload overlays passed to ImagePickerUtils, and submit refuses to send
     * while any of the first three is visible.
     */
    @BindView(R.id.iv_put_img_first) ImageView iv_put_img_first;
    @BindView(R.id.iv_put_img_second) ImageView iv_put_img_second;
    @BindView(R.id.iv_put_img_third) ImageView iv_put_img_third;
    @BindView(R.id.iv_put_img_four) ImageView iv_put_img_four;
    @BindView(R.id.rl_loading_container_first) RelativeLayout rl_loading_container_first;
    @BindView(R.id.rl_loading_container_second) RelativeLayout rl_loading_container_second;
    @BindView(R.id.rl_loading_container_third) RelativeLayout rl_loading_container_third;
    @BindView(R.id.rl_loading_container_four) RelativeLayout rl_loading_container_four;
    /**
     * The tv_show_again views are the retry controls for each slot's upload; the first three are
     * wired in bindListeners to putAgainUpload with their own slot number.
     */
    @BindView(R.id.tv_show_again1) RelativeLayout tv_show_again1;
    @BindView(R.id.tv_show_again2) RelativeLayout tv_show_again2;
    @BindView(R.id.tv_show_again3) RelativeLayout tv_show_again3;
    @BindView(R.id.tv_show_again4) RelativeLayout tv_show_again4;
    /**
     * The tv_show_modify labels appear over a slot that already holds a photo, as loadPetInfo does
     * for the stored front, left and right photos.
     */
    @BindView(R.id.tv_show_modify1) TextView tv_show_modify1;
    @BindView(R.id.tv_show_modify2) TextView tv_show_modify2;
    @BindView(R.id.tv_show_modify3) TextView tv_show_modify3;
    @BindView(R.id.tv_show_modify4) TextView tv_show_modify4;
    /**
     * Error marks: loadPetInfo shows one for each field whose PetAuthInfoDto status is false,
     * afterTextChanged toggles the field marks, singleImageId hides a photo mark after a new
     * upload, and submit blocks the save while a checked mark is visible.
     */
    @BindView(R.id.iv_error_pet_birth) ImageView iv_error_pet_birth;
    @BindView(R.id.iv_error_pet_address) ImageView iv_error_pet_address;
    @BindView(R.id.iv_error_pet_nickname) ImageView iv_error_pet_nickname;
    @BindView(R.id.iv_error_pet_gender) ImageView iv_error_pet_gender;
    @BindView(R.id.iv_error_pet_danger) ImageView iv_error_pet_danger;
    @BindView(R.id.iv_error_pet_purpose) ImageView iv_error_pet_purpose;
    @BindView(R.id.iv_error_pet_color) ImageView iv_error_pet_color;
    @BindView(R.id.iv_error_front_photo) ImageView iv_error_front_photo;
    @BindView(R.id.iv_error_left_photo) ImageView iv_error_left_photo;
    @BindView(R.id.iv_error_right_photo) ImageView iv_error_right_photo;
    @BindView(R.id.iv_error_four_photo) ImageView iv_error_four_photo;
    @BindView(R.id.iv_error_pet_breed) ImageView iv_error_pet_breed;
    @BindView(R.id.iv_error_chip_num) ImageView iv_error_chip_num;
    @BindView(R.id.iv_error_sterilization_num) ImageView iv_error_sterilization_num;
    @BindView(R.id.iv_error_immune_num) ImageView iv_error_immune_num;
    @BindView(R.id.iv_error_pet_head)
    ImageView iv_error_pet_head;
    /**
     * Head photo slot. It has its own dialog (showHeadPhotoDialog), and its result goes through
     * onActivityResultUserIcon with photoType 4.
     */
    @BindView(R.id.rl_photo_head) RelativeLayout rl_photo_head;
    @BindView(R.id.iv_report_head) ImageView iv_report_head;
    @BindView(R.id.rl_loading_container_head) RelativeLayout rl_loading_container_head;
    @BindView(R.id.iv_put_img_head) ImageView iv_put_img_head;
    @BindView(R.id.ll_address) LinearLayout ll_address;
    /**
     * ll_basic_info is hidden and ll_pet_living_address shown when openFlag is 2.
     */
    @BindView(R.id.ll_basic_info) LinearLayout ll_basic_info;
    @BindView(R.id.ll_pet_living_address) LinearLayout ll_pet_living_address;
    @BindView(R.id.tv_pet_address) TextView tv_pet_address;
    @BindView(R.id.ll_pet_adress) LinearLayout ll_pet_adress;
    @BindView(R.id.tv_breed) TextView tv_breed;
    /**
     * ll_pet_breed is made visible in loadPetInfo only when the breed status in PetAuthInfoDto is
     * false.
     */
    @BindView(R.id.ll_pet_breed) LinearLayout ll_pet_breed;

    /**
     * Region ids as text. loadPetInfo sets the first three with "" + the stored numbers, and every
     * address pick overwrites all four.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String streetId;
    /**
     * sex, aggressive and purpose hold the loaded value or the picked position + 1, so the first
     * list entry becomes 1; 0 means unset and blocks the save.
     */
    private int sex;

    private String petId;
    private int aggressive;
    private int purpose;
    /**
     * color and breed hold dictionary keys, not positions: the key found at the picked position in
     * the TreeMap's ascending key order. 0 blocks the save.
     */
    private int color;

    /**
     * Photo URLs of the stored record, used to show the existing images once the details request
     * returns.
     */
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    private int petStatus;

    /**
     * Photo URLs that go into ModifyPetModel; front, left and right match upload types 1, 2 and 3
     * in singleImageId.
     */
    private String frontPhotoUrl;
    private String leftPhotoUrl;
    private String rightPhotoUrl;

    /**
     * Slot of the last tapped photo area: 1 front, 2 left, 3 right, 4 head, 5 the
     * rl_photo_quarantine slot. It is not reset after a result, so a later callback is routed to
     * this same slot.
     */
    private int photoType;
    /**
     * Read from the Intent extra "mFlag", 0 when absent. 2 switches the screen to the photo and
     * living-address form; 1 opens PetCertificateActivity after a successful save instead of
     * finishing.
     */
    private int openFlag;

    /**
     * True only between openCamera and the next onResume, which then reads the captured file;
     * openAlbum clears it so returning from the gallery reads no capture.
     */
    private boolean awaitingCapture = false;

    /**
     * petInfo is the record from the Intent, used for the stored address ids; info is the details
     * from the server, used for the stored birthday.
     */
    PetInformationDto petInfo;
    InformationDto info;
    /**
     * Per-field status flags from the Intent. When null, no error marks are shown at load and
     * afterTextChanged does nothing.
     */
    private PetAuthInfoDto petAuthInfo;
    /**
     * Label texts of the loaded choices, captured after the details are displayed;
     * afterTextChanged compares the current labels with them.
     */
    private String originalColor = "";
    private String originalSex = "";
    private String originalDanger = "";
    private String originalPurpose = "";
    private String originalBreed = "";
    /**
     * Head image value: set from the Intent record, replaced by the fetched details, then by an
     * upload reported as Type 4.
     */
    private String headId;
    private int breed;
    /**
     * breedIndex and colorIndex keep the last picked position + 1 and are passed to
     * showOptionPicker on the next open; both start at 0.
     */
    private int breedIndex;
    /**
     * Sample image of the open photo dialog. Only showPhotoDialog assigns it, and only when its
     * flag is not 1, so callers must open the dialog before setting the image.
     */
    private ImageView sampleImageView;

    /**
     * Passed to ImageCropper.setViewRatio when a slot photo is taken with the camera.
     */
    private float cropRatio = 0.65f;

    /**
     * Id of the most specific region chosen, sent as the address. loadPetInfo sets the street id,
     * or the district id when the street id is 0.
     */
    private String addressId;
    /**
     * When bluetoothLabel is non-empty, it and cardNo are sent with the head and name in a
     * BindPetCardSuccessEvent after a save.
     */
    private String bluetoothLabel;//蓝牙标签
    private String cardNo;
    /**
     * Copied from PetAuthInfoDto and passed on as petPoliceStationId when openFlag is 1.
     */
    private int policeStationId;
    private int colorIndex;

    /**
     * Supplies the color, sex, danger, purpose and breed lists for the pickers, and the label text
     * for loaded codes.
     */
    private DictManager dictionaryManager;

    @Override
    public int getLayoutId() {
        return R.layout.ui_modifypet_layout;
    }

    @Override
    public void initView() {
        // The same RotateAnimation instance is set on four views, so they share one timing: a full
        // turn around the view centre every 1500 ms at constant speed, repeated without end.
        title_name.setText("宠物信息");
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        iv_put_img_first.setAnimation(rotate);
        iv_put_img_second.setAnimation(rotate);
        iv_put_img_third.setAnimation(rotate);
        iv_put_img_head.setAnimation(rotate);
    }

    @Override
    public void initData() {
        // The cache directory is checked before anything else, because camera captures are read
        // back from AppConfig.PHOTO_PATH in onResume.
        File file = new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().createDir(file);

        dictionaryManager = DictManager.getInstance();

        // loadPetInfo reads the Intent and starts the details request; the form is filled only
        // later, in that request's onSuccess.
        loadPetInfo();
        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());
        // Save button: runs the same required-field checks as submit, in the same order, and shows
        // the first missing one. submit repeats them and adds the photo, head, address, upload and
        // error-mark checks.
        clickThrottle(btn_complete, () -> {
            String nickNmae = et_pet_name.getText().toString().trim();
            String birthday = tv_birth_time.getText().toString().trim();
            if (TextUtils.isEmpty(nickNmae)) {
                ToastUtils.showShort("请输入宠物昵称");
            } else if (TextUtils.isEmpty(birthday)) {
                ToastUtils.showShort("请选择宠物出生日期");
            } else if (breed == 0) {
                ToastUtils.showShort("请选择宠物品种");
            } else if (color == 0) {
                ToastUtils.showShort("请选择宠物毛色");
            } else if (sex == 0) {
                ToastUtils.showShort("请选择宠物性别");
            } else if (aggressive == 0) {
                ToastUtils.showShort("请选择宠物危险性");
            } else if (purpose == 0) {
                ToastUtils.showShort("请选择饲养用途");
            } else {
                submit();
            }
        });

        // Keys and values are copied in the TreeMap's ascending key order, so list position i
        // lines up with key i. Example: keys 3, 5, 8 and a pick at position 1 give colorIndex 2
        // and color 5. An empty dictionary shows a toast and opens nothing.
        clickThrottle(tv_second, () -> {
            KeyboardUtils.hideSoftInput(et_pet_name);
            TreeMap<Integer, String> petColorMap = dictionaryManager.getColorMap();
            List<String> petColorValues = new ArrayList<>();
            List<Integer> petColorKeys = new ArrayList<>();

            Iterator<Map.Entry<Integer, String>> iterator = petColorMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                petColorKeys.add(entry.getKey());
                petColorValues.add(entry.getValue());
            }
            if (petColorValues.size() <= 0) {
                ToastUtils.showShort("暂无宠物毛色");
                return;
            }
            PickerHelper.getInstance().showOptionPicker(colorIndex, this, petColorValues);
            // The listener is set on the shared PickerHelper right after each picker opens, so
            // each handler installs its own callback before the user picks.
            PickerHelper.getInstance().setOnPickListener((selectedText, position) -> {
                tv_second.setText(selectedText);
                colorIndex = position + 1;
                color = petColorKeys.get(position);
            });
        });
        clickThrottle(tv_third, () -> {
            KeyboardUtils.hideSoftInput(et_pet_name);
            // The current sex goes in as the start value, and the result is stored as position +
            // 1, so 0 stays free to mean unset.
            PickerHelper.getInstance().showOptionPicker(sex, this, dictionaryManager.getSexes());
            PickerHelper.getInstance().setOnPickListener((selectedText, position) -> {
                tv_third.setText(selectedText);
                sex = position + 1;
            });
        });
        clickThrottle(tv_fourth, () -> {
            KeyboardUtils.hideSoftInput(et_pet_name);
            // Same scheme as the sex picker: aggressive is the start value and receives position +
            // 1.
            PickerHelper.getInstance().showOptionPicker(aggressive, this, dictionaryManager.getAggressiveLevels());
            PickerHelper.getInstance().setOnPickListener((selectedText, position) -> {
                tv_fourth.setText(selectedText);
                aggressive = position + 1;
            });
        });
        clickThrottle(tv_fifth, () -> {
            KeyboardUtils.hideSoftInput(et_pet_name);
            // Same scheme: purpose is the start value and receives position + 1.
            PickerHelper.getInstance().showOptionPicker(purpose, this, dictionaryManager.getPurposes());
            PickerHelper.getInstance().setOnPickListener((selectedText, position) -> {
                tv_fifth.setText(selectedText);
                purpose = position + 1;
            });
        });
        clickThrottle(ll_birth, () -> {
            KeyboardUtils.hideSoftInput(et_pet_name);
            // The picker starts at the shown birthday, or today when the label is empty.
            if (!TextUtils.isEmpty(tv_birth_time.getText().toString().trim())) {
                PickerHelper.getInstance().showDatePicker(this, DateUtils2.parseDate(tv_birth_time.getText().toString().trim()));
            } else {
                PickerHelper.getInstance().showDatePicker(this, new Date());
            }
            // A pick is kept only when daysBetween(now, selected) is below 1; otherwise the label
            // keeps its old text and a toast is shown. Setting the label runs afterTextChanged
            // once the watchers are attached.
            PickerHelper.getInstance().setOnPickListener((text, position) -> {
                Date now = new Date();
                Date selected = DateUtils2.parseDate(text);
                int day = DateUtils2.daysBetween(now, selected);
                if (day >= 1) {
                    ToastUtils.showShort("生日不能超过当前时间");
                } else {
                    tv_birth_time.setText(text);
                }
            });
        });

        clickThrottle(rl_photo_one, () -> {
            // photoType is set first because openCamera, onActivityResult, onResume and putOnFail
            // all read it. showPhotoDialog(0) must run before the sample image is set, since it
            // assigns sampleImageView.
            photoType = 1;
            showPhotoDialog(0);
            sampleImageView.setImageResource(R.mipmap.img_pet_middle);
        });

        clickThrottle(rl_photo_two, () -> {
            // Slot 2 follows the same order as slot 1, with its own sample image.
            photoType = 2;
            showPhotoDialog(0);
            sampleImageView.setImageResource(R.mipmap.img_pet_right);
        });

        clickThrottle(rl_photo_three, () -> {
            // Slot 3 follows the same order as slot 1, with its own sample image.
            photoType = 3;
            showPhotoDialog(0);
            sampleImageView.setImageResource(R.mipmap.img_pet_left);
        });

        clickThrottle(rl_photo_quarantine, () -> {
            // Slot 5 uses showPhotoDialog(1), the layout without a sample image, so
            // sampleImageView is left untouched.
            photoType = 5;
            showPhotoDialog(1);
        });

        // Tapping an edit field shows the soft keyboard for that field.
        clickThrottle(et_pet_name, () -> KeyboardUtils.showSoftInput(et_pet_name));
        clickThrottle(et_quarantine_no, () -> KeyboardUtils.showSoftInput(et_quarantine_no));
        clickThrottle(et_sterilization_no, () -> KeyboardUtils.showSoftInput(et_sterilization_no));
        clickThrottle(et_chip_no, () -> KeyboardUtils.showSoftInput(et_chip_no));

        // 重新上传图片
        clickThrottle(tv_show_again1, () -> ImagePickerUtils.getInstances()
            .putAgainUpload(ModifyPetInfoActivity.this, rl_loading_container_first, tv_show_modify1, tv_show_again1, 1));

        // The last argument is the photo type that singleImageId later receives for this slot.
        clickThrottle(tv_show_again2, () -> ImagePickerUtils.getInstances()
            .putAgainUpload(ModifyPetInfoActivity.this, rl_loading_container_second, tv_show_modify2, tv_show_again2, 2));

        clickThrottle(tv_show_again3, () -> ImagePickerUtils.getInstances()
            .putAgainUpload(ModifyPetInfoActivity.this, rl_loading_container_third, tv_show_modify3, tv_show_again3, 3));

        // One upload callback serves every slot. Type is the slot number given to the
        // ImagePickerUtils call, and the URL goes to the field submit sends. A Type not in 1 to 4,
        // such as 5, sets no field.
        ImagePickerUtils.getInstances().setOnUploadOkListener(new ImagePickerUtils.OnUploadOkListener() {
            @Override
            public void singleImageId(int Type, String photoUrl) {
                if (Type == 1) {
                    frontPhotoUrl = photoUrl;
                    iv_error_front_photo.setVisibility(View.GONE);
                } else if (Type == 2) {
                    leftPhotoUrl = photoUrl;
                    iv_error_left_photo.setVisibility(View.GONE);
                } else if (Type == 3) {
                    rightPhotoUrl = photoUrl;
                    iv_error_right_photo.setVisibility(View.GONE);
                } else if (Type == 4) {
                    headId = photoUrl;
                }
            }

            @Override
            public void putOnFail() {
                // Only the head slot gets a failure toast. photoType decides, so a failure that
                // arrives after another slot was tapped is judged by that newer slot.
                if (photoType == 4) {
                    ToastUtils.showLong("头像上传失败，请选择图片重新上传");
                }
            }
        });

        clickThrottle(rl_photo_head, () -> {
            photoType = 4;
            showHeadPhotoDialog();
        });

        clickThrottle(ll_address, () -> {
            // Pet address row, flag 0; the living-address row below uses flag 1.
            KeyboardUtils.hideSoftInput(et_pet_name);
            showAddressPicker(0);
        });

        clickThrottle(ll_pet_adress, () -> showAddressPicker(1));

        clickThrottle(tv_breed, () -> {
            KeyboardUtils.hideSoftInput(et_pet_name);
            // Same key and position pairing as the color picker: breed keeps the dictionary key
            // and breedIndex the position + 1.
            TreeMap<Integer, String> breedMap = dictionaryManager.getBreedMap();
            List<String> breedValues = new ArrayList<>();
            List<Integer> breedKeys = new ArrayList<>();

            Iterator<Map.Entry<Integer, String>> iterator = breedMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                breedKeys.add(entry.getKey());
                breedValues.add(entry.getValue());
            }
            if (breedValues.size() <= 0) {
                ToastUtils.showShort("暂无宠物品种");
                return;
            }
            PickerHelper.getInstance().showOptionPicker(breedIndex, this, breedValues);
            PickerHelper.getInstance().setOnPickListener((selectedText, position) -> {
                tv_breed.setText(selectedText);
                breedIndex = position + 1;
                breed = breedKeys.get(position);
            });
        });
    }

    // flag 1 fills the pet living address, any other value the pet address
    private void showAddressPicker( int flag) {
        // The dialog gets flag != 1 as its boolean and the current city and province ids as text;
        // the LocationUtils province, city, district and street are given to setLocation.
        AddressPickerDialog dialog = new AddressPickerDialog(ModifyPetInfoActivity.this, flag != 1, "" + cityId, "" + provinceId);
        LocationUtils mLocationUtils = LocationUtils.getInstance();
        dialog.setLocation(mLocationUtils.getProvince(), mLocationUtils.getCity(), mLocationUtils.getDistrict(), mLocationUtils.getStreet());
        dialog.showAtLocation(tv_address, Gravity.BOTTOM, 0, 0);
        // Both branches store the same four ids and choose addressId the same way; only the label
        // that shows the joined names differs. The most specific non-empty level wins: an empty
        // street id with district id "12" gives "12". If all four are empty, addressId keeps its
        // old value.
        dialog.setAddressListener((firstLevel, secondLevel, thirdLevel, fourthLevel, firstLevelId, secondLevelId, thirdLevelId, fourthLevelId) -> {
            if (flag == 1) {
                provinceId = firstLevelId;
                cityId = secondLevelId;
                districtId = thirdLevelId;
                streetId = fourthLevelId;
                if (!TextUtils.isEmpty(fourthLevelId)) {
                    addressId = fourthLevelId;
                } else if (!TextUtils.isEmpty(thirdLevelId)) {
                    addressId = thirdLevelId;
                } else if (!TextUtils.isEmpty(secondLevelId)) {
                    addressId = secondLevelId;
                } else if (!TextUtils.isEmpty(firstLevelId)) {
                    addressId = firstLevelId;
                }
                // tv_pet_address has no TextWatcher, so this label change does not re-check the
                // error marks.
                tv_pet_address.setText(firstLevel + secondLevel + thirdLevel + fourthLevel);
            } else {
                provinceId = firstLevelId;
                cityId = secondLevelId;
                districtId = thirdLevelId;
                streetId = fourthLevelId;
                if (!TextUtils.isEmpty(fourthLevelId)) {
                    addressId = fourthLevelId;
                } else if (!TextUtils.isEmpty(thirdLevelId)) {
                    addressId = thirdLevelId;
                } else if (!TextUtils.isEmpty(secondLevelId)) {
                    addressId = secondLevelId;
                } else if (!TextUtils.isEmpty(firstLevelId)) {
                    addressId = firstLevelId;
                }
                // addressId is assigned before this setText, so the afterTextChanged it triggers
                // already compares the new id with the stored one.
                tv_address.setText(firstLevel + secondLevel + thirdLevel + fourthLevel);
            }
        });
    }

    private void loadPetInfo() {
        // Extras come from the launching Intent. Without "pet_all_info" nothing below runs;
        // without "pet_auth_info" no marks are shown and afterTextChanged does nothing.
        openFlag = this.getIntent().getExtras().getInt("mFlag", 0);
        PetInformationDto petAllInfo = (PetInformationDto) this.getIntent().getExtras().getSerializable("pet_all_info");
        petAuthInfo = (PetAuthInfoDto) this.getIntent().getExtras().getSerializable("pet_auth_info");
        petInfo = petAllInfo;
        if (petAllInfo != null) {
            // openFlag 2 replaces the basic-info section with the living address, shown from the
            // stored address.
            if (openFlag == 2) {
                title_name.setText("变更宠物信息");
                tv_top_title.setText("更改宠物证件照");
                ll_basic_info.setVisibility(View.GONE);
                ll_pet_living_address.setVisibility(View.VISIBLE);
                tv_pet_address.setText("" + petAllInfo.getAddress());
            }
            petId = petAllInfo.getId();
            photoFront = petAllInfo.getPhotoFront();
            photoLeft = petAllInfo.getPhotoLeft();
            photoRight = petAllInfo.getPhotoRight();
            petStatus = petAllInfo.getPetStatus();
            // The upload URLs start as the existing photos, so unchanged photos still pass the
            // checks in submit. singleImageId replaces a URL when a new photo uploads.
            frontPhotoUrl = photoFront;
            leftPhotoUrl = photoLeft;
            rightPhotoUrl = photoRight;
            headId = petAllInfo.getHeadId();
            // "" + number turns the ids into text, so a zero id becomes "0", not empty, and later
            // reaches Integer.valueOf in the success handler instead of the 0 fallback.
            provinceId = "" + petAllInfo.getProvinceId();
            cityId = "" + petAllInfo.getCityId();
            districtId = "" + petAllInfo.getDistrictId();
            tv_address.setText("" + petAllInfo.getAddress());
            // Same rule as the address picker: street id when non-zero, else district id.
            // afterTextChanged uses the same rule to tell whether the address changed.
            if (petAllInfo.getStreetId() != 0){
                addressId = "" + petAllInfo.getStreetId();
            }else {
                addressId = "" + petAllInfo.getDistrictId();
            }
            bluetoothLabel = petAllInfo.getBluetoothLabel();//蓝牙标签
            cardNo = petAllInfo.getCardNo();


            InformationModel informationModel = new InformationModel();
            informationModel.setId(petId);

            // Details request with a loading dialog and the DialogErrorHandler given here;
            // onSuccess fills the form only when the response arrives.
            NetworkFactory.getInstance().information(new LoadingSingleObserver<InformationDto>(
                    new DialogErrorHandler(this), R.style.progress_dialog,
                    R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

                @Override
                public void onSuccess(InformationDto petDto) {
                    super.onSuccess(petDto);
                    info = petDto;
                    et_pet_name.setText(petDto.getNickname());
                    tv_birth_time.setText(DateUtils2.formatDate(petDto.getBirthday()));
                    et_quarantine_no.setText(petDto.getQuarantineNo());
                    et_sterilization_no.setText(petDto.getSterilizationNo());
                    et_chip_no.setText(petDto.getChipNo());

                    sex = petDto.getSex();
                    aggressive = petDto.getAggressive();
                    color = petDto.getColor();
                    breed = petDto.getBreed();
                    purpose = petDto.getPurpose();
                    // headId from the details replaces the value from the Intent record.
                    headId = petDto.getHeadId();

                    // Codes are turned into label text through the dictionaries; the labels are
                    // what the original fields capture below.
                    DictManager.getInstance().showDictText(tv_second, color, DictManager.getInstance().getColorMap());
                    DictManager.getInstance().showDictText(tv_third, sex, DictManager.getInstance().getSexes());
                    DictManager.getInstance().showDictText(tv_fourth, aggressive, DictManager.getInstance().getAggressiveLevels());
                    DictManager.getInstance().showDictText(tv_fifth, purpose, DictManager.getInstance().getPurposes());
                    DictManager.getInstance().showDictText(tv_breed, breed, DictManager.getInstance().getBreedMap());
                    // Existing photos are shown from the Intent record's URLs, not from the
                    // details response.
                    if (!TextUtils.isEmpty(photoFront)) {
                        ImageLoader.getInstance().loadRoundImage(ModifyPetInfoActivity.this, iv_report_first, 2.0f, "" + photoFront);
                        iv_report_first.setVisibility(View.VISIBLE);
                        tv_show_modify1.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(photoLeft)) {
                        ImageLoader.getInstance().loadRoundImage(ModifyPetInfoActivity.this, iv_report_second, 2.0f, "" + photoLeft);
                        iv_report_second.setVisibility(View.VISIBLE);
                        tv_show_modify2.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(photoRight)) {
                        ImageLoader.getInstance().loadRoundImage(ModifyPetInfoActivity.this, iv_report_third, 2.0f, "" + photoRight);
                        iv_report_third.setVisibility(View.VISIBLE);
                        tv_show_modify3.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(headId)) {
                        ImageLoader.getInstance().loadRoundImage(ModifyPetInfoActivity.this, iv_report_head, 2.0f, "" + headId);
                    }

                    // The originals are captured only after every label is filled, and the
                    // watchers are attached only after that. So the setText calls above do not run
                    // afterTextChanged, and info is set before it first runs.
                    originalColor = tv_second.getText().toString().trim();
                    originalSex = tv_third.getText().toString().trim();
                    originalDanger = tv_fourth.getText().toString().trim();
                    originalPurpose = tv_fifth.getText().toString().trim();
                    originalBreed = tv_breed.getText().toString().trim();
                    LogPrinter.print(originalColor + "==" + originalSex+ "==" + originalDanger + "==" + originalPurpose + "==");

                    et_pet_name.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_second.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_third.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_fourth.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_fifth.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_birth_time.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_address.addTextChangedListener(ModifyPetInfoActivity.this);
                    tv_breed.addTextChangedListener(ModifyPetInfoActivity.this);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, informationModel);

            // Marks are shown at once from the status flags, before the details response arrives;
            // afterTextChanged may hide them later. A failed breed status also reveals the breed
            // row.
            if (petAuthInfo != null) {
                if (!petAuthInfo.isPhotoFrontStatus()) {
                    iv_error_front_photo.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isPhotoLeftStatus()) {
                    iv_error_left_photo.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isPhotoRightStatus()) {
                    iv_error_right_photo.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isAddressStatus()) {
                    iv_error_pet_address.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isColorStatus()) {
                    iv_error_pet_color.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isSexStatus()) {
                    iv_error_pet_gender.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isBirthdayStatus()) {
                    iv_error_pet_birth.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isAggressiveStatus()) {
                    iv_error_pet_danger.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isPurposeStatus()) {
                    iv_error_pet_purpose.setVisibility(View.VISIBLE);
                }
                if (!petAuthInfo.isBreedStatus()) {
                    iv_error_pet_breed.setVisibility(View.VISIBLE);
                    ll_pet_breed.setVisibility(View.VISIBLE);
                }
                policeStationId = petAuthInfo.getPoliceStationId();
            }
        }
    }

    private void showPhotoDialog(int flag) {
        // Bottom dialog: flag 1 uses the layout without a sample; any other flag uses the one with
        // a sample image, whose height is set to 234 dp and whose tip is hidden.
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (flag == 1) {
            dialog.setContentView(R.layout.dialog_my_live_change_image);
        } else {
            dialog.setContentView(R.layout.dialog_my_live_change_image2);
        }
        TextView dialog_tv_shoot_photo = (TextView) dialog.findViewById(R.id.tv_shoot_photo);
        TextView dialog_tv_choose_photo = (TextView) dialog.findViewById(R.id.tv_choose_photo);
        TextView dialog_tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        if (flag != 1) {
            sampleImageView = (ImageView) dialog.findViewById(R.id.iv_img_sample);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sampleImageView.getLayoutParams();
            params.height = DensityUtils.dp2px(234, this);
            sampleImageView.setLayoutParams(params);
            dialog.findViewById(R.id.tv_tip).setVisibility(View.GONE);
        }
        // Gravity and width are set before show, so the dialog opens full width at the bottom.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();       //获得dialog的window窗口的属性
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //设置窗口宽度为充满全屏
        window.setAttributes(params);     //设置生效

        dialog.show();

        // The camera needs the CAMERA permission. A denial that can still be explained gets a
        // short prompt, a grant opens the camera, and any other denial points the user to the
        // permission settings.
        clickWithPermission(dialog_tv_shoot_photo, 1000, new RxPermissions(this).ensureEach(Manifest.permission.CAMERA),
            permission -> {
                LogUtils.d("EditPetInfoActivity", permission.toString());
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("开启相机，请授予权限");
                } else if (permission.granted) {
                    openCamera(dialog);
                } else {
                    ToastUtils.showShort("开启相机，请前往权限管理中授予权限");
                }
            });

        // The album path clears awaitingCapture before the gallery opens.
        clickThrottle(dialog_tv_choose_photo, () -> openAlbum(dialog));

        clickThrottle(dialog_tv_cancel, dialog::dismiss);
    }

    public void openCamera(Dialog dialog) {
        // Dismiss first. awaitingCapture is set before leaving, so onResume reads the capture back
        // when the camera returns.
        dialog.dismiss();
        awaitingCapture = true;//拍照时标记

        String tempFileName = "";

        // File name per slot; onResume reads the same names for slots 1, 2, 3 and 5. photoType 4
        // leaves the name empty, but the head slot uses openHeadCamera instead.
        if (photoType == 1) {
            tempFileName = "photo_front.jpg";
        } else if (photoType == 2) {
            tempFileName = "photo_left.jpg";
        } else if (photoType == 3) {
            tempFileName = "photo_right.jpg";
        } else if (photoType == 5) {
            tempFileName = "photo_quarantine.jpg";
        }

        ImageCropper.of(Uri.fromFile(new File(getExternalCacheDir(), tempFileName)))
                .setPhotoName(tempFileName)
                .setViewRatio(cropRatio)
                .setMargin(0, 0)// 设置输出大小
                .start(this);

        // Makes sure PHOTO_PATH exists, since onResume reads the capture from there.
        File ff = new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().createDir(ff);
    }

    public void openAlbum(Dialog dialog) {//选择图片
        awaitingCapture = false;
        dialog.dismiss();
        // Single-image gallery pick; the result comes back through onActivityResult, routed by
        // photoType.
        ImagePickerUtils.getInstances()
            .startSelectPhoto(ModifyPetInfoActivity.this, ImagePickType.SINGLE, false, 9, 7, 720, 400);
    }

    /**
     * The result is routed by photoType, which is the slot tapped last. The head slot uses
     * onActivityResultUserIcon instead of onActivityForResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base class also sees every result before the slot routing.
        super.onActivityResult(requestCode, resultCode, data);
        if (photoType == 1) {
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, ModifyPetInfoActivity.this, iv_report_first, rl_loading_container_first,
                tv_show_modify1, tv_show_again1, photoType);
        } else if (photoType == 2) {
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, ModifyPetInfoActivity.this, iv_report_second, rl_loading_container_second,
                tv_show_modify2, tv_show_again2, photoType);
        } else if (photoType == 3) {
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, ModifyPetInfoActivity.this, iv_report_third, rl_loading_container_third,
                tv_show_modify3, tv_show_again3, photoType);
        } else if (photoType == 4) {
            // The head slot passes 4 and 2 instead of the retry views; its upload reports Type 4,
            // which sets headId.
            ImagePickerUtils.getInstances().onActivityResultUserIcon(requestCode, resultCode, data, ModifyPetInfoActivity.this, iv_report_head, rl_loading_container_head,
                4, 2);
        } else if (photoType == 5) {
            // photoType 5 is routed to the fourth slot's views.
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, ModifyPetInfoActivity.this, iv_report_four, rl_loading_container_four,
                tv_show_modify4, tv_show_again4, photoType);
        }
    }

    private void showHeadPhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_live_change_image);
        TextView dialog_tv_shoot_photo = (TextView) dialog.findViewById(R.id.tv_shoot_photo);
        TextView dialog_tv_choose_photo = (TextView) dialog.findViewById(R.id.tv_choose_photo);
        TextView dialog_tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
        bindHeadDialog(dialog_tv_shoot_photo, dialog_tv_choose_photo, dialog_tv_cancel, dialog);
    }

    private void bindHeadDialog(TextView dialog_tv_shoot_photo, TextView dialog_tv_choose_photo, TextView dialog_tv_cancel, Dialog dialog) {

        // Same permission handling as showPhotoDialog, but a grant opens openHeadCamera.
        clickWithPermission(dialog_tv_shoot_photo, 1000, new RxPermissions(this).ensureEach(Manifest.permission.CAMERA),
            permission -> {
                LogUtils.d("EditPetInfoActivity", permission.toString());
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("开启相机，请授予权限");
                } else if (permission.granted) {
                    openHeadCamera(dialog);
                } else {
                    ToastUtils.showShort("开启相机，请前往权限管理中授予权限");
                }
            });

        clickThrottle(dialog_tv_choose_photo, () -> openHeadAlbum(dialog));

        clickThrottle(dialog_tv_cancel, dialog::dismiss);
    }

    public void openHeadCamera(Dialog dialog) {
        dialog.dismiss();

        // Camera-only pick for the head. awaitingCapture is not set, so onResume reads no file,
        // and the result arrives in onActivityResult as photoType 4.
        ImagePickerUtils.getInstances()
            .startSelectPhoto(this, ImagePickType.ONLY_CAMERA, true,
                1, 1, 720,720);
    }

    public void openHeadAlbum(Dialog dialog) {
        dialog.dismiss();
        ImagePickerUtils.getInstances()
            .startSelectPhoto(this, ImagePickType.SINGLE, true,
                1, 1, 720,720);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here pairs with onPageEnd in onPause, under the same name from PageNameUtils.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));

        if (awaitingCapture) {
            // The flag is cleared before reading, so a later resume does not upload the same
            // capture again. A missing file gives null bytes and uploads nothing.
            awaitingCapture = false;
            if (photoType == 1) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_front.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, ModifyPetInfoActivity.this, iv_report_first, rl_loading_container_first,
                        tv_show_modify1, tv_show_again1, photoType);
                }
            } else if (photoType == 2) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_left.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, ModifyPetInfoActivity.this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2, photoType);
                }
            } else if (photoType == 3) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_right.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, ModifyPetInfoActivity.this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3, photoType);
                }
            } else if (photoType == 5) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_quarantine.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, ModifyPetInfoActivity.this, iv_report_four, rl_loading_container_four, tv_show_modify4, tv_show_again4, photoType);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    public void submit() {
        // All fields are read trimmed; the three number fields may be empty and are sent as they
        // are.
        final String nickname = this.et_pet_name.getText().toString().trim();
        String birthday = this.tv_birth_time.getText().toString().trim();
        String quarantineNo = this.et_quarantine_no.getText().toString().trim();
        String sterilizationNo = this.et_sterilization_no.getText().toString().trim();
        String chipNo = this.et_chip_no.getText().toString().trim();

        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort("请输入宠物昵称");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShort("请选择宠物出生日期");
            return;
        }
        if (breed == 0) {
            ToastUtils.showShort("请选择宠物品种");
            return;
        }
        if (color == 0) {
            ToastUtils.showShort("请选择宠物毛色");
            return;
        }
        if (sex == 0) {
            ToastUtils.showShort("请选择宠物性别");
            return;
        }
        if (aggressive == 0) {
            ToastUtils.showShort("请选择宠物危险性");
            return;
        }
        if (purpose == 0) {
            ToastUtils.showShort("请选择饲养用途");
            return;
        }
        // The photo URLs and headId start from the loaded record, so these checks fail only when
        // the record had none and no upload has finished.
        if (TextUtils.isEmpty(frontPhotoUrl)) {
            ToastUtils.showShort("请选择宠物正面照");
            return;
        }
        if (TextUtils.isEmpty(leftPhotoUrl)) {
            ToastUtils.showShort("请选择宠物左侧面照");
            return;
        }
        if (TextUtils.isEmpty(rightPhotoUrl)) {
            ToastUtils.showShort("请选择宠物右侧面照");
            return;
        }
        if (TextUtils.isEmpty(headId)) {
            ToastUtils.showShort("请选择宠物头像");
            return;
        }
        // This check uses the tv_address label text, not addressId.
        if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
            ToastUtils.showShort("请选择宠物地址");
            return;
        }
        // If any of the first three upload overlays is visible, only the wait toast is shown.
        // Otherwise error marks are checked, photos first and then fields in a fixed order, and
        // the first visible one stops the save.
        if (rl_loading_container_first.getVisibility() != View.VISIBLE
                && rl_loading_container_second.getVisibility() != View.VISIBLE
                && rl_loading_container_third.getVisibility() != View.VISIBLE) {
            if (iv_error_front_photo.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("请修改宠物正面照");
                return;
            } else if (iv_error_left_photo.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("请选择宠物左侧面照");
                return;
            } else if (iv_error_right_photo.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("请选择宠物右侧面照");
                return;
            } else {
                if (iv_error_pet_nickname.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物昵称");
                    return;
                } else if (iv_error_pet_color.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物毛色");
                    return;
                } else if (iv_error_pet_gender.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物性别");
                    return;
                } else if (iv_error_pet_birth.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物生日");
                    return;
                } else if (iv_error_pet_address.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物地址");
                    return;
                } else if (iv_error_pet_danger.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物危险性");
                    return;
                } else if (iv_error_pet_purpose.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改饲养用途");
                    return;
                } else if (iv_error_pet_breed.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请修改宠物品种");
                    return;
                }
                // 提交修改
                ModifyPetModel modifyPetModel = new ModifyPetModel();
                // Photo URLs are set only when non-empty; the other fields are sent as read, and
                // addressId as text.
                modifyPetModel.setPetId(petId);
                if (!TextUtils.isEmpty(frontPhotoUrl)) {
                    modifyPetModel.setPhotoFront(frontPhotoUrl);
                }
                if (!TextUtils.isEmpty(leftPhotoUrl)) {
                    modifyPetModel.setPhotoLeft(leftPhotoUrl);
                }
                if (!TextUtils.isEmpty(rightPhotoUrl)) {
                    modifyPetModel.setPhotoRight(rightPhotoUrl);
                }
                modifyPetModel.setNickname(nickname);
                modifyPetModel.setBirthday(birthday);
                modifyPetModel.setBreed(breed);
                modifyPetModel.setSex(sex);
                modifyPetModel.setColor(color);
                modifyPetModel.setAggressive(aggressive);
                modifyPetModel.setPurpose(purpose);
                modifyPetModel.setQuarantineNo(quarantineNo);
                modifyPetModel.setSterilizationNo(sterilizationNo);
                modifyPetModel.setChipNo(chipNo);
                modifyPetModel.setHeadId(headId);
                modifyPetModel.setAddressId("" + addressId);

                // Save request with a loading dialog; nothing in this screen changes until
                // onSuccess.
                NetworkFactory.getInstance().modifyPetInfo(new LoadingSingleObserver<String>(
                        new DialogErrorHandler(ModifyPetInfoActivity.this), R.style.progress_dialog,
                        R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // EditPetInfoSuccess is posted on the default EventBus for other screens
                        // to react to the save.
                        ToastUtils.showShort("修改成功");
                        EventBus.getDefault().post(new EditPetInfoSuccess());

                        // The card event is posted only for pets with a bluetooth label; it
                        // carries the current headId, the name saved and the card number from the
                        // Intent.
                        if (!TextUtils.isEmpty(bluetoothLabel)) {
                            PetCardNoDto petDto = new PetCardNoDto();
                            petDto.setPetIcon(headId);
                            petDto.setCardNo(cardNo);
                            petDto.setPetName(nickname);
                            petDto.setBluetoothLabel(bluetoothLabel);
                            EventBus.getDefault().post(new BindPetCardSuccessEvent(petDto, 1));
                        }
                        // After 500 ms, openFlag 1 opens PetCertificateActivity with the pet,
                        // region and police-station data; any other flag closes this screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (openFlag == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("pet_id", petId);
                                    bundle.putString("pet_name", et_pet_name.getText().toString().trim());
                                    // Empty ids become 0; non-empty ones are parsed with
                                    // Integer.valueOf, so "33" gives 33.
                                    if (!TextUtils.isEmpty(provinceId)) {
                                        bundle.putInt("provinceId", Integer.valueOf(provinceId));
                                    } else {
                                        bundle.putInt("provinceId", 0);
                                    }
                                    if (!TextUtils.isEmpty(cityId)) {
                                        bundle.putInt("cityId", Integer.valueOf(cityId));
                                    } else {
                                        bundle.putInt("cityId", 0);
                                    }
                                    bundle.putString("address", tv_address.getText().toString().trim());
                                    bundle.putString("addressId", addressId);
                                    bundle.putInt("petPoliceStationId", policeStationId);
                                    gotoActivity(PetCertificateActivity.class, true, bundle);
                                } else {
                                    finish();
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, modifyPetModel);
            }
        } else {
            ToastUtils.showShort("图片上传中请稍后...");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    // A rejected field keeps its error mark until its value differs from the loaded one
    @Override
    public void afterTextChanged(Editable s) {
        // Any watched change re-checks every field, not only the one edited. A passed status
        // always hides the mark. Example: original label A, picking B hides the mark, and picking
        // A again shows it.
        if (petAuthInfo != null) {
            if (petAuthInfo.isColorStatus()) {
                iv_error_pet_color.setVisibility(View.GONE);
            } else {
                if (originalColor.equals(tv_second.getText().toString().trim())) {
                    iv_error_pet_color.setVisibility(View.VISIBLE);
                } else {
                    iv_error_pet_color.setVisibility(View.GONE);
                }
            }
            if (petAuthInfo.isSexStatus()) {
                iv_error_pet_gender.setVisibility(View.GONE);
            } else {
                if (originalSex.equals(tv_third.getText().toString().trim())) {
                    iv_error_pet_gender.setVisibility(View.VISIBLE);
                } else {
                    iv_error_pet_gender.setVisibility(View.GONE);
                }
            }

            if (petAuthInfo.isBirthdayStatus()) {
                iv_error_pet_birth.setVisibility(View.GONE);
            } else {
                // The birthday is compared with the fetched birthday formatted the same way as
                // when the form was filled.
                if (tv_birth_time.getText().toString().trim().equals(DateUtils2.formatDate(info.getBirthday()))) {
                    iv_error_pet_birth.setVisibility(View.VISIBLE);
                } else {
                    iv_error_pet_birth.setVisibility(View.GONE);
                }
            }
            if(petAuthInfo.isAddressStatus()) {
                iv_error_pet_address.setVisibility(View.GONE);
            }else {
                // The address is compared by id, not text: addressId against the stored street id,
                // or the district id when that is 0, the rule loadPetInfo used.
                if(addressId.equals("" + (petInfo.getStreetId() != 0 ? petInfo.getStreetId() : petInfo.getDistrictId()))) {
                    iv_error_pet_address.setVisibility(View.VISIBLE);
                }else {
                    iv_error_pet_address.setVisibility(View.GONE);
                }
            }
            if (petAuthInfo.isAggressiveStatus()) {
                iv_error_pet_danger.setVisibility(View.GONE);
            } else {
                if (originalDanger.equals(tv_fourth.getText().toString().trim())) {
                    iv_error_pet_danger.setVisibility(View.VISIBLE);
                } else {
                    iv_error_pet_danger.setVisibility(View.GONE);
                }
            }
            if (petAuthInfo.isPurposeStatus()) {
                iv_error_pet_purpose.setVisibility(View.GONE);
            } else {
                if (originalPurpose.equals(tv_fifth.getText().toString().trim())) {
                    iv_error_pet_purpose.setVisibility(View.VISIBLE);
                } else {
                    iv_error_pet_purpose.setVisibility(View.GONE);
                }
            }
            if (petAuthInfo.isBreedStatus()) {
                iv_error_pet_breed.setVisibility(View.GONE);
            } else {
                if (originalBreed.equals(tv_breed.getText().toString().trim())) {
                    iv_error_pet_breed.setVisibility(View.VISIBLE);
                } else {
                    iv_error_pet_breed.setVisibility(View.GONE);
                }
            }
        }
    }
}
