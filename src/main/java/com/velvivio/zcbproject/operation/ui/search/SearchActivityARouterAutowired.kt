/*
 * Copies the indexType and searchInfo string extras from a SearchActivity's launching intent onto
 * its fields. SearchActivity calls this through ARouter's inject in initView.
 */
package com.velvivio.zcbproject.operation.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw.
        val substitute = `object` as SearchActivity

        // Field 
        substitute.indexType = substitute.intent.extras?.getString("indexType", substitute.indexType) ?: substitute.indexType
        substitute.searchInfo = substitute.intent.extras?.getString("searchInfo", substitute.searchInfo) ?: substitute.searchInfo
    }
}
