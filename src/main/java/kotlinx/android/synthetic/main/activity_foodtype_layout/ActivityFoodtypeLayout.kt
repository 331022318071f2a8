// The view properties that Kotlin Android Extensions generated for layout activity_foodtype_layout.
package kotlinx.android.synthetic.main.activity_foodtype_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.R

/**
 * iv_back and title_name are also defined in several sibling synthetic packages, all reading the
 * same R.id constants; importing more than one version makes the name ambiguous.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.linearSearch: LinearLayout get() = findViewById(R.id.linearSearch)
/**
 * Typed as the AndroidX RecyclerView, unlike the support-library type used for goodRecycleview.
 */
val Activity.recycleview: RecyclerView get() = findViewById(R.id.recycleview)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.title_name: TextView get() = findViewById(R.id.title_name)
