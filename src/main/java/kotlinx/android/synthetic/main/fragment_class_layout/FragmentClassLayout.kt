// The view properties that Kotlin Android Extensions generated for layout fragment_class_layout.
package kotlinx.android.synthetic.main.fragment_class_layout

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.velvivio.zcbproject.common.view.slidetablayout.SlidingTabLayout
import com.velvivio.lbpet.R

val Fragment.classTab: SlidingTabLayout get() = view!!.findViewById(R.id.classTab)
val Fragment.classVper: ViewPager get() = view!!.findViewById(R.id.classVper)
