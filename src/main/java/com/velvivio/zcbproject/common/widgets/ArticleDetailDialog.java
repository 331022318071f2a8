/*
 * Shows a tip, a WeChat ID and a QR code image in a dialog built from a layout resource. setBundle
 * fills the views, and the copy button puts the shown ID on the clipboard. Views are looked up
 * once in the constructor, so setBundle can be called before or after show.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.ToastUtils;

/**
 * 文章推广的微信号：提示语、微信号与二维码，可复制微信号
 */
public class ArticleDetailDialog extends Dialog {
    private final TextView tvTip;
    private final TextView tvWechatNo;
    private final ImageView ivQrCode;

    public ArticleDetailDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_article_wechat_layout);
        tvTip = findViewById(R.id.tv_wechat_tip);
        tvWechatNo = findViewById(R.id.tv_wechat_no);
        ivQrCode = findViewById(R.id.iv_wechat_qrcode);
        findViewById(R.id.tv_wechat_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the ID view shows now, so the result follows the last setBundle
            // call.
            cm.setPrimaryClip(ClipData.newPlainText("wechatNo", tvWechatNo.getText()));
            ToastUtils.show("已复制微信号");
        });
        findViewById(R.id.iv_wechat_close).setOnClickListener(v -> dismiss());
    }

    /** bundle 里的 tip、wechatNo、qrCode */
    public void setBundle(Bundle bundle) {
        // Missing keys give null, which TextView shows as empty text.
        tvTip.setText(bundle.getString("tip"));
        tvWechatNo.setText(bundle.getString("wechatNo"));
        String qrCode = bundle.getString("qrCode");
        // With no QR code, the image view is left as it was, including any image from an earlier
        // bundle.
        if (!TextUtils.isEmpty(qrCode)) {
            ImageLoader.getInstance().loadImage(getContext(), ivQrCode, qrCode);
        }
    }
}
