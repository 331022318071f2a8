// The view properties that Kotlin Android Extensions generated for layout bj_activity_cert_step3_layout.
package kotlinx.android.synthetic.main.bj_activity_cert_step3_layout

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.widgets.EditTextView
import com.velvivio.zcbproject.bjregister.R

/**
 * btOne, titbar and other names here are also declared for bj_activity_cert_step2_layout and step5
 * with the same bjregister ids; importing two of these packages makes the names ambiguous.
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
/**
 * etName is an EditTextView, a different class from the LableValueLayout used for etNickname; the
 * layout must match, or the cast throws.
 */
val Activity.etName: EditTextView get() = findViewById(R.id.etName)
val Activity.etNickname: LableValueLayout get() = findViewById(R.id.etNickname)
val Activity.lfiuMyz: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuMyz)
val Activity.lfiuPetPhoto: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuPetPhoto)
val Activity.lfiuSterilization: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuSterilization)
/**
 * liuPurposeImages is a LableImageUploadLayout, not the fixed variant used by the three lfiu
 * properties above.
 */
val Activity.liuPurposeImages: LableImageUploadLayout get() = findViewById(R.id.liuPurposeImages)
val Activity.llPurposeZm: LinearLayout get() = findViewById(R.id.llPurposeZm)
val Activity.llSterilization: LinearLayout get() = findViewById(R.id.llSterilization)
val Activity.rbSterilizationYes: RadioButton get() = findViewById(R.id.rbSterilizationYes)
val Activity.rgSterilization: RadioGroup get() = findViewById(R.id.rgSterilization)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvDogAge: LableValueLayout get() = findViewById(R.id.tvDogAge)
val Activity.tvDogColor: LableValueLayout get() = findViewById(R.id.tvDogColor)
val Activity.tvDogSex: LableValueLayout get() = findViewById(R.id.tvDogSex)
val Activity.tvDogType: LableValueLayout get() = findViewById(R.id.tvDogType)
/**
 * tvPetNature is LableValueLayout2 here but LableValueVerticalLayout in
 * bj_activity_cert_modif_pet_layout, so code shared by both screens cannot use one type for it.
 */
val Activity.tvPetNature: LableValueLayout2 get() = findViewById(R.id.tvPetNature)
val Activity.tvPurposeDesc: TextView get() = findViewById(R.id.tvPurposeDesc)
