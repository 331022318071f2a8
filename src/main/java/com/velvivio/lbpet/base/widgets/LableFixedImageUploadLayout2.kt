/*
 * A LinearLayout widget that shows a label, a description and up to three image slots, lets the
 * user capture or pick a photo for a slot, and keeps the uploaded results. Tapping a slot asks the
 * listener's onAdd, requests storage and camera permission, shows a camera/album chooser and
 * starts the picker with that slot's request code. The host must forward its activity results to
 * onActivityResult, which turns the picked file into bytes and passes them to listener.upload; the
 * host then calls onUploadSuccess to store the result and show the preview. imagesMap, num,
 * idCardTemplate and idCardType are shared by layout setup, tap handling, previews and getters.
 */
package com.velvivio.lbpet.base.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutLableFixedImgesUploadWidgetBinding
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools
import com.velvivio.zcj_common_libs.widgets.UploadTemplateDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 固定上传框数量图片
 */
class LableFixedImageUploadLayout2 : LinearLayout {
    /**
     * The constructor's context, cast to Activity for permissions, dialogs and pickers; those
     * casts throw ClassCastException unless the widget is inflated with an Activity context.
     */
    private var ctx: Context? = null
    private var lable: String? = null
    /**
     * Holds a color resource id, not a color value; it is resolved through resources.getColor.
     */
    private var lableColor = 0
    private var lableSize = 0f
    private var desc: String? = null
    private var descColor = 0
    private var descSize = 0f
    private var rightImgRes = 0
    private var bgRes = 0
    private var imgWidth = 0f
    private var imgHeight = 0f
    /**
     * Request codes that tie slots 1 to 3 to picker results; while a code is null its slot ignores
     * taps and its results are not handled.
     */
    private var code1: Int? = null
    private var code2: Int? = null
    private var code3: Int? = null
    private var uploadListener: ImageUploadListener? = null
    private val binding: LayoutLableFixedImgesUploadWidgetBinding

    /**
     * Number of slots shown, from lfiu_num and forced to 2 in the ID card template; it caps which
     * indexes setImgsDatas and the PutImageDto onUploadSuccess may write.
     */
    private var num = 3
    /**
     * Fixed-size array indexed by slot (0 is slot 1); a null entry means the slot has no image.
     */
    private var imagesMap = arrayOfNulls<PutImageDto>(3)
    private var txt1: String? = null
    private var txt2: String? = null
    private var txt3: String? = null
    private var styleType: Int? = null
    /**
     * Set once slot 1 or 2 has an image; only setImgs (template mode) and the
     * UploadRecognitionImgDto overload of onUploadSuccess set them, and only clear and
     * resetCardUploadLayout reset them.
     */
    var isUploadOne = false
    var isUploadTwo = false
    /**
     * When true, only slots 1 and 2 are shown whatever num says, and their taps open the template
     * dialog instead of the plain chooser.
     */
    private var idCardTemplate = false //身份证模板-true

    //标题
    private var dialogTitle = ""

    //内容
    private var dialogContent = ""

    //0-普通弹框，1--公共弹框
    private var dialogType = 0

    /**
     * Applied once in initView; there is no setter to switch it later.
     */
    private var lableBold = false //粗体显示


    /**
     * 身份证正反面需要区分类型
     */
    private var idCardType = 1

    /**
     * binding has to be inflated and attached to this before initView runs, because initView
     * styles and wires its views.
     */
    constructor(context: Context) : super(context) {
        binding = LayoutLableFixedImgesUploadWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        num = 3
        imagesMap = arrayOfNulls(3)
        dialogTitle = ""
        dialogContent = ""
        idCardType = 1
        initView(context, null)
    }

    /**
     * Used for XML inflation; attrs supply the styled attributes initView reads.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutLableFixedImgesUploadWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        num = 3
        imagesMap = arrayOfNulls(3)
        dialogTitle = ""
        dialogContent = ""
        idCardType = 1
        initView(context, attrs)
    }

    /**
     * Same as the two-argument constructor, with defStyleAttr passed on to LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutLableFixedImgesUploadWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        num = 3
        imagesMap = arrayOfNulls(3)
        dialogTitle = ""
        dialogContent = ""
        idCardType = 1
        initView(context, attrs)
    }

    /**
     * Pass null for a slot's code to leave that slot inactive; the click handlers read these
     * fields at tap time, so calling this after inflation is enough.
     */
    fun setImageUploadListener(
        requestCode1: Int?,
        requestCode2: Int?,
        requestCode3: Int?,
        listener: ImageUploadListener
    ) {
        code1 = requestCode1
        code2 = requestCode2
        code3 = requestCode3
        uploadListener = listener
    }

