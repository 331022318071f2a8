/*
 * Event with a required integer type; message defaults to empty but may be null.
 */
package com.velvivio.lbpet.base.event

class NotificationEvent(var type: Int, var message: String? = "") {


}
