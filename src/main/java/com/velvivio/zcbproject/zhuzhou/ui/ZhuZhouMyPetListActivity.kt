/*
 * Lists the pets returned by the petList call and decides whether the title bar offers an add-pet
 * action and a hint. initData fetches the list and hands it to the adapter, and only then fetches
 * platform info for the user's city; that callback runs updateTitle, so the item count it checks
 * is the freshly loaded one. The activity registers on EventBus in initView and unregisters in
 * onDestroy. Any of five pet-change events re-runs the whole fetch chain.
 */
package com.velvivio.zcbproject.zhuzhou.ui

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
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityMyPetListBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouMyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ZhuZhouMyPetListActivity : CommBaseActivity() {

    private lateinit var binding: ZhuzhouActivityMyPetListBinding
    /**
     * The adapter starts with an empty list in initRecyclerView. Its data is later replaced
     * through setNewData, and hasOneCert and updateTitle read it.
     */
    var mAdapterSTA: ZhuZhouMyPetListAdapter? = null

    override fun getBindingView(): View {
        binding = ZhuzhouActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.zhuzhou.R.layout.zhuzhou_activity_my_pet_list
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        mAdapterSTA = ZhuZhouMyPetListAdapter(ArrayList())
        binding.rvItems.adapter = mAdapterSTA
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的犬只")
        // The description banner appears only for non-empty configured text, which is passed
        // through ToDBC before display. Otherwise the banner keeps its layout visibility.
        if (LocalData.getAppConfig().myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text =
                StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo)
        }
    }

    /**
     * The add action needs both conditions: at least one pet with petStatus 3 or higher, and fewer
     * items than petRegisterMax. For example, with one listed pet, a max of 2 allows adding and a
     * max of 1 does not. A null dto clears the action.
     */
    private fun updateTitle(dto: PlatformInfoDto?) {
        var canAdd = false
        val hasOneCart = hasOneCert()
        if (dto != null && dto.petRegisterMax > (mAdapterSTA?.itemCount ?: 0)) {
            canAdd = true
        }
        if (hasOneCart && canAdd) {
            binding.titleBar.setRightTextView("添加犬只") { v ->
                ZCBRouter.toSetPetNicenameUI(this)
            }
        } else {
            binding.titleBar.setRightTextView("", null)
        }

        // The hint can show only when exactly one pet is listed; every other count hides it.
        if (mAdapterSTA != null && mAdapterSTA!!.itemCount == 1) {
            val petInformation = mAdapterSTA!!.getItem(0)
            // A missing petStatus counts as 0, which falls into the below-3 branch.
            val code = if (petInformation?.petStatus != null) petInformation.petStatus else 0
            if (code < 3) {
                if (hasOneCart && canAdd) {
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
     * Returns true as soon as any listed pet has petStatus 3 or more. A null adapter, null data or
     * an empty list gives false.
     */
    private fun hasOneCert(): Boolean {
        if (mAdapterSTA != null && mAdapterSTA!!.getData() != null) {
            for (petInformation in mAdapterSTA!!.data) {
                if (petInformation.petStatus >= 3) {
                    return true
                }
            }
        }
        return false
    }

    private fun initListener() {
    }

    override fun initData() {
        fetchPetList()
    }

    private fun setPetInfoData(list: List<PetInformationDto>) {
        mAdapterSTA?.setNewData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each handler reloads on the main thread, where the adapter and views may be touched. The
     * overloads differ only by event type.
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
        RestUtil.getPolicePointApi(this)
            .petList(model, object : RestCallback<List<PetInformationDto>>() {
                override fun success(r: List<PetInformationDto>?) {
                    // A null response keeps the rows already shown.
                    if (r != null) {
                        setPetInfoData(r)
                    }
                    // Platform info is requested after every successful list response, even a null
                    // one, so updateTitle always compares against the current item count.
                    fetchPlatformInfo()
                }

                // On failure only a toast appears and fetchPlatformInfo is skipped, so the title
                // bar and hint keep their previous state.
                override fun error(code: String?, msg: String?) {
                    ToastUtils.toast(msg)
                }
            })
    }

    private fun fetchPlatformInfo() {
        val model = PlatformInfoModel()
        // The platform is identified by the logged-in user's cityId, sent as a string.
        model.id = LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this).platformInfo(
            model,
            object : RestCallback<PlatformInfoDto>() {
                override fun success(platformInfoDto: PlatformInfoDto?) {
                    // updateTitle also accepts a null body and then clears the add action.
                    updateTitle(platformInfoDto)
                }
            }
        )
    }
}
