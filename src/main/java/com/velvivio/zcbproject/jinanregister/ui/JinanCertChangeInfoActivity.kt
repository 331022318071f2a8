/*
 * Lets a signed-in pet owner, either a person or a unit, edit their registration and pet details
 * and submit only the fields that differ from what the server returned. initData starts
 * independent requests for hint texts, the owner record and the pet list. Owner and pet replies
 * are written into both model (the edited copy) and oldModel (the baseline) and then drawn into
 * the bound views. Choosing an address calls getPoliceStationList, which fills the review unit and
 * the jurisdiction choices. Images are uploaded as Base64 through putImageMethod, and the upload
 * widgets keep the returned ids. submit checks the form, joins image ids with ":::", compares the
 * result with oldModel and posts ChangeRecordSubmitSuccess once the change request succeeds.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanCertChangeLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.util.Date

/**
 * Most state lives in fields rather than in views, because several asynchronous callbacks (owner
 * record, pet record, police stations, the EventBus point event) write into the same model.
 * initView registers the activity on the EventBus and onDestroy removes it again, so both must
 * stay paired.
 */
class JinanCertChangeInfoActivity : CommBaseActivity() {
    /**
     * Assigns the lateinit binding that every other method reads; touching binding before this
     * runs would throw UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = JinanCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.jinan_cert_change_layout

    private lateinit var binding : JinanCertChangeLayoutBinding

    /**
     * submit refuses 0. For 121 the text shown in tvPetBleed is sent as breedOther, and any other
     * value is also used as an index into PetStrUtils.breedList when drawing the breed name.
     */
    private var breed = 0               //品种 0：未选择   121：其他

    /**
     * Set from ownerType == 2 in putModelForOnline. It switches the labels and visible sections in
     * putModelForCache and adds the unit-only checks and comparisons in submit.
     */
    @JvmField
    var isUnit :Boolean = false //isUnit 是否是单位

    /**
     * Working copy filled by server replies and by form input. submit copies it through Gson
     * before removing the unchanged fields, so this object keeps its values if submission is
     * refused or fails.
     */
    val model = PetRegistChangeModel()

    /**
     * Baseline that only the server-reply methods fill and that no input handler touches; submit
     * compares each field against it to decide what counts as a change.
     */
    val oldModel = PetRegistChangeModel() //老的用户数据

    /**
     * filterPet looks for this pet number in the pet list; when it is null or matches nothing, the
     * first pet in the list is edited.
     */
    @JvmField
    var petNo: String ?= null

    /**
     * Holds the dialog index plus one, the same numbering that model.cardType uses. It also sets
     * the card layout type in lfiuCard.
     */
    private var authNum = 0   //0:请选择 1-身份证 2-港澳通行证 3-护照

    private var sex = 0 //0:没选择   1：男   2：女

    /**
     * Comes from the address pop-up or from the owner record, and is passed to both police-station
     * requests.
     */
    var streetId = ""

    /**
     * An empty value blocks submit. Otherwise it is parsed with toLong into model.addressId, which
     * is what the change request compares and sends for the address.
     */
    var communityId = ""

    /**
     * Request code used only when opening the system location-source settings from
     * getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315

    /**
     * Last immunity point received through onDataSynEvent; only its name is shown.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * Id and name pair for one jurisdiction unit, built from each infoStreetNew reply, with 0 and
     * "" standing in for null entries.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")

    /**
     * Backs the jurisdiction chooser. The indexes picked in showPoliceStations point into this
     * list, so it is replaced as a whole on each infoStreetNew success and cleared on error.
     */
    private var list: ArrayList<PoliceStation> = ArrayList()

    /**
     * Matches the register call in initView, so the bus stops delivering DescriptionDto events to
     * a destroyed activity.
     */
    override fun onDestroy() {
        //注销事件
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Fills routed extras such as petNo before initData uses them in filterPet.
        ARouter.getInstance().inject(this)
        //注册事件
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("信息变更")
        // Starts with no jurisdiction units, so taps on the unit row are ignored until
        // infoStreetNew fills the list.
        list.clear()
        initListener()
        // Once the scroll passes 16dp (converted to pixels), the title bar gets the image
        // background; back at the top it turns transparent again.
        binding.scrollview.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int ,_, _ ->
            val change = DisplayUtil.dp2px(this, 16f)
            if (scrollY >= change) {//设置状态栏背景状态
                binding.titbar.setBackgroundResource(com.velvivio.zcbproject.jinanregister.R.mipmap.common_cert_top_titler_bg)
            } else {
                binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        }
    }

