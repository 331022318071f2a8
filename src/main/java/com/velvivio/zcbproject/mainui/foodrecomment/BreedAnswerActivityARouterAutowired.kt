/*
 * Fills BreedAnswerActivity.wxBean from the launching Intent's "wxbean" string extra when ARouter
 * injects the activity, first fetching ARouter's SerializationService into a field. initView
 * parses the JSON text afterwards.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BreedAnswerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as BreedAnswerActivity
    target.wxBean = target.getIntent().getStringExtra("wxbean")
  }
}
