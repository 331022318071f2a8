/*
 * Checks the server for a newer app version and, depending on the result, shows a forced-update
 * dialog, an optional-update dialog, a prompt to visit the device vendor's app market, or starts a
 * silent download over Wi-Fi. Package downloads run on background threads through DownloadUtil
 * into a timestamped ".download" file, which is renamed to a cached APK named after the URL's MD5
 * and then handed to the system installer. Progress reaches the UI through the shared loadNum
 * field and the handler, either as a notification or as an in-app progress dialog. Last-dismissal
 * timestamps and a dismissal counter in ShareUtil throttle how often automatic checks prompt.
 */
package com.velvivio.lbpet.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.zalritra.restlib.RestCallback;
import cn.zalritra.restlib.core.Md5Util;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.config.ZcbContants;
import com.velvivio.lbpet.base.dto.AppVersionDto;
import com.velvivio.lbpet.base.model.CheckVersionModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance is bound to a single Context; callers construct it, optionally set a listener and
 * mainClass, then call update.
 */
public class UpdateManager {

    /**
     * Minimum gap between silent Wi-Fi downloads after a dismissal: 1000*60*60*24 = 86,400,000 ms,
     * times 2L gives 172,800,000 ms, two days.
     */
    private static final Long timeDelay = 1000 * 60 * 60 * 24 * 2L;
    /**
     * Minimum gap between automatic optional-update prompts: 1000*60*60 = 3,600,000 ms, times 8L
     * gives 28,800,000 ms, eight hours.
     */
    private static final Long updateTimeDelay = 1000 * 60 * 60 * 8L;
    /**
     * Used for dialogs, the notification, resources and starting the installer, so it should be an
     * Activity when dialogs are expected to appear.
     */
    private Context context;
    /**
     * Created lazily by notificationInit; only the normal download path initialises it, so the
     * progress-notification branch of the handler relies on that having run first.
     */
    private NotificationManager mNotificationManager = null;
    private Notification mNotification;
    /**
     * Last known download percentage (0 to 100), written by download callbacks and read by the
     * handler when it redraws the notification or the progress dialog.
     */
    private int loadNum;
    /**
     * Progress dialog for forced updates, created only when the user accepts a forced update.
     */
    private UpdateDialog updateDialog;
    /**
     * Ticks every 500 ms while a forced download runs and is cancelled when that download succeeds
     * or fails.
     */
    private Timer timer;


    /**
     * Non-cancellable-by-touch progress dialog showing the logo, a percentage text and a 0 to 100
     * bar; as an inner class it reads the outer context for resources.
     */
    class UpdateDialog extends Dialog {
        private ImageView ivIcon;
        private TextView text;
        private ProgressBar progressBar;
        public UpdateDialog(Context context) {
            super(context);
        }

