/*
 * Runs a dog walk as a foreground service: it times the walk, scans Bluetooth for the pet's tag
 * and records location points into a walk model that is cached as it goes. Starting or binding
 * with a "petdto" extra selects the pet and refreshes the notification's tap action. On the first
 * such call only, it also starts a one-second WalkHandler loop and a scan filtered by the card
 * number. A tick adds a second only while the tag was seen within the last 40 seconds; it then
 * records a location at most every ten minutes and saves the model, and every tick updates the
 * notification. Scan callbacks refresh the last-seen time, and the binder exposes the walk state
 * and stop.
 */
package com.velvivio.zcbproject.operation.ui.sports;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.lbpet.base.model.WalkPetAddModel;
import com.velvivio.lbpet.base.utils.LocationCacheManager;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.util.WalkDogCacheManager;
import com.velvivio.zcj_common_libs.notification.NotificationApiCompat;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class WalkDogService extends Service {


    private static final String WALK_DOG_CHANNEL_ID = "walkDogChannelId";

    /**
     * walkStatus keeps a repeated start or bind from restarting the timer and scan while a walk is
     * running.
     */
    private static final int STATUS_STOP = 0;
    private static final int STATUS_WALKING = 1;

    /**
     * Using one request code with FLAG_UPDATE_CURRENT means each updateContentIntent replaces the
     * extras of a single pending broadcast instead of creating another.
     */
    private final static int BROADCAST_REQUEST_CODE = 100;

    private String title = "遛狗时间";
    private int walkStatus = STATUS_STOP;
    private PendingIntent contentIntent;


    /**
     * Created during field initialization, so the handler uses the looper of the thread that
     * constructs the service, which is the main thread for a system-created service.
     */
    private WalkHandler handler = new WalkHandler();

    /**
     * Starts as an empty bean so that calls such as getCardNo have an object to work on before any
     * intent supplies a pet.
     */
    private PetCardParamBean petDto = new PetCardParamBean();

    /**
     * Location points for the current walk. The same list instance is handed to the model, so
     * later points appear in it without being set again.
     */
    private final List<WalkPetAddModel.WalkPetDetailAddModelListBean> walkDogLocationRecordList = new ArrayList<>();
    private static final int NOTIFY_ID = 1000;//通知id
    private NotificationManager nm;//通知管理器

    private NotificationApiCompat mNotificationApiCompat;

    private IBinder mBinder = new WalkDogBinder();
    /**
     * One model instance is refilled on every getWalkPetModel call, so callers receive the same
     * object that later ticks keep changing.
     */
    WalkPetAddModel model = new WalkPetAddModel();
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A bind without an intent only returns the binder and leaves the walk state untouched.
        if(intent==null)
            return mBinder;

        LogUtil.d("onBind intent:" + intent);

        // Only a PetCardParamBean replaces the current pet. Any other extra, or none, keeps the
        // previous one.
        Serializable serializable = intent.getSerializableExtra("petdto");

        if (serializable instanceof PetCardParamBean)
            this.petDto = (PetCardParamBean) serializable;

        if (petDto == null) {
            petDto = new PetCardParamBean();
            return mBinder;
        }
        // The tap action and notification are refreshed even when a walk is already running, so a
        // newly passed pet takes effect while the timer continues.
        updateContentIntent();
        updateNotification(handler.time);


        // Second and later calls stop here, so timing is not restarted and the elapsed time keeps
        // accumulating.
        if (walkStatus == STATUS_WALKING) {
            LogUtil.d("onStartCommand STATUS_WALKING  return ");
            return mBinder;
        }
        walkStatus = STATUS_WALKING;

        handler.startTiming();

        // Seeding the last-seen time with now gives a 40-second window in which ticks count before
        // any scan result arrives.
        handler.lastScanBluetoothTime = System.currentTimeMillis();

        // The scanner's filter name is set to the card number, and every non-empty batch result is
        // then treated as a sighting of the pet's tag.
        ScannerManager.Companion.getInstance().setFilterName(petDto.getCardNo());
        ScannerManager.Companion.getInstance().startScan();
        return mBinder;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("onCreate");

        // The location listener caches a fix only if it has positive latitude and longitude and a
        // non-empty city. recordLocation reads these cached values, so each point reuses the last
        // accepted fix.
        LocationUtils.getInstances().initLocation(this, null);

        LocationUtils.getInstances().setLocationDataLisnener(new LocationUtils.LocationDataLisnener() {

            @Override
            public void LocationData(LocationUtils.LocationMoudel locationMoudel) {
                if(locationMoudel!=null && locationMoudel.getLatitude()>0 && locationMoudel.getLongitude()>0 && !TextUtils.isEmpty(locationMoudel.getCity())){
                    LocationCacheManager.INSTANCE.saveLocationCityName(locationMoudel.getCity());
                    LocationCacheManager.INSTANCE.saveLatitude(locationMoudel.getLatitude());
                    LocationCacheManager.INSTANCE.saveLongitude(locationMoudel.getLongitude());
                }
            }
        });





        // The service goes foreground here in onCreate, before any start command is handled.
        initNotification();


        ScannerManager.Companion.getInstance().init(this);
        // scanCallback is a field initialized at construction, so it already exists when it is
        // registered here.
        ScannerManager.Companion.getInstance().setCallback(scanCallback);


    }

    private synchronized void initNotification() {
        LogUtil.d("initNotification");
        nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        updateContentIntent();

        int iconRes = R.mipmap.ic_launcher;

        // Ongoing, minimum priority and alert-once, so the per-second text updates do not alert
        // again. The initial text shows zero elapsed time.
        mNotificationApiCompat = new NotificationApiCompat.Builder(this, nm, WALK_DOG_CHANNEL_ID, "遛狗通知", iconRes)
                .setContentIntent(contentIntent)
                .setContentText("00:00:00")
                .setContentTitle(title)
                .setTicker(getString(R.string.app_name))
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MIN)
                .setOnlyAlertOnce(true)
                .builder();
        mNotificationApiCompat.startForeground(this, NOTIFY_ID);
        mNotificationApiCompat.notify(NOTIFY_ID);

    }

    private void updateContentIntent() {
        // Tapping the notification sends a broadcast to WalkDogReceiver carrying the current pet,
        // rather than opening an activity.
        Intent intent = new Intent(this, WalkDogReceiver.class);
        intent.putExtra("petdto", petDto);
        contentIntent = PendingIntent.getBroadcast(this, BROADCAST_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A null intent, as on a sticky restart, returns without changing any state.
        if(intent==null)
            return START_STICKY;

        Serializable serializable = intent.getSerializableExtra("petdto");

        if (serializable instanceof PetCardParamBean)
            this.petDto = (PetCardParamBean) serializable;

        if (petDto == null) {
            petDto = new PetCardParamBean();
            return START_STICKY;
        }
        updateContentIntent();
        updateNotification(handler.time);


        if (walkStatus == STATUS_WALKING) {
            LogUtil.d("onStartCommand STATUS_WALKING  return ");
            return START_STICKY;
        }
        walkStatus = STATUS_WALKING;

        handler.startTiming();

        handler.lastScanBluetoothTime = System.currentTimeMillis();

        ScannerManager.Companion.getInstance().setFilterName(petDto.getCardNo());
        ScannerManager.Companion.getInstance().startScan();

        LogUtil.d("onStartCommand intent:" + intent);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private synchronized void updateNotification(long time) {
        if (mNotificationApiCompat == null) {
            return;
        }
        // The handler's counted milliseconds are formatted as the notification text.
        String timeStr = DateUtil.formatTime(time);

        mNotificationApiCompat.updateNotification(NOTIFY_ID, title, timeStr, contentIntent);
    }


    /**
     * Refills the shared model from the handler: start time, stop time (0 until stopTiming runs)
     * and motion time. Motion time is the counted tick time, not wall-clock duration. For example,
     * in a 10-minute walk where the tag goes unseen for 2 minutes, the first 40 of those seconds
     * still count, so motion time is about 520000 ms.
     */
    private WalkPetAddModel getWalkPetModel(){
        model.setPetNo(petDto.getPetNo());
        model.setStartTime(handler.startTime);

        model.setEndTime(handler.stopTime);

        model.setMotionMs(handler.time);
        model.setWalkPetDetailAddModelList(walkDogLocationRecordList);

        return model;
    }


    /**
     * Nothing is saved until at least one second has been counted. The end time written is the
     * save moment, and it overwrites the stop time on the shared model.
     */
    private void saveToFile(){

        WalkPetAddModel petModel =getWalkPetModel() ;

        if(petModel.getMotionMs()<=0){
            return;
        }
        petModel.setEndTime(System.currentTimeMillis());

        WalkDogCacheManager.INSTANCE.saveWalkDogModel(petModel);
    }

    /**
     * Each point takes the cached coordinates rather than a fresh fix. Recording a point also
     * restarts the ten-minute record interval.
     */
    private void recordLocation(){

        WalkPetAddModel.WalkPetDetailAddModelListBean bean = new WalkPetAddModel.WalkPetDetailAddModelListBean();
        bean.setLatitude(LocationCacheManager.INSTANCE.getLatitude());
        bean.setLongitude(LocationCacheManager.INSTANCE.getLongitude());
        bean.setRecordTime(System.currentTimeMillis());
        walkDogLocationRecordList.add(bean);

        // The handler sets this value before it calls here. This assignment covers calls from the
        // scan callback and the binder.
        handler.lastRecordLocationTime = bean.getRecordTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the service also stops location updates, scanning and timing.
        stopWalkDog();
    }

    /**
     * Resetting walkStatus lets the next start run startTiming again, which sets the time back to
     * zero. stopSelf ends the service only once no client is still bound.
     */
    private void stopWalkDog() {
        walkStatus = STATUS_STOP;
        LocationUtils.getInstances().stopLocation();

        ScannerManager.Companion.getInstance().stopScan();

        handler.stopTiming();

        if(mNotificationApiCompat!=null)
            mNotificationApiCompat.stopForeground(this);

        stopSelf();
    }


    class WalkHandler extends Handler {
        /**
         * Each counted tick adds exactly this amount to time, so the walk time moves in whole
         * seconds.
         */
        private static final long DELAY_TIME = 1000;
        private static final int MSG_TIMING = 10000;

        private long time = 0;
        /**
         * 0 until a walk starts. It is then set at start and on each non-empty batch scan.
         */
        private long lastScanBluetoothTime = 0;
        /**
         * Marks the first real tag sighting, which triggers the first location record.
         */
        private long firstScanBluetoothTime = 0;
        /**
         * Stays 0 until the first recordLocation, so the ten-minute rule does nothing before the
         * tag is first seen.
         */
        private long lastRecordLocationTime = 0;
        private long stopTime = 0;
        private long startTime = 0;

        void startTiming() {
            LogUtil.d("startTimming");
            startTime = System.currentTimeMillis();
            time = 0;
            // Pending ticks are removed before sending, so two loops cannot run at once and double
            // the count.
            removeMessages(MSG_TIMING);
            sendEmptyMessage(MSG_TIMING);
        }

        void stopTiming() {
            LogUtil.d("stopTimming");
            stopTime = System.currentTimeMillis();
            // Removing the pending message ends the self-rescheduling loop.
            removeMessages(MSG_TIMING);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TIMING) {

                // For example, a tag last seen 35 s ago counts the tick, while one seen 41 s ago
                // does not. The notification is still refreshed and the next tick scheduled either
                // way.
                if (lastScanBluetoothTime > 0 && System.currentTimeMillis() - lastScanBluetoothTime <=40000) {
                    time += DELAY_TIME;

                    if (lastRecordLocationTime > 0 && System.currentTimeMillis() - lastRecordLocationTime >= 600000) {
                        lastRecordLocationTime = System.currentTimeMillis();
                        recordLocation();
                    }
                    saveToFile();
                }

                LogUtil.d(" 计时 " + time);
                updateNotification(time);
                // The tick reschedules itself, so the loop runs until stopTiming removes the
                // message.
                sendEmptyMessageDelayed(MSG_TIMING, DELAY_TIME);
            }
        }
    }

    class WalkDogBinder extends Binder implements IWalkDog {

        @Override
        public void stopWalkDog() {
            WalkDogService.this.stopWalkDog();
            // After stopping, one final location point is appended to the list the model holds.
            WalkDogService.this.recordLocation();
        }

        @Override
        public long getWalkTime() {
            return handler.time;
        }

        @Override
        public boolean isDogFarAway() {

            // Reports far away when the tag was last seen more than 40 seconds ago. When the
            // last-seen time is 0, it reports far away once more than 60 seconds have passed since
            // startTime.
            if (handler.lastScanBluetoothTime > 0 && System.currentTimeMillis() - handler.lastScanBluetoothTime <= 40000) {
                return false;
            }else if(handler.lastScanBluetoothTime > 0 && System.currentTimeMillis() - handler.lastScanBluetoothTime > 40000){
                LogUtil.d("中间有"+"40秒没检测到狗牌 狗牌不在附近!");
                return true;
            }else if(System.currentTimeMillis() - handler.startTime > 60000){
                LogUtil.d("开始后60秒内没检测到狗牌 狗牌不在附近!");
                return true;
            }
            return false;

        }

        @Override
        public WalkPetAddModel getWalkPetModel() {
            return WalkDogService.this.getWalkPetModel();
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // Single results are only logged. Only batch results refresh the last-seen time.
            LogUtil.d("onScanResult 扫描到设备: " + result + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss S").format(new Date()) + " time:" + System.currentTimeMillis());
        }

        @Override
        public void onBatchScanResults(final List<ScanResult> results) {
            LogUtil.d("扫描到设备: " + results + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date()));

            // Any non-empty batch counts as a sighting and keeps ticks counting for the next 40
            // seconds.
            if (results != null && results.size() > 0) {

                handler.lastScanBluetoothTime = System.currentTimeMillis();

                // Only the first sighting records a location here, and that point also starts the
                // ten-minute record timer.
                if (handler.firstScanBluetoothTime == 0) {
                    handler.firstScanBluetoothTime = handler.lastScanBluetoothTime;
                     recordLocation();
                }
            }

        }

        @Override
        public void onScanFailed(final int errorCode) {

            // A failure is only logged. Ticks then stop counting once the 40-second window since
            // the last sighting runs out.
            LogUtil.d("onScanFailed:errorCode " + errorCode + " ");
        }
    };


}
