/*
 * Shows a pet's license-approval card with its details, photo and an insurance badge, and lets the
 * user save the card to the gallery or share it as an image. initView fills the on-screen card
 * from the "petdto" extra and starts the insurance query, whose reply sets three flags that
 * setImageIcon turns into one badge. Saving and sharing inflate a second layout in generateView,
 * copy the same data and the on-screen photo into it, and render it off-screen with
 * makeView2Bitmap. Choosing a photo chains two activity results: the album pick opens a crop
 * screen, and the cropped path replaces the displayed photo. Only one permission pipeline is kept
 * in disposable; it is cancelled before each new one and in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bertsir.zbar.utils.QRUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.zalritra.restlib.RestCallback

import com.google.gson.Gson
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.analytics.AnalyticsManager
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.dto.GetPetInsuranceProductDto
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySharePetCertBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ImageUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SharePetCertActivity : CommBaseActivity() {

    /**
     * Set only in getBindingView; initView, the click handlers and the result callbacks all reach
     * the on-screen views through it.
     */
    private lateinit var binding: OperationActivitySharePetCertBinding

    /**
     * Holds the current permission-and-render subscription from save2Album or share, so it can be
     * cancelled before a new one starts or when the screen is destroyed.
     */
    private var disposable: Disposable? = null
    var petLogDto: PetInformationDto? = null
    var city: OpenCityListDto? = null
    /**
     * These flags stay false until getInsuranceDatas succeeds. generateView reads them too, so a
     * card saved before the reply arrives has its badge hidden.
     */
    var hasSanze = false
    var hasYiliao = false
    var hasZenxian = false

    var typeface: Typeface? = null
    /**
     * Starts as the pet's front photo and is replaced by the crop result in onActivityResult.
     */
    var imagePath: String? = null
    override fun getBindingView(): View {
        binding = OperationActivitySharePetCertBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.operation_activity_share_pet_cert

    override fun initData() {

    }

    override fun initView() {
        // The cast is to a nullable type, so a missing extra gives null and the screen closes
        // instead of showing an empty card.
        petLogDto =
            this.intent.getSerializableExtra("petdto") as PetInformationDto?
        if (petLogDto == null) {
            finish()
            return
        }
        petLogDto?.apply {
            binding.tvNickname.text = "汪名：${nickname}"

            // Any sex value other than 1, including null, shows the second label.
            val sex =  if (sex == 1) "公" else "母"
            binding.tvSex.text = "性别：$sex"

            val ageInf = AgeUtil.getNewAgeStr(birthday)
            binding.tvPetAge.text = "年龄：${ageInf.strAge}"

            var breedName = PetStrUtils.getInstances().getBreedName(breed, breedOther);
            binding.tvPetBreed.text = "品种：$breedName"

            // The city is looked up from the logged-in user's cityId, not from the pet. With no
            // match, city stays null and the sentence shows an empty city name.
            city = OpenCityListDto.getAllCityList()
                .firstOrNull { it.id == LocalData.getLoginUser().cityId }
            binding.tvPassDesc.text = "恭喜通过${city?.name ?: ""}犬证审核！"

            imagePath = photoFront
            GlideUtils.getInstances().setloadRoundCornerImgTwo(
                this@SharePetCertActivity,
                binding.ivPhoto,
                8,
                imagePath,
                R.drawable.base_default_load_img_corner_0dp
            )
        }
        binding.ivClose.clickWithTrigger {
            finish()
        }
        binding.ivAlbum.clickWithTrigger {
            //相册选图
            selectPhoto()
        }
        binding.ivShareMoments.clickWithTrigger {
            //分享到微信朋友圈
            share(WechatMoments())
        }
        binding.ivShareFriends.clickWithTrigger {
            //分享到微信好友
            share(Wechat())
        }
        binding.ivSaveFile.clickWithTrigger {
            //保存到相册
            save2Album()
        }

        // Runs after the listeners are set; the badge is updated whenever the reply arrives.
        getInsuranceDatas()
    }

    private fun save2Album() {
        // Cancels any earlier save or share pipeline, so two requests never run at once.
        dispose()
        showLoading()
        ZcbEventHelper.onfunCardShareEvent(this)
        // The chain switches threads on purpose. The view is inflated and filled on the main
        // thread, the bitmap is drawn and written on io, and the toast and stopLoading run back on
        // main. A refused permission maps to null, which RxJava 2 treats as an error, so that case
        // also ends in the failure toast and stopLoading.
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { r -> if (r) generateView() else null }
            .observeOn(Schedulers.io())
            .map { v ->
                val bitmap = makeView2Bitmap(v!!)
                // Its boolean result decides which toast the subscriber shows.
                ImageUtils.saveToSystemGallery(this@SharePetCertActivity, bitmap)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ b ->
                if (b) ToastUtils.toast("保存成功") else ToastUtils.toast("保存失败")
                stopLoading()
                LogUtil.d("consumer " + b + " onThread:" + Thread.currentThread().name)
            }, {
                ToastUtils.toast("保存失败")
                stopLoading()
            })
    }

    private fun share(platform: Platform) {
        // As with saving, the picture is drawn and written once the storage permission is granted.
        dispose()
        // Unlike save2Album, drawing and writing the file run in the subscriber with no loading
        // indicator, and a refused permission does nothing.
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { r -> if (r) ShareSdkUtils.shareLocalImage(this, generateFile(generateView()), platform) }
    }

    /**
     * Calling this with no subscription, or with one that has already finished, does nothing.
     */
    private fun dispose() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun generateView(): View {
        // The view is inflated without a parent, so no container sizes it; makeView2Bitmap
        // measures and lays it out itself.
        val v = LayoutInflater.from(this@SharePetCertActivity)
            .inflate(R.layout.operation_layout_share_pet_cert, null, false)
        val ivPhoto: ImageView = v.findViewById(R.id.ivPhoto)
        val tvNickname: TextView = v.findViewById(R.id.tvNickname)
        val tvSex: TextView = v.findViewById(R.id.tvSex)
        val tvPetAge: TextView = v.findViewById(R.id.tvPetAge)
        val tvPetBreed: TextView = v.findViewById(R.id.tvPetBreed)
        val tvPassDesc: TextView = v.findViewById(R.id.tvPassDesc)
        val ivQRCode: ImageView = v.findViewById(R.id.ivQRCode)
        val tvShareTitle: TextView = v.findViewById(R.id.tvShareTitle)
        val tvShareDesc: TextView = v.findViewById(R.id.tvShareDesc)
        var ivBaoxianIcon: ImageView = v.findViewById(R.id.ivBaoxianIcon)

        // Reuses the city field from initView and the photo the screen shows (the pet's photo or a
        // later crop), so the saved image matches what is on screen.
        petLogDto?.apply {

            tvNickname.text = "汪名：${nickname}"

            val sex =  if (sex == 1) "公" else "母"
            tvSex.text = "性别：$sex"

            val ageInf = AgeUtil.getNewAgeStr(birthday)
            tvPetAge.text = "年龄：${ageInf.strAge}"


            var breedName = PetStrUtils.getInstances().getBreedName(breed, breedOther);
            tvPetBreed.text = "品种：$breedName"

            tvPassDesc.text = "恭喜通过${city?.name ?: ""}犬证审核！"


            // Copies the drawable that Glide already put in the on-screen photo, so the card shows
            // the same image without a new load. If nothing has loaded yet, the photo stays empty.
            ivPhoto.setImageDrawable(binding.ivPhoto.drawable?.constantState?.newDrawable())

            // Uses the flags as they stand at this moment, in the same way as the on-screen badge.
            setImageIcon(ivBaoxianIcon)
            // The QR content is the app download URL from the global config with the device's
            // androidId appended as the uuid parameter.
            val bitmap: Bitmap = QRUtils.getInstance()
                .createQRCode(
                    "${LocalData.getAppGlobalConfigDto().appDownloadUrl}&uuid=${AnalyticsManager.sharedInstance(this@SharePetCertActivity).androidId}"
                )
            ivQRCode.setImageBitmap(bitmap)

            typeface?.apply {
                tvNickname.setTypeface(this)
                tvSex.setTypeface(this)
                tvPetAge.setTypeface(this)
                tvPetBreed.setTypeface(this)
                tvPassDesc.setTypeface(this)
                tvShareTitle.setTypeface(this)
                tvShareDesc.setTypeface(this)
            }
        }

        return v
    }

    /**
     * Renders the view and writes it under a fixed name in an app folder on external storage. It
     * returns the absolute path, or "" if the write fails. Each call overwrites the same file.
     */
    private fun generateFile(view: View): String {
        val bitmap = makeView2Bitmap(view)
        if (bitmap == null) {
            LogUtil.d("bitmap is null")
            return ""
        }

        val pFilePath: String = Environment
            .getExternalStorageDirectory().getPath() + "/68pet/share/"

        val file = File(pFilePath, "pet_cert_share.jpg")

        if (!file.exists()) {
            file.mkdirs()
        }

        try {

            if (file.exists()) {
                file.delete()
            }

            // use closes the stream even if compress throws; a false result from compress also
            // returns "".
            val saved = FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            if (!saved) return ""

        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            return ""
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }

        return file.absolutePath
    }

    /**
     * 将view 转换成图片
     *
     * @param view view
     * @return bitmap
     */
    fun makeView2Bitmap(view: View): Bitmap {

        // UNSPECIFIED in both directions lets the view take the size its content asks for, so the
        // bitmap's dimensions follow the layout rather than the screen.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout gives the children their positions; without it, draw would paint them at unset
        // bounds.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // RGB_565 uses two bytes per pixel and has no alpha channel, so any transparent area of
        // the card comes out over the bitmap's initial black.
        val bitmap =
            Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.RGB_565
            )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * These request codes tell apart the two results handled in onActivityResult.
     */
    val REQUEST_CODE_ALBUM = 1000//相册
    val REQUEST_CODE_CROP_IMAGE = 1003//图片裁剪
    /**
     * 从相册里选择图片
     */
    private fun selectPhoto() {
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(
            this,
            ImagePickType.SINGLE, false, REQUEST_CODE_ALBUM
        )
    }



    private fun getInsuranceDatas() {
        val idModel = IdModel()
        idModel.petNo = petLogDto?.petNo
        RestUtil.getZcbPointApi(this).getPetInsuranceProductList(
            idModel, object : RestCallback<List<GetPetInsuranceProductDto>>() {
                override fun success(result: List<GetPetInsuranceProductDto>) {
                    LogUtil.e("getPetInsuranceProductList result " + Gson().toJson(result))
                    // The flags only ever switch on, so a product type that is listed twice
                    // changes nothing. Types 4, 5 and 3 set hasSanze, hasYiliao and hasZenxian.
                    for (product in result) {
                        if (product.productType != null && product.productType == 4) {
                            hasSanze = true
                        }
                        if (product.productType != null && product.productType == 5) {
                            hasYiliao = true
                        }
                        if (product.productType != null && product.productType == 3) {
                            hasZenxian = true
                        }
                    }
                    setImageIcon(binding.ivBaoxianIcon)
                }

                // On error, the flags stay false and setImageIcon is not called, so the on-screen
                // badge keeps its layout default.
                override fun error(code: String, errorMsg: String) {
                    LogUtil.e("getPetInsuranceProductList $errorMsg")
                }
            })
    }


    /**
     * If both hasSanze and hasYiliao are true, the combined icon is shown. Otherwise later checks
     * overwrite earlier ones, so the priority is sanze, then yiliao, then zenxian. For example,
     * with hasYiliao and hasZenxian true, the zenxian icon is set and then replaced by yiliao.
     * With no flags set, the view is hidden.
     */
    fun setImageIcon(view: ImageView) {

        LogUtil.e("保险状态:hasSanze=$hasSanze hasYiliao=$hasYiliao hasZenxian=$hasZenxian")
        // Visibility is reset first because an earlier call may have hidden this same view.
        view.visibility = View.VISIBLE

        if (hasSanze && hasYiliao) {
            view.setImageResource(R.mipmap.baoxian_quan)
        } else {
            if (hasZenxian) view.setImageResource(R.mipmap.baoxian_zenxian)
            if (hasYiliao) view.setImageResource(R.mipmap.baoxian_yiliao)
            if (hasSanze) view.setImageResource(R.mipmap.baoxian_sanze)
            if (!(hasSanze || hasYiliao || hasZenxian))
                view.visibility = View.GONE
        }
    }

    /**
     * 当startActivityForresutL执行完后返回调用
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //1.返回的是选择图片
        if (requestCode == REQUEST_CODE_ALBUM
            && resultCode == RESULT_OK && data != null
        ) {
            // If several images come back, the loop keeps the last path. A null or empty list
            // passes "" on to the crop screen.
            val images = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            //操作截图
            var path = ""
            if (images != null) {
                for (imageBean in images) {
                    path = imageBean.imagePath
                }
            }
            // Opens the crop screen with the pet and the chosen path; its result returns here
            // under REQUEST_CODE_CROP_IMAGE.
            OperationRouter.toSharePetSelectImage(
                this,
                petLogDto,
                path,
                REQUEST_CODE_CROP_IMAGE
            )
        } else if (requestCode == REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK && data != null) {
            //图片裁剪回调
            var cropPath = data.getStringExtra("cropPath")
            // A missing or empty crop path keeps the photo already shown.
            if (!cropPath.isNullOrEmpty()) {
                imagePath = cropPath
                GlideUtils.getInstances().setloadRoundCornerImgTwo(
                    this@SharePetCertActivity,
                    binding.ivPhoto,
                    8,
                    imagePath,
                    R.drawable.base_default_load_img_corner_0dp
                )
            }
        }
    }
}
