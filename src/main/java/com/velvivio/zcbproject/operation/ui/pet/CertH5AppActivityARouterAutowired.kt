/*
 * Copies the "url" extra of the launch intent into CertH5AppActivity.url when ARouter's inject
 * runs from initView. When there are no extras or no such key, the field keeps its current value.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "url" extra into [CertH5AppActivity]; ARouter finds this class by its name.
 */
class `CertH5AppActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: CertH5AppActivity = `object` as CertH5AppActivity
    target.url = target.getIntent().getExtras()?.getString("url", target.url) ?: target.url
  }
}