    /**
     * 重置布局
     * @param type 1:身份证 2:证件 3:护照
     */
    fun resetCardUploadLayout(type: Int) {
        // The previews are blanked and imagesMap and the upload flags are reset with them.
        imagesMap = arrayOfNulls(3)
        isUploadOne = false
        isUploadTwo = false
        // Only the containers for slots 1 and 2 are shown again; slot 3 keeps its current
        // visibility.
        binding.llPhoto1.visibility = View.VISIBLE
        binding.ivPhoto1.setImageResource(R.drawable.app_trans)
        binding.llPhoto2.visibility = View.VISIBLE
        binding.ivPhoto2.setImageResource(R.drawable.app_trans)
        setCardType(type)
    }

    /**
     * 设置图片类型
     * @param type 1:身份证 2:证件 3:护照
     */
    fun setCardType(type: Int) {
        // idCardType is also read at tap time to choose the template type; 0 makes taps show a
        // toast, and values outside 1 to 3 are stored but leave the captions unchanged.
        idCardType = type
        when (type) {
            1 -> {
                binding.tvPhotoLable1.text = "身份证正面照"
                binding.tvPhotoLable2.text = "身份证背面照"
            }
            2 -> {
                binding.tvPhotoLable1.text = "证件正面照"
                binding.tvPhotoLable2.text = "证件背面照"
            }
            3 -> {
                binding.tvPhotoLable1.text = "护照信息页"
                binding.tvPhotoLable2.text = "护照签证页"
            }
        }

    }


