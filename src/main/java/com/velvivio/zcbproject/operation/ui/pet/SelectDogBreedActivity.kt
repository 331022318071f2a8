/*
 * Shows a list of pet breeds, lets the user pick one and returns the pick as the activity result.
 * getBindingView inflates the layout binding. initView sets the title, builds the RecyclerView
 * with a search header and attaches the search watcher. initData then fills the list. Every view
 * reads one shared breedIconList: refreshData rebuilds it as two titled sections from the
 * PetStrUtils catalogue, and the search watcher replaces it with matches. Tapping a breed either
 * returns it at once or, for one id, opens AddOtherPetDialog and returns the id and name chosen
 * there.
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AllTypeDto
import com.velvivio.lbpet.base.utils.LocalSearch
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.AddOtherPetDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityUiSelectBreedLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 选择品种
 */
class SelectDogBreedActivity : CommBaseActivity() {
    /**
     * Shared by reference with commonAdapter, so it is only cleared and refilled in place before
     * notifyDataSetChanged. Rows with id -1 are section titles, not breeds.
     */
    private val breedIconList: ArrayList<AllTypeDto> = ArrayList()

    //记录选中的是第几个
    var selectPosition = -1

    private var headView: View? = null
    /**
     * Wraps commonAdapter so a header can be added. It is set in initRecyclerView, and refreshData
     * and the click handler need it to be set before they run.
     */
    lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    private lateinit var binding: OperationActivityUiSelectBreedLayoutBinding
    protected var commonAdapter: CommonAdapter<*>? = null
    private var et_search_breed: EditText? = null

    //品种名称
    var qtName = ""
    /**
     * Set, together with qtName, only in the dialog's OK callback, and then sent back as the
     * result.
     */
    var qtId=0

    //type=0 时只加载状态为 1 的品种，否则加载所有品种
    @Autowired
    @JvmField
    var type=0

    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private var dialog: AddOtherPetDialog? = null

    /**
     * Stores the binding in the field before returning its root, because initTitleBar and
     * initRecyclerView read it.
     */
    override fun getBindingView(): View {
        binding =
            OperationActivityUiSelectBreedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ui_select_breed_layout
    }

