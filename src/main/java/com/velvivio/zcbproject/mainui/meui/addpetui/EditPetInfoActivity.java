/*
 * Collects a new pet's profile and sends it to the server's add-pet call. The launching intent
 * supplies the name, head id and breed. Pickers supply colour, sex, danger level, purpose, birth
 * date and address, and activity fields hold each choice. Four photo slots share one flow: a slot
 * click sets photoIndex, and the dialog starts a camera crop or an album pick. onActivityResult or
 * onResume then hands the image and that slot's views to ImagePickerUtils, whose upload callback
 * stores the returned URL. The completion button checks the required fields; submit then builds an
 * AddPetModel, posts it, and returns to the main screen on success.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AddPetModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.ImageCropper;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.FileUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Extends BaseActivity, from which the layout hook, initViews, initData, clickThrottle,
 * clickWithPermission and gotoActivity used below are inherited.
 */
public class EditPetInfoActivity extends BaseActivity {

    @BindView(R.id.et_pet_name)
    EditText et_pet_name;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;
    @BindView(R.id.tv_fourth)
    TextView tv_fourth;
    @BindView(R.id.tv_fifth)
    TextView tv_fifth;
    @BindView(R.id.tv_birth_time)
    TextView tv_birth_time;
    @BindView(R.id.rl_photo_container)
    RelativeLayout rl_photo_container;
    @BindView(R.id.rl_photo_one)
    RelativeLayout rl_photo_one;
    @BindView(R.id.rl_photo_two)
    RelativeLayout rl_photo_two;
    @BindView(R.id.rl_photo_three)
    RelativeLayout rl_photo_three;
    @BindView(R.id.rl_photo_quarantine)
    RelativeLayout rl_photo_quarantine;
    @BindView(R.id.btn_complete)
    Button btn_complete;

    @BindView(R.id.ll_birth)
    LinearLayout ll_birth;
    @BindView(R.id.et_quarantine_no)
    EditText et_quarantine_no;
    @BindView(R.id.et_sterilization_no)
    EditText et_sterilization_no;
    @BindView(R.id.et_chip_no)
    EditText et_chip_no;
    @BindView(R.id.iv_error_pet_nickname)
    ImageView iv_error_pet_nickname;
    @BindView(R.id.iv_error_pet_birth)
    ImageView iv_error_pet_birth;
    @BindView(R.id.iv_error_front_photo)
    ImageView iv_error_front_photo;
    @BindView(R.id.iv_error_left_photo)
    ImageView iv_error_left_photo;
    @BindView(R.id.iv_error_right_photo)
    ImageView iv_error_right_photo;
    @BindView(R.id.iv_error_pet_gender)
    ImageView iv_error_pet_gender;
    @BindView(R.id.iv_error_pet_color)
    ImageView iv_error_pet_color;
    @BindView(R.id.iv_error_pet_purpose)
    ImageView iv_error_pet_purpose;
    @BindView(R.id.iv_error_pet_danger)
    ImageView iv_error_pet_danger;
    @BindView(R.id.iv_error_immune_num)
    ImageView iv_error_immune_num;
    @BindView(R.id.iv_error_sterilization_num)
    ImageView iv_error_sterilization_num;
    @BindView(R.id.iv_error_chip_num)
    ImageView iv_error_chip_num;
    @BindView(R.id.iv_error_four_photo)
    ImageView iv_error_four_photo;
    @BindView(R.id.ll_edit_container)
    LinearLayout ll_edit_container;
    @BindView(R.id.iv_put_img_first)
    ImageView iv_put_img_first;
    @BindView(R.id.rl_loading_container_first)
    RelativeLayout rl_loading_container_first;
    @BindView(R.id.iv_put_img_second)
    ImageView iv_put_img_second;
    @BindView(R.id.rl_loading_container_second)
    RelativeLayout rl_loading_container_second;
    @BindView(R.id.iv_put_img_third)
    ImageView iv_put_img_third;
    @BindView(R.id.rl_loading_container_third)
    RelativeLayout rl_loading_container_third;
    @BindView(R.id.iv_put_img_four)
    ImageView iv_put_img_four;
    @BindView(R.id.rl_loading_container_four)
    RelativeLayout rl_loading_container_four;
    @BindView(R.id.iv_report_first)
    ImageView iv_report_first;
    @BindView(R.id.iv_report_second)
    ImageView iv_report_second;
    @BindView(R.id.iv_report_third)
    ImageView iv_report_third;
    @BindView(R.id.iv_report_four)
    ImageView iv_report_four;
    @BindView(R.id.tv_show_modify1)
    TextView tv_show_modify1;
    @BindView(R.id.tv_show_modify2)
    TextView tv_show_modify2;
    @BindView(R.id.tv_show_modify3)
    TextView tv_show_modify3;
    @BindView(R.id.tv_show_modify4)
    TextView tv_show_modify4;
    @BindView(R.id.tv_show_again1)
    RelativeLayout tv_show_again1;
    @BindView(R.id.tv_show_again2)
    RelativeLayout tv_show_again2;
    @BindView(R.id.tv_show_again3)
    RelativeLayout tv_show_again3;
    @BindView(R.id.tv_show_again4)
    RelativeLayout tv_show_again4;
    @BindView(R.id.tv_breed)
    TextView tv_breed;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;