    /**
     * Reads the styled attributes, with defaults of mode 3, one slot and no template, then applies
     * visibility, text and sizes, and finally attaches the click handlers.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LableFixedImageUploadLayout)
        // Mode 1 shows all three ll containers and mode 2 hides them; the default 3 matches no
        // branch, so the containers keep their XML visibility.
        styleType = ta.getInt(R.styleable.LableFixedImageUploadLayout_lfiu_mode, 3)
        // Values outside 1 to 3 match no branch below, so the rl slots keep their inflated
        // visibility.
        num = ta.getInt(R.styleable.LableFixedImageUploadLayout_lfiu_num, 1)
        idCardTemplate = ta.getBoolean(R.styleable.LableFixedImageUploadLayout_lfiu_idcard_template, false)

        lable = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_lable)
        if (lable != null) {
            binding.tvLable.visibility = View.VISIBLE
            binding.tvLable.text = lable ?: ""
        } else {
            binding.tvLable.visibility = View.GONE
        }
        // getResourceId returns the default when the attribute is a literal color rather than a
        // resource reference, so only resource references change this color.
        lableColor = ta.getResourceId(R.styleable.LableFixedImageUploadLayout_lfiu_lableColor, R.color.my_color_888888)
        binding.tvLable.setTextColor(resources.getColor(lableColor))
        // Dimensions arrive in pixels; a missing or zero value keeps the layout's text size.
        lableSize = ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_lableSize, 0f)
        if (lableSize > 0) {
            binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, lableSize)
        }
        lableBold = ta.getBoolean(R.styleable.LableFixedImageUploadLayout_lfiu_lable_bold, false)
        if (lableBold) {
            binding.tvLable.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        desc = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_desc)
        if (desc != null) {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = desc
        } else {
            binding.tvDesc.visibility = View.GONE
        }
        descColor = ta.getResourceId(R.styleable.LableFixedImageUploadLayout_lfiu_descColor, R.color.my_color_585858)
        binding.tvDesc.setTextColor(resources.getColor(descColor))
        descSize = ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_descSize, 0f)
        if (descSize > 0) {
            binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize)
        }
        // The icon shown by showErrorTip.
        rightImgRes = ta.getResourceId(R.styleable.LableFixedImageUploadLayout_lfiu_errImgRes, R.mipmap.ic_wrong)
        binding.ivError.setImageResource(rightImgRes)
        bgRes = ta.getResourceId(R.styleable.LableFixedImageUploadLayout_lfiu_bgRes, R.color.transparent)
        binding.llRootView.setBackgroundResource(bgRes)
        imgWidth =
            ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_img_width, 0f)
        imgHeight =
            ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_img_height, 0f)
        // One LayoutParams object from rlPhoto1 is given to all three slots, so they share a size,
        // and each dimension is applied only when positive; with width 100px and height 0, every
        // slot is 100px wide and keeps rlPhoto1's XML height.
        if (imgWidth > 0 || imgHeight > 0) {
            var params = binding.rlPhoto1.layoutParams
            if (imgWidth > 0) params.width = imgWidth.toInt()
            if (imgHeight > 0) params.height = imgHeight.toInt()
            binding.rlPhoto1.layoutParams = params
            binding.rlPhoto2.layoutParams = params
            binding.rlPhoto3.layoutParams = params
        }

        // Custom slot captions; in template mode the captions of slots 1 and 2 are overwritten
        // just below.
        txt1 = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_img_text_1)
        txt2 = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_img_text_2)
        txt3 = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_img_text_3)
        if (txt1 != null)
            binding.tvPhotoLable1.text = txt1
        if (txt2 != null)
            binding.tvPhotoLable2.text = txt2
        if (txt3 != null)
            binding.tvPhotoLable3.text = txt3
        when (styleType) {
            1 -> {
                binding.llPhoto1.visibility = View.VISIBLE
                binding.llPhoto2.visibility = View.VISIBLE
                binding.llPhoto3.visibility = View.VISIBLE
            }
            2 -> {
                binding.llPhoto1.visibility = View.GONE
                binding.llPhoto2.visibility = View.GONE
                binding.llPhoto3.visibility = View.GONE
            }
        }

        if (idCardTemplate) {
            //身份证模板
            num = 2
            binding.rlPhoto1.visibility = View.VISIBLE
            binding.rlPhoto2.visibility = View.VISIBLE
            binding.rlPhoto3.visibility = View.GONE
            // idCardType is still 1 here because every constructor sets it before initView, so the
            // ID card captions always come first; setCardType changes them later.
            when (idCardType) {
                1 -> {
                    binding.tvPhotoLable1.text = "身份证正面照"
                    binding.tvPhotoLable2.text = "身份证背面照"
                }
                2 -> {
                    binding.tvPhotoLable1.text = "证件正面照"
                    binding.tvPhotoLable2.text = "证件背面照"
                }
                3 -> {
                    binding.tvPhotoLable1.text = "护照信息页"
                    binding.tvPhotoLable2.text = "护照签证页"
                }
            }

        } else {
            //数量
            when (num) {
                1 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    binding.rlPhoto2.visibility = View.GONE
                    binding.rlPhoto3.visibility = View.GONE
                }
                2 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    binding.rlPhoto2.visibility = View.VISIBLE
                    binding.rlPhoto3.visibility = View.GONE
                }
                3 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    binding.rlPhoto2.visibility = View.VISIBLE
                    binding.rlPhoto3.visibility = View.VISIBLE
                }
            }
        }


        // Recycled only after the last attribute read, since the TypedArray must not be used after
        // recycle.
        ta.recycle()


        initListener()
    }


    /**
     * A slot with a null code does nothing. A tap goes ahead when onAdd returns true, or when no
     * listener is set, because the null-safe call then gives null and the null check passes.
     */
    private fun initListener() {
        binding.rlPhoto1.setOnClickListener {
            code1?.let { code01 ->
                if (uploadListener?.onAdd(code01) == true || uploadListener == null) {
                    // idCardType is mapped to the template dialog's type: slot 1 takes 0 for 1, 4
                    // for 2 and 2 for any other value; slot 2 takes 1, 5 and 3. For example,
                    // idCardType 3 opens type 2 for slot 1 and type 3 for slot 2, and 0 shows a
                    // toast instead.
                    if (idCardTemplate) {
                        var type = 0
                        when (idCardType) {
                            0 -> {
                                ToastUtils.toast("请选择证件类型")
                                return@setOnClickListener
                            }
                            1 -> {
                                type = 0
                            }
                            2 -> {
                                type = 4
                            }
                            else -> {
                                type = 2
                            }
                        }
                        onTakeTemplatePhoto(code01, type)
                    } else {
                        onTakePhoto(code01)
                    }
                }
            }
        }
        binding.rlPhoto2.setOnClickListener {
            code2?.let { code02 ->
                if (uploadListener?.onAdd(code02) == true || uploadListener == null) {
                    if (idCardTemplate) {
                        var type = 0
                        when (idCardType) {
                            0 -> {
                                ToastUtils.toast("请选择证件类型")
                                return@setOnClickListener
                            }
                            1 -> {
                                type = 1
                            }
                            2 -> {
                                type = 5
                            }
                            else -> {
                                type = 3
                            }
                        }
                        onTakeTemplatePhoto(code02, type)
                    } else {
                        onTakePhoto(code02)
                    }

                }
            }
        }
        // Slot 3 always uses the plain chooser, even in template mode where it is hidden.
        binding.rlPhoto3.setOnClickListener {
            code3?.let { code03 ->
                if (uploadListener?.onAdd(code03) == true || uploadListener == null) {
                    onTakePhoto(code03)
                }
            }
        }
    }


