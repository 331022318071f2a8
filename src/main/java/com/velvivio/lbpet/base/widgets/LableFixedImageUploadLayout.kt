/*
 * Shows a labelled block of up to three photo slots. The user fills each slot by taking a picture
 * or picking one from the album, and the host does the upload. The lfiu_* attributes read in
 * initView set the label, the description, the slot size, the slot count and whether the two-slot
 * ID-card mode is on. setImageUploadListener must then give each slot a request code, because a
 * slot whose code is null ignores taps. A tap asks for permissions, shows a chooser and starts the
 * picker with that slot's code. onActivityResult turns the picked file into bytes for
 * ImageUploadListener.upload, and the host's later onUploadSuccess call stores and draws the
 * result in imagesMap at the slot's index.
 */
package com.velvivio.lbpet.base.widgets

import android.Manifest
import android.annotation.SuppressLint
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

class LableFixedImageUploadLayout : LinearLayout {
    /**
     * The binding is inflated and attached to this view in a property initializer, which runs
     * before either constructor body, so initView can already use its views.
     */
    private val binding: LayoutLableFixedImgesUploadWidgetBinding = LayoutLableFixedImgesUploadWidgetBinding.inflate(
        LayoutInflater.from(context),this,true)
    /**
     * Request codes for slots 1 to 3, set by setImageUploadListener. While a code is null, tapping
     * its slot does nothing and no result is matched to it.
     */
    private var code1: Int? = null
    private var code2: Int? = null
    private var code3: Int? = null
    /**
     * Value of lfiu_mode. 1 shows all three photo containers, 2 hides them all, and any other
     * value (the default is 3) keeps the inflated layout's visibility.
     */
    private var styleType: Int? = null
    /**
     * Number of shown slots, from 1 to 3. initView replaces the initial 3 with lfiu_num, whose
     * default is 1, and ID-card mode forces 2. It also limits which slots setImgsDatas and
     * onUploadSuccess(PutImageDto) fill.
     */
    private var num = 3
    private var lable: String? = null
    private var lableColor: Int = 0
    private var lableSize: Float = 0f
    private var lableBold: Boolean = false
    private var desc: String? = null
    private var descColor: Int = 0
    private var descSize: Float = 0f
    private var rightImgRes: Int = 0
    private var bgRes: Int = 0
    private var imgWidth: Float = 0f
    private var imgHeight: Float = 0f
    private var txt1: String? = null
    private var txt2: String? = null
    private var txt3: String? = null
    /**
     * One entry per slot, where index 0 to 2 matches ivPhoto1 to ivPhoto3, and null means the slot
     * has no image. clear and resetCardUploadLayout replace it with a fresh array.
     */
    private var imagesMap = arrayOfNulls<PutImageDto>(3)
    private var ctx: Context? = null
    private var uploadListener: ImageUploadListener? = null
    /**
     * 0 selects the plain chooser in onTakePhoto. Any other value selects the chooser that shows
     * dialogTitle and dialogContent.
     */
    private var dialogType: Int = 0
    private var dialogTitle: String = ""
    private var dialogContent: String = ""
    /**
     * ID-card mode shows two slots only, takes its slot captions from idCardType, and opens
     * UploadTemplateDialog on a tap instead of the plain chooser.
     */
    private var idCardTemplate: Boolean = false
    /**
     * 1, 2 or 3 select a caption set in setCardType. 0 makes taps in ID-card mode show a toast
     * instead of opening a chooser.
     */
    private var idCardType :Int = 1
    /**
     * Raised when slot 1 or 2 gets an image through onUploadSuccess(UploadRecognitionImgDto), or
     * through setImgs in ID-card mode. Only resetCardUploadLayout sets them back to false.
     */
    var isUploadOne = false
    var isUploadTwo = false