    /**
     * Photo slot the user opened last: 1 front, 2 left, 3 right, 4 immunity card. The camera file
     * name, result routing and onResume all branch on it, so it must be set before the photo
     * dialog opens.
     */
    private int photoIndex;

    private DictManager petDict;

    /**
     * Picker selections are stored as position plus one, so 0 means nothing chosen yet, and the
     * completion check relies on that. aggressiveIndex and purposeIndex are also sent to the
     * server as these 1-based values.
     */
    private int colorIndex;
    private int purposeIndex;
    private int aggressiveIndex;

    /**
     * gender is likewise the 1-based picker position and is sent as sex. breedId comes only from
     * the intent. colorId is the dictionary key behind the picked colour, not its position. Each
     * stays 0 until set, which the completion check treats as missing.
     */
    private int gender;
    private int breedId;
    private int colorId;

    /**
     * True after a camera shot until onResume reads it, and false after an album pick. onResume
     * reads the cropped file only when it is true.
     */
    private boolean photoTaken = false;

    /**
     * Server URLs from the upload callback for slots 1 to 3. Each stays null until that slot's
     * upload succeeds, and submit sends it as is.
     */
    private String frontPhotoUrl;
    private String leftPhotoUrl;
    private String rightPhotoUrl;

    private String petName;
    /**
     * Head id handed over by the launching intent and passed unchanged into the model.
     */
    private String headId;
    /**
     * Width-to-height ratio given to the crop view for camera shots.
     */
    private float aspectRatio = 0.65f;

    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Id of the most specific region picked in the address dialog. It is null until a pick, which
     * blocks completion.
     */
    private String addressId;

    @Override
    public int getLayoutId() {
        return R.layout.ui_editepet_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("宠物信息");

        // A single spin animation is shared by the first three upload spinners: a full turn about
        // each view's centre every 1.5 s, at constant speed, repeating without end (repeat count
        // -1).
        RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        iv_put_img_first.setAnimation(animation);
        iv_put_img_second.setAnimation(animation);
        iv_put_img_third.setAnimation(animation);
    }

    @Override
    public void initData() {
        // The launching intent must carry an extras bundle, since getExtras() is dereferenced
        // without a check; missing keys fall back to empty strings.
        petName = getIntent().getExtras().getString("add_pet_name", "");
        et_pet_name.setText(petName);

        headId = getIntent().getExtras().getString("add_pet_head", "");

        // -1 marks an absent breed extra; breedId then keeps 0 and the completion check asks for a
        // breed.
        if(getIntent().getIntExtra("select_pet_breed",-1) != -1){
            breedId = getIntent().getIntExtra("select_pet_breed",-1);
        }
        tv_breed.setText(getIntent().getExtras().getString("select_pet_breed_name","") );

        // Makes sure the photo directory exists before onResume reads a camera shot from it.
        File file = new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().createDir(file);

        petDict = DictManager.getInstance();

        title_name.setText("宠物信息");
        btn_complete.setText("完成");
        setClickListeners();
    }

