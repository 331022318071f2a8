// The view properties that Kotlin Android Extensions generated for layout activity_petdirect_layout.
package kotlinx.android.synthetic.main.activity_petdirect_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.R

val Activity.title_name: TextView get() = findViewById(R.id.title_name)
val Activity.tvDirect: TextView get() = findViewById(R.id.tvDirect)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
