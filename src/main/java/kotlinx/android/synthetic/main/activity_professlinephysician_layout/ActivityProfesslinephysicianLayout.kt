// The view properties that Kotlin Android Extensions generated for layout activity_professlinephysician_layout.
package kotlinx.android.synthetic.main.activity_professlinephysician_layout

import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.R

/**
 * These read from the fragment's root view through view!!, so any access before onCreateView has
 * returned a view, or after onDestroyView, throws a NullPointerException.
 */
val Fragment.btn_lickaskquestion: TextView get() = view!!.findViewById(R.id.btn_lickaskquestion)
val Fragment.btn_lickphysician: TextView get() = view!!.findViewById(R.id.btn_lickphysician)
val Fragment.btn_lickphysician_bottom: TextView get() = view!!.findViewById(R.id.btn_lickphysician_bottom)
val Fragment.frame_bottom: FrameLayout get() = view!!.findViewById(R.id.frame_bottom)
val Fragment.layout_nodata: LinearLayout get() = view!!.findViewById(R.id.layout_nodata)
val Fragment.recycl_userappraise: RecyclerView get() = view!!.findViewById(R.id.recycl_userappraise)
/**
 * scrollview is the support-library NestedScrollView while recycl_userappraise is the AndroidX
 * RecyclerView; the layout must declare these same classes or the casts fail.
 */
val Fragment.scrollview: NestedScrollView get() = view!!.findViewById(R.id.scrollview)
val Fragment.tvToLine: TextView get() = view!!.findViewById(R.id.tvToLine)
val Fragment.tvToMsg: TextView get() = view!!.findViewById(R.id.tvToMsg)
val Fragment.tv_consultanmoney: TextView get() = view!!.findViewById(R.id.tv_consultanmoney)
val Fragment.tv_nodata: TextView get() = view!!.findViewById(R.id.tv_nodata)
/**
 * These extend only the support-library Fragment; an AndroidX Fragment is a different type and
 * cannot use them.
 */
val Fragment.tv_physiciananmoney: TextView get() = view!!.findViewById(R.id.tv_physiciananmoney)
