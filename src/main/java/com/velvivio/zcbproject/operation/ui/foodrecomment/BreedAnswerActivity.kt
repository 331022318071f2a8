/*
 * Shows a WeChat contact, with a QR code image and a WeChat ID, parsed from a JSON bean passed
 * through ARouter under "wxbean". initView injects and parses the bean, and initData wires the
 * buttons that save the QR image, copy the ID and open WeChat. The click handlers dereference bean
 * with !!, so they rely on initView having set it first.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BreedDetailListBean.PopularizeWechatInfoDTOBean
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBreedAnswerLayoutBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ImageUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

class BreedAnswerActivity :CommBaseActivity() {

    private lateinit var binding: OperationActivityBreedAnswerLayoutBinding
    /**
     * Set to a non-null bean in every path of initView, either parsed or a default instance.
     */
    public var bean : PopularizeWechatInfoDTOBean? = null

    override fun getLayoutId(): Int = R.layout.operation_activity_breed_answer_layout

    override fun getBindingView(): View {
        binding = OperationActivityBreedAnswerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    @Autowired(name = "wxbean")
    @JvmField
    public var json: String = ""

    override fun initView() {
        // Must run before json is read; without injection json stays "" and a default empty bean
        // is shown.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("答疑解惑")
        binding.titleBar.setTitleBold()

        if (json != ""){
            LogUtil.e("json"+json)
            // Gson returns null for JSON text such as "null", which falls back to an empty bean
            // here.
            bean = Gson().fromJson(json, PopularizeWechatInfoDTOBean::class.java) ?: PopularizeWechatInfoDTOBean()
        }else{
            bean = PopularizeWechatInfoDTOBean()
        }

        GlideUtils.getInstances().loadNormalImg(this,binding.imgCode,bean!!.qrCode)
        binding.tvWechatNo.text = "微信号： "+bean!!.wechatNo
    }

    /**
     * Holds the result of the most recent completed gallery save, and is false until one succeeds.
     */
    internal var saveIsScuccess = false
    private fun saveImageToLocal(url: String) {
        val context = applicationContext
        // Glide loads the full-size bitmap asynchronously. Only onResourceReady is overridden, so
        // a failed load shows no toast at all.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveIsScuccess = ImageUtils.saveToSystemGallery(context, resource)
                    if (saveIsScuccess) {
                        ToastUtils.showToast("保存成功,请到相册查看")
                    } else {
                        ToastUtils.showToast("保存失败")
                    }
                }
            })
    }

    override fun initData() {
        binding.tvSavecode.setOnClickListener {
            saveImageToLocal(bean!!.qrCode)
        }
        binding.tvCopy.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setText(bean!!.wechatNo)
            ToastUtils.showToast("微信号复制成功")
        }

        binding.tvAddwx.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                // Targets WeChat's launcher activity directly by package and class. If it is not
                // installed, startActivity throws ActivityNotFoundException, which is caught below
                // to show an install hint.
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Starts WeChat in its own task rather than on top of this activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setComponent(cmp)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showToast("检查到您手机没有安装微信，请安装后使用该功能")
            }
        }
    }

}
