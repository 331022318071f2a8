/*
 * Copies the "nickName" and "headId" intent extras into the activity's fields when ARouter.inject
 * is called. Each field keeps its current value if there are no extras at all. If there are
 * extras, the current value is passed to Bundle.getString as the default, so it is also kept when
 * that key is missing.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity>$$ARouter$$Autowired".
public class `JNMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    // Looked up on every inject call and stored, although only string extras are read below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: JNMyAuthenticationInfoActivity = target as JNMyAuthenticationInfoActivity
    substitute.nickName = if (substitute.intent.extras == null)
        substitute.nickName else substitute.intent.extras!!.getString("nickName",
        substitute.nickName)
    substitute.headId = if (substitute.intent.extras == null)
        substitute.headId else substitute.intent.extras!!.getString("headId",
        substitute.headId)
  }
}