    /**
     * The four requests are not chained. Owner data and pet data write disjoint parts of model and
     * oldModel, so they may arrive in either order.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetList()
    }

    /**
     * Fetches copy type 20 for the user's city and hands its title and content to the
     * residence-proof upload widget as the hint dialog text; errors are ignored, so the widget
     * keeps whatever it had.
     */
    private fun getDialogHintMsg(){
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20 //居住证明
        RestUtil.getZcbPointApi(this).copywritingInfo(model,object : RestCallback<CopywritingDto>(){
            override fun success(t: CopywritingDto?) {
                if(null != t){
                    // An empty title is replaced by a default, then passed on to the widget's
                    // hint dialog. A null response sets empty text.
                    if (t.title.isEmpty()) {
                        t.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                }else{
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }
            override fun error(code: String?, errorMsg: String?) {
            }
        })
    }


    /**
     * Same flow as getDialogHintMsg for copy type 22, feeding the immunity upload widget and using
     * its own default title when the title is empty.
     */
    private fun getDialogHintMsgMyz(){
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22 //免疫证明
        RestUtil.getZcbPointApi(this).copywritingInfo(model,object : RestCallback<CopywritingDto>(){
            override fun success(t: CopywritingDto?) {
                if(null != t){
                    if (t.title.isEmpty()) {
                        t.title = "免疫证明提示"
                    }
                    binding.liuMyz.setDialogMsg(t.title,t.content, 1)
                }else{
                    binding.liuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
            }
        })
    }

    /**
     * Every upload listener follows the same contract: the widget compresses the picked image
     * between startCompress and endCompress (a loading view is shown meanwhile), then calls upload
     * with the bytes and the code this listener was registered with, and non-null bytes go on to
     * putImageMethod.
     */
    private fun initListener() {
        binding.tvJurisdictionUnit.setOnClickListener {
            showPoliceStations()
        }
        binding.tvImmunityPoint.setOnClickListener { //常用点
            getImmunityPoint()
        }
        binding.tvCardType.setOnClickListener { //证件类型
            InputTools.HideKeyboard(binding.etRealname)
            // Opens the single-choice dialog with the current authNum as the preselection.
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                val result = i + 1
                // Choosing the second entry gives i = 1 and result 2. Only a real change switches
                // the card layout and clears the number, so a number typed for one document type
                // is never kept under another type.
                if (result != authNum) {
                    binding.tvCardType.setText(s)
                    authNum = result
                    binding.lfiuCard.setCardType(authNum)
                    binding.etCardNum.setText("")
                }
            }
        }
        // The numbers passed here are the codes the widget hands back to upload, and they later
        // travel with the upload result to onUploadSuccess.
        binding.lfiuCard.setImageUploadListener(
            101,
            102,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }
                override fun startCompress() { //设置进度条可见
                    showLoading()
                }
                override fun endCompress() { //设置进度条不可见
                    stopLoading()
                }
            })
        binding.tvSex.setOnClickListener { //性别
            InputTools.HideKeyboard(binding.etRealname)
            // Gender is also a zero-based index plus one: the first option stores 1 in both sex
            // and model.sex straight away, without waiting for submit.
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex = i + 1
                model.sex = sex
                binding.tvSex.setText(s)
            }
        }
        binding.btOne.clickWithTrigger {
            submit()
        }
        binding.tvBirthday.setOnClickListener { //出生日期点击弹出日期选择器
            InputTools.HideKeyboard(binding.etRealname)
            // The picker opens on the date already shown when there is one, and on today
            // otherwise.
            if (!binding.tvBirthday.text.isBlank()) { //判断是否已经选择了日期了
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.toString().trim { it <= ' ' }))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { s, i ->
                try {
                    // A positive difference means the picked day lies after the current moment, so
                    // future birthdays are refused and the old text stays. A ParseException leaves
                    // the field unchanged without a message.
                    if (DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate() > 0) { //选择日期的毫秒数 -当前时间的毫秒数
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirthday.setText(s)
                    }
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvAddress.setOnClickListener {//省市区street弹窗
            showAddressLogText()
        }
        // Immunity certificate images; the ids these uploads produce become photoQuarantine in
        // submit.
        binding.liuMyz.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        // Residence or unit proof images; the ids become addressImage.
        binding.liuAddressImages.setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        // Unit registration images. Their result is forwarded in onActivityResult and
        // onUploadSuccess, but submit reads nothing from this widget.
        binding.unitRegistImages.setImageUploadListener(1002, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        // Safety rules and handler list images for units, joined into companySystem.
        binding.unitManagerImages.setImageUploadListener(1003, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        // Kennel site plan images for units, joined into companyPremisesProof.
        binding.unitAddressImages.setImageUploadListener(1004, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        binding.lfiuCard.setImageUploadListener(1005, 1006, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        // Kennel or cage photos for units, joined into kennelPic.
        binding.unitKennelPic.setImageUploadListener(1008, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        // Pet photo slots. submit reads only the first entry, as photoFront; photoLeft and
        // photoRight keep their server values.
        binding.lfiuPetPhoto.setImageUploadListener(105, 106, 107, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
        binding.tvPetBleed.setOnClickListener { //进行品种选择
            // The selection comes back through onActivityResult with the extras select_pet_breed
            // and select_pet_breed_name.
            ZCBRouter.toSelectBreedUIForResult(this)
        }
        // Purpose proof images; putModelForOnlineForPet fills them for purpose 2 or 3, and submit
        // reads nothing from this widget.
        binding.liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) { //选中图片回调可以开始上传了
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }
            override fun startCompress() { //设置进度条可见
                showLoading()
            }
            override fun endCompress() { //设置进度条不可见
                stopLoading()
            }
        })
    }


    private fun showPoliceStations() { //判断是否为空
        // The list is empty before infoStreetNew returns, after it fails, or when the area has no
        // unit; a tap then does nothing.
        if (list.isEmpty()) {
            return
        }
        // This local list of names shadows the field, so the dialog index i maps straight back to
        // this.list[i] for the id.
        val list: MutableList<String?> = ArrayList()
        for (item in this.list) {
            list.add(item.name)
        }
        // The preselected index is always 0, whatever unit is currently chosen.
        ChooseDialogHelper.getInstances().singleChoose(0, this, list)
        ChooseDialogHelper.getInstances().getResult { s, i ->
            model.policeStationNewId = this.list[i].id.toString()
            model.policeStationNewName = this.list[i].name
            binding.tvJurisdictionUnit.setText(this.list[i].name)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns before anything
     * is copied or sent. After that, image ids are joined, the model is copied and compared with
     * oldModel field by field, and only a real change reaches petChangeRecordApply.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        } else {
            model.realname = binding.etRealname.text
        }
        if(binding.tvBirthday.text.isBlank()){
            ToastUtils.toast("请填写出生日期")
            return
        } else{
            model.birthday = binding.tvBirthday.text
        }
        if(binding.tvCardType.text.isBlank()){
            ToastUtils.toast("请选择证件类型")
            return
        } else{
            this.model.cardType = authNum
        }
        if(binding.etCardNum.text.isBlank()){
            ToastUtils.toast("请输入证件号码")
            return
        } else{
            model.cardNo = binding.etCardNum.text.toString()
        }
        // Becomes true as soon as any compared field differs; without it the request is not sent.
        var isChanged = false
        // Position matters here: entry 0 is the card front and entry 1 the back, the order in
        // which putModelForCache fills the widget.
        val imgsDatas = binding.lfiuCard.imgsDatas
        if (null != imgsDatas) {
            var i = 0
            for (item in imgsDatas) {
                if (i == 0) {
                    this.model.cardFront = item.fullPath
                }
                if (i == 1) {
                    this.model.cardReverse = item.fullPath
                }
                ++i
            }
        }
        // Server values copied in putModelForOnline already satisfy this check, so an owner who
        // changes nothing about the card passes it.
        if (model.cardFront.isNullOrEmpty() || model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        if (communityId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        } else {
            this.model.addressId = communityId.toLong()
        }
        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            if (isUnit) {
                ToastUtils.toast("请填写单位地址")
            } else {
                ToastUtils.toast("请填写详细地址")
            }
            return
        } else {
            model.addressDetail = binding.etAddressDetail.text.toString()
        }

        // getPoliceStationList sets 0 when no review unit was found or the request failed, which
        // blocks submission here.
        if (model.policeStationId == 0) {
            ToastUtils.toast("审核单位不能空")
            return
        }

        //居住证明图片
        this.model.addressImage = ""
        // addressImage is rebuilt from the widget on every submit. With no images a unit is always
        // stopped, while a person is stopped only when the city setting addressImgs is 1.
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
                if (isUnit) {
                    ToastUtils.toast("请上传" + LocalData.getStandardCityConfigDto().unitCertExplanFromDto
                            .label + "图片")
                    return
                }
                //居住地址证明
                if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {
                    ToastUtils.toast("请上传居住证明")
                    return
                }
        } else {
            // Ids are joined with ":::"; for example ids a, b and c become "a:::b:::c", the same
            // format getImageList splits.
            var i = 0
            for (item in binding.liuAddressImages.getImgsDatas()) {
                if (i != 0) {
                    model.addressImage += ":::" + item.id
                } else {
                    model.addressImage += item.id
                }
                ++i
            }
        }
        // Only units must give a name, a keeping note and all three kinds of images; persons skip
        // this block and keep the server values for these fields.
        if (isUnit) {
            if (binding.lvUnitName.text.isEmpty()) {
                ToastUtils.toast("请填写单位名称")
                return
            } else {
                this.model.departmentName = binding.lvUnitName.text
            }
            if (binding.etUseXxplain.text.toString().trim().isEmpty()) {
                ToastUtils.toast("请输入养犬说明")
                return
            } else {
                this.model.instructions = binding.etUseXxplain.text.toString()
            }
            if (binding.unitKennelPic.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传犬舍/犬笼照片")
                return
            }
            if (binding.unitAddressImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传养犬地平面图")
                return
            }
            if (binding.unitManagerImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传安全管理制度照片、训犬人名单")
                return
            }
            // Each unit image field is reset and rebuilt with the same ":::" join, so the strings
            // match the format oldModel holds from the server.
            this.model.kennelPic = ""
            var i = 0
            for (item in binding.unitKennelPic.getImgsDatas()) {
                if (i != 0) {
                    model.kennelPic += ":::" + item.id
                } else {
                    model.kennelPic += item.id
                }
                ++i
            }
            this.model.companyPremisesProof = ""
            i = 0
            for (item in binding.unitAddressImages.getImgsDatas()) {
                if (i != 0) {
                    model.companyPremisesProof += ":::" + item.id
                } else {
                    model.companyPremisesProof += item.id
                }
                ++i
            }
            this.model.companySystem = ""
            i = 0
            for (item in binding.unitManagerImages.getImgsDatas()) {
                if (i != 0) {
                    model.companySystem += ":::" + item.id
                } else {
                    model.companySystem += item.id
                }
                ++i
            }
        }
        // breed is the field set by the breed result or the pet record, so a value pulled from the
        // server passes without a new choice.
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        } else {
            this.model.breed = breed
        }
        if (121 == breed) {
            this.model.breedOther = binding.tvPetBleed.text.toString().trim()
        }
        // putModelForPetCache makes this container visible once pet data arrives. After that,
        // every immunity image entry must be non-null and their ids are joined; while it is
        // hidden, an empty string is sent for comparison.
        if (binding.llImmunityPhotoContainer.visibility == View.VISIBLE) {
            for (item in binding.liuMyz.getImgsDatas()) {
                if (item == null) {
                    ToastUtils.toast("请按要求上传免疫证照片")
                    return
                }
            }
            this.model.photoQuarantine = ""
            var i = 0
            for (item in binding.liuMyz.getImgsDatas()) {
                if (i != 0) {
                    model.photoQuarantine += ":::" + item.id
                } else {
                    model.photoQuarantine += item.id
                }
                ++i
            }
        } else {
            this.model.photoQuarantine = ""
        }
        // At least one pet photo entry is required, and the first one must carry an id or a path;
        // the empty placeholder that putModelForPetCache adds when there is no photo fails this
        // check.
        if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0) < 1) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        val imgsDatas1 = binding.lfiuPetPhoto.getImgsDatas()
        if (null != imgsDatas1) {
            var i = 0
            for (item in imgsDatas1) {
                if (i == 0) {
                    if (item.id == null && item.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    this.model.photoFront = item.fullPath
                }
                i++
            }
        }

        // Serializing and parsing back with Gson gives a separate PetRegistChangeModel, so the
        // nulling below never changes model.
        val sendModel = Gson().fromJson(Gson().toJson(model), PetRegistChangeModel::class.java)

        // Every comparison that follows works the same way: an unchanged field is set to null in
        // sendModel, and a changed one is kept and sets isChanged. For example, when only the
        // birthday was edited, sendModel keeps the birthday and the other compared fields become
        // null.
        if(sendModel.addressId == oldModel.addressId){
            sendModel.addressId = null
        }else{
            isChanged = true
        }

        //详细居住地址
        if(sendModel.addressDetail == oldModel.addressDetail){
            sendModel.addressDetail = null
        }else{
            isChanged = true
        }

        //居住证明图片
        if(sendModel.addressImage == oldModel.addressImage){
            sendModel.addressImage = null
        }else{
            isChanged = true
        }

        //单只正面照片
        if(sendModel.photoFront == oldModel.photoFront){
            sendModel.photoFront = null
        }else{
            isChanged = true
        }

        //单只左侧照片
        if(sendModel.photoLeft == oldModel.photoLeft){
            sendModel.photoLeft = null
        }else{
            isChanged = true
        }

        //单只右侧照片
        if(sendModel.photoRight == oldModel.photoRight){
            sendModel.photoRight = null
        }else{
            isChanged = true
        }

        //证件正照
        if(sendModel.cardFront == oldModel.cardFront){
            sendModel.cardFront = null
        }else{
            isChanged = true
        }

        //证件反照
        if(sendModel.cardReverse == oldModel.cardReverse){
            sendModel.cardReverse = null
        }else{
            isChanged = true
        }

        //品种
        if(sendModel.breed == oldModel.breed && sendModel.breedOther == oldModel.breedOther){
            sendModel.breed = null
            sendModel.breedOther = null
        }else{
            isChanged = true
        }

        //免疫证照片
        if(sendModel.photoQuarantine == oldModel.photoQuarantine){
            sendModel.photoQuarantine = null
        }else{
            isChanged = true
        }

        //证件类型
        if(sendModel.cardType == oldModel.cardType){
            sendModel.cardType = null
        }else{
            isChanged = true
        }

        //免疫证号码
        if(sendModel.quarantineNo == oldModel.quarantineNo){
            sendModel.quarantineNo = null
        }else{
            isChanged = true
        }

        //证件号码
        if(sendModel.cardNo == oldModel.cardNo){
            sendModel.cardNo = null
        }else{
            // A new card number always goes out with the current type, even when the type was
            // cleared above as unchanged.
            sendModel.cardType = authNum
            isChanged = true
        }

        //姓名
        if(sendModel.realname == oldModel.realname){
            sendModel.realname = null
        }else{
            isChanged = true
        }

        //出生日期
        if(sendModel.birthday == oldModel.birthday){
            sendModel.birthday = null
        }else{
            isChanged = true
        }

        //性别
        if(sendModel.sex == oldModel.sex){
            sendModel.sex = null
        }else{
            isChanged = true
        }

        //管辖单位
        if(sendModel.policeStationNewId.isNullOrEmpty()){
            // Empty ids become null on both sides, so a server "" and a form null count as equal
            // at the comparison below.
            sendModel.policeStationNewId = null
        }
        if(oldModel.policeStationNewId.isNullOrEmpty()){
            oldModel.policeStationNewId = null
        }
        // The name is removed together with the id when they match, and kept with it when the unit
        // changed.
        if(sendModel.policeStationNewId == oldModel.policeStationNewId){
            sendModel.policeStationNewId = null
            sendModel.policeStationNewName = null
        }else{
            isChanged = true
        }



        // The unit-only fields are compared only for units; for a person they stay as copied from
        // model.
        if(isUnit){
            //单位名称
            if(sendModel.departmentName == oldModel.departmentName){
                sendModel.departmentName = null
            }else{
                isChanged = true
            }

            //养犬说明
            if(sendModel.instructions == oldModel.instructions){
                sendModel.instructions = null
            }else{
                isChanged = true
            }

            //犬舍/犬笼照片
            if(sendModel.kennelPic == oldModel.kennelPic){
                sendModel.kennelPic = null
            }else{
                isChanged = true
            }

            //养犬地平面图证明
            if(sendModel.companyPremisesProof == oldModel.companyPremisesProof){
                sendModel.companyPremisesProof = null
            }else{
                isChanged = true
            }

            //安全管理制度照片、训犬人名单
            if(sendModel.companySystem == oldModel.companySystem){
                sendModel.companySystem = null
            }else{
                isChanged = true
            }
        }

        //额外字段，直接清空
        sendModel.streetId = null
        // These three are always removed from the request; the address itself goes as addressId.
        sendModel.communityId = null
        sendModel.communityStr = null

        // With nothing changed, no request is made.
        if(!isChanged){
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }

        LogUtil.e(Gson().toJson(sendModel))

        // On success a ChangeRecordSubmitSuccess is posted for other listeners and the screen
        // closes; on error the message is shown and the form stays open for another try.
        RestUtil.getPolicePointApi(this).petChangeRecordApply(sendModel,object : RestCallback<String>(){
            override fun success(t: String?) {
                ToastUtils.toast("认证信息变更提交成功")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }

        })
    }

    private fun showAddressLogText() {
        // The pop-up is anchored at the bottom of the window, with tvAddress only supplying the
        // window token.
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area: String?, street: String?, sq: String?, dId: String?, sid: String?, sqId: String? ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            // An id is replaced only when the pop-up returns a non-empty one, so a partial choice
            // keeps the earlier street or community id.
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sid)) {
                streetId = sid!!
            }
            // The label is the plain concatenation of area, street and community names; the reset
            // police data is then loaded for the ids now held.
            val service = "$area$street$sq"
            if (binding.tvAddress.text != service) {
            }
            binding.tvAddress.setText(service)
            getPoliceStationList(streetId, communityId)
        }
    }


    /**
     * Lists the user's pets, selects one with filterPet and loads its full record. A null or empty
     * list, or a pet without petNo, leaves the pet part of the form unfilled.
     */
    private fun getPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(
            model,
            object : RestCallback<List<PetInformationDto?>?>() {
                override fun success(data: List<PetInformationDto?>?) {
                    if (null != data && data.isNotEmpty()) {
                        val petInfo = filterPet(data as List<PetInformationDto>)
                        if (null != petInfo.petNo) {
                            this@JinanCertChangeInfoActivity.model.petNo = petInfo.petNo
                            // The id is converted to Int here; putModelForOnlineForPet sets petId
                            // again from the full record.
                            this@JinanCertChangeInfoActivity.model.petId  = petInfo.id?.toInt()
                            getPetInfo(petInfo.petNo)
                        }
                    }
                }
            })
    }

    /**
     * A later match replaces an earlier one, so the last pet with the same petNo wins. The
     * fallback petList[0] is safe because getPetList calls this only with a non-empty list.
     */
    private fun filterPet(petList: List<PetInformationDto>): PetInformationDto{
        var dto: PetInformationDto ?= null
        for(item in petList){
            if(item.petNo == petNo){
                dto = item
            }
        }
        return dto?: petList[0]
    }


    /**
     * Loads the pet record for petNo with a loading view during the request and sends a non-null
     * reply to putModelForOnlineForPet.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(
            model,
            object : RestCallback<PetDto>() {

                override fun success(data: PetDto?) {
                    if (null != data) {
                        putModelForOnlineForPet(data)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg?:"")
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    /**
     * Every picker result goes to every image widget, each with the same request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回

        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回
        // For requestCode 1002 with data, the breed id (default 0) and its display name are taken
        // from the extras, and breed and model.breed are updated together.
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            model.breed = breed
            binding.tvPetBleed.setText(data.getStringExtra("select_pet_breed_name"))
        }
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回  安全管理制度照片、训犬人名单
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回  养犬地平面图
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回
        binding.unitKennelPic.onActivityResult(requestCode, resultCode, data) //进行图片选择结果返回 犬舍/犬笼照片
    }


    /***
     * 上传操作
     * @param bitmapByte 图片数据
     */
    private fun putImageMethod(bitmapByte: ByteArray?, code: Int) {
        // NO_WRAP gives one line of Base64 with no line breaks, and the suffix is always jpeg.
        val str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        //上传操作
        val model = PutImageModel()
        model.fileBase64 = str
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto?>() {
                // The result is handed to every upload widget together with the code from the
                // listener that started it.
                override fun success(data: PutImageDto?) {
                    binding.liuMyz.onUploadSuccess(data, code)
                    binding.lfiuCard.onUploadSuccess(data, code)
                    binding.lfiuPetPhoto.onUploadSuccess(data, code)
                    binding.liuAddressImages.onUploadSuccess(data, code)
                    binding.liuPurposeImages.onUploadSuccess(data, code)
                    binding.unitRegistImages.onUploadSuccess(data, code)
                    binding.unitManagerImages.onUploadSuccess(data, code)
                    binding.unitAddressImages.onUploadSuccess(data, code)
                    binding.lfiuCard.onUploadSuccess(data, code)
                    binding.unitKennelPic.onUploadSuccess(data, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg?:"")
                    // After the toast, the base class error handling still runs.
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Loads the owner registration record for the user's city, shows loading while it runs, and
     * passes a non-null reply to putModelForOnline.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(
                model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun start() { //进度条可见
                        showLoading()
                    }

                    override fun stop() { //进度条不可见
                        stopLoading()
                    }

                    override fun success(data: SeeAuthInfoDto?) {
                        if(null != data){
                            putModelForOnline(data)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg?:"")
                    }
                })
    }


    /**
     * Copies each server field into both model and oldModel so the comparison in submit starts out
     * equal. communityStr goes only into model, because submit always clears it. Finishes with
     * putModelForCache, which draws the form and reloads police data.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        isUnit = t.ownerType == 2
        model.realname = t.realname
        oldModel.realname = t.realname
        model.birthday = DateUtil.getYearMonthDate(t.birthday);
        oldModel.birthday = DateUtil.getYearMonthDate(t.birthday);
        model.sex = t.sex
        oldModel.sex = t.sex
        model.cardType = t.cardType
        oldModel.cardType = t.cardType
        model.cardNo = t.cardNo
        oldModel.cardNo = t.cardNo
        model.cardFront = t.cardFront
        oldModel.cardFront = t.cardFront
        model.cardReverse = t.cardReverse
        oldModel.cardReverse = t.cardReverse
        model.communityId = t.communityId
        oldModel.communityId = t.communityId
        model.communityStr = t.addressFull
        model.addressDetail = t.addressDetail
        oldModel.addressDetail = t.addressDetail
        model.addressImage = t.addressImage
        oldModel.addressImage = t.addressImage
        if (isUnit) {
            model.departmentName = t.departmentName
            oldModel.departmentName = t.departmentName
            model.instructions = t.instructions
            oldModel.instructions = t.instructions
            model.kennelPic = t.kennelPic
            oldModel.kennelPic = t.kennelPic
            model.companyPremisesProof = t.companyPremisesProof
            oldModel.companyPremisesProof = t.companyPremisesProof
            model.companySystem = t.companySystem
            oldModel.companySystem = t.companySystem
        }
        // The address id is the parsed community id. For example, a record in community "105"
        // gives 105 on both sides; choosing community "230" later makes model 230 and marks the
        // address as changed.
        model.addressId = t.communityId.toLong()
        oldModel.addressId = t.communityId.toLong()
        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId
        model.streetId = t.streetId.toString()
        oldModel.streetId = t.streetId.toString()
        model.conveniencePointId = t.conveniencePointId.toInt()
        oldModel.conveniencePointId = t.conveniencePointId.toInt()
        model.conveniencePointStr = t.conveniencePointName
        oldModel.conveniencePointStr = t.conveniencePointName
        model.conveniencePointAddress = t.conveniencePointAddress
        oldModel.conveniencePointAddress = t.conveniencePointAddress
        binding.liuAddressImages.setImgsDatas(getImageList(t.addressImage))

        model.policeStationNewId = t.policeStationNewId
        oldModel.policeStationNewId = t.policeStationNewId
        // When policeStationNewName is null, policeStationNewIdName is used for both the edited
        // copy and the baseline.
        model.policeStationNewName = t.policeStationNewName ?: t.policeStationNewIdName
        oldModel.policeStationNewName = t.policeStationNewName?: t.policeStationNewIdName
        if (isUnit) {
            binding.lvUnitName.setText(t.departmentName ?: "")
            binding.etUseXxplain.setText(t.instructions ?: "")
            binding.unitKennelPic.setImgsDatas(getImageList(t.kennelPic))
            binding.unitAddressImages.setImgsDatas(getImageList(t.companyPremisesProof))
            binding.unitManagerImages.setImgsDatas(getImageList(t.companySystem))
        }
        putModelForCache()
    }

    /**
     * Splits a ":::" list into PutImageDto entries whose id and fullPath are both the piece. For
     * example, "a:::b" gives two entries, null gives an empty list, and an empty string gives one
     * entry with empty values.
     */
    private fun getImageList(images: String?): List<PutImageDto> {
        val list = images?.split(":::")
        val resList :ArrayList<PutImageDto> = ArrayList()
        list?.forEach {
            val dto = PutImageDto()
            dto.id = it
            dto.fullPath = it
            resList.add(dto)
        }
        return resList
    }

    /**
     * Pet values go into both models except petId, which only the request needs. Immunity images
     * go straight into liuMyz. Purpose images come from photoPurposeProof for purpose 2 and from
     * photoPurposeApproval for purpose 3.
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        model.petId = t.id
        oldModel.petNo = t.petNo
        breed = t.breed
        model.breed = breed
        model.breedOther = t.breedOther
        oldModel.breed = t.breed
        oldModel.breedOther = t.breedOther
        model.photoRight = t.photoRight
        oldModel.photoRight = t.photoRight
        model.photoLeft = t.photoLeft
        oldModel.photoLeft = t.photoLeft
        model.photoFront = t.photoFront
        oldModel.photoFront = t.photoFront
        model.photoQuarantine = t.photoQuarantine
        oldModel.photoQuarantine = t.photoQuarantine
        model.quarantineNo = t.quarantineNo
        oldModel.quarantineNo = t.quarantineNo
        // The immunity text holds ":::" separated ids that serve as both id and path;
        // putModelForPetCache sets this widget again from model right after.
        if (!TextUtils.isEmpty(t.photoQuarantine)) { //数据正常
            val imgArray = t.photoQuarantine.split(":::")
            val imgDtoList: MutableList<PutImageDto> = ArrayList()
            for (item in imgArray) { //数组完整赋值一层
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                imgDtoList.add(imgDto)
            }
            binding.liuMyz.setImgsDatas(imgDtoList)
        }
        if (t.purpose == 2 && t.photoPurposeProof != null) {
            val imgArray = t.photoPurposeProof!!.split(":::")
            val imgDtoList: ArrayList<PutImageDto> = ArrayList()
            for (item in imgArray) { //数组完整赋值一层
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                imgDtoList.add(imgDto)
            }
            binding.liuPurposeImages.setImgsDatas(imgDtoList)
        }
        if (t.purpose == 3 && t.photoPurposeApproval != null) {
            val imgArray = t.photoPurposeApproval!!.split(":::")
            val imgDtoList: ArrayList<PutImageDto> = ArrayList()
            for (item in imgArray) { //数组完整赋值一层
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                imgDtoList.add(imgDto)
            }
            binding.liuPurposeImages.setImgsDatas(imgDtoList)
        }
        putModelForPetCache()
    }

    /**
     * The breed label appears only for breed > 0: 121 shows the free text, and any other value
     * indexes breedList directly. The pet photo widget always gets one entry, an empty PutImageDto
     * when there is no front photo, and the immunity section is always shown here.
     */
    private fun putModelForPetCache() { //渲染信息和图片 都基于model
        if (null != model) {
            if ((model.breed?: 0) > 0) {
                if (model.breed != null && model.breed == 121) { //其它
                    binding.tvPetBleed.setText(model.breedOther)
                } else {
                    binding.tvPetBleed.setText(PetStrUtils.getInstances().breedList[breed])
                }
            }
            val imgDtoList: MutableList<PutImageDto> = ArrayList<PutImageDto>()
            if ((model.photoFront?: "").length > 0) {
                val imgDto = PutImageDto()
                imgDto.id = model.photoFront
                imgDto.fullPath = model.photoFront
                imgDtoList.add(imgDto)
            } else {
                imgDtoList.add(PutImageDto())
            }
            binding.lfiuPetPhoto.setImgsDatas(imgDtoList)
            binding.llImmunityPhotoContainer.visibility = View.VISIBLE


            if ((model.photoQuarantine?: "") != "") { //数据正常
                val imgArray = model.photoQuarantine?.split(":::")
                val imgDtoList1: MutableList<PutImageDto> = ArrayList()
                for (item in imgArray ?: emptyList()) { //数组完整赋值一层
                    val imgDto = PutImageDto()
                    imgDto.fullPath = item
                    imgDto.id = item
                    imgDtoList1.add(imgDto)
                }
                binding.liuMyz.setImgsDatas(imgDtoList1)
            }
        }
    }

    /**
     * Switches labels and sections between unit and person and draws the owner fields from model.
     * The person proof label gets the optional marker when the city setting addressImgs is 0.
     */
    private fun putModelForCache() { //渲染信息和图片 都基于model
        if (null != model) {
            if(isUnit){ //单位
                binding.lvUnitName.visibility = View.VISIBLE
                binding.tvAddress.setLable("选择社区")
                binding.etAddressDetail.setLable("单位地址")
                binding.llUnit.visibility = View.VISIBLE
                binding.llUseContainer.visibility = View.VISIBLE
                binding.liuAddressImages.setLable(LocalData.getStandardCityConfigDto().unitCertExplanFromDto
                    .label)
                binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().unitCertExplanFromDto
                    .desc)
                binding.lvlIdCard.visibility = View.GONE
            } else{//个人
                binding.lvUnitName.visibility = View.GONE
                binding.tvAddress.setLable("居住地址")
                binding.etAddressDetail.setLable("详细居住地址")
                binding.llUnit.visibility = View.GONE
                binding.llUseContainer.visibility = View.GONE
                binding.liuAddressImages.setLable("上传证明图片" + if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 0) "(选填)" else "")
                binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
            }
            binding.etRealname.setText(model.realname)
            binding.tvBirthday.setText(model.birthday)
            binding.tvSex.setText(if (model.sex == 1) "男" else "女")
            // A null cardType becomes 0, which shows an empty type label; 1, 2 and 3 map to the
            // three document names.
            authNum = model.cardType ?: 0
            binding.tvCardType.setText(
                when(authNum){
                    1 -> "身份证"
                    2 -> "港澳通行证"
                    3 -> "护照"
                    else -> ""
                }
            )
            binding.etCardNum.setText(model.cardNo.toString())
            binding.lfiuCard.setCardType(authNum)
            // Two slots are always added, with empty placeholders for missing images, so the front
            // stays at index 0 and the back at index 1 as submit expects.
            val imgDtoList: MutableList<PutImageDto> = ArrayList()
            if (!model.cardFront.isNullOrEmpty()) { //数据正常
                val imgDto = PutImageDto()
                imgDto.id = model.cardFront
                imgDto.fullPath = model.cardFront
                imgDtoList.add(imgDto)
            } else {
                imgDtoList.add(PutImageDto())
            }
            if (!model.cardReverse.isNullOrEmpty()) { //数据正常
                val imgDto = PutImageDto()
                imgDto.id = model.cardReverse
                imgDto.fullPath = model.cardReverse
                imgDtoList.add(imgDto)
            } else {
                imgDtoList.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(imgDtoList)

            // With a community on record, the street and community ids are restored and the review
            // unit and jurisdiction list are requested for them.
            if (model.communityId != null) {
                streetId = model.streetId.toString()
                communityId = model.communityId ?: ""
                binding.tvAddress.setText(model.communityStr)
                getPoliceStationList(
                    streetId, communityId
                )
            }
            binding.etAddressDetail.setText(model.addressDetail ?: "")
        }
    }

    /**
     * Starts two independent requests with the same parameters: streetPoliceList sets the review
     * unit (policeStationId), and infoStreetNew fills the jurisdiction choices
     * (policeStationNewId). Their replies may arrive in either order.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(
            model,
            object : RestCallback<List<PoliceStationListDto?>?>() {

                override fun success(data: List<PoliceStationListDto?>?) {
                    // Only the first reply entry is used. On an empty reply or an error the id
                    // becomes 0, which submit refuses.
                    if (data != null && data.size > 0) {
                        binding.tvPolicePoint.setText(data[0]?.name?: "")
                        this@JinanCertChangeInfoActivity.model.policeStationId = data[0]?.id
                        this@JinanCertChangeInfoActivity.model.communityId = communityId
                    } else {
                        ToastUtils.toast("附近暂无审核单位")
                        binding.tvPolicePoint.setText("")
                        this@JinanCertChangeInfoActivity.model.policeStationId = 0
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.setText("")
                    this@JinanCertChangeInfoActivity.model.policeStationId = 0
                }
            })
        RestUtil.getPolicePointApi(this).infoStreetNew(
            model,
            object : RestCallback<List<PoliceStationListDto?>?>() {
                override fun success(data: List<PoliceStationListDto?>?) {
                    // The old choices are dropped before the new ones are added, so indexes from
                    // showPoliceStations always point into the current reply.
                    list.clear()
                    if (null != data) {
                        for (item in data) {
                            list.add(
                                PoliceStation(
                                    item?.id ?: 0,
                                    item?.name ?: ""
                                )
                            )
                        }
                    }
                    if (list.size > 0) {
                        binding.tvJurisdictionUnit.setMode(LableValueLayout.MODE_ACTION)
                        if (list.size == 1) { //只有一个管辖单位时直接选中
                            binding.tvJurisdictionUnit.setText(list[0].name)
                            this@JinanCertChangeInfoActivity.model.policeStationNewId = list[0].id.toString()
                            this@JinanCertChangeInfoActivity.model.policeStationNewName = list[0].name
                        } else { //查看有没有已经选择的

                            // With several units, the one matching the current policeStationNewId
                            // is kept, for example the unit from the owner record. When none
                            // matches, the first unit is chosen.
                            var flag = false
                            for (item in list) {
                                if (item.id.toString() == this@JinanCertChangeInfoActivity.model.policeStationNewId) {
                                    this@JinanCertChangeInfoActivity.model.policeStationNewId = item.id.toString()
                                    this@JinanCertChangeInfoActivity.model.policeStationNewName = item.name
                                    binding.tvJurisdictionUnit.setText(item.name)
                                    flag = true
                                }
                            }
                            if (!flag) {
                                //默认取第一个
                                binding.tvJurisdictionUnit.setText(list[0].name)
                                this@JinanCertChangeInfoActivity.model.policeStationNewId = list[0].id.toString()
                                this@JinanCertChangeInfoActivity.model.policeStationNewName = list[0].name
                            }
                        }
                    } else {
                        ToastUtils.toast("附近暂无管辖单位")
                        binding.tvJurisdictionUnit.setText("")
                        // With no unit, both id and name are null; submit then treats the unit as
                        // changed only if the baseline had a non-empty id.
                        this@JinanCertChangeInfoActivity.model.policeStationNewId = null
                        this@JinanCertChangeInfoActivity.model.policeStationNewName = null
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg?:"获取管辖单位失败")
                    binding.tvJurisdictionUnit.setText("")
                    list.clear()
                    this@JinanCertChangeInfoActivity.model.policeStationNewId = null
                    this@JinanCertChangeInfoActivity.model.policeStationNewName = null
                }
            })
    }

    /**
     * Needs system location turned on and both location permissions first. Only when both hold
     * does it open the immunity point screen, filtered by the current review unit id.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if(!LocationUtils.getInstances().isOPen(this)){
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        }else if (!(applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) || !(applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            getPermissions()
        } else  { //已有定位权限
            ZCBRouter.toImmunityPointUIByCity(
                this,
                0,
                null,
                "" + model.policeStationId
            )
        }
    }

    /**
     * Granting the permissions only starts location updates with address format 2; the point
     * screen opens on the next tap through getImmunityPoint.
     */
    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        //如果同意
                        LocationUtils.getInstances().initLocation(this@JinanCertChangeInfoActivity,null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@JinanCertChangeInfoActivity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.conveniencePointStr = descriptionDto?.name ?: ""
        model.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }


}