    /**
     * Called from onActivityResult: startCompress when byte conversion begins, endCompress when it
     * ends, then upload with the bytes and the request code of the slot that was picked for. All
     * three calls are posted to the UI thread.
     */
    interface ImageUploadListener {
        fun upload(buf: ByteArray?, code: Int)
        fun startCompress()
        fun endCompress()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Both constructors run the same setup, so a view inflated from XML and one built in code
        // behave the same way.
        initView(context, attrs)
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    fun setImageUploadListener(
        requestCode1: Int?,
        requestCode2: Int?,
        requestCode3: Int?,
        listener: ImageUploadListener
    ) {
        // This must be called before taps do anything. Each code names one slot through the picker
        // launch, onActivityResult and onUploadSuccess, so the codes should differ: the when
        // blocks always resolve a shared value to the first matching slot.
        code1 = requestCode1
        code2 = requestCode2
        code3 = requestCode3
        uploadListener = listener
    }
    /**
     重置期望上传证件的类型
     */
    fun resetCardUploadLayout(type:Int){
        // Drops every stored image and both upload flags, shows llPhoto1 and llPhoto2 again and
        // blanks their previews, then applies the captions for the new card type. Slot 3 and the
        // rlPhoto visibility are left as they were.
        imagesMap = arrayOfNulls(3)
        isUploadOne = false
        isUploadTwo = false
        binding.llPhoto1.visibility = VISIBLE
        binding.ivPhoto1.setImageResource(R.drawable.app_trans)
        binding.llPhoto2.visibility = VISIBLE
        binding.ivPhoto2.setImageResource(R.drawable.app_trans)
        setCardType(type)
    }
    /**
     * 1：身份证
     * 2：证件
     * 3：护照
     */
    fun setCardType(type:Int){
        // Only the two slot captions change here. A type outside 1 to 3 is stored but keeps the
        // current captions, and a type of 0 makes initListener refuse taps in ID-card mode.
        idCardType = type
        when(type){
            1->{
                binding.tvPhotoLable1.text = "身份证正面照"
                binding.tvPhotoLable2.text = "身份证背面照"
            }
            2->{
                binding.tvPhotoLable1.text = "证件正面照"
                binding.tvPhotoLable2.text = "证件背面照"
            }
            3->{
                binding.tvPhotoLable1.text = "护照信息页"
                binding.tvPhotoLable2.text = "护照签证页"
            }
        }
    }

