// The view properties that Kotlin Android Extensions generated for layout dz_ui_change_record_layout.
package kotlinx.android.synthetic.main.dz_ui_change_record_layout

import android.app.Activity
import android.widget.LinearLayout
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R

/**
 * Each read repeats the lookup. This set is the bj change-record set of ll_none_container,
 * lr_yearcheck_list and titbar, without the property named it.
 */
val Activity.ll_none_container: LinearLayout get() = findViewById(R.id.ll_none_container)
val Activity.lr_yearcheck_list: LRecyclerView get() = findViewById(R.id.lr_yearcheck_list)
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
