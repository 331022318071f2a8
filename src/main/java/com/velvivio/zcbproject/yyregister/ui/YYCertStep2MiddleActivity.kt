/*
 * Runs one step of a registration flow: it collects the address, police station, emergency contact
 * and, for unit applicants, the unit and legal-person details plus proof images, then hands off to
 * step 3. The cached submit model from LocalData is the shared state. putModelForCache pre-fills
 * the form from it. The street popup and the police-station lookup write ids into it, and submit
 * validates the form, copies the values in and stores it back. Whether submit may proceed depends
 * on hasPolice, which only a police-station lookup sets to true. An InfoCommitSuccessEvent on the
 * EventBus closes the screen.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class YYCertStep2MiddleActivity : CommBaseActivity() {
    private lateinit var binding: YyActivityCertStep2MiddleLayoutBinding

    /**
     * Set by the generated injector from the "petNo" extra. It is passed to step 3 as an empty
     * string when null.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Set from the "KEY_IS_UNIT" extra when initView injects. It switches the hidden fields,
     * labels and validation rules between unit and individual applicants.
     */
    @JvmField
    var isUnit = false

    /**
     * Starts false on every new instance and only changes in the police-lookup callbacks. Because
     * of this, submit stops until a lookup has returned at least one station.
     */
    var hasPolice = false
    /**
     * Read once when the activity is constructed and mutated in place by the popup listener, the
     * lookup callbacks and submit. It is written back to LocalData only at the end of a successful
     * submit.
     */
    private val model = LocalData.getRegisterSubmitModel()
    /**
     * Holds the street id, not a community id. Submit uses an empty value here as "no community
     * chosen".
     */
    var addressId = ""
    var districtId = ""
    var communityId = ""

    override fun getBindingView(): View {
        binding = YyActivityCertStep2MiddleLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step2_middle_layout
    }

    override fun onDestroy() {
        // Unregisters to match the register call in initView, so the bus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // A successful commit posted from anywhere in the app closes this step. The event is
        // delivered on the main thread.
        finish()
    }

    override fun initView() {
        // Injection has to run before the isUnit check below; otherwise isUnit keeps its default
        // of false.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("认证信息")
        if (isUnit) {
            binding.etUnitName.visibility = View.VISIBLE
            binding.etLegalName.visibility = View.VISIBLE
            binding.etLegalPhone.visibility = View.VISIBLE
            binding.liuAddressImages.setLable("上传营业执照")
            binding.liuAddressImages.setDescText("")
            binding.tvShequ.setLable("单位所在社区")
        } else {
            binding.etUnitName.visibility = View.GONE
            binding.etLegalName.visibility = View.GONE
            binding.etLegalPhone.visibility = View.GONE
            binding.tvShequ.setLable("居住地址")
        }
        initListener()
    }

    override fun initData() {
        if (!isUnit) {
            // The proof-dialog text is fetched only for individual applicants.
            getDialogHintMsg()
        } //更新弹窗文案
        putModelForCache()
    }

    /**
     * Requests copywriting of type 20 for the logged-in user's city. An empty title is replaced
     * with a default title, and a null response clears the dialog text. Dialog mode 1 is passed in
     * both cases.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            public override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.length == 0) {
                        t.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            public override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * The ids and the community text are restored only when street, community and district ids are
     * all non-empty. Otherwise the id fields stay empty and submit stops at the community check.
     * Detail text, images and contact fields are restored in either case.
     */
    private fun putModelForCache() {
        if (model != null) {
            if (model.petOwnerRegisterModel.streetId.length > 0 && model.petOwnerRegisterModel.communityId.length > 0 && model.petOwnerRegisterModel.districtId.length > 0) {
                addressId = model.petOwnerRegisterModel.streetId //街道id
                districtId = model.petOwnerRegisterModel.districtId //区域id
                communityId = model.petOwnerRegisterModel.communityId //社区id
                binding.tvShequ.setText(model.petOwnerRegisterModel.communityStr)
                // A fresh lookup is needed because hasPolice is not cached and starts false.
                getPoliceStationList(addressId, districtId)
            }
            binding.etAddress.setText(if (model.petOwnerRegisterModel.addressDetail == null) "" else model.petOwnerRegisterModel.addressDetail)
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
            binding.etUnitName.setText(model.petOwnerRegisterModel.departmentName)
            binding.etLegalName.setText(model.petOwnerRegisterModel.legalPerson)
            binding.etLegalPhone.setText(model.petOwnerRegisterModel.legalPhone)
        }
    }

    private fun initListener() {
        binding.tvShequ.setOnClickListener { showAddressLogText() }
        // Request code 1001 is registered with the layout. The code it passes to upload is echoed
        // back through onUploadSuccess.
        binding.liuAddressImages.setImageUploadListener(
            1001,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    // A null buffer starts no upload.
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
        binding.btOne.clickWithTrigger { submit() }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns. Values copied
     * into the model before a failing check remain on the in-memory model, but LocalData is
     * updated only when every check passes.
     */
    private fun submit() {
        if (addressId.length == 0) {
            ToastUtils.toast("请选择社区")
            return
        }
        // Both the owner and the pet record take the community id as their addressId.
        model!!.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId //街道id
        model.petOwnerRegisterModel.communityId = communityId //社区id
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.getText() //社区str

        // This check runs after the ids are copied, so a rejected area still leaves its ids on the
        // model.
        if (!hasPolice) {
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }
        if (null == binding.etAddress.getText() || binding.etAddress.getText().isEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.getText().toString()
        // Only an explicit 0, which the failed or empty lookup writes, is rejected here; a null
        // station id passes this check.
        if (model.petOwnerRegisterModel.policeStationId != null && model.petOwnerRegisterModel.policeStationId!!.toInt() == 0) {
            ToastUtils.toast("养犬大队不能空")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.getText().toString()
        //联系方式
        if (binding.etMobile.getText().length > 0) {
            // The phone is optional. If it is filled it must have 8, 11 or 12 characters, so a
            // 10-character entry is rejected. When the field is empty, the earlier emergencyPhone
            // value is left unchanged.
            if (binding.etMobile.getText().length == 8 || binding.etMobile.getText().length == 11 || binding.etMobile.getText().length == 12) {
                model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.getText().toString()
            } else {
                ToastUtils.toast("电话格式有误")
                return
            }
        }
        if (isUnit) {
            if (binding.etUnitName.getText() == null || binding.etUnitName.getText().length == 0) {
                ToastUtils.toast("请填写工作单位")
                return
            }
        }
        // Written for individuals too, where the field is hidden and holds whatever the cache
        // pre-filled.
        model.petOwnerRegisterModel.departmentName = binding.etUnitName.getText()
        if (isUnit) {
            //法人信息
            if (binding.etLegalName.getText().toString().trim().length == 0) {
                ToastUtils.showToast("请填写法人姓名")
                return
            }
            model.petOwnerRegisterModel.legalPerson = binding.etLegalName.getText().toString().trim()
        }
        if (isUnit) {
            if (binding.etLegalPhone.getText().toString().trim().length == 0) {
                ToastUtils.showToast("请填写法人电话号码")
                return
            }
            model.petOwnerRegisterModel.legalPhone = binding.etLegalPhone.getText().toString().trim()
        }
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            if (isUnit) {
                ToastUtils.toast("请上传营业执照")
            } else {
                ToastUtils.toast("请上传居住证明")
            }
            return
        }
        // The string is reset before the ids are joined, so a repeated submit does not append to
        // the old value. For example, images with ids 5, 7 and 9 give "5:::7:::9".
        model.petOwnerRegisterModel.addressImage = ""
        for ((index, obj) in binding.liuAddressImages.getImgsDatas().withIndex()) {
            // Each item is read as a PutImageDto for its id.
            val dto = obj as PutImageDto
            if (index != 0) {
                model.petOwnerRegisterModel.addressImage += ":::" + dto.id
            } else {
                model.petOwnerRegisterModel.addressImage += dto.id
            }
        }
        // The list is kept on the model so putModelForCache can show the same images again.
        model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        LocalData.setRegisterSubmitModel(model)
        YYRouter.toCertStep3UI(this, petNo = petNo ?: "", isUnit = isUnit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the image layout along with its request code.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    //图片上传接口
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP produces a single-line Base64 string. The suffix is always sent as "jpeg".
        val fileBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = fileBase64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
            public override fun success(t: PutImageDto?) {
                // The response, which may be null, goes back to the layout together with the
                // original request code.
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            public override fun error(code: String, errorMsg: String) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    private fun showAddressLogText() {
        val addressWindow = ChoiceStreetPopWindow(this)
        addressWindow.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        // The community and street fields are overwritten only by non-empty ids, so an earlier
        // selection survives a partial one. The model's districtId, however, takes the callback
        // value as given. After that, the three names are joined for display and a new lookup runs
        // with the activity's current street and district ids.
        addressWindow.setAddressListener { province, city, area, districtId, streetId, communityId ->
            LogUtil.e(
                "area=" + province + " street=" + city + " sq=" + area + " dId=" + districtId
                        + " sid=" + streetId + " sqId=" + communityId
            )
            if (!TextUtils.isEmpty(communityId)) {
                this@YYCertStep2MiddleActivity.communityId = communityId
            }
            if (!TextUtils.isEmpty(streetId)) {
                this@YYCertStep2MiddleActivity.addressId = streetId
            }
            if (districtId.length > 0) {
                this@YYCertStep2MiddleActivity.districtId = districtId
            }
            model.petOwnerRegisterModel.districtId = districtId
            binding.tvShequ.setText(province + city + area)
            getPoliceStationList(this@YYCertStep2MiddleActivity.addressId, this@YYCertStep2MiddleActivity.districtId)
        }
    }

    //查询养犬大队
    private fun getPoliceStationList(streetId: String, districtId: String) {
        // This local model shadows the activity's field, which is why the callbacks reach the
        // field through the qualified this.
        val model = ListPoliceStationForCheckModel()
        model.streetId = streetId
        model.districtId = districtId
        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(model, object : RestCallback<List<ListPoliceStationForCheckDto>>() {
            public override fun success(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                if (streetPoliceListDtos != null && !streetPoliceListDtos.isEmpty()) {
                    binding.tvPoliceName.setText(if ((streetPoliceListDtos[0].name) == null) "" else streetPoliceListDtos[0].name)
                    this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    this@YYCertStep2MiddleActivity.model.petRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr =
                        if ((streetPoliceListDtos[0].name) == null) "" else streetPoliceListDtos[0].name
                    // Copies the activity's communityId as it stands when the response arrives,
                    // together with the street id this request used.
                    this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.communityId = communityId
                    this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.streetId = streetId
                    hasPolice = true
                } else {
                    ToastUtils.toast("附近暂无养犬大队")
                    binding.tvPoliceName.setText("")
                    this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@YYCertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                    this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            }

            public override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.toast(errorMsg)
                binding.tvPoliceName.setText("")
                this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                this@YYCertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                this@YYCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                hasPolice = false
            }
        })
    }
}
