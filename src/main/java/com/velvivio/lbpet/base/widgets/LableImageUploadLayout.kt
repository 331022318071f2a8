/*
 * A labelled widget that shows up to three images and, in edit mode, lets the user add or delete
 * them. The constructors inflate the binding, and initView applies the XML attributes and wires
 * the click listeners. To add an image, the add button checks permissions and shows a chooser
 * dialog, which opens the image picker with the control's request code. The host must pass the
 * picker result to onActivityResult, which turns the picked file into bytes for
 * ImageUploadListener.upload, and later call onUploadSuccess with the same code to fill the next
 * free slot. addressImageMap is the single list behind the slots; setImgs redraws all three from
 * it.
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
import com.velvivio.lbpet.base.databinding.LayoutLableImgeUploadWidgetBinding
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 带标题的图片上传组件
 */
class LableImageUploadLayout : LinearLayout {

    /**上传控件类型  1为可上传编辑模式 2为仅展示模式**/
    private var styleType: Int? = null

    /**图片上传标题内容**/
    private var lable: String? = null

    /**图片上传标题提示内容**/
    private var desc: String? = null
    /**
     * Receives the compress start/end callbacks and the image bytes; it stays null until
     * setImageUploadListener is called, and every call on it is null-safe.
     */
    private var uploadListener: ImageUploadListener? = null

    /**关联控件的requestCode**/
    private var code: Int? = null

    /**标题是否加粗**/
    private var lableBold = false

    /**标题字体颜色**/
    private var lableColor = 0

    /**描述字体颜色**/
    private var descColor = 0

    /**标题字体大小**/
    private var lableSize = 0f

    /**描述字体大小**/
    private var descSize = 0f
    /**
     * Assigned in each constructor before initView runs, because initView and every setter read
     * views from it.
     */
    private val binding: LayoutLableImgeUploadWidgetBinding
    private val addressImageMap = mutableListOf<PutImageDto>() //保存选择的图片
    /**
     * The context passed at construction; onTakePhoto, takePhone and choosePhone cast it to
     * Activity, so the widget must be created with an Activity context or those calls throw
     * ClassCastException.
     */
    private var ctx: Context? = null
    /**
     * Resource id of the error icon shown by showErrorTip, taken from liu_errImgRes or a default
     * mipmap.
     */
    private var rightImgRes: Int = 0
    /**
     * Background resource for the root view, taken from liu_bgRes and defaulting to white.
     */
    private var bgRes: Int = 0

