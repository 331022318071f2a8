/*
 * Shows the list of pet breeds that are forbidden to keep, with a local search box and
 * pull-to-refresh. Both lists are filled in initData by filtering PetStrUtils' breed list on
 * isForbid. breedIconList backs the adapter and is rebuilt by search and refresh;
 * searchIconForBitBreedList is the source every search runs over. The activity is on EventBus from
 * initView to onDestroy and closes itself when AddPetSuccess arrives.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.os.Handler
import android.view.View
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
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationUiBrowseBreedLayoutBinding
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class BrowseForbitBreedActivity : CommBaseActivity() {

    private lateinit var binding: OperationUiBrowseBreedLayoutBinding
    /**
     * Neither qtId, selectPosition nor qtName is read in this class.
     */
    private var qtId = 0
    private var selectPosition = -1
    /**
     * Backing list of commonAdapter, which is passed this same instance. Every change is made in
     * place with clear/addAll, followed by notifyDataSetChanged on the wrapping adapter.
     */
    private val breedIconList = ArrayList<AllTypeDto>()
    /**
     * Search source, filled only in initData. Search results are copied out of it into
     * breedIconList, so the source itself is never cleared.
     */
    private val searchIconForBitBreedList = ArrayList<AllTypeDto>()
    private var qtName = ""
    private lateinit var commonAdapter: CommonAdapter<AllTypeDto>
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter

    override fun getBindingView(): View {
        binding = OperationUiBrowseBreedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_ui_browse_breed_layout
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; the only subscription is onDataSynEvent.
        EventBus.getDefault().register(this)
        binding.titleBar.setTitle("禁养宠物品种")
        binding.rlPetBreedList.layoutManager = LinearLayoutManager(this@BrowseForbitBreedActivity)
        binding.rlPetBreedList.setRefreshProgressStyle(22) //设置下拉刷新Progress的样式
        binding.rlPetBreedList.setArrowImageView(R.mipmap.iconfont_downgrey)
    }

    override fun initData() {
        // Clearing first means a second initData call does not duplicate the rows already in
        // breedIconList.
        breedIconList.clear()
        val allBreedList = PetStrUtils.getInstances().breedListNoIcon
        val forbidList = ArrayList<AllTypeDto>()
        allBreedList.forEach {
            if (it.isForbid) {
                forbidList.add(it)
            }
        }
        breedIconList.addAll(forbidList)
        searchIconForBitBreedList.addAll(forbidList)

        commonAdapter =
            object : CommonAdapter<AllTypeDto>(
                this,
                R.layout.operation_item_breed_layout,
                breedIconList
            ) {
                override fun convert(holder: ViewHolder, t: AllTypeDto, position: Int) {

                    val selectInfo = holder.getView<ImageView>(R.id.iv_select_icon)
                    val breedTypeTv = holder.getView<TextView>(R.id.tv_breed)
                    val forbitIv = holder.getView<ImageView>(R.id.iv_forbid)
                    val forbitTv = holder.getView<TextView>(R.id.tv_forbid)

                    // The selection icon is always hidden, so rows are display-only. The forbid
                    // label follows isForbid, which here is true for every row passed in from the
                    // filtered list.
                    selectInfo.visibility = View.GONE
                    breedTypeTv.text = t.name
                    if (t.isForbid) {
                        forbitTv.visibility = View.VISIBLE
                    } else forbitTv.visibility = View.GONE
                }
            }
        binding.rlPetBreedList.forceToRefresh()
        // The adapter is wrapped in LRecyclerViewAdapter, and it is this wrapper that the refresh
        // and search code later call notifyDataSetChanged on.
        lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.rlPetBreedList.adapter = lRecyclerViewAdapter
        initListener()

    }

    private fun initListener() {
        /**
         * 进行搜索
         */
        binding.topsearchBoxLayout.setSearchTextChange { s: CharSequence?, start: Int, before: Int, count: Int ->
            if (s != null && s.isNotEmpty()) {
                breedIconList.clear()
                try {
                    breedIconList.addAll(
                        LocalSearch.getInstance().searchGroup(s, searchIconForBitBreedList)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (breedIconList.size <= 0) {
                    ToastUtils.toast("暂无与关键字相关品种")
                }
                lRecyclerViewAdapter.notifyDataSetChanged()

            } else { //当关键字个数小于等于0时候
                // An empty or null key re-runs searchGroup with that same key over the full source
                // and shows what it returns. This is the path taken when the box is cleared.
                breedIconList.clear()
                breedIconList.addAll(
                    LocalSearch.getInstance().searchGroup(s, searchIconForBitBreedList)
                )
                lRecyclerViewAdapter.notifyDataSetChanged()
            }
        }

        //下拉刷新
        binding.rlPetBreedList.setOnRefreshListener {
            // Asks PetStrUtils to reload breeds and colours. Neither call hands back a result
            // here, so the list is reread from breedListNoIcon after a fixed 1000 ms delay.
            PetStrUtils.getInstances().getPetBreeds()
            PetStrUtils.getInstances().getPetColors()
            Handler().postDelayed({
                val allBreedList = PetStrUtils.getInstances().breedListNoIcon
                val forbidList = ArrayList<AllTypeDto>()
                allBreedList.forEach {
                    if (it.isForbid) {
                        forbidList.add(it)
                    }
                }
                // The refresh rebuilds only the displayed list from the newly read data;
                // searchIconForBitBreedList keeps its contents from initData.
                breedIconList.clear()
                breedIconList.addAll(forbidList)
                lRecyclerViewAdapter.notifyDataSetChanged()
                binding.rlPetBreedList.refreshComplete(10)
            }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess) {
        // Adding a pet anywhere that posts AddPetSuccess closes this list.
        finish()
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
}
