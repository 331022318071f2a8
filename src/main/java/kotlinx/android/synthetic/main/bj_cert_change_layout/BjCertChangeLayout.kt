// The view properties that Kotlin Android Extensions generated for layout bj_cert_change_layout.
package kotlinx.android.synthetic.main.bj_cert_change_layout

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.widgets.EditTextView
import com.velvivio.zcbproject.bjregister.R

/**
 * Every getter here does a fresh findViewById on each access. A form handler that reads many
 * fields walks the view tree once per read, so hold a field in a local when it is used repeatedly.
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
val Activity.etAddressDetail: EditTextView get() = findViewById(R.id.etAddressDetail)
/**
 * etCardNum, etRealname and etUnitName are declared LableValueLayout2 despite their et prefix,
 * while etAddressDetail is an EditTextView. The declared type is all callers can use without a
 * cast.
 */
val Activity.etCardNum: LableValueLayout2 get() = findViewById(R.id.etCardNum)
val Activity.etRealname: LableValueLayout2 get() = findViewById(R.id.etRealname)
val Activity.etUnitName: LableValueLayout2 get() = findViewById(R.id.etUnitName)
/**
 * The four lfiu properties share the LableFixedImageUploadLayout type, and the two liu properties
 * share LableImageUploadLayout. Code written against one upload slot can therefore take any other
 * of the same type.
 */
val Activity.lfiuCard: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuCard)
val Activity.lfiuMyz: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuMyz)
val Activity.lfiuPetPhoto: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuPetPhoto)
val Activity.lfiuSterilization: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuSterilization)
val Activity.liuAddressImages: LableImageUploadLayout get() = findViewById(R.id.liuAddressImages)
val Activity.liuPurposeImages: LableImageUploadLayout get() = findViewById(R.id.liuPurposeImages)
val Activity.llAddressImages: LinearLayout get() = findViewById(R.id.llAddressImages)
val Activity.llPurposeZm: LinearLayout get() = findViewById(R.id.llPurposeZm)
val Activity.llSterilization: LinearLayout get() = findViewById(R.id.llSterilization)
/**
 * rbSterilizationYes and rgSterilization are separate lookups.
 * rgSterilization.checkedRadioButtonId is -1 while no button in the group is checked, and it
 * matches rbSterilizationYes.id only if that button belongs to the group.
 */
val Activity.rbSterilizationYes: RadioButton get() = findViewById(R.id.rbSterilizationYes)
val Activity.rgSterilization: RadioGroup get() = findViewById(R.id.rgSterilization)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvBirthday: TextView get() = findViewById(R.id.tvBirthday)
val Activity.tvCardType: TextView get() = findViewById(R.id.tvCardType)
/**
 * tvImmunityPoint and tvPetNature are LableValueLayout2, while tvPolicePoint, tvPurposeDesc and
 * tvSex are TextView. The tv prefix does not tell which API a field offers.
 */
val Activity.tvImmunityPoint: LableValueLayout2 get() = findViewById(R.id.tvImmunityPoint)
val Activity.tvPetBleed: TextView get() = findViewById(R.id.tvPetBleed)
val Activity.tvPetNature: LableValueLayout2 get() = findViewById(R.id.tvPetNature)
val Activity.tvPolicePoint: TextView get() = findViewById(R.id.tvPolicePoint)
val Activity.tvPurposeDesc: TextView get() = findViewById(R.id.tvPurposeDesc)
/**
 * titbar, tvAddress, tvBirthday, tvSex and several other names here repeat names declared in other
 * layout packages, each bound to its own module's id. Only one such package can be imported by
 * wildcard where both sets would be visible.
 */
val Activity.tvSex: TextView get() = findViewById(R.id.tvSex)