    /**
     * The inflate is attached to this, so the inflated views become children of the widget before
     * initView configures them.
     */
    constructor(context: Context) : super(context) {
        binding =
            LayoutLableImgeUploadWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, null)
    }

    /**设置拍照的 RequestCode 不可重复
     */
    fun setImageUploadListener(code: Int, uploadListener: ImageUploadListener?) {
        // Both values must be set before the add button is tapped; with no code the tap only logs
        // an error, and results whose request code differs are ignored.
        this.code = code
        this.uploadListener = uploadListener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutLableImgeUploadWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            LayoutLableImgeUploadWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, attrs)
    }

    /**
     * Reads every styled attribute, applies it to the views, recycles the TypedArray and only then
     * attaches listeners.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        val arrs = context.obtainStyledAttributes(attrs, R.styleable.LableImageUploadLayout)
        styleType = arrs.getInt(R.styleable.LableImageUploadLayout_liu_mode, 1)
        lable = arrs.getString(R.styleable.LableImageUploadLayout_liu_lable)
        // A missing liu_lable hides the title, but an empty string keeps it visible; the
        // description below hides on both null and empty.
        if (lable != null) {
            binding.tvLable.visibility = View.VISIBLE
            binding.tvLable.text = lable ?: ""
        } else {
            binding.tvLable.visibility = View.GONE
        }
        lableBold = arrs.getBoolean(R.styleable.LableImageUploadLayout_liu_lable_bold, false)
        if (lableBold) {
            binding.tvLable.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // The colour attribute is read as a resource id and resolved through resources.getColor,
        // so it must reference a colour resource rather than a raw colour value.
        lableColor = arrs.getResourceId(
            R.styleable.LableImageUploadLayout_liu_lableColor,
            R.color.my_color_888888
        )
        binding.tvLable.setTextColor(resources.getColor(lableColor))
        // getDimension returns pixels, hence COMPLEX_UNIT_PX below; 0 (the default) keeps the text
        // size from the layout.
        lableSize = arrs.getDimension(R.styleable.LableImageUploadLayout_liu_lableSize, 0f)
        if (lableSize > 0f) {
            binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, lableSize)
        }
        desc = arrs.getString(R.styleable.LableImageUploadLayout_liu_desc)
        if (desc.isNullOrEmpty()) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = desc
        }
        descColor = arrs.getResourceId(
            R.styleable.LableImageUploadLayout_liu_descColor,
            R.color.my_color_585858
        )
        binding.tvDesc.setTextColor(resources.getColor(descColor))
        descSize = arrs.getDimension(R.styleable.LableImageUploadLayout_liu_descSize, 0f)
        if (descSize > 0f) {
            binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize)
        }
        rightImgRes = arrs.getResourceId(
            R.styleable.LableImageUploadLayout_liu_errImgRes,
            R.mipmap.ic_wrong
        )
        binding.ivError.setImageResource(rightImgRes)
        bgRes = arrs.getResourceId(
            R.styleable.LableImageUploadLayout_liu_bgRes,
            R.color.my_color_white
        )
        binding.llRootView.setBackgroundResource(bgRes)
        // A mode other than 1 or 2 leaves the add and delete buttons as the layout file defines
        // them.
        when (styleType) {
            1 -> { //可添加、删除图片

                binding.llPhotoAdd.visibility = View.VISIBLE
                binding.ivDeletePhoto1.visibility = View.VISIBLE
                binding.ivDeletePhoto2.visibility = View.VISIBLE
                binding.ivDeletePhoto3.visibility = View.VISIBLE
            }
            2 -> { //仅展示图片
                binding.llPhotoAdd.visibility = View.GONE
                binding.ivDeletePhoto1.visibility = View.GONE
                binding.ivDeletePhoto2.visibility = View.GONE
                binding.ivDeletePhoto3.visibility = View.GONE
            }
        }

        arrs.recycle()
        initListener()
    }

    private fun initListener() {
        // With code null the error is logged and let skips the call, so nothing opens.
        binding.llPhotoAdd.setOnClickListener {
            if (code == null) {
                LogUtil.e("请给控件绑定一个code")
            }
            code?.let { cd ->
                onTakePhoto(cd)
            }
        }

        binding.ivDeletePhoto1.setOnClickListener {
            deletePhoto(binding.ivDeletePhoto1)
        }
        binding.ivDeletePhoto2.setOnClickListener {
            deletePhoto(binding.ivDeletePhoto2)
        }
        binding.ivDeletePhoto3.setOnClickListener {
            deletePhoto(binding.ivDeletePhoto3)
        }

    }

    /**
     * Each delete button removes the list item at its slot's index (0, 1 or 2) if it exists, then
     * setImgs redraws. For example, with two images, deleting slot 1 removes index 0, and the
     * remaining image moves into slot 1.
     */
    private fun deletePhoto(v: View) {
        if (v.id == binding.ivDeletePhoto1.id) {
            if (addressImageMap.size > 0) {
                addressImageMap.removeAt(0)
            }
        } else if (v.id == binding.ivDeletePhoto2.id) {
            if (addressImageMap.size > 1) {
                addressImageMap.removeAt(1)
            }
        } else if (v.id == binding.ivDeletePhoto3.id) {
            if (addressImageMap.size > 2) {
                addressImageMap.removeAt(2)
            }
        }
        //设置图片
        setImgs()
    }

    fun setImgsDatas(imgs: List<PutImageDto>) {
        // Copied first: imgs may be this layout's own list (getImgsDatas returns it), which clear
        // would empty.
        val newImgs = imgs.toList()
        addressImageMap.clear()
        addressImageMap.addAll(newImgs)
        setImgs()
    }

    /**
     * Returns the live list, not a copy; changes a caller makes to it alter the widget's data but
     * do not redraw the slots until setImgs runs through setImgsDatas or a delete.
     */
    fun getImgsDatas(): MutableList<PutImageDto> {
        return addressImageMap
    }

    /**
     * All three slots are hidden first, so a shorter list leaves nothing stale on screen; items
     * past index 2 are never shown.
     */
    private fun setImgs() {
        binding.rlPhoto1.visibility = View.GONE
        binding.rlPhoto2.visibility = View.GONE
        binding.rlPhoto3.visibility = View.GONE
        LogUtil.e("addressImageMap size ${addressImageMap.size}")
        addressImageMap.forEachIndexed { index, putImageDto ->
            when (index) {
                0 -> {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    GlideUtils.getInstances().loadRoundCornerImg(
                        ctx,
                        binding.ivPhoto1,
                        2f,
                        putImageDto.getFullPath()
                    )
                }
                1 -> {
                    binding.rlPhoto2.visibility = View.VISIBLE
                    GlideUtils.getInstances().loadRoundCornerImg(
                        ctx,
                        binding.ivPhoto2,
                        2f,
                        putImageDto.getFullPath()
                    )
                }
                2 -> {
                    binding.rlPhoto3.visibility = View.VISIBLE
                    GlideUtils.getInstances().loadRoundCornerImg(
                        ctx,
                        binding.ivPhoto3,
                        2f,
                        putImageDto.getFullPath()
                    )
                }
            }
        }
        // The add button shows only in mode 1 with fewer than three images. For example, size 2 in
        // mode 1 shows it, while size 3, or any size in mode 2, hides it.
        if (addressImageMap.size < 3) {
            if (styleType != 1) {
                binding.llPhotoAdd.visibility = View.GONE
            } else {
                binding.llPhotoAdd.visibility = View.VISIBLE
            }
        } else {
            binding.llPhotoAdd.visibility = View.GONE
        }

    }

    /**
     * setDialogMsg sets these three; onTakePhoto shows the default chooser when dialogType is 0
     * and the titled variant with dialogTitle and dialogContent otherwise.
     */
    private var dialogType = 0 //0:默认选择弹窗，其他:带标题和内容的选择弹窗
    private var dialogTitle = ""
    private var dialogContent = ""
    private fun onTakePhoto(code: Int) {
        val rxPermission = RxPermissions(ctx as Activity)
        // requestEach emits one Permission per name, so onNext runs for storage and for camera
        // separately; a denial of either shows its toast.
        rxPermission.requestEach(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .subscribe(object : Observer<Permission> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(permission: Permission) {
                    if (permission.shouldShowRequestPermissionRationale) { // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        ToastUtils.toast("开启相机，请授予权限")
                    } else if (!permission.granted) { // 用户拒绝了该权限，并且选中『不再询问』
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    } else {
                        // The chooser is opened only on the camera emission, once camera is
                        // granted; a denied storage permission does not stop it.
                        if (permission.name == Manifest.permission.CAMERA) {
                            if (dialogType == 0) {
                                DialogUtils.uploadVideoDialog(
                                    ctx,
                                    "拍照",
                                    "从手机相册选择",
                                    object : DialogUtils.onChoosePicListener {
                                        // onChooseVideo opens the album picker and onChoosePicture
                                        // opens the camera, so the dialog's button order decides
                                        // which action each triggers.
                                        override fun onChooseVideo() {
                                            choosePhone(code)
                                        }

                                        override fun onChoosePicture() {
                                            takePhone(code)
                                        }

                                    })
                            } else {
                                DialogUtils.uploadVideoDialogLiveImmune(
                                    ctx,
                                    "拍照",
                                    "从手机相册选择",
                                    object : DialogUtils.onChoosePicListener {
                                        override fun onChooseVideo() {
                                            choosePhone(code)
                                        }

                                        override fun onChoosePicture() {
                                            takePhone(code)
                                        }

                                    }, dialogTitle, dialogContent
                                )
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
     * 拍照获取图片
     */
    fun takePhone(code: Int) {
        // Opens the camera-only picker without cropping, tagged with code so onActivityResult can
        // match the result to this widget.
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(
			ctx as Activity,
			ImagePickType.ONLY_CAMERA,
			true,
			code
		)
    }

    /**
     * 从相册选择图片
     */
    fun choosePhone(code: Int) {
		// Opens the picker in SINGLE mode without cropping, using the same request code as the
		// camera path.
		ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(
			ctx as Activity, ImagePickType.SINGLE,
			true, code
		)
    }

    /**
     * The host must call this from its own result handling; requests with another code, a non-OK
     * result or null data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        code?.let { cd ->
            //只处理本控件的requestCode
            if (requestCode == cd && resultCode == Activity.RESULT_OK && data != null) {
                val selectImageBeans =
                    data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
                // Each bean overwrites imgurl, so the last bean's path is kept; a null bean or
                // null path sets it to "", which leads to the not-found toast.
                var imgurl = ""
                selectImageBeans?.forEach { img ->
                    imgurl = img?.imagePath ?: ""
                }
                LogUtil.i("图片地址----：$imgurl")
                if(!TextUtils.isEmpty(imgurl)) {
					// Both callbacks are posted to the UI thread so listeners can touch views
					// whatever thread the task reports on; endCompress fires even when buf is
					// null, but upload runs only with non-null bytes.
					SaveImageTools.getImageByteByTask("", imgurl, object : SaveImageTools.TransListener {
						override fun onResult(buf: ByteArray?) {
							CommBaseApplication.runOnUiThread {
								uploadListener?.endCompress()
								if (buf != null) {
									uploadListener?.upload(buf, requestCode)
								}
							}
						}

						override fun onStart() {
							CommBaseApplication.runOnUiThread {
								uploadListener?.startCompress()
							}
						}
					})
				}else{
					ToastUtils.toast("图片不存在")
				}
            }

        }

    }

    /** 封装上传成功后的操作  设置好参数会自动补充图片在图片布局中显示 **/
    fun onUploadSuccess(t: PutImageDto?, rq: Int) {
        // Only results for this widget's code are accepted. The first hidden slot is filled,
        // chosen by slot visibility rather than list size. When all three are visible, t is
        // dropped and not added to the list.
        code?.let { cd ->
            //只处理本控件的requestCode
            if (rq != cd) return
            if (t != null) {
                LogUtil.e(Gson().toJson(t))

                if (binding.rlPhoto1.visibility == View.GONE) {
                    binding.rlPhoto1.visibility = View.VISIBLE
                    addressImageMap.add(t)
                    GlideUtils.getInstances().loadRoundCornerImg(
                        ctx,
                        binding.ivPhoto1,
                        2f,
                        t.getFullPath() ?: ""
                    )
                } else if (binding.rlPhoto2.visibility == View.GONE) {
                    binding.rlPhoto2.visibility = View.VISIBLE
                    addressImageMap.add(t)
                    GlideUtils.getInstances().loadRoundCornerImg(
                        ctx,
                        binding.ivPhoto2,
                        2f,
                        t.getFullPath() ?: ""
                    )
                } else if (binding.rlPhoto3.visibility == View.GONE) {
                    // Only the third slot hides the add button here; this path does not call
                    // setImgs, so the button stays as it was for the first two images.
                    binding.llPhotoAdd.visibility = View.GONE
                    binding.rlPhoto3.visibility = View.VISIBLE
                    addressImageMap.add(t)
                    GlideUtils.getInstances().loadRoundCornerImg(
                        ctx,
                        binding.ivPhoto3,
                        2f,
                        t.getFullPath() ?: ""
                    )
                }
            }
        }

    }

    /**
     * Null or empty text hides the description; anything else shows it.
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
     * An empty label clears the text but does not hide the view, and a non-empty one makes it
     * visible again.
     */
    fun setLable(lab: String) {
        binding.tvLable.text = lab
        if (lab.isNotEmpty()) {
            binding.tvLable.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the chooser settings; they take effect the next time the add button is tapped.
     */
    fun setDialogMsg(title: String, content: String, dialogType: Int) {
        this.dialogType = dialogType
        this.dialogTitle = title
        this.dialogContent = content
    }

    fun getLable(): String {
        return binding.tvLable.text.toString()
    }

    fun getLableView(): TextView {
        return binding.tvLable
    }

    fun getDescView(): TextView {
        return binding.tvDesc
    }

    fun setPhotoLable(str: String) {
        binding.tvPhotoLable.text = str
    }

    /**
     * Toggles the error icon set from liu_errImgRes; nothing in the widget calls this itself.
     */
    fun showErrorTip(show: Boolean) {
        if (show) {
            binding.ivError.visibility = View.VISIBLE
        } else {
            binding.ivError.visibility = View.GONE
        }
    }

    /**
     * The host implements this. startCompress and endCompress bracket the file-to-bytes
     * conversion, and upload hands over the bytes with the request code, which must be returned to
     * onUploadSuccess.
     */
    interface ImageUploadListener {

        /** 上传图片  也会处理有返回的图片数据 和返回的 requestCode  通过该代码会来处理图片对应的控件**/
        fun upload(buf: ByteArray?, code: Int)

        /**开始压缩的回调**/
        fun startCompress()

        /**结束压缩的回调**/
        fun endCompress()
    }

    /**
     * The JvmName annotations give these property accessors JVM names that differ from the
     * explicit get/set methods; otherwise both would compile to the same signatures. Kotlin
     * callers use property syntax and Java callers keep the methods.
     */
    var imgsDatas: MutableList<PutImageDto>
        @JvmName("imgsDatasValue") get() = getImgsDatas()
        @JvmName("imgsDatasPut") set(value) = setImgsDatas(value)

    var descText: String
        @JvmName("descTextValue") get() = getDescText()
        @JvmName("descTextPut") set(value) = setDescText(value)

    val lableView: TextView
        @JvmName("lableViewValue") get() = getLableView()

    val descView: TextView
        @JvmName("descViewValue") get() = getDescView()
}
