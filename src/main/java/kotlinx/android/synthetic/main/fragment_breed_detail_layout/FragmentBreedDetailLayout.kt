// The view properties that Kotlin Android Extensions generated for layout fragment_breed_detail_layout.
package kotlinx.android.synthetic.main.fragment_breed_detail_layout

import android.support.v4.app.Fragment
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.smtt.sdk.WebView
import com.velvivio.lbpet.R

/**
 * These getters use view!!, so each one throws NullPointerException while the fragment's view is
 * null, which holds before onCreateView returns and after onDestroyView. They also search the tree
 * again on every read.
 */
val Fragment.breedview: WebView get() = view!!.findViewById(R.id.breedview)
val Fragment.linearAdd: LinearLayout get() = view!!.findViewById(R.id.linearAdd)
val Fragment.linearAll: LinearLayout get() = view!!.findViewById(R.id.linearAll)
val Fragment.linearPart: LinearLayout get() = view!!.findViewById(R.id.linearPart)
val Fragment.linearView: LinearLayout get() = view!!.findViewById(R.id.linearView)
val Fragment.recycleview: RecyclerView get() = view!!.findViewById(R.id.recycleview)
