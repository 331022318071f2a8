/*
 * Base for the electronic immunity certificate step screens. It loads the cached model from
 * LocalData when the activity is constructed. initView sets the title and button text and fills
 * the step indicator.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import com.velvivio.lbpet.base.rest.entity.ElectronicImmuneCacheModel
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.ui.STACertStepBaseActivity

abstract class STAElectronicImmuneStepBaseActivity : STACertStepBaseActivity() {
    protected val model: ElectronicImmuneCacheModel = LocalData.getElectronicImmuneCacheModel()

    override fun initView() {
        super.initView()
        setTitle("免疫证办理")
        nextButton?.text = "下一步"
        stepLayout?.setData(getTips(), getStepCount(), getCurrentPoint(),false)
    }

    override fun getStepCount(): Int {
        return 3
    }

    override fun getTips(): String {
        // Three labels separated by '|', one for each step counted in getStepCount.
        return "基本信息|选择免疫点|线下办证"
    }
}
