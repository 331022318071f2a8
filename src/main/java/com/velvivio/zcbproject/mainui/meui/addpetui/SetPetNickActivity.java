/*
 * Collects a pet's name and head image as the screen reached through router path /pet/add_pet.
 * Tapping the icon opens a bottom dialog that shoots a photo (after a camera permission check) or
 * picks one from the album. ImagePickerUtils does the picking, shows the result in the icon view
 * on return and reports the uploaded image address through the listener set in bindEvents. Only
 * when a trimmed name and that address both exist does the next button open SelectBreedActivity
 * with them. An AddPetSuccess event closes this screen.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.event.AddPetSuccess;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 文件描述：设置宠物昵称
 */
@Route(path = "/pet/add_pet")
public class SetPetNickActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_pet_nick)
    EditText et_pet_nick;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.iv_pet_icon)
    CustomImageView iv_pet_icon;

    @BindView(R.id.rl_loading_container)
    RelativeLayout rl_loading_container;

    @BindView(R.id.tv_next)
    TextView tv_next;

    private String petNick;
    /**
     * Set only by the upload-success callback; while it is still null or empty the next button
     * refuses to continue.
     */
    private String petHeadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_nick_layout;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        title_name.setText("宠物名字");
        iv_back.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        bindEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindEvents() {
        clickThrottle(tv_next, () -> {
            // Trimmed so a name made only of spaces counts as empty.
            petNick = et_pet_nick.getText().toString().trim();
            if (TextUtils.isEmpty(petNick)) {
                ToastUtils.showWarning("请输入宠物名称");
                return;
            }
            if (TextUtils.isEmpty(petHeadUrl)) {
                ToastUtils.showWarning("请上传宠物头像");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("add_pet_name", petNick);
            bundle.putString("add_pet_head", petHeadUrl);
            gotoActivity(SelectBreedActivity.class, false, bundle);
        });
        clickThrottle(iv_back, this::finish);
        clickThrottle(iv_pet_icon, this::showPhotoDialog);
        // ImagePickerUtils is a shared instance, so this listener replaces any earlier one;
        // onDestroy clears it again.
        ImagePickerUtils.getInstances().setOnUploadOkListener(new ImagePickerUtils.OnUploadOkListener() {
            @Override
            public void singleImageId(int index, String url) {
                petHeadUrl = url;
            }

            @Override
            public void putOnFail() {
                ToastUtils.showWarning("头像上传失败，请选择图片重新上传");
            }
        });
    }

    private void showPhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_live_change_image);
        TextView tv_shoot_photo = (TextView) dialog.findViewById(R.id.tv_shoot_photo);
        TextView tv_choose_photo = (TextView) dialog.findViewById(R.id.tv_choose_photo);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        Window dialogWindow = dialog.getWindow();

        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Bottom gravity plus full width makes the dialog sit across the bottom edge like a sheet.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        bindDialogActions(tv_shoot_photo, tv_choose_photo, tv_cancel, dialog);
    }

    private void bindDialogActions(TextView tv_shoot_photo, TextView tv_choose_photo, TextView tv_cancel, Dialog dialog) {

        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance

        // ensureEach emits one result per requested permission, here only CAMERA.
        clickWithPermission(tv_shoot_photo, 1000L,
                rxPermissions.ensureEach(new String[]{Manifest.permission.CAMERA}),
                permission -> {
                    LogUtils.d("SetPetNickActivity", permission.toString());
                    // Rationale set means the user denied but can be asked again; denied without
                    // rationale means the system will not prompt again, so the toast points to
                    // permission settings; only a grant opens the camera.
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("开启相机，请授予权限");
                    } else if (!permission.granted) {
                        ToastUtils.showToast("开启相机，请前往权限管理中授予权限");
                    } else {
                        openCamera(dialog);
                    }
                });
        clickThrottle(tv_choose_photo, () -> {
            chooseFromAlbum(dialog);
        });

        clickThrottle(tv_cancel, dialog::dismiss);
    }

    public void openCamera(Dialog dialog) {
        // The dialog is closed before the camera picker starts; chooseFromAlbum does the same with
        // ImagePickType.SINGLE and otherwise identical arguments.
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.ONLY_CAMERA,true, 1, 1, 720, 720);

    }

    public void chooseFromAlbum(Dialog dialog) {
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, true, 1, 1, 720, 720);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to ImagePickerUtils together with the icon view and loading
        // container; its upload callbacks are the ones registered in bindEvents.
        ImagePickerUtils.getInstances().onActivityResultUserIcon(requestCode, resultCode, data, this, iv_pet_icon, rl_loading_container, 0, 4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the shared listener drops its reference to this destroyed activity.
        ImagePickerUtils.getInstances().setOnUploadOkListener(null);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(AddPetSuccess addPetSuccess) {
        finish();
    }


}