        public UpdateDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        /**
         * Inflates the layout and binds the views; the setters below need this to have run first
         * or their views are null.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.base_update_dialog);
            setCanceledOnTouchOutside(false);
            initUI();
        }

        /**
         * Decodes the launcher logo from the outer context's resources and fixes the bar maximum
         * at 100 so loadNum can be passed straight in as a percentage.
         */
        private void initUI() {
            ivIcon = findViewById(R.id.content_view_image);
            ivIcon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_logo));
            text = findViewById(R.id.content_view_text1);
            progressBar = findViewById(R.id.content_view_progress);
            progressBar.setMax(100);
        }

        private void setTextViewText(String data){
            text.setText(data);
        }
        private void setProgressBar(int progress){
            progressBar.setProgress(progress);
        }
    }
    /**
     * Optional observer told when an update dialog shows or hides; every call site null-checks it,
     * so leaving it unset is allowed.
     */
    private UpdateListener mUpdateListener;


    public void setUpdateListener(UpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    /**
     * onShowUpdateDialog receives 1 for a forced update, 2 when the optional dialog was shown, and
     * 0 when nothing was shown or a silent download started.
     */
    public interface UpdateListener {
        void onShowUpdateDialog(int hasUpdate);

        void onHideUpdateDialog();
    }

    /**
     * Must be assigned before a normal download starts, because notificationInit builds the
     * notification's tap intent from it.
     */
    public static Class mainClass;  //点击下载通知时打开的Activity

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Builds the progress notification with a custom RemoteViews layout and posts it under id 10;
     * the handler's progress branch and the download callbacks later update and cancel that same
     * id.
     */
    private void notificationInit() {
        Intent notificationIntent = new Intent(context, mainClass);
        // The initial value is overwritten in both branches: 67108864 on SDK levels above 30 and
        // 268435456 otherwise.
        int flagMutable = 67108864;
        if (Build.VERSION.SDK_INT > 30) {
            flagMutable = 67108864;
        } else {
            flagMutable = 268435456;
        }
        PendingIntent contentItent = PendingIntent.getActivity(context, 1,
                notificationIntent, flagMutable);
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel, so a low-importance "update" channel is
        // created and the builder is given its id; older versions use the bare constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("update", "更新", NotificationManager.IMPORTANCE_LOW));
            mNotification = new Notification.Builder(context, "update").build();
        } else {
            mNotification = new Notification();
        }
        mNotification.icon = R.mipmap.ic_launcher;
        // 通知栏显示所用到的图标
        mNotification.tickerText = "开始下载";
        // 通知栏的提示信息
        mNotification.contentView = new RemoteViews(context.getPackageName(),
                R.layout.base_upload);//自定义的通知Layout
        mNotification.contentIntent = contentItent;// 把Intent传递给mNotification
        // Id 10 is the key shared with the later notify and cancel calls; changing it here
        // requires changing them too.
        mNotificationManager.notify(10, mNotification);
    }


    /**
     * 弹出dialog
     */
    private int MSG_DIALOG_VIEW = 2;
    /**
     * Runs UI updates on the thread whose looper this handler was created with; the message code
     * selects between the notification and the dialog, and both read loadNum at handling time, not
     * at send time.
     */
    private final Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Progress notification update, sent as UPDATE_PROGRESS from the normal download
                // path; it rewrites the text and bar of the RemoteViews and re-posts id 10 so the
                // change becomes visible.
                case 1:
                    LogUtil.e(loadNum + "");
                    // Once any progress has arrived the ticker switches from the initial "start"
                    // text to the "downloading" text.
                    if(loadNum > 0){
                        mNotification.tickerText ="正在下载";
                    }
                    mNotification.contentView.setTextViewText(R.id.content_view_text1, "下载进度 " + loadNum + "%");
                    mNotification.contentView.setProgressBar(R.id.content_view_progress, 100,
                            loadNum, false);

                    mNotificationManager.notify(10, mNotification);

                    break;
                // Forced-update progress refresh, driven by the 500 ms timer; it does nothing
                // until updateDialog exists.
                case 2:
                    LogUtil.e(loadNum + "");
                    if(updateDialog != null){
                        updateDialog.setTextViewText("下载进度 " + loadNum + "%");
                        updateDialog.setProgressBar(loadNum);
                        // Called on every tick, so the dialog reappears if it was closed while the
                        // forced download continues.
                        updateDialog.show();
                    }

                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 校验是否符合更新要求
     *
     * @param lowVersionCode 服务端版本号
     * @param forceUpdate 逗号分隔的用户id尾号，非强制检查时仅匹配的用户可更新
     * @param isForce 是否为强制更新检查
     * @return 是否需要更新
     */
    private static boolean hasUpdate(int lowVersionCode, String forceUpdate, boolean isForce) {
        // Step one is the version gate: the server code must be strictly greater than the
        // installed packageCode, otherwise there is never an update. Example: installed 100,
        // server 100 returns false, server 101 continues.
        boolean of = lowVersionCode > CommBaseApplication.getInstance().packageCode();
        if (!of) {
            return false;
        } else {
            try {
                // An empty or null tag list means the update applies to every user.
                if (forceUpdate != null && forceUpdate.length() != 0) {
                    // With isForce the tag list is ignored and any newer version counts; without
                    // it the update is rolled out only to matching users.
                    if (!isForce) {
                        String[] itemArr = forceUpdate.split(",");
                        for (int i = 0; i < itemArr.length; i++) {
                            //用户id以该标记结尾
                            if (AppUtil.isLogin() && (LocalData.INSTANCE.getLoginUser().getUserId() + "").endsWith(itemArr[i])) {
                                return true;
                            }
                        }
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Reaching here means the version gate already passed, so any exception while
                // reading the login state counts as an update being available.
                return of;
            }
        }
    }

    /**
     * Silent background download used on Wi-Fi; it shows no progress and installs directly when
     * finished.
     */
    private void download(String finalUrl) {
        String finalName = "";
        try {
            // Naming the cache file after the URL's MD5 makes the same URL always map to the same
            // APK, so a finished download can be reused instead of fetched again.
            finalName = Md5Util.getMD5(finalUrl) + ".apk";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String finalFilePath = getApkPath() + finalName;
        // The timestamped temporary name keeps partial data apart from the final APK, so the final
        // path only ever holds a completely downloaded file.
        String tempPath = getApkPath() + System.currentTimeMillis() + ".download";
        LogUtil.e(finalFilePath);
        File file = new File(finalFilePath);
        // A cached APK is reused only when FileUtil.isUninatllApkInfo accepts it; otherwise it is
        // downloaded again and replaced by the rename below.
        if (file.exists()) {
            //已存在直接 调用更新流程
            if (FileUtil.isUninatllApkInfo(context, file.getPath())) {
                // Records the time of this install attempt under the "updateApp" key, the same key
                // written by the dialog callbacks.
                ShareUtil.getInstance().saveLong("updateApp", System.currentTimeMillis());
                openFile(context, file);
                return;
            }
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        File tempFile = new File(tempPath);
        // DownloadUtil.download is called from a new thread, so its callbacks are not assumed to
        // be on the UI thread.
        new Thread() {
            public void run() {
                DownloadUtil.get().download(finalUrl,tempFile.getParentFile().getAbsolutePath(),tempFile.getName(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File f) {
                        LogUtil.e("success file.getPath() -> " + f.getPath());
                        // Rename and installer launch are posted to the main looper, because
                        // startActivity and file handling go together with the UI flow there.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Moves the temporary file onto the cached APK path; if the rename
                                // fails the temporary file is removed and nothing is installed,
                                // with no message to the user.
                                if (f.renameTo(file)) {
                                    f.delete();
                                    ShareUtil.getInstance().saveLong("updateApp", System.currentTimeMillis());
                                    openFile(context, file);
                                } else {
                                    f.delete();
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        LogUtil.e("progress -> " + progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        LogUtil.e(e.getMessage());
                        // Failure drops the partial file, so the next attempt starts from a new
                        // temporary name.
                        tempFile.delete();
                    }
                });
            }
        }.start();
    }

    /**
     * 低于最低版本时弹出强制更新对话框
     * @param lowVersionCode 最低版本号
     * @param lowVersionMsg 提示内容
     * @param finalUrl 安装包地址
     * @param verTag 版本标记
     */
    private void updateForce(int lowVersionCode, String lowVersionMsg, String finalUrl,String verTag) {
        // Re-checks with isForce true, so the user-id tags do not limit a forced update; the cache
        // and temp paths are derived the same way as in download.
        if (hasUpdate(lowVersionCode, verTag, true)) {
            String finalName = "";
            try {
                finalName = Md5Util.getMD5(finalUrl) + ".apk";
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            String finalFilePath = getApkPath() + finalName;
            LogUtil.e(finalFilePath);
            String tempPath = getApkPath() + System.currentTimeMillis() + ".download";
            File file = new File(finalFilePath);
            // The APK directory is created up front so the downloader can write the temporary file
            // next to the final one.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // The forced dialog offers only update, cancel or ignore; both cancel and ignore exit
            // the app, so the old version cannot be used past this point.
            Dialog dialog = DialogUtils.createForceUpdateAppDialog(context, "提示", lowVersionMsg, new DialogUtils.onUpdateDialogListener() {
                @Override
                public void onClickUpdate(Dialog dialog) {
                    //文件已下载
                    if (file.exists()) {
                        // An already-cached and accepted APK skips the download entirely and goes
                        // straight to the installer.
                        if (FileUtil.isUninatllApkInfo(context, file.getPath())) {
                            openFile(context, file);
                            // The app exits 3000 ms after the installer is launched, which leaves
                            // the installer time to come to the foreground first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CommBaseApplication.getInstance().appExit();
                                }
                            }, 3000);
                            return;
                        }
                    }
                    // Continues only with a usable context: any non-Activity context, or an
                    // Activity that is neither finishing nor destroyed. Otherwise the click does
                    // nothing and the forced dialog stays open.
                    if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) ) {
                        updateDialog = new UpdateDialog(context, R.style.CustomConfirmDialog);
                        // onCreate is called directly so the dialog's views are bound before the
                        // first timer tick calls its setters; the handler then shows it.
                        updateDialog.onCreate(null);
                        System.currentTimeMillis();
                        // The first tick fires at delay 0 and shows the progress dialog at once;
                        // later ticks every 500 ms redraw it from loadNum.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                sendMsg(MSG_DIALOG_VIEW);
                            }
                        }, 0, 500);
                        // The download runs off the UI thread and reports progress only by writing
                        // loadNum, which the timer-driven handler picks up.
                        new Thread() {
                            public void run() {
                                LogUtil.e("file.getPath() -> " + file.getPath());
                                File tempFile = new File(tempPath);
                                DownloadUtil.get().download(finalUrl,tempFile.getParentFile().getAbsolutePath(),tempFile.getName(), new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(File f) {
                                        LogUtil.e("success file.getPath() -> " + f.getPath());
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Stops the periodic redraw before the dialog is
                                                // dismissed; otherwise the next tick would show it
                                                // again.
                                                timer.cancel();
                                                if (updateDialog != null && updateDialog.isShowing()) {
                                                    updateDialog.dismiss();
                                                }
                                                // After a successful rename the installer opens and
                                                // the app exits 3000 ms later, the same as with a
                                                // cached APK.
                                                if (f.renameTo(file)) {
                                                    f.delete();
                                                    openFile(context, file);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            CommBaseApplication.getInstance().appExit();
                                                        }
                                                    }, 3000);
                                                } else {
                                                    f.delete();
                                                    Toast.makeText(context, "下载失败,请重试", Toast.LENGTH_SHORT).show();
                                                    // Re-showing the forced dialog lets the user retry,
                                                    // since it was dismissed when the download started.
                                                    dialog.show();
                                                }

                                            }
                                        });

                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                        // Written on the download thread without throttling; the
                                        // 500 ms timer sets the actual refresh rate of the dialog.
                                        loadNum = progress;
                                    }

                                    @Override
                                    public void onDownloadFailed(Exception e) {
                                        LogUtil.e(e.getMessage());
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On failure the timer stops, the partial file is
                                                // removed, the progress dialog closes and the forced
                                                // dialog comes back for a retry.
                                                timer.cancel();
                                                tempFile.delete();
                                                if (updateDialog != null && updateDialog.isShowing()) {
                                                    updateDialog.dismiss();
                                                }
                                                ToastUtils.toast("下载失败,请重试");
                                                dialog.show();
                                            }
                                        });
                                    }
                                });
                            }
                        }.start();

                        // The forced dialog closes while the download runs and is shown again only
                        // on failure.
                        dialog.dismiss();
                    }

                }

                @Override
                public void onDisMissLisener() {
                }

                @Override
                public void onCancle(Dialog dialog) {
                    dialog.dismiss();
                    // Saves the dismissal time under the package-name key before exiting; the
                    // automatic-check throttles in update read this same key.
                    ShareUtil.getInstance().saveLong(CommBaseApplication.getInstance().packageName(), System.currentTimeMillis());
                    CommBaseApplication.getInstance().appExit();


                }

                @Override
                public void onIgnore(Dialog dialog) {
                    // Ignore behaves exactly like cancel here: it records the time and exits the
                    // app.
                    dialog.dismiss();
                    ShareUtil.getInstance().saveLong(CommBaseApplication.getInstance().packageName(), System.currentTimeMillis());
                    CommBaseApplication.getInstance().appExit();


                }
            });
            dialog.show();
        }
    }

    /**
     * 检查是否是华为手机
     *
     * @return 开启华为检查且为华为设备时返回true
     */
    private boolean checkHWDevice() {
        // Returns true only when the global config enables this check and the manufacturer or
        // brand equals "huawei", ignoring case; with the flag off the device is never checked.
        String manu = Build.MANUFACTURER;
        String bnd = Build.BRAND;
        LogUtil.e("checkHWDevice manufacturer = " + manu + " brand = " + bnd);

        if (!LocalData.INSTANCE.getAppGlobalConfigDto().getCheckHuawei()) {
            return false;
        } else {
            return manu.equalsIgnoreCase("huawei") || bnd.equalsIgnoreCase("huawei");
        }
    }


    /**
     * Doubles as the handler code for notification progress and as the value reported to
     * onShowUpdateDialog for a forced update.
     */
    private static final int UPDATE_PROGRESS = 1;

    /**
     * 检测更新
     *
     * @param forceCheck true 手动检查，不受弹窗间隔和次数限制 false 自动检查
     * @throws Exception
     */
    public void update(boolean forceCheck) throws Exception {
        // Asks the server for version info with an empty request model; every decision happens
        // asynchronously in the callback, so this method returns before any dialog appears.
        CheckVersionModel checkVersionModel = new CheckVersionModel();
        RestUtil.getZcbPointApi(context).checkVersion(checkVersionModel, new RestCallback<AppVersionDto>() {
            @Override
            public void success(AppVersionDto appVersionDto) {
                // A missing response or an empty download URL ends the check silently and the
                // listener is not called.
                if (appVersionDto == null || appVersionDto.getUrl() == null || appVersionDto.getUrl().length() == 0) {
                    return;
                }

                // The forced path is chosen first when the server's minimum version is above the
                // installed one, regardless of the user-id tags; no other branch runs after it.
                if (hasUpdate(appVersionDto.getLowVersionCode(), appVersionDto.getVerTag(), true)) {
                    //强制升级
                    updateForce(appVersionDto.getLowVersionCode(), appVersionDto.getLowMsg(), appVersionDto.getUrl(), appVersionDto.getVerTag());
                    if (mUpdateListener != null) {
                        mUpdateListener.onShowUpdateDialog(UPDATE_PROGRESS);
                    }
                    return;
                }

                // On matching vendor devices updates are never downloaded here; the user is only
                // sent to the vendor's app market.
                if (checkHWDevice()) {
                    // A manual check always shows the market prompt, even without a newer version
                    // for this user.
                    if (forceCheck) {
                        DialogUtils.showCommConfirmDialogNew(context, "升级", "如需升级，请前往华为应用市场", "立刻前往", "取消", new DialogUtils.OnCommConfirmListener() {
                            @Override
                            public void onSure() {
                                // Opens the market's detail page for this app through an explicit
                                // package; startActivity throws if no activity handles the intent,
                                // and that is not caught.
                                Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                                intent.setPackage("com.huawei.appmarket");
                                intent.putExtra("APP_PACKAGENAME", "com.velvivio.lbpet");//包名
                                context.startActivity(intent);
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                    } else {
                        // An automatic check prompts only when a newer version targets this user,
                        // and it has no interval or count limits.
                        if (hasUpdate(appVersionDto.getVersionCode(), appVersionDto.getVerTag(), false)) {
                            DialogUtils.showCommConfirmDialogNew(context, "升级", "检测到有更新版本，请前往华为应用市场", "立刻前往", "取消", new DialogUtils.OnCommConfirmListener() {
                                @Override
                                public void onSure() {
                                    Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                                    intent.setPackage("com.huawei.appmarket");
                                    intent.putExtra("APP_PACKAGENAME", "com.velvivio.lbpet");//包名
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                        }
                    }

                } else {
                    // Silent path: automatic check, on Wi-Fi, and a newer version that targets
                    // this user. The listener gets 0 because no dialog is shown.
                    if (AppUtil.checkNetworkWifiConnection(context) && hasUpdate(appVersionDto.getVersionCode(), appVersionDto.getVerTag(), false) && !forceCheck) {
                        if (mUpdateListener != null) {
                            mUpdateListener.onShowUpdateDialog(0);
                        }
                        long timeLong = ShareUtil.getInstance().getLong(CommBaseApplication.getInstance().packageName());
                        // Downloads only if nothing was ever dismissed or at least two days have
                        // passed. Example: dismissed 30 hours ago gives 108,000,000 ms, below
                        // 172,800,000, so no download.
                        if (timeLong == 0 || System.currentTimeMillis() - timeLong >= timeDelay) {
                            download(appVersionDto.getUrl());
                        }
                    } else {
                        // Reached on a manual check or when not on Wi-Fi; both strings are passed
                        // through StringUtils.isNotNullString before use.
                        String finalUrl = StringUtils.isNotNullString(appVersionDto.getUrl());
                        String updateFeature = StringUtils.isNotNullString(appVersionDto.getFeature());
                        if (hasUpdate(appVersionDto.getVersionCode(), appVersionDto.getVerTag(), false)) {
                            if (!forceCheck) {
                                long timeLong = ShareUtil.getInstance().getLong(CommBaseApplication.getInstance().packageName());
                                int count = ShareUtil.getInstance().getInt(ZcbContants.INSTANCE.getUpdateKey());
                                LogUtil.e("updateCancel     " + count);

                                // An automatic check is skipped when the last dismissal was under
                                // eight hours ago or the dialog has been dismissed 3 or more
                                // times. Example: dismissed 2 hours ago returns early; count 3
                                // also returns early.
                                if (!(timeLong == 0 || System.currentTimeMillis() - timeLong >= updateTimeDelay) || count >= 3) {
                                    //不展示，直接跳过
                                    if (mUpdateListener != null) {
                                        mUpdateListener.onShowUpdateDialog(0);
                                    }
                                    return;
                                }
                            }

                            // Same cache naming as download, so an APK fetched silently over Wi-Fi
                            // is found and reused when the user later taps update.
                            String finalName = "";
                            try {
                                finalName = Md5Util.getMD5(finalUrl) + ".apk";
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                            String finalFilePath = getApkPath() + finalName;
                            String tempPath = getApkPath() + System.currentTimeMillis() + ".download";
                            LogUtil.e(finalFilePath);
                            File file = new File(finalFilePath);
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            // The optional dialog shows version, feature text and a cover image;
                            // its callbacks handle installing, downloading with notification
                            // progress, and recording dismissals.
                            Dialog dialog = DialogUtils.createUpdateAppDialog(context, appVersionDto.getVersion(), updateFeature, appVersionDto.getCoverUrlSmall(), new DialogUtils.onUpdateDialogListener() {
                                @Override
                                public void onClickUpdate(Dialog dialog) {
                                    //文件已下载
                                    if (file.exists() && FileUtil.isUninatllApkInfo(context, file.getPath())) {
                                        openFile(context, file);
                                    } else {
                                        // loadNum is reset so the 20-point throttle below starts
                                        // from zero for this download.
                                        loadNum = 0;
                                        notificationInit();
                                        System.currentTimeMillis();
                                        File tempFile = new File(tempPath);
                                        new Thread() {
                                            public void run() {
                                                DownloadUtil.get().download(finalUrl, tempFile.getParentFile().getAbsolutePath(),tempFile.getName(), new DownloadUtil.OnDownloadListener() {
                                                    @Override
                                                    public void onDownloadSuccess(File f) {
                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // The progress notification is removed before
                                                                // installing, so it does not stay at its last
                                                                // throttled percentage.
                                                                mNotificationManager.cancel(10);
                                                                if (f.renameTo(file)) {
                                                                    f.delete();
                                                                    openFile(context, file);
                                                                } else {
                                                                    f.delete();
                                                                    Toast.makeText(context, "下载失败,请重试", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });

                                                    }

                                                    @Override
                                                    public void onDownloading(int progress) {
                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // The notification is redrawn only when progress
                                                                // moves more than 20 points past the last drawn
                                                                // value. Example: from 0, updates happen at 21, then
                                                                // 42, 63 and 84.
                                                                if ((progress - loadNum) > 20) {
                                                                    sendMsg(UPDATE_PROGRESS);
                                                                    LogUtil.i("update onProgress " + progress);
                                                                    loadNum = progress;
                                                                }
                                                            }
                                                        });

                                                    }

                                                    @Override
                                                    public void onDownloadFailed(Exception e) {
                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Failure removes the notification and any partial
                                                                // file, then asks the user to retry.
                                                                mNotificationManager.cancel(10);
                                                                if (tempFile.exists()) {
                                                                    tempFile.delete();
                                                                }
                                                                Toast.makeText(context, "下载失败,请重试", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });

                                                    }
                                                });
                                            }
                                        }.start();
                                    }
                                    // The dialog closes right after the tap whether or not a
                                    // download started, and the download goes on in the
                                    // background.
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDisMissLisener() {
                                    LogUtil.e("onDisMissLisnerer");
                                    // Every dismissal saves the time under the package-name key
                                    // that drives both the eight-hour and two-day throttles, plus
                                    // the "updateApp" timestamp.
                                    ShareUtil.getInstance().saveLong(CommBaseApplication.getInstance().packageName(), System.currentTimeMillis());
                                    ShareUtil.getInstance().saveLong("updateApp", System.currentTimeMillis());
                                    if (!forceCheck) {
                                        // Only automatic checks increase the dismissal counter;
                                        // after 3 the automatic prompt stops, while manual checks
                                        // neither count nor are limited by it.
                                        ShareUtil.getInstance().saveInt(ZcbContants.INSTANCE.getUpdateKey(), ShareUtil.getInstance().getInt(ZcbContants.INSTANCE.getUpdateKey()) + 1);
                                    }
                                    if (mUpdateListener != null) {
                                        mUpdateListener.onHideUpdateDialog();
                                    }
                                }

                                @Override
                                public void onCancle(Dialog dialog) {
                                    LogUtil.e("onCancle");
                                    // Cancel records only the "updateApp" time and does not reset
                                    // the throttle key written by the dismiss listener.
                                    ShareUtil.getInstance().saveLong("updateApp", System.currentTimeMillis());
                                    if (mUpdateListener != null) {
                                        mUpdateListener.onHideUpdateDialog();
                                    }
                                }

                                @Override
                                public void onIgnore(Dialog dialog) {
                                    if (mUpdateListener != null) {
                                        mUpdateListener.onHideUpdateDialog();
                                    }
                                }
                            });
                            // Tapping outside closes the dialog, which triggers onDisMissLisener
                            // and therefore the throttle bookkeeping.
                            dialog.setCanceledOnTouchOutside(true);
                            // The dialog is shown only for a live Activity context; for any other
                            // context nothing appears, but the listener below still receives 2.
                            if (context instanceof Activity) {
                                if (!((Activity) context).isDestroyed()) {
                                    dialog.show();
                                }
                            }
                            // Reports 2 even when the dialog was not shown because the context was
                            // not a live Activity.
                            if (mUpdateListener != null) {
                                mUpdateListener.onShowUpdateDialog(2);
                            }

                        } else {
                            // When no update targets this user, cached APKs are cleared so stale
                            // packages do not build up in the APK directory.
                            FileUtil.deleteAllFiles(getApkPath());
                            if (mUpdateListener != null) {
                                mUpdateListener.onShowUpdateDialog(0);

                            }

                        }
                    }
                }
            }

            @Override
            public void error(String code, String errorDesc) {
                // Request errors are only logged; the listener is not called, so callers receive
                // no show or hide event in this case.
                super.error(code, errorDesc);
                LogUtil.e(errorDesc);

            }
        });
    }

    /**
     * Opens the system package installer for the given APK, or shows a "download failed" toast if
     * the file is missing; exceptions from building or starting the intent are printed and
     * swallowed.
     */
    private void openFile(Context context, File file) {
        if (file.exists()) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
                // startActivity from a non-Activity context requires it.
                Intent intent = new Intent();
                // 执行动作
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                // 执行的数据类型
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                LogUtil.e("openFIle -> " + file.getAbsolutePath());
                // The authority must match the FileProvider declared in the manifest, and the APK
                // directory must be covered by its paths, or getUriForFile throws and installation
                // silently does nothing.
                Uri uri = FileProvider.getUriForFile(context, "com.velvivio.lbpet.fileProvider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            ToastUtils.toast("下载失败");
        }

    }

    /**
     * 发送消息
     *
     * @param message 1.下载进度 2，展示更新dialog
     */
    private void sendMsg(int message) {
        // Only the what field is set; the handler reads loadNum itself, so no payload is attached.
        Message msg = new Message();
        msg.what = message;
        handler.sendMessage(msg);
    }


    /**
     * 获取更新安装包的缓存路径
     *
     * @return 安装包目录路径
     */
    private String getApkPath() {
        // Prefers the app-specific external files directory, with the "apk/" subfolder and a
        // trailing slash, so file names can be appended directly.
        String SDPath = "";
        try {
            SDPath = CommBaseApplication.getInstance().getExternalFilesDir("").getAbsolutePath() + "/apk/";
        } catch (Exception e) {
            e.printStackTrace();
            // getExternalFilesDir can return null, for example when external storage is
            // unavailable, which throws here and falls back to the internal files directory with
            // the same "apk/" subfolder.
            SDPath = CommBaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/apk/";
        }

        return SDPath;
    }
}
