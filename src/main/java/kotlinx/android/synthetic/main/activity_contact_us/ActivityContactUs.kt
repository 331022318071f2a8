// The view properties that Kotlin Android Extensions generated for layout activity_contact_us.
package kotlinx.android.synthetic.main.activity_contact_us

import android.app.Activity
import android.widget.TextView
import com.velvivio.lbpet.R

val Activity.title_name: TextView get() = findViewById(R.id.title_name)
val Activity.tvPhone: TextView get() = findViewById(R.id.tvPhone)
val Activity.tvWechatNO: TextView get() = findViewById(R.id.tvWechatNO)
val Activity.tvWechatNO2: TextView get() = findViewById(R.id.tvWechatNO2)
/**
 * Typed as plain View, so only View members are reachable without a cast, whatever class the
 * layout uses for rlWechat.
 */
val Activity.rlWechat: android.view.View get() = findViewById(R.id.rlWechat)
/**
 * Same for rlWechat2; both rows are looked up afresh on each read.
 */
val Activity.rlWechat2: android.view.View get() = findViewById(R.id.rlWechat2)
