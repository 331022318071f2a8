/*
 * Event with an optional key and type, both null when omitted.
 */
package com.velvivio.lbpet.base.event

class LogEvent(
    var key: String? = null,
    var type: String? = null
)
