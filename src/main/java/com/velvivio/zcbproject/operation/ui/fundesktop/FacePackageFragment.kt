/*
 * Shows face-package items in a grid by plugging this fragment's views into the inherited
 * wallpaper-list setup, which gets the refresh layout, the item and label recycler views, a grid
 * item decoration and a FacePackagerAdapter. The view binding is assigned only in getBindingView,
 * so every getter that reads binding, and initView, must run after it or the lateinit access
 * throws.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentFacepackageLayoutBinding
import com.velvivio.zcj_common_libs.widgets.GridItemDecoration

class FacePackageFragment : BaseWallPaperFragment() {

    private lateinit var binding: OperationFragmentFacepackageLayoutBinding
    var adapter: FacePackagerAdapter? = null
    var type: Int = 0
    var list: MutableList<String> = mutableListOf()

    override fun getBindingView(): View {
        binding = OperationFragmentFacepackageLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            val fragment = FacePackageFragment()
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_facepackage_layout
    }

    override fun initView() {
        // The inherited types value is assigned before super.initView() is called, so it is
        // already set when the inherited initialization runs.
        types = 3 // 设置为表情
        initLoadingAndRetryManager(binding.faceRecycleView)
        super.initView()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created on the first call and the same instance is returned on later
        // calls, starting with an empty item list.
        if (null == wallPaperAdapter)
            wallPaperAdapter = FacePackagerAdapter(mutableListOf<MultiItemEntity>())

        wallPaperAdapter?.setOnItemChildClickListener { _, _, _ ->

        }
        // The cast assumes the inherited wallPaperAdapter field holds a FacePackagerAdapter, and a
        // different adapter type stored there would throw ClassCastException.
        return wallPaperAdapter as FacePackagerAdapter
    }

    override fun getWallPaperRecycleView(): RecyclerView = binding.faceRecycleView

    override fun getLabelRecycleView(): RecyclerView = binding.labelRecycleview

    override fun getItemDecrotion(): RecyclerView.ItemDecoration =
        GridItemDecoration(context,2,8)

    override fun onChildOnRefresh() {

    }

    override fun onChildOnLoadMore() {

    }
}
