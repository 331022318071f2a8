// The view properties that Kotlin Android Extensions generated for layout dz_activity_cert_step1_layout.
package kotlinx.android.synthetic.main.dz_activity_cert_step1_layout

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R

val Activity.btOne: Button get() = findViewById(R.id.btOne)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvContent: TextView get() = findViewById(R.id.tvContent)
