// The view properties that Kotlin Android Extensions generated for layout activity_railwarn_layout.
package kotlinx.android.synthetic.main.activity_railwarn_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvivio.lbpet.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.gridview: RecyclerView? get() = findViewById(R.id.gridview)
val Activity.relatLectricity: RelativeLayout get() = findViewById(R.id.relatLectricity)
