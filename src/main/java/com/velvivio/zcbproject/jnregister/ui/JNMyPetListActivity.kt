/*
 * Shows the signed-in user's pets in a RecyclerView and decides whether the title bar offers an
 * add-pet action and whether the hint is shown. Loading always runs in two chained requests: the
 * pet list fills the adapter, then the city's platform info is fetched and updateTitle compares
 * its petRegisterMax with the adapter's item count. initView registers with EventBus, and any of
 * the five add, edit, commit, delete or modify events reruns this chain on the main thread.
 * onDestroy unregisters.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityMyPetListBinding
import com.velvivio.zcbproject.jnregister.ui.adapter.MyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNMyPetListActivity : CommBaseActivity() {

    /**
     * Stays null until initRecyclerView runs; its item count is the number of pets that is checked
     * against the platform's registration limit.
     */
    var mAdapter: MyPetListAdapter? = null

    private lateinit var binding: JnActivityMyPetListBinding

    override fun getBindingView(): View {
        binding = JnActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_my_pet_list
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        val list = arrayListOf<PetInformationDto>()
        mAdapter = MyPetListAdapter(list)
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的宠物")

        // The description text view is made visible only when the configured text is non-empty,
        // and the text is passed through StringUtils.ToDBC before display.
        if (LocalData.getAppConfig().myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.setText(
                    StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo))
        }
    }

    private fun updateTitle(t: PlatformInfoDto?) {
        // A null t leaves addPet false, so the add action is cleared even if a pet with status 3
        // or above exists.
        val hasOneCert = hasOneCert()
        var addPet = false
        if (t != null) {
            // With petRegisterMax 3, two listed pets allow adding, but three do not; a missing
            // adapter counts as zero pets.
            if (t.petRegisterMax > (mAdapter?.itemCount ?: 0)) {
                addPet = true
            }
        }
        if (hasOneCert && addPet) {
            binding.titleBar.setRightTextView("添加宠物") {
                ZCBRouter.toSetPetNicenameUI(this@JNMyPetListActivity)
            }
        } else {
            binding.titleBar.setRightTextView("", null)
        }

        // A single pet that is not yet certified shows the hint only when more pets may be added
        if (mAdapter?.itemCount == 1) {
            // The item's petStatus falls back to 0 when the item or its status is null, so that
            // pet is treated as below 3.
            val it = mAdapter?.getItem(0)
            val petStatus = it?.petStatus ?: 0
            if (petStatus < 3) {
                if (hasOneCert && addPet) {
                    binding.tvHint.visibility = View.VISIBLE
                } else {
                    binding.tvHint.visibility = View.GONE
                }
                // Returning here skips the final GONE, so the visibility chosen just above is
                // kept.
                return
            }
        }

        // Reached with zero pets, with two or more pets, or with one pet whose status is 3 or
        // above.
        binding.tvHint.visibility = View.GONE
    }

    /**
     * Returns true as soon as any listed pet has petStatus 3 or above; returns false for a null
     * adapter, null data or an empty list.
     */
    private fun hasOneCert(): Boolean {
        if (mAdapter != null) {
            val data = mAdapter!!.data
            if (data != null) {
                data.forEach {
                    if (it.petStatus >= 3) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Each event handler below calls this too, so every event refetches both the list and the
     * platform info.
     */
    override fun initData() {
        fetchPetList()
    }

    private fun setPetInfoData(t: List<PetInformationDto>) {
        mAdapter?.setNewData(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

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

    /**
     * Platform info is fetched only after the list request succeeds, so updateTitle always sees
     * the new item count. If the list is null, the old adapter data is kept, but the title is
     * still refreshed. An error only shows a toast and leaves the title as it was.
     */
    private fun fetchPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this@JNMyPetListActivity)
                .petList(
                        model,
                        object :
                                RestCallback<List<PetInformationDto>>() {
                            override fun success(t: List<PetInformationDto>?) {
                                t?.let {
                                    setPetInfoData(t)
                                }
                                fetchPlatformInfo()
                            }

                            override fun error(code: String?, errorMsg: String?) {
                                ToastUtils.toast(errorMsg)
                            }
                        })
    }

    private fun fetchPlatformInfo() {
        val model = PlatformInfoModel()
        // The platform is looked up by the logged-in user's city id, sent as a string.
        model.id = LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this@JNMyPetListActivity)
                .platformInfo(
                        model, object : RestCallback<PlatformInfoDto>() {
                    // Only success is overridden here, so the title and hint change only when this
                    // request succeeds.
                    override fun success(t: PlatformInfoDto?) {
                        updateTitle(t)
                    }
                })
    }

    private fun initListener() {
    }
}
