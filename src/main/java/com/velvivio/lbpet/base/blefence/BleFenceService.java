/*
 * Runs as a foreground service that scans for iBeacon tags and decides when a registered pet tag
 * has left range. onStartCommand posts an ongoing notification and calls startScan, which loads
 * the saved card list, registers a listener with BlueToothUtils and starts a 30-second timer. The
 * listener records in searchLabel when each beacon name was last seen. Each timer tick compares
 * those times against the cards and counts consecutive misses per label. Once a label is missed
 * enough times, the tick notifies with the pet names and stops scanning, while onDestroy tears
 * down the handler, scanning and timer.
 */
package com.velvivio.lbpet.base.blefence;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.R;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.zcbproject.common.dto.SearchLabelDto;
import com.velvivio.lbpet.base.event.BasicBleInfoEvent;
import com.velvivio.lbpet.base.iBeaconClass;
import com.velvivio.lbpet.base.utils.BlueToothUtils;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleFenceService extends Service {

    /**
     * Holds a snapshot of searchLabel taken at the start of each timer tick, so the comparison
     * loop works on a fixed copy while the listener keeps updating the original.
     */
    private ArrayList<SearchLabelDto> copyLable = new ArrayList<>();

    /**
     * 是否已开启蓝牙扫描
     */
    private static boolean scan = false;
    /**
     * 标签设备
     */
    public static ArrayList<PetCardNoDto> petCardNoList = new ArrayList<>();
    /**
     * 扫描到的蓝牙设备集合
     */
    private ArrayList<SearchLabelDto> searchLabel = new ArrayList<>();

    /**
     * 围栏判断定时任务
     */
    private TimerTask fenceTimerTask;

    /**
     * 离开围栏的宠物名称
     */
    private String petName = "";

    /**
     * Created on the first startScan and reused by later calls, and onDestroy clears it.
     */
    private BlueToothUtils.OnBlueToothListener onBlueToothListener = null;


    /**
     * 是否已开启蓝牙扫描
     */
    public static boolean isScan() {
        return scan;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent notificationClick = new Intent(BleFenceService.this, BasicBleFenNotificationClickReceiver.class);
        // Tapping the notification broadcasts to BasicBleFenNotificationClickReceiver.
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request code 101 and updates
        // its extras.
        PendingIntent bleFenReceiver = PendingIntent.getBroadcast(BleFenceService.this, 101, notificationClick, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "202";
            String CHANNEL_ONE_NAME = "蓝牙围栏";
            // On Android 8+ a notification only shows once its channel exists, so this channel is
            // registered below with the same id "202" that the builder uses.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            notificationChannel.canBypassDnd();//可否绕过，请勿打扰模式
            notificationChannel.enableLights(false);//关闭闪光
            notificationChannel.setLockscreenVisibility(-1);//锁屏不显示通知内容
            notificationChannel.getAudioAttributes();
            notificationChannel.getGroup();
            notificationChannel.setBypassDnd(true);//设置可绕过，请勿打扰模式
            notificationChannel.setVibrationPattern(new long[]{100, 100, 200});
            notificationChannel.shouldShowLights();

            Notification.Builder builder = new Notification.Builder(this, CHANNEL_ONE_ID);
            builder.setContentText("蓝牙围栏服务正在运行");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentIntent(bleFenReceiver);
            notification = builder.build();
            builder.setPriority(Notification.PRIORITY_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
        } else {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentText("蓝牙围栏服务正在运行");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentIntent(bleFenReceiver);
            notification = builder.build();
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        //让该service前台运行，避免手机休眠时系统自动杀掉该服务
        //如果 id 为 0 ，那么状态栏的 notification 将不会显示。
        startForeground(1, notification);
        manager.notify(1, notification);
        startScan();
        // If the system kills the service, it restarts it and redelivers the last intent, so
        // onStartCommand and startScan run again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Pending restarts are dropped first so that a delayed startBlueTooth cannot run after
        // scanning has been stopped.
        restartHandler.removeCallbacksAndMessages(null);
        BlueToothUtils.getInstances().stopBlueTooth();
        if (fenceTimerTask != null) {
            // The timer is cancelled only when a task exists, and startFenceTimer always creates
            // both together.
            timer.cancel();
            timer = null;
            fenceTimerTask.cancel();
            fenceTimerTask = null;
        }
        if (onBlueToothListener != null) {
            onBlueToothListener = null;
        }
        scan = false;
        super.onDestroy();
    }

    private void getPetCardData() {
        // When the key is empty the list stays cleared, so the timer checks no card at all;
        // otherwise the list is replaced by the parsed one.
        petCardNoList.clear();
        String PetCardList = ShareUtil.getInstance().get("pet_card_no_list");
        if (!TextUtils.isEmpty(PetCardList) && PetCardList != null) {
            Gson gson = new Gson();
            petCardNoList = gson.fromJson(PetCardList, new TypeToken<List<PetCardNoDto>>() {
            }.getType());
        }
    }

    /**
     * 开启扫描蓝牙
     */
    private void startScan() {
        if (onBlueToothListener == null) {
            onBlueToothListener = new BlueToothUtils.OnBlueToothListener() {
                @Override
                public void startOk() {
                    LogUtil.e("==================>startOk");
                }

                @Override
                public void iBeaconInfo(String iBeaconName, int RSSI, byte[] scanRecord, BluetoothDevice device) {
                    // Advertisements without a name are ignored, so they never enter searchLabel.
                    if (iBeaconName == null) {
                        return;
                    }
                    iBeaconClass.iBeacon iBeacon = iBeaconClass.fromScanData(device, RSSI, scanRecord);
                    //实时更新蓝牙标签信息
                    if (petCardNoList.size() > 0) {
                        // Only the first card's tag posts a BasicBleInfoEvent with the beacon's
                        // power value; other names just update their sighting times.
                        if (iBeacon.name.equals(petCardNoList.get(0).getBluetoothLabel())) {
                            EventBus.getDefault().post(new BasicBleInfoEvent(iBeacon.power));
                        }
                    }
                    // Distance is formatted with at most two decimals, so 1.236 becomes "1.24",
                    // and it is computed only when a name is first added.
                    DecimalFormat df = new DecimalFormat("0.##");
                    AtomicBoolean status = new AtomicBoolean();
                    status.set(false);
                    // A name already in the list only gets its time refreshed and leaves
                    // findDeviceTime untouched, so findDeviceTime marks the last new name rather
                    // than the last sighting.
                    for (int i = 0; i < searchLabel.size(); i++) {
                        if (iBeaconName.equals(searchLabel.get(i).getiBeaconName())) {
                            status.set(true);
                            SearchLabelDto searchLabelDto = searchLabel.get(i);
                            searchLabelDto.setTime(System.currentTimeMillis());
                            searchLabel.set(i, searchLabelDto);
                            LogUtil.e("==================>" + searchLabel.get(i).getiBeaconName() + " " + DateUtil.getFromTime(searchLabel.get(i).getTime()));
                        }
                    }
                    if (!status.get()) {
                        SearchLabelDto searchLabelDto = new SearchLabelDto();
                        searchLabelDto.setiBeaconName(iBeaconName);
                        searchLabelDto.setTime(System.currentTimeMillis());
                        searchLabelDto.setDistance(df.format(iBeaconClass.calculateAccuracy(iBeacon.txPower, iBeacon.rssi)));
                        searchLabel.add(searchLabelDto);
                        findDeviceTime = System.currentTimeMillis();
                        LogUtil.e("==================>" + searchLabelDto.getiBeaconName() + " " + DateUtil.getFromTime(searchLabelDto.getTime()));
                    }
                }

                @Override
                public void blueOff() {
                    LogUtil.e("==================>blueOff");
                }
            };
        }
        // The card list is reloaded on every startScan before scanning begins, so the timer's
        // first tick sees the currently saved list.
        getPetCardData();
        BlueToothUtils.getInstances().setOnIBeaconInfo(onBlueToothListener);
        BlueToothUtils.getInstances().startBlueTooth();
        //实时扫描开关
        startFenceTimer();
        findMyDeviceTime = System.currentTimeMillis();
        scan = true;
    }

    /**
     * 上次扫描到新iBeacon的时间
     */
    private long findDeviceTime;

    private long findMyDeviceTime;

    Timer timer = null;

    private Handler restartHandler = new Handler();


    /**
     * Misses in a row, one count per label. A label seen in time resets only its own count.
     */
    HashMap<String, Integer> count = new HashMap<>();

    /**
     * 开启判断定时器
     */
    private void startFenceTimer() {
        // Cancelling the old timer keeps repeated startScan calls from running two fence checks at
        // once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        fenceTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The tick body is handed to CommBaseApplication.runOnUiThread rather than run
                // directly on the Timer thread.
                CommBaseApplication.runOnUiThread(()->{
                    copyLable.clear();
                    copyLable.addAll(searchLabel);
                    // isout becomes true if any card reaches the miss limit on this tick.
                    boolean isout = false;
                    for (int i = 0; i < petCardNoList.size(); i++) {
                        // A card counts as missed unless some sighting of its label is at most
                        // 30000 ms old. For example, a label last seen 31 s ago is a miss, while
                        // one seen exactly 30 s ago is not.
                        boolean hasOut = true;
                        for (int j = 0; j < copyLable.size(); j++) {
                            if (petCardNoList.get(i).getBluetoothLabel().equals(copyLable.get(j).getiBeaconName())) {
                                LogUtil.e(petCardNoList.get(i).getBluetoothLabel() + "          " + copyLable.get(j).getiBeaconName() + "  time=" + (System.currentTimeMillis() - copyLable.get(j).getTime()));
                            }
                            if (petCardNoList.get(i).getBluetoothLabel().equals(copyLable.get(j).getiBeaconName()) && System.currentTimeMillis() - copyLable.get(j).getTime() <= 30000) {
                                hasOut = false;
                            }
                        }
                        String label = petCardNoList.get(i).getBluetoothLabel();
                        Integer misses = count.get(label);
                        if (hasOut) {
                            count.put(label, misses == null ? 1 : misses + 1);
                            LogUtil.e("hasOut is true " + label + " count " + count.get(label));
                            // Each label takes three ticks of misses, about 90 s after its last
                            // sighting, before its state becomes 2.
                            if (count.get(label) >= 3) {
                                petCardNoList.get(i).setPetState(2);
                                // Names are appended with a leading "、", so two departed pets give
                                // a string such as "、A、B".
                                petName += "、" + petCardNoList.get(i).getPetName();
                                isout = true;
                            }
                        } else {
                            count.remove(label);
                        }
                    }
                    // When any card is out, the joined names go into one notification, all counts
                    // reset, scanning stops and petName is cleared. The timer keeps running and
                    // searchLabel is kept, so later ticks still see the old sighting times.
                    if (isout) {
                        CommBaseApplication.getInstance().showNotification(petName);
                        LogUtil.e("蓝牙扫描已主动关闭");
                        count.clear();
                        BlueToothUtils.getInstances().stopBlueTooth();
                        petName = "";
                    } else {
                        // findDeviceTime stays 0 until the first new name is seen, so no idle
                        // restart happens before then.
                        if (findDeviceTime != 0) {
                            //蓝牙超过一分钟未采集到新设备，重启蓝牙扫描
                            if (System.currentTimeMillis() - findDeviceTime >= 60000) {
                                LogUtil.e("蓝牙扫描已被动关闭");
                                //关闭蓝牙扫描
                                BlueToothUtils.getInstances().stopBlueTooth();
                                // The restart waits 1 s after stopping. Clearing searchLabel makes
                                // every tag count as new again, and all cards read as missed until
                                // their tags are seen. findDeviceTime is not reset, so if no tag
                                // appears, the next tick repeats the stop and restart.
                                restartHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //清空扫描到的标签
                                        searchLabel.clear();
                                        copyLable.clear();
                                        //开启新的蓝牙扫描监听
                                        BlueToothUtils.getInstances().startBlueTooth();

                                    }
                                }, 1000);
                            }
                        }
                    }
                });
            }
        };
        // The first check runs 30 s after start, then every 30 s after that.
        timer.schedule(fenceTimerTask, 30000, 30000);
    }

    /**
     * 超过一段距离
     */
    private boolean outDistance() {
        // Marks each card whose lastSaveTime is more than 120000 ms ago as state 2 and appends its
        // name to petName. For example, a card saved 125 s ago is out, while one saved exactly 120
        // s ago is not. An exception from one card is swallowed so the loop goes on to the next.
        boolean isOut = false;
        long newTime = System.currentTimeMillis();
        //对比离开时间
        for (int i = 0; i < petCardNoList.size(); i++) {
            //计算离开蓝牙范围已有多长时间
            if (petCardNoList.size() > 0) {
                try {
                    long hasOut = newTime - petCardNoList.get(i).getLastSaveTime();
                    if (hasOut > 120000) {
                        isOut = true;
                        petCardNoList.get(i).setPetState(2);
                        petName += "、" + petCardNoList.get(i).getPetName();
                    }
                } catch (Exception e) {
                }
            }
        }
        return isOut;
    }
}
