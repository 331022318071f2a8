/*
 * Shows a pet name cut to a length limit, with an explanation icon and text that are shown or
 * hidden together. initView inflates the layout into this frame and caches the three child views,
 * which the setters then update.
 */
package com.velvivio.zcbproject.operation.widget.gps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.velvivio.zcbproject.operation.R

class MapExplainLayout : FrameLayout {

    var tvPetName : TextView? = null
    var tvOperatorExplain : TextView? = null
    var ivExplain : ImageView? = null

    /**
     * This is the maximum number of characters setPetName keeps; changing it affects only later
     * calls.
     */
    var SHOW_TEXT_COUNT : Int = 7

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView(){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_nb_gps_explain, this, true)
        tvPetName = view.findViewById(R.id.tvPetName)
        tvOperatorExplain = view.findViewById(R.id.tvOperatorExplain)
        ivExplain = view.findViewById(R.id.ivExplain)
    }

    fun setPetName(petName : String){
        // With the limit of 7, a 10-character name keeps its first 7 characters plus "...", while
        // a name of exactly 7 characters is shown whole.
        if(petName.length <= SHOW_TEXT_COUNT){
            tvPetName?.text= petName
        }else{
            tvPetName?.text = petName.substring(0, SHOW_TEXT_COUNT) +"..."
        }
    }

    fun setExplainImageView(icon : Int){
        ivExplain?.setImageResource(icon)
    }
    fun setExplainText(text : String){
        tvOperatorExplain?.text = text
    }

    fun showExplain(show: Boolean){
        // The views are set to GONE, not INVISIBLE, so the hidden icon and text give up their
        // space in the frame.
        if(!show){
            ivExplain?.visibility= View.GONE
            tvOperatorExplain?.visibility= View.GONE

        }else{
            ivExplain?.visibility= View.VISIBLE
            tvOperatorExplain?.visibility= View.VISIBLE

        }
    }

}