    private void setClickListeners() {
        // Back closes the screen without saving anything.
        clickThrottle(iv_back, this::finish);
        //完成
        clickThrottle(btn_complete, () -> {
            // Checks run in the order shown and only the first missing field is reported. Photos
            // and the optional numbers are not checked here, though submit still refuses while an
            // upload spinner is visible.
            String nickname = et_pet_name.getText().toString().trim();
            String birthDate = tv_birth_time.getText().toString().trim();

            if(TextUtils.isEmpty(nickname)) {
                ToastUtils.show("请输入宠物昵称");
            } else if(TextUtils.isEmpty(birthDate)) {
                ToastUtils.show("请选择宠物出生日期");
            }else if(TextUtils.isEmpty(addressId)) {
                ToastUtils.show("请选择宠物地址");
            } else if(breedId == 0) {
                ToastUtils.show("请选择宠物品种");
            } else if(colorId == 0) {
                ToastUtils.show("请选择宠物毛色");
            } else if(gender == 0) {
                ToastUtils.show("请选择宠物性别");
            } else if(aggressiveIndex == 0) {
                ToastUtils.show("请选择宠物危险性");
            } else if(purposeIndex == 0) {
                ToastUtils.show("请选择饲养用途");
            } else {
                submit();
            }
        });

        //毛色
        clickThrottle(tv_second, () -> {
            // 防止弹键盘 方案1

            KeyboardUtils.hideKeyboard(et_pet_name);
            // A TreeMap iterates in ascending key order, so the two lists stay parallel: position
            // i in the picker names the colour whose id is colorIdList.get(i).
            TreeMap<Integer, String> colorMapList = petDict.getColorMap();

            List<String> colorNameList = new ArrayList<>();
            List<Integer> colorIdList = new ArrayList<>();

            for (Map.Entry<Integer, String> entry : colorMapList.entrySet()) {
                colorIdList.add(entry.getKey());
                colorNameList.add(entry.getValue());
            }

            // An empty colour dictionary gives a toast instead of an empty picker.
            if(colorNameList.size() <= 0){
                ToastUtils.show("暂无宠物毛色");
            }else {
                // PickerHelper is one shared instance, so each handler re-registers its own pick
                // listener right after show. The listener set last is the one that receives a
                // pick.
                PickerHelper.getInstance().show(colorIndex, EditPetInfoActivity.this, colorNameList);
                PickerHelper.getInstance()
                        .setOnPickListener((name, index) -> {
                            tv_second.setText(name);
                            // Example: with colours {3: black, 7: white}, picking white gives
                            // index 1, so colorIndex becomes 2 and colorId becomes 7.
                            colorIndex = index + 1;
                            colorId = colorIdList.get(index);
                        });
            }

        });
        //性别
        clickThrottle(tv_third, () -> {
            // 防止弹键盘 方案1
            KeyboardUtils.hideKeyboard(et_pet_name);

            // The previous choice is passed back to show; the picked position plus one becomes the
            // sex value sent by submit.
            PickerHelper.getInstance().show(gender, this, petDict.getGenderList());

            PickerHelper.getInstance()
                    .setOnPickListener((name, index) -> {
                        tv_third.setText(name);
                        gender = index + 1;
                    });
        });
        //危险性
        clickThrottle(tv_fourth, () -> {
            // 防止弹键盘 方案1
            KeyboardUtils.hideKeyboard(et_pet_name);

            PickerHelper.getInstance().show(aggressiveIndex, this, petDict.getAggressiveList());
            PickerHelper.getInstance()
                    .setOnPickListener((name, index) -> {
                        tv_fourth.setText(name);
                        aggressiveIndex = index + 1;
                    });
        });
        //饲养用途
        clickThrottle(tv_fifth, () -> {
            // 防止弹键盘 方案1
            KeyboardUtils.hideKeyboard(et_pet_name);

            PickerHelper.getInstance().show(purposeIndex, this, petDict.getPurposeList());

            PickerHelper.getInstance()
                    .setOnPickListener((name, index) -> {
                        tv_fifth.setText(name);
                        purposeIndex = index + 1;
                    });

        });
        //出生
        clickThrottle(ll_birth, () -> {
            // 防止弹键盘 方案1
            KeyboardUtils.hideKeyboard(et_pet_name);
            // An existing birth date reopens the date picker on that date; otherwise it opens on
            // today.
            if(!TextUtils.isEmpty(tv_birth_time.getText().toString().trim())) {
                PickerHelper.getInstance().show(this,
                        DateUtils2.parse(tv_birth_time.getText().toString().trim()));
            }else {
                PickerHelper.getInstance().show(this, new Date());
            }

            PickerHelper.getInstance()
                    .setOnPickListener((name, index) -> {
                        // The listener receives the date as text and parses it back with
                        // DateUtils2. As the toast states, a date past today is refused and the
                        // field keeps its earlier value.
                        Date date = DateUtils2.parse(name);
                        if(DateUtils2.diffDays(new Date(), date) >= 1) {
                            ToastUtils.show("生日不能超过当前时间");
                        } else {
                            tv_birth_time.setText(name);
                        }
                    });
        });
        //正面照
        clickThrottle(rl_photo_one, () -> {
            // setImageResource must follow showPhotoDialog, because that is where sampleImageView
            // is looked up in the newly built dialog.
            photoIndex = 1;
            showPhotoDialog(0);
            sampleImageView.setImageResource(R.mipmap.img_pet_middle);
        });
        //左侧照
        clickThrottle(rl_photo_two, () -> {
            photoIndex = 2;
            showPhotoDialog(0);
            sampleImageView.setImageResource(R.mipmap.img_pet_right);
        });
        //右侧照
        clickThrottle(rl_photo_three, () -> {
            photoIndex = 3;
            showPhotoDialog(0);
            sampleImageView.setImageResource(R.mipmap.img_pet_left);
        });
        //免疫照
        clickThrottle(rl_photo_quarantine, () -> {
            // The immunity card uses the other dialog layout, which has no sample image, so
            // sampleImageView is not touched here.
            photoIndex = 4;
            showPhotoDialog(1);
        });
        //宠物昵称
        clickThrottle(et_pet_name, () -> KeyboardUtils.showKeyboard(et_pet_name));

        //免疫证号
        clickThrottle(et_quarantine_no, () -> KeyboardUtils.showKeyboard(et_quarantine_no));

        //绝育宠物
        clickThrottle(et_sterilization_no, () -> KeyboardUtils.showKeyboard(et_sterilization_no));
        //芯片宠物
        clickThrottle(et_chip_no, () -> KeyboardUtils.showKeyboard(et_chip_no));
        // Retry passes the same slot index that singleImageId uses to pick which URL to store.
        clickThrottle(tv_show_again1, () -> {
            ImagePickerUtils.getInstances().putAgainUpload(this, rl_loading_container_first, tv_show_modify1, tv_show_again1, 1);
        });
        clickThrottle(tv_show_again2, () -> {
            ImagePickerUtils.getInstances().putAgainUpload(this, rl_loading_container_second, tv_show_modify2, tv_show_again2, 2);
        });
        clickThrottle(tv_show_again3, () -> {
            ImagePickerUtils.getInstances().putAgainUpload(this, rl_loading_container_third, tv_show_modify3, tv_show_again3, 3);
        });
        clickThrottle(tv_show_again4, () -> {
            ImagePickerUtils.getInstances().putAgainUpload(this, rl_loading_container_four, tv_show_modify4, tv_show_again4, 4);
        });
        // Called by ImagePickerUtils once an upload finishes; the index is the slot number that
        // was passed along with the image.
        ImagePickerUtils.getInstances().setOnUploadOkListener(new ImagePickerUtils.OnUploadOkListener() {
            @Override
            public void singleImageId(int index, String url) {
                if (index == 1) {
                    frontPhotoUrl = url;
                    iv_error_front_photo.setVisibility(View.GONE);
                } else if (index == 2) {
                    leftPhotoUrl = url;
                    iv_error_left_photo.setVisibility(View.GONE);
                } else if (index == 3) {
                    rightPhotoUrl = url;
                    iv_error_right_photo.setVisibility(View.GONE);
                } else if (index == 4) {
                    iv_error_four_photo.setVisibility(View.GONE);
                }
            }

            @Override
            public void putOnFail() {
            }
        });
        clickThrottle(tv_address, () -> {
            KeyboardUtils.hideKeyboard(et_pet_name);
            showAddressPicker();
        });
    }
    /**
     * Opens the address dialog at the bottom of the screen, preset to the province, city, district
     * and street held by LocationUtils.
     */
    private void showAddressPicker() {
        AddressPickerDialog dialog = new AddressPickerDialog(this, true, "", "");
        dialog.setDefaultAddress(
                LocationUtils.getInstance().getProvince(),
                LocationUtils.getInstance().getCity(),
                LocationUtils.getInstance().getDistrict(),
                LocationUtils.getInstance().getStreet());
        dialog.showAtLocation(tv_address, Gravity.BOTTOM, 0, 0);
        // Keeps the deepest non-empty id: street, then county, then city, then province. Example:
        // an empty streetId with countyId set stores the county id. If all four are empty,
        // addressId keeps its previous value while the label still changes.
        dialog.setAddressListener(((provinceName, cityName, countyName, streetName, provinceId, cityId, countyId, streetId) -> {
            // 如果街道不为空，取街道 id
            if (!TextUtils.isEmpty(streetId)) {
                addressId = streetId;
                // 否则如果区县不为空，取区县 id
            } else if (!TextUtils.isEmpty(countyId)) {
                addressId = countyId;
                // 再否则如果城市不为空，取城市 id
            } else if (!TextUtils.isEmpty(cityId)) {
                addressId = cityId;
                // 再否则取省 id
            } else if (!TextUtils.isEmpty(provinceId)) {
                addressId = provinceId;
            }
            // The label joins the four names with no separator.
            tv_address.setText(provinceName + cityName + countyName + streetName);
        }));
    }

