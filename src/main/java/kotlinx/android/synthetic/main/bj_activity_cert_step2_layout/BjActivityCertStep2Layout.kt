// The view properties that Kotlin Android Extensions generated for layout bj_activity_cert_step2_layout.
package kotlinx.android.synthetic.main.bj_activity_cert_step2_layout

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.bjregister.R

val Activity.btOne: Button get() = findViewById(R.id.btOne)
/**
 * etCardNum and etRealname are LableValueLayout2 while etMobile is LableValueLayout; the layout
 * must use these classes or subclasses, or the casts throw.
 */
val Activity.etCardNum: LableValueLayout2 get() = findViewById(R.id.etCardNum)
val Activity.etMobile: LableValueLayout get() = findViewById(R.id.etMobile)
val Activity.etRealname: LableValueLayout2 get() = findViewById(R.id.etRealname)
/**
 * Here it is a property; in a lambda that uses the implicit parameter, it names the parameter
 * instead of this view.
 */
val Activity.it: View get() = findViewById(R.id.it)
/**
 * Each read repeats the lookup in the activity's content view, so keep the result in a local when
 * using it several times.
 */
val Activity.lfiuCard: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuCard)
val Activity.llContainer: LinearLayout get() = findViewById(R.id.llContainer)
val Activity.llInfo: LinearLayout get() = findViewById(R.id.llInfo)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvBirth: TextView get() = findViewById(R.id.tvBirth)
val Activity.tvCardType: TextView get() = findViewById(R.id.tvCardType)
val Activity.tvSex: TextView get() = findViewById(R.id.tvSex)