    /**
     * Reads each lfiu_* attribute once and applies it to the views. The typed array is recycled
     * only after the last read, so a new attribute read must stay above ta.recycle().
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.LableFixedImageUploadLayout
        )
        styleType = ta.getInt(R.styleable.LableFixedImageUploadLayout_lfiu_mode, 3)
        // Without lfiu_num this is 1, so such a layout shows a single slot unless ID-card mode is
        // set.
        num = ta.getInt(R.styleable.LableFixedImageUploadLayout_lfiu_num, 1)
        idCardTemplate = ta.getBoolean(R.styleable.LableFixedImageUploadLayout_lfiu_idcard_template, false)
        lable = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_lable)
        // Without lfiu_lable the label is hidden; setLable can show it later.
        if (lable != null) {
            binding.tvLable.visibility = VISIBLE
            binding.tvLable.text = lable ?: ""
        } else {
            binding.tvLable.visibility = GONE
        }
        // The colour is read as a resource id and resolved through resources.getColor. A colour
        // given as a literal value instead of a reference gives no resource id, so the default
        // my_color_888888 is used.
        lableColor = ta.getResourceId(
            R.styleable.LableFixedImageUploadLayout_lfiu_lableColor,
            R.color.my_color_888888
        )
        binding.tvLable.setTextColor(resources.getColor(lableColor))
        lableSize = ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_lableSize, 0f)
        // The size is in pixels. 0 or a missing attribute keeps the text size from the layout.
        if (lableSize > 0) binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, lableSize)
        lableBold = ta.getBoolean(R.styleable.LableFixedImageUploadLayout_lfiu_lable_bold, false)
        if (lableBold) binding.tvLable.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        desc = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_desc)
        if (desc != null) {
            binding.tvDesc.visibility = VISIBLE
            binding.tvDesc.text = desc
        } else {
            binding.tvDesc.visibility = GONE
        }
        descColor = ta.getResourceId(
            R.styleable.LableFixedImageUploadLayout_lfiu_descColor,
            R.color.my_color_585858
        )
        binding.tvDesc.setTextColor(resources.getColor(descColor))
        descSize = ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_descSize, 0f)
        if (descSize > 0) binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize)
        // Icon that showErrorTip toggles; the default is ic_wrong.
        rightImgRes = ta.getResourceId(
            R.styleable.LableFixedImageUploadLayout_lfiu_errImgRes,
            R.mipmap.ic_wrong
        )
        binding.ivError.setImageResource(rightImgRes)
        bgRes =
            ta.getResourceId(R.styleable.LableFixedImageUploadLayout_lfiu_bgRes, R.color.transparent)
        binding.llRootView.setBackgroundResource(bgRes)
        imgWidth = ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_img_width, 0f)
        imgHeight = ta.getDimension(R.styleable.LableFixedImageUploadLayout_lfiu_img_height, 0f)
        // Only the dimension that was given changes. The LayoutParams object of rlPhoto1 is
        // assigned to all three slots, so they share one instance. Example: width 100px and no
        // height gives all three slots a width of 100px and rlPhoto1's original height.
        if (imgWidth > 0 || imgHeight > 0) {
            val params = binding.rlPhoto1.layoutParams
            if (imgWidth > 0) {
                params.width = imgWidth.toInt()
            }
            if (imgHeight > 0) {
                params.height = imgHeight.toInt()
            }
            binding.rlPhoto1.layoutParams = params
            binding.rlPhoto2.layoutParams = params
            binding.rlPhoto3.layoutParams = params
        }
        // Custom slot captions. In ID-card mode the caption block further down overwrites txt1 and
        // txt2.
        txt1 = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_img_text_1)
        txt2 = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_img_text_2)
        txt3 = ta.getString(R.styleable.LableFixedImageUploadLayout_lfiu_img_text_3)
        if (txt1 != null) {
            binding.tvPhotoLable1.text = txt1
        }
        if (txt2 != null) {
            binding.tvPhotoLable2.text = txt2
        }
        if (txt3 != null) {
            binding.tvPhotoLable3.text = txt3
        }
        // Controls the outer llPhoto containers, while num and ID-card mode below control the
        // inner rlPhoto slots.
        styleType?.let {
            when (it) {
                1 -> {
                    binding.llPhoto1.visibility = VISIBLE
                    binding.llPhoto2.visibility = VISIBLE
                    binding.llPhoto3.visibility = VISIBLE
                }
                2 -> {
                    binding.llPhoto1.visibility = GONE
                    binding.llPhoto2.visibility = GONE
                    binding.llPhoto3.visibility = GONE
                }
            }
        }
        // Property initializers run before this body, so idCardType is still 1 here. ID-card mode
        // therefore starts with the identity-card captions until setCardType is called, and num
        // becomes 2 whatever lfiu_num says.
        if(idCardTemplate){
            num = 2
            binding.rlPhoto1.visibility = VISIBLE
            binding.rlPhoto2.visibility = VISIBLE
            binding.rlPhoto3.visibility = GONE
            when(idCardType){
                1->{
                    binding.tvPhotoLable1.text = "身份证正面照"
                    binding.tvPhotoLable2.text = "身份证背面照"
                }
                2->{
                    binding.tvPhotoLable1.text = "证件正面照"
                    binding.tvPhotoLable2.text = "证件背面照"
                }
                3->{
                    binding.tvPhotoLable1.text = "护照信息页"
                    binding.tvPhotoLable2.text = "护照签证页"
                }
            }
        }else{
            //控制照片数量
            when (num) {
                // A num outside 1 to 3 matches no branch and keeps the inflated visibility of all
                // three slots.
                1 -> {
                    binding.rlPhoto1.visibility = VISIBLE
                    binding.rlPhoto2.visibility = GONE
                    binding.rlPhoto3.visibility = GONE
                }
                2 -> {
                    binding.rlPhoto1.visibility = VISIBLE
                    binding.rlPhoto2.visibility = VISIBLE
                    binding.rlPhoto3.visibility = GONE
                }
                3 -> {
                    binding.rlPhoto1.visibility = VISIBLE
                    binding.rlPhoto2.visibility = VISIBLE
                    binding.rlPhoto3.visibility = VISIBLE
                }
            }
        }


        ta.recycle()
        // Click handlers are attached only after every attribute is applied.
        initListener()
    }

    private fun initListener() {
        // Each handler reads its code when the tap happens, not at setup. A later
        // setImageUploadListener therefore enables taps, and setOnlyShow disables them.
        binding.rlPhoto1.setOnClickListener {
            code1?.let { it1 ->
                if(idCardTemplate){
                    if(idCardType==0){
                        ToastUtils.toast("请选择证件类型")
                        return@setOnClickListener
                    }
                    // Maps the card type to the UploadTemplateDialog type for the first slot: 1
                    // gives 0, 2 gives 4, and any other non-zero type (such as 3) gives 2. The
                    // value is only passed on to the dialog.
                    val uploadType:Int = when(idCardType){
                        1->0
                        2->4
                        else->2
                    }
                    onTakeTemplatePhoto(
                        it1,uploadType
                    )
                }else{
                    onTakePhoto(
                        it1
                    )
                }
            }
        }
        binding.rlPhoto2.setOnClickListener {
            code2?.let { it2 ->
                if(idCardTemplate){
                    if(idCardType==0){
                        ToastUtils.toast("请选择证件类型")
                        return@setOnClickListener
                    }
                    // Same mapping for the second slot: 1 gives 1, 2 gives 5, and any other
                    // non-zero type gives 3.
                    val uploadType:Int = when(idCardType){
                        1->1
                        2->5
                        else->3
                    }
                    onTakeTemplatePhoto(
                        it2,uploadType
                    )
                }else{
                    onTakePhoto(
                        it2
                    )
                }
            }
        }
        binding.rlPhoto3.setOnClickListener {
            // Slot 3 always uses the plain chooser, because ID-card mode hides it.
            code3?.let { it3 ->
                onTakePhoto(
                    it3
                )
            }
        }
    }

    fun clear() {
        // Empties every slot and blanks its preview. setImgs then reloads each slot with an empty
        // path and reapplies slot visibility. The isUploadOne and isUploadTwo flags are not
        // lowered here.
        imagesMap = arrayOfNulls(3)
        binding.ivPhoto1.setImageResource(R.drawable.app_trans)
        binding.ivPhoto2.setImageResource(R.drawable.app_trans)
        binding.ivPhoto3.setImageResource(R.drawable.app_trans)
        setImgs()
    }

    fun setImgsDatas(imgs: List<PutImageDto>) {
        // Copies entries by position into the first num slots. Extra entries are ignored, and
        // slots past the end of the list keep their old image. Example: num 2 with [A, B, C] fills
        // slots 0 and 1 with A and B and drops C; [A] fills slot 0 only and leaves slot 1
        // unchanged.
        imgs.forEachIndexed { index, dto ->
            if (index < num) {
                imagesMap[index] = dto
            }
        }
        setImgs()
    }

    fun getImgsDatas(): ArrayList<PutImageDto> {
        // Returns the stored images in slot order and skips empty slots, so an index in the result
        // need not match a slot. Example: slot 0 empty and slot 1 holding A gives [A].
        val list = ArrayList<PutImageDto>()
        imagesMap.forEach {
            it?.let { it1 ->
                list.add(it1)
            }
        }
        return list
    }

    private fun setImgs() {
        // Hides all slots first, then loads each of the three entries into its preview (an empty
        // slot loads ""), and finally shows the slots that the current mode allows.
        binding.rlPhoto1.visibility = GONE
        binding.rlPhoto2.visibility = GONE
        binding.rlPhoto3.visibility = GONE
        imagesMap?.let {
            it.forEachIndexed { i, dto ->
                when (i) {
                    0 -> {
                        GlideUtils.getInstances().loadRoundCornerImg(
                            ctx, binding.ivPhoto1, 2f,
                            dto?.fullPath ?: ""
                        )
                    }
                    1 -> {
                        GlideUtils.getInstances().loadRoundCornerImg(
                            ctx, binding.ivPhoto2, 2f,
                            dto?.fullPath ?: ""
                        )
                    }
                    2 -> {
                        GlideUtils.getInstances().loadRoundCornerImg(
                            ctx, binding.ivPhoto3, 2f,
                            dto?.fullPath ?: ""
                        )
                    }
                }
            }
        }
        // ID-card mode always shows slots 1 and 2. A non-empty stored fullPath raises that slot's
        // flag, while an empty one leaves the flag as it was and never lowers it.
        if(idCardTemplate){
            binding.rlPhoto1.visibility = VISIBLE
            binding.rlPhoto2.visibility = VISIBLE
            binding.rlPhoto3.visibility = GONE
            if((imagesMap[0]?.fullPath ?: "").isNotEmpty()){
                isUploadOne = true
            }
            if((imagesMap[1]?.fullPath ?: "").isNotEmpty()){
                isUploadTwo = true
            }
        }else{
            //控制照片数量
            when (num) {
                1 -> {
                    binding.rlPhoto1.visibility = VISIBLE
                    binding.rlPhoto2.visibility = GONE
                    binding.rlPhoto3.visibility = GONE
                }
                2 -> {
                    binding.rlPhoto1.visibility = VISIBLE
                    binding.rlPhoto2.visibility = VISIBLE
                    binding.rlPhoto3.visibility = GONE
                }
                3 -> {
                    binding.rlPhoto1.visibility = VISIBLE
                    binding.rlPhoto2.visibility = VISIBLE
                    binding.rlPhoto3.visibility = VISIBLE
                }
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun onTakeTemplatePhoto(code: Int,type:Int) {
        // Both casts in this method need ctx to be an Activity. requestEach emits one Permission
        // per name, and each emission is checked on its own, so denying both can show two toasts.
        val rxPermissions = RxPermissions(ctx as Activity)
        rxPermissions.requestEach(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe(object : Observer<Permission> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(permission: Permission) {
                // Branches are tried in order: a denial that may be asked again, then any other
                // denial, then a granted CAMERA. A granted storage permission matches nothing, and
                // the chooser opens only on the granted CAMERA emission.
                when {
                    permission.shouldShowRequestPermissionRationale -> {
                        ToastUtils.toast("开启相机，请授予权限")
                    }
                    !permission.granted -> {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    }
                    permission.name.equals(Manifest.permission.CAMERA) -> {
                        // Both choices pass on the slot's code, so the picker result can be
                        // matched back to this slot. Cancelling does nothing.
                        UploadTemplateDialog(ctx as Activity,type).apply {
                            setListener(object :UploadTemplateDialog.Listener{
                                override fun onCamera() {
                                    //去拍照
                                    takePhone(code)
                                }

                                override fun onAlbum() {
                                    //去选择图库
                                    choosePhone(code)
                                }

                                override fun onCancle() {

                                }
                            })
                        }.show()

                    }
                }
            }


            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    @SuppressLint("CheckResult")
    private fun onTakePhoto(code: Int) {
        // Follows the same permission flow as onTakeTemplatePhoto; only the chooser differs.
        val rxPermissions = RxPermissions(ctx as Activity)
        rxPermissions.requestEach(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe(object : Observer<Permission> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(permission: Permission) {
                when {
                    permission.shouldShowRequestPermissionRationale -> {
                        ToastUtils.toast("开启相机，请授予权限")
                    }
                    !permission.granted -> {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    }
                    permission.name.equals(Manifest.permission.CAMERA) -> {
                        // In both dialogs the onChoosePicture callback opens the camera and
                        // onChooseVideo opens the album. The second dialog also shows the title
                        // and content from setDialogMsg.
                        if (dialogType == 0) {
                            DialogUtils.uploadVideoDialog(
                                ctx,
                                "拍照",
                                "从手机相册选择",
                                object : DialogUtils.onChoosePicListener {
                                    override fun onChoosePicture() {
                                        takePhone(code)
                                    }

                                    override fun onChooseVideo() {
                                        choosePhone(code)
                                    }
                                })
                        } else {
                            DialogUtils.uploadVideoDialogLiveImmune(
                                ctx,
                                "拍照",
                                "从手机相册选择",
                                object : DialogUtils.onChoosePicListener {
                                    override fun onChoosePicture() {
                                        takePhone(code)
                                    }

                                    override fun onChooseVideo() {
                                        choosePhone(code)
                                    }
                                },
                                dialogTitle, dialogContent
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

    internal fun takePhone(code: Int) {
        //跳转拍照选择
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(
            ctx as Activity,
            ImagePickType.ONLY_CAMERA, true, code
        )
    }

    internal fun choosePhone(code: Int) {
        //跳转照片选择
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(
            ctx as Activity,
            ImagePickType.SINGLE, true, code
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when the request code equals one of the slot codes and the result is RESULT_OK
        // with data. A null slot code never matches, and other request codes are ignored.
        if (requestCode == code1 || requestCode == code2 || requestCode == code3) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //是否选择，没选择就不会继续
                val lists = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
                // Keeps the imagePath of the last ImageBean. A missing or empty list leaves url
                // empty, which leads to the toast below.
                var url = ""
                lists?.forEach {
                    url = it?.imagePath ?: ""
                }
                LogUtil.i("图片地址----：$url")
                if (!TextUtils.isEmpty(url)) {
                    // Both callbacks are posted to the UI thread, so the listener may touch views
                    // whatever thread the conversion reports on. endCompress always runs, but
                    // upload runs only when bytes came back, and it carries the original
                    // requestCode so the host can pass it to onUploadSuccess.
                    SaveImageTools.getImageByteByTask("", url,
                        object : SaveImageTools.TransListener {
                            override fun onStart() {
                                CommBaseApplication.runOnUiThread {
                                    uploadListener?.startCompress()
                                }
                            }

                            override fun onResult(buf: ByteArray?) {
                                CommBaseApplication.runOnUiThread {
                                    uploadListener?.endCompress()
                                    buf?.let {
                                        uploadListener?.upload(buf, requestCode)
                                    }
                                }
                            }
                        })
                } else {
                    ToastUtils.toast("图片不存在")
                }
            }
        }
    }

    fun onUploadSuccess(t: UploadRecognitionImgDto?, rq: Int) {
        // Handles slots 1 and 2 only and does not check num. It wraps the id and fullPath in a new
        // PutImageDto, stores and draws it, and raises that slot's flag. A null t or any other
        // code changes nothing.
        if (rq == code1 || rq == code2) {
            t?.let {
                LogUtil.e(Gson().toJson(it))
                when (rq) {
                    code1 -> {
                        val dto = PutImageDto()
                        dto.id = it.id
                        dto.fullPath = it.fullPath
                        imagesMap[0] = dto
                        GlideUtils.getInstances().loadRoundCornerImg(
                            ctx, binding.ivPhoto1, 2f,
                            it.fullPath
                        )
                        isUploadOne = true
                    }
                    code2 -> {
                        val dto = PutImageDto()
                        dto.id = it.id
                        dto.fullPath = it.fullPath
                        imagesMap[1] = dto
                        GlideUtils.getInstances().loadRoundCornerImg(
                            ctx, binding.ivPhoto2, 2f,
                            it.fullPath
                        )
                        isUploadTwo = true
                    }
                }
            }
        }

    }

    fun onUploadSuccess(t: PutImageDto?, rq: Int) {
        // Stores t itself for any of the three slots, but only when num includes that slot; for
        // example, slot 3 needs num of at least 3. It never changes isUploadOne or isUploadTwo.
        if (rq == code1 || rq == code2 || rq == code3) {
            t?.let {
                LogUtil.e(Gson().toJson(it))
                when (rq) {
                    code1 -> {
                        if (num >= 1) {
                            imagesMap[0] = t
                            GlideUtils.getInstances().loadRoundCornerImg(
                                ctx, binding.ivPhoto1, 2f,
                                t.fullPath ?: ""
                            )
                        }
                    }
                    code2 -> {
                        if (num >= 2) {
                            imagesMap[1] = t
                            GlideUtils.getInstances().loadRoundCornerImg(
                                ctx, binding.ivPhoto2, 2f,
                                t.fullPath ?: ""
                            )
                        }
                    }
                    code3 -> {
                        if (num >= 3) {
                            imagesMap[2] = t
                            GlideUtils.getInstances().loadRoundCornerImg(
                                ctx, binding.ivPhoto3, 2f,
                                t.fullPath ?: ""
                            )
                        }
                    }
                }
            }
        }

    }

    fun setDescText(v: String?) {
        // The text is set even when it is null or empty, and in that case the view is hidden.
        binding.tvDesc.text = v ?: ""
        if ((v?.length ?: 0) > 0) {
            binding.tvDesc.visibility = VISIBLE
        } else {
            binding.tvDesc.visibility = GONE
        }
    }

    fun getDescText(): String {
        return binding.tvDesc.text.toString()
    }

    fun setLable(lab: String) {
        // A non-empty text shows the label, but an empty one only clears the text and never hides
        // the row.
        binding.tvLable.text = lab
        if (lab.isNotEmpty()) {
            binding.tvLable.visibility = VISIBLE
        }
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

    fun setPhotoLable1(str: String) {
        binding.tvPhotoLable1.text = str
    }

    fun setPhotoLable2(str: String) {
        binding.tvPhotoLable2.text = str
    }

    fun setPhotoLable3(str: String) {
        binding.tvPhotoLable3.text = str
    }

    fun setNum(num: Int) {
        // Changes slot visibility only for 1 to 3; any other value is stored without touching the
        // views. It ignores ID-card mode, so it can show slot 3 or hide slot 2 there. It also
        // changes how many entries setImgsDatas accepts.
        this.num = num
        when (this.num) {
            1 -> {
                binding.rlPhoto1.visibility = VISIBLE
                binding.rlPhoto2.visibility = GONE
                binding.rlPhoto3.visibility = GONE
            }
            2 -> {
                binding.rlPhoto1.visibility = VISIBLE
                binding.rlPhoto2.visibility = VISIBLE
                binding.rlPhoto3.visibility = GONE
            }
            3 -> {
                binding.rlPhoto1.visibility = VISIBLE
                binding.rlPhoto2.visibility = VISIBLE
                binding.rlPhoto3.visibility = VISIBLE
            }
        }
    }

    /**
     * dialogType：0 使用普通选图弹窗，非 0 使用带标题和内容的弹窗
     */
    fun setDialogMsg(title: String, content: String, dialogType: Int) {
        // Only stored here; the values are used on the next tap of a non-template slot.
        this.dialogType = dialogType
        this.dialogTitle = title
        this.dialogContent = content
    }

    fun showErrorTip(show: Boolean) {
        if (show) {
            binding.ivError.visibility = View.VISIBLE
        } else {
            binding.ivError.visibility = View.GONE
        }
    }

    //设置只能查看，不能编辑
    fun setOnlyShow() {
        // With the codes cleared, taps do nothing, onActivityResult and both onUploadSuccess
        // overloads match no slot, and no upload callback is left. Images already shown stay
        // visible.
        code1 = null
        code2 = null
        code3 = null
        uploadListener = null
    }

    var imgsDatas: ArrayList<PutImageDto>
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
