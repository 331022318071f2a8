// The view properties that Kotlin Android Extensions generated for layout activity_breed_answer_layout.
package kotlinx.android.synthetic.main.activity_breed_answer_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.R

/**
 * Every read repeats findViewById and nothing is cached, so keep a local when touching a view
 * often.
 */
val Activity.imgCode: ImageView get() = findViewById(R.id.imgCode)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.title_name: TextView get() = findViewById(R.id.title_name)
val Activity.tvAddwx: TextView get() = findViewById(R.id.tvAddwx)
val Activity.tvCopy: TextView get() = findViewById(R.id.tvCopy)
val Activity.tvSavecode: TextView get() = findViewById(R.id.tvSavecode)
/**
 * The declared type is non-null, so a read before setContentView, or in a layout lacking the id,
 * throws instead of returning null.
 */
val Activity.tvWechatNo: TextView get() = findViewById(R.id.tvWechatNo)
