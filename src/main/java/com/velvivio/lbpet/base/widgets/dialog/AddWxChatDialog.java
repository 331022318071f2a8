/*
 * Presents an account identifier and a QR image in a centered, full-width dialog, with actions to
 * save the image to the system gallery, copy the identifier, open an external app, or close.
 * setText must run after the views are bound, since it writes into tv_tip and tv_wxcode. It also
 * stores the identifier and image URL that the click handlers read later. Until then wxcode and
 * wxUrl are null. Saving reloads the image from its URL at original size rather than copying it
 * from the ImageView.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.zcj_common_libs.base.BaseDialog;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.ImageUtils;

import java.io.File;

public class AddWxChatDialog extends BaseDialog {
    /**
     * Kept so the launch intent in getWechatApi can be started from the owning activity.
     */
    Activity activity;
    ImageView img_code;
    TextView tv_saveCode, tv_wxcode, tv_copy, tv_gotoaddwx, tv_tip;

    ImageView ivClose;
    String wxcode, wxUrl;
    Bitmap bitmap;
    public File file = null;
    File destFile;
    String codeUrl;
    String fileName = System.currentTimeMillis() + ".jpg";
    /**
     * Shared across save attempts; it is reset to false after a success so that a later attempt
     * with a null bitmap reports failure.
     */
    private boolean saveIsScuccess;


    public AddWxChatDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addwxchat_layout;
    }

    @Override
    protected View getBindingView() {
        return null;
    }

    @Override
    protected void initView() {
        tv_saveCode = findViewById(R.id.tv_savecode);
        tv_wxcode = findViewById(R.id.tv_wxcode);
        tv_copy = findViewById(R.id.tv_copy);
        tv_gotoaddwx = findViewById(R.id.tv_gotoaddwx);
        tv_tip = findViewById(R.id.tv_tip);
        img_code = findViewById(R.id.img_code);
        ivClose = findViewById(R.id.iv_close);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        //设置弹窗的宽度和高度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width fills the parent while height wraps the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


    }

    public void setText(Bundle bundle) {
        // A null bundle leaves the shown text and the stored values unchanged.
        if (bundle == null) {
            return;
        }
        tv_tip.setText(bundle.getString("tip"));
        // A missing "wechatNo" key yields null, and string concatenation then shows the label
        // followed by the text "null".
        tv_wxcode.setText("微信号：" + bundle.getString("wechatNo"));
        wxcode = bundle.getString("wechatNo");
        wxUrl = bundle.getString("qrCode");

        // This same URL is what the save button reloads later.
        GlideUtils.getInstances().loadNormalImg(getContext(), img_code, wxUrl);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // wxUrl is read when the button is clicked, so the save uses the value from the most
        // recent setText call.
        bindClickEvent(tv_saveCode, () -> saveImageToLocal(wxUrl));

        bindClickEvent(tv_copy, () -> {


            // Null if setText has not supplied the "wechatNo" key.
            String strWxCode = wxcode;
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(strWxCode);
            ToastUtils.showToast("您已成功复制微信号");


        });
        bindClickEvent(tv_gotoaddwx, () -> {
            ToastUtils.showToast("即将打开微信");
            getWechatApi();
        });
        bindClickEvent(ivClose, () -> {
            Log.d("kai", "initEvent: 关闭");
            dismiss();
        });

    }

    public void saveImageToLocal(String url) {

        // Target.SIZE_ORIGINAL asks Glide for the full-resolution bitmap instead of one scaled to
        // a view size.
        Glide.with(getContext()).asBitmap().load(url).
                into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            //执行保存操作
                            saveIsScuccess = ImageUtils.saveToSystemGallery(getContext(), resource);
                        }

                        // A success toast clears the flag. Otherwise a failure toast appears,
                        // including when the bitmap was null.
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
     * Starts the named launcher activity in a new task. If that app is not installed,
     * startActivity throws ActivityNotFoundException and a toast asks the user to install it.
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
