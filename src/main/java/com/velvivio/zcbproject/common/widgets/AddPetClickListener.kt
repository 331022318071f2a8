/*
 * A single shared listener that opens the add-pet route on every tap.
 */
package com.velvivio.zcbproject.common.widgets

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object AddPetClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/pet/add_pet").navigation()
    }
}
