/*
 * Shows the detail screen for one adoption content item on top of ContentBaseDetailActivity.
 * initView sets businessType before the base setup runs. fetchInfo requests the item by id and
 * switches between the content state and the retry state. Non-null results go to updateDetailUI.
 * The share URL and title overrides supply the values the base class uses for sharing.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil

class ContentAdoptDetailActivity : ContentBaseDetailActivity() {
    override fun initView() {
        // Assigned before super.initView() so the base initialization already sees 9.
        businessType = 9
        super.initView()
        binding.titleBar.setTitle("领养详情")
    }

    override fun getShareUrl(): String {
        // Appends the current id to Constants.SHARE_HOST, e.g. id 42 gives SHARE_HOST +
        // "#/info/detail?type=5&id=42".
        return Constants.SHARE_HOST + "#/info/detail?type=5&id=" + id
    }

    override fun getShareTitle(): String {
        return "领养"
    }

    override fun fetchInfo() {
        val idModel = IdModel()
        idModel.id = id
        RestUtil.getZcbPointApi(mContext).contentAdoptInfo(idModel,
            object : RestCallback<ContentDto?>() {
                override fun success(dto: ContentDto?) {
                    // A successful call with a null body is treated like a failure: the retry view
                    // is shown, the comment toolbar is hidden and the load-failed hint is set.
                    if (dto != null) {
                        loadingAndRetryManager.showContent()
                        binding.commentToolbar.visibility = View.VISIBLE
                    } else {
                        loadingAndRetryManager.showRetry()
                        binding.commentToolbar.visibility = View.GONE
                        tvHint?.text = "领养加载失败"
                    }

                    // The UI is filled only when a body arrived, after the view state has already
                    // been switched to content.
                    if (dto != null) {
                        updateDetailUI(dto)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showRetry()
                    binding.commentToolbar.visibility = View.GONE
                    // Server code "12200" shows the "adoption deleted" hint, and any other error
                    // shows the generic load-failed hint; in both cases the retry view is shown
                    // and the toolbar is hidden.
                    if ("12200" == code) {
                        tvHint?.text = "领养已被删除"
                    } else {
                        tvHint?.text = "领养加载失败"
                    }
                }
            })
    }
}
