// The view properties that Kotlin Android Extensions generated for layout ta_activity_cert_modif_petowner_layout.
package kotlinx.android.synthetic.main.ta_activity_cert_modif_petowner_layout

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.widgets.EditTextView
import com.velvivio.zcbproject.taregister.R

/**
 * Each property reruns findViewById on every read. Names shared with the bj cert change and dz
 * owner-modification packages bind here to this module's ids.
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
val Activity.etAddressDetail: EditTextView get() = findViewById(R.id.etAddressDetail)
/**
 * etCardNum and etRealname are LableValueLayout2, etMobile is LableValueLayout and etAddressDetail
 * is EditTextView. Reading each field's value goes through a different type.
 */
val Activity.etCardNum: LableValueLayout2 get() = findViewById(R.id.etCardNum)
val Activity.etMobile: LableValueLayout get() = findViewById(R.id.etMobile)
val Activity.etRealname: LableValueLayout2 get() = findViewById(R.id.etRealname)
/**
 * lfiuCard and liuAddressImages are different upload widget types, LableFixedImageUploadLayout and
 * LableImageUploadLayout, so they cannot be passed where the other type is expected.
 */
val Activity.lfiuCard: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuCard)
val Activity.liuAddressImages: LableImageUploadLayout get() = findViewById(R.id.liuAddressImages)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvBirthday: TextView get() = findViewById(R.id.tvBirthday)
val Activity.tvCardType: TextView get() = findViewById(R.id.tvCardType)
val Activity.tvImmunityPoint: LableValueLayout2 get() = findViewById(R.id.tvImmunityPoint)
/**
 * tvPolicePoint is a TextView here but a LableValueVerticalLayout in the dz owner-modification
 * package. Code that handles this field on one screen cannot be reused on the other unchanged.
 */
val Activity.tvPolicePoint: TextView get() = findViewById(R.id.tvPolicePoint)
val Activity.tvSex: TextView get() = findViewById(R.id.tvSex)
