/*
 * Shows the logged-in user's pets in a list and hands the tapped one back to the caller. initView
 * reads the current pet from the "petdto" extra, builds the adapter over the shared petDtos list
 * and registers with EventBus. initData then calls fetchPetList, which refills petDtos in place
 * and refreshes the adapter. fetchPetList uses mContext and mAdapter, so initView must run before
 * it. An EditPetInfoSuccess event reloads the list, and tapping a row returns that pet under
 * "petdto" and closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySelectPetBinding
import com.velvivio.zcbproject.operation.databinding.OperationLayoutItemSelectPetBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class SelectPetActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivitySelectPetBinding

    /**
     * Pet that drives the checked icon. It starts as the caller's "petdto" extra and becomes the
     * tapped row before it is returned.
     */
    private var selectItem: PetInformationDto? = null

    override fun getBindingView(): View {
        binding = OperationActivitySelectPetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_select_pet
    }

    private lateinit var mContext: Context
    override fun initView() {
        mContext = this
        binding.titleBar.setTitle("更换宠物")

        EventBus.getDefault().register(this)

        // When the caller passes no pet, this is null and every row shows the unchecked icon.
        selectItem = intent.getSerializableExtra("petdto") as PetInformationDto?

        binding.flAddPet.clickWithTrigger {
            // No result from this screen is read here. The list reloads only through
            // onEditPetInfoSuccess.
            OperationRouter.toSetPetNicenameUI(this, 2, null)
        }

        binding.rvItems.layoutManager = LinearLayoutManager(mContext)
        binding.rvItems.addItemDecoration(ColorItemDecoration(mContext, R.color.transparent, 10f))


        initLoadingAndRetryManager(binding.llContainer)

        // The adapter is built over petDtos itself. fetchPetList must therefore clear and refill
        // that same list and notify, not assign a new list.
        mAdapter = object : BaseQuickAdapter<PetInformationDto, BaseViewHolder>(
            R.layout.operation_layout_item_select_pet,
            petDtos
        ) {
            override fun convert(helper: BaseViewHolder, item: PetInformationDto) {
                // Bind to this row's own view so each item shows its pet
                val itemBinding = OperationLayoutItemSelectPetBinding.bind(helper.itemView)
                // A petType of 2 gets the cat placeholder. Any other type falls back to the
                // default pet head.
                GlideUtils.getInstances().loadRoundImg(
                    mContext,
                    itemBinding.ivAvator,
                    item.headId,
                    if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default
                )
                itemBinding.tvPetName.text = item.nickname
                // Type 1 resolves the breed through getBreedName with breedOther. Other types look
                // breed up in catBreedListMap. Either way the text is the breed, two spaces, then
                // the age string.
                if (item.petType == 1) {
                    itemBinding.tvPetBreed.text =
                        PetStrUtils.getInstances().getBreedName(item.breed, item.breedOther) + "  " +
                                AgeUtil.getNewAgeStr(item.birthday).strAge
                } else {
                    itemBinding.tvPetBreed.text =
                        PetStrUtils.getInstances().catBreedListMap[item.breed] + "  " +
                                AgeUtil.getNewAgeStr(item.birthday).strAge
                }
                // Rows are matched by id, not by instance, because the passed-in pet is a separate
                // deserialized object.
                itemBinding.ivSelect.setImageResource(
                    if (selectItem!=null) {
                        if (item.id == selectItem?.id) R.mipmap.base_icon_circle_check
                        else R.mipmap.base_icon_circle_uncheck
                    } else {
                        R.mipmap.base_icon_circle_uncheck
                    }
                )
            }
        }
        binding.rvItems.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectItem = mAdapter.getItem(position)
            mAdapter.notifyDataSetChanged()
            val intent = Intent().apply {
                putExtra("petdto",selectItem)
            }
            // The tapped pet goes back under the same "petdto" key this screen reads on entry.
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun initData() {
        fetchPetList()
    }


    val petDtos = mutableListOf<PetInformationDto>()
    lateinit var mAdapter: BaseQuickAdapter<PetInformationDto, BaseViewHolder>


    private fun fetchPetList() {
        // When logged out, the list is cleared without notifying the adapter and no request is
        // sent.
        if (!AppUtil.isLogin()) {
            petDtos.clear()
            return
        }
        loadingAndRetryManager?.showLoading()
        val petInformationModel = PetInformationModel()
        petInformationModel.queryCatFlag = 1
        RestUtil.getZcbPointApi(mContext).petList(
            petInformationModel,
            object : RestCallback<List<PetInformationDto?>?>() {
                override fun success(t: List<PetInformationDto?>?) {
                    stopLoading()
                    // A null body keeps whatever list was already shown.
                    if (t != null) {
                        petDtos.clear()
                        // Elements are cast to non-null, so the response is expected to contain no
                        // null entries.
                        petDtos.addAll(t as List<PetInformationDto>)
                        mAdapter.notifyDataSetChanged()
                        loadingAndRetryManager?.showContent()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    // On failure the old list stays and only the loading view is dismissed.
                    loadingAndRetryManager?.showContent()
                }

            })
    }

    /**
     * MainThread delivery lets the refetch touch views and the adapter on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEditPetInfoSuccess(event: EditPetInfoSuccess) {
        fetchPetList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check lets unregister run only when initView actually registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
