/*
 * Shows up to three nose-print photos for the pet identified by petNo, and tapping a photo opens a
 * full preview. initView reads petNo from the intent and sets up the state overlay and the tap
 * handlers. initData then requests the photo URLs and switches the content area between the
 * loading, empty, retry and content states. updateUI copies the URLs into images, and the tap
 * handlers use that list to choose where the preview starts.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityNoseprintPhotosBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

class NoseprintPhotosActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityNoseprintPhotosBinding
    private lateinit var petNo: String

    override fun getBindingView(): View {
        binding = OperationActivityNoseprintPhotosBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_noseprint_photos
    }

    /**
     * The retry view's click calls retryRefresh, which runs initData again, so a failed request
     * can be repeated from the overlay.
     */
    override fun initLoadingAndRetryManager(target: Any?) {
        loadingAndRetryManager =
            LoadingAndRetryManager.generate(target, object : OnLoadingAndRetryListener() {
                override fun setRetryEvent(retryView: View) {
                    super.setRetryEvent(retryView)
                    retryView.setOnClickListener { retryRefresh() }
                }

                override fun generateLoadingLayoutId(): Int {
                    return R.layout.base_loading
                }

                override fun generateRetryLayoutId(): Int {
                    return R.layout.base_error_retry
                }

                override fun generateEmptyLayoutId(): Int {
                    return R.layout.empty_pet_noseprint_photos
                }
            })
    }

    override fun initView() {
        binding.titleBar.setTitle("鼻纹图片")
        binding.titleBar.hideLine(4)
        petNo = intent.getStringExtra("petNo") ?: ""

        // Wraps flContent so the loading, empty and retry layouts replace only the photo area.
        initLoadingAndRetryManager(binding.flContent)

        // A slot opens the preview only when images has a URL at its index. For example, with two
        // URLs, ivNose1 and ivNose2 open the preview at 0 or 1, and a tap on ivNose3 does nothing.
        binding.ivNose1.clickWithTrigger {
            if (images.size == 0) return@clickWithTrigger

            ImagePickerRouter.preview(this, images, 0)
        }

        binding.ivNose2.clickWithTrigger {
            if (images.size <= 1) return@clickWithTrigger

            ImagePickerRouter.preview(this, images, 1)
        }

        binding.ivNose3.clickWithTrigger {
            if (images.size <= 2) return@clickWithTrigger

            ImagePickerRouter.preview(this, images, 2)
        }
    }

    override fun retryRefresh() {
        initData()
    }

    override fun initData() {
        loadingAndRetryManager.showLoading()

        RestUtil.getZcbPointApi(this)
            .petNoses(petNo, object : RestCallback<List<String>>() {
                override fun success(t: List<String>?) {
                    Log.d("taylor", "success: t:$t")
                    // A null or empty list shows the empty layout and leaves the images list as it
                    // was.
                    if (t == null || t.size == 0) {
                        loadingAndRetryManager.showEmpty()
                        return
                    }
                    loadingAndRetryManager.showContent()
                    updateUI(t)
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Any failure shows the retry view, and its click sends this request again.
                    loadingAndRetryManager.showRetry()
                }

            })
    }

    /**
     * Clears images first so a retry does not add to the previous URLs. It then takes at most the
     * first three entries in order, so images index n matches slot n+1, and any further URLs are
     * ignored.
     */
    private fun updateUI(t: List<String?>) {
        loadingAndRetryManager.showContent()

        images.clear()
        if (t.isNotEmpty()) {
            val url = t.get(0) ?: ""
            images.add(url)
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivNose1, 2f, url)
        }

        if (t.size >= 2) {
            val url = t.get(1) ?: ""
            images.add(url)
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivNose2, 2f, url)
        }

        if (t.size >= 3) {
            val url = t.get(2) ?: ""
            images.add(url)
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivNose3, 2f, url)
        }

    }

    /**
     * Photo URLs in slot order, passed with a start index to the preview.
     */
    val images = ArrayList<String>()
}
