package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil

/**
 * The screen of "/operation//app/pet/add_pet" (OperationRouter.toSetPetNicenameUI and
 * ZCBRouter.toSetPetNicenameUI). optType 1 or 3 edits the pet "petId": the pet is taken from the
 * owner's pet list (the police list when "isPolice") and edited in ModifyPetInfoActivity. optType 2,
 * or none, adds a pet through the add flow, which starts with the pet's nickname.
 */
class EditPetInfoActivity : CommBaseActivity() {

    override fun initData() {
        val optType = intent.getIntExtra("optType", 2)
        val petId = intent.getStringExtra("petId")
        if (optType == 2 || petId == null) {
            ARouter.getInstance().build("/pet/add_pet").navigation(this)
            finish()
            return
        }
        val callback = object : RestCallback<List<PetInformationDto>>() {
            override fun success(pets: List<PetInformationDto>?) {
                pets?.firstOrNull { it.petNo == petId }?.let {
                    startActivity(Intent(this@EditPetInfoActivity, ModifyPetInfoActivity::class.java).putExtra("pet_all_info", it))
                }
                finish()
            }

            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                finish()
            }
        }
        if (intent.getBooleanExtra("isPolice", false)) {
            RestUtil.getPolicePointApi(this).petList(PetInformationModel(), callback)
        } else {
            RestUtil.getZcbPointApi(this).petList2(PetInformationModel(), callback)
        }
    }
}