    /**
     * Sample picture view of the most recent non-immunity photo dialog. It is reassigned on each
     * such dialog and is only valid after showPhotoDialog(0).
     */
    private ImageView sampleImageView;

    /**
     * isImmunityCard 1 selects the immunity-card layout; any other value selects the layout with a
     * sample image.
     */
    private void showPhotoDialog(int isImmunityCard) {
        /*---------------------- 底部对话框 --------------------*/
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 头像免疫证照关联布局
        if(isImmunityCard == 1) {
            dialog.setContentView(R.layout.dialog_my_live_change_image);
        }else {
            dialog.setContentView(R.layout.dialog_my_live_change_image2);
        }
        TextView tvShootPhoto = dialog.findViewById(R.id.tv_shoot_photo);
        TextView tvChoosePhoto = dialog.findViewById(R.id.tv_choose_photo);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        // The sample image is enlarged to 234 dp high and the tip is hidden. The cast requires
        // that view's layout params to be LinearLayout params; otherwise a ClassCastException is
        // thrown.
        if (isImmunityCard != 1) {
            sampleImageView = dialog.findViewById(R.id.iv_img_sample);
            ViewGroup.LayoutParams layoutParams = sampleImageView.getLayoutParams();
            layoutParams = (LinearLayout.LayoutParams) layoutParams;
            layoutParams.height = DensityUtils.dp2px(234, this);
            sampleImageView.setLayoutParams(layoutParams);//更改view大小

            dialog.findViewById(R.id.tv_tip).setVisibility(View.GONE);
        }

        // Bottom gravity and full width make the dialog sit along the screen's lower edge.
        final Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        dialog.show();

        // 拍照
        RxPermissions rxPermission =  new RxPermissions(this);

        // Only a granted camera permission reaches takePhoto; both denial cases end with a toast
        // and the dialog stays open.
        clickWithPermission(tvShootPhoto, 1000,
                rxPermission.ensureEach(Manifest.permission.CAMERA), permission -> {
                    LogUtils.d("EditPetInfoActivity", permission.toString());
                    if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        ToastUtils.show("开启相机，请授予权限");
                    } else if (!permission.granted) {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        ToastUtils.show("开启相机，请前往权限管理中授予权限");
                    } else {
                        takePhoto(dialog);
                    }
                });

