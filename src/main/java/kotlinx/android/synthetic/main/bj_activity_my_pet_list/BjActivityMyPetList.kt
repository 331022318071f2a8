// The view properties that Kotlin Android Extensions generated for layout bj_activity_my_pet_list.
package kotlinx.android.synthetic.main.bj_activity_my_pet_list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.bjregister.R

/**
 * Each getter runs findViewById on every read and keeps no cache. The activity's content view must
 * already hold the id, and a loop should read the property once into a local.
 */
val Activity.rvItems: RecyclerView get() = findViewById(R.id.rvItems)
val Activity.titleBar: CustomTitleBar get() = findViewById(R.id.titleBar)
val Activity.tvContent: TextView get() = findViewById(R.id.tvContent)
val Activity.tvHint: TextView get() = findViewById(R.id.tvHint)
