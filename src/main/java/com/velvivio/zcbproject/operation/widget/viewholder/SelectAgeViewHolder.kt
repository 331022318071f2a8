/*
 * Connects a SelectItemLayout to a pop-up age picker and keeps the last chosen age. A click opens
 * the picker, seeded with the year and month strings from the previous choice. The picker's
 * callback stores the bean, a birthday timestamp from AgeUtil and a fractional age in years.
 * isEmpty and getAge read that fractional age, which stays 0 until something is picked.
 */
package com.velvivio.zcbproject.operation.widget.viewholder

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.widgets.SelectItemLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow

class SelectAgeViewHolder(
    private val context: Activity,
    var selectItemLayout: SelectItemLayout?
) : View.OnClickListener {
    var petbirthdaystamp: Long = 0
    private var selectPetAge: Float = 0F
    var petAgeChoiceBean: PetAgeChoiceBean = PetAgeChoiceBean()

    init {
        selectItemLayout?.setOnClickListener(this)
        selectItemLayout?.setLabel("宠物年龄")

    }

    override fun onClick(v: View?) {
        selectAge()
    }


    private fun selectAge() {
        val choicePetAgePopWindow =
            ChoicePetAgePopWindow(context, petAgeChoiceBean.strYear?:"", petAgeChoiceBean.strMouth?:"")
        choicePetAgePopWindow.showAtLocation(selectItemLayout, Gravity.BOTTOM, 0, 0)
        choicePetAgePopWindow.setOnPetAgeCListener { petAgeBean, text, mListener ->
            selectItemLayout?.showItem(petAgeBean.strAge)
            petAgeChoiceBean = petAgeBean
            val newBirthDay = AgeUtil.getNewBirthDay(petAgeBean.year, petAgeBean.mouth)
            petbirthdaystamp = newBirthDay
            // For example, year 2 and mouth 6 give 2 + 6 / 12 = 2.5.
            selectPetAge = petAgeBean.year.toFloat() + petAgeBean.mouth.toFloat() / 12f
        }
    }

    fun isEmpty(): Boolean {
        // Choosing 0 years and 0 months also counts as empty.
        return selectPetAge <= 0
    }

    fun getAge(): Float {
        return selectPetAge
    }

}
