/*
 * Asks the server for the latest app version and compares its versionCode with the installed one,
 * read through BaseApplication.getAppInfo. A higher server code opens an update dialog. Otherwise
 * a toast says the app is current, but only when the caller asked for it. Confirming the dialog
 * hands the download URL to an ACTION_VIEW intent.
 */
package com.velvivio.zcbproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.dto.AppVersionDto;
import com.velvivio.lbpet.base.model.CheckVersionModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;

/**
 * 版本升级：向服务端查询最新版本，有新版本时弹出升级框，确认后用浏览器打开下载地址
 */
public class UpgradeDialog {
    private final Activity activity;

    public UpgradeDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param showLatest 已是最新版本时是否提示
     */
    public void checkUpgrade(boolean showLatest) {
        RestUtil.getZcbPointApi(activity).checkVersion(new CheckVersionModel(), new RestCallback<AppVersionDto>() {
            @Override
            public void success(AppVersionDto version) {
                // Example: server code 12 against installed 11 shows the dialog. Server 12 against
                // installed 12, or a null body, shows the toast only when showLatest is true.
                if (version != null && version.getVersionCode() > BaseApplication.getAppInfo().getVersionCode()) {
                    showUpgrade(version);
                } else if (showLatest) {
                    ToastUtils.show("已是最新版本");
                }
            }
        });
    }

    private void showUpgrade(AppVersionDto version) {
        // The reply arrives asynchronously and the activity may be closing by then, so no dialog
        // is shown on a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = DialogUtils.createUpdateAppDialog(activity, "发现新版本 " + version.getVersion(),
                version.getFeature(), version.getCoverUrlSmall(), new DialogUtils.onUpdateDialogListener() {
                    @Override
                    public void onClickUpdate(Dialog dia) {
                        // An empty or null URL leaves the update button with no effect.
                        if (!TextUtils.isEmpty(version.getUrl())) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                        }
                    }

                    @Override
                    public void onCancle(Dialog dia) {
                    }

                    @Override
                    public void onIgnore(Dialog dia) {
                    }

                    @Override
                    public void onDisMissLisener() {
                    }
                });
        dialog.show();
    }
}
