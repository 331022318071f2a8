/*
 * Lists the logged-in user's pets and decides whether an "add pet" title action and a hint are
 * offered. initView registers with EventBus, and onDestroy unregisters. initData loads the pet
 * list into the adapter, and only after that succeeds does it request platform info for the user's
 * city. updateTitle then compares that info with the adapter's current items. Each of the five
 * subscribed events reruns the whole chain.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PlatformInfoDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PlatformInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityMyPetListBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.MyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JinanMyPetListActivity : CommBaseActivity() {
    private lateinit var binding: JinanActivityMyPetListBinding
    var mAdapter: MyPetListAdapter? = null

    override fun getBindingView(): View {
        binding = JinanActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_my_pet_list
    }

    override fun initView() {
        // This registration is paired with the unregister in onDestroy, so the subscribers below
        // only run while the activity exists.
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        mAdapter = MyPetListAdapter(ArrayList())
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        // 标题
        binding.titleBar.setTitle("我的宠物")

        // 描述内容
        if (LocalData.getAppConfig().myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo)
        }
    }

    private fun updateTitle(t: PlatformInfoDto?) {
        // 添加宠物
        val notFullCert = t?.let { it.petRegisterMax > (mAdapter?.itemCount ?: 0) } ?: false
        // Without both conditions, the right text is set to empty and its click action to null.
        if (hasOneCert() && notFullCert) {
            binding.titleBar.setRightTextView("添加宠物") {
                ZCBRouter.toSetPetNicenameUI(this)
            }
        } else {
            binding.titleBar.setRightTextView("", null)
        }

        // 提示
        if (mAdapter != null && mAdapter?.itemCount == 1) {
            // Elvis binds tighter than "<", so a missing item or status counts as 0 and therefore
            // as below 3.
            if (mAdapter?.getItem(0)?.petStatus?:0 < 3) {
                if (hasOneCert() && notFullCert) {
                    binding.tvHint.visibility = View.VISIBLE
                } else {
                    binding.tvHint.visibility = View.GONE
                }
            } else {
                binding.tvHint.visibility = View.GONE
            }
        } else {
            binding.tvHint.visibility = View.GONE
        }
    }

    /**
     * Scans the adapter's current data. The return inside the inline forEach leaves hasOneCert
     * itself at the first item with petStatus of 3 or more. An empty or absent list gives false.
     */
    private fun hasOneCert(): Boolean {
        if (mAdapter != null && mAdapter?.data != null) {
            mAdapter?.data?.forEach { item ->
                if (item.petStatus >= 3) {
                    return true
                }
            }
        }
        return false
    }

    override fun initData() {
        fetchPetList()
    }

    /**
     * The adapter's list is replaced, not appended to. Because the caller skips a null body, a
     * null response keeps the previous list.
     */
    private fun setPetInfoData(t: List<PetInformationDto>) {
        mAdapter?.setNewData(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * All five handlers reload everything instead of patching single items. MainThread delivery
     * lets the network calls and adapter updates start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }

    private fun fetchPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>?>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null) {
                    setPetInfoData(t)
                }
                // This request runs only after the list is set, because updateTitle reads
                // mAdapter's item count. Running it in parallel could measure the old list.
                fetchPlatformInfo()
            }

            // On failure the user only sees a toast. Platform info isn't requested, so the title
            // action and hint keep their previous state.
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun fetchPlatformInfo() {
        val model = PlatformInfoModel()
        // The platform is chosen by the logged-in user's cityId, sent as a string.
        model.id = LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this).platformInfo(model, object : RestCallback<PlatformInfoDto?>() {
            override fun success(t: PlatformInfoDto?) {
                // Only success is handled here, so if the request doesn't succeed, updateTitle is
                // not called.
                updateTitle(t)
            }
        })
    }

    private fun initListener() {

    }

}
