/*
 * A dialog for adding a follow-up to an inquiry: it collects text plus picked images and hands
 * both to a listener. Images picked through the layout are compressed, Base64-encoded and uploaded
 * over REST while isUploading blocks submitting; each result is passed back to the layout.
 * Submitting checks the trimmed text, disables the commit button and calls onCommit with the
 * layout's image URLs. Because binding is set in onCreate, setActivity, onActivityResult and reset
 * only work once the dialog has been created, and the host must forward its activity results here.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.ImagePickLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationDialogInquiryAppendAskBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools

open class AppendAskDialog : Dialog{
    constructor(context: Context):super(context)
    constructor(context: Context,themeResId:Int):super(context,themeResId)

    private lateinit var binding: OperationDialogInquiryAppendAskBinding

    private var mOnAppendListener : onAppendListener?=null

    // 是否正在上传图片
    var isUploading=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OperationDialogInquiryAppendAskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout uses this code to match the picker's result when onActivityResult is
        // forwarded.
        binding.imageSelectLayout.requestCode = REQUEST_CODE_PICK_IMAGE
        binding.imageSelectLayout.setOnViewClickListener(object : ImagePickLayout.OnViewClickListener {
            override fun startCompress() {
                showLoading()
                isUploading=true
            }

            override fun upload(imagePath: String, buf: ByteArray?, code: Int) {
                // A null buffer means compression failed, so the flag and loading indicator are
                // reset here; otherwise submit would stay blocked.
                if (buf==null){
                    ToastUtils.showToast("图片压缩失败")
                    isUploading=false
                    stopLoading()
                    return
                }
                putImageMethod(imagePath,buf,code)
            }

        })

        binding.ivClose.click {
            dismiss()
        }

        binding.tvCommit.clickWithTrigger {
            submit()
        }

        binding.mEtDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateContentCountHint()
            }
        })
    }

    private fun submit(){
        // The limit is checked on the trimmed text. For example, 505 characters, 10 of them
        // leading or trailing spaces, pass as 495.
        val askContent: String = binding.mEtDesc.text.toString().trim()
        if (TextUtils.isEmpty(askContent)) {
            ToastUtils.showToast("请填写问诊内容!")
            return
        }
        if (askContent.length>getMaxLengthOfText()){
            ToastUtils.showToast("问诊内容输入超长")
            return
        }
        if (isUploading){
            ToastUtils.showToast("图片正在上传，请稍等!")
            return
        }
        // Disabled before calling the listener to stop a double submit. Only enableCommit or reset
        // turn it back on.
        disableCommit()
        val imgPaths: ArrayList<String> = binding.imageSelectLayout.getImageUrls()
        mOnAppendListener?.onCommit(askContent,imgPaths)
    }

    public fun getMaxLengthOfText(): Int {
        return 500
    }

    public fun setOnAppendListener(l : onAppendListener?){
        mOnAppendListener=l
    }

    interface onAppendListener{
        fun onCommit(content: String, imageUrls: ArrayList<String>)
    }
    /**
     * Shows the untrimmed length against the limit. For example, 512 characters give "512/500"
     * with only the "512" part coloured red.
     */
    protected fun updateContentCountHint() {
        val count: String = (if (binding.mEtDesc.text != null) binding.mEtDesc.text.length else 0).toString()
        val countStr = "$count/${getMaxLengthOfText()}"
        val spannableString = SpannableString(countStr)
        if ((binding.mEtDesc.text?.length ?: 0) > getMaxLengthOfText()) {
            val span = ForegroundColorSpan(
                ContextCompat.getColor(context,R.color.ml_red))
            spannableString.setSpan(span, 0, count.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.tvDescCount.text = spannableString
    }

    private fun showLoading(){
        // The indicator shows only when the host set through setActivity is an
        // InquiryDetailActivity; any other host gets none.
        if(mActivity is InquiryDetailActivity){
            (mActivity as InquiryDetailActivity).showLoading()
        }
    }

    private fun stopLoading(){
        if (mActivity is InquiryDetailActivity){
            (mActivity as InquiryDetailActivity).stopLoading()
        }
    }

    private fun putImageMethod(imagePath: String, bitmapByte: ByteArray, code: Int){

        isUploading=true
        // NO_WRAP keeps the Base64 on one line. The suffix is always sent as jpeg.
        val imgBase64=Base64.encodeToString(bitmapByte,Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = imgBase64
        model.suffix = "jpeg"
        RestUtil.getZcbPointApi(context).uploadImg(model, object : RestCallback<PutImageDto>(){
            override fun success(t: PutImageDto?) {
                stopLoading()
                isUploading=false
                // The original path and request code go back with the response so the layout can
                // place the uploaded image.
                binding.imageSelectLayout.onUploadSuccess(imagePath,t,code)
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                isUploading=false
                ToastUtils.toast("上传失败，请稍后再试!")
            }

        })
    }

    private var mActivity : Activity?=null
    /**
     * Reads binding, so it must be called after onCreate has run.
     */
    public fun setActivity(act: Activity?){
        mActivity=act
        binding.imageSelectLayout.setActivity(act)
    }

    companion object {
        const val REQUEST_CODE_PICK_IMAGE=10002
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        binding.imageSelectLayout.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Clearing the text fires the watcher, which resets the counter. isUploading is left
     * unchanged.
     */
    fun reset(){
        enableCommit()
        binding.mEtDesc.setText("")
        binding.imageSelectLayout.setData(null)
    }

    public fun enableCommit(){
        binding.tvCommit.isEnabled = true
    }

    private fun disableCommit(){
        binding.tvCommit.isEnabled = false
    }

    override fun dismiss() {
        // binding must already be set, so dismissing a dialog that was never created fails here.
        InputTools.HideKeyboard(binding.mEtDesc)
        super.dismiss()
    }
}
