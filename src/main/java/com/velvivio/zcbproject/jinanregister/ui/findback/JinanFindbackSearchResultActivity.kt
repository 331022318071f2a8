/*
 * Lists the find-back candidates passed in through the intent and lets the user pick one. Fields
 * are injected from intent extras at the start of initView, and only then is the list adapter
 * filled from data. Confirming a pick requests the owner's registration detail, copies the picked
 * record into the shared LocalData.retrieveAddModel, and routes to either the pet step or the
 * agreement step. Disowning the results closes the screen, and a commit-success event posted later
 * in the flow closes it too.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackResultBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.FindbackResultListAdapter
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.ArrayList

/**
 * @desction：查找结果
 */
class JinanFindbackSearchResultActivity : CommBaseActivity() {
    private lateinit var binding: JinanActivityFindbackResultBinding
    /**
     * Holds the adapter's selection as it was on submit; the request callback reads this field, so
     * the record it uses is the one chosen when the request was sent.
     */
    private var selectedItem: RetrieveCheck2DTO? = null
    var mConfirmDialog: HintTitleDialog? = null
    var mAdapter: FindbackResultListAdapter? = null

    /**
     * Candidate list from the key_data extra; it stays null when that extra is absent, and the
     * list then shows nothing.
     */
    @JvmField
    var data: ArrayList<RetrieveCheck2DTO>? = null

    /**
     * Unit flag from KEY_IS_UNIT, passed unchanged to whichever next screen is opened.
     */
    @JvmField
    var isUnit = false

    /**
     * Read from the id extra and stored on the owner model when a candidate is confirmed.
     */
    @JvmField
    var businessLicenseNo: String? = null

    override fun getBindingView(): View {
        binding = JinanActivityFindbackResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_findback_result
    }

    override fun initView() {
        // Must run first: data, isUnit and businessLicenseNo are only filled here, and the adapter
        // setup below reads data.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy; without it onDataSynEvent would never close this
        // screen.
        EventBus.getDefault().register(this)
        binding.titleBar.setTitle("查找结果")

        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter = FindbackResultListAdapter().apply {
            binding.rvContent.adapter = this
            this@JinanFindbackSearchResultActivity.data?.let {
                addData(it)
            }
        }


        binding.btNext.clickWithTrigger {
            submit()
        }

        binding.tvNotMy.click {
            showConfirm()
        }

    }

    private fun submit() {
        selectedItem = mAdapter?.getSelectedItem()
        // With no selection, no request is sent and the user stays on the list.
        if (selectedItem == null) {
            ToastUtils.showToast("请先选择宠物")
            return
        }

        getPowerRegisterData()
    }

    private fun showConfirm() {
        // The dialog is built once and reused on later taps.
        if (mConfirmDialog == null) {
            mConfirmDialog = HintTitleDialog(this)
            mConfirmDialog?.setTitle("是否确定该犬证不在您名下？")
            mConfirmDialog?.setYesOnclickListener("确定") { finish() }
            mConfirmDialog?.setNoOnclickListener("取消") { mConfirmDialog?.dismiss() }
        }

        mConfirmDialog?.show()
        // Button colors are applied again after every show.
        mConfirmDialog?.leftTextColor = ContextCompat.getColor(this, R.color.text_fd5167)
        mConfirmDialog?.rightTextColor = ContextCompat.getColor(this, R.color.my_color_333333)

    }

    private fun getPowerRegisterData() {
        // The response only decides the route; every value copied comes from the selected
        // candidate. A failed request shows its message as a toast and leaves this screen open.
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun success(t: PetRegisterDetailDto?) {
                    selectedItem?.let {
                        LocalData.retrieveAddModel.dogId = it.dogId
                        LocalData.retrieveAddModel.petOwnerRegisterModel.cardType = it.cardType
                        LocalData.retrieveAddModel.petOwnerRegisterModel.cardNo = it.cardNo
                        LocalData.retrieveAddModel.retrieveCheckDTO = it
                        LocalData.retrieveAddModel.petSaveModel.photoFrontFull = it.photoFront
                        LocalData.retrieveAddModel.petSaveModel.photoFront = it.photoFront
                        LocalData.retrieveAddModel.petOwnerRegisterModel.realname = it.realname
                        LocalData.retrieveAddModel.petOwnerRegisterModel.businessLicenseNo = businessLicenseNo
                        // Status 3 opens the pet step with mode 1; any other status, or a null
                        // body, goes through the agreement step first.
                        if (t != null && t.registerStatus == 3) {
                            JinanRouter.toFindbackPetActivity(
                                this@JinanFindbackSearchResultActivity, 1, it.dogId, isUnit
                            )
                        } else {
                            JinanRouter.toFindbackAcceptActivity(this@JinanFindbackSearchResultActivity, it.dogId, isUnit)
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mConfirmDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
