// The view properties that Kotlin Android Extensions generated for layout dz_activity_cert_step3_layout.
package kotlinx.android.synthetic.main.dz_activity_cert_step3_layout

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcj_common_libs.widgets.EditTextView
import com.velvivio.zcbproject.dzregister.R

/**
 * Each access reruns findViewById. Fields mix EditTextView (etName), LableValueLayout (etNickname
 * and the four tvDog rows) and LableFixedImageUploadLayout (the three lfiu uploads).
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
val Activity.etName: EditTextView get() = findViewById(R.id.etName)
val Activity.etNickname: LableValueLayout get() = findViewById(R.id.etNickname)
/**
 * The property named it is shadowed by the implicit parameter inside single-parameter lambdas, so
 * use a qualified receiver there.
 */
val Activity.it: View get() = findViewById(R.id.it)
val Activity.lfiuMyz: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuMyz)
val Activity.lfiuPetPhoto: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuPetPhoto)
val Activity.lfiuSterilization: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuSterilization)
/**
 * llSterilization is a LinearLayout looked up apart from lfiuSterilization. Changing one view's
 * visibility flag does not change the other's.
 */
val Activity.llSterilization: LinearLayout get() = findViewById(R.id.llSterilization)
/**
 * rbyes and rgSterilization are separate lookups. rgSterilization.checkedRadioButtonId is -1 while
 * no button in the group is checked, and it equals rbyes.id only when rbyes is one of the group's
 * buttons and is the one checked.
 */
val Activity.rbyes: RadioButton get() = findViewById(R.id.rbyes)
val Activity.rgSterilization: RadioGroup get() = findViewById(R.id.rgSterilization)
val Activity.tvDogAge: LableValueLayout get() = findViewById(R.id.tvDogAge)
val Activity.tvDogColor: LableValueLayout get() = findViewById(R.id.tvDogColor)
val Activity.tvDogSex: LableValueLayout get() = findViewById(R.id.tvDogSex)
val Activity.tvDogType: LableValueLayout get() = findViewById(R.id.tvDogType)
