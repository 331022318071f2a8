/*
 * Shows a fixed instruction page for the location dog tag by setting a title and a block of help
 * text on the bound views, and the back button closes the screen. binding is lateinit, so
 * getBindingView has to run before initView or initData read it, or the access throws.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.view.View

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetdirectLayoutBinding

/**
 * 狗牌使用说明
 *
 */
class GpsDirectActivity : CommBaseActivity() {


    private lateinit var binding: OperationActivityPetdirectLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityPetdirectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_petdirect_layout
    }

    override fun initView() {
        binding.customTitleBar.setTitle("定位版犬牌说明页面")

        // trimIndent drops the blank first and last lines and strips only the smallest indentation
        // all lines share, so lines indented one space deeper keep that extra space.
        binding.tvDirect.text = """
             （1）长按开机键开机红绿蓝三色灯循环闪烁，开机成功。停止闪烁后，如果未识别到SIM卡或无网络，按下开机键红灯长亮2秒。
             （2）每按一下开机键，蓝灯亮一下，表示设备正常运行。
             （3）每按一下开机键，红灯亮一下，表示设备处于关机状态。
             （4）长按开机键5秒，红灯长亮3秒后设备关机。
            （5）插入充电器充电状态红灯长亮，充满后绿灯长亮。 
            （6）犬牌低电量时，按开机键红灯会出现闪烁状态。 
            注意事项: 
            （1）通常给狗佩戴定位器每天不超过10小时，如果可能请每2小时换一下佩戴位置，以免损害狗的皮肤。
            （2）应该尽量减少狗刮、抓定位器塑胶壳的次数。 
            （3）设备由塑料和电子成分组成，如果狗吞下了任何一部分请及时到当地兽医医治。、
            （4）本产品为防水设计，但不等于完成不进水，可以让狗在雨中穿戴该定位器，但在给狗洗澡或游泳前必须脱下，以免造成额外的损失。
            （5）在不用本产品时，请将定位器的电源关闭以延长电池的寿命。
            （6）长时间开启实时定位功能，耗电量大时会有发烫现象。另外充电时间过长也会导致发烫。
        """.trimIndent()
    }

    override fun initData() {
        binding.customTitleBar.setBack {
            finish()
        }
    }
}
