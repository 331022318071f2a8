/*
 * Plays a single training video by loading one content record by id into the video pager that
 * ContentVideoDetailActivity provides. getContentInfo switches between the loading, content and
 * retry states and adds the record to the shared datas list. After a short delay it starts
 * playback at page 0. Error code 12200 gets its own hint and back icon, and any other failure
 * shows a generic hint.
 */
package com.velvivio.zcbproject.operation.ui.train

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentVideoDetailBinding
import com.velvivio.zcbproject.operation.ui.content.ContentVideoDetailActivity

class TrainVideoDetailActivity : ContentVideoDetailActivity() {
    private lateinit var binding: OperationActivityContentVideoDetailBinding

    override fun getBindingView(): View {
        // Binds to the view the superclass builds instead of inflating a second one, so binding
        // points at the views the parent activity uses.
        binding= OperationActivityContentVideoDetailBinding.bind(super.getBindingView())
        return binding.root
    }

    override fun getContentInfo() {
        val idModel = IdModel()
        idModel.id = id
        loadingAndRetryManager.showLoading()
        RestUtil.getZcbPointApi(this).contentMomentInfo(idModel, object : RestCallback<ContentDto?>() {
            override fun success(t: ContentDto?) {
                if (t != null) {
                    loadingAndRetryManager.showContent()
                } else {
                    loadingAndRetryManager.showRetry()
                    // A null record counts as a failure even though the call succeeded.
                    tvHint?.text = "动态加载失败"
                }
                if (t != null) {
                    datas.add(t)
                    mTiktok2Adapter?.notifyDataSetChanged()
                    // Playback starts 100 ms after the adapter is notified, always at index 0.
                    binding.mViewPager.postDelayed({ startPlay(0) }, 100)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                // Only code "12200" gets the deleted-video hint and the swapped back icon. Any
                // other code gets the generic failure hint.
                if ("12200" == code) {
                    tvHint?.text = "视频已被删除"
                    binding.titleBar.setBackImgRes(R.mipmap.nav_back_icon)
                } else {
                    tvHint?.text = "视频加载失败"
                }
            }
        })
    }

    override fun getBusinessType() = 12
}
