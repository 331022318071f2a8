// The view properties that Kotlin Android Extensions generated for layout dz_activity_ycelec_immune.
package kotlinx.android.synthetic.main.dz_activity_ycelec_immune

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvivio.lbpet.base.widgets.ImgSwither
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R

/**
 * Each read calls findViewById afresh. These ten names match the bj immune package one for one, so
 * importing both packages by wildcard leaves every name ambiguous unless one set is aliased.
 */
val Activity.isImgs: ImgSwither get() = findViewById(R.id.isImgs)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvMyz: TextView get() = findViewById(R.id.tvMyz)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvNextTime: TextView get() = findViewById(R.id.tvNextTime)
/**
 * tv_pet_breed, tv_pet_name and tv_phone keep snake_case ids beside camelCase ones. The getter
 * names each id as written, so renaming one in the layout means changing it here too.
 */
val Activity.tv_pet_breed: TextView get() = findViewById(R.id.tv_pet_breed)
val Activity.tv_pet_name: TextView get() = findViewById(R.id.tv_pet_name)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
