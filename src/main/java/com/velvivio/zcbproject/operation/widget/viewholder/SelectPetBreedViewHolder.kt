/*
 * Tracks a pet breed chosen on another screen and ties it to a dog or cat radio group. A click
 * starts the dog or cat breed screen, depending on the checked button. The host activity must
 * forward its results to onActivityResult, which stores the breed id and name and shows the name.
 * Moving between the dog and cat buttons clears the selection, and petType is 1 for dog and 2 for
 * cat.
 */
package com.velvivio.zcbproject.operation.widget.viewholder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.widgets.SelectItemLayout
import com.velvivio.zcbproject.operation.R

class SelectPetBreedViewHolder(
    private val context: Activity,
    private val selectItemLayout: SelectItemLayout?,
    private val rgPetCategory: RadioGroup
) : View.OnClickListener {

    private var breed = -1
    var breedName: String? = null
        private set
    var petType = 1
        private set

    init {
        selectItemLayout?.setOnClickListener(this)
        selectItemLayout?.setLabel("宠物品种")
        // The initial petType is 1, so if the cat button is the first one checked, the still-empty
        // selection is cleared as well.
        rgPetCategory.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbDog -> {
                    if (petType == 2) {
                        clearSelect()
                    }
                    petType = 1
                }
                R.id.rbCat -> {
                    if (petType == 1) {
                        clearSelect()
                    }
                    petType = 2
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // If neither button is checked, nothing is launched.
        if (rgPetCategory.checkedRadioButtonId == R.id.rbDog) {
            OperationRouter.toSelectDogBreed(context)
        } else if (rgPetCategory.checkedRadioButtonId == R.id.rbCat) {
            OperationRouter.toSelectCatBreed(context)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 1004 and 1003 are handled the same way; a missing id extra gives 0, which
        // isEmpty treats as no selection.
        if (1004 == requestCode && data != null) {
            val breedId = data.getIntExtra("select_pet_breed", 0)
            val breedName = data.getStringExtra("select_pet_breed_name")
            this.breed = breedId
            this.breedName = breedName
            selectItemLayout?.showItem(breedName)
        } else if (1003 == requestCode && data != null) {
            val breedId = data.getIntExtra("select_pet_breed", 0)
            val breedName = data.getStringExtra("select_pet_breed_name")
            this.breed = breedId
            this.breedName = breedName
            selectItemLayout?.showItem(breedName)
        }
    }

    fun clearSelect() {
        breedName = null
        breed = -1
        selectItemLayout?.showItem("")
    }

    fun getBreedId() = breed

    fun isEmpty(): Boolean {
        // Both the cleared value -1 and the missing-extra value 0 count as empty.
        return breed <= 0
    }

    fun getBreedOther(): String? {
        // The stored name is returned only when the breed id is 121; every other id gives null.
        return if (breed == 121) {
            breedName
        } else null
    }
}
