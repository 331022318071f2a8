/*
 * Shows the signed-in user's nickname and avatar and lets the user change the avatar. On start it
 * draws the profile JSON cached under "user_all_info", then requests fresh data from the server,
 * redraws the screen and caches the result again. Tapping the avatar runs a permission prompt and
 * then a camera-or-gallery sheet that hands off to ImagePickerUtils. Its upload callback stores
 * the image id in headId and calls uploadInfo, which caches the returned profile, posts
 * EditPetInfoSuccess and tells FlutterCallHandler. Nickname edits happen on another screen, and
 * the new name comes back through a ChangeNickSuccess event.
 */
package com.velvivio.zcbproject.operation.ui.person

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.google.gson.Gson
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.UserInfoDto
import com.velvivio.zcbproject.common.event.ChangeNickSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.InfoModel
import com.velvivio.lbpet.base.model.UpdateOwnInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPersoninfoLayoutBinding
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class PersonInfoActivity : CommBaseActivity() {

    companion object {
        private val TAG = "PersonInfoActivity"
    }

    /**
     * Set in getBindingView, and initView and initData read it. Reading it before getBindingView
     * runs throws, because it is lateinit.
     */
    private lateinit var binding: OperationActivityPersoninfoLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityPersoninfoLayoutBinding.inflate(this.layoutInflater)
        return binding.root
    }
    override fun getLayoutId() = R.layout.operation_activity_personinfo_layout

    override fun initView() {
        // Needed for onDataSynEvent to receive nickname changes. It is paired with unregister in
        // onDestroy, so this subscriber is not left registered after the screen is destroyed.
        EventBus.getDefault().register(this)
        binding.customTitleBar.setTitle("编辑个人信息")
        binding.customTitleBar.setTitleBold()
    }

    override fun initData() {
        // The empty default means "no cached profile", and in that case nothing is drawn until
        // getUserInfo answers.
        val strInfo = ShareUtil.getInstance().getString("user_all_info", "")
        if (!TextUtils.isEmpty(strInfo)) {
            val infoDto = Gson().fromJson(strInfo, UserInfoDto::class.java)
            initInfo(infoDto!!)
        }
        // Runs after the cached draw, so the server response overwrites whatever the cache showed.
        getUserInfo()
        initListener()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Avatar image id. initInfo sets it from a loaded profile, and the picker's upload callback
     * sets it to a new id. uploadInfo sends it. It stays null until one of those runs.
     */
    private var headId: String? = null

    private fun initListener() {
        binding.customTitleBar.setBack {
            finish()
        }

        binding.llUserHeard.clickWithTrigger {
            // Asks for the camera and read-storage permissions. When they are granted, the chooser
            // sheet opens. When they are denied, a confirm dialog's "sure" action opens the system
            // app-details settings page for this package.
            PermissionUtil.requestPermissionAlert(this@PersonInfoActivity, object : PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    showChooseImageDialog()
                }

                override fun permissionDenied() {
                    DialogUtils.showCommConfirmDialogNew(this@PersonInfoActivity, "权限申请",
                        "照相、媒体权限被拒绝,需要您手动开启", "去设置", "放弃", object :
                            DialogUtils.OnCommConfirmListener {
                            override fun onSure() {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts("package", CommBaseApplication.getInstance().packageName, null)
                                startActivity(intent)
                            }

                            override fun onCancle() {

                            }
                        })
                }
            }, "上传头像需要用到相机,相册相关权限,请给予授权", arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
        }
        // Registered on the shared ImagePickerUtils instance. Each reported image id replaces
        // headId and is sent with isFinish false, so the screen stays open and no success toast is
        // shown.
        ImagePickerUtils.getInstances().setOnUploadOkListener(object : ImagePickerUtils.OnUploadOkListener {
            override fun singleImageId(selectItem: Int, imageId: String) {
                headId = imageId
                uploadInfo(false)

            }

            override fun putOnFail() {

            }
        })

        binding.rlNickName.clickWithTrigger {
            // Passes the current nickname so the next screen can prefill it. The changed name
            // comes back through onDataSynEvent, not through a result.
            OperationRouter.tosetSuerNickActivity(this@PersonInfoActivity, binding.etUserNickname.text.toString())
        }
    }

    fun showChooseImageDialog() {
        val choosePhotoDialog = Dialog(this, R.style.transparent_style)
        choosePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        choosePhotoDialog.setContentView(R.layout.dialog_my_live_change_image)
        val tvShoot = choosePhotoDialog.findViewById<TextView>(R.id.tv_shoot_photo)
        val tvPhoto = choosePhotoDialog.findViewById<TextView>(R.id.tv_choose_photo)
        val tvCancel = choosePhotoDialog.findViewById<TextView>(R.id.tv_cancel)
        val window = choosePhotoDialog.window!!
        // Anchors the sheet to the bottom of the screen, and the next lines stretch it to full
        // width.
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        choosePhotoDialog.show()
        // The three views are asserted non-null, so the dialog layout must contain all three ids.
        initDialogListener(tvShoot!!, tvPhoto!!, tvCancel!!, choosePhotoDialog)
    }

    private fun initDialogListener(tvAction1: TextView, tvAction2: TextView, tvCancel: TextView, choosePhotoDialog: Dialog) {
        val rxPermission = RxPermissions(this)
        tvAction1.clickWithTrigger {
            // requestEach emits one result for the camera permission. If a rationale should be
            // shown, or the permission is denied, the user gets a toast and the sheet stays open.
            // Only a grant goes on to takePhone.
            rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe { permission ->
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.toast("开启相机，请授予权限")
                    } else if (!permission.granted) {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    } else {
                        takePhone(choosePhotoDialog)
                    }
                }
        }
        tvAction2.clickWithTrigger {
            // The gallery path requests no camera permission of its own and relies on the grant
            // made at the avatar tap.
            choosePhone(choosePhotoDialog)
        }
        tvCancel.clickWithTrigger {
            choosePhotoDialog.dismiss()
        }
    }

    fun takePhone(choosePhotoDialog: Dialog) {
        choosePhotoDialog.dismiss()
        // Same arguments as choosePhone except the pick type, ONLY_CAMERA here and SINGLE there.
        // Both dismiss the sheet before starting the picker.
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720)
    }

    fun choosePhone(choosePhotoDialog: Dialog) {
        choosePhotoDialog.dismiss()
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, true, 1, 1, 720, 720)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its requestCode or resultCode, together with the
        // avatar view and the default head icon.
        ImagePickerUtils.getInstances().onActivityResultPersonIcon(
            requestCode, resultCode, data, this,
            binding.ivUserIcon, null, 0, 4, R.mipmap.icon_head_defaut
        )
        // Posted after every activity result, including cancelled ones.
        EventBus.getDefault().post(EditPetInfoSuccess())
    }

    private fun uploadInfo(isFinish: Boolean) {
        // The trimmed nickname is not sent; only the avatar is updated here
        val nickname = binding.etUserNickname.text.toString().trim()

        // Only headId is placed on the model.
        val updateModel = UpdateOwnInfoModel()
        updateModel.headId = headId
        RestUtil.getZcbPointApi(this).modifyUserName(updateModel,
            object : RestCallback<UserInfoDto>() {
                override fun success(t: UserInfoDto?) {
                    // A null body leaves the cache untouched, posts nothing and keeps the screen
                    // open.
                    if (t != null) {
                        val str =  Gson().toJson(t)
                        // Same key that initData reads, so reopening this screen shows the updated
                        // profile.
                        ShareUtil.getInstance().save("user_all_info",str)
                        EventBus.getDefault().post(EditPetInfoSuccess())
                        FlutterCallHandler.userInfoChange(t)
                        if (isFinish) {
                            ToastUtils.toast("个人信息更新成功")
                            this@PersonInfoActivity.finish()
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // headId already holds the new id even though this request failed.
                    ToastUtils.showToast(errorMsg)
                }

            })
    }

    private fun getUserInfo() {
        val infoModel = InfoModel()
        // An empty InfoModel is enough here. The request carries no fields from this screen.
        RestUtil.getZcbPointApi(this).userInfo(infoModel, object : RestCallback<UserInfoDto>() {
            override fun success(userInfoDto: UserInfoDto?) {
                // A null response leaves the cached data on screen.
                userInfoDto?.apply {
                    initInfo(this)
                    val str = Gson().toJson(this)
                    ShareUtil.getInstance().save("user_all_info", str)
                }
            }

            override fun error(code: String, errorMsg: String) {
                // Error handling is left to the base RestCallback.
                super.error(code, errorMsg)
            }
        })
    }

    private fun initInfo(userInfoDto: UserInfoDto) {
        // An empty nickname leaves the field's current text in place instead of clearing it.
        if (!TextUtils.isEmpty(userInfoDto.nickname)) {
            binding.etUserNickname.setText(userInfoDto.nickname)
        }
        try {
            // An empty id loads the default head icon as both source and fallback. Otherwise the
            // id is passed as the image source, with the default icon as fallback.
            if (userInfoDto.headId.isEmpty()) {
                GlideUtils.getInstances().setloadRoundImg(
                    this,
                    binding.ivUserIcon,
                    R.mipmap.icon_head_defaut
                    ,
                    R.mipmap.icon_head_defaut
                )
            } else {
                GlideUtils.getInstances()
                    .setloadRoundImg(this, binding.ivUserIcon, userInfoDto.headId, R
                        .mipmap.icon_head_defaut)
            }
        } catch (ex: Exception) {

        }
        // Keeps headId in step with the last profile drawn, from the cache or the server.
        headId = userInfoDto.headId

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeNickSuccess) {
        binding.etUserNickname.setText(event.nickName)
    }
}
