/*
 * Copies launch extras from the activity's intent into four fields of a CommWebViewActivity when
 * ARouter calls inject. Each read passes the field's current value as the default, so a missing
 * extra leaves that field as it was.
 */
package com.velvivio.lbpet.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `CommWebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService =
    ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is given any other type.
    val activity = `object` as CommWebViewActivity
    val extras = activity.intent.extras
    activity.url = if (extras == null) activity.url else extras.getString("url",
        activity.url)
    activity.isShare =
            activity.intent.getBooleanExtra("isShare", activity.isShare)
    activity.showH5Title =
            activity.intent.getBooleanExtra("showH5Title", activity.showH5Title)
    activity.showNav =activity.intent.getBooleanExtra("showNav", activity.showNav)
  }
}
