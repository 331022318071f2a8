/*
 * Shows a searchable list of cat breeds from PetStrUtils.getInstances().catBreedListPolice and
 * returns the tapped breed to the caller. refreshData builds breedIconList as a bold title row,
 * the hot breeds, a second title row and then every active breed. Title rows carry id -1. Typing
 * in the header's search box replaces that list with LocalSearch matches. Clearing the box
 * restores the grouped list. A tap on a breed row sets result 1003 with the breed's id and name,
 * then finishes.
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

class SelectCatBreedPoliceActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityUiSelectBreedLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityUiSelectBreedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ui_select_breed_layout
    }

    override fun initView() {
        initTitleBar()
        // Must run before the listener is attached below, because et_search_breed is only assigned
        // inside initRecyclerView and the ?. call would otherwise silently attach nothing.
        initRecyclerView()

        //搜索
        et_search_breed?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Non-empty text filters; null or empty text falls through to refreshData, which
            // rebuilds the sectioned list with its title rows.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null && charSequence.isNotEmpty()) {
                    breedIconList.clear()
                    try {
                        // Searches only allBreedList (status 1 breeds), so filtered results
                        // contain no title rows. If searchGroup or the cast throws, breedIconList
                        // stays empty and the toast below fires.
                        val result: List<AllTypeDto?>? = LocalSearch.getInstance().searchGroup(charSequence, allBreedList)
                        breedIconList.addAll(result as Collection<AllTypeDto>)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (breedIconList.size <= 0) {
                        ToastUtils.toast("暂无与关键字相关品种")
                    }
                    lRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    refreshData()
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Every keystroke posts its own callback, which after 500 ms puts focus back in
                // the search box and moves the caret after the last character.
                Handler(Looper.getMainLooper()).postDelayed({
                    et_search_breed?.apply {
                        requestFocus()
                        setSelection(text.length)
                    }
                }, 500)
            }
        })
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle("宠物品种")
    }

    /**
     * refreshData reads whatever catBreedListPolice holds right after the fetch call. It touches
     * the lateinit lRecyclerViewAdapter, so initRecyclerView must already have run.
     */
    override fun initData() {
        PetStrUtils.getInstances().fetchCatBreedsPolice()
        refreshData()
    }

    private val breedIconList = ArrayList<AllTypeDto>()
    var selectPosition = -1
    /**
     * Hot breeds pass both filters, so a breed with hot 1 and status 1 is listed under both
     * titles.
     */
    private fun refreshData() {
        breedIconList.clear()
        val allTypeDtoChang = AllTypeDto()//常见品种
        allTypeDtoChang.id = -1
        allTypeDtoChang.isForbid = false
        allTypeDtoChang.name = "常见品种"
        breedIconList.add(allTypeDtoChang)
        // The local vals shadow the computed properties, so each getter builds its list once here.
        val hotBreedList = hotBreedList
        breedIconList.addAll(hotBreedList)

        val allTypeDtoAll = AllTypeDto()//全部品种
        allTypeDtoAll.id = -1
        allTypeDtoAll.isForbid = false
        allTypeDtoAll.name = "全部品种"
        breedIconList.add(allTypeDtoAll)
        val allBreedList = allBreedList
        breedIconList.addAll(allBreedList)
        lRecyclerViewAdapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        binding.rlPetBreedList.apply {
            layoutManager = LinearLayoutManager(this@SelectCatBreedPoliceActivity)
            setRefreshProgressStyle(22)
            setArrowImageView(R.mipmap.iconfont_downgrey)
        }
        headView = layoutInflater.inflate(R.layout.operation_layout_head_view_search_layout, null)
        et_search_breed = headView?.findViewById(R.id.et_search_breed)

        // The adapter shares breedIconList by reference, so clearing or filling that list followed
        // by notifyDataSetChanged is how every view update happens.
        commonAdapter = object : CommonAdapter<AllTypeDto>(this, R.layout.operation_layout_item_breed_layout, breedIconList) {
            override fun convert(holder: ViewHolder, allTypeDto: AllTypeDto, position: Int) {
                val iv_select_icon = holder.getView<ImageView>(R.id.iv_select_icon)
                val tv_breed = holder.getView<TextView>(R.id.tv_breed)
                val iv_forbid = holder.getView<ImageView>(R.id.iv_forbid)
                // Title rows (id -1) render bold, breed rows render normal.
                if (allTypeDto.id == -1) {
                    tv_breed.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tv_breed.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                // The check mark shows only when selectPosition matches the offset position and
                // the row is not a title. selectPosition is never changed from -1 in this class.
                if (selectPosition == position - 2) { // -2是因为有头部view
                    if (allTypeDto.id == -1) {
                        iv_select_icon.visibility = View.GONE
                    } else {
                        iv_select_icon.visibility = View.VISIBLE
                    }
                } else {
                    iv_select_icon.visibility = View.GONE
                }
                tv_breed.text = allTypeDto.name
                // The forbid icon is hidden for every row, whatever isForbid holds.
                iv_forbid.visibility = View.GONE
            }
        }



        binding.rlPetBreedList.forceToRefresh()

        lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.rlPetBreedList.adapter = lRecyclerViewAdapter
        lRecyclerViewAdapter.addHeaderView(headView)
        lRecyclerViewAdapter.setOnItemClickListener { _, position ->
            val typeDto = breedIconList[position]
            // Title rows (id -1) are not selectable.
            if (typeDto.id == -1) return@setOnItemClickListener
            val intent = Intent()
            intent.putExtra("select_pet_breed", typeDto.id)
            intent.putExtra("select_pet_breed_name", typeDto.name)
            // Callers read the extras "select_pet_breed" (the breed id) and
            // "select_pet_breed_name" under result code 1003.
            setResult(1003, intent)
            lRecyclerViewAdapter.notifyDataSetChanged()
            finish()
        }
    }

    protected var commonAdapter: CommonAdapter<*>? = null
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    private var headView: View? = null
    private var et_search_breed: EditText? = null

    /**
     * A breed is included only when both hot and status equal 1. A new list is built on each read.
     */
    private val hotBreedList: ArrayList<AllTypeDto>
        get() {
            val list = ArrayList<AllTypeDto>()
            for (allTypeDto in PetStrUtils.getInstances().catBreedListPolice) {
                if (allTypeDto.hot == 1 && 1 == allTypeDto.status) {
                    list.add(allTypeDto)
                }
            }
            return list
        }
    /**
     * Includes every breed whose status is 1, regardless of hot.
     */
    private val allBreedList: ArrayList<AllTypeDto>
        get() {
            val list = ArrayList<AllTypeDto>()
            for (allTypeDto in PetStrUtils.getInstances().catBreedListPolice) {
                if (1 == allTypeDto.status) {
                    list.add(allTypeDto)
                }
            }
            return list
        }
}
