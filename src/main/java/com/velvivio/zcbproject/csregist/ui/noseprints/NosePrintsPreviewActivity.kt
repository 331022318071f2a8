/*
 * Shows one image whose address arrives in the "url" intent extra and, when the confirm button is
 * pressed, hands that same address back to the caller as an OK result before closing.
 * SupplyNosePrintsActivity opens this screen on a tapped picker item and removes the returned url
 * from its picker.
 */
package com.velvivio.zcbproject.csregist.ui.noseprints

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityNosePrintsPreviewBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

class NosePrintsPreviewActivity : CommBaseActivity(){
    private var url: String? = null
    private lateinit var binding: CsActivityNosePrintsPreviewBinding
    override fun getLayoutId(): Int {
        return R.layout.cs_activity_nose_prints_preview
    }

     override fun getBindingView(): View {
         binding = CsActivityNosePrintsPreviewBinding.inflate(layoutInflater)
         return binding.root
    }

    override fun initView() {
        binding?.titleBar?.setTitle("鼻纹预览")
        binding.titleBar.hideLine(View.GONE)
        // Kept in a field so that the confirm handler returns exactly the value that was
        // displayed.
        url = intent?.getStringExtra("url")
        GlideUtils.getInstances().loadNormalImg(this, binding.ivPhoto, url)

        binding.btnConfirm.clickWithTrigger {
            // The result reuses the "url" key the caller sent. Leaving by back instead of confirm
            // keeps Android's default canceled result, so the caller changes nothing.
            val intent = Intent()
            intent?.putExtra("url", url)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
    }
}
