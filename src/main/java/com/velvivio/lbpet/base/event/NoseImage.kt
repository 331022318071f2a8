/*
 * One nose image: a full URL, a small URL and an integer type that defaults to 0.
 */
package com.velvivio.lbpet.base.event

class NoseImage {
    var fileUrl: String? = null
    var smallUrl: String? = null
    var type: Int = 0
}
