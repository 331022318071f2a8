// The view properties that Kotlin Android Extensions generated for layout me_activity_feedback.
package kotlinx.android.synthetic.main.me_activity_feedback

import android.app.Activity
import android.widget.TextView
import com.velvivio.zcbproject.common.widgets.EditTextFeedBackView
import com.velvivio.lbpet.R

val Activity.etFeedbackView: EditTextFeedBackView get() = findViewById(R.id.etFeedbackView)
val Activity.title_name: TextView get() = findViewById(R.id.title_name)
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)
