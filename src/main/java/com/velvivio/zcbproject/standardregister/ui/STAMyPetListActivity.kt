/*
 * Lists the owner's dogs and decides whether the title bar offers to add another. initView
 * registers with EventBus and attaches an adapter over an empty list. initData, and each
 * subscribed success event, calls fetchPetList. When it succeeds, it applies the list and then
 * calls fetchPlatformInfo, whose result drives updateTitle. updateTitle reads the adapter's
 * current items, so the platform call is chained after the list is applied. Registration in
 * initView is matched by unregistration in onDestroy.
 */
package com.velvivio.zcbproject.standardregister.ui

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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityMyPetListBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAMyPetListAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

class STAMyPetListActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityMyPetListBinding
    /**
     * Null only until initRecyclerView runs. hasOneCert treats a null adapter as having no
     * certified dog.
     */
    var mAdapterSTA: STAMyPetListAdapter? = null
    override fun getBindingView(): View {
        binding = StaActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_my_pet_list
    }
    override fun initView() {
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        val board = ArrayList<PetInformationDto>()
        mAdapterSTA = STAMyPetListAdapter(board)
        binding.rvItems.adapter = mAdapterSTA
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的犬只")
        // The description is shown only when it is not empty. Otherwise the view keeps the
        // visibility set in its layout.
        if (LocalData.appConfig.myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text=StringUtils.ToDBC(LocalData.appConfig.myPetDescriptionInfo)
        }

    }

    /**
     * 更新标题：有犬只办理过犬证且还能增加新犬只时显示右上角添加按钮，反之隐藏
     * 列表只有一只未办理犬证的犬只且满足上述条件时显示提示文字
     * 否则隐藏提示文字
     * @param info 平台信息
     * */
    private fun updateTitle(info: PlatformInfoDto?) {
        //是否有犬只办理过犬证
        val hasOneCert = hasOneCert()
        //新增犬只按钮是否能显示
        val updateNewPet = info != null && info.petRegisterMax > (mAdapterSTA?.itemCount ?: 0)
        //新增犬只
        if (hasOneCert && updateNewPet) {
            // Example: with petRegisterMax 3, two dogs listed and at least one of them at status 3
            // or above, the add button is shown. With three dogs listed, or a null platform
            // response, the right text is cleared instead.
            binding.titleBar.setRightTextView("添加犬只") {
                ZCBRouter.toSetPetNicenameUI(this)
            }
        } else {
            // An empty text with a null listener clears a button set by an earlier refresh, since
            // updateTitle runs again after every reload.
            binding.titleBar.setRightTextView("", null)
        }

        //列表是否只有一只犬只
        val onlyOnePet = mAdapterSTA?.itemCount == 1
        //犬只状态：3及以上表示已办理犬证
        val petStatus = if (onlyOnePet) mAdapterSTA?.getItem(0)?.petStatus ?: 0 else 0
        // Only a list of exactly one dog with status below 3 can reach the hint. Zero dogs, more
        // than one dog, or a single dog at status 3 or above hide it.
        if (onlyOnePet && petStatus < 3) {
            //有犬证且可以添加犬只时显示提示文字
            if (hasOneCert && updateNewPet) {
                binding.tvHint.visibility = View.VISIBLE
            } else {
                binding.tvHint.visibility = View.GONE
            }
        } else {
            binding.tvHint.visibility = View.GONE
        }
    }

    /**
     * 是否有犬只办理过犬证登记
     * @return true:办理过 false:未办理
     * */
    private fun hasOneCert(): Boolean {
        // Returns true at the first dog with status 3 or above. A null adapter, null data or an
        // empty list all give false.
        if (mAdapterSTA != null) {
            if (mAdapterSTA?.data != null && mAdapterSTA?.data?.isNotEmpty() == true) {
                for (index in mAdapterSTA?.data!!.indices) {
                    if (mAdapterSTA?.data!![index].petStatus >= 3) {
                        return true
                    }
                }
            }
        }
        return false
    }


    override fun initData() {
        fetchPetList()
    }

    private fun setPetInfoData(petList: List<PetInformationDto>) {
        if (mAdapterSTA != null) {
            mAdapterSTA!!.setNewData(petList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each of the five subscribed success events reloads the list, and then the platform info,
     * through initData on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(addSuccess: AddPetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(editPetInfoSuccess: EditPetInfoSuccess) {
        initData()
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(infoCommitSuccessEvent: InfoCommitSuccessEvent) {
        initData()
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(deletePetSuccess: DeletePetSuccess) {
        initData()
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }

    /**
     * 查询主人犬只列表
     */
    private fun fetchPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>>() {
            override fun success(response: List<PetInformationDto>?) {
                // fetchPlatformInfo runs even when the response is null. The title is then
                // recomputed against whatever the adapter already holds.
                response?.let { setPetInfoData(it) }
                fetchPlatformInfo()
            }

            // On failure only a toast is shown. The platform call is skipped, so the title bar
            // keeps its previous state.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * 获取用户所在城市的平台信息
     * 包含犬只登记数量上限
     * */
    private fun fetchPlatformInfo() {
        val model = PlatformInfoModel()
        // The logged-in user's city id is sent as a string. The returned registration limit feeds
        // updateTitle.
        model.id = "${LocalData.loginUser.cityId}"
        RestUtil.getZcbPointApi(this)
                .platformInfo(model, object : RestCallback<PlatformInfoDto?>() {
                    // No error handler is given here, so a failed platform call leaves the title
                    // and hint as they were.
                    override fun success(response: PlatformInfoDto?) {
                        updateTitle(response)
                    }
                })
    }

    private fun initListener() {

    }
}
