// The view properties that Kotlin Android Extensions generated for layout dz_activity_immunity_location.
package kotlinx.android.synthetic.main.dz_activity_immunity_location

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.zcbproject.dzregister.R

/**
 * Each id has two getters: one on Activity via findViewById, and one on Fragment via
 * requireView().findViewById. The same name works in either host as long as that host's view
 * contains the id.
 */
val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)
/**
 * The Fragment form throws IllegalStateException from requireView when the fragment has no view,
 * that is, before onCreateView returns one or after onDestroyView. Read these only while the view
 * exists.
 */
val Fragment.etSearch: EditText get() = requireView().findViewById(R.id.etSearch)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: ImageView get() = requireView().findViewById(R.id.ivBack)
val Activity.llDetail: LinearLayout get() = findViewById(R.id.llDetail)
val Fragment.llDetail: LinearLayout get() = requireView().findViewById(R.id.llDetail)
/**
 * position_btn is typed only as View, so callers get the base View API, such as click listeners
 * and visibility.
 */
val Activity.position_btn: View get() = findViewById(R.id.position_btn)
val Fragment.position_btn: View get() = requireView().findViewById(R.id.position_btn)
val Activity.rc_address: RecyclerView get() = findViewById(R.id.rc_address)
val Fragment.rc_address: RecyclerView get() = requireView().findViewById(R.id.rc_address)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Fragment.tvAddress: TextView get() = requireView().findViewById(R.id.tvAddress)
val Activity.tvMobile: TextView get() = findViewById(R.id.tvMobile)
val Fragment.tvMobile: TextView get() = requireView().findViewById(R.id.tvMobile)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Fragment.tvName: TextView get() = requireView().findViewById(R.id.tvName)
/**
 * tvNodata and rc_address are separate views, each with its own visibility flag.
 */
val Activity.tvNodata: TextView get() = findViewById(R.id.tvNodata)
val Fragment.tvNodata: TextView get() = requireView().findViewById(R.id.tvNodata)
val Activity.tvSearch: TextView get() = findViewById(R.id.tvSearch)
val Fragment.tvSearch: TextView get() = requireView().findViewById(R.id.tvSearch)
val Activity.tvSelect: TextView get() = findViewById(R.id.tvSelect)
val Fragment.tvSelect: TextView get() = requireView().findViewById(R.id.tvSelect)
