// The view properties that Kotlin Android Extensions generated for layout activity_goodlist.
package kotlinx.android.synthetic.main.activity_goodlist

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.R

val Activity.goodRecycleview: RecyclerView get() = findViewById(R.id.goodRecycleview)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.title_name: TextView get() = findViewById(R.id.title_name)
