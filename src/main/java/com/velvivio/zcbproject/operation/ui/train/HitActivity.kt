/*
 * Collects a goods name, a description and up to three images, checks them on submit, and uploads
 * each image as soon as it is picked. The ImagePickLayout calls startCompress, which shows loading
 * and sets isUploading, and then calls upload, which either gives up on a null buffer or passes
 * the bytes to putImageMethod. The REST callback clears the flag and returns the server result to
 * the layout. submit refuses to go on while that flag is set. Each edit of the description redraws
 * a counter against maxLengthOfText.
 */
package com.velvivio.zcbproject.operation.ui.train

import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.ImagePickLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityHitBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class HitActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityHitBinding
    override fun getBindingView(): View {
        binding = OperationActivityHitBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    /**
     * Set when compression starts and cleared on upload success, upload failure or a null
     * compressed buffer.
     */
    var isUploading: Boolean = false

    /**
     * Handed to the image layout in initView; onActivityResult passes every result on to that
     * layout unfiltered, along with its request code.
     */
    val REQUEST_CODE_PICK_IMAGE = 10001

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_hit
    }

    override fun initData() {
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateContentCountHint()
            }
        })

        binding.submit.clickWithTrigger {
            submit()
        }

        binding.imageSelectLayout.requestCode = REQUEST_CODE_PICK_IMAGE
        binding.imageSelectLayout.hintStr = "最多三张图"
        binding.imageSelectLayout.setOnViewClickListener(object :
            ImagePickLayout.OnViewClickListener {
            override fun upload(imagePath: String, buf: ByteArray?, code: Int) {
                // No upload callback follows a null buffer, so the loading state shown by
                // startCompress has to be undone here.
                if (buf == null) {
                    ToastUtils.showToast("图片压缩失败")
                    isUploading = false
                    stopLoading()
                    return
                }

                putImageMethod(imagePath, buf, code)
            }

            override fun startCompress() {
                showLoading()
                isUploading = true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.imageSelectLayout.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks run in order and stop at the first failure: blank goods name, blank description,
     * goods name over 20 characters, description over maxLengthOfText, then an image upload still
     * in progress. The blank checks trim whitespace, while the length checks count the raw text.
     */
    fun submit() {
        if (binding.editGoodName.getText().trim().length == 0) {
            ToastUtils.toast("商品名，最多20字符")
            return
        }


        if (binding.editContent.getText().trim().length == 0) {
            ToastUtils.showToast("请选完善信息")
            return
        }

        if (binding.editGoodName.length() > 20) {
            ToastUtils.toast("请选完善信息")
            return
        }
        if (binding.editContent.length() > maxLengthOfText) {
            ToastUtils.showToast("问诊内容输入超长")
            return
        }

        if (isUploading) {
            ToastUtils.showToast("图片正在上传，请稍等!")
            return
        }

        binding.imageSelectLayout.getImageUrls()
    }

    protected fun updateContentCountHint() {
        val contentText = binding.editContent.getText() ?: ""

        val highlightSpan: SpannableString
        val totalLength = contentText.length

        val countText = totalLength.toString()
        highlightSpan = SpannableString(countText + "/" + maxLengthOfText)
        // For example, 205 characters gives "205/200", and only the first three characters, the
        // count, turn red; at exactly 200 nothing is coloured.
        if (totalLength > maxLengthOfText) {
            highlightSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        UMSLEnvelopeBuild.mContext,
                        R.color.ml_red
                    )
                ),
                0,
                countText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.tvDescCount.setText(highlightSpan)
    }

    private fun putImageMethod(imagePath: String, bitmapByte: ByteArray, code: Int) {
        isUploading = true
        // NO_WRAP produces the Base64 text as one line with no inserted line breaks.
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model: PutImageModel = PutImageModel()
        model.setFileBase64(base64)
        model.setSuffix("jpeg")
        RestUtil.getZcbPointApi(UMSLEnvelopeBuild.mContext).uploadImg(model,
            object : RestCallback<PutImageDto>() {
                override fun success(t: PutImageDto) {
                    stopLoading()
                    isUploading = false
                    // The path and code received in upload are handed back together with the
                    // server result.
                    binding.imageSelectLayout.onUploadSuccess(imagePath, t, code)
                }

                // This code is the server's error code and shadows the image code of
                // putImageMethod; the layout is not told about the failure.
                override fun error(code: String?, errorMsg: String?) {
                    stopLoading()
                    isUploading = false
                    ToastUtils.toast("上传失败，请稍后再试!")
                }
            })
    }

    /**
     * A getter that returns 200 on every read, shared by the counter and the submit length check.
     */
    val maxLengthOfText: Int
        get() = 200
}
