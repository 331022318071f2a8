// The view properties that Kotlin Android Extensions generated for layout dz_activity_cert_result_layout.
package kotlinx.android.synthetic.main.dz_activity_cert_result_layout

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R

/**
 * Every getter repeats the lookup on each access. With twenty-two properties on one screen, a
 * method that updates many of them pays one tree search per read.
 */
val Activity.btDhm: Button get() = findViewById(R.id.btDhm)
val Activity.ivAd: ImageView get() = findViewById(R.id.ivAd)
val Activity.llAd: LinearLayout get() = findViewById(R.id.llAd)
val Activity.llButtom: LinearLayout get() = findViewById(R.id.llButtom)
val Activity.llFail: LinearLayout get() = findViewById(R.id.llFail)
/**
 * llStepIcons1 to llStepIcons3 pair by number with tvStep1 to tvStep3, and each index is a
 * separate id. A loop over the steps needs the getters gathered first, for example listOf(tvStep1,
 * tvStep2, tvStep3).
 */
val Activity.llStepIcons1: LinearLayout get() = findViewById(R.id.llStepIcons1)
val Activity.llStepIcons2: LinearLayout get() = findViewById(R.id.llStepIcons2)
val Activity.llStepIcons3: LinearLayout get() = findViewById(R.id.llStepIcons3)
/**
 * llSuccess and llFail are distinct views, each with its own visibility flag. Setting one leaves
 * the other's flag unchanged.
 */
val Activity.llSuccess: LinearLayout get() = findViewById(R.id.llSuccess)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvAdDesc: TextView get() = findViewById(R.id.tvAdDesc)
val Activity.tvDesc: TextView get() = findViewById(R.id.tvDesc)
val Activity.tvMydAddress: TextView get() = findViewById(R.id.tvMydAddress)
val Activity.tvMydName: TextView get() = findViewById(R.id.tvMydName)
val Activity.tvMydPhone: TextView get() = findViewById(R.id.tvMydPhone)
val Activity.tvReason: TextView get() = findViewById(R.id.tvReason)
val Activity.tvSjDesc: TextView get() = findViewById(R.id.tvSjDesc)
val Activity.tvStep1: TextView get() = findViewById(R.id.tvStep1)
val Activity.tvStep2: TextView get() = findViewById(R.id.tvStep2)
val Activity.tvStep3: TextView get() = findViewById(R.id.tvStep3)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
/**
 * tvfailhint is all lower case after tv, unlike tvReason and the others. The getter names the id
 * exactly as the layout spells it, so changing the spelling on one side alone breaks the
 * reference.
 */
val Activity.tvfailhint: TextView get() = findViewById(R.id.tvfailhint)
