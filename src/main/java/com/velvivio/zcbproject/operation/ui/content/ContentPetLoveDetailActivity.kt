/*
 * Shows one pet-love post in detail on top of ContentBaseDetailActivity. The businessType is set
 * before the base setup runs. fetchInfo then requests the post from the point API, adding the
 * cached coordinates when they are valid. A non-null ContentDto goes to updateDetailUI. A null
 * body or an error switches the loading manager to its retry view, hides the comment toolbar and
 * shows a hint.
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

class ContentPetLoveDetailActivity : ContentBaseDetailActivity() {

    /**
     * businessType is assigned before super.initView() so it is already set when the base setup
     * runs.
     */
    override fun initView() {
        //宠物情缘业务贴的type
        businessType = 10
        super.initView()
        binding.titleBar.setTitle("情缘详情")
        EventManager.loveDetailClick()
    }

    override fun getShareUrl(): String {
        // A share event is logged each time the URL is built. For example, id 42 yields SHARE_HOST
        // + "#/info/detail?type=6&id=42".
        EventManager.loveDetailShare()
        return Constants.SHARE_HOST + "#/info/detail?type=6&id=" + id
    }

    override fun getShareTitle(): String {
        return "情缘"
    }

    override fun fetchInfo() {
        val model = IdModel()
        model.id = id
        // Coordinates are sent only when both cached values are above zero. A position with a
        // negative longitude or latitude is never sent, and the request goes out without them.
        if (LocationCacheManager.getLongitude() > 0 && LocationCacheManager.getLatitude() > 0) {
            //当前经纬度是否有效
            model.lostLongitude = LocationCacheManager.getLongitude().toString()
            model.lostLatitude = LocationCacheManager.getLatitude().toString()
        }
        RestUtil.getZcbPointApi(mContext).contentPetLoveInfo(model, object :RestCallback<ContentDto>(){
            // A null body is handled like a failure, so only a non-null DTO reaches
            // updateDetailUI.
            override fun success(t: ContentDto?) {
                if (t != null) {
                    loadingAndRetryManager.showContent()
                    binding.commentToolbar.visibility = View.VISIBLE
                } else {
                    loadingAndRetryManager.showRetry()
                    binding.commentToolbar.visibility = View.GONE
                    tvHint?.text = "情缘加载失败"
                }
                t?.let { updateDetailUI(it) }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                binding.commentToolbar.visibility = View.GONE
                // Code 12200 gets the "deleted" hint. Any other code, including null, gets the
                // generic load-failure hint.
                if ("12200" == code) {
                    tvHint?.text = "情缘已被删除"
                } else {
                    tvHint?.text = "情缘加载失败"
                }
            }
        })

    }
}
