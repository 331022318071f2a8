// The view properties that Kotlin Android Extensions generated for layout dz_activity_pet_cert_service.
package kotlinx.android.synthetic.main.dz_activity_pet_cert_service

import android.app.Activity
import com.google.android.material.appbar.AppBarLayout
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.zcbproject.dzregister.R

/**
 * Every property reruns findViewById on each read and resolves against this module's ids. Read a
 * property only after the activity's content view holds this layout; before that, the lookup
 * returns null.
 */
val Activity.appbarlayout: AppBarLayout get() = findViewById(R.id.appbarlayout)
val Activity.ivTopBg: ImageView get() = findViewById(R.id.ivTopBg)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.llApplyInfo: LinearLayout get() = findViewById(R.id.llApplyInfo)
val Activity.llCivilisedDogKeeping: LinearLayout get() = findViewById(R.id.llCivilisedDogKeeping)
val Activity.llContent: LinearLayout get() = findViewById(R.id.llContent)
/**
 * llPetCertApply is declared RelativeLayout, not LinearLayout, so its children take
 * RelativeLayout.LayoutParams.
 */
val Activity.llPetCertApply: RelativeLayout get() = findViewById(R.id.llPetCertApply)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
/**
 * The retry view is exposed as retryView with id retryView, while the bj pet cert service package
 * names its counterpart retryLayout. Code moved between the two must change both the property and
 * the id.
 */
val Activity.retryView: View get() = findViewById(R.id.retryView)
val Activity.rvContent: RecyclerView get() = findViewById(R.id.rvContent)
val Activity.tvApplyResult: TextView get() = findViewById(R.id.tvApplyResult)
val Activity.tvRangeType: TextView get() = findViewById(R.id.tvRangeType)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
