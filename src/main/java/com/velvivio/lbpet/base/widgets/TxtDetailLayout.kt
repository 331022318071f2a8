/*
 * Shows a post's author avatar, name, time, title, content and view count, plus an optional
 * merchant block and topic tag. initView routes clicks on the avatar, merchant block and topic to
 * a TxtDetailListener that the host supplies later through setTxtDetailLayout; until then those
 * clicks do nothing. The setters turn each null argument into an empty string and hide the title
 * or topic when it is empty.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutTxtDetailWidgetBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 文章详情界面
 * 1.发帖人头像用户名
 * 2.发帖时间
 * 3.标题
 * 4.内容详情
 * 5.发帖人浏览量
 */
class TxtDetailLayout : LinearLayout {
    private var ctx: Context? = null
    /**
     * Null until setTxtDetailLayout is called; each click handler checks it with a safe call.
     */
    private var listener: TxtDetailListener? = null
    private val binding: LayoutTxtDetailWidgetBinding

    constructor(context: Context) : super(context) {
        binding = LayoutTxtDetailWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutTxtDetailWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutTxtDetailWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        binding.ivHead.setOnClickListener{
            listener?.headOnClick()
        }
        binding.llStore.setOnClickListener{
            listener?.storeOnClick()
        }
        binding.tvTopic.clickWithTrigger{
            listener?.topicOnClick()
        }
    }

    /**
     * @param vHead : 头像
     * @param  vName ： 用户名
     * @param  vTime ：日期
     * @param  vTitle ：标题
     * @param  vContent ：内容
     * @param  vBroseNum ：浏览量
     */
    fun setData(vHead: String? = null, vName: String? = null, vTime: String? = null,
                vTitle: String? = null, vContent: String? = null, vBroseNum: String? = null) {
        // A null avatar URL is passed to GlideUtils as an empty string.
        GlideUtils.getInstances().loadRoundImg(ctx, binding.ivHead, vHead ?: "")
        binding.tvName.text = vName ?: ""
        binding.tvTime.text = vTime ?: ""
        binding.tvTitle.text = vTitle ?: ""
        // The title view is hidden when empty, including when vTitle was null.
        if(binding.tvTitle.text.toString().length==0){
            binding.tvTitle.visibility = GONE
        }else{
            binding.tvTitle.visibility = VISIBLE
        }
        binding.tvContent.text = vContent ?: ""
        // The prefix is always added, so a null count shows just "浏览 ".
        binding.tvBroseNum.text = "浏览 " + (vBroseNum ?: "")
    }

    /** merchant_icon    商家icon
     * business_name   商家名
     * address         商家地址
     */
    fun setMerchantData(vStoreHead: String? = null,vStoreName: String? = null,vStoreAddress: String? = null){
        // The merchant block is only ever made visible here; nothing in this class hides it again.
        binding.llStore.visibility = VISIBLE
        // Passes a 4f corner radius and the base_default_load_img_corner_4dp drawable along with
        // the URL.
        GlideUtils.getInstances().setloadRoundCornerImg(ctx, binding.ivStore, 4f, vStoreHead ?: "",
                R.drawable.base_default_load_img_corner_4dp)
        binding.tvStoreName.text = vStoreName?:""

        binding.tvAddress.text = vStoreAddress?:""
    }

    /**
     * 绑定帖子所属话题标签
     */
    fun setTopic(topic: String? = null){
        // TextUtils.isEmpty is true for both null and "", so either hides the tag while its
        // previous text stays in the view.
        if(TextUtils.isEmpty(topic)){
            binding.tvTopic.visibility = GONE
        }else{
            binding.tvTopic.text = topic ?: ""
            binding.tvTopic.visibility = VISIBLE
        }
    }

    /**
     * Exposes the topic view so callers can adjust it beyond what setTopic does.
     */
    fun getTVTopic():TextView{
        return binding.tvTopic
    }

    fun setTxtDetailLayout(listener: TxtDetailListener) {
        this.listener = listener
    }

    /**
     * Callbacks carry no arguments, so the host must track which post this layout is showing.
     */
    interface TxtDetailListener {
        /**
         * 点击了用户头像
         */
        fun headOnClick()
        /**
         * 点击了商家信息
         */
        fun storeOnClick()

        /**
         * Fired from the topic view's clickWithTrigger handler set up in initView.
         */
        fun topicOnClick()
    }
}
