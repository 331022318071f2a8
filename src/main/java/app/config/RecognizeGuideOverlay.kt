/*
 * Does the same as the capture guide but uses the recognize picture. The shared guide layout is
 * inflated without attaching, given its bottom image, then appended to frameRoot.
 */
package app.config

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valrelin.noseprint.R

class RecognizeGuideOverlay {

    /**
     * 显示引导窗口
     */
    fun showGuide(context: Context, frameRoot: ViewGroup) {
        val bottomIV = R.mipmap.noseprint_guide_bottom_recognize
        // 加载引导窗口布局
        val view = LayoutInflater.from(context)
            .inflate(R.layout.noseprint_layout_guide, frameRoot, false)
        view.findViewById<ImageView>(R.id.ivBottom).setImageResource(bottomIV)

        // 添加该布局到屏幕最上层
        frameRoot.addView(view)

        // 设置点击该布局时将其隐藏
        view.setOnClickListener {
            // The view stays in frameRoot, so each call to showGuide adds another copy.
            view.visibility = View.GONE
        }
    }
}
