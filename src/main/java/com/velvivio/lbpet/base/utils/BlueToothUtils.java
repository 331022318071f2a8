/*
 * Wraps Bluetooth LE scanning behind one lazily created shared instance and forwards scan results
 * and adapter on/off changes to a single listener. iniBlueTooth must run first: it fetches the
 * adapter and registers a receiver for adapter state changes on the given activity. startBlueTooth
 * scans at once when the adapter is enabled. Otherwise it asks the adapter to enable itself, and
 * the receiver starts the scan when the STATE_ON broadcast arrives. stopBlueTooth ends the scan,
 * and unRegisterBroadCast removes the receiver and drops the stored activity.
 */
package com.velvivio.lbpet.base.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.velvivio.zcj_common_libs.utils.LogUtil;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;

public class BlueToothUtils{
    private static BlueToothUtils blueToothUtils;
    private Activity mActivity;
    private static final String TAG = "BlueToothUtils";
    private OnBlueToothListener mOnBlueToothListener;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Creates the shared instance on the first call; every later call returns that same object, so
     * the adapter, listener and activity are shared by all callers.
     */
    public static BlueToothUtils getInstances(){
        if (blueToothUtils == null){
            blueToothUtils = new BlueToothUtils();
        }
        return blueToothUtils;
    }
    public void iniBlueTooth(Activity mActivity){
        this.mActivity = mActivity;
        BluetoothManager bluetoothManager =  (BluetoothManager) mActivity.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        IntentFilter filter =new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        mActivity.registerReceiver(mStatusReceive,filter);
    }

    public void startBlueTooth(){
        // If this is called before iniBlueTooth, the adapter is still null and the call only logs.
        if (mBluetoothAdapter == null){
            LogUtil.e("mBluetoothAdapter is null");
            return;
        }
        if (mBluetoothAdapter.isEnabled()){//判断是否开启蓝牙
            mBluetoothAdapter.startLeScan(mLeScanCallback);//扫描
            if (mOnBlueToothListener!=null){
                mOnBlueToothListener.startOk();
            }
        }else {
            // Enabling is asynchronous. Scanning and startOk happen later in mStatusReceive, once
            // the adapter reports STATE_ON.
            mBluetoothAdapter.enable();//打开蓝牙
        }
    }

    public void stopBlueTooth(){
        if (mBluetoothAdapter!=null){
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * Offers to open the system Bluetooth settings; cancel just dismisses the dialog.
     */
    private void showDialog(Activity activity) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setMessage("请先开启蓝牙后设置");
        confirmDialog.setNoOnclickListener("取消",()->{
            confirmDialog.dismiss();
        });
        confirmDialog.setYesOnclickListener("去设置",()->{
            activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            confirmDialog.dismiss();
        });
        confirmDialog.show();

    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            // 收到的广播信息
            if (mOnBlueToothListener != null){
                // The device name can be null for devices that advertise none. The raw
                // advertisement bytes are passed through unparsed.
                mOnBlueToothListener.iBeaconInfo(device.getName(),rssi,scanRecord,device);
            }
        }
    };
    private BroadcastReceiver mStatusReceive =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null){
                return;
            }
            if (intent.getAction() == null){
                return;
            }
            switch (intent.getAction()){
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing state extra reads as 0, which matches neither STATE_ON nor
                    // STATE_OFF and is ignored. Intermediate states such as turning on are ignored
                    // too.
                    int state= intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,0);
                    LogUtils.i(TAG,"当前状态值："+state);
                    switch (state){
                        case BluetoothAdapter.STATE_ON:
                            mBluetoothAdapter.startLeScan(mLeScanCallback);
                            if (mOnBlueToothListener != null){
                                mOnBlueToothListener.startOk();
                            }
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            if (mOnBlueToothListener != null){
                                mOnBlueToothListener.blueOff();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 蓝牙的接口
     */
    public interface OnBlueToothListener{
        void iBeaconInfo(String name,int rssi,byte[] scanrecord,BluetoothDevice device);
        void startOk();
        void blueOff();
    }
    /**
     * Replaces any previous listener. While it is null, scan results and state changes are still
     * received but reported to no one.
     */
    public void setOnIBeaconInfo(OnBlueToothListener mOnBlueToothListener){
        this.mOnBlueToothListener = mOnBlueToothListener;
    }

    public void unRegisterBroadCast(Activity activity){
        if(mStatusReceive != null){
            // The receiver was registered on the activity given to iniBlueTooth, so that same
            // activity must be passed here. unregisterReceiver throws IllegalArgumentException for
            // a receiver that is not registered on it.
            activity.unregisterReceiver(mStatusReceive);
        }
        // The stored activity is cleared only if it is the one passed in.
        if (this.mActivity == activity){
            this.mActivity = null;
        }
    }
}
