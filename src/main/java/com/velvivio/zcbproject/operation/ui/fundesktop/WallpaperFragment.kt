/*
 * Shows one category of wallpapers in a grid and opens the matching detail screen when an item is
 * tapped. It fills in the hooks of BaseWallPaperFragment: the layout binding, the refresh layout,
 * two recycler views, the grid decoration and the adapter. The wallpaper type goes from
 * newInstance into the fragment arguments. initView reads it into types before calling the base
 * initView. The item click handler then uses types to choose between two routes.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.base.dto.FunDesktopWallPaperDto
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentWallpaperLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.WallpaperAdapter
import com.velvivio.zcj_common_libs.widgets.GridItemDecoration

/**
 * 其他壁纸页面
 */
class WallpaperFragment : BaseWallPaperFragment() {

    companion object {
        @JvmStatic
        fun newInstance(index: Int): Fragment {
            val fragment = WallpaperFragment()
            val arguments = Bundle()
            // The key "wallpapertype" must match the key read in initView, or the type falls back
            // to its default.
            arguments.putInt("wallpapertype",index);
            fragment.setArguments(arguments)
            return fragment
        }
    }

    private lateinit var binding: OperationFragmentWallpaperLayoutBinding
    var adapter: WallpaperAdapter? = null

    /**
     * binding is lateinit and is only assigned here, so every getter below that reads binding
     * depends on this method having run first.
     */
    override fun getBindingView(): View {
        binding = OperationFragmentWallpaperLayoutBinding.inflate((layoutInflater))
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment_wallpaper_layout

    override fun initView() {
        arguments?.let {
            // If the arguments exist but lack the key, types becomes 1. If there are no arguments
            // at all, types keeps the value it already had.
            types = it.getInt("wallpapertype",1)
        }
        // The loading manager and types are set before super.initView(), so the base setup runs
        // with both in place.
        initLoadingAndRetryManager(binding.wallPaperRecycleview)
        super.initView()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = binding.smartRefreshLayout


    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        //壁纸详情
        if (wallPaperAdapter == null){
            wallPaperAdapter = WallpaperAdapter(arrayListOf())
        }

        // The position is turned into a data item through getPosItem and cast to
        // FunDesktopWallPaperDto. Type 1 opens the wallpaper screen and type 2 opens the image
        // screen. Any other type makes the tap do nothing.
        wallPaperAdapter?.setOnItemClickListener{_, _, position ->
            val item = getPosItem(position) as FunDesktopWallPaperDto
            if (types == 1){
                OperationRouter.toWallPaperActivity(context,item.id,item.tagId)
            }else if (types == 2){
                OperationRouter.toWallPaperImageActivity(context,item.id,item.tagId)
            }
        }

        return wallPaperAdapter as WallpaperAdapter
    }

    override fun getWallPaperRecycleView(): RecyclerView = binding.wallPaperRecycleview

    override fun getLabelRecycleView(): RecyclerView = binding.labelRecycleview

    override fun getItemDecrotion(): RecyclerView.ItemDecoration = GridItemDecoration(context, 2, 8)
    override fun onChildOnRefresh() {
    }

    override fun onChildOnLoadMore() {
    }
}
