/*
 * Shows the outcome of an online consultation payment. It asks the server for the result of the
 * order number passed in the intent. When the pay result is 0, it displays a QR code image and a
 * contact ID; otherwise the overlay switches to a layout shared by the retry and empty states.
 * Once loaded, payBean is the state that the copy and save buttons read. Other buttons download
 * and save the QR code, open an external messaging app, or jump to the consultation records
 * screen.
 */
package com.velvivio.zcbproject.physician;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.bean.PhysicianPayScuessBean;
import com.velvivio.lbpet.base.model.OrderDetailModel;
import com.velvivio.zcbproject.common.utils.BitmapSaver;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.StringUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;
import com.velvivio.lbpet.base.rest.RestUtil;

import cn.zalritra.restlib.RestCallback;

public class ToLineConsultActivity extends BaseActivity {
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_profressweichat)
    TextView tv_profressweichat;
    @BindView(R.id.tv_toaddweichat)
    TextView tv_toaddweichat;
    @BindView(R.id.tv_tophysicianrecord)
    TextView tv_tophysicianrecord;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    LoadingAndRetryManager loadingManager;
    /**
     * Set only by showPayData; the copy and save handlers read it.
     */
    PhysicianPayScuessBean payBean;
    /**
     * Outcome of the latest BitmapSaver write, read by the toast branch below.
     */
    boolean saved = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lineconsult_successpay_layout;
    }

    /**
     * Glide fetches the QR code at its original size and delivers the bitmap to onResourceReady.
     * There it is written through BitmapSaver, and a toast reports the outcome.
     */
    public void saveQrCode() {
        final Context context = this.getApplicationContext();
        Glide.with(this).asBitmap().load(payBean.getQrCode()).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    saved = BitmapSaver.saveBitmap(context, resource);
                }
                if (saved) {
                    ToastUtils.show("保存成功,请到相册查看");
                } else {
                    ToastUtils.show("保存失败");
                }
            }
        });
    }

    @Override
    public void initView() {
        // Retry and empty states use the same payment-result layout, so a failed request and a
        // nonzero pay result look identical to the user.
        this.loadingManager = LoadingAndRetryManager.generate(this.layout_data, new OnLoadingAndRetryListener() {
            @Override
            public int generateLoadingLayoutId() {
                return R.layout.base_loading;
            }

            @Override
            public int generateRetryLayoutId() {
                return R.layout.base_payscuess_layout;
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.base_payscuess_layout;
            }
        });
        this.title_name.setText("在线咨询");
        this.loadingManager.showLoading();
        OrderDetailModel model = new OrderDetailModel();
        // The order number comes from the launching intent's extras under "orderNo".
        model.setOrderNo(this.getIntent().getExtras().getString("orderNo"));
        RestUtil.getZcbPointApi(this).PhysicianPayScuess(model, new RestCallback<PhysicianPayScuessBean>() {
            public void handlePayResult(PhysicianPayScuessBean bean) {
                // 0 is the only pay result that shows the QR code; any other value goes to the
                // retry layout.
                if (bean.getPayResult() == 0) {
                    ToLineConsultActivity.this.showPayData(bean);
                } else {
                    ToLineConsultActivity.this.loadingManager.showRetry();
                }

            }

            @Override
            public void success(PhysicianPayScuessBean obj) {
                handlePayResult(obj);
            }

            @Override
            public void error(String message, String error) {
                // Only the overlay changes here; the base callback's error handling is not
                // invoked.
                ToLineConsultActivity.this.loadingManager.showRetry();
            }
        });
        this.clickThrottle(this.tv_copy, () -> {
            // Puts the contact ID held in payBean on the clipboard as plain text.
            ClipboardManager myClipboard = (ClipboardManager)this.getSystemService(CLIPBOARD_SERVICE);
            myClipboard.setText(payBean.getWechatNo());
            ToastUtils.show("微信号复制成功");
        });
        this.clickThrottle(this.tv_save, () -> {
            this.saveQrCode();
        });
        this.clickThrottle(this.tv_toaddweichat, () -> {
            try {
                // Builds an explicit launcher intent aimed at one package and activity. If that
                // component is not installed, startActivity throws ActivityNotFoundException and
                // the catch shows an install hint.
                Intent intent = new Intent("android.intent.action.MAIN");
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory("android.intent.category.LAUNCHER");
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
                return;
            }

            // Shown only after a successful start; the not-installed path returns above.
            ToastUtils.show("添加好友");
        });
        this.clickThrottle(this.tv_tophysicianrecord, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // Opens MyPhysicianActivity with "type" set to 1 in its extras bundle.
            this.gotoActivity(MyPhysicianActivity.class, true, bundle);
            ToastUtils.show("问记录");
        });
        this.clickThrottle(this.iv_back, () -> {
            this.finish();
        });
    }

    /**
     * Stores the bean for the button handlers, loads the QR code into img_code and shows the
     * contact ID. Only then does it reveal the content.
     */
    public void showPayData(PhysicianPayScuessBean bean) {
        this.payBean = bean;
        ImageLoader.getInstance().display(this, this.img_code, bean.getQrCode());
        // Concatenating with "" turns a null ID into the text "null" instead of throwing.
        this.tv_profressweichat.setText("" + this.payBean.getWechatNo());
        this.loadingManager.showContent();
    }

    @Override
    public void initEvents() {
        // All handlers are wired in initView, so this only calls the empty hook below.
        this.onListenersSet();
    }

    public void onListenersSet() {
    }
}
