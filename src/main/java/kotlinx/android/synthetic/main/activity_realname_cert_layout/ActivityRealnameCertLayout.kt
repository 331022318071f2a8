// The view properties that Kotlin Android Extensions generated for layout activity_realname_cert_layout.
package kotlinx.android.synthetic.main.activity_realname_cert_layout

import android.app.Activity
import android.widget.Button
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.lbpet.R

val Activity.btAddPet: Button get() = findViewById(R.id.btAddPet)
val Activity.btTransferPet: Button get() = findViewById(R.id.btTransferPet)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
