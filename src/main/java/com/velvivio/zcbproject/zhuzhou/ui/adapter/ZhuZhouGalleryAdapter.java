/*
 * Feeds a RecyclerView with images drawn from a list that may hold Bitmaps or URL strings,
 * optionally wrapped by one header view and one footer view supplied by the caller. Adapter
 * positions and data indexes differ by one whenever a header is set. getItemCount adds the extra
 * views, getItemViewType picks footer, header or body from the position, and onBindViewHolder
 * shifts back to the data index. Every item view shares this adapter as its click listener, which
 * passes the position stored in the view's tag on to OnItemClickListener. In a grid, the header
 * fills a whole row.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivio.zcbproject.zhuzhou.R;

import java.util.List;

/**
 * Desc: 图片选择器适配器
 */

public class ZhuZhouGalleryAdapter extends RecyclerView.Adapter<ZhuZhouGalleryAdapter.ViewHolder> implements View.OnClickListener {
    
    private static final String TAG = "CSGalleryAdapter";
    
    //item类型：头布局
    private static final int TYPE_HEADER = 0;
    //item类型：按照实际图片布局
    private static final int TYPE_BODY = 1;
    //item类型：脚布局
    private static final int TYPE_FOOT = 2;
    
    private View headerView;                                                                    //头布局
    private View footView;                                                                      //脚布局
    private LayoutInflater mInflater;
    private Context mContext;
    
    /**
     * Elements are expected to be Bitmap or String; the reference passed in is stored as is, and
     * it is read on every count and bind.
     */
    private List<?> mDatas;
    
    private OnItemClickListener onItemClickListener = null;
    
    /**
     * 构造方法
     *
     * @param context 上下文
     * @param mDatas  图片地址数据源
     */
    public ZhuZhouGalleryAdapter(Context context, List<?> mDatas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }
    
    /**
     * 添加脚布局
     *
     * @param footView
     */
    public void addFootView(View footView) {
        this.footView = footView;
        // The footer is the last position, e.g. 4 images without a header put the footer
        // at position 4.
        notifyItemInserted(getItemCount() - 1);
    }
    
    /**
     * 添加头布局
     *
     * @param headView
     */
    public void addHeaderView(View headView) {
        this.headerView = headView;
        // The header always sits at position 0, pushing every image down by one.
        notifyItemInserted(0);
    }
    
    /**
     * 数据源改变时更新列表
     *
     * @param mDatas
     */
    public void updataList(List<?> mDatas) {
        this.mDatas = mDatas;
        // Replacing the list may change its size in any way, so the whole list is redrawn rather
        // than notifying single changes.
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        // With a header and a footer the count is data size plus two, e.g. 5 images give 7; with only
        // one of them, 5 images give 6.
        if (headerView != null && footView != null) return mDatas.size() + 2;
        else if (headerView != null || footView != null) return mDatas.size() + 1;
        else return mDatas.size();
    }
    
    /**
     * 设置布局类型：头布局，内容布局(实际图片布局)，脚布局
     *
     * @param position 当前布局
     * @return 布局类型
     */
    @Override
    public int getItemViewType(int position) {
        // The footer is tested first. With a header, a footer and no images the count is 2, so
        // position 1 is the footer and position 0 the header; with only a footer and no images,
        // position 0 is the footer.
        int adjustPosition = position + 1;
        if (footView != null && adjustPosition == getItemCount()) {
            return TYPE_FOOT;
        }
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        } else return TYPE_BODY;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //脚布局添加监听
        if (viewType == TYPE_FOOT && footView != null) {
            // Each holder created for the header or footer wraps the same single View instance.
            // Its mImg lookup may find nothing, and only body holders are bound to images.
            footView.setOnClickListener(this);
            return new ViewHolder(footView);
        }
        //头布局添加监听
        if (viewType == TYPE_HEADER && headerView != null) {
            headerView.setOnClickListener(this);
            return new ViewHolder(headerView);
        }
        
        //内容布局（实际web图片布局）
        View v = mInflater.inflate(R.layout.zhuzhou_item_image1_layout, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }
    
    /**
     * 简单粗暴获取资图片
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_BODY) {
            // Example: with a header, adapter position 3 reads data index 2; without one it reads
            // index 3.
            int index = headerView != null ? position - 1 : position;
            if (mDatas.get(index) instanceof Bitmap) {
                Bitmap img = (Bitmap) mDatas.get(index);
                holder.mImg.setImageBitmap(img);
            } else if (mDatas.get(index) instanceof String) {
                String imgUrl = (String) mDatas.get(index);
                // Empty or null URLs are skipped, and items that are neither Bitmap nor String are
                // not drawn.
                if(!TextUtils.isEmpty(imgUrl)){
                    Glide.with(mContext).asBitmap().load(imgUrl).into(holder.mImg);
                }
            }
        }
        // onClick reads this tag as the clicked position; every item type has it set here.
        holder.itemView.setTag(position);
    }
    
    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The position passed on is the raw adapter position, header and footer included, not
            // the data index.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    /**
     * 定义子条目点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        
        ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.iv_item);
        }
    }
    
    
    /**
     * 解决网格布局没有占满一列的bug
     *
     * @param recyclerView RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // Only the header spans all columns; the footer and each image take one
                    // column.
                    return getItemViewType(pos) == TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
