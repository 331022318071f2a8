/*
 * Shows a QR code and account number taken from a JSON string passed in the "wxbean" route extra.
 * It offers throttled buttons to save the QR image, copy the number, or open the com.tencent.mm
 * app. initView injects and parses that JSON into wechatInfo. initData wires the buttons, whose
 * handlers read wechatInfo through getWechatInfo with !!, so they depend on initView having set
 * it. saveQrCode downloads the image with Glide, writes it through BitmapSaver, and records the
 * outcome in saving.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.BreedDetailListBean
import com.velvivio.zcbproject.common.utils.BitmapSaver
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.common.utils.ToastUtils
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_breed_answer_layout.*

@Route(path = "/pet/breeddanswer")
class BreedAnswerActivity:BaseActivity() {


    // JSON text filled by inject. An empty string selects a default bean instead of parsing.
    @Autowired(name = "wxbean")
    @JvmField
    var wxBean:String=""
    // Null until initView assigns a parsed or default bean. Every later read asserts it is
    // non-null.
    private var wechatInfo : BreedDetailListBean.PopularizeWechatInfoDTOBean?=null
    // Outcome of the last save attempt, written by saveQrCode or setSaving and read by isSaving.
    private var saving=false
    override fun getLayoutId(): Int {
       return R.layout.activity_breed_answer_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        title_name.text="答疑解惑"
        if (wxBean!=""){
            LogUtils2.debug("json"+wxBean.toString())
            // The elvis operator replaces a null Gson result with an empty bean, so wechatInfo is
            // set on this path too.
            wechatInfo=Gson().fromJson(wxBean,BreedDetailListBean.PopularizeWechatInfoDTOBean::class.java) ?: BreedDetailListBean.PopularizeWechatInfoDTOBean()

        }else {
            wechatInfo= BreedDetailListBean.PopularizeWechatInfoDTOBean()


        }
        ImageLoader.getInstance().loadImage(this,imgCode,wechatInfo!!.qrCode)
        tvWechatNo.text="微信号： "+wechatInfo!!.wechatNo.toString()

    }


    // Loads the URL as a Bitmap at SIZE_ORIGINAL so the saved file is not scaled to any view size.
    // The toast is chosen in the asynchronous Glide callback from the value BitmapSaver returned.
    fun saveQrCode(url: String) {
        val context=applicationContext
        Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (resource!=null){
                   saving=   BitmapSaver.saveBitmap(context,resource)
                }

                if (saving){
                    ToastUtils.show("保存成功,请到相册查看")

                }else {
                    ToastUtils.show("保存失败")
                }
            }

        })

    }

    override fun initData() {
        clickThrottle(iv_back , Action() {
            this@BreedAnswerActivity.finish()
        })
        clickThrottle(tvSavecode , Action() {
            saveQrCode(getWechatInfo()!!.qrCode)
        })
        clickThrottle(tvCopy , Action() {
            // Puts the wechatNo text on the system clipboard before the confirmation toast.
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setText(getWechatInfo()!!.wechatNo)
            ToastUtils.show("微信号复制成功")
        })
        clickThrottle(tvAddwx , Action() {
            try {
                // Targets LauncherUI in package com.tencent.mm with MAIN and LAUNCHER, as a
                // home-screen tap would. NEW_TASK starts it in its own task. If that package is
                // not installed, startActivity throws ActivityNotFoundException, which the catch
                // turns into a toast.
                val intent = Intent(Intent.ACTION_MAIN)
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setComponent(cmp)
                startActivity(intent)
            } catch (ve: ActivityNotFoundException) {
                ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
            }
        })

    }

    fun getWechatInfo(): BreedDetailListBean.PopularizeWechatInfoDTOBean? {
        return wechatInfo
    }

    fun setSaving(saving: Boolean) {
        this.saving = saving
    }

    fun isSaving(): Boolean {
        return saving
    }

}
