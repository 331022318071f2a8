/*
 * Lets the user pick a pet breed from a locally cached breed list, then either returns the choice
 * to the caller or moves on to the pet-info editor. initData builds breedIconList from four parts:
 * a common-breeds header, the hot breeds, an all-breeds header and every usable breed. It binds
 * the list through a CommonAdapter wrapped in an LRecyclerViewAdapter, with a search box as the
 * header view. Row taps, the search box and pull-to-refresh each rewrite breedIconList or
 * selectPosition and then redraw the whole list. The title bar's right button reads
 * selectPosition, plus qtId and qtName for the 'other' rows, to build the outgoing extras, and an
 * AddPetSuccess event closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AllTypeDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.lbpet.base.utils.LocalSearch
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.AddOtherPetDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityUiSelectBreedLayoutBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 *  选择品种
 */
class SelectBreedActivity : CommBaseActivity() {

    /**
     * Adapter over breedIconList; it is assigned only in initData.
     */
    protected var commonAdapter: CommonAdapter<*>? = null
    /**
     * Wraps commonAdapter to add the search header view, pull-to-refresh and item clicks; it is
     * lateinit, so initListener and the right button's adapter calls must run after initData
     * assigns it.
     */
    internal lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter

    private lateinit var binding: OperationActivityUiSelectBreedLayoutBinding

    /**
     * Inflates the view binding; binding stays uninitialized until this runs, so every binding
     * access below depends on this call having happened first.
     */
    override fun getBindingView(): View {
        binding = OperationActivityUiSelectBreedLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ui_select_breed_layout
    }

    /**
     * When false, breeds flagged isForbid are dropped from both the hot list and the full list; it
     * is read from the pet_show_flag extra and defaults to true.
     */
    private var showForbid = true
    override fun initView() {
        // This registration is paired with unregister in onDestroy; the AddPetSuccess subscriber
        // below only fires while the activity is registered.
        EventBus.getDefault().register(this)
        initTitleBar()
        initRecyclerView()
        showForbid = intent.getBooleanExtra("pet_show_flag", true)
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle("宠物品种")
        // The right button works in two modes chosen by petAtu: a value of 1 returns the breed to
        // the caller, and any other value opens EditPetInfoActivity.
        binding.titleBar.setRightTextView("下一步") {
            if (petAtu == 1) {
                val intent = Intent()
                // With no row selected, the result intent carries no breed extras at all.
                if (selectPosition != -1) {
                    // This check keeps selectPosition within the current list.
                    if (selectPosition >= breedIconList.size) {
                        ToastUtils.toast("请选择宠物品种")
                        return@setRightTextView
                    }
                    // Rows named with either spelling of 'other' send the id and text picked in
                    // AddOtherPetDialog instead of the row's own values.
                    if (breedIconList[selectPosition].name != "其他" && breedIconList[selectPosition].name != "其它") {
                        intent.putExtra(
                            "select_pet_breed", breedIconList[selectPosition].id
                        )
                        intent.putExtra(
                            "select_pet_breed_name", breedIconList[selectPosition].name
                        )
                    } else {
                        intent.putExtra(
                            "select_pet_breed", qtId
                        )
                        intent.putExtra(
                            "select_pet_breed_name", qtName
                        )
                    }
                }
                // Result code 1002 is sent whether or not a breed was chosen, and then the screen
                // closes.
                setResult(1002, intent)
                finish()
            } else {
                // The list can be empty here after a search that matched nothing or threw.
                if (breedIconList.size <= 0) {
                    ToastUtils.toast("请选择宠物品种")
                    return@setRightTextView
                }
                val bundle = Bundle()
                // With no selection, this falls back to the first breed row of the current list,
                // whatever it holds after a refresh or a search.
                if (selectPosition == -1) {
                    // Header rows carry id -1, so they are skipped when picking the fallback.
                    val firstBreed = breedIconList.firstOrNull { it.id != -1 }
                    if (firstBreed == null) {
                        ToastUtils.toast("请选择宠物品种")
                        return@setRightTextView
                    }
                    bundle.putInt(
                        "select_pet_breed", firstBreed.id
                    )
                    bundle.putString(
                        "select_pet_breed_name", firstBreed.name
                    )
                } else {
                    if (selectPosition >= breedIconList.size) {
                        ToastUtils.toast("请选择宠物品种")
                        return@setRightTextView
                    }
                    if (breedIconList[selectPosition].name != "其他" && breedIconList[selectPosition].name != "其它") {
                        bundle.putInt(
                            "select_pet_breed", breedIconList[selectPosition].id
                        )
                        bundle.putString(
                            "select_pet_breed_name", breedIconList[selectPosition].name
                        )
                    } else {
                        bundle.putInt(
                            "select_pet_breed", qtId
                        )
                        bundle.putString(
                            "select_pet_breed_name", qtName
                        )
                    }
                }

                // Passes on the nickname, head id and new-pet flag read in initData, so the editor
                // receives them unchanged.
                bundle.putBoolean("is_add_new_pet", isAddNewPet)
                bundle.putString("add_pet_name", petNick)
                bundle.putString("add_pet_head", headId)
                startActivity(Intent(this, com.velvivio.zcbproject.mainui.meui.addpetui.EditPetInfoActivity::class.java).putExtras(bundle))
            }
        }
    }

