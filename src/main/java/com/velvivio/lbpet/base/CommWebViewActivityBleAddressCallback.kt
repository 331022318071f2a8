/*
 * Forwards Bluetooth4JsManager events to the page in the activity's web view through callHandler,
 * turning each event into the handler name and payload the page script listens for. Device names
 * pass through as given, including null.
 */
package com.velvivio.lbpet.base

import com.velvivio.lbpet.component.bluetooth.forjs.Bluetooth4JsManager

import org.json.JSONObject

/**
 * Same page events as CommWebViewActivityBleScanCallback. Scan state is "running" or "sleep", and
 * connect and disconnect share "onConnect" with a connected flag.
 */
class CommWebViewActivityBleAddressCallback(private val activity: CommWebViewActivity) : Bluetooth4JsManager.Callback {
    override fun onScanStart() {
        activity.binding.webview.callHandler("onScan","running")
    }

    override fun onScanFinish() {
        activity.binding.webview.callHandler("onScan","sleep")
    }

    override fun onFindDevice(deviceName: String?) {
        activity.binding.webview.callHandler("onFindDevice",deviceName)
    }

    override fun onConnected(deviceName: String?) {
        val json = JSONObject()
        json.put("connected",true)
        json.put("name",deviceName)
        activity.binding.webview.callHandler("onConnect",json)
    }

    override fun onDisConnected(deviceName: String?) {
        val json = JSONObject()
        json.put("connected",false)
        json.put("name",deviceName)
        activity.binding.webview.callHandler("onConnect",json)
    }

    override fun onReadData(hex: String?) {
        val json= JSONObject()
        // Null and empty strings both count as no data, so the page gets code 1 with an error text
        // instead of code 0 with the hex string; for example "0A1B" sends {code:0, data:"0A1B"}.
        if(!hex.isNullOrEmpty()){
            json.put("code",0)
            json.put("data",hex)
        }else{
            json.put("code",1)
            json.put("error","数据为空")
        }
        activity.binding.webview.callHandler("onReadData",json)
    }

}