        // 选择照片
        clickThrottle(tvChoosePhoto, () -> choosePhotoFromAlbum(dialog));

        // 取消
        clickThrottle(tvCancel,dialog::dismiss);
    }

    /**
     * Sets photoTaken so the next onResume loads the shot, then launches the cropper with a file
     * name tied to the slot. A photoIndex outside 1 to 4 leaves the name empty.
     */
    public void takePhoto(Dialog dlg) {
        dlg.dismiss();
        photoTaken = true;
        String fileName = "";
        if (photoIndex == 1) {
            fileName = "photo_front.jpg";
        } else if (photoIndex == 2) {
            fileName = "photo_left.jpg";
        } else if (photoIndex == 3) {
            fileName = "photo_right.jpg";
        } else if (photoIndex == 4) {
            fileName = "photo_quarantine.jpg";
        }
        // 输出文件（写文件供拍照程序访问）
        Uri uri = Uri.fromFile(new File(getExternalCacheDir(), fileName));
        // 生成剪裁视图的入口
        ImageCropper.of(uri)
                .setPhotoName(fileName)
                .setViewRatio(aspectRatio)
                .setMargin(0, 0)
                .start(this);

        // Creates the photo directory again, so it also exists if it was removed after initData.
        File file = new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().createDir(file);
    }

    /**
     * Clears photoTaken first, so the resume after the album returns does not reload an older
     * camera file; the picked image comes back through onActivityResult.
     */
    public void choosePhotoFromAlbum(Dialog dlg) {
        photoTaken = false;
        dlg.dismiss();
        ImagePickerUtils.getInstances()
                .startSelectPhoto(this, ImagePickType.SINGLE, false, 9, 7,720, 400);

    }

    /**
     * Every result is forwarded with the views of the slot in photoIndex, so the slot must not
     * change between opening the picker and receiving the result. A photoIndex of 0 forwards
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(photoIndex == 1){
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, this, iv_report_first, rl_loading_container_first, tv_show_modify1, tv_show_again1,photoIndex);
        }else if(photoIndex == 2){
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2,photoIndex);
        }else if(photoIndex == 3){
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3,photoIndex);
        }else if(photoIndex == 4){
            ImagePickerUtils.getInstances().onActivityForResult(requestCode, resultCode, data, this, iv_report_four, rl_loading_container_four, tv_show_modify4, tv_show_again4,photoIndex);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing opens here and closes in onPause.
        MobclickAgent.onPageStart(PageNameUtils.getPageName(this));

        // photoTaken is cleared once the cached file is read, so only the resume after a shot
        // shows the current slot's cached file.
        if (photoTaken) {
            photoTaken = false;
            // Reads the slot's cropped file from AppConfig.PHOTO_PATH. A missing file (null bytes)
            // is skipped, leaving the slot as it was.
            if (photoIndex == 1) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_front.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, this, iv_report_first, rl_loading_container_first, tv_show_modify1, tv_show_again1, photoIndex);
                }
            } else if (photoIndex == 2) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_left.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, this, iv_report_second, rl_loading_container_second, tv_show_modify2, tv_show_again2, photoIndex);
                }
            } else if (photoIndex == 3) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_right.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, this, iv_report_third, rl_loading_container_third, tv_show_modify3, tv_show_again3, photoIndex);
                }
            } else if (photoIndex == 4) {
                byte[] bytes = FileUtils.readBytes(AppConfig.PHOTO_PATH, "photo_quarantine.jpg");
                if (bytes != null) {
                    ImagePickerUtils.getInstances().setHeadLoad(bytes, this, iv_report_four, rl_loading_container_four, tv_show_modify4, tv_show_again4, photoIndex);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
    }

    public void submit() {
        // The form is read again here instead of reusing the values checked by the click handler.
        String nickname = et_pet_name.getText().toString().trim();
        String birthDate = tv_birth_time.getText().toString().trim();
        String quarantineNo = et_quarantine_no.getText().toString().trim();
        String sterilizationNo = et_sterilization_no.getText().toString().trim();
        String chipNo = et_chip_no.getText().toString().trim();

        //图片上传中点击提交拦截
        if (rl_loading_container_first.getVisibility() == View.VISIBLE ||
                rl_loading_container_second.getVisibility() == View.VISIBLE ||
                rl_loading_container_third.getVisibility() == View.VISIBLE ||
                rl_loading_container_four.getVisibility() == View.VISIBLE
        ) {
            // A visible loading container marks an upload in progress, and submit returns without
            // a request until all four containers are hidden.
            ToastUtils.show("图片上传中请稍后...");
            return;
        }

        AddPetModel addPetModel = new AddPetModel();
        // The owner id comes from stored preferences and is empty if none is saved.
        addPetModel.setPetOwnerId(SpUtils.getInstance().getString("user_id", ""));
        addPetModel.setNickname(nickname);
        addPetModel.setPhotoFront(frontPhotoUrl);
        addPetModel.setPhotoLeft(leftPhotoUrl);
        addPetModel.setPhotoRight(rightPhotoUrl);
        addPetModel.setBirthday(birthDate);
        // Picker fields go in as stored: colour as its dictionary id, and sex, danger and purpose
        // as 1-based positions.
        addPetModel.setBreed(breedId);
        addPetModel.setSex(gender);
        addPetModel.setColor(colorId);
        addPetModel.setAggressive(aggressiveIndex);
        addPetModel.setPurpose(purposeIndex);
        addPetModel.setQuarantineNo(quarantineNo);
        addPetModel.setSterilizationNo(sterilizationNo);
        addPetModel.setChipNo(chipNo);
        addPetModel.setHeadId(headId);
        addPetModel.setAddressId(addressId);

        // The observer is given the progress dialog style, layout and view ids, plus an error
        // handler bound to this activity.
        NetworkFactory.getInstance().add_pet(
                new LoadingSingleObserver<String>(new DialogErrorHandler(this),
                        R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Reports an add-pet analytics event with no attributes.
                        HashMap<String, String> map = new HashMap<>();
                        MobclickAgent.onEvent(EditPetInfoActivity.this, "_LBEvent_PetAdd", map);

                        // EditPetInfoSuccess is posted now and again inside the delayed task, so
                        // subscribers receive it twice.
                        EventBus.getDefault().post(new EditPetInfoSuccess());
                        DialogUtils.addPetSuccDialog(EditPetInfoActivity.this, new Handler());
                        // After 1.5 s, with the success dialog showing, a new-pet flag is saved
                        // and MainActivity is opened through gotoActivity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                SpUtils.getInstance().putBoolean("add_new_pet", true);
                                EventBus.getDefault().post(new EditPetInfoSuccess());
                                gotoActivity(MainActivity.class, true);
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer, and the form is left as it was, so
                        // it can be submitted again.
                        super.onError(e);
                    }
                }, addPetModel);

    }
}
