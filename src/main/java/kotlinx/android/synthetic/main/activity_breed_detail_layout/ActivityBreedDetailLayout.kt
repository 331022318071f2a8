// The view properties that Kotlin Android Extensions generated for layout activity_breed_detail_layout.
package kotlinx.android.synthetic.main.activity_breed_detail_layout

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator
import com.velvivio.lbpet.R

/**
 * The view under this id must be ViewPagerIndicator or a subclass; any other class makes the read
 * throw ClassCastException.
 */
val Activity.breedTab: ViewPagerIndicator get() = findViewById(R.id.breedTab)
val Activity.hslmoothscrollby: HorizontalScrollView get() = findViewById(R.id.hslmoothscrollby)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
/**
 * ViewPager here is the support-library class, so the layout must declare that one and not a
 * same-named class from another package.
 */
val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)
