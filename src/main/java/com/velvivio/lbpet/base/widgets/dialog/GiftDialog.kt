/*
 * A plain Dialog that shows a poster image with a claim button and a close button. onCreate
 * inflates the binding and then calls initView, initData and initEvent in that order. The poster
 * comes either from a drawable resource or from a URL loaded through GlideUtils. The claim button
 * only forwards to gotoListener, and the close button dismisses.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.ZcbDialogNewUserGiftBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.GlideUtils

class GiftDialog : Dialog {
    /**
     * Set only in onCreate, which Dialog runs on the first show or create. setPosters and
     * setPosterUrl read it, so calling them earlier throws.
     */
    private lateinit var binding: ZcbDialogNewUserGiftBinding

    var id: Long? = null

    /**
     * Kept so that initView loads the image when onCreate runs after the URL was set.
     */
    private var postUrl: String? = null
    var gotoListener: onGoToListener? = null

    constructor(activity: Activity) : super(activity, R.style.transparent_style_dialog)
    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZcbDialogNewUserGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initView()
        initData()
        initEvent()
    }

    protected fun getLayoutId(): Int {
        return R.layout.zcb_dialog_new_user_gift
    }

    protected fun initView() {
        if (postUrl!=null){
            GlideUtils.getInstances().loadNormalImg(context, binding.ivBg,postUrl);
        }
    }

    protected fun initData() {}

    protected fun initEvent() {
        // Does not dismiss; closing is left to the listener, and if gotoListener is null the tap
        // does nothing.
        binding.flGet.click {

            gotoListener?.onGoto()

        }
        binding.ivClose.click {
            Log.d("leon","关闭")
            dismiss()
        }
    }

    interface onGoToListener {
        fun onGoto()
    }

    fun setPosters(resId:Int){
        binding.ivBg.setImageResource(resId)
    }

    fun setPosterUrl(url:String){
        postUrl =url
        GlideUtils.getInstances().loadNormalImg(context, binding.ivBg,url);
    }

}
