/*
 * Builds per-app and per-user storage key names; each value is computed once, when the object is
 * first accessed, from the package code or username current at that moment.
 */
package com.velvivio.lbpet.base.config

import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.utils.localstore.LocalData

object ZcbContants {
    var updateKey = CommBaseApplication.getInstance().packageCode().toString() + "updateApp"

    var indexSelectPostionKeyId =
        LocalData.loginUser.username + "selectPetId"

    var indexSelectPosition =
        LocalData.loginUser.username + "selectPostion"

}
