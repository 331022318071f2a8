/*
 * A filter bar that switches between a location row ("全国" plus the located city) and a row of up
 * to three chosen cities, and reports choices through changeListener. Selected cities in
 * filterCitys take priority: while that list is non-empty, showLocationCity and showLocationFailed
 * only record state and leave the selected-city row showing. Click handlers set up in initView
 * change the highlight and then notify the listener. The relocate button posts ReLoactionEvent and
 * spins ivRelocation until clearRelocationAnim is called or the view is detached.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.event.ReLoactionEvent
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

class TopFilterBar : LinearLayout {

    /**
     * Saved even when it is not shown, so the clear button can restore it later.
     */
    var locationCity: OpenCityListDto? = null
    /**
     * Holds a copy of the list passed to showCitySelected; being non-empty is the flag that hides
     * the location row.
     */
    var filterCitys = arrayListOf<OpenCityListDto>()

    var tvAll: TextView? = null
    var tvCity: TextView? = null
    var tvFilter: TextView? = null
    var tvNoLocation: TextView? = null

    var llLocationCity: LinearLayout? = null
    var llSelectCity: LinearLayout? = null

    var llCity1: LinearLayout? = null
    var tvCity1: TextView? = null
    var llCity2: LinearLayout? = null
    var tvCity2: TextView? = null
    var llCity3: LinearLayout? = null
    var tvCity3: TextView? = null

    var ivCityMore: ImageView? = null
    var ivClearCity: ImageView? = null

    var llLoactionFail: LinearLayout? = null
    var ivRelocation: ImageView? = null

    var changeListener: onChangeListener? = null

    // 全国
    val allCity = OpenCityListDto().apply {
        id = 888888
        name = "全国"
    }

    /**
     * onClear has an empty default body, so implementers only need onCityChange.
     */
    interface onChangeListener {
        fun onCityChange(citys: List<OpenCityListDto>)

        fun onClear() {

        }
    }

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * The layout is attached to this view, so the findViewById calls below find its children;
     * every reference stays null if an id is missing.
     */
    fun initView(
        context: Context?, attrs: AttributeSet? = null
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.operation_layout_top_filter_bar, this, true)

        tvAll = findViewById(R.id.tvAll)

        tvCity = findViewById(R.id.tvCity)
        tvFilter = findViewById(R.id.tvFilter)
        tvNoLocation = findViewById(R.id.tvNoLocation)

        llLocationCity = findViewById(R.id.llLocationCity)
        llSelectCity = findViewById(R.id.llSelectCity)

        llCity1 = findViewById(R.id.llCity1)
        tvCity1 = findViewById(R.id.tvCity1)

        llCity2 = findViewById(R.id.llCity2)
        tvCity2 = findViewById(R.id.tvCity2)

        llCity3 = findViewById(R.id.llCity3)
        tvCity3 = findViewById(R.id.tvCity3)

        ivCityMore = findViewById(R.id.ivCityMore)
        ivClearCity = findViewById(R.id.ivClearCity)

        llLoactionFail = findViewById(R.id.llLoactionFail)
        ivRelocation = findViewById(R.id.ivRelocation)

        tvAll?.click {
            selectAll()
            changeListener?.onCityChange(arrayListOf(allCity))
        }
        // The highlight moves to the city even when no city is located, but the listener is only
        // told when locationCity is non-null.
        tvCity?.click {
            selectCity()
            locationCity?.let {
                changeListener?.onCityChange(arrayListOf(it))
            }
        }
        // filterCitys must be emptied before showLocationCity, or that method would return early
        // and keep the selected row visible.
        ivClearCity?.clickWithTrigger {
            filterCitys.clear()
            showLocationCity(locationCity)
            selectAll()
            changeListener?.onCityChange(arrayListOf(allCity))
            changeListener?.onClear()
        }

        // With repeatCount 20 the one-second spin runs up to 21 times (about 21 s) unless it is
        // cleared first.
        llLoactionFail?.clickWithTrigger {
            val animation =
                RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            animation.apply {
                duration = 1000
                repeatCount = 20
                fillAfter = true
                interpolator = LinearInterpolator()
            }
            // Clearing first lets a repeated tap restart the spin from zero instead of stacking
            // animations.
            ivRelocation?.clearAnimation() // 先清除掉动画
            ivRelocation?.startAnimation(animation)
            EventBus.getDefault().post(ReLoactionEvent())
        }
    }

    private fun selectAll() {
        selectTV(tvAll)
        unselectTV(tvCity)
    }

    private fun selectCity() {
        selectTV(tvCity)
        unselectTV(tvAll)
    }

    /**
     * Selection is shown by a dark text colour plus a bottom icon; unselectTV removes both.
     */
    private fun selectTV(tv: TextView?) {
        tv?.setTextColor(ContextCompat.getColor(context, R.color.my_color_222222))
        tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.base_icon_smile)
    }

    private fun unselectTV(tv: TextView?) {
        tv?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * The city is stored before the early return, so a later clear can show it.
     */
    fun showLocationCity(city: OpenCityListDto?) {
        this.locationCity = city

        // Selected cities take precedence over the location city
        if (filterCitys.isNotEmpty()) {
            return
        }

        // A null city also takes this branch, showing the "no location" text instead of an empty
        // label.
        if (city?.name.isNullOrEmpty()) {
            tvCity?.visibility = View.GONE
            tvNoLocation?.visibility = View.VISIBLE
            llLoactionFail?.visibility = View.GONE
        } else {
            tvCity?.text = city?.name
            tvCity?.visibility = View.VISIBLE
            tvNoLocation?.visibility = View.GONE
            llLoactionFail?.visibility = View.GONE
        }

        llLocationCity?.visibility = View.VISIBLE
        llSelectCity?.visibility = View.GONE

    }

    /**
     * Even an empty list switches to the selected row, which then shows no city slots.
     */
    fun showCitySelected(citys: ArrayList<OpenCityListDto>) {
        llLocationCity?.visibility = View.GONE
        llSelectCity?.visibility = View.VISIBLE

        filterCitys.clear()
        filterCitys.addAll(citys)

        // Hiding all slots first stops names left over from a longer earlier list from staying
        // visible.
        llCity1?.visibility = View.GONE
        llCity2?.visibility = View.GONE
        llCity3?.visibility = View.GONE

        if (filterCitys.size > 0) {
            showCity(llCity1, tvCity1, filterCitys[0])
        }
        if (filterCitys.size > 1) {
            showCity(llCity2, tvCity2, filterCitys[1])
        }
        if (filterCitys.size > 2) {
            showCity(llCity3, tvCity3, filterCitys[2])
        }

        // The slots show only the first three cities; for example, 5 cities show indices 0 to 2
        // and the "more" icon.
        if (filterCitys.size > 3) {
            ivCityMore?.visibility = View.VISIBLE
        } else {
            ivCityMore?.visibility = View.GONE
        }
    }

    /**
     * The slot stays hidden when its TextView is missing, so an empty container is never shown.
     */
    private fun showCity(llCity: LinearLayout?, tvCity: TextView?, city: OpenCityListDto) {
        if (tvCity == null) {
            return
        }
        llCity?.visibility = View.VISIBLE
        tvCity.text = city.name
    }

    /**
     * Shows the relocate button in the location row, hiding the city name and the "no location"
     * text.
     */
    fun showLocationFailed() {
        if (filterCitys.isNotEmpty()) {
            return
        }

        llLoactionFail?.visibility = View.VISIBLE

        tvCity?.visibility = View.GONE
        tvNoLocation?.visibility = View.GONE

        llLocationCity?.visibility = View.VISIBLE
        llSelectCity?.visibility = View.GONE

    }

    /**
     * Stops the repeating spin so it does not outlive the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ivRelocation?.clearAnimation()
    }

    fun clearRelocationAnim() {
        ivRelocation?.clearAnimation()
    }

    /**
     * This does not make llLocationCity visible again; showLocationCity must be called afterwards
     * to fill the bar.
     */
    fun clearSelectedCitys() {
        filterCitys.clear()
        llSelectCity?.visibility = View.GONE
    }
}
