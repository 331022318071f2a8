/*
 * Lists the logged-in user's pets and decides whether to offer adding another. fetchPetList loads
 * the list into the adapter, then fetchPlatformInfo loads the platform limits, and updateTitle
 * compares those limits with the adapter's item count. The calls are chained in that order so the
 * count is taken from the freshly loaded list. The activity registers with EventBus in initView
 * and unregisters in onDestroy. Each of the five subscribed events reruns initData, which
 * refetches the whole list.
 */
package com.velvivio.zcbproject.yyregister.ui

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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityMyPetListBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYMyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 我的犬只
 */
class YYMyPetListActivity : CommBaseActivity() {

    private lateinit var binding: YyActivityMyPetListBinding

    override fun getBindingView(): View {
        binding = YyActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.yy_activity_my_pet_list
    }

    override fun initView() {

        // Registering here requires the matching unregister in onDestroy; without it the bus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }


    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this@YYMyPetListActivity)
        // Starts empty and is filled only by setPetInfoData after a successful fetch.
        mAdapterYY = YYMyPetListAdapter(mutableListOf())
        binding.rvItems.adapter = mAdapterYY
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的犬只")
        // The description is shown only when it is non-empty; otherwise tvContent keeps its layout
        // visibility.
        if (LocalData.appConfig.myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text =
                StringUtils.ToDBC(LocalData.appConfig.myPetDescriptionInfo)
        }
    }

    /**
     * 显示添加犬只按钮和提示
     */
    private fun updateTitle(t: PlatformInfoDto?) {
        val hasOneCert = hasOneCert()
        // Room to add another pet: with petRegisterMax 3 and 2 listed pets this is true; null
        // platform info makes it false.
        val enableAddPet = t != null && t.petRegisterMax > (mAdapterYY?.itemCount ?: 0)
        // The button needs at least one pet with status 3 or higher and room under the maximum;
        // otherwise the right text is cleared with no click handler.
        if (hasOneCert && enableAddPet) {
            binding.titleBar.setRightTextView("添加犬只") {
                ZCBRouter.toSetPetNicenameUI(this@YYMyPetListActivity)
            }
        } else {
            binding.titleBar.setRightTextView("", null)
        }
        // The hint is considered only when the list holds exactly one pet whose status is below 3
        // (a missing item counts as 0); every other list hides it.
        if (mAdapterYY != null && mAdapterYY?.itemCount == 1 &&
            (mAdapterYY?.getItem(0)?.petStatus ?: 0) < 3
        ) {
            binding.tvHint.visibility =
                if (hasOneCert && enableAddPet) View.VISIBLE else View.GONE
        } else {
            binding.tvHint.visibility = View.GONE
        }
    }


    private fun hasOneCert(): Boolean {
        // Returns false when the adapter or its data is null.
        return mAdapterYY?.data?.any { it.petStatus >= 3 } ?: false
    }


    /**
     * Public and nullable, null until initRecyclerView runs, so every reader uses safe calls.
     */
    var mAdapterYY: YYMyPetListAdapter? = null

    override fun initData() {
        fetchPetList()
    }


    private fun setPetInfoData(t: List<PetInformationDto>) {
        // Replaces the whole adapter list rather than appending to it.
        mAdapterYY?.setNewData(t)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each event handler below reloads the full list and platform info instead of patching single
     * rows.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: AddPetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: EditPetInfoSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: DeletePetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }

    private fun initListener() {
    }

    private fun fetchPetList() {
        val m = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(m, object : RestCallback<List<PetInformationDto>>() {
                override fun success(t: List<PetInformationDto>?) {
                    // A null body keeps the previous rows, but platform info is still fetched, so
                    // the title is recomputed.
                    if (t != null) {
                        setPetInfoData(t)
                    }
                    // This is called only after the data is set, so updateTitle counts the rows
                    // from this response.
                    fetchPlatformInfo()
                }

                override fun error(code: String?, errorMsg: String?) {
                    // On error platform info is not fetched, so the title and hint keep their
                    // previous state.
                    ToastUtils.toast(errorMsg)
                }

            })
    }

    private fun fetchPlatformInfo() {
        val m = PlatformInfoModel()
        // Platform info is looked up by the logged-in user's city id, sent as a string.
        m.id = LocalData.loginUser.cityId.toString()
        RestUtil.getZcbPointApi(this)
            .platformInfo(m, object : RestCallback<PlatformInfoDto?>() {
                override fun success(t: PlatformInfoDto?) {
                    updateTitle(t)
                }
            })
    }


}
