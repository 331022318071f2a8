/*
 * Copies the "petNo" string extra from the activity's intent into JNCertStep2Activity.petNo during
 * ARouter injection, keeping the current value when there are no extras or no such key.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNCertStep2Activity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as JNCertStep2Activity
		val bundle = substitute.getIntent().getExtras()
		substitute.petNo = if (null == bundle) substitute.petNo else bundle.getString("petNo", substitute.petNo)
	}
}
