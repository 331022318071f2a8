/*
 * Shows a vertical RecyclerView list of ContentDto items inside a refresh layout, with a coloured
 * divider between rows. initView attaches the load-more listener, the layout manager, the adapter
 * and the divider. initData then appends four default ContentDto entries to the datas list and
 * tells the adapter to redraw. The adapter holds that same list object, so changes to it appear
 * after notifyDataSetChanged.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentMyHomepageContentListBinding
import com.velvivio.zcbproject.operation.ui.adapter.MyHomepageContentListAdapter

/**
 * 内容列表tab
 */
class MyHomepageContentListFragment : CommBaseFragment(), OnLoadMoreListener, OnRefreshListener {

    private lateinit var binding: OperationFragmentMyHomepageContentListBinding
    /**
     * This list is handed to the adapter by reference in initView. It must be changed in place
     * rather than reassigned, or the adapter keeps showing the old list.
     */
    private val datas: MutableList<ContentDto> = mutableListOf()
    lateinit var mAdapter: MyHomepageContentListAdapter

    companion object {
        @JvmStatic
        fun newInstance(param1: String = "", param2: String = ""): MyHomepageContentListFragment {
            // Returns a new fragment with an empty arguments bundle.
            val fragment = MyHomepageContentListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = OperationFragmentMyHomepageContentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_my_homepage_content_list
    }


    override fun initView() {

        binding.subRefreshlayout.setOnLoadMoreListener(this)               //设置加载更多监听

        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        mAdapter = MyHomepageContentListAdapter(datas)
        binding.rvContent.adapter = mAdapter
        // 添加分割线
        binding.rvContent.addItemDecoration(ColorItemDecoration(activity, R.color.my_color_f5f5f5, 8f))
    }

    override fun initData() {

        datas.add(ContentDto())
        datas.add(ContentDto())
        datas.add(ContentDto())
        datas.add(ContentDto())

        // mAdapter is lateinit, so this line would throw UninitializedPropertyAccessException if
        // initData ran before initView assigned it.
        mAdapter.notifyDataSetChanged()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }


}
