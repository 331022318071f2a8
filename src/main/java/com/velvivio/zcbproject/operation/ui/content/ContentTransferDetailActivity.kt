/*
 * Shows one transfer post in detail on top of ContentBaseDetailActivity. The flow matches the
 * pet-love detail screen, but it calls the transfer endpoint with only the id, uses its own share
 * type and shows transfer-specific hints.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.EventManager

class ContentTransferDetailActivity: ContentBaseDetailActivity() {

    /**
     * businessType must be set before super.initView() so the base setup sees it.
     */
    override fun initView() {
        //转让业务贴的type
        businessType = 8
        super.initView()
        binding.titleBar.setTitle("转让详情")
        EventManager.transferDetailClick()
    }

    override fun getShareUrl(): String {
        // Each call logs a share event. For example, id 7 gives SHARE_HOST +
        // "#/info/detail?type=4&id=7".
        EventManager.transferDetailShare()
        return Constants.SHARE_HOST + "#/info/detail?type=4&id=" + id
    }

    override fun getShareTitle(): String {
        return "转让"
    }

    override fun fetchInfo() {
        val model = IdModel()
        model.id = id
        // Only the id is sent, with no location fields.
        RestUtil.getZcbPointApi(mContext).contentTransferInfoAssignAdopt(model, object :RestCallback<ContentDto>(){
            override fun success(t: ContentDto?) {
                // A null body shows the retry view, just as an error does. Only a non-null DTO is
                // rendered.
                if (t != null) {
                    loadingAndRetryManager.showContent()
                    binding.commentToolbar.visibility = View.VISIBLE
                } else {
                    loadingAndRetryManager.showRetry()
                    binding.commentToolbar.visibility = View.GONE
                    tvHint?.text = "转让加载失败"
                }
                t?.let { updateDetailUI(it) }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                binding.commentToolbar.visibility = View.GONE
                // Error code 12200 shows the "deleted" hint. Every other code shows the generic
                // failure text.
                if ("12200" == code) {
                    tvHint?.text = "转让已被删除"
                } else {
                    tvHint?.text = "转让加载失败"
                }
            }
        })

    }
}
