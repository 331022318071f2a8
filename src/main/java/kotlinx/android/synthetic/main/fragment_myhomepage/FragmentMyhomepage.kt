// The view properties that Kotlin Android Extensions generated for layout fragment_myhomepage.
package kotlinx.android.synthetic.main.fragment_myhomepage

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velvivio.zcbproject.common.view.IndexTopGridView
import com.velvivio.zcbproject.common.view.slidetablayout.SlidingTabLayout
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner
import com.velvivio.lbpet.R

/**
 * Each getter dereferences view with !!, so reading any of them throws NullPointerException while
 * the fragment has no view. That includes a callback that fires after onDestroyView.
 */
val Fragment.ImgAddPet: ImageView get() = view!!.findViewById(R.id.ImgAddPet)
val Fragment.appbarlayout: AppBarLayout get() = view!!.findViewById(R.id.appbarlayout)
val Fragment.banner: MyBanner get() = view!!.findViewById(R.id.banner)
/**
 * classTab also exists with the same name and type in the class layout package, so both packages
 * cannot be imported by wildcard into one place.
 */
val Fragment.classTab: SlidingTabLayout get() = view!!.findViewById(R.id.classTab)
val Fragment.collapsing: CollapsingToolbarLayout get() = view!!.findViewById(R.id.collapsing)
/**
 * freshlayout is a SmartRefreshLayout from a different package path than the one the pet cert
 * service packages import. The two classes are not interchangeable despite sharing a simple name.
 */
val Fragment.freshlayout: SmartRefreshLayout get() = view!!.findViewById(R.id.freshlayout)
val Fragment.gridviewTop: IndexTopGridView get() = view!!.findViewById(R.id.gridviewTop)
val Fragment.ivPetStatus: ImageView get() = view!!.findViewById(R.id.ivPetStatus)
val Fragment.ivTopWall: ImageView get() = view!!.findViewById(R.id.ivTopWall)
val Fragment.llAddPet: LinearLayout get() = view!!.findViewById(R.id.llAddPet)
val Fragment.tvPetName: TextView get() = view!!.findViewById(R.id.tvPetName)
val Fragment.tvPetage: TextView get() = view!!.findViewById(R.id.tvPetage)
val Fragment.tvPetstatus: TextView get() = view!!.findViewById(R.id.tvPetstatus)
/**
 * viewpager is the support-library ViewPager, so adapters bound to it must come from that same
 * library.
 */
val Fragment.viewpager: ViewPager get() = view!!.findViewById(R.id.viewpager)
