/*
 * Shows a group QR image in a centered, full-width dialog. Long-pressing the frame around the
 * image downloads the same URL at full size, saves it to the system gallery, and reports the
 * result with a toast. The URL is fixed by the constructor and loaded with center-crop once the
 * views are bound. setImageGroup repeats that load for the same URL.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.zcj_common_libs.base.BaseDialog;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.ImageUtils;

public class CertAddWxGroupDialog extends BaseDialog {
    ImageView ivGroup;
    FrameLayout tv_saveCode;
    /**
     * Set only in the constructor; both the displayed image and the saved copy come from this URL.
     */
    String wxGroupUrl ;

    Activity activity;

    private boolean saveIsScuccess;

    public CertAddWxGroupDialog(Activity activity,String url) {
        super(activity);
        this.wxGroupUrl = url;
        this.activity = activity;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_exchange_wx_group;
    }

    @Override
    protected View getBindingView() {
        return null;
    }

    @Override
    protected void initView() {
        // The long-press target is the FrameLayout with id frameLayout, even though the field is
        // named like a text view.
        tv_saveCode = findViewById(R.id.frameLayout);
        ivGroup = findViewById(R.id.ivGroup);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        //设置弹窗的宽度和高度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Uses the URL already stored by the constructor, so no separate setter call is needed
        // before showing.
        GlideUtils.getInstances().loadNormalCenterCropImg(getContext(),ivGroup,wxGroupUrl);

    }

    /**
     * Reloads the same URL into ivGroup. It works only after initView has bound ivGroup.
     */
    public void  setImageGroup (){
        GlideUtils.getInstances().loadNormalCenterCropImg(getContext(),ivGroup,wxGroupUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        tv_saveCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveImageToLocal(wxGroupUrl);
                // Returning true consumes the long press, so no ordinary click is delivered
                // afterwards.
                return true;
            }
        });
    }

    public void saveImageToLocal(String url) {

        // Target.SIZE_ORIGINAL requests the bitmap at its source resolution, not the cropped size
        // shown in ivGroup.
        Glide.with(getContext()).asBitmap().load(url).
                into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            //执行保存操作
                            saveIsScuccess = ImageUtils.saveToSystemGallery(getContext(), resource);
                        }

                        // If the bitmap was null, the flag is still false and failure is reported.
                        // A success resets the flag so the next attempt starts from false.
                        if (saveIsScuccess == true) {
                            ToastUtils.toast("保存成功");
                            saveIsScuccess = false;
                        } else {
                            ToastUtils.toast("保存失败");
                        }
                    }

                });


    }


    /**
     * Opens the named launcher activity in a new task. When the app is absent,
     * ActivityNotFoundException is caught and a toast asks the user to install it.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }


}
