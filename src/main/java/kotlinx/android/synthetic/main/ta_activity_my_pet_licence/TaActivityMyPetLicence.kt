// The view properties that Kotlin Android Extensions generated for layout ta_activity_my_pet_licence.
package kotlinx.android.synthetic.main.ta_activity_my_pet_licence

import android.app.Activity
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed
import com.velvivio.zcbproject.taregister.R

val Activity.titleBar: CustomTitleBar get() = findViewById(R.id.titleBar)
val Activity.vpContent: ViewPagerFixed get() = findViewById(R.id.vpContent)
