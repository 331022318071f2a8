// The view properties that Kotlin Android Extensions generated for layout app_recycle_item_immunity_place (View receiver).
package kotlinx.android.synthetic.main.app_recycle_item_immunity_place.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvivio.lbpet.R

/**
 * The receiver is a View and the lookup searches only its subtree, so called on one row it returns
 * that row's child, not another row's.
 */
val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val View.tvPhone: TextView get() = findViewById(R.id.tvPhone)
val View.ivMap: ImageView get() = findViewById(R.id.ivMap)
val View.ivPhone: ImageView get() = findViewById(R.id.ivPhone)
/**
 * Each read repeats the subtree search; code reading these often can keep the results in fields.
 */
val View.rlContainer: RelativeLayout get() = findViewById(R.id.rlContainer)
