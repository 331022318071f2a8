/*
 * Event that carries only the history id of a noseprint capture.
 */
package com.velvivio.lbpet.base.event

class CaptureNoseprintEvent(var historyId: String) {


}
