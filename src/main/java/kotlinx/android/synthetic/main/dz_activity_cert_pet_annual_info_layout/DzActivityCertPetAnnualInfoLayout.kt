// The view properties that Kotlin Android Extensions generated for layout dz_activity_cert_pet_annual_info_layout.
package kotlinx.android.synthetic.main.dz_activity_cert_pet_annual_info_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R

/**
 * Each getter reruns findViewById. Most fields here are LableValueLayout rows, while tvDesc,
 * tvReason and tvTime are plain TextViews.
 */
val Activity.lfiuMyz: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuMyz)
val Activity.lfiuPetPhoto: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuPetPhoto)
/**
 * llButtom keeps this spelling in both the property and the id. The same name occurs in the cert
 * result layout package, so importing both packages by wildcard makes it ambiguous.
 */
val Activity.llButtom: LinearLayout get() = findViewById(R.id.llButtom)
val Activity.llContent: LinearLayout get() = findViewById(R.id.llContent)
val Activity.llFail: LinearLayout get() = findViewById(R.id.llFail)
val Activity.llReason: LinearLayout get() = findViewById(R.id.llReason)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvBodyHeight: LableValueLayout get() = findViewById(R.id.tvBodyHeight)
val Activity.tvBodyLength: LableValueLayout get() = findViewById(R.id.tvBodyLength)
/**
 * Though they carry the tv prefix, tvBodyHeight, tvBodyLength, tvCheckState, tvCheckTime,
 * tvExpectedTime and tvSubmitTime are LableValueLayout, not TextView. Callers get only what that
 * type declares.
 */
val Activity.tvCheckState: LableValueLayout get() = findViewById(R.id.tvCheckState)
val Activity.tvCheckTime: LableValueLayout get() = findViewById(R.id.tvCheckTime)
val Activity.tvDesc: TextView get() = findViewById(R.id.tvDesc)
val Activity.tvExpectedTime: LableValueLayout get() = findViewById(R.id.tvExpectedTime)
val Activity.tvReason: TextView get() = findViewById(R.id.tvReason)
val Activity.tvSubmitTime: LableValueLayout get() = findViewById(R.id.tvSubmitTime)
/**
 * tvTime, tvReason, tvDesc and llFail also appear under the same names in the cert result layout
 * package. Code that imports both packages must alias one set.
 */
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