    override fun initView() {
        initTitleBar()
        initRecyclerView()


        // et_search_breed comes from the header that initRecyclerView inflates, so that call must
        // come first or no watcher is attached.
        et_search_breed?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text replaces both sections with hits from the full zcbBreedIconList,
                // with no type or status filter and no section titles. Empty text rebuilds the
                // sectioned list.
                if (s != null&&s.isNotEmpty()) {
                    breedIconList.clear()
                    try {
                        breedIconList.addAll(LocalSearch.getInstance().searchGroup(s,PetStrUtils.getInstances().zcbBreedIconList))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if(breedIconList.size<=0){
                        ToastUtils.toast("暂无与关键字相关品种")
                    }
                    lRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    refreshData()
                }
            }

            override fun afterTextChanged(s: Editable) {
                //延迟获取焦点并将光标移到末尾
                Handler(Looper.getMainLooper()).postDelayed({
                    et_search_breed?.let {
                        it.requestFocus()
                        it.setSelection(it.text.length)
                    }
                }, 500)
            }
        })
    }

    override fun initData() {
        refreshData()

    }

    /**
     * Example with type 0 and breeds A (hot 1, status 1), B (hot 0, status 1) and C (hot 1, status
     * 0): the list becomes 常见品种, A, 全部品种, A, B. A hot breed therefore appears in both sections.
     */
    private fun refreshData(){
        breedIconList.clear()
            val allTypeDto = AllTypeDto()
            // Title rows get id -1, which convert draws in bold and the click listener ignores.
            allTypeDto.id = -1
            allTypeDto.isForbid = false
            allTypeDto.name = "常见品种"
            breedIconList.add(allTypeDto)
            breedIconList.addAll(getHotBreedList())
            val allTypeDto2 = AllTypeDto()
            allTypeDto2.id = -1
            allTypeDto2.isForbid = false
            allTypeDto2.name = "全部品种"
            breedIconList.add(allTypeDto2)
            breedIconList.addAll(getAllBreedList())
            lRecyclerViewAdapter.notifyDataSetChanged()

    }

    private fun initTitleBar() {
        binding.titleBar.setTitle("宠物品种")
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        binding.rlPetBreedList.layoutManager = LinearLayoutManager(this)
        binding.rlPetBreedList.setRefreshProgressStyle(22)
        binding.rlPetBreedList.setArrowImageView(R.mipmap.iconfont_downgrey)
        headView =
            layoutInflater.inflate(R.layout.operation_layout_head_view_search_layout, null)
        et_search_breed = headView?.findViewById(R.id.et_search_breed)
        commonAdapter = object : CommonAdapter<AllTypeDto>(
            this@SelectDogBreedActivity,
            R.layout.operation_layout_item_breed_layout,
            breedIconList
        ) {
            // Called for each row. The check icon shows only on a breed row whose position minus 2
            // equals selectPosition, and it stays hidden on title rows.
            override fun convert(holder: ViewHolder, o: AllTypeDto, position: Int) {
                val iv_select_icon = holder.getView<ImageView>(R.id.iv_select_icon)
                val tv_breed = holder.getView<TextView>(R.id.tv_breed)
                var iv_forbid = holder.getView<ImageView>(R.id.iv_forbid)
                val tv_forbid = holder.getView<TextView>(R.id.tv_forbid)
                if (o.id == -1) {
                    tv_breed.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tv_breed.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                if (selectPosition == position - 2) {
                    if (o.id == -1) {
                        iv_select_icon.visibility = View.GONE
                    } else {
                        iv_select_icon.visibility = View.VISIBLE
                    }
                } else {
                    iv_select_icon.visibility = View.GONE
                }
                tv_breed.text = o.name
                    // The forbid icon is hidden on every row.
                    iv_forbid.visibility = View.GONE
            }
        }

        binding.rlPetBreedList.forceToRefresh()
        lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.rlPetBreedList.adapter = lRecyclerViewAdapter
        // The header holds the search field, so the field scrolls with the list.
        lRecyclerViewAdapter.addHeaderView(headView)
        // Indexes breedIconList directly with the position the listener passes, so the position
        // must line up with the backing list.
        lRecyclerViewAdapter.setOnItemClickListener { view, position ->
            if (breedIconList[position].id == -1) {
                return@setOnItemClickListener
            }
            // Id 121 opens AddOtherPetDialog instead of returning at once. Nothing is returned
            // until the dialog's OK callback fires, and the activity stays open until then.
            if (breedIconList[position].id == 121) {
                //其他宠物dialog
                dialog = AddOtherPetDialog(this)
                dialog?.setData(breedIconList[position].id)
                dialog?.setAddListener(object : AddOtherPetDialog.AddListener{
                    // Stores the dialog's id and name, marks the tapped row as selected, then
                    // returns the values under the same extras as the plain branch and finishes.
                    override fun onOkListener(id: Int, name: String) {
                        LogUtil.d("宠物品种 $id -> $name")
                        qtId=id
                        qtName=name
                        selectPosition = position
                        lRecyclerViewAdapter.notifyDataSetChanged()
                        val intent = Intent()
                        intent.putExtra("select_pet_breed", qtId)
                        intent.putExtra("select_pet_breed_name", qtName)
                        setResult(1004, intent)
                        finish()
                    }

                })
                dialog?.show()

            } else {
                // Any other breed is returned at once with result code 1004, its own id and its
                // own name.
                val data: AllTypeDto = breedIconList[position]
                val intent = Intent()
                intent.putExtra("select_pet_breed", data.id)
                intent.putExtra("select_pet_breed_name", data.name)
                setResult(1004, intent)
                lRecyclerViewAdapter.notifyDataSetChanged()
                finish()
            }
        }
    }

    /**
     * 获取热门品种
     * @return
     */
    private fun getHotBreedList(): ArrayList<AllTypeDto> {
        // With type 0, keeps breeds from the full catalogue that have both hot 1 and status 1. Any
        // other type copies zcbHotBreedIconList unchanged.
        val hotList = ArrayList<AllTypeDto>()
        if (type == 0) {
            for (allTypeDto in PetStrUtils.getInstances().zcbBreedIconList) {
                if (allTypeDto.hot == 1) {
                    if (1 == allTypeDto.status) {
                        hotList.add(allTypeDto)
                    }
                }
            }
        } else {
            hotList.addAll(PetStrUtils.getInstances().zcbHotBreedIconList)
        }
        return hotList
    }

    /**
     * 获取所有品种
     * @return
     */
    private fun getAllBreedList(): ArrayList<AllTypeDto> {
        // With type 0, keeps only status 1 breeds. Any other type copies the whole catalogue,
        // including breeds with other status values.
        val allList: ArrayList<AllTypeDto> = ArrayList()
        if (type == 0) {
            for (allTypeDto in PetStrUtils.getInstances().zcbBreedIconList) {
                if (1 == allTypeDto.status) {
                    allList.add(allTypeDto)
                }
            }
        } else {
            allList.addAll(PetStrUtils.getInstances().zcbBreedIconList)

        }
        return allList
    }



    override fun onDestroy() {
        // Dismisses a dialog that may still be showing before the activity is destroyed.
        dialog?.dismiss()
        super.onDestroy()
    }


}
