// The view properties that Kotlin Android Extensions generated for layout bj_activity_cert_type_select_layout.
package kotlinx.android.synthetic.main.bj_activity_cert_type_select_layout

import android.app.Activity
import android.widget.LinearLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.bjregister.R

val Activity.llPersonFlow: LinearLayout get() = findViewById(R.id.llPersonFlow)
val Activity.llUnitFlow: LinearLayout get() = findViewById(R.id.llUnitFlow)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
