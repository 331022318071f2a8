// The view properties that Kotlin Android Extensions generated for layout dz_activity_cert_pet_annual_surver_layout.
package kotlinx.android.synthetic.main.dz_activity_cert_pet_annual_surver_layout

import android.app.Activity
import android.view.View
import android.widget.Button
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R

/**
 * Each read performs a new findViewById. etNickname, etPetHeight, etPetLength and tvDogType are
 * all LableValueLayout, so the et and tv prefixes do not mark different widget types.
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
val Activity.etNickname: LableValueLayout get() = findViewById(R.id.etNickname)
val Activity.etPetHeight: LableValueLayout get() = findViewById(R.id.etPetHeight)
val Activity.etPetLength: LableValueLayout get() = findViewById(R.id.etPetLength)
/**
 * A property named it on Activity is shadowed by the implicit parameter of any single-parameter
 * lambda. Inside such a lambda it must be read through a qualified receiver such as this.it.
 */
val Activity.it: View get() = findViewById(R.id.it)
val Activity.lfiuMyz: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuMyz)
val Activity.lfiuPetPhoto: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuPetPhoto)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvDogType: LableValueLayout get() = findViewById(R.id.tvDogType)
