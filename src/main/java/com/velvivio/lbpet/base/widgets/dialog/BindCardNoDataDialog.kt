/*
 * A centered dialog that lists the opened cities when card binding has no data, and it cannot be
 * cancelled by touching outside. Its width is 74% of the screen width, so a 1080 px screen gives
 * 799 px. The city names come from OpenCityListDto.getOpenCityListDtoNew, each followed by a
 * space, and are wrapped in full-width parentheses. The exit button has no handler of its own, so
 * callers attach one through tvExitOnClick.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.DialogBindcardNodataBinding
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.DisplayUtil

/**
 * 绑卡无数据弹框，列出已开通城市
 */
class BindCardNoDataDialog(activity: Activity) : BaseDialog(activity, R.style.transparent_style_dialog) {

    private lateinit var binding: DialogBindcardNodataBinding

    override fun getBindingView(): View {
        binding = DialogBindcardNodataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bindcard_nodata
    }

    override fun initView() {
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        activity.windowManager

        val window: Window? = this.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        val width: Int = DisplayUtil.getScreenWidth(context)
        if (lp != null) {
            lp.width = (0.74 * width).toInt()
        }

        this.window?.setAttributes(lp)

        val openCityListDto = OpenCityListDto.getOpenCityListDtoNew()
        var openCityName = ""
        for (i in 0 until openCityListDto.size) {
            if (i == openCityListDto.size - 1) {
                openCityName += openCityListDto[i].name + " "
            } else {
                openCityName += openCityListDto[i].name + " "
            }

        }
        // With cities A and B the label reads "（ A B ）", and an empty list gives "（ ）".
        binding.tvOpenCityList.setText("（ $openCityName）")
    }

    override fun initData() {}

    override fun initEvent() {

    }

    /**
     * Reads binding directly, so it only works after getBindingView has inflated it.
     */
    fun tvExitOnClick(view: View.OnClickListener) {
        binding.tvExit.setOnClickListener(view)
    }
}
