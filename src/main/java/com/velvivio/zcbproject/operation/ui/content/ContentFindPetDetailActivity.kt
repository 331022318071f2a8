/*
 * Detail screen for business type 7 content, built on the shared detail base. It logs analytics
 * events, sets the title and share text, and loads the item by id, adding the cached location when
 * it has one. The response picks either the content view with the comment toolbar or a retry state
 * with a hint.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.LocationCacheManager

class ContentFindPetDetailActivity : ContentBaseDetailActivity() {
    override fun initView() {
        EventManager.findDetailClick()
        // Set before super.initView so the base setup already sees type 7.
        businessType = 7
        super.initView()
        binding.titleBar.setTitle("寻宠详情")
    }

    override fun getShareUrl(): String {
        // The share event is logged on every call, and the type=7 in the URL matches businessType.
        EventManager.findDetailShare()
        return Constants.SHARE_HOST + "#/info/detail?type=7&id=" + id
    }

    override fun getShareTitle(): String {
        return "寻宠"
    }

    override fun fetchInfo() {
        var model = IdModel()
        model.id = id

        // Coordinates are attached only when both cached values are positive; otherwise the
        // request carries just the id.
        if (LocationCacheManager.getLongitude()>0&&LocationCacheManager.getLatitude()>0){
            model.lostLongitude = LocationCacheManager.getLongitude().toString()
            model.lostLatitude = LocationCacheManager.getLatitude().toString()
        }

        RestUtil.getZcbPointApi(mContext).contentFindPetInfo(model, object : RestCallback<ContentDto>() {
            override fun success(t: ContentDto?) {
                // A null body is handled as a load failure: retry view, hidden toolbar and the
                // failure hint.
                if (t != null) {
                    loadingAndRetryManager.showContent()
                    binding.commentToolbar.visibility = View.VISIBLE
                } else {
                    loadingAndRetryManager.showRetry()
                    binding.commentToolbar.visibility = View.GONE
                    tvHint?.text = "寻宠加载失败"
                }

                t?.apply {
                    updateDetailUI(this)
                }
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                loadingAndRetryManager.showRetry()
                binding.commentToolbar.visibility = View.GONE
                // Error code 12200 gets its own deleted hint; any other error shows the generic
                // failure text.
                if ("12200" == errorCode) {
                    tvHint?.text = "寻宠已被删除"
                } else {
                    tvHint?.text = "寻宠加载失败"
                }
            }
        })
    }
}
