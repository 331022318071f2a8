// The view properties that Kotlin Android Extensions generated for layout activity_cert_step2_middle_layout.
package kotlinx.android.synthetic.main.activity_cert_step2_middle_layout

import android.app.Activity
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.lbpet.R

val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
