// The view properties that Kotlin Android Extensions generated for layout activity_petbehavior_layout.
package kotlinx.android.synthetic.main.activity_petbehavior_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.R

/**
 * freshlayout and the refreshLayout properties elsewhere are both SmartRefreshLayout, but they
 * read different ids.
 */
val Activity.freshlayout: SmartRefreshLayout get() = findViewById(R.id.freshlayout)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
/**
 * recycleview shares its name, type and id with the property for activity_foodtype_layout; the
 * import picks which applies.
 */
val Activity.recycleview: RecyclerView get() = findViewById(R.id.recycleview)
val Activity.title_name: TextView get() = findViewById(R.id.title_name)
