// The view properties that Kotlin Android Extensions generated for layout activity_pet_path_layout.
package kotlinx.android.synthetic.main.activity_pet_path_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView
import com.velvivio.lbpet.R

/**
 * Every read searches the content view anew, so code that reads the same view many times repeats
 * that search each time.
 */
val Activity.frameLeft: FrameLayout get() = findViewById(R.id.frameLeft)
val Activity.frameRight: FrameLayout get() = findViewById(R.id.frameRight)
val Activity.imgLeft: ImageView get() = findViewById(R.id.imgLeft)
val Activity.imgRight: ImageView get() = findViewById(R.id.imgRight)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.linearData: LinearLayout get() = findViewById(R.id.linearData)
val Activity.linearNoData: LinearLayout get() = findViewById(R.id.linearNoData)
val Activity.petpathFrame: FrameLayout get() = findViewById(R.id.petpathFrame)
/**
 * The layout must hold an AutoLocateHorizontalView or subclass under recycleDate, or the cast in
 * this getter throws ClassCastException.
 */
val Activity.recycleDate: AutoLocateHorizontalView get() = findViewById(R.id.recycleDate)
val Activity.title_name: TextView get() = findViewById(R.id.title_name)
val Activity.toDay: TextView get() = findViewById(R.id.toDay)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvSelectDate: TextView get() = findViewById(R.id.tvSelectDate)
/**
 * These are Activity extensions, so calling them on a fragment or a row view does not compile;
 * reach them through the hosting activity.
 */
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
