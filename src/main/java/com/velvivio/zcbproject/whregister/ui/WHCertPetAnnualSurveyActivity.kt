/*
 * This activity builds and submits an annual inspection application for one pet, identified by
 * petNo. It first loads three things: the pet's details, the payable survey years with their fees,
 * and the owner's police station. It then gathers four kinds of input: photos uploaded one by one
 * as Base64 (their returned ids are held by two image layouts), body measurements, an immunity
 * point chosen on another screen, and the selected years. The chosen immunity point comes back as
 * an EventBus DescriptionDto. Year selection in AnnualAdapter drives the fee label through
 * setPrice. submit validates everything in a fixed order, then posts PetAnnualSurveyAddModel.
 */
package com.velvivio.zcbproject.whregister.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.QueryAnnualSurveyDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcbproject.whregister.ui.adapter.AnnualAdapter
import com.velvivio.zcbproject.whregister.ui.adapter.Listener
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class WHCertPetAnnualSurveyActivity : CommBaseActivity() {
    private lateinit var binding: WhActivityCertPetAnnualSurverLayoutBinding
    /**
     * Request code used only when opening the system location settings; its result is forwarded to
     * both image layouts like any other.
     */
    private val PRIVATE_CODE: Int = 1315 //开启GPS权限
    private var descriptionDto: DescriptionDto? = null
    private var adapter: AnnualAdapter? = null
    /**
     * Stays null until getOwnerRegisterData succeeds; getImmunityPoint then passes an empty string
     * instead.
     */
    private var policeStationId: String? = null

    /**
     * Public so the ARouter injector can assign it from the "petNo" extra; initData does nothing
     * while it is null.
     */
    var petNo: String? = null

    /**
     * Set only by the DescriptionDto event and copied into the submit model unchecked; submit
     * validates the label text instead.
     */
    private var conveniencePointId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_pet_annual_surver_layout
    }

    override fun getBindingView(): View {
        binding = WhActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(t: DescriptionDto) {
        descriptionDto = t
        binding.lvMyd.text = descriptionDto?.name ?: ""
        conveniencePointId = descriptionDto?.id
    }


    override fun onDestroy() {
        // Pairs with the register call in initView so the activity stops receiving posted events
        // once destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 信息提交成功 finish
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(t: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Fills petNo from the intent; initData relies on it to decide whether to fetch anything.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()
        getDialogHintMsg()
        adapter = AnnualAdapter(ArrayList())
        // Every selection change recomputes the fee label from the adapter's current selectItems.
        adapter!!.setAdapterListener(object :Listener{
            override fun onChange() {
                setPrice(adapter?.selectItems)
            }
        })
        binding.lvAnnualYears.layoutManager = LinearLayoutManager(this)
        binding.lvAnnualYears.adapter = adapter
    }


    /**
     * Requests copywriting of type 22 for the user's city and installs it as the hint dialog of
     * the immunity certificate layout. An empty title is replaced by a fixed default, and a null
     * response sets empty title and content.
     */
    private fun getDialogHintMsg() {
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(
                copywritingModel,
                object : RestCallback<CopywritingDto>() {
                    override fun success(t: CopywritingDto?) {
                        if (t != null) {
                            if (t.title.isEmpty()) {
                                t.title = "免疫证提示"
                            }
                            binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                        } else {
                            binding.lfiuMyz.setDialogMsg("", "", 1)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                }
        )


    }

    private fun initListener() {

        // The three code arguments go to the layout and come back as the code in upload, so
        // putImageMethod can route each result to the right slot; the pet photo layout gets three
        // codes, this one two plus null.
        binding.lfiuMyz.setImageUploadListener(
                101,
                107,
                null,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun upload(buf: ByteArray?, code: Int) {
                        // A null buffer is dropped silently, so no upload request and no loading
                        // indicator follow.
                        if (buf != null) {
                            putImageMethod(buf, code)
                        }
                    }

                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })

        binding.lfiuPetPhoto.setImageUploadListener(
                102,
                103,
                104,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun upload(buf: ByteArray?, code: Int) {
                        if (buf != null) {
                            putImageMethod(buf, code)
                        }
                    }

                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })

        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }

        binding.lvMyd.setOnClickListener {
            getImmunityPoint()
        }

        binding.btOne.clickWithTrigger {
            submit()
        }
    }

    override fun initData() {
        // The three requests run independently and each callback updates its own part of the
        // screen.
        if (null != petNo) {
            getPetInfo(petNo)
            queryAnualSurver(petNo)
            getOwnerRegisterData()
        }


    }

    @SuppressLint("WrongConstant", "MissingPermission")
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // Three cases: location services off opens system settings; both permissions granted opens
        // the point picker filtered by policeStationId; otherwise permissions are requested.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, PRIVATE_CODE);
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, policeStationId ?: "")
        } else {
            getPermissions()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getPermissions() {

        RxPermissions(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object :
                Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {

            }

            // On grant only location is initialised; the picker is not opened here, so the user
            // must tap lvMyd again to reach the granted branch.
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@WHCertPetAnnualSurveyActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@WHCertPetAnnualSurveyActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })

    }


    private fun getPetInfo(petNo: String?) {
        //根据petNo获取宠物详情
        if (null == petNo) return
        val informationModel = InformationModel()
        informationModel.petNo = petNo
        RestUtil.getZcbPointApi(this).petInfo(informationModel, object :
                RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (null != t) {
                    // After the null check t is already smart-cast, so the !! never fires.
                    setPetInfo(t!!)
                }
            }
        })
    }

    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        // The city id is turned into a string before being sent.
        model.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
                model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.toast(errorMsg)
                    }

                    override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                        if (seeAuthInfoDto != null) {
                            // Converted to a string so it can be handed directly to the immunity
                            // point picker.
                            policeStationId = seeAuthInfoDto.policeStationId.toString() + ""
                        }
                    }
                })
    }

    private fun setPetInfo(t: InformationDto) {
        binding.etNickname.setText(t.nickname)
        // Breed 0 or below leaves the breed label untouched. Breed 121 shows the free-text
        // breedOther; any other value indexes breedList, so breed 5 shows breedList[5].
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvDogType.text = t.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] as String
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The order is: at least three
     * pet photos, each of the first three with an id or fullPath, immunity photos present,
     * non-zero height and length, an immunity point label, and at least one year. Only then is the
     * request sent.
     */
    private fun submit() {
        val model = PetAnnualSurveyAddModel()
        model.petNo = this.petNo

        if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }

        // The return statements inside this inline lambda leave submit itself, not just the
        // current iteration. Indices 0, 1 and 2 map to photoLeft, photoFront and photoRight.
        binding.lfiuPetPhoto.getImgsDatas()?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoLeft = putImageDto.id
            }

            if (index == 1) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoFront = putImageDto.id
            }

            if (index == 2) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoRight = putImageDto.id
            }
        }




        if (binding.lfiuMyz.getImgsDatas()?.size == 0) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }

        // The trimmed text must be non-empty and must not parse to 0; both "" and "0" produce the
        // toast.
        if (binding.etPetHeight.text.trim().toString().isEmpty() || binding.etPetHeight.text.trim()
                        .toString().toInt() == 0
        ) {
            ToastUtils.toast("请输入肩高")
            return
        }
        if (binding.etPetLength.text.trim().toString().isEmpty() || binding.etPetLength.text.trim()
                        .toString().toInt() == 0
        ) {
            ToastUtils.toast("请输入体长")
            return
        }

        if (binding.lvMyd.text.isEmpty()) {
            ToastUtils.toast("请选择免疫点")
            return
        }

        model.conveniencePointId = conveniencePointId

        // Elvis binds tighter than ==, so this reads (size ?: 0) == 0; a null adapter or selection
        // counts as nothing selected.
        if (adapter?.getSelectedItems()?.size ?: 0 == 0) {
            ToastUtils.toast("请选择缴费年度")
            return
        }

        // Each selected row's annualSurveyYear is converted to Int and sent as the list of years
        // being paid.
        val years = ArrayList<Int>()
        adapter?.selectItems?.forEach {
            years?.add(it.annualSurveyYear!!.toInt())
        }

        model.list = years

        model.bodyHeight = binding.etPetHeight.text.toString().toInt()
        model.bodyLength = binding.etPetLength.text.toString().toInt()
        // Starts empty so the first id is appended without a separator. Only images with a
        // fullPath contribute their id, so ids 5 and 9 give "5:::9".
        model.photoQuarantine = ""
        // 免疫证照片id以":::"拼接
        binding.lfiuMyz.getImgsDatas()?.forEachIndexed { index, putImageDto ->
            if (putImageDto?.fullPath != null) {
                if (!model.photoQuarantine.isNullOrEmpty()) {
                    model.photoQuarantine = model.photoQuarantine + ":::" + putImageDto?.id
                } else {
                    model.photoQuarantine = model.photoQuarantine + putImageDto?.id
                }
            }
        }

        LogUtil.e(Gson().toJson(model))


        // On success the activity shows a toast, posts ChangeRecordSubmitSuccess for other
        // listeners, and closes. On error only the message is shown and the form stays open.
        RestUtil.getPolicePointApi(this).petAnnualSurveyAdd(model, object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                ToastUtils.toast("信息已提交")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun queryAnualSurver(petNo: String?) {
        val idModel = IdModel()
        idModel.petNo = petNo
        RestUtil.getPolicePointApi(this).queryAnnualSurvey(idModel,
                object : RestCallback<QueryAnnualSurveyDto>() {
                    override fun success(t: QueryAnnualSurveyDto?) {
                        if (t == null) {
                            return
                        }

                        // Hidden first, so an empty list hides the years section. A null response
                        // returns before this and leaves visibility unchanged.
                        binding.llYears.visibility = View.GONE
                        if ((t.list?.size ?: 0) > 0) {
                            binding.llYears.visibility = View.VISIBLE
                            adapter?.setNewData(t.list)
                            // Shows the fee for whatever the adapter selects right after loading,
                            // before the user changes anything.
                            setPrice(adapter?.selectItems)
                        }

                    }

                    override fun error(code: String?, errorMsg: String?) {
                        if (errorMsg != null) {
                            ToastUtils.toast(errorMsg)
                        }
                    }
                })
    }

    /**
     * Sums annualSurveyFee over the given rows, counting null fees as 0; a null list gives 0. For
     * example, fees 5000 and 3000 give 8000, which is passed through MathConverUtil.changeF2Y and
     * suffixed with the yuan label.
     */
    fun setPrice(list: List<QueryAnnualSurveyDto.AnnualSurveyFeeObj>?) {
        var price = 0L
        list?.forEach {
            price += it.annualSurveyFee ?: 0L
        }

        binding.lvCheckFee.text = "${MathConverUtil.changeF2Y(price)}元"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including the location settings and breed picker results, reaches both
        // image layouts.
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)

    }


    /**
     * Encodes the compressed bytes as single-line Base64 (NO_WRAP), labels them jpeg, and uploads
     * them.
     */
    private fun putImageMethod(bitmapByte: ByteArray, imageCode: Int) {
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"

        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    // Both layouts receive each successful upload along with the original
                    // imageCode. A null response updates neither layout.
                    binding.lfiuMyz.onUploadSuccess(t, imageCode)
                    binding.lfiuPetPhoto.onUploadSuccess(t, imageCode)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A null message becomes an empty toast before the base callback's own error
                // handling runs.
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

}
