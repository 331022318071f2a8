/*
 * Holds two activity beans, both created up front so neither is null.
 */
package com.velvivio.zcbproject.bean

import com.velvivio.lbpet.base.bean.OreatActivityBean

class HomeBannerItem {
    var one = OreatActivityBean()
    var two = OreatActivityBean()
}
