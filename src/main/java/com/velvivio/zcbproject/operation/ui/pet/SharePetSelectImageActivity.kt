/*
 * Shows a pet's details beside a square crop view of an image, lets the user pick a replacement
 * from the album, and returns the cropped file to the caller. initView reads the pet DTO and the
 * image path from the launching intent, loads the image into the crop view and fills the labels.
 * It finishes early if either extra is missing. Album picks come back through onActivityResult,
 * which replaces imagePath and reloads the crop view. Confirming crops on a worker thread, while
 * showDialog and closeDialog post dialog work to a main-looper handler.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImageContants
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.widget.crop.CropUtil
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySharePetSelectImageBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class SharePetSelectImageActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivitySharePetSelectImageBinding

    override fun getBindingView(): View {
        binding = OperationActivitySharePetSelectImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_share_pet_select_image
    }

    var typeface: Typeface? = null

    var petLogDto: PetInformationDto? = null
    var city: OpenCityListDto? = null
    private var mHandler: Handler? = null
    private var mDialog: ProgressDialog? = null
    var imagePath: String? = null
    override fun initView() {
        // Bound to the main looper so the dialog calls made from the crop thread run on the UI
        // thread.
        mHandler = Handler(mainLooper)
        // A missing extra ends the screen, while an extra of another type would throw from this
        // cast.
        petLogDto = intent.getSerializableExtra("petdto") as PetInformationDto?
        if (petLogDto == null) {
            finish()
            return
        }
        val path = this.intent?.getStringExtra("key_data")
        this.imagePath = path
        if (null == this.imagePath) {
            finish()
            return
        }
        // The double-bang is backed by the null check just above.
        loadPath(path = this.imagePath!!)
        petLogDto?.let {
            binding.tvNickname.text = "汪名：" + it.nickname

            // Any sex value other than 1, including 0, shows the second label.
            val sexstr = if (it.sex == 1) "公" else "母"
            binding.tvSex.text = "性别：" + sexstr

            val ageResult = AgeUtil.getNewAgeStr(it.birthday)
            binding.tvPetAge.text = "年龄：" + ageResult.strAge

            binding.tvPetBreed.text = "品种：" + PetStrUtils.getInstances().getBreedName(it.breed, it.breedOther)

            val cityList: List<OpenCityListDto> = OpenCityListDto.getAllCityList()
            // Picks the first open city whose id matches the logged-in user's cityId. With no
            // match, city stays null and the pass text below leaves the name out.
            city = cityList.filter {
                it.id == LocalData.loginUser.cityId
            }.firstOrNull()

            binding.tvPassDesc.text = "恭喜通过" + (if (city?.name != null) city!!.name else "") + "犬证审核！"
        }
        binding.ivClose.clickWithTrigger {
            this.finish()
        }
        binding.ivAlbum.clickWithTrigger {
            selectPhoto()
        }
        binding.ivReSelect.clickWithTrigger {
            selectPhoto()
        }
        binding.ivConfirm.clickWithTrigger {
            returnCropedImage()
        }
    }

    override fun initData() {
    }

    /**
     * Matched in onActivityResult to tell album results apart from other results.
     */
    val REQUEST_CODE_ALBUM = 1001
    private fun selectPhoto() {
        // Asks for one image and turns off the picker's own crop, since cropping happens in
        // mCropView here.
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(this, ImagePickType.SINGLE, false, REQUEST_CODE_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_ALBUM == requestCode) {
            if (resultCode == RESULT_OK) {
                // The loop keeps the last bean's path, which for a single pick is the chosen
                // image. An empty list, a missing extra or a null intent leaves pathnow empty, so
                // the current image stays.
                var pathnow = ""
                if (data != null) {
                    val pathList = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
                    if (null != pathList) {
                        for (bean in pathList) {
                            pathnow = bean.imagePath
                        }
                    }
                }
                if (!TextUtils.isEmpty(pathnow)) {
                    this.imagePath = pathnow
                    loadPath(path = imagePath!!)
                }
            }
        }
    }

    private fun loadPath(path: String) {
        // Fixes a 1:1 aspect and sets the output to 720 by 720.
        binding.mCropView.load(path).setAspect(1, 1).setOutputSize(720, 720)
            .start(this)
    }

    // Crops on a worker thread and returns the saved file path as "cropPath"
    private fun returnCropedImage() {
        showDialog()
        Thread(Runnable {
            if (this.imagePath != null) {
                val bitmap: Bitmap = binding.mCropView.output
                // The file goes to the picker's default cache path under a generated name. An
                // empty returned path is treated as a failed save and reported as RESULT_CANCELED.
                val path: String = CropUtil.saveBmp(bitmap, ImageContants.DEF_CACHE_PATH, CropUtil.createCropName())
                // The dismissal is only posted here, so it may run after finish below has been
                // called.
                closeDialog()
                if (TextUtils.isEmpty(path)) {
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    val intent1 = Intent()
                    intent1.putExtra("cropPath", path)
                    setResult(RESULT_OK, intent1)
                    finish()
                }
            }
        }).start()
    }

    private fun showDialog() {
        if (mHandler == null) return

        // The dialog cannot be cancelled by back or by touch, so the user cannot leave while the
        // crop thread runs.
        mHandler!!.post {
            mDialog = ProgressDialog(this@SharePetSelectImageActivity)
            mDialog!!.setCancelable(false)
            mDialog!!.setCanceledOnTouchOutside(false)
            mDialog!!.setMessage(getString(com.lwkandroid.imagepicker.R.string.imagepicker_crop_dialog))
            mDialog!!.show()
        }
    }

    private fun closeDialog() {
        if (mHandler == null) return

        mHandler!!.post {
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
            // Cleared even when the dialog was not showing, so a later closeDialog finds nothing
            // to dismiss.
            mDialog = null
        }
    }
}
