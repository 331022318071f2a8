// The view properties that Kotlin Android Extensions generated for layout bj_activity_cert_modif_pet_layout.
package kotlinx.android.synthetic.main.bj_activity_cert_modif_pet_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.bjregister.R

/**
 * An extension property named it; inside a lambda that uses the implicit parameter, the name it
 * means that parameter and hides this view.
 */
val Activity.it: View get() = findViewById(R.id.it)
val Activity.llPurposeZm: LinearLayout get() = findViewById(R.id.llPurposeZm)
val Activity.llSterilization: LinearLayout get() = findViewById(R.id.llSterilization)
val Activity.rbSterilizationYes: RadioButton get() = findViewById(R.id.rbSterilizationYes)
val Activity.rgSterilization: RadioGroup get() = findViewById(R.id.rgSterilization)
/**
 * The layout must use LableValueVerticalLayout or a subclass for tvPetBirth, tvPetColor,
 * tvPetNature and tvPetSex, or the cast throws ClassCastException.
 */
val Activity.tvPetBirth: LableValueVerticalLayout get() = findViewById(R.id.tvPetBirth)
val Activity.tvPetColor: LableValueVerticalLayout get() = findViewById(R.id.tvPetColor)
val Activity.tvPetNature: LableValueVerticalLayout get() = findViewById(R.id.tvPetNature)
val Activity.tvPetSex: LableValueVerticalLayout get() = findViewById(R.id.tvPetSex)
/**
 * Ids here come from com.velvivio.zcbproject.bjregister.R, not the lbpet R used by most other
 * synthetic packages.
 */
val Activity.tvPurposeDesc: TextView get() = findViewById(R.id.tvPurposeDesc)
