/*
 * Shows a list of dog-training items for one training category and opens a video list for
 * whichever item is tapped. newInstance stores the category in the arguments, initView reads it
 * back and sets up the RecyclerView and adapter over the shared datas list, and initData then
 * loads the list once. onRefresh reloads it through the same fetchTagList path. fetchTagList
 * replaces datas in place and notifies the adapter, so datas and mAdapter must stay the same
 * objects.
 */
package com.velvivio.zcbproject.operation.ui.train

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.DogTrainingDto
import com.velvivio.lbpet.base.dto.DogTrainningCategoryDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentTrainListBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class TrainListFragment : CommBaseFragment(), OnRefreshListener{
    private lateinit var binding: OperationFragmentTrainListBinding
    override fun getBindingView(): View {
        binding= OperationFragmentTrainListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.operation_fragment_train_list

    /**
     * Null when the fragment was not built through newInstance or the argument is missing.
     * fetchTagList then asks for id 0.
     */
    private var dto: DogTrainningCategoryDto? = null;
    private var mContext: Context? = null;

    /**
     * The adapter holds this exact list, so every update must change it in place (clear and
     * addAll) and not assign a new list.
     */
    val datas = mutableListOf<DogTrainingDto>()
    lateinit var mAdapter: BaseQuickAdapter<DogTrainingDto, BaseViewHolder>

    override fun initView() {
        mContext= context
        arguments?.let {
            // The key must match the one written in newInstance, or dto stays null.
            dto = it.getSerializable("key_train_category_dto") as DogTrainningCategoryDto?
        }

        binding.rvItems.layoutManager = LinearLayoutManager(mContext);
        mAdapter = object : BaseQuickAdapter<DogTrainingDto, BaseViewHolder>(R.layout.operation_layout_item_train, datas) {
            override fun convert(helper: BaseViewHolder, item: DogTrainingDto) {
                val context = helper.itemView.context
                val ivCover = helper.getView<ImageView>(R.id.ivCover)
                val tvTitle = helper.getView<TextView>(R.id.tvTitle)
                val tvDesc = helper.getView<TextView>(R.id.tvDesc)

                GlideUtils.getInstances().setloadRoundCornerImgTwo(context, ivCover, 5, item.cover, R.drawable.base_default_load_img_corner_4dp)
                tvTitle.text = item.name
                // The summary is the related-content count and the read count joined by three
                // spaces, for example 3 and 12 give "3 个相关内容   12 人练过".
                tvDesc.text = item.correlationCount.toString() + " 个相关内容" + "   " + item.readCount + " 人练过"
            }
        }
        // 1dp high spacer shown above the list
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(mContext, 1f).toInt())
        val tvMock = TextView(mContext)
        tvMock.layoutParams = layoutParams
        mAdapter.addHeaderView(tvMock)
        // The decoration takes the f5f5f5 colour resource and a value of 18f.
        binding.rvItems.addItemDecoration(ColorItemDecoration(mContext, R.color.my_color_f5f5f5, 18f))
        binding.rvItems.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = datas[position]
            // The item id is widened to Long for the router.
            OperationRouter.toTrainDogVideoListByTagActivity(mContext, item.id.toLong())
        }
    }

    override fun initData() {
        fetchTagList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchTagList(refreshLayout)
    }
    /**
     * refreshLayout is null for the first load from initData, so only pull-to-refresh calls get
     * finishRefresh.
     */
    private fun fetchTagList(refreshLayout: RefreshLayout? = null) {
        val model = IdModel()
        model.id = (dto?.id ?: 0).toLong()
        RestUtil.getZcbPointApi(mContext).dogTrainingList(model, object : RestCallback<List<DogTrainingDto>>() {
            override fun success(t: List<DogTrainingDto>?) {
                // A null body leaves the current list on screen but still ends the refresh below.
                if (t != null) {
                    datas.clear()
                    datas.addAll(t)
                    mAdapter.notifyDataSetChanged()
                }
                // Both the success and error paths pass true, so the refresh indicator always
                // closes as successful.
                refreshLayout?.finishRefresh(true)
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // Without this call, a failed pull-to-refresh would leave the indicator spinning.
                refreshLayout?.finishRefresh(true)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(it: DogTrainningCategoryDto): Fragment {
            val fragment = TrainListFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_train_category_dto", it)
            fragment.arguments = bundle
            return fragment
        }
    }
}
