/*
 * Shows a guide over the capture screen. It inflates the shared guide layout, sets its bottom
 * image to the capture picture and appends it to the given root.
 */
package app.config

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valrelin.noseprint.R

class CaptureGuideOverlay {

    /**
     * 显示引导窗口
     */
    fun showGuide(context: Context, frameRoot: ViewGroup) {

        val bottomIV = R.mipmap.noseprint_guide_bottom_capture

        val view = LayoutInflater.from(context)
            .inflate(R.layout.noseprint_layout_guide, frameRoot, false)
        view.findViewById<ImageView>(R.id.ivBottom).setImageResource(bottomIV)
        // 添加该布局到屏幕最上层
        frameRoot.addView(view)

        // 点击屏幕隐藏引导窗口
        view.setOnClickListener {
            // The tapped view is only hidden and stays in frameRoot.
            view.visibility = View.GONE
        }
    }
}
