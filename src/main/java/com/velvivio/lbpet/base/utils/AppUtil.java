/*
 * Static helpers shared across the app: login and city checks that read the cached user and global
 * configuration from LocalData, network and clipboard queries through system services, QR scanning
 * behind a permission prompt, two coordinate projections, axis-tick computation and Gson-based DTO
 * conversion. Most methods are independent and keep no state. The exceptions are getS, which
 * writes static fields on Md5Util, and noRepeatClick, which disables a view and later re-enables
 * it from a Timer thread by posting back to the main looper. checkHWDevice, getS and
 * isOpenCouponCity read LocalData's global configuration without a null check, so that
 * configuration must be loaded before they run.
 */
package com.velvivio.lbpet.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.zalritra.restlib.core.Md5Util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.mpaas.custom.ScanHelper;
import com.ypx.imagepicker.utils.PPermissionUtils;
import com.velvivio.lbpet.base.bean.MyScanResult;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtil;
import com.velvivio.zcj_common_libs.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 工具类
 */
public class AppUtil {

    /**
     * 判断是否登录
     *
     * @return
     */
    public static boolean isLogin() {
        // Logged in means a cached user exists and the token, as returned through
        // StringUtils.isNotNullString, has non-zero length. The null check on the user comes
        // first, so getToken is never called on a null user.
        if (LocalData.INSTANCE.getLoginUser() == null || StringUtils.isNotNullString(LocalData.INSTANCE.getLoginUser().getToken()).length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 是否是华为设备，并且需要判断华为设备
     *
     * @return
     */
    public static boolean checkHWDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        LogUtil.e("checkHWDevice manufacturer = " + manufacturer + " brand = " + brand);
        // The vendor check applies only when the global config's checkHuawei flag is on; with the
        // flag off the result is false on every device. Manufacturer and brand are each compared
        // case-insensitively, and either one matching is enough.
        if (LocalData.INSTANCE.getAppGlobalConfigDto().getCheckHuawei()) {
            if (manufacturer.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("huawei")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是开通的城市
     *
     * @return
     */
    public static boolean isPoliceUser() {
        if (isLogin()) {
            // A city id of zero or below counts as no city and returns false without consulting
            // the open-city list. A logged-out user also gets false.
            if (LocalData.INSTANCE.getLoginUser().getCityId() > 0) {
                return OpenCityListDto.isOpenCity(LocalData.INSTANCE.getLoginUser().getCityId());
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 根据城市id判断是否有标准版市城市
     *
     * @param cityId
     * @return boolean
     */
    public static boolean isStandardCity(int cityId) {
        // Each isStandardCity variant is just a non-null test on the matching OpenCityListDto
        // lookup.
        return null != OpenCityListDto.getStandardCityDto(cityId);
    }

    /**
     * 根据城市id判断是否有标准版市城市1
     *
     * @param cityId
     * @return boolean
     */
    public static boolean isStandardCity1(int cityId) {
        return null != OpenCityListDto.getStandardCityDto1(cityId);
    }

    /**
     * 根据城市id判断是否有标准版市城市2
     *
     * @param cityId
     * @return boolean
     */
    public static boolean isStandardCity2(int cityId) {
        return null != OpenCityListDto.getStandardCityDto2(cityId);
    }

    /**
     * 根据城市id获取标准版城市
     *
     * @param cityId
     * @return OpenCityListDto
     */
    public static OpenCityListDto getStandardCity(int cityId) {
        return OpenCityListDto.getStandardCityDto(cityId);
    }

    /**
     * 获取对应的城市
     *
     * @param cityId
     * @return
     */
    public static OpenCityListDto getCityDto(int cityId) {
        return OpenCityListDto.getCityDto(cityId);
    }

    /**
     * 根据城市id判断是否是佛山模式的城市
     *
     * @return boolean
     */
    public static boolean isFoshanModCity(int cityId) {
        // True when the mode lookup, called with the fixed mode argument 1, finds an entry for
        // this city.
        return OpenCityListDto.getApiModCityDto(cityId, 1) != null;
    }

    /**
     * 从全局配置设置Md5Util的参数
     */
    public static void getS() {
        // Copies three values from the global config into static fields of Md5Util. These fields
        // are shared process-wide, so Md5Util holds whatever the last call copied, and a later
        // config change has no effect on it until this runs again.
        Md5Util.s = LocalData.INSTANCE.getAppGlobalConfigDto().getS();
        Md5Util.b = LocalData.INSTANCE.getAppGlobalConfigDto().getB();
        Md5Util.h = LocalData.INSTANCE.getAppGlobalConfigDto().getH();
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context or no active network both yield false. Otherwise the answer is the active
        // network's isAvailable flag.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 跳转
     *
     * @param context
     * @param uri
     */
    public static void route(Context context, String uri) {
        if (uri == null) {
            return;
        }
        if (uri.toLowerCase().startsWith("http://") || uri.toLowerCase().startsWith("https://")) {
            return;
        }
        if (uri.toLowerCase().startsWith("zcb://pet-app.example:9999/home")) {
            ARouter.getInstance().build(uri).navigation(context);
        } else {
            ARouter.getInstance().build(uri).navigation(context);
        }
    }


    /**
     * 判断wifi是否可用
     *
     * @param context
     * @return
     */
    public static boolean checkNetworkWifiConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network type is queried. A device with no Wi-Fi info returns false, and
        // the result reflects the Wi-Fi connection alone, regardless of any other active network.
        android.net.NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo == null) {
            return false;
        }
        LogUtil.e(networkInfo.isConnected() + "");

        if (networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * @param context:
     * @param msg:拷贝内容
     * @Description: 复制文本
     */
    public static void copyContent(Context context, String msg) {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces whatever was on the primary clipboard.
        ClipData mClipData = ClipData.newPlainText("text", msg);
        //设置剪贴板的内容
        mClipboardManager.setPrimaryClip(mClipData);
    }

    /**
     * 防止快速重复点击
     *
     * @param context
     * @param target
     * @param replaceTxt
     * @param duration
     */
    public static void noRepeatClick(Context context, View target, boolean replaceTxt, long duration) {
        if (target == null) {
            return;
        }
        // The view is disabled immediately. When replaceTxt is true and the view is a TextView or
        // Button, its label is swapped for a waiting message until the delay ends.
        String originalText = "";
        if (target instanceof TextView) {
            target.setEnabled(false);
            if (replaceTxt) {
                TextView textView = (TextView) target;
                // The current text is captured before it is replaced so the timer can restore it.
                // When replaceTxt is false, finalOriginalText stays empty and is never applied.
                originalText = new String(textView.getText().toString());
                textView.setText("请等待...");
            }
        } else if (target instanceof Button) {
            target.setEnabled(false);
            if (replaceTxt) {
                Button textView = (Button) target;
                originalText = new String(textView.getText().toString());
                textView.setText("请等待...");
            }
        } else {
            target.setEnabled(false);
        }
        String finalOriginalText = originalText;
        // A new Timer fires once after duration milliseconds on its own background thread, so the
        // re-enable and text restore are posted to the main looper through a Handler. With a null
        // context the view stays disabled. Example: a duration of 1500 keeps the view disabled for
        // about 1.5 seconds.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (target != null) {
                    if (context == null) {
                        return;
                    }
                    if (target instanceof TextView) {
                        TextView textView = (TextView) target;
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                target.setEnabled(true);
                                if (!replaceTxt) {
                                    return;
                                }
                                textView.setText(finalOriginalText);
                            }
                        });
                    } else if (target instanceof Button) {
                        Button textView = (Button) target;
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                target.setEnabled(true);
                                if (!replaceTxt) {
                                    return;
                                }
                                textView.setText(finalOriginalText);
                            }
                        });
                    } else {
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                target.setEnabled(true);
                            }
                        });
                    }

                }
            }
        }, duration);
    }

    /**
     * 宠物状态
     *
     * @param status 状态
     * @return String
     */
    public static String getPetStateName(int status) {
        // Maps a pet status code to its display label. Codes other than -1 to 4 and 10, such as 5,
        // return an empty string.
        switch (status) {
            case -1:
                return "已撤回";
            case 0:
                return "未认证";
            case 1:
                return "待审核";
            case 2:
                return "被驳回";
            case 3:
                return "已登记";
            case 4:
                return "已认证";
            case 10:
                return "已注销";
            default:
                return "";
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 asks for basic package info only. The list is scanned in order, and the first
        // package whose name equals the fixed package string returns true.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if ("com.tencent.mm".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Receives the result built from the scanner's returned Intent; it is invoked only after a
     * successful scan.
     */
    public interface ScanResultCallback {
        void onScanSuccess(MyScanResult result);
    }

    /**
     * 扫一扫核心方法
     *
     * @param context 上下文
     */
    public static void toScan3(final Context context, final ScanResultCallback callback) {
        // Camera and read-storage permissions are requested with the given rationale text.
        // ScanHelper starts scanning only after they are granted.
        PermissionUtil.requestPermissionAlert(context, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                ScanHelper.getInstance().scan(context, new ScanHelper.ScanCallback() {
                    @Override
                    public void onScanResult(boolean success, Intent data) {
                        // An unsuccessful scan is dropped without notifying the callback.
                        if (!success) {
                            return;
                        }
                        if (callback != null) {
                            MyScanResult result = new MyScanResult();
                            // When the Intent or its extras are missing, the callback still gets a
                            // MyScanResult with content and type left unset. A missing type extra
                            // on its own becomes 0.
                            if (data != null && data.getExtras() != null) {
                                result.content = data.getStringExtra("content");
                                result.type = data.getIntExtra("type", 0);
                            }
                            callback.onScanSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void permissionDenied() {
                // On denial, a confirm dialog offers to open the app's permission settings through
                // PPermissionUtils; choosing to give up does nothing.
                DialogUtils.showCommConfirmDialogNew(context, "权限申请", "您之前拒绝了本功能需要的权限授权，如果您确认想继续使用，请进入权限设置开启存取权限", "去设置", "放弃", new DialogUtils.OnCommConfirmListener() {
                    @Override
                    public void onSure() {
                        PPermissionUtils noticePermissionUtils = new PPermissionUtils(context);
                        noticePermissionUtils.gotoPermissionSet();
                    }

                    @Override
                    public void onCancle() {
                    }
                });
            }
        }, "扫一扫功能需要使用到相机、文件存储相关权限", new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * 扫一扫核心方法
     *
     * @param context 上下文
     */
    public static void toScan3ByTitleTip(final Context context, String title, String tip, final ScanResultCallback callback) {
        // Same flow as toScan3, but the scanner is started through scan2 with the caller's title
        // and tip. Result handling and the denial dialog are identical.
        PermissionUtil.requestPermissionAlert(context, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                ScanHelper.getInstance().scan2(context, new ScanHelper.ScanCallback() {
                    @Override
                    public void onScanResult(boolean success, Intent data) {
                        if (!success) {
                            return;
                        }
                        if (callback != null) {
                            MyScanResult result = new MyScanResult();
                            if (data != null && data.getExtras() != null) {
                                result.content = data.getStringExtra("content");
                                result.type = data.getIntExtra("type", 0);
                            }
                            callback.onScanSuccess(result);
                        }
                    }
                }, title, tip);
            }

            @Override
            public void permissionDenied() {
                DialogUtils.showCommConfirmDialogNew(context, "权限申请", "您之前拒绝了本功能需要的权限授权，如果您确认想继续使用，请进入权限设置开启存取权限", "去设置", "放弃", new DialogUtils.OnCommConfirmListener() {
                    @Override
                    public void onSure() {
                        PPermissionUtils noticePermissionUtils = new PPermissionUtils(context);
                        noticePermissionUtils.gotoPermissionSet();
                    }

                    @Override
                    public void onCancle() {
                    }
                });
            }
        }, "扫一扫功能需要使用到相机、文件存储相关权限", new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * 扫一扫核心方法
     *
     * @param activity 活动上下文
     */
    public static void toScan(Activity activity) {

        // 动态判断权限的方式
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {// 有权限

            // With all three permissions granted, the capture screen opens and its result returns
            // to the activity's onActivityResult with request code 1000. Otherwise the permissions
            // are requested with code 7, and nothing here starts the scan after they are granted,
            // so the caller has to call toScan again.
            Intent intent = new Intent(activity, CaptureActivity.class);
            activity.startActivityForResult(intent, 1000);
        } else {
            // 1.尚未授予权限;2.用户拒绝过，但也可能禁止了询问选项;3.设备策略禁止;
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
        }
    }

    /**
     * A plain mutable pair of doubles used as the return type of both projection methods. Each
     * method decides which value goes into x and which into y.
     */
    public static class XY {
        public double x;
        public double y;

        public XY() {

        }

        public XY(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Projects longitude and latitude in degrees to planar values. Both angles are converted to
     * radians and a scale c is derived from the fixed constants. The latitude term is c times the
     * log of tan(pi/4 + lat/2) multiplied by a correction factor built from e and sin(lat), and
     * the longitude term is c times the longitude in radians. The latitude-derived value goes into
     * x and the longitude-derived value into y. Any exception yields (-1, -1).
     */
    public static XY MCT84Bl2xy(double lng, double lat) {
        try {
            final double lngRad = lng * Math.PI / 180.0;
            final double latRad = lat * Math.PI / 180.0;
            final double e = Math.sqrt(0.006694380004260925);
            final double ePrime = Math.sqrt(0.006739496756587027);
            final double lngDouble = 0.5235987755982988;
            final double R = 6399593.625803977;
            // N and c depend only on the fixed constants, so they are the same on every call. Only
            // the radian values, sinLatRad, tanTerm and powTerm change with the input.
            final double N = R / Math.sqrt(1.0 + ePrime * ePrime * Math.cos(lngDouble) * Math.cos(lngDouble));
            final double c = N * Math.cos(lngDouble);
            final double sinLatRad = Math.sin(latRad);
            final double tanTerm = Math.tan(Math.PI / 4.0 + latRad / 2.0);
            final double powTerm = Math.pow((1.0 - e * sinLatRad) / (1.0 + e * sinLatRad), e / 2.0);
            final double xc = c * Math.log(tanTerm * powTerm);
            final double yc = c * lngRad;
            LogUtil.e("xc " + xc + " yc " + yc);
            return new XY(xc, yc);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new XY(-1, -1);
        }
    }

    /**
     * Half the span of the projected x axis. With it, longitude 180 maps to x = 20037508.34 and
     * longitude 90 maps to 10018754.17.
     */
    private static final double HALF_EQUATOR = 20037508.34;

    public static XY lonLat2WebMercator(LatLng lonLat) {
        XY xy = new XY();
        // x scales longitude linearly. y first turns latitude into a Mercator angle in degrees
        // with log(tan((90 + lat) * pi / 360)), converted back from radians, and then scales it
        // the same way. Example: latitude 0 gives tan(pi/4) = 1 and log 1 = 0, so y = 0.
        xy.x = HALF_EQUATOR * lonLat.longitude / 180;
        double y = Math.log(Math.tan((90 + lonLat.latitude) * Math.PI / 360)) / (Math.PI / 180);
        xy.y = HALF_EQUATOR * y / 180;

        return xy;
    }

    /**
     * @param cormax    cormin 输入的最大最小坐标
     * @param cornumber 最终输出的坐标个数
     */
    public static void standard(double cormax, double cormin, double cornumber) {
        // Computes evenly spaced, rounded axis tick values covering cormin to cormax in about
        // cornumber steps, and only logs them; nothing is returned. When cormax is not above
        // cormin, it returns right after logging the inputs.
        Log.d("yangbin---", "cormax:--" + cormax + "--cormin:--" + cormin + "--cornumber:--" + cornumber);
        double max = Double.valueOf(cormax);
        double min = Double.valueOf(cormin);
        if (cormax <= cormin) {
            return;
        }
        // The raw step cor is rounded up to a power of ten s, which stays unchanged if cor is
        // already an exact power. The ratio cor / s then picks a multiplier a of 0.1, 0.2, 0.25,
        // 0.5 or 1, and a * s becomes the tick step. Example: cormax 100, cormin 3 and cornumber 5
        // give cor 19.4, s 100, b 0.194, a 0.2 and a step of 20.
        double cor = (cormax - cormin) / cornumber;
        double s = 1;
        if (Math.pow(10, (int) (Math.log(cor) / Math.log(10))) == cor) {
            s = Math.pow(10, (int) (Math.log(cor) / Math.log(10)));
        } else {
            s = Math.pow(10, (int) (Math.log(cor) / Math.log(10)) + 1);
        }
        double a = 1;
        double b = cor / s;
        if (b >= 0.000000 && b <= 0.100000) {
            a = 0.1;
        } else if (b >= 0.100001 && b <= 0.200000) {
            a = 0.2;
        } else if (b >= 0.200001 && b <= 0.250000) {
            a = 0.25;
        } else if (b >= 0.250001 && b <= 0.500000) {
            a = 0.5;
        } else {
            a = 1;
        }
        int cur1 = 0;
        double cor1;
        // cormin is moved down to a multiple of the step, using the ceiling of the absolute value
        // for negatives, and cormax is raised to the next multiple unless it already is one. In
        // the example, 3 / 20 = 0.15 drops to 0, so cormin becomes 0, while 100 / 20 = 5 leaves
        // cormax at 100.
        cor1 = cormin / (a * s);
        cur1 = (int) cor1;
        if (cur1 != cor1) {
            if (cormin < 0) {
                cor1 = (0 - Math.ceil(Math.abs(cor1)));
            } else {
                cor1 = (int) Math.abs(cor1);
            }
            cormin = cor1 * (a * s);
        }

        int cur2 = 0;
        double cur3 = cormax / (a * s);
        cur2 = (int) cur3;
        if (cur2 != cur3) {
            cur2 = (int) (cur3 + 1);
            cormax = cur2 * (a * s);
        }
        // If the rounded range spans fewer steps than requested, the shortfall is split between
        // both ends, with the extra step going to cormax when it is odd. Otherwise cornumber is
        // replaced by the actual step count. In the example the range is exactly 5 steps, so
        // cornumber stays 5.
        double cur5 = (cormax - cormin) / (a * s);
        if (cur5 < cornumber) {
            double cur6 = cornumber - cur5;
            if (cur6 % 2 == 0) {
                cormax = cormax + (int) (cur6 / 2) * (a * s);
                cormin = cormin - (int) (cur6 / 2) * (a * s);
            } else {
                cormax = cormax + (int) (cur6 / 2 + 1) * (a * s);
                cormin = cormin - (int) (cur6 / 2) * (a * s);
            }
        } else {
            cornumber = cur5;
        }
        double c = (cormax - cormin) / (cornumber);
        String all = "";
        double ntem = 1.0;
        double sum = 0.0;
        // Ticks are generated from cormin + c upward until one reaches the original input cormax,
        // so the lower bound itself is not listed. In the example c = 20, and the log lists 20.0,
        // 40.0, 60.0, 80.0 and 100.0.
        while (sum < max) {
            sum = ntem * c + cormin;
            all += String.valueOf(sum) + "---";
            ntem++;

        }
        Log.d("yangbin", "cormax---" + cormax + "--cormin--" + cormin + "--cornumber--" + cornumber + "\n您的坐标依次为:" + all);
    }


    /**
     * 佛山格式的宠物列表转长沙数据格式
     *
     * @param foshanPetLists 佛山格式的宠物列表
     * @return List<PetInformationDto>
     * json对接
     */
    public static List<PetInformationDto> foshanPetList2ChangshaPetList(List<PetRegisterDetailDto.PetListBean> foshanPetLists) {
        // A null input yields a new empty list. Otherwise each element is converted in order, with
        // one Gson round trip per element.
        List<PetInformationDto> changshaPetLists = new ArrayList<>();
        if (foshanPetLists == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < foshanPetLists.size(); i++) {
            changshaPetLists.add(petListBean2PetInformationDto(foshanPetLists.get(i)));
        }
        return changshaPetLists;
    }

    /**
     * 转格式
     *
     * @param petListBean 佛山格式的数据
     * @return PetInformationDto
     * json对接
     */
    public static PetInformationDto petListBean2PetInformationDto(PetRegisterDetailDto.PetListBean petListBean) {
        // Converts by serializing to JSON and parsing that JSON as PetInformationDto. Only fields
        // whose JSON names match carry over; the rest are dropped or left at their defaults.
        Gson gson = new Gson();
        String json = gson.toJson(petListBean);
        return new Gson().fromJson(json, PetInformationDto.class);
    }

    /**
     * 是否是开通新人优惠券的城市
     *
     * @return boolean
     */
    public static boolean isOpenCouponCity(int cityId) {
        // The config holds a comma-separated list of city ids, compared as exact strings, so
        // spaces around an id prevent a match. Example: "12,34" with cityId 34 splits into "12"
        // and "34" and returns true, while cityId 56 returns false.
        String cityStr = (LocalData.INSTANCE.getAppGlobalConfigDto().getOpenCouponCites());
        String[] cities = cityStr.split(",");
        if (cities == null || cities.length == 0) {
            return true;
        }

        boolean isOpen = false;
        for (int i = 0; i < cities.length; i++) {
            if ((cities[i]).equals(cityId + "")) {
                isOpen = true;
            }
        }
        return isOpen;
    }
}