    /**
     * Index into breedIconList of the chosen row, or -1 for none; it is reset to -1 on refresh and
     * on every search-text change, because the list contents shift.
     */
    private var selectPosition = -1
    private lateinit var headView: View
    private lateinit var et_search_breed: EditText

    private fun initRecyclerView() {
        binding.rlPetBreedList.layoutManager = LinearLayoutManager(this)
        binding.rlPetBreedList.setRefreshProgressStyle(22)
        binding.rlPetBreedList.setArrowImageView(R.mipmap.iconfont_downgrey)

        // The search box lives in a separate header layout, inflated without a parent and attached
        // as a header of lRecyclerViewAdapter in initData.
        headView = layoutInflater.inflate(
            R.layout.operation_layout_head_view_search_layout, null
        )
        et_search_breed = headView.findViewById(R.id.et_search_breed)
    }

    /**
     * Keeps breeds with hot == 1 that also pass the same status and forbid filter as
     * getAllBreedList; the result is a subset of getAllBreedList, so hot breeds appear twice in
     * the built list.
     */
    private fun getHotBreedList(): ArrayList<AllTypeDto> {
        val hotBreedList = ArrayList<AllTypeDto>()
        val breedListNoIcon = PetStrUtils.getInstances().breedListNoIcon
        for (mCode in breedListNoIcon) {
            if (mCode.hot == 1) {
                // Amounts to status == 1 and (not forbidden or showForbid).
                if (1 == mCode.status && (!mCode.isForbid || (mCode.isForbid && showForbid))) {
                    hotBreedList.add(mCode)
                }
            }
        }
        return hotBreedList
    }

    /**
     * Example: with cached breeds A (hot, status 1), B (status 1, forbidden) and C (status 0),
     * this returns [A, B] when showForbid is true and [A] when it is false; C is always left out.
     */
    private fun getAllBreedList(): ArrayList<AllTypeDto> {
        val allBreedList = ArrayList<AllTypeDto>()
        var breedListNoIcon = PetStrUtils.getInstances().breedListNoIcon
        for (mCode in breedListNoIcon) {
            if (1 == mCode.status && (!mCode.isForbid || (mCode.isForbid && showForbid))) {
                allBreedList.add(mCode)
            }
        }
        return allBreedList
    }

