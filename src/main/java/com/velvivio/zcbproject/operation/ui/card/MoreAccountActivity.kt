/*
 * Lists the guardian accounts tied to one pet card and lets the user invite another guardian by
 * phone number. pet_card and petNo, injected from the intent extras in initView, identify the card
 * in both the list request in initData and the invite request in sendAddPhoneMsg. mData is the
 * adapter's own list, and the adapter's removal callback triggers a full reload. A single dialog
 * is created on first use and reused for each invite.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.GuardianPersonListBean
import com.velvivio.lbpet.base.model.InviteGuardianModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.AddCardAccountDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityCardMoreAccountLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.MoreAccountAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class MoreAccountActivity : CommBaseActivity() {
    lateinit var adapter: MoreAccountAdapter

    @JvmField
    var pet_card: String = ""

    @JvmField
    var petNo: String = ""

    private lateinit var binding: OperationActivityCardMoreAccountLayoutBinding


    override fun getBindingView(): View {
        binding = OperationActivityCardMoreAccountLayoutBinding.inflate(layoutInflater)
        return binding.root;
    }

    override fun getLayoutId(): Int = R.layout.operation_activity_card_more_account_layout

    /**
     * 初始化视图
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.customTitleBar.setBack {
            finish()
        }
        binding.customTitleBar.setTitle("多账号监护")
        binding.customTitleBar.setTitleBold()
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        binding.llAddAccount.clickWithTrigger { showDialog() }
    }

    /**
     * 加载适配器
     */
    var mData: MutableList<GuardianPersonListBean> = mutableListOf()
    private fun initRecycleView() {
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        adapter = MoreAccountAdapter(mData)
        binding.recycleView.adapter = adapter
        // After the adapter reports a removal, the list is fetched again from the server rather
        // than edited locally.
        adapter.setRemoveDataLisener(object : MoreAccountAdapter.RemoveDataLisener {
            override fun removeData() {
                initData()
            }
        })
    }

    /**
     * 添加监护账号对话框
     */
    var addCardDialog: AddCardAccountDialog ?= null
    /**
     * Creates the dialog once and reuses it; each call sets the confirm listener again, replacing
     * the previous one.
     */
    fun showDialog() {
        if (addCardDialog == null) {
            addCardDialog = AddCardAccountDialog(this)
        }
        addCardDialog!!.show()
        addCardDialog!!.setYesOnclickListener {
            // The phone number is read when confirm is tapped, not when the dialog opens.
            sendAddPhoneMsg(addCardDialog!!.getEditPhone())
        }
    }

    /**
     * 发送监护人邀请
     */
    fun sendAddPhoneMsg(phone: String) {
        showLoading()
        val model = InviteGuardianModel()
        model.setCardNo(pet_card)
        model.setPetNo(petNo)
        model.setPhoneNumber(phone)
        showLoading()
        RestUtil.getZcbPointApi(this).inviteGuardianMsgV3(model,object :RestCallback<String?>(){
            // On failure the server message is shown and the dialog closes without clearing the
            // typed number.
            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                ToastUtils.showToast(errorMsg)
                addCardDialog?.dismiss()
                stopLoading()
            }

            override fun success(response: String?) {
                stopLoading()
                ToastUtils.showToast("发送成功")
                // Clears the typed number before dismissing, since the same dialog instance is
                // shown again later.
                addCardDialog?.clearEditPhone()
                stopLoading()
                addCardDialog?.dismiss()
            }
        })
    }

    /**
     * 加载数据
     */
    override fun initData() {
        val model = InviteGuardianModel()
        model.setCardNo(pet_card)
        model.setPetNo(petNo)
        RestUtil.getZcbPointApi(this).getGuardianListV3(model,object :RestCallback<List<GuardianPersonListBean>?>(){
            override fun error(code: String?, errorMsg: String?) {
                // No UI change here: mData and the guide image keep their previous state.
                super.error(code, errorMsg)
            }

            override fun success(it: List<GuardianPersonListBean>?) {
                mData.clear()
                // A null or empty response leaves mData empty and shows the guide image; the
                // adapter is notified in both cases.
                if (it != null && it.isNotEmpty()) {
                    mData.addAll(it)
                    binding.ivGuide.visibility = View.GONE
                } else {
                    binding.ivGuide.visibility = View.VISIBLE
                }
                adapter.notifyDataSetChanged()
            }
        })

    }
}
