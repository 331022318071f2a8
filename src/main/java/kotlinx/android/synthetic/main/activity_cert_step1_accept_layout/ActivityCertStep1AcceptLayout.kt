// The view properties that Kotlin Android Extensions generated for layout activity_cert_step1_accept_layout.
package kotlinx.android.synthetic.main.activity_cert_step1_accept_layout

import android.app.Activity
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.lbpet.R

val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
