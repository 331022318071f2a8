/*
 * Wraps the Nordic BLE scanner-compat library behind one process-wide instance. init stores a
 * Context, and checkPermission checks Bluetooth and location permissions for the running SDK
 * level. startScan and stopScan start and end a low-latency scan using the stored filters. Results
 * reach the private scanCallback, which narrows batches by the optional nameFilterReg regex and
 * forwards everything to the public callback. init must run before startScan, filters and callback
 * are set before a scan starts, and mIsScanning pairs each start with one stop.
 */
package com.velvivio.lbpet.component.bluetooth.scanner

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class ScannerManager {
    companion object {
        /**
         * Created on the first getInstance call under a lock, so concurrent first callers all get
         * the same instance.
         */
        private val sInstance: ScannerManager by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
            ScannerManager()
        }

        fun getInstance(): ScannerManager = sInstance
    }

    /**
     * startScan reads this lateinit field, so calling startScan before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * True only between a started scan and stopScan; it turns a second startScan into a no-op and
     * makes stopScan skip when no scan is running.
     */
    private var mIsScanning = false
    private val REQUEST_PERMISSION_REQ_CODE = 100
    /**
     * Filled by setScanFilters and setFilterName, which both clear it first, so each call replaces
     * the earlier filters instead of adding to them; startScan passes this list to the scanner.
     */
    private val filters: MutableList<ScanFilter> = mutableListOf()
    var callback: ScanCallback? = null
    var scanFilters: List<ScanFilter>
        get() = filters
        /**
         * The setter gets another JVM name because setScanFilters(List) already has the name and
         * signature a default property setter would get; both routes fill the same list.
         */
        @JvmName("assignScanFilters") set(value) = setScanFilters(value)
    /**
     * Empty means no name filtering; otherwise batched results are kept only when the whole device
     * name matches this regex, e.g. "PET.*" keeps PET01 but drops MyPET and devices with no name.
     */
    var nameFilterReg: String = ""

    fun init(context: Context) {
        mContext = context
    }

    /**
     * Permissions are checked one at a time, and the first missing one ends the check. It returns
     * true only when every permission for this SDK level is granted: up to R it needs
     * BLUETOOTH_ADMIN and then location (coarse before Q, fine from Q), and above R it needs
     * BLUETOOTH_SCAN, fine location
     * and BLUETOOTH_CONNECT. A request is made only when a rationale should be shown. Otherwise it
     * returns false without asking. Results arrive with request code 100.
     */
    fun checkPermission(activity: Activity): Boolean {
        var isSuccess = true
        val locationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Manifest.permission.ACCESS_FINE_LOCATION else Manifest.permission.ACCESS_COARSE_LOCATION
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_ADMIN
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.BLUETOOTH_ADMIN
                    )
                ) {
                    isSuccess = false
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.BLUETOOTH_ADMIN),
                        REQUEST_PERMISSION_REQ_CODE
                    )
                } else {
                    isSuccess = false
                }
            } else if (ContextCompat.checkSelfPermission(
                    activity,
                    locationPermission
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        locationPermission
                    )
                ) {
                    isSuccess = false
                    activity.requestPermissions(
                        arrayOf(locationPermission),
                        REQUEST_PERMISSION_REQ_CODE
                    )
                } else {
                    isSuccess = false
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_SCAN
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                ) {
                    isSuccess = false
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.BLUETOOTH_SCAN),
                        REQUEST_PERMISSION_REQ_CODE
                    )
                } else {
                    isSuccess = false
                }
            } else if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    isSuccess = false
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSION_REQ_CODE
                    )
                } else {
                    isSuccess = false
                }
            } else if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                ) {
                    isSuccess = false
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                        REQUEST_PERMISSION_REQ_CODE
                    )
                } else {
                    isSuccess = false
                }
            }
        }
        return isSuccess
    }

    fun startScan() {
        if (mIsScanning) {
            Log.d("kai", "正在扫描中")
            return
        }
        val bluetoothManager = mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // If the adapter is off, the call only asks to enable it and returns without scanning;
        // mIsScanning stays false, so startScan must be called again once Bluetooth is on.
        if (!bluetoothManager.getAdapter().isEnabled()) {
            bluetoothManager.getAdapter().enable()
        } else {
            //开启蓝牙扫描设备
            val scanner = BluetoothLeScannerCompat.getScanner()
            // A report delay of 500 ms makes the library deliver results in batches through
            // onBatchScanResults rather than one by one, and hardware batching is turned off.
            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(500)
                .setUseHardwareBatchingIfSupported(false)
                .build()
            scanner.startScan(filters, settings, scanCallback)
            mIsScanning = true
        }
    }

    fun stopScan() {
        if (mIsScanning) {
            val scanner = BluetoothLeScannerCompat.getScanner()
            // Stops by the same scanCallback object that startScan registered, which is how the
            // scanner finds the scan to end.
            scanner.stopScan(scanCallback)
            mIsScanning = false
        }
    }

    /**
     * Renamed on the JVM because the public var callback already generates a
     * setCallback(ScanCallback?) setter with the same signature.
     */
    @JvmName("setCallbackOf")
    fun setCallback(callback: ScanCallback?) {
        this.callback = callback
    }

    fun setScanFilters(scanfilters: List<ScanFilter>) {
        filters.clear()
        filters.addAll(scanfilters)
    }

    /**
     * Replaces every existing filter with a single one that matches this exact advertised device
     * name.
     */
    fun setFilterName(deviceName: String) {
        filters.clear()
        val filter = ScanFilter.Builder()
            .setDeviceName(deviceName)
            .build()
        filters.addAll(arrayListOf<ScanFilter>(filter))
    }

    /**
     * Fixed inner callback handed to the scanner; it sits between the library and the replaceable
     * public callback, so callback can be swapped or cleared while scanning, and results are
     * dropped while it is null.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            callback?.onScanResult(callbackType, result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            if (!TextUtils.isEmpty(nameFilterReg)) {
                // The regex is compiled again for every batch, so a change to nameFilterReg
                // applies from the next batch; an invalid pattern throws PatternSyntaxException
                // here.
                val pattern = Pattern.compile(nameFilterReg)
                val filterList: MutableList<ScanResult> = ArrayList<ScanResult>()
                for (scanResult in results) {
                    val deviceName = scanResult.getDevice().getName()
                    // Devices without a name cannot match and are left out; matches() requires the
                    // entire name to match, not just a substring.
                    if (deviceName != null) {
                        val matcher = pattern.matcher(deviceName)
                        if (matcher.matches()) {
                            filterList.add(scanResult)
                        }
                    }
                }
                // The filtered list is forwarded even when it is empty, so the callback may
                // receive batches with no results.
                callback?.onBatchScanResults(filterList)
            } else {
                callback?.onBatchScanResults(results)
            }

        }

        override fun onScanFailed(errorCode: Int) {
            callback?.onScanFailed(errorCode)
        }
    }
}
