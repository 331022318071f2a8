/*
 * Lists the user's pets and decides whether the "添加宠物" title action and the hint appear. initData
 * calls fetchPetList, which replaces the adapter data on success and then calls fetchPlatformInfo.
 * That call loads the platform limits for the login user's city, and updateTitle compares them
 * with the adapter count. updateTitle reads the adapter, so it only runs after the list has been
 * set. The activity registers with EventBus in initView and unregisters in onDestroy. In between,
 * five success events each re-run initData to refresh both the list and the title.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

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
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityMyPetListBinding
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.MyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RiZhaoMyPetListActivity :CommBaseActivity() {

    private lateinit var binding: RizhaoActivityMyPetListBinding
    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_my_pet_list
    }
    var mAdapter: MyPetListAdapter?=null

    override fun getBindingView(): View? {
        binding = RizhaoActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        val data = ArrayList<PetInformationDto>()
        mAdapter = MyPetListAdapter(data)
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的宠物")
        // The description banner is shown only when the configured text is non-empty; the text
        // passes through StringUtils.ToDBC before it is displayed.
        if (LocalData.getAppConfig().myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo)
        }
    }

    /**
     * Adding needs platform info and a petRegisterMax strictly above the current count. With a max
     * of 3, two pets gives canAdd true and three pets gives false. Null info gives false and
     * clears the right action.
     */
    private fun updateTitle(t: PlatformInfoDto?) {
        val hasCert = hasOneCert()

        val canAdd = if (t != null) {
            t.petRegisterMax > (mAdapter?.itemCount ?: 0)
        } else {
            false
        }

        if (hasCert && canAdd) {
            binding.titleBar.setRightTextView("添加宠物") {
                ZCBRouter.toSetPetNicenameUI(this)
            }
        } else {
            binding.titleBar.setRightTextView("", null)
        }

        // The hint is considered only when there is exactly one pet whose petStatus is below 3,
        // with a null item counted as 0. It is shown only if the add action is also shown; every
        // other case hides it.
        if (mAdapter?.itemCount == 1) {
            val item = mAdapter?.getItem(0)
            if ((item?.petStatus ?: 0) < 3) {
                if (hasCert && canAdd) {
                    binding.tvHint.visibility = View.VISIBLE
                } else {
                    binding.tvHint.visibility = View.GONE
                }
                return
            }
        }


        binding.tvHint.visibility = View.GONE
    }

    /**
     * Returns true when any listed pet has a petStatus of 3 or more; returns false for an empty
     * list or a missing adapter.
     */
    private fun hasOneCert(): Boolean {
        return mAdapter?.getData()?.any { it.petStatus >= 3 } ?: false
    }

    private fun initListener() {
    }

    override fun initData() {

        fetchPetList()
    }


    private fun setPetInfoData(t: MutableList<PetInformationDto>) {
        mAdapter?.setNewData(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each of these subscribers reloads the list and the title after a pet or info change posted
     * on the bus.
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
    fun onDataSynEvent(event:ModifyPetInfoSuccessEvent) {
        initData()
    }

    private fun fetchPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object :
            RestCallback<MutableList<PetInformationDto>>() {
            // A null list keeps the previous data, but the platform info is still fetched, so the
            // title is recalculated.
            override fun success(t: MutableList<PetInformationDto>?) {
                if (t != null) {
                    setPetInfoData(t)
                }
                fetchPlatformInfo()

            }

            // On a failed list fetch, the error message is toasted and fetchPlatformInfo is never
            // called, so the title keeps its last state.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun fetchPlatformInfo() {
        val model = PlatformInfoModel()
        // The platform is identified by the logged-in user's cityId, converted to a string.
        model.id = "${LocalData.getLoginUser().cityId}"
        RestUtil.getZcbPointApi(this).platformInfo(model, object : RestCallback<PlatformInfoDto>() {
            // Only success is handled, so a failed platform request leaves the title and hint as
            // they were.
            override fun success(t: PlatformInfoDto?) {
                updateTitle(t)
            }
        })
    }
}
