/*
 * Shows a dog walk's steps, calories and distance over a background photo, lets the user swap that
 * photo from the album, and hands the chosen path back to the caller. initView reads the stats
 * bean from "petdto" and the starting image path from "key_data". Picking a new photo replaces the
 * imagePath field in onActivityResult and reloads it. The confirm button returns whatever
 * imagePath holds at that moment as "cropPath" with RESULT_OK.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.ShareDogSportBean
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityShareDogSportBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ShareDogSportSelectImageActivity:CommBaseActivity(){
    private lateinit var binding: OperationActivityShareDogSportBinding
    override fun getBindingView(): View {
        binding= OperationActivityShareDogSportBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId() = R.layout.operation_activity_share_dog_sport

    var petLogDto:ShareDogSportBean? = null

    override fun initView() {
        // Only the photo-selection section is shown. The share section of the same layout stays
        // hidden.
        binding.llSelectPhoto.visibility=View.VISIBLE
        binding.llShare.visibility=View.GONE
        // Without the "petdto" extra there are no stats to fill in, so the screen closes and
        // returns before the text views are set.
        petLogDto=intent.getSerializableExtra("petdto") as ShareDogSportBean?
        if(petLogDto==null){
            finish()
            return
        }
        petLogDto?.apply {
            binding.tvSteps.text=""+motionCount
            binding.tvCalories.text="${kilocalorie}"
            binding.tvDiatance.text="$mileage"
        }

        // The starting background path goes into imagePath. The picker result later overwrites
        // this same field, and the confirm button reads it.
        imagePath=intent?.getStringExtra("key_data")
        if(imagePath==null)finish()
        imagePath?.apply {
            loadPath(imagePath!!)
        }
    }

    override fun initData() {
        binding.ivClose.click {
            finish()
        }
        binding.ivAlbum.clickWithTrigger {
            selectPhoto()
        }
        binding.ivReSelect.clickWithTrigger {
            selectPhoto()
        }

        // If no new photo was picked, the caller gets back the starting "key_data" path unchanged.
        binding.ivConfirm.clickWithTrigger {
            val intent= Intent().also {
                it.putExtra("cropPath",imagePath)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    val REQUEST_CODE_ALBUM  = 1009
    var imagePath:String?=null
    private fun selectPhoto() {
        // Single selection without cropping. The result comes back to onActivityResult under
        // REQUEST_CODE_ALBUM.
        ImagePickerUtils.getInstances()
            .startSelectPhotoNoCropByCode(this, ImagePickType.SINGLE, false, REQUEST_CODE_ALBUM)
    }

    private fun loadPath(path: String) {
        GlideUtils.getInstances().loadNormalImg(
            this,
            binding.ivBgPhoto,
            path,
            R.drawable.base_default_load_img_corner_0dp
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            data?:return
            val list: ArrayList<ImageBean>? =
                data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            var path= ""
            if (list!=null) {
                // Each iteration overwrites path, so the last entry wins. In SINGLE pick mode that
                // is the only one.
                for (image in list) {
                    path= image.imagePath
                }
            }

            imagePath=path
            imagePath?.apply {
                loadPath(imagePath!!)
            }
        }
    }
}
