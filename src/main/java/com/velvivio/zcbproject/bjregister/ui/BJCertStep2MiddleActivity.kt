/*
 * Drives one step of a registration form. It restores saved address, contact and unit fields from
 * a locally stored submit model, and lets the user pick a district, street and community. It then
 * looks up a police station for that street and district, validates the inputs and routes on to
 * step 3. The picker callback, the station lookup callbacks and the submit handler all write into
 * the same `registerSubmitModel` and the `streetId`, `districtId` and `communityId` fields. The
 * `submitAllowed` flag changes only in the lookup callbacks. The model is written back to
 * `LocalData` only after every submit check passes.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Button
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/bj/cert/step2-middle")
class BJCertStep2MiddleActivity : CommBaseActivity() {

    /**
     * Filled from the "petNo" extra by the ARouter injection in initView, and passed on unchanged
     * to step 3.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    /**
     * When true, the unit name field and the image upload block are shown, and both become
     * required at submit.
     */
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit: Boolean = false

    /**
     * Read once when the activity instance is created. The picker, the station lookup and the
     * submit handler all mutate this same object.
     */
    private val registerSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * The three ids stay empty until restoreForm or the address picker sets them. submitRegister
     * refuses to continue while communityId is empty.
     */
    private var streetId = ""
    private var districtId = ""
    private var communityId = ""
    /**
     * Becomes true only when a station lookup returns at least one result. An error or an empty
     * list turns it back to false.
     */
    private var submitAllowed = false

    override fun getLayoutId() = R.layout.bj_activity_cert_step2_middle_layout

    override fun initData() {
        restoreForm()
    }

    override fun initView() {
        // Must run before the isUnit check below, because injection is what sets petNo and isUnit
        // from the intent.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        (getCachedView(R.id.titbar) as CustomTitleBar).setTitle("认证信息")
        if (isUnit) {
            (getCachedView(R.id.etUnitName) as LableValueLayout).visibility = View.VISIBLE
            (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.etUnitName) as LableValueLayout).visibility = View.GONE
            (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).visibility = View.GONE
        }
        setupListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the image layout, which was given request code 1001 in
        // setupListeners.
        super.onActivityResult(requestCode, resultCode, data)
        (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this screen whenever a commit success event is posted on the default bus.
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Wires the community field to the address picker, the image block to compression and upload
     * callbacks, and the submit button to submitRegister through clickWithTrigger.
     */
    private fun setupListeners() {
        (getCachedView(R.id.tvShequ) as LableValueLayout).setOnClickListener { showAddressPicker() }
        (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            // A loading indicator covers the time the layout spends compressing a picked image.
            override fun startCompress() { showLoading() }
            override fun endCompress() { stopLoading() }
            // A null byte array is dropped without an upload.
            override fun upload(bs: ByteArray?, index: Int) { bs?.let { uploadImage(it, index) } }
        })
        (getCachedView(R.id.btOne) as Button).clickWithTrigger { submitRegister() }
    }

    private fun uploadImage(bs: ByteArray, index: Int) {
        // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
        val imageBase64Str = Base64.encodeToString(bs, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(imageBase64Str)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun error(code: String?, message: String?) { LogUtils.debug(message); ToastUtils.showToast(message); super.error(code, message) }
            // The index passed in ties the response back to the slot whose image started this
            // upload.
            override fun success(result: PutImageDto?) { (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).onUploadSuccess(result, index) }
        })
    }

    /**
     * Refills the form from the saved model, if there is one.
     */
    private fun restoreForm() {
        val savedModel = registerSubmitModel
        if (savedModel != null) {
            // The address ids are restored only if all three are non-empty. For example, a saved
            // street and district with an empty community leave all three fields as "", the
            // community label blank, and no lookup.
            if (savedModel.petOwnerRegisterModel.streetId.length > 0 && savedModel.petOwnerRegisterModel.communityId.length > 0 && savedModel.petOwnerRegisterModel.districtId.length > 0) {
                streetId = savedModel.petOwnerRegisterModel.streetId
                districtId = savedModel.petOwnerRegisterModel.districtId
                communityId = savedModel.petOwnerRegisterModel.communityId
                (getCachedView(R.id.tvShequ) as LableValueLayout).text = savedModel.petOwnerRegisterModel.communityStr
                // The lookup is repeated because submitAllowed is not saved, so it must be
                // recomputed from a fresh result.
                loadPoliceStation(streetId, districtId)
            }
            (getCachedView(R.id.etAddress) as LableValueLayout).text = savedModel.petOwnerRegisterModel.addressDetail ?: ""
            (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).setImgsDatas(savedModel.addressImageMap)
            (getCachedView(R.id.etName) as LableValueLayout).setText(savedModel.petOwnerRegisterModel.emergencyUser)
            (getCachedView(R.id.etMobile) as LableValueLayout).setText(savedModel.petOwnerRegisterModel.emergencyPhone)
            (getCachedView(R.id.etUnitName) as LableValueLayout).setText(savedModel.petOwnerRegisterModel.departmentName)
        }
    }

    private fun showAddressPicker() {
        val addressPickerDialog = ChoiceStreetPopWindow(this)
        // The picker opens at the bottom, anchored to the community field.
        addressPickerDialog.showAtLocation(getCachedView(R.id.tvShequ) as LableValueLayout?, Gravity.BOTTOM, 0, 0)
        addressPickerDialog.setAddressListener { area, street, community, districtId, streetId, communityId ->
            LogUtils.debug("area=$area street=$street sq=$community dId=$districtId sid=$streetId sqId=$communityId")
            // Only district 110116 is supported
            if (districtId != "110116") { ToastUtils.showToast("当前只支持怀柔区办理犬证"); return@setAddressListener }
            // An empty id from the picker keeps the earlier value. For example, a pick returning
            // community "" leaves communityId as before.
            if (!TextUtils.isEmpty(communityId)) { this.communityId = communityId }
            if (!TextUtils.isEmpty(streetId)) { this.streetId = streetId }
            // Past the district check above, districtId here is always "110116", so this test
            // always passes.
            if (districtId.length > 0) { this.districtId = districtId }
            // Only the district is written into the model at pick time. The street and community
            // are written on lookup success or at submit.
            registerSubmitModel.petOwnerRegisterModel.districtId = districtId
            (getCachedView(R.id.tvShequ) as LableValueLayout).text = area + street + community
            // Passes the fields rather than the callback values, so any ids kept by the
            // empty-value checks above are used.
            loadPoliceStation(this.streetId, this.districtId)
        }
    }

    /**
     * Asks the police point API for stations matching the street and district, and records the
     * outcome in both sub-models.
     */
    private fun loadPoliceStation(streetId: String?, districtId: String?) {
        val policeStationForCheckModel = ListPoliceStationForCheckModel()
        policeStationForCheckModel.setStreetId(streetId)
        policeStationForCheckModel.setDistrictId(districtId)
        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(policeStationForCheckModel, object : RestCallback<List<ListPoliceStationForCheckDto>>() {
            // A failed request clears the station name, the id in both sub-models and the label,
            // and blocks submit.
            override fun error(code: String?, message: String?) {
                super.error(code, message)
                ToastUtils.showToast(message)
                (getCachedView(R.id.tvPoliceName) as LableValueLayout).text = ""
                registerSubmitModel.petOwnerRegisterModel.policeStationId = 0
                registerSubmitModel.petRegisterModel.policeStationId = 0
                registerSubmitModel.petOwnerRegisterModel.policeStationStr = ""
                setSubmitAllowed(false)
            }

            override fun success(result: List<ListPoliceStationForCheckDto>?) {
                // A null or empty list is handled the same way as an error.
                if (result == null || result.isEmpty()) {
                    ToastUtils.showToast("附近暂无养犬大队")
                    (getCachedView(R.id.tvPoliceName) as LableValueLayout).text = ""
                    registerSubmitModel.petOwnerRegisterModel.policeStationId = 0
                    registerSubmitModel.petRegisterModel.policeStationId = 0
                    registerSubmitModel.petOwnerRegisterModel.policeStationStr = ""
                    setSubmitAllowed(false)
                    return
                }
                (getCachedView(R.id.tvPoliceName) as LableValueLayout).text = result[0].name ?: ""
                registerSubmitModel.petOwnerRegisterModel.policeStationId = result[0].id
                registerSubmitModel.petRegisterModel.policeStationId = result[0].id
                registerSubmitModel.petOwnerRegisterModel.policeStationStr = result[0].name ?: ""
                // The community and street are saved into the model only together with a found
                // station.
                registerSubmitModel.petOwnerRegisterModel.communityId = getCommunityId()
                // This is the parameter streetId, not the field, and a null value is stored as "".
                registerSubmitModel.petOwnerRegisterModel.streetId = streetId ?: ""
                setSubmitAllowed(true)
            }
        })
    }

    /**
     * Runs its checks in order and stops at the first failure with a toast. Fields written before
     * that failure stay in the in-memory model, but LocalData is updated only at the end.
     */
    private fun submitRegister() {
        if (communityId.isEmpty()) { ToastUtils.showToast("请选择社区"); return }
        registerSubmitModel.petOwnerRegisterModel.addressId = communityId
        registerSubmitModel.petRegisterModel.addressId = communityId
        registerSubmitModel.petOwnerRegisterModel.streetId = streetId
        registerSubmitModel.petOwnerRegisterModel.communityId = communityId
        registerSubmitModel.petOwnerRegisterModel.communityStr = (getCachedView(R.id.tvShequ) as LableValueLayout).text
        // This is checked after the address ids are written, so those writes happen even when
        // submit is refused.
        if (!submitAllowed) { ToastUtils.showToast("所选地区暂时不用提交犬证申请"); return }
        val addressText = (getCachedView(R.id.etAddress) as LableValueLayout).text
        if (addressText == null || addressText.isEmpty()) { ToastUtils.showToast("请填写详细地址"); return }
        registerSubmitModel.petOwnerRegisterModel.addressDetail = (getCachedView(R.id.etAddress) as LableValueLayout).text.toString()
        // A policeStationId of 0 is the value the lookup callbacks use for "no station".
        if (registerSubmitModel.petOwnerRegisterModel.policeStationId == 0) { ToastUtils.showToast("养犬大队不能空"); return }
        val emergencyUser = (getCachedView(R.id.etName) as LableValueLayout).text
        if (emergencyUser == null || emergencyUser.isEmpty()) { ToastUtils.showToast("请填写联系人"); return }
        registerSubmitModel.petOwnerRegisterModel.emergencyUser = (getCachedView(R.id.etName) as LableValueLayout).text.toString()
        val emergencyPhone = (getCachedView(R.id.etMobile) as LableValueLayout).text
        if (emergencyPhone == null || emergencyPhone.isEmpty()) { ToastUtils.showToast("请填写联系电话"); return }
        // Only the length is checked, and it must be 8, 11 or 12 characters. For example, a
        // 10-character entry is rejected, while an 11-character entry of any characters passes.
        if ((getCachedView(R.id.etMobile) as LableValueLayout).text.length != 8 && (getCachedView(R.id.etMobile) as LableValueLayout).text.length != 11 && (getCachedView(R.id.etMobile) as LableValueLayout).text.length != 12) { ToastUtils.showToast("电话格式有误"); return }
        registerSubmitModel.petOwnerRegisterModel.emergencyPhone = (getCachedView(R.id.etMobile) as LableValueLayout).text.toString()
        if (isUnit) {
            val unitNameText = (getCachedView(R.id.etUnitName) as LableValueLayout).text
            if (unitNameText == null || unitNameText.isEmpty()) { ToastUtils.showToast("请填写工作单位"); return }
        }
        // departmentName is written in both modes, though it is required only when isUnit is true.
        registerSubmitModel.petOwnerRegisterModel.departmentName = (getCachedView(R.id.etUnitName) as LableValueLayout).text
        // At least one image is required only in unit mode.
        if (isUnit && (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).getImgsDatas().isEmpty()) { ToastUtils.showToast("请上传营业执照图片"); return }
        // The image ids are joined with ":::". For example, ids a, b and c give "a:::b:::c", and
        // an empty list leaves "".
        registerSubmitModel.petOwnerRegisterModel.addressImage = ""
        (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).getImgsDatas().forEachIndexed { index, imageUrl ->
            if (index != 0) {
                registerSubmitModel.petOwnerRegisterModel.addressImage = registerSubmitModel.petOwnerRegisterModel.addressImage + ":::" + imageUrl.id
            } else {
                registerSubmitModel.petOwnerRegisterModel.addressImage = registerSubmitModel.petOwnerRegisterModel.addressImage + imageUrl.id
            }
        }
        // The image list is kept on the model so restoreForm can refill the upload block later.
        registerSubmitModel.addressImageMap = (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).getImgsDatas()
        LocalData.setRegisterSubmitModel(registerSubmitModel)
        // A null petNo is passed to step 3 as "".
        BJRouter.toCertStep3UI(this, petNo = petNo ?: "", isUnit = isUnit)
    }

    /**
     * Read by the lookup success callback to copy the current community into the model.
     */
    fun getCommunityId() = communityId

    fun setSubmitAllowed(allowed: Boolean) { submitAllowed = allowed }

    /**
     * Maps a view id to a view already found, and is filled by getCachedView.
     */
    val viewCache = mutableMapOf<Int, View>()

    // Looks a view up by id once and caches it
    fun getCachedView(id: Int): View? {
        val view = viewCache[id]
        if (view == null) {
            val v = findViewById<View>(id)
            // A missing view is not cached, so the same id is searched again on the next call.
            if (v == null) return null
            viewCache[id] = v
            return v
        }
        return view
    }
}
