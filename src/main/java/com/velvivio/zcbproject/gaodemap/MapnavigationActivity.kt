package com.velvivio.zcbproject.gaodemap

import com.jfpull.R
import com.velvivio.zcbproject.base.BaseActivity

class MapnavigationActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.abc_action_bar_title_item
    }

    override fun initView() {
        TODO("not implemented")
    }

    override fun initData() {
        TODO("not implemented")
    }


}
