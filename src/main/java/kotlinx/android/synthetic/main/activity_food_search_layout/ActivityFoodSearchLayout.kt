// The view properties that Kotlin Android Extensions generated for layout activity_food_search_layout.
package kotlinx.android.synthetic.main.activity_food_search_layout

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout
import com.velvivio.lbpet.R

/**
 * Each read searches the activity's current content view, so these resolve only after
 * setContentView with a layout holding the ids, and throw instead of yielding null when an id is
 * absent.
 */
val Activity.editSearch: EditText get() = findViewById(R.id.editSearch)
val Activity.flowlayout: MyTagAdapterFlowLayout get() = findViewById(R.id.flowlayout)
val Activity.imgCancelSearch: ImageView get() = findViewById(R.id.imgCancelSearch)
val Activity.imgDeleteHisitory: ImageView get() = findViewById(R.id.imgDeleteHisitory)
val Activity.imgShowAll: ImageView get() = findViewById(R.id.imgShowAll)
val Activity.linearNoResult: LinearLayout get() = findViewById(R.id.linearNoResult)
/**
 * recycleHot and recycleResult are the AndroidX RecyclerView, so the layout's tags must name that
 * class for the cast to hold.
 */
val Activity.recycleHot: RecyclerView get() = findViewById(R.id.recycleHot)
val Activity.recycleResult: RecyclerView get() = findViewById(R.id.recycleResult)
/**
 * refreshLayout is also declared in other synthetic packages; the import decides which package's
 * property is used, and importing two of them makes the name ambiguous.
 */
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.scrollview: NestedScrollView get() = findViewById(R.id.scrollview)
val Activity.tvAdd: TextView get() = findViewById(R.id.tvAdd)
val Activity.tvAskInquery: TextView get() = findViewById(R.id.tvAskInquery)
val Activity.tvNoData: TextView get() = findViewById(R.id.tvNoData)
val Activity.tvNoResult: TextView get() = findViewById(R.id.tvNoResult)
