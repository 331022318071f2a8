/*
 * Runs the second step of a registration form: the residence community, the detailed address, an
 * emergency contact, and either residence-proof images or, when isUnit is set, a company name,
 * keeping instructions and four company image groups. On start it loads a hint text for the
 * residence-proof picker and the server's stored owner record. That record, or the locally cached
 * submit model if the request fails, fills the views. Choosing a street and community starts a
 * police-station lookup that sets hasPolice and the station id. Image pickers pass compressed
 * bytes to putImageMethod for upload. submit validates the form, writes the shared model back to
 * LocalData and routes to step 3.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HNCertStep2MiddleActivity : com.velvivio.lbpet.base.CommBaseActivity() {

    private lateinit var binding: com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep2MiddleLayoutBinding

    /**
     * Injected from the "KEY_IS_UNIT" extra. initView reads it only after ARouter inject, so the
     * unit or personal layout matches the caller's choice.
     */
    @JvmField
    var isUnit: Boolean = false

    /**
     * Injected from the "petNo" extra and only forwarded to step 3, where null becomes an empty
     * string.
     */
    @JvmField
    var petNo: String? = null
    /**
     * Read from LocalData once, when the activity is built. Every method edits this one instance,
     * and only submit stores it back, so edits from a failed submit stay in memory but are not
     * persisted.
     */
    private val model = LocalData.getRegisterSubmitModel()

    /**
     * Holds the selected street id, even though the name says address. Together with communityId
     * it is the key that getPoliceStationList uses to drop replies for an older selection.
     */
    var addressId: String = ""
    var communityId: String = ""
    /**
     * Becomes true only when the latest lookup for the current street and community returns at
     * least one station. submit stops while it is false.
     */
    var hasPolice = false

    override fun getBindingView(): View {
        binding = com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_step2_middle_layout
    }

    /**
     * Undoes the register in initView, so the bus no longer delivers events to a finished
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A later step posts this event after a successful commit, and this screen then closes.
     * MainThread mode makes finish run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * inject must come before the isUnit check below. Otherwise isUnit is still false and the
     * personal layout is shown for a unit.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("认证信息")
        //监听所有点击按钮
        initListener()
        // Unit mode shows the unit name and unit image groups, hides the personal residence-proof
        // group, and switches the card picker to type 1.
        if (isUnit) {
            binding.lvUnitName.setVisibility(View.VISIBLE)
            binding.liuAddressImages.setVisibility(View.GONE)

            binding.llUnit.setVisibility(View.VISIBLE)
            binding.lfiuCard.setCardType(1)
        }
    }

    /**
     * The two requests run independently, so their replies can arrive in either order.
     */
    override fun initData() {

        getDialogHintMsg()

        getPowerRegisterData()
    }

    private fun getDialogHintMsg() {
        val model = com.velvivio.lbpet.base.model.CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // Requests copywriting of type 20 for the logged-in user's city.
        model.type = 20

        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<com.velvivio.lbpet.base.dto.CopywritingDto?>() {
            override fun success(t: com.velvivio.lbpet.base.dto.CopywritingDto?) {
                if (t != null) {
                    // An empty title is replaced with a default heading. A null reply clears the
                    // dialog text to empty strings instead.
                    if (t.title.length == 0) {
                        t.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            // A failed hint request only shows a toast, and the picker's dialog text is left as it
            // was.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Loads server-side registration info for the user's city. On success it fills the model and
     * then restores the UI. On error code 3211 the cached model is restored quietly. Any other
     * error shows its message and also restores the cached model.
     */
    private fun getPowerRegisterData() {
        val model = com.velvivio.lbpet.base.model.AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<com.velvivio.lbpet.base.dto.SeeAuthInfoDto?>() {
            override fun success(t: com.velvivio.lbpet.base.dto.SeeAuthInfoDto?) {
                // A null success body fills nothing: neither putModelForOnline nor
                // putModelForCache runs, so the views stay empty.
                if (t != null) {
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Error code 3211 skips the toast, but the cached model is still restored in every
                // error case.
                if (code != "3211") {
                    ToastUtils.toast(errorMsg)
                }
                putModelForCache()
            }
        })
    }

    private fun putModelForOnline(t: com.velvivio.lbpet.base.dto.SeeAuthInfoDto) {
        // A fresh PetOwnerRegisterModel replaces the cached one. Fields not copied below, such as
        // policeStationId and districtId, start at their defaults until the police lookup or the
        // street picker sets them.
        model.petOwnerRegisterModel = com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        // The server's birthday timestamp is turned into a date string by DateUtil before it is
        // stored.
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        model.petOwnerRegisterModel.streetId = t.streetId.toString()
        model.petOwnerRegisterModel.communityId = t.conveniencePointId
        model.petOwnerRegisterModel.communityStr = t.conveniencePointName
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone

        // Only the image id strings are copied here. The image maps that putModelForCache shows in
        // the pickers keep their cached contents.
        if (isUnit) {
            model.petOwnerRegisterModel.companyCertificate = t.companyCertificate
            model.petOwnerRegisterModel.companyName = t.companyName
            model.petOwnerRegisterModel.companyLegalPersonCarded = t.companyLegalPersonCarded
            model.petOwnerRegisterModel.companyPremisesProof = t.companyPremisesProof
            model.petOwnerRegisterModel.companySystem = t.companySystem
            model.petOwnerRegisterModel.instructions = t.instructions
        } else {
            model.petOwnerRegisterModel.addressImage = t.addressImage
        }

        // Reuses the cache path to push the model into the views, so server data and cached data
        // are displayed the same way.
        putModelForCache()
    }

    /**
     * Copies the shared model into the views. It is called after a server load or after a failed
     * one.
     */
    private fun putModelForCache() {
        if (model != null) {
            // Selection and lookup run only when both ids are non-empty. For example, streetId
            // "12" with communityId "" skips this block, addressId stays "", and submit then stops
            // with the community prompt.
            if ((model.petOwnerRegisterModel.streetId ?: "")
                    .length > 0 && (model.petOwnerRegisterModel.communityId ?: "").length > 0
            ) {
                addressId = model.petOwnerRegisterModel.streetId ?: ""
                communityId = model.petOwnerRegisterModel.communityId ?: ""
                binding.tvShequ.setText(model.petOwnerRegisterModel.communityStr)
                getPoliceStationList(addressId, communityId)
            }
            binding.etAddress.setText(model.petOwnerRegisterModel.addressDetail ?: "")

            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)

            if (isUnit) {
                binding.lvUnitName.setText(model.petOwnerRegisterModel.companyName ?: "")
                // A null instructions value shows as an empty field.
                if (model.petOwnerRegisterModel
                        .instructions == null
                ) binding.etUseXxplain.setText("") else binding.etUseXxplain.setText(
                    model.petOwnerRegisterModel.instructions
                )
                binding.unitRegistImages.setImgsDatas(model.companyCertificateMap)
                binding.unitManagerImages.setImgsDatas(model.companySystemMap)
                binding.unitAddressImages.setImgsDatas(model.companyPremisesProofMap)
                binding.lfiuCard.setImgsDatas(model.companyLegalPersonCardedMap)
            } else {
                binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            }
        }
    }

    /**
     * Each picker gets its own request code (1001 to 1006). The code comes back through upload,
     * and putImageMethod and onActivityResult hand each result to every picker together with that
     * code.
     */
    private fun initListener() {
        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }

        binding.liuAddressImages.setImageUploadListener(
            1001,
            object : LableImageUploadLayout.ImageUploadListener {
                // A null buffer is ignored, so no upload starts. startCompress and endCompress
                // show and hide the loading indicator around compression.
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

        binding.unitRegistImages.setImageUploadListener(
            1002,
            object : LableImageUploadLayout.ImageUploadListener {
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

        binding.unitManagerImages.setImageUploadListener(
            1003,
            object : LableImageUploadLayout.ImageUploadListener {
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

        binding.unitAddressImages.setImageUploadListener(
            1004,
            object : LableImageUploadLayout.ImageUploadListener {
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

        // The card picker takes two request codes, 1005 and 1006, plus a third argument of 0.
        // submit needs at least two images from it.
        binding.lfiuCard.setImageUploadListener(
            1005,
            1006,
            0,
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

        binding.btOne.clickWithTrigger {
            submit()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Values written
     * before that failure stay in the in-memory model.
     */
    private fun submit() {
        if (addressId.length == 0) {
            ToastUtils.toast("请选择社区")
            return
        }

        // Both the owner model and the pet model get the community id as addressId, and the street
        // id goes into streetId.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.getText()

        // This check follows the id writes, so the chosen community is kept in the model even when
        // no station covers it.
        if (hasPolice == false) {
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }

        if (binding.etAddress.getText() == null || binding.etAddress.getText().length == 0) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.getText().toString()
        // A policeStationId of 0 means no station was found or a new selection is still loading.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }


        if (isUnit) {
            if (binding.lvUnitName.getText() == null || binding.lvUnitName.getText().length == 0) {
                ToastUtils.toast("请填写单位名称")
                return
            } else {
                model.petOwnerRegisterModel.companyName = binding.lvUnitName.getText().toString()
            }

            // Only the trimmed text is checked for emptiness. The untrimmed text is what gets
            // stored below.
            var content = binding.etUseXxplain.getText().toString().trim()
            if (content.length == 0) {
                ToastUtils.toast("请输入养犬说明")
                return
            }
            model.petOwnerRegisterModel.instructions = binding.etUseXxplain.getText().toString()

            if (binding.unitRegistImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传单位登记证明")
                return
            }
            if (binding.unitManagerImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传养犬管理制度")
                return
            }
            if (binding.unitAddressImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传饲养犬只场所证明")
                return
            }
            // The legal-person card group needs at least two images, not just one.
            if (binding.lfiuCard.getImgsDatas()!!.size < 2) {
                ToastUtils.toast("请上传法人身份证")
                return
            }

            // Image ids are joined with ":::" and no trailing separator. For example, ids a, b and
            // c become "a:::b:::c", and a single id stays as it is.
            model.petOwnerRegisterModel.companyCertificate = ""
            val imgsDatas = binding.unitRegistImages.getImgsDatas()
            if (imgsDatas != null) {
                for (i in imgsDatas.indices) {
                    if (i != 0) {
                        model.petOwnerRegisterModel.companyCertificate += ":::" + imgsDatas[i].id
                    } else {
                        model.petOwnerRegisterModel.companyCertificate += imgsDatas[i].id
                    }
                }
            }

            model.petOwnerRegisterModel.companySystem = ""
            val imgsDatas1 = binding.unitManagerImages.getImgsDatas()
            if (imgsDatas1 != null) {
                for (i in imgsDatas1.indices) {
                    if (i != 0) {
                        model.petOwnerRegisterModel.companySystem += ":::" + imgsDatas1[i].id
                    } else {
                        model.petOwnerRegisterModel.companySystem += imgsDatas1[i].id
                    }
                }
            }

            model.petOwnerRegisterModel.companyPremisesProof = ""
            val imgsDatas2 = binding.unitAddressImages.getImgsDatas()
            if (imgsDatas2 != null) {
                for (i in imgsDatas2.indices) {
                    if (i != 0) {
                        model.petOwnerRegisterModel.companyPremisesProof += ":::" + imgsDatas2[i].id
                    } else {
                        model.petOwnerRegisterModel.companyPremisesProof += imgsDatas2[i].id
                    }
                }
            }

            model.petOwnerRegisterModel.companyLegalPersonCarded = ""
            val imgsDatas3 = binding.lfiuCard.getImgsDatas()
            if (imgsDatas3 != null) {
                for (i in imgsDatas3.indices) {
                    if (i != 0) {
                        model.petOwnerRegisterModel.companyLegalPersonCarded += ":::" + imgsDatas3[i].id
                    } else {
                        model.petOwnerRegisterModel.companyLegalPersonCarded += imgsDatas3[i].id
                    }
                }
            }
        } else {
            // The personal path needs at least one residence-proof image and joins the ids in the
            // same way.
            if (binding.liuAddressImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传有效居住证图片")
                return
            }
            model.petOwnerRegisterModel.addressImage = ""
            val imgsDatas = binding.liuAddressImages.getImgsDatas()
            for (i in imgsDatas.indices) {
                if (i != 0) {
                    model.petOwnerRegisterModel.addressImage += ":::" + imgsDatas[i].id
                } else {
                    model.petOwnerRegisterModel.addressImage += imgsDatas[i].id
                }
            }
        }

        //缓存一下图片实体，为了缓存
        if (isUnit) {
            // The picker lists are stored as well as the joined ids, so putModelForCache can show
            // the same images when the screen opens again.
            model.companyCertificateMap = binding.unitRegistImages.getImgsDatas()
            model.companySystemMap = binding.unitManagerImages.getImgsDatas()
            model.companyPremisesProofMap = binding.unitAddressImages.getImgsDatas()

            if (binding.lfiuCard.getImgsDatas() != null) {
                model.companyLegalPersonCardedMap = binding.lfiuCard.getImgsDatas()!!
            }
        } else {
            model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        }

        // The contact checks come after the image lists are cached, so a rejected contact still
        // leaves those lists in the in-memory model.
        if (binding.etName.getText() == null || binding.etName.getText().length == 0) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.getText().toString()

        if (binding.etMobile.getText() == null || binding.etMobile.getText().length == 0) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // Only the length is checked: 8, 11 or 12 characters pass, and the characters themselves
        // are not checked. For example, a 7-character entry is rejected.
        if (binding.etMobile.getText().length != 8 &&
            binding.etMobile.getText().length != 11 &&
            binding.etMobile.getText().length != 12
        ) {
            ToastUtils.toast("电话格式有误")
            return
        }

        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.getText().toString()

        // The model is saved before routing, so step 3 reads the values just collected.
        LocalData.setRegisterSubmitModel(model)

        HNRouter.toCertStep3UI(this, petNo = petNo ?: "", isUnit = isUnit)
    }

    /**
     * Every picker receives every result. The request code given in initListener is what tells
     * them apart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data)
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data)
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Encodes the bytes as single-line Base64 because of NO_WRAP, and always labels the upload as
     * jpeg.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            // The reply, which may be null, and the original request code go to all five pickers.
            override fun success(putImageDto: PutImageDto?) {
                binding.liuAddressImages.onUploadSuccess(putImageDto, code)
                binding.unitRegistImages.onUploadSuccess(putImageDto, code)
                binding.unitManagerImages.onUploadSuccess(putImageDto, code)
                binding.unitAddressImages.onUploadSuccess(putImageDto, code)
                binding.lfiuCard.onUploadSuccess(putImageDto, code)
            }

            // A failed upload is logged and shown as a toast before the default error handling
            // runs.
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 弹出选择街道
     */
    private fun showAddressLogText() {
        // Opens the street picker at the bottom of the screen, anchored to the community field.
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=" + area + " street=" + street + " sq=" + sq + " dId=" + dId + " sid=" + sid + " sqId=" + sqId)
            // An empty community or street id keeps the earlier value, so a partial choice can
            // pair a new street with an old community.
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }

            if (!TextUtils.isEmpty(sid)) {
                addressId = sid!!
            }
            model.petOwnerRegisterModel.districtId = dId!!
            binding.tvShequ.setText(area + street + sq)
            // The station state is cleared before the new lookup starts, so submit cannot go
            // through with the previous area's station while the request is still pending.
            hasPolice = false
            model.petOwnerRegisterModel.policeStationId = 0
            model.petRegisterModel.policeStationId = 0
            getPoliceStationList(addressId, communityId)
        }
    }

    /**
     * 通过直接获取治安大队
     *
     * @param streetId    街道id
     * @param communityId 社区id
     */
    private fun getPoliceStationList(
        streetId: String,
        communityId: String,
    ) {
        // Looks up police stations for a street and community. The result is applied only if that
        // pair is still the current selection.
        val model = com.velvivio.lbpet.base.model.PoliceStationModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(
            model,
            object : RestCallback<List<com.velvivio.lbpet.base.dto.PoliceStationListDto>?>() {
                override fun success(streetPoliceListDtos: List<com.velvivio.lbpet.base.dto.PoliceStationListDto>?) {
                    // Drops a stale reply. For example, a request for street 5 and community 7 is
                    // ignored if the user has since picked community 9.
                    if (streetId != this@HNCertStep2MiddleActivity.addressId || communityId != this@HNCertStep2MiddleActivity.communityId) return
                    if (streetPoliceListDtos == null || streetPoliceListDtos.size == 0) {
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPoliceName.setText("")
                        this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                        this@HNCertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                        this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                        hasPolice = false
                    } else {
                        // When several stations come back, only the first one is used. Its id goes
                        // into both models, and the street and community ids are confirmed.
                        binding.tvPoliceName.setText(streetPoliceListDtos.get(0).name ?: "")
                        this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos.get(0).id
                        this@HNCertStep2MiddleActivity.model.petRegisterModel.policeStationId = streetPoliceListDtos.get(0).id

                        this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = streetPoliceListDtos.get(0).name
                        this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.communityId = communityId
                        this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.streetId = streetId
                        hasPolice = true
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Default error handling runs first. The stale check then keeps an old failure
                    // from clearing a newer selection.
                    super.error(code, errorMsg)
                    if (streetId != this@HNCertStep2MiddleActivity.addressId || communityId != this@HNCertStep2MiddleActivity.communityId) return
                    ToastUtils.toast(errorMsg)
                    binding.tvPoliceName.setText("")
                    this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@HNCertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                    this@HNCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            })
    }
}
