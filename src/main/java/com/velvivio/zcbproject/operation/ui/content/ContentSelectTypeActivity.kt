/*
 * Offers four kinds of post, and each one opens the image picker with its own builder. When
 * picking completes, the chosen items and the optional data extra are routed to the matching
 * submit screen, and the chooser then finishes. The first option also accepts a single video. The
 * other three continue only when at least one item was picked. A failed pick only logs and leaves
 * the chooser open. Tapping the root layout closes it without picking.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.view.View
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLifeSelectTypeBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.io.Serializable

class ContentSelectTypeActivity: CommBaseActivity() {
    private lateinit var binding: OperationActivityLifeSelectTypeBinding
    /**
     * The picker callbacks are anonymous objects whose `this` is the listener, so they read the
     * activity context from here to give the router a Context.
     */
    lateinit var mContext: Context
    /**
     * This value is handed unchanged to every submit route. It is nullable, and nothing in this
     * file assigns it.
     */
    var data: Serializable? = null

    override fun getBindingView(): View {
        binding = OperationActivityLifeSelectTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_life_select_type
    }

    override fun initView() {
        mContext = this
        binding.flSubmitLifeContent.clickWithTrigger {
            ImagePickerRouter.initPickerBuilder().pick(this,
                object : OnImagePickCompleteListener2 {
                    override fun onPickFailed(error: PickerError?) {
                        LogUtil.d("alex ${error?.message}")
                    }

                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        // The video route is taken only when the video is the sole pick. One video
                        // goes to the video screen. A video plus an image, or three images, go to
                        // the image route with the first item's cropMode. A null or empty list
                        // only logs.
                        if (items != null && items.size == 1 && items[0].isVideo) {
                            OperationRouter.toLifeSubmitActivityFromVideo(mContext,items, data)
                        } else if (items != null && items.size > 0) {
                            OperationRouter.toLifeSubmitActivityFromImage(mContext,items,items[0].cropMode, data)
                        } else {
                            LogUtil.d("alex onImagePickComplete $items")
                        }
                        // The chooser closes after any completed pick, even an empty one.
                        finish()
                    }
                })
        }

        binding.flSubmitTransfer.clickWithTrigger {
            // The transfer and pet-love options use the image-only builder restricted to
            // getMimeTypes(). The find-pet builder below skips that restriction.
            ImagePickerRouter.initOnlyImagePickerBuild()
                .mimeTypes(ImagePickerRouter.getMimeTypes()).pick(
                this,
                object :
                    OnImagePickCompleteListener2 {
                    override fun onPickFailed(error: PickerError?) {
                        LogUtil.d("alex ${error?.message}")
                    }

                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        if (items != null && items.isNotEmpty()) {
                            // The first item's cropMode is passed as the crop mode for the whole
                            // selection.
                            OperationRouter.toTransferSubmitActivity(mContext,items,items[0].cropMode, data)
                        }
                        finish()
                    }
                })
        }

        binding.flSubmitLove.clickWithTrigger {
            ImagePickerRouter.initOnlyImagePickerBuild()
                .mimeTypes(ImagePickerRouter.getMimeTypes()).pick(
                this,
                object : OnImagePickCompleteListener2 {
                    override fun onPickFailed(error: PickerError?) {
                        LogUtil.d("alex ${error?.message}")
                    }

                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        if (items != null && items.isNotEmpty()) {
                            OperationRouter.toPetLoveSubmitActivity(mContext,items,items[0].cropMode, data)
                        }
                        finish()
                    }
                })
        }

        binding.flSubmitFindPet.clickWithTrigger {
            ImagePickerRouter.initOnlyImagePickerBuild().pick(this,
                object : OnImagePickCompleteListener2 {
                    override fun onPickFailed(error: PickerError?) {
                        LogUtil.d("alex ${error?.message}")
                    }

                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        if (items != null && items.isNotEmpty()) {
                            // The find-pet route takes an extra empty string ahead of the items.
                            OperationRouter.toFindPetSubmitActivity(mContext,"",items,items[0].cropMode, data)
                        }
                        finish()
                    }
                })
        }
        // A tap on the root layout dismisses the chooser without opening the picker.
        binding.rlRoot.click {
            finish()
        }
    }

    /**
     * Nothing is loaded here; all behaviour is wired up in initView.
     */
    override fun initData() {

    }

}
