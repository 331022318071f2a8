/*
 * Shows a list of archive entries in a RecyclerView, filled with placeholder items rather than
 * loaded data. initView creates the adapter over the fragment's own datas list. initData then
 * appends to that same list and refreshes the adapter, so initView must run first or the lateinit
 * mAdapter access fails.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentMyHomepageContentListBinding
import com.velvivio.zcbproject.operation.ui.adapter.MyArchivesListAdapter

class MyArchivesListFragment :CommBaseFragment(){

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle, so there is nothing for it to read
         * back.
         */
        fun newInstance(): MyArchivesListFragment {
            val args = Bundle()
            val fragment = MyArchivesListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private lateinit var binding: OperationFragmentMyHomepageContentListBinding
    lateinit var mAdapter: MyArchivesListAdapter
    override fun getBindingView(): View {
        binding = OperationFragmentMyHomepageContentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_my_homepage_content_list
    }

    private val datas: MutableList<MultiItemEntity> = ArrayList()

    override fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        mAdapter = MyArchivesListAdapter(datas)
        binding.rvContent.adapter = mAdapter

    }

    override fun initData() {
        // Adds one item with MultiItemBean's default type, then ten with itemType 1, giving 11
        // rows; each further call to initData appends another 11.
        datas.add(MultiItemBean<Any>())
        for (i in 1..10){
            val bean = MultiItemBean<Any>()
            bean.itemType = 1
            datas.add(bean)
        }
        mAdapter.notifyDataSetChanged()
    }


}
