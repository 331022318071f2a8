/*
 * Runs the first certification step for a pet with immunity data: the user either picks an
 * electronic immunity record loaded from the server or types a certificate number that the server
 * must confirm. Either path copies the record's pet details into the register-submit model held in
 * LocalData, saves it, then asks the server for the owner's registration detail to choose between
 * the accept screen and step 3. The petNo and isUnit extras arrive through ARouter injection and
 * are passed on to the next screen; isUnit also picks the copy text type. A global layout listener
 * follows the immune input's focus, and an InfoCommitSuccessEvent on the EventBus closes the
 * screen.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ImmuneInfoViewHolder
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep1WithImmuneLayoutBinding
import com.velvivio.zcbproject.standardregister.databinding.StaLayoutBottomTwoButtonBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertStep1WithImmuneActivity : STACertStepBaseActivity() {

    private lateinit var binding: StaActivityCertStep1WithImmuneLayoutBinding

    /**
     * Filled by inject in initView from the "petNo" extra; only forwarded to the next screen,
     * never read otherwise here.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Filled from "KEY_IS_UNIT"; fecthCopyrightInfo reads it, so injection must have run before
     * initData.
     */
    @JvmField
    var isUnit = false

    private var mImmuneInfoViewHolder: ImmuneInfoViewHolder? = null
    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_step1_with_immune_layout
    }
    override fun onNextClick() {
        submit()
    }
    override fun getCurrentPoint(): Int {
        return 0
    }
    override fun initView() {
        super.initView()
        binding = StaActivityCertStep1WithImmuneLayoutBinding.inflate(layoutInflater)
        val layout1: FrameLayout = findViewById(R.id.flContent)
        // The inflated root is detached from any parent before being added, since addView rejects
        // a view that already has one.
        binding.root.parent?.let {
            (it as ViewGroup).removeView(binding.root)
        }
        layout1.addView(binding.root)
        ARouter.getInstance().inject(this)
        // Registration lets onDataSynEvent fire; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        setTitle("养犬资格认证")

        initBottomLayout()
        mImmuneInfoViewHolder = ImmuneInfoViewHolder(this, binding.ivHelp)

        //检测输入框聚焦事件
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val height = if (binding.immuneSelectLayout.getEditText()?.hasFocus() == true) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                AdjustUtil.keyBoardShowAdjust(
                    this,
                    getllContainer(),
                    binding.immuneSelectLayout.getEditText(),
                    scrollHeight
                )
            } else {
                // Non-zero only when the previous pass stored a height, so the title bar goes
                // transparent on the first unfocused pass after scrolling.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.transparent)
                    )
                }
                AdjustUtil.keyBoardShowAdjust(
                    this,
                    getllContainer(),
                    binding.immuneSelectLayout.getEditText(),
                    1000 * 10
                )
                0
            }
            scrollHeight = height
        }
    }

    private fun initBottomLayout() {
        // The base next button is hidden and replaced by the two-button layout attached to
        // bottomLayout.
        nextButton.visibility = View.GONE

        val binding = StaLayoutBottomTwoButtonBinding.inflate(
            layoutInflater, bottomLayout, true
        )

        // Leaves this step for the electronic immunity flow and closes this screen.
        binding.tvChange.clickWithTrigger {
            StandardRouter.toElectronicImmuneStep1Activity(context)
            finish()
        }

        binding.tvNext.clickWithTrigger {
            onNextClick()
        }
    }

    private var scrollHeight = 0
    override fun initData() {
        fecthCopyrightInfo()
        fetchImmuneData()
    }

    /**
     * Read once when the activity is built; saveQuarantineNoAndNext mutates it and writes it back
     * to LocalData. Locals named model in other methods shadow it.
     */
    private val model = LocalData.registerSubmitModel
    private fun fetchImmuneData() {
        // One request for page 1 with up to 500 records; a null response leaves the list as it was
        // and there is no error handler.
        val model = PagingModel<PetQuarantineConditionModel, Unit>().apply {
            pageNo = 1
            pageSize = 500
            condition = PetQuarantineConditionModel(ownerId = 1)
        }
        RestUtil.getPolicePointApi(context)
            .electronicImmunePageing(model, object : RestCallback<PageDto<ElectronicImmuneDTO>?>() {
                override fun success(t: PageDto<ElectronicImmuneDTO>?) {
                    t?.apply {
                        binding.immuneSelectLayout.setData(this.content)
                    }
                }
            })
    }

    private fun fecthCopyrightInfo() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // Copy type 5 for a unit, 0 otherwise, for the login user's city.
        if (isUnit) {
            model.type = 5
        } else {
            model.type = 0
        }
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    t?.let {
                        binding.tvContent.text = Html.fromHtml(t.content)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun submit() {
        // Typed numbers are checked by the server first; a record chosen from the loaded list is
        // used directly.
        if (binding.immuneSelectLayout.isInput()) {
            val quarantineNo: String = binding.immuneSelectLayout.getInputNo()
            if (TextUtils.isEmpty(quarantineNo)) {
                ToastUtils.showToast("请输入免疫证号")
                return
            }
            // Paired with stopLoading in both the success and error callbacks.
            showLoading()
            val model = PetQuarantineConditionModel(quarantineNo = quarantineNo, ownerId = 1)
            RestUtil.getPolicePointApi(context)
                .electronicImmuneByQuarantineNo(model, object : RestCallback<ElectronicImmuneDTO?>() {
                    override fun success(t: ElectronicImmuneDTO?) {
                        stopLoading()
                        // Only a record with a non-empty quarantineNo and status 1 moves on. Any
                        // other response shows a message.
                        if (t != null && !TextUtils.isEmpty(t.quarantineNo)
                            && t.status == 1
                        ) {
                            // Passes the number the user typed, not t.quarantineNo from the
                            // response.
                            saveQuarantineNoAndNext(quarantineNo, t)
                        } else {
                            ToastUtils.showToast("免疫证号无效")
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        stopLoading()
                        // An error with an empty message shows nothing.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                })
        } else {
            val selectedNo = binding.immuneSelectLayout.getSelectedNo()
            val selectedItem = binding.immuneSelectLayout.getSelectedItem()
            // Both the number and the record are required, since the record supplies the pet
            // fields.
            if (TextUtils.isEmpty(selectedNo) || selectedItem == null) {
                ToastUtils.showToast("请选择免疫证号")
                return
            }

            saveQuarantineNoAndNext(selectedNo, selectedItem)

        }

    }

    /**
     * Overwrites the pet fields of petSaveModel with those of the chosen record before saving.
     */
    private fun saveQuarantineNoAndNext(quarantineNo: String, item: ElectronicImmuneDTO) {
        model.petSaveModel.quarantineNo = quarantineNo
        model.petSaveModel.nickname = item.nickname
        model.petSaveModel.breed = item.breed
        model.petSaveModel.breedOther = item.breedOther
        model.petSaveModel.color = item.color
        model.petSaveModel.colorOther = item.colorOther
        model.petSaveModel.sex = item.sex
        // A null birthday counts as 0, so null or 0 leaves selectAgeBean unchanged; only a
        // positive value is converted.
        if ((item.birthday ?: 0L) > 0) {
            model.petSaveModel.selectAgeBean  = AgeUtil.getNewAgeStr(item.birthday!!)
        }

        model.petSaveModel.photoFrontFull = item.photoFront ?: ""

        // Stored before the registration lookup, so the model is saved whichever screen follows.
        LocalData.setRegisterSubmitModel(model)

        getPowerRegisterData()
    }

    /**
     * Loading is shown and hidden by the callback's start and stop. A null body or any error goes
     * to the accept screen; registerStatus 3 or login cityId 430400 goes to step 3 with 1. For
     * example, status 2 in city 430100 goes to the accept screen.
     */
    private fun getPowerRegisterData() {
        val act = this@STACertStep1WithImmuneActivity
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),
            object : RestCallback<PetRegisterDetailDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: PetRegisterDetailDto?) {
                    if (t == null) {
                        StandardRouter.toCertStep1AcceptUI(act, petNo ?: "", isUnit)
                        return
                    }

                    if (t.registerStatus == 3 || LocalData.getLoginUser().cityId == 430400) {
                        StandardRouter.toCertStep3UI(act, 1, petNo ?: "", isUnit)
                    } else {
                        StandardRouter.toCertStep1AcceptUI(act, petNo ?: "", isUnit)
                    }
                }

                override fun error(code: String, errorMsg: String?) {
                    StandardRouter.toCertStep1AcceptUI(act, petNo ?: "", isUnit)
                }
            })
    }

    /**
     * Unregisters before super.onDestroy, matching the register call in initView.
     */
    override fun onDestroy() {
        mImmuneInfoViewHolder?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any InfoCommitSuccessEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

}
