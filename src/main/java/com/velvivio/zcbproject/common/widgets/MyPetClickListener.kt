/*
 * Routes a tap to the add-pet page when no pet name was given, and to the my-pet page otherwise.
 * An empty name counts as given.
 */
package com.velvivio.zcbproject.common.widgets

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class MyPetClickListener(private val petName: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (petName == null) {
            ARouter.getInstance().build("/pet/add_pet").navigation()
        } else {
            ARouter.getInstance().build("/pet/my_pet").navigation()
        }
    }
}
