/*
 * Pairs two activity entries, each created with default values, so neither is null.
 */
package com.velvivio.lbpet.base.bean

class HomeBannerItem {

    var one= OreatActivityBean()

    var two= OreatActivityBean()
}
