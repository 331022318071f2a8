// The view properties that Kotlin Android Extensions generated for layout app_activity_immunity_place_detail.
package kotlinx.android.synthetic.main.app_activity_immunity_place_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.R

val Activity.ivNavigation: ImageView get() = findViewById(R.id.ivNavigation)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvImmunityName: TextView get() = findViewById(R.id.tvImmunityName)
