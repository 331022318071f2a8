/*
 * Shows a horizontal step-progress row: an inflated layout whose ivProgress background is a
 * HorizontalPercentDrawable built from a front and a back image, plus text views for the step
 * count and the date. Every constructor runs initView, so the drawable and the view references
 * exist before any setter can be called. Callers then push values through setPercent, setStepCount
 * and setStepDate.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.drawable.HorizontalPercentDrawable
import com.velvivio.zcbproject.operation.R

class HorizontalSportProgressLayout : LinearLayout {
    private var ivProgress: ImageView? = null
    private var tvSteps: TextView? = null
    private var tvDate: TextView? = null
    /**
     * Assigned in initView during construction, so it is initialized before any public method can
     * be reached.
     */
    lateinit var progress: HorizontalPercentDrawable


    constructor(context: Context) : super(context) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }


    private fun initView(context: Context, attrs: AttributeSet? = null) {
        orientation = HORIZONTAL
        val layoutView = LayoutInflater.from(context)
            .inflate(R.layout.operation_layout_horizontal_sport_progress, this, true)
        progress = HorizontalPercentDrawable(context, R.mipmap.base_bg_flash_pet_card_steps_front,
            R.mipmap.base_bg_flash_pet_card_steps_bg
        )
        ivProgress = layoutView.findViewById(R.id.ivProgress)
        tvSteps = layoutView.findViewById(R.id.tvSteps)
        tvDate = layoutView.findViewById(R.id.tvDate)
        // Attaching the same instance held in progress is what lets setPercent act on the drawable
        // that ivProgress draws.
        ivProgress?.background = progress
    }

    /**
     * Forwards the value unchanged; no range check is made here, so any limits on percent are left
     * to HorizontalPercentDrawable.
     */
    fun setPercent(percent: Float) {
        progress.setPercent(percent)
    }

    fun setStepCount(stepStr: String){
        tvSteps?.text = stepStr
    }
    fun setStepDate(stepDate: String){
        tvDate?.text = stepDate
    }

}
