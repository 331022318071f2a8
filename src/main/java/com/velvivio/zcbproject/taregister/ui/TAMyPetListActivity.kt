/*
 * Shows the logged-in user's pets in a list and decides whether the title bar offers an add-pet
 * action and whether the hint is shown. Each reload fetches the pet list and hands it to the
 * adapter. It then fetches platform info for the user's city and sets the title bar and hint from
 * both. The activity registers with EventBus during view setup and unregisters on destroy; in
 * between, any of five pet or info change events starts the same reload. The button and hint
 * decisions read the list from the adapter, not from the response.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PlatformInfoDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PlatformInfoModel
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcbproject.taregister.ui.adapter.MyPetListAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import cn.zalritra.restlib.RestCallback

import java.util.ArrayList

@Route(path = "/ta/mypet/list")
class TAMyPetListActivity : CommBaseActivity()
{
    /**
     * Null until initRecyclerView runs; setPetList, hasRegisteredPet and updateButtons reach it
     * through safe calls, so before that they do nothing, report no registered pet and count zero
     * items.
     */
    private var adapter: MyPetListAdapter? = null

    override fun getLayoutId(): Int = R.layout.ta_activity_my_pet_list

    override fun initView()
    {
        // Registered before the first load so change events reach this screen until onDestroy.
        EventBus.getDefault().register(this)
        initTitleAndDesc()
        initRecyclerView()
        initExtra()
    }

    override fun initData()
    {
        loadPetList()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess)
    {
        loadPetList()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess)
    {
        loadPetList()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent)
    {
        loadPetList()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess)
    {
        loadPetList()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent)
    {
        loadPetList()
    }

    private fun loadPetList()
    {
        // The two requests run in sequence: platform info is requested only after the pet list
        // succeeds, so the buttons are computed after the new list, if any, is in the adapter. On
        // error only a toast appears and the title bar and hint keep their current state.
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(),
                object : RestCallback<List<PetInformationDto>>()
                {
                    override fun success(dto: List<PetInformationDto>?)
                    {
                        // A null body leaves the previous list in place, but platform info is
                        // still loaded.
                        dto?.let { setPetList(it) }
                        loadPlatformInfo()
                    }

                    override fun error(e: String?, message: String?)
                    {
                        ToastUtils.showToast(message)
                    }
                })
    }

    private fun loadPlatformInfo()
    {
        val model = PlatformInfoModel()
        model.setId(LocalData.getLoginUser().cityId.toString())

        RestUtil.getZcbPointApi(this).platformInfo(model,
                object : RestCallback<PlatformInfoDto>()
                {
                    override fun success(dto: PlatformInfoDto?)
                    {
                        // Only success is handled here; a null dto is treated by updateButtons as
                        // no room to add.
                        updateButtons(dto)
                    }
                })
    }

    private fun setPetList(list: List<PetInformationDto>)
    {
        adapter?.setNewData(list)
    }

    // A status of 3 or higher means the pet is registered
    private fun hasRegisteredPet(): Boolean
    {
        // The return inside forEach leaves the whole function because forEach is inline, so the
        // first pet with status 3 or more ends the scan.
        adapter?.let { adp ->
            adp.getData()?.forEach { pet ->
                if (pet.getPetStatus() >= 3) {
                    return true
                }
            }
        }
        return false
    }

    // Adding pets is offered only with a registered pet and while the platform's pet limit is not reached
    private fun updateButtons(platformInfo: PlatformInfoDto?)
    {
        val hasPet = hasRegisteredPet()
        // True only when platform info is present and its limit is strictly above the current item
        // count. A limit of 3 with 2 pets gives true, with 3 pets false, and a null response gives
        // false.
        val reachMax = platformInfo?.let { it.getPetRegisterMax() > (adapter?.getItemCount() ?: 0) } ?: false
        val allowAdd = hasPet && reachMax

        if (allowAdd)
        {
            findViewById<CustomTitleBar>(R.id.titleBar)
                    .setRightTextView("添加宠物") { view: View -> onAddPetClick(view) }
        }
        else
        {
            findViewById<CustomTitleBar>(R.id.titleBar).setRightTextView("", null)
        }

        var showHint = false
        // The hint is considered only when the list holds exactly one pet whose status is below 3,
        // with a null item counting as status 0. In that case it follows the same two conditions
        // as the add button.
        adapter?.let { adp ->
            if (adp.getItemCount() == 1)
            {
                val dto = adp.getItem(0)
                val status = dto?.let { it.getPetStatus() } ?: 0
                if (status < 3)
                {
                    showHint = hasPet && reachMax
                }
            }
        }
        findViewById<TextView>(R.id.tvHint).visibility = if (showHint) View.VISIBLE else View.GONE
    }

    private fun initTitleAndDesc()
    {
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("我的宠物")
        // The description view is shown and filled only when the configured text is non-empty;
        // otherwise it keeps the visibility set in the layout.
        if (LocalData.getAppConfig().myPetDescriptionInfo != "")
        {
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContent)
                    .setText(StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo))
        }
    }

    private fun initRecyclerView()
    {
        findViewById<RecyclerView>(R.id.rvItems).layoutManager = LinearLayoutManager(this)
        adapter = MyPetListAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rvItems).adapter = adapter
    }

    private fun initExtra()
    {
        // no extra views to init
    }

    private fun onAddPetClick(view: View)
    {
        ZCBRouter.toMyPetUI(this)
    }
}
