/*
 * Copies the "pet_id" string extra from the launching intent into WHMyPetLicenceActivity.petNo
 * when ARouter injection runs on that activity.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val arouterTargetTarget = target as WHMyPetLicenceActivity
    val arouterTargetSubobject = arouterTargetTarget.intent.extras
    // getString falls back to the current petNo when the key is absent, and the elvis covers
    // missing extras, so an already set petNo survives injection.
    arouterTargetTarget.petNo = arouterTargetSubobject?.getString("pet_id",
        arouterTargetTarget.petNo) ?: arouterTargetTarget.petNo
  }
}
