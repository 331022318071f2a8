/*
 * Upgrades a BLE device's firmware: it downloads an image into the app cache, scans for the
 * device, connects, and hands the first firmware file found in the cache to the OTA SDK.
 * startOtaUpgrade requires download.hex16 in the cache and then registers a scan callback. A name
 * match stops the scan and connects, and a successful connection starts the SDK transfer using the
 * key saved for that file. SDK progress, error and completion callbacks run on the UI thread and
 * report through OtaUpgradeListener. A 60-second timeout on the main looper cancels the SDK run
 * unless it is cleared first.
 */
package com.velvivio.lbpet.base.ota;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.util.Log;

import com.ota66.sdk.OTASDKUtils;
import com.ota66.sdk.firware.UpdateFirewareCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OtaUpgradeManager implements UpdateFirewareCallBack {

    private static final String TAG = "OtaUpgradeManager";
    /**
     * Progress message reused when scanning starts and again before the transfer.
     */
    private static final String DEFAULT_PROGRESS_TEXT = "\u5347\u7ea7\u5f00\u59cb...";

    private final Activity activity;
    private final OtaUpgradeListener listener;
    /**
     * Holds names, not paths, of firmware files in the cache directory, refilled by searchFile,
     * and only the first entry is upgraded.
     */
    private final List<String> fileList;
    private final String path;
    private final OTASDKUtils otasdkUtils;
    private final OkHttpClient okHttpClient;
    /**
     * Used only for the upgrade timeout, which lets clearTimeoutTimer drop every message it holds.
     */
    private final Handler timeoutHandler;
    private String deviceName;
    /**
     * Set when connecting, and every SDK update call targets this address.
     */
    private String address;

    public OtaUpgradeManager(Activity activity, String deviceName, OtaUpgradeListener listener) {
        this.deviceName = deviceName;
        this.activity = activity;
        this.listener = listener;
        this.fileList = new ArrayList<>();
        this.path = activity.getCacheDir().getPath();
        this.timeoutHandler = new Handler(activity.getMainLooper());
        // The SDK reports back through the UpdateFirewareCallBack methods of this object.
        this.otasdkUtils = new OTASDKUtils(activity, this);
        this.otasdkUtils.setOtaKeyCmd0x74(OTASPUtils.getOtaKeyCmd0x74Mode(activity));
        this.okHttpClient = new OkHttpClient();
    }

    public void startOtaUpgrade() {
        // The readiness check looks only for download.hex16, although searchFile also collects
        // other firmware names.
        File file = new File(path, "download.hex16");
        if (!file.exists()) {
            listener.onUpdate("\u56fa\u4ef6\u672a\u51c6\u5907\u597d,\u8bf7\u7a0d\u540e\u518d\u8bd5", -1);
            return;
        }
        // Refreshes fileList before scanning so the connect callback sees the current cache
        // contents.
        searchFile();
        listener.onUpdate(DEFAULT_PROGRESS_TEXT, 0);
        // The callback is registered before the scan starts so that no result arrives without a
        // handler.
        BandUtil.setBleCallBack(bleCallBack);
        BandUtil.getBandUtil(activity).scanDevice();
        listener.onUpdate("\u5f00\u59cb\u626b\u63cf\u72ac\u724c", 0);
    }

    private final BleCallBack bleCallBack = new BleCallBack() {
        @Override
        public void onScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Advertisers without a name are skipped.
            if (device.getName() == null) return;
            Log.e(TAG, "onScanDevice: " + device.getName() + " " + device.getAddress());
            // Matches either the configured name or PPlusOTA, and the first match stops the scan.
            if (deviceName.equals(device.getName()) || "PPlusOTA".equals(device.getName())) {
                BandUtil.getBandUtil(activity).stopScanDevice();
                connectToDevice(device);
            }
        }

        @Override
        public void onConnectDevice(boolean isConnect) {
            Log.e(TAG, "onConnectDevice: " + isConnect);
            // A failed connection is only logged and never reaches the listener.
            if (isConnect) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUpdate("\u8bbe\u5907\u8fde\u63a5\u6210\u529f,\u5347\u7ea7\u51c6\u5907", 0);
                        Log.e(TAG, "onConnectDevice: file size is " + fileList.size());
                        // Joins the cache directory and the first name, e.g. /c and a.hex16 give
                        // /c/a.hex16.
                        String filePath = path + "/" + fileList.get(0);
                        String fileName = fileList.get(0);
                        Log.e(TAG, "file: " + fileName);
                        startOtaUpgradeProcess(fileName, filePath);
                    }
                });
            }
        }
    };

    private void connectToDevice(BluetoothDevice device) {
        listener.onUpdate("\u5f00\u59cb\u8fde\u63a5\u8bbe\u5907" + device.getName(), 0);
        address = device.getAddress();
        BandUtil.getBandUtil(activity).connectDevice(device.getAddress());
    }

    private void startTimeoutTimer() {
        // Each call posts a new runnable, and only clearTimeoutTimer removes it.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onUpdate("ota\u5347\u7ea7\u8d85\u65f6,\u8bf7\u91cd\u8bd5", -1);
                otasdkUtils.cancleOTA();
            }
        }, 60 * 1000);
    }

    private void clearTimeoutTimer() {
        // A null token removes every pending callback and message on this handler.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Matches by suffix and is case-sensitive, while updateFirmware lowercases the name.
     */
    public static boolean isFirmware(File file) {
        if (file != null) {
            final String name = file.getName();
            if (name.endsWith(".hex16") || name.endsWith(".hex") || name.endsWith(".hexe") || name.endsWith(".res") || name.endsWith(".hexe16")) {
                return true;
            }
        }
        return false;
    }

    private void searchFile() {
        fileList.clear();
        File file = new File(path);
        if (file.exists()) {
            // listFiles returns null when the path is not a readable directory.
            File[] array = file.listFiles();
            if (array != null) {
                for (File item : array) {
                    if (isFirmware(item)) {
                        fileList.add(item.getName());
                    }
                }
            }
        }
    }


    private void startOtaUpgradeProcess(String fileName, String filePath) {
        Log.e(TAG, "startOtaUpgradeProcess: " + fileName + " " + filePath);
        // The key is null when none has been saved for this file name.
        String otaKey = OTASPUtils.getOtaKey(activity, fileName);
        listener.onUpdate(DEFAULT_PROGRESS_TEXT, 0);
        startOtaProcess(otaKey, true, fileName, filePath);
    }

    private void startOtaProcess(String otaKey, boolean save, String fileName, String filePath) {
        otasdkUtils.setOtaKey(otaKey);
        // Saving under the file name lets a later run for the same file reuse the key, and with
        // save false the entry is removed.
        if (save) {
            OTASPUtils.putOtaKey(activity, fileName, otaKey);
        } else {
            OTASPUtils.putOtaKey(activity, fileName, null);
        }
        updateFirmware(fileName, filePath);
        // The timer starts after the update call, so the 60 s window covers the transfer.
        startTimeoutTimer();
    }

    private void updateFirmware(String fileName, String filePath) {
        // Picks the SDK call by lowercased extension: .hex and .hex16 go to updateFirware, .hexe16
        // to updateSecurityFirware, and anything else, including .res and .hexe, to
        // updateResource.
        if (fileName.toLowerCase().endsWith(".hex") || fileName.toLowerCase().endsWith(".hex16")) {
            otasdkUtils.updateFirware(address, filePath);
        } else if (fileName.toLowerCase().endsWith(".hexe16")) {
            otasdkUtils.updateSecurityFirware(address, filePath);
        } else {
            otasdkUtils.updateResource(address, filePath);
        }
    }

    @Override
    public void onError(int error) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The numeric error code itself becomes the message, with type -1.
                listener.onUpdate(error + "", -1);
                clearTimeoutTimer();
            }
        });
    }

    @Override
    public void onProcess(float process) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses width 5 and two decimals, e.g. 7.5 becomes " 7.50", and Locale.ENGLISH
                // keeps the decimal point a dot.
                Log.e(TAG, "onProcess: " + String.format(Locale.ENGLISH, "%5.2f", process) + "%");
                listener.onUpdate(String.format(Locale.ENGLISH, "%5.2f", process) + "%", 0);
            }
        });
    }

    @Override
    public void onUpdateComplete() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completion is the only report with type 1.
                listener.onUpdate("OTA\u5347\u7ea7\u5b8c\u6210\uff0c\u957f\u6309\u72ac\u724c\u91cd\u542f\u751f\u6548", 1);
                otasdkUtils.cancleOTA();
                // Clearing the timer here stops it from firing after success.
                clearTimeoutTimer();
            }
        });
    }

    /**
     * Runs on OkHttp's background thread and writes into the cache directory under fileName,
     * replacing any file with that name. Every listener call is posted to the UI thread.
     */
    public void downloadFirmwareFile(String url, String fileName) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUpdate(e.getMessage(), -1);
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status closes the response and reports failure without writing a
                // file.
                if (!response.isSuccessful()) {
                    response.close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUpdate("\u9a71\u52a8\u4e0b\u8f7d\u5931\u8d25", -1);
                            Log.e(TAG, "\u4e0b\u8f7d\u5931\u8d25");
                        }
                    });
                } else {
                    File file = new File(path, fileName);
                    // Streams the body in 1 KB chunks. On a read or write error the partial file
                    // is deleted and the exception rethrown, so no success is reported.
                    try (FileOutputStream fos = new FileOutputStream(file);
                         InputStream is = response.body().byteStream()) {
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                    } catch (IOException e) {
                        file.delete();
                        throw e;
                    } finally {
                        // Closes the response on both the success and the error path.
                        response.close();
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rescans after the write so fileList includes the new file.
                            searchFile();
                            listener.onUpdate("\u9a71\u52a8\u4e0b\u8f7d\u6210\u529f", 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Across this class, type is -1 for failure, 0 for progress or status, and 1 for completion.
     */
    public interface OtaUpgradeListener {
        void onUpdate(String msg, int type);
    }
}