    /**
     * setImgs then reloads every preview with an empty path and shows the slots again for the
     * current num or template mode.
     */
    fun clear() {
        imagesMap = arrayOfNulls(3)
        isUploadOne = false
        isUploadTwo = false
        binding.ivPhoto1.setImageResource(R.drawable.app_trans)
        binding.ivPhoto2.setImageResource(R.drawable.app_trans)
        binding.ivPhoto3.setImageResource(R.drawable.app_trans)
        setImgs()
    }

    /**
     * Items are written by position, and only to indexes below num, while slots past the list keep
     * their old entries; with num 2 and a list of three, indexes 0 and 1 are replaced and the
     * third item is dropped.
     */
    fun setImgsDatas(imgs: List<PutImageDto>) {
        imgs.forEachIndexed { index, putImageDto ->
            if (index < num) {
                imagesMap[index] = putImageDto
            }
        }
        setImgs()
    }

    /**
     * Empty slots are skipped, so positions in the result do not identify slots: entries [a, null,
     * c] give [a, c].
     */
    fun getImgsDatas(): ArrayList<PutImageDto> {
        val arrs = ArrayList<PutImageDto>()
        imagesMap.forEach {
            it?.let {
                arrs.add(it)
            }
        }
        return arrs
    }

    /**
     * 设置图片
     */
    private fun setImgs() {
        // Every slot is hidden first and then shown again for the current mode; all three previews
        // are reloaded, using an empty path for empty slots.
        binding.rlPhoto1.visibility = View.GONE
        binding.rlPhoto2.visibility = View.GONE
        binding.rlPhoto3.visibility = View.GONE
        for ((index, img) in imagesMap.withIndex()) {
            when (index) {
                0 -> {
                    GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto1, 2f, img?.fullPath ?: "")
                }
                1 -> {
                    GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto2, 2f, img?.fullPath ?: "")
                }
                2 -> {
                    GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto3, 2f, img?.fullPath ?: "")
                }
            }
        }
        if (idCardTemplate) {
            binding.rlPhoto1.visibility = View.VISIBLE
            binding.rlPhoto2.visibility = View.VISIBLE
            binding.rlPhoto3.visibility = View.GONE
            // Flags are only raised here; an empty path never lowers a flag that is already set.
            if ((imagesMap[0]?.fullPath
                    ?: "").isNotEmpty()
            ) {
                isUploadOne = true
            }
            if ((imagesMap[1]?.fullPath
                    ?: "").isNotEmpty()
            ) {
                isUploadTwo = true
            }
        } else {
            //数量
            when (num) {
                1 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    binding.rlPhoto2.visibility = View.GONE
                    binding.rlPhoto3.visibility = View.GONE
                }
                2 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    binding.rlPhoto2.visibility = View.VISIBLE
                    binding.rlPhoto3.visibility = View.GONE
                }
                3 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    binding.rlPhoto2.visibility = View.VISIBLE
                    binding.rlPhoto3.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 选择证件模板
     * @param code
     * @param templateType 模板类型
     */
    private fun onTakeTemplatePhoto(code: Int, templateType: Int) {
        // requestEach emits one Permission per requested permission. Only a granted CAMERA event
        // opens the template dialog, so denied storage only shows a toast while the dialog still
        // opens if the camera is granted. A permission that needs a rationale only shows a toast.
        // Errors and completion are ignored.
        RxPermissions(ctx as Activity).requestEach(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe(object : Observer<Permission> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(permission: Permission) {
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.toast("开启相机，请授予权限")
                } else {
                    if (!permission.granted) {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    } else {
                        when (permission.name) {
                            Manifest.permission.CAMERA -> {
                                // The camera and album choices start the picker with this slot's
                                // code; cancelling does nothing, and the slot stays as it was.
                                UploadTemplateDialog(ctx as Activity, templateType).apply {
                                    setListener(object : UploadTemplateDialog.Listener {
                                        override fun onCamera() {
                                            takePhone(code)
                                        }

                                        override fun onAlbum() {
                                            choosePhone(code)
                                        }

                                        override fun onCancle() {

                                        }

                                    })

                                    show()
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

        })
    }


    /**
     * 拍照
     * @param code
     */
    fun onTakePhoto(code: Int) {
        // Public, so a host can start the flow for any code. It uses the same permission handling
        // as onTakeTemplatePhoto, but the chooser depends on dialogType: 0 uses uploadVideoDialog,
        // and any other value uses the variant that also shows dialogTitle and dialogContent.
        RxPermissions(ctx as Activity).requestEach(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe(object : Observer<Permission> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(permission: Permission) {
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.toast("开启相机，请授予权限")
                } else {
                    if (!permission.granted) {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    } else {
                        when (permission.name) {
                            Manifest.permission.CAMERA -> {
                                when (dialogType) {
                                    0 -> {
                                        DialogUtils.uploadVideoDialog(ctx, "拍照", "从手机相册选择", object :
                                            DialogUtils.onChoosePicListener {
                                            // The listener's picture callback belongs to the first
                                            // option, "拍照", and starts the camera; the video
                                            // callback belongs to the second, "从手机相册选择", and opens
                                            // the album.
                                            override fun onChoosePicture() {
                                                takePhone(code)
                                            }

                                            override fun onChooseVideo() {
                                                choosePhone(code)
                                            }
                                        })
                                    }
                                    else -> {
                                        //活体
                                        DialogUtils.uploadVideoDialogLiveImmune(ctx, "拍照", "从手机相册选择", object :
                                            DialogUtils.onChoosePicListener {
                                            override fun onChoosePicture() {
                                                takePhone(code)
                                            }

                                            override fun onChooseVideo() {
                                                choosePhone(code)
                                            }
                                        }, dialogTitle, dialogContent)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Both pickers deliver their result to the hosting activity under code, which must then reach
     * onActivityResult here.
     */
    private fun takePhone(code: Int) {
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(ctx as Activity, ImagePickType.ONLY_CAMERA, true, code)
    }

    private fun choosePhone(code: Int) {
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(ctx as Activity, ImagePickType.SINGLE, true, code)
    }


    /**
     * 照相回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only codes that match a non-null slot code are handled; cancelled results or null data
        // end silently.
        if (code1 != null && requestCode == code1 ||
            code2 != null && requestCode == code2 ||
            code3 != null && requestCode == code3
        ) {

            //拍摄的图片保存的地址
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 取最后一张图片的地址，没有则为空
                var imageFilePath = ""
                // When several images come back, the last path is kept; a missing extra or null
                // paths leave the path empty, which ends in the toast below.
                data.getParcelableArrayListExtra<ImageBean>("ImageBeans")?.forEach {
                    imageFilePath = it?.imagePath ?: ""
                }
                LogUtil.i( "图片地址----：" + imageFilePath)

                if (TextUtils.isEmpty(imageFilePath)) {
                    ToastUtils.toast("图片不存在")
                    return
                }
                // The picked file is turned into bytes, and each callback is posted to the UI
                // thread before it calls the listener; a null buffer ends the compression without
                // an upload.
                SaveImageTools.getImageByteByTask("", imageFilePath, object : SaveImageTools.TransListener {
                    override fun onStart() {
                        CommBaseApplication.runOnUiThread {
                            uploadListener?.startCompress()
                        }
                    }

                    override fun onResult(buf: ByteArray?) {
                        CommBaseApplication.runOnUiThread {
                            uploadListener?.endCompress()
                            if (buf != null) {
                                // requestCode is passed on so the host can give it back to
                                // onUploadSuccess and the result lands in the right slot.
                                uploadListener?.upload(buf, requestCode)
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * Handles only slots 1 and 2 and ignores num: it copies id and fullPath into a new PutImageDto
     * and raises the matching upload flag. A null result is ignored, and if code1 equals code2 the
     * else-if gives the result to slot 1.
     */
    fun onUploadSuccess(t: UploadRecognitionImgDto?, rq: Int) {
        if (code1 != null && rq == code1 ||
            code2 != null && rq == code2
        ) {
            t?.let { dto ->
                LogUtil.e(Gson().toJson(dto))
                if (code1 != null && rq == code1) {
                    val putDto = PutImageDto()
                    putDto.id = dto.id
                    putDto.fullPath = dto.fullPath
                    imagesMap[0] = putDto
                    GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto1, 2f, dto.fullPath)
                    isUploadOne = true
                } else if (code2 != null && rq == code2) {
                    val putDto = PutImageDto()
                    putDto.id = dto.id
                    putDto.fullPath = dto.fullPath
                    imagesMap[1] = putDto
                    GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto2, 2f, dto.fullPath)
                    isUploadTwo = true
                }
            }
        }
    }


    /**
     * Stores the given dto itself without copying it, writes only when num covers the slot, and
     * leaves isUploadOne and isUploadTwo untouched. The first matching code wins, so equal codes
     * resolve to the lower slot.
     */
    fun onUploadSuccess(t: PutImageDto?, rq: Int) {
        if (code1 != null && rq == code1 ||
            code2 != null && rq == code2 ||
            code3 != null && rq == code3
        ) {
            t?.let { dto ->
                LogUtil.e(Gson().toJson(dto))
                when (rq) {
                    code1 -> {
                        // For example, with num 1 a result for code2 is dropped even though code2
                        // is set.
                        if (num >= 1) {
                            imagesMap[0] = dto
                            GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto1, 2f, dto.fullPath ?: "")
                        }
                    }
                    code2 -> {
                        if (num >= 2) {
                            imagesMap[1] = dto
                            GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto2, 2f, dto.fullPath ?: "")
                        }
                    }
                    code3 -> {
                        if (num >= 3) {
                            imagesMap[2] = dto
                            GlideUtils.getInstances().loadRoundCornerImg(ctx, binding.ivPhoto3, 2f, dto.fullPath ?: "")
                        }
                    }
                }
            }
        }
    }


    /**
     * null is shown as empty text, and empty text hides the view.
     */
    fun setDescText(v: String?) {
        binding.tvDesc.text = v ?: ""
        if ((v ?: "").isNotEmpty()) {
            binding.tvDesc.visibility = View.VISIBLE
        } else {
            binding.tvDesc.visibility = View.GONE
        }
    }

    fun getDescText(): String {
        return binding.tvDesc.text.toString()
    }

    /**
     * An empty string clears the text but never hides the label, which keeps whatever visibility
     * it had.
     */
    fun setLable(lab: String) {
        binding.tvLable.text = lab
        if (lab.isNotEmpty()) {
            binding.tvLable.visibility = View.VISIBLE
        }
    }

    fun getLable(): String {
        return binding.tvLable.text.toString()
    }

    /**
     * Gives callers the label view for styling beyond the XML attributes.
     */
    fun getLableView(): TextView {
        return binding.tvLable
    }

    fun getDescView(): TextView {
        return binding.tvDesc
    }

    fun setPhotoLable1(str: String) {
        binding.tvPhotoLable1.text = str
    }

    fun setPhotoLable2(str: String) {
        binding.tvPhotoLable2.text = str
    }

    fun setPhotoLable3(str: String) {
        binding.tvPhotoLable3.text = str
    }

    /**
     * 设置弹框消息-ui
     */
    fun setDialogMsg(title: String, content: String, dialogType: Int) {
        // Read only by onTakePhoto at tap time; the template dialog used in ID card mode ignores
        // these values.
        this.dialogType = dialogType
        dialogTitle = title
        dialogContent = content
    }

    /**
     * 显示提示错误标识
     */
    fun showErrorTip(show: Boolean) {
        // Only toggles the icon's visibility; the icon itself comes from lfiu_errImgRes in
        // initView.
        if (show) {
            binding.ivError.visibility = View.VISIBLE
        } else {
            binding.ivError.visibility = View.GONE
        }
    }

    /**
     * onAdd receives the slot's request code, not an index, and returning false cancels the tap.
     * startCompress and endCompress bracket the byte conversion, and upload receives the bytes
     * together with the request code.
     */
    interface ImageUploadListener {
        fun onAdd(position: Int): Boolean = true
        fun startCompress()
        fun endCompress()
        fun upload(buf: ByteArray, code: Int)
    }
}
