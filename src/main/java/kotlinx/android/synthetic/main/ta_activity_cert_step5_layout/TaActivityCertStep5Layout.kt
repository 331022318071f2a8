// The view properties that Kotlin Android Extensions generated for layout ta_activity_cert_step5_layout.
package kotlinx.android.synthetic.main.ta_activity_cert_step5_layout

import android.app.Activity
import android.widget.Button
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R

/**
 * Every getter runs findViewById anew on each read and caches nothing; until a layout holding
 * these ids is set as the activity's content, nothing can be found.
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
/**
 * The titbar property in the ta_activity_ycelec_immune package reads the same R.id.titbar, so
 * either import finds the same view.
 */
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvCount: LableValueLayout get() = findViewById(R.id.tvCount)
val Activity.tvImmunityAddress: LableValueLayout get() = findViewById(R.id.tvImmunityAddress)
val Activity.tvImmunityPoint: LableValueLayout2 get() = findViewById(R.id.tvImmunityPoint)