    override fun initData() {
        // Extras may be absent, so the nickname and head id can stay null and petAtu falls back to
        // 0.
        petNick = intent.extras?.getString("add_pet_name", "")
        headId = intent.extras?.getString("add_pet_head", "")
        petAtu = intent.extras?.getInt("pet_atu", 0) ?: 0
        if (petAtu == 1) {
            // Relabels the right button for the return-result mode.
            binding.titleBar.setRightTextView("确定")
        }
        // Defaults to true here, although the field itself starts as false.
        isAddNewPet = intent.getBooleanExtra("is_add_new_pet", true)
        breedIconList.clear()

        // Section headers are marked by id -1; the click listener ignores them, convert draws them
        // bold, and the right button's fallback skips them.
        val selectBreedTitle = AllTypeDto()
        selectBreedTitle.id = -1
        selectBreedTitle.isForbid = false
        selectBreedTitle.name = "常见品种"
        breedIconList.add(selectBreedTitle)

        breedIconList.addAll(getHotBreedList())

        val selectAllBreedTitle = AllTypeDto()
        selectAllBreedTitle.id = -1
        selectAllBreedTitle.isForbid = false
        selectAllBreedTitle.name = "全部品种"
        breedIconList.add(selectAllBreedTitle)
        // Example: for the breeds traced at getAllBreedList with showForbid true, the list becomes
        // [常见品种, A, 全部品种, A, B].
        breedIconList.addAll(getAllBreedList())

        commonAdapter = object : CommonAdapter<AllTypeDto>(
            this,
            R.layout.operation_layout_item_breed_layout, breedIconList
        ) {
            override fun convert(
                holder: ViewHolder?, dto: AllTypeDto, position: Int
            ) {
                val mIvIconSelect = holder!!.getView<ImageView>(R.id.iv_select_icon)
                val mTvBreed = holder.getView<TextView>(R.id.tv_breed)
                val iv_forbid = holder.getView<ImageView>(R.id.iv_forbid)
                val tv_forbid = holder.getView<TextView>(R.id.tv_forbid)

                // The check icon is shown only on a non-header row whose adapter position equals
                // selectPosition plus 2; every other case hides it.
                if (selectPosition == position - 2) {
                    if (dto.id == -1) {
                        mIvIconSelect.visibility = View.GONE
                    } else {
                        mIvIconSelect.visibility = View.VISIBLE
                    }
                } else {
                    if (selectPosition == -1) {
                        if (position == 2) {
                            mIvIconSelect.visibility = View.GONE
                        } else {
                            mIvIconSelect.visibility = View.GONE
                        }
                    } else {
                        mIvIconSelect.visibility = View.GONE
                    }
                }
                // Header rows are drawn bold and breed rows normal.
                if (dto.id == -1) {
                    mTvBreed.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    mTvBreed.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                mTvBreed.text = dto.name
                // The forbid label follows dto.isForbid, and such breeds reach the list only when
                // showForbid let them in.
                if (dto.isForbid) {
                    tv_forbid.visibility = View.VISIBLE
                } else {
                    tv_forbid.visibility = View.GONE
                }
            }
        }

        // 显示加载中
        binding.rlPetBreedList.forceToRefresh()
        // Every later change edits breedIconList in place and then calls notifyDataSetChanged; the
        // list object is never replaced.
        lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.rlPetBreedList.adapter = lRecyclerViewAdapter
        lRecyclerViewAdapter.addHeaderView(headView)
        // Listeners are attached last because they use lRecyclerViewAdapter, which is lateinit and
        // assigned just above.
        initListener()
    }

    private var headId: String? = null
    private var petNick: String? = null
    /**
     * Mode switch for the right button: 1 returns a result, and any other value opens the editor.
     */
    private var petAtu = 0
    /**
     * Backing list shared by the adapter, the click listener, the search watcher and the right
     * button; the same object is mutated in place throughout.
     */
    private var breedIconList: ArrayList<AllTypeDto> = ArrayList()
    private var isAddNewPet = false

    private fun initListener() {
        binding.rlPetBreedList.setOnRefreshListener {
            // Asks the shared PetStrUtils for breeds and colors, then rebuilds from its cache
            // after a fixed 1000 ms delay rather than on a completion callback, so the rebuild
            // reads whatever breedListNoIcon holds at that moment.
            PetStrUtils.getInstances().getPetBreeds()
            PetStrUtils.getInstances().getPetColors()

            Handler().postDelayed({
                breedIconList.clear()
                // Selection is cleared because the old positions no longer match the rebuilt list.
                selectPosition = -1

                val selectBreedTitle = AllTypeDto()
                selectBreedTitle.id = -1
                selectBreedTitle.isForbid = false
                selectBreedTitle.name = "常见品种"
                breedIconList.add(selectBreedTitle)

                breedIconList.addAll(getHotBreedList())

                val selectAllBreedTitle = AllTypeDto()
                selectAllBreedTitle.id = -1
                selectAllBreedTitle.isForbid = false
                selectAllBreedTitle.name = "全部品种"
                breedIconList.add(selectAllBreedTitle)
                breedIconList.addAll(getAllBreedList())

                lRecyclerViewAdapter.notifyDataSetChanged()
                binding.rlPetBreedList.refreshComplete(10)
            }, 1000)
        }

        // The click position is used directly as an index into breedIconList.
        lRecyclerViewAdapter.setOnItemClickListener { view, position ->
            if (breedIconList[position].id == -1) {
                return@setOnItemClickListener
            }
            // Ordinary breeds are selected at once; an 'other' row first opens AddOtherPetDialog
            // and is selected only when its OK callback runs, so if that callback never runs the
            // previous selection stays.
            if (breedIconList[position].name != "其他" && breedIconList[position].name != "其它") {
                selectPosition = position
                lRecyclerViewAdapter.notifyDataSetChanged()
            } else {
                val addOtherPetDialog = AddOtherPetDialog(this)
                addOtherPetDialog.setData(breedIconList[position].id)
                addOtherPetDialog.setAddListener(object : AddOtherPetDialog.AddListener {
                    override fun onOkListener(id: Int, str: String) {
                        LogUtil.d("宠物品种 $id -> $str")
                        // Only one custom value is held, so picking 'other' again overwrites it.
                        qtId = id
                        qtName = str
                        selectPosition = position
                        lRecyclerViewAdapter.notifyDataSetChanged()
                    }
                })
                addOtherPetDialog.show()
            }
        }

        et_search_breed.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
                // Any edit clears the selection, because the list is about to be replaced.
                selectPosition = -1
                if (charSequence != null && charSequence.isNotEmpty()) {
                    // Search results are drawn from getAllBreedList only, so the filtered list has
                    // no hot section and no header rows built here.
                    breedIconList.clear()
                    // If searchGroup throws, the list stays empty and the no-match toast below
                    // appears.
                    try {
                        breedIconList.addAll(
                            LocalSearch.getInstance()
                                .searchGroup(charSequence, getAllBreedList())
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (breedIconList.size <= 0) {
                        ToastUtils.toast("暂无与关键字相关品种")
                    }
                    lRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    // Clearing the text refills the list from searchGroup over getAllBreedList
                    // instead of repeating the build in initData, so the two section header rows
                    // are not re-added here.
                    breedIconList.clear()
                    breedIconList.addAll(
                        LocalSearch.getInstance()
                            .searchGroup(charSequence, getAllBreedList())
                    )
                    lRecyclerViewAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // After each edit, waits 500 ms on the main looper and then puts focus back in the
                // search box with the caret at the end, after the list redraw started in
                // onTextChanged.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(java.lang.Runnable {
                    et_search_breed.requestFocus()
                    et_search_breed.setSelection(et_search_breed.text.length)
                }, 500)
            }
        })
    }

    /**
     * Breed id and name returned by AddOtherPetDialog; the right button uses them in place of an
     * 'other' row's own values.
     */
    private var qtId = 0
    private var qtName = ""
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the event bus stops delivering AddPetSuccess to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any AddPetSuccess closes this screen on the main thread; the event's content, which may be
     * null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess?) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard through the search box; et_search_breed must already have been
        // set by initRecyclerView.
        InputTools.HideKeyboard(et_search_breed)
    }

    override fun onResume() {
        super.onResume()
    }
}
