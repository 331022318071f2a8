/*
 * Handler on the creating thread's Looper; messages go to the base class unchanged.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.os.Handler
import android.os.Message

class PetGpsActivityHandler internal constructor() : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

    }
}
