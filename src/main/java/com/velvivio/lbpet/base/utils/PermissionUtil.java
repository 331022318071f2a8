/*
 * Requests runtime permissions through RxPermissions and reports the outcome to an
 * IPermissionListener. requestPermission asks right away and shows the denial message as a toast,
 * while requestPermissionAlert first explains the request in a confirm dialog. The context passed
 * in is cast to Activity, so it must be one.
 */
package com.velvivio.lbpet.base.utils;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class PermissionUtil {
    public static void requestPermission(Context context, final IPermissionListener iPermissionListener, String DeniedMsg, String[] param) {
        final RxPermissions rxPermissions = new RxPermissions((Activity) context);
        // RxPermissions emits true here only when every permission in param is granted.
        rxPermissions.request(param).subscribe(granted -> {
            if (granted) {
                iPermissionListener.permissionGranted();
            } else {
                iPermissionListener.permissionDenied();
                ToastUtils.showToast(DeniedMsg);
            }
        });
    }

    public static void requestPermissionAlert(Context context, final IPermissionListener iPermissionListener, String DeniedMsg, String[] param) {
        final RxPermissions rxPermissions = new RxPermissions((Activity) context);
        // Stops at the first missing permission, so at most one dialog is shown.
        for (String perm : param) {
            if (!rxPermissions.isGranted(perm)) {
                DialogUtils.showCommConfirmDialogNew(context,
                        "权限申请",
                        DeniedMsg,
                        "申请权限",
                        "放弃",
                        new DialogUtils.OnCommConfirmListener() {
                            @Override
                            public void onSure() {
                                // Requests the whole array again, including permissions that are
                                // already granted.
                                rxPermissions.request(param).subscribe(granted -> {
                                    if (granted) {
                                        iPermissionListener.permissionGranted();
                                    } else {
                                        iPermissionListener.permissionDenied();
                                    }
                                });
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                return;
            }
        }
        // Reached only when every permission is already granted, so no dialog and no request
        // happen.
        iPermissionListener.permissionGranted();
    }

    /**
     * 判断是否有权限
     */
    private static boolean hasOpsPermission(Context context, String... permissions) {
        boolean hasPermission = false;
        for (String permission : permissions) {
            LogUtil.e("permission -> " + permission);
            String opStr = AppOpsManagerCompat.permissionToOp(permission);
            LogUtil.e("op -> " + opStr);
            int r = AppOpsManagerCompat.noteProxyOp(context, opStr, context.getPackageName());
            if (r == AppOpsManagerCompat.MODE_ALLOWED) {
                hasPermission = true;
                break;
            }
        }
        return hasPermission;
    }

    public interface IPermissionListener {
        void permissionGranted();

        void permissionDenied();
    }
}
