/*
 * Groups a pet number, a collection method and a nullable list of nose images.
 */
package com.velvivio.lbpet.base.event

class NoseCollectResult {
    var petNo: String? = null
    var collectionMethod: String? = null
    var images: List<NoseImage>? = null
}
