/*
 * Agreement step of the find-back flow: petNo and the unit flag come from the intent before the
 * parent's initView runs, and toNext forwards both to the owner-info step and closes this screen.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep1AcceptActivity

/**
 * @desction：校验犬物主信息 -> 协议接受步骤
 */
class JinanFindbackAcceptActivity : JinanCertStep1AcceptActivity() {

    override fun initView() {
        this.petNo = intent.getStringExtra("petNo") ?: ""
        this.isUnit = intent.getBooleanExtra("KEY_IS_UNIT", false)
        super.initView()
    }

    override fun toNext() {
        // 进入步骤2：物主信息
        JinanRouter.toFindbackPetOwnerActivity(this, petNo ?: "", isUnit)
        finish()
    }
}
