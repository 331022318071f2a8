// The view properties that Kotlin Android Extensions generated for layout noseprint_activity_capture_nose.
package kotlinx.android.synthetic.main.noseprint_activity_capture_nose

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norsaro.code.camerapreview.CameraPreview
import com.valrelin.noseprint.R
import com.valrelin.noseprint.widget.CustomTitleBar
import com.valrelin.noseprint.widget.MaskView

/**
 * Every property reruns findViewById. CustomTitleBar here is imported from the noseprint widget
 * package, a different class from the common titlebar CustomTitleBar used by the other layouts
 * under the same simple name.
 */
val Activity.clRoot: View get() = findViewById(R.id.clRoot)
val Activity.cameraPreview: CameraPreview get() = findViewById(R.id.cameraPreview)
val Activity.maskView: MaskView get() = findViewById(R.id.maskView)
val Activity.titleBar: CustomTitleBar get() = findViewById(R.id.titleBar)
val Activity.tvHint: TextView get() = findViewById(R.id.tvHint)
/**
 * ivShow1 to ivShow3 pair by number with ivShow1Mask to ivShow3Mask, and each is its own id.
 * Iterating the slots means collecting the getters first, for example listOf(ivShow1, ivShow2,
 * ivShow3).
 */
val Activity.ivShow1: ImageView get() = findViewById(R.id.ivShow1)
val Activity.ivShow2: ImageView get() = findViewById(R.id.ivShow2)
val Activity.ivShow3: ImageView get() = findViewById(R.id.ivShow3)
val Activity.ivShow1Mask: ImageView get() = findViewById(R.id.ivShow1Mask)
val Activity.ivShow2Mask: ImageView get() = findViewById(R.id.ivShow2Mask)
val Activity.ivShow3Mask: ImageView get() = findViewById(R.id.ivShow3Mask)
/**
 * btnRestart is declared as TextView despite its btn prefix, so callers see only the TextView API.
 */
val Activity.btnRestart: TextView get() = findViewById(R.id.btnRestart)
val Activity.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
val Activity.tvModeChange: TextView get() = findViewById(R.id.tvModeChange)
val Activity.tvPhotoPick: TextView get() = findViewById(R.id.tvPhotoPick)
/**
 * ivLight, ivHelp and ivExchange are plain ImageViews, each found by its own lookup on every read.
 */
val Activity.ivLight: ImageView get() = findViewById(R.id.ivLight)
val Activity.ivHelp: ImageView get() = findViewById(R.id.ivHelp)
val Activity.ivExchange: ImageView get() = findViewById(R.id.ivExchange)
