/*
 * Shows the electronic immunization certificate screen registered at route /pet/electimmune.
 * initEvents attaches two tap handlers through clickThrottle: the back icon finishes the activity,
 * and tvNearImmune opens /pet/searchnearimmune through ARouter.
 */
package com.velvivio.zcbproject.electimmune

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_electimmuncode_layout.*

/**
 *     电子免疫接种证
 *     Router:/pet/electimmune
 */

@Route(path = "/pet/electimmune")
class ElectImmuneCodeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
       return R.layout.activity_electimmuncode_layout
    }

    override fun initViews() {
        title_name
    }

    override fun initEvents() {
        clickThrottle(iv_back, object : Action {
            override fun run() {
                finish()
            }
        })
        clickThrottle(tvNearImmune,SearchNearImmuneAction)
    }

    //查询附近免疫点
    object SearchNearImmuneAction : Action{
        /**
         * Because this is a singleton object, the action keeps no reference to the activity, and
         * it fetches the global ARouter instance each time it runs.
         */
        override fun run() {
           val  aRouter=ARouter.getInstance()
            aRouter.build("/pet/searchnearimmune").navigation()
        }
    }
}
