/*
 * Presents a scrollable cat-breed picker with a search box as the list header, and hands the
 * chosen breed back to the caller. One shared list, breedIconList, backs the adapter. refreshData
 * fills it with a title row, the hot breeds, a second title row and every enabled breed. Typing
 * replaces those rows with search matches, and clearing the box restores the grouped form.
 * initRecyclerView must run before refreshData or the search listener, because it creates the
 * adapter and finds the search field.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.graphics.Typeface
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
import com.velvivio.lbpet.base.utils.LocalSearch
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityUiSelectBreedLayoutBinding
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class SelectCatBreedActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityUiSelectBreedLayoutBinding
    /**
     * Assigns the lateinit binding, which initTitleBar and initRecyclerView read, so this must run
     * before initView.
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

    override fun initView() {
        initTitleBar()
        initRecyclerView()
        // et_search_breed is only set inside initRecyclerView, so this check depends on the call
        // just above.
        if (et_search_breed != null)
            et_search_breed!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Non-empty text searches only allBreedList, so the results carry no title
                    // rows; typing one letter replaces the grouped list with just the matching
                    // enabled breeds.
                    if (s != null && s.length > 0) {
                        breedIconList.clear()
                        try {
                            breedIconList.addAll(
                                LocalSearch.getInstance().searchGroup(
                                    s, allBreedList
                                )
                            )
                        } catch (e: Exception) {
                            // A search failure is only printed and leaves the list empty, which
                            // then triggers the toast below.
                            e.printStackTrace()
                        }
                        if (breedIconList.size <= 0) {
                            ToastUtils.toast("暂无与关键字相关品种")
                        }
                        lRecyclerViewAdapter.notifyDataSetChanged()
                    } else {
                        // Cleared or null text rebuilds the full grouped list.
                        refreshData()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // Keep focus and cursor at the end once the list has been refreshed
                    Handler(Looper.getMainLooper()).postDelayed({
                        // A new delayed task is posted on every edit and each one re-reads the
                        // field, so several may run in a row during quick typing.
                        val text = et_search_breed
                        if (text != null) {
                            text.requestFocus()
                            text.setSelection(text.text.length)
                        }
                    }, 500)
                }
            })
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle("宠物品种")
    }

    override fun initData() {
        PetStrUtils.getInstances().fetchCatBreeds()
        refreshData()
    }

    /**
     * Rebuilds the rows on each call through the getters, which re-read catBreedList. Hot breeds
     * also pass the status filter of allBreedList, so they appear in both groups: three enabled
     * breeds with one hot gives 1 + 1 + 1 + 3 = 6 rows.
     */
    private fun refreshData() {
        breedIconList.clear()
        val hotDto = AllTypeDto()
        hotDto.id = -1
        hotDto.isForbid = (false)
        hotDto.name = "常见品种"
        breedIconList.add(hotDto)
        breedIconList.addAll(hotBreedList)
        val allDto = AllTypeDto()
        allDto.id = -1
        allDto.isForbid = (false)
        allDto.name = "全部品种"
        breedIconList.add(allDto)
        breedIconList.addAll(allBreedList)
        lRecyclerViewAdapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rlPetBreedList.layoutManager = linearLayoutManager
        binding.rlPetBreedList.setRefreshProgressStyle(22)
        binding.rlPetBreedList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // Inflated without a parent and later added as a header, so the search box scrolls with
        // the list.
        headView = layoutInflater.inflate(R.layout.operation_layout_head_view_search_layout, null)
        et_search_breed =
            headView?.findViewById<EditText>(R.id.et_search_breed)
        commonAdapter = object : CommonAdapter<AllTypeDto>(
            this, R.layout.operation_layout_item_breed_layout, breedIconList
        ) {
            protected override fun convert(holder: ViewHolder, breedBean: AllTypeDto, position: Int) {
                val iv_select_icon = holder.getView<ImageView>(R.id.iv_select_icon)
                val tv_breed = holder.getView<TextView>(R.id.tv_breed)
                val iv_forbid = holder.getView<ImageView>(R.id.iv_forbid)
                // Group titles carry id -1 and are shown in bold
                if (breedBean.id == -1) {
                    tv_breed.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    tv_breed.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                // The check mark shows only when selectPosition equals position minus 2 and the
                // row is not a title; selectPosition 3 marks the row at position 5.
                if (selectPosition == position - 2) {
                    if (breedBean.id == -1) {
                        iv_select_icon.setVisibility(View.GONE)
                    } else {
                        iv_select_icon.setVisibility(View.VISIBLE)
                    }
                } else {
                    iv_select_icon.setVisibility(View.GONE)
                }
                tv_breed.setText(breedBean.name)
                // The forbid icon is hidden for every row, whatever isForbid holds.
                iv_forbid.setVisibility(View.GONE)
            }
        }
        binding.rlPetBreedList.forceToRefresh()
        lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.rlPetBreedList.adapter = lRecyclerViewAdapter
        lRecyclerViewAdapter.addHeaderView(headView)
        // The reported position is used directly as an index into breedIconList.
        lRecyclerViewAdapter.setOnItemClickListener { _, position ->
            val mIntent = Intent()
            val breedBean: AllTypeDto = breedIconList[position]
            // Group titles carry id -1 and are not selectable.
            if (breedBean.id == -1) {
                return@setOnItemClickListener
            }
            // The caller receives the breed id and name under these keys, with result code 1003.
            mIntent.putExtra("select_pet_breed", breedBean.id)
            mIntent.putExtra("select_pet_breed_name", breedBean.name)
            setResult(1003, mIntent)
            lRecyclerViewAdapter.notifyDataSetChanged()
            finish()
        }
    }

    private val breedIconList = ArrayList<AllTypeDto>()
    /**
     * Stays -1 unless it is set from outside, since nothing in this class changes it.
     */
    var selectPosition = -1
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    private var et_search_breed: EditText? = null
    protected var commonAdapter: CommonAdapter<*>? = null
    private var headView: View? = null

    private val hotBreedList: ArrayList<AllTypeDto> get() {
        // Builds a fresh list on every access, keeping breeds with hot == 1 and status == 1.
        val hotBreedList = ArrayList<AllTypeDto>()
        val allDtoList: List<AllTypeDto> = PetStrUtils.getInstances().catBreedList
        for (dto in allDtoList) {
            if (dto.hot == 1 && 1 == dto.status) {
                hotBreedList.add(dto)
            }
        }
        return hotBreedList
    }

    /**
     * 获取全部品种
     */
    private val allBreedList: ArrayList<AllTypeDto> get() {
        // Keeps every breed whose status is 1, hot or not, in a new list built on each read.
        val allBreedList = ArrayList<AllTypeDto>()
        val allDtoList: List<AllTypeDto> = PetStrUtils.getInstances().catBreedList
        for (dto in allDtoList) {
            if (1 == dto.status) {
                allBreedList.add(dto)
            }
        }
        return allBreedList
    }
}
