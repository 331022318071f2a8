/*
 * Shows images from a list that may mix Bitmaps and path strings, with an optional header view
 * first and footer view last. The view type, the bind step and the click handler all share one
 * position layout: header at 0, data next, footer last. Each row stores its position as a tag, and
 * onClick passes it to the one registered listener.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter;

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
import com.velvivio.zcbproject.hsregister.R;

import java.util.List;

public class HSGalleryAdapter extends RecyclerView.Adapter<HSGalleryAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "CSGalleryAdapter";
    /**
     * Held by reference, not copied, so changes made to the caller's list show after the next
     * notify call.
     */
    private List<?> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener = null;
    /**
     * 头部View
     */
    private View headerView;
    /**
     * 底部View
     */
    private View footView;


    //RecyclerView显示3种类型的条目
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOT = 2;


    public HSGalleryAdapter(Context context, List<?> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = data;
    }


    /**
     * 添加底部
     */
    public void addFootView(View v) {
        footView = v;
        // Reports the footer as inserted at the last slot, after the header and the data.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 添加头部
     */
    public void addHeaderView(View v) {
        headerView = v;
        // Adding a header moves every data row down one position, which the insert at 0 reports.
        notifyItemInserted(0);
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change information is
     * given.
     */
    public void updataList(List<?> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A header and a footer each add 1: 5 items with both give 7, with either one 6.
        return mDatas.size() + (headerView != null ? 1 : 0) + (footView != null ? 1 : 0);
    }


    /**
     * 根据位置返回type
     *
     * @return item的类型
     */
    @Override
    public int getItemViewType(int position) {
        //如果position+1===getItemCount则说明position是最后一个
        if (footView != null && (position + 1) == getItemCount()) {
            return TYPE_FOOT;
        }
        // The footer is tested first. With both views and no data the count is 2, position 1 is
        // the footer and position 0 the header; with 5 images, positions 1 to 5 are body rows.
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_BODY;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header and footer are single views supplied by the caller, so each is wrapped
        // directly instead of inflated, and it also gets this adapter as its click listener.
        if (viewType == TYPE_FOOT && footView != null) {
            footView.setOnClickListener(this);
            return new ViewHolder(footView);
        }
        if (viewType == TYPE_HEADER && headerView != null) {
            headerView.setOnClickListener(this);
           return new ViewHolder(headerView);
        }
        // Body rows are inflated against the RecyclerView for layout params but not attached,
        // because the RecyclerView attaches them itself.
        View mView = mInflater.inflate(R.layout.hs_item_image1_layout, viewGroup,
                false);
        mView.setOnClickListener(this);
        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        // Only body rows are bound; position i, less one when a header is set, indexes mDatas.
        // Entries that are neither Bitmap nor String, and empty paths, clear the image.
        if (getItemViewType(i) == TYPE_BODY) {
            // With a header, position 3 reads mDatas index 2; without one it reads index 3.
            int index = headerView != null ? i - 1 : i;
            Bitmap bitmap = null;
            if (mDatas.get(index) instanceof Bitmap) {
                bitmap = (Bitmap) mDatas.get(index);
                viewHolder.mImg.setImageBitmap(bitmap);
            }else if (mDatas.get(index) instanceof String){
                String path = (String) mDatas.get(index);
                if (!TextUtils.isEmpty(path)){
                    Glide.with(mContext)
                            .asBitmap()
                            .load(path)
                            .into(viewHolder.mImg);
                }else{
                    Glide.with(mContext).clear(viewHolder.mImg);
                    viewHolder.mImg.setImageDrawable(null);
                }
            }else{
                Glide.with(mContext).clear(viewHolder.mImg);
                viewHolder.mImg.setImageDrawable(null);
            }
        }
        // onClick reads this tag back as the position. Every row, header and footer too, gets one.
        viewHolder.itemView.setTag(i);



    }

    @Override
    public void onClick(View v) {
        // The position passed on counts the header, so with a header the first image reports 1,
        // not 0.
        if (onItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, (int) v.getTag());

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;

        ViewHolder(View view) {
            super(view);
            // A header or footer view without an iv_item child leaves mImg null, which is never
            // touched because only body rows are bound.
            mImg = view.findViewById(R.id.iv_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 解决GridLayoutManager添加头部不占用一行的问题
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager is read once, at attach time, so this rule applies only if a
        // GridLayoutManager is set before the adapter is attached.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header spans every column and every other row takes one: with 3 columns
                    // the header fills a row alone, and images and the footer sit one per column.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
