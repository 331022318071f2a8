/*
 * Shows images from Bitmap objects or string sources in a list or grid, with an optional header
 * view and an optional footer view around the data rows. Positions run header first, then one row
 * per list entry, then the footer. getItemCount, getItemViewType and onBindViewHolder all work out
 * the data index from that layout. Every row, header and footer included, sends its clicks to this
 * adapter, which reads the adapter position stored as the view tag and passes it to the registered
 * listener. Under a GridLayoutManager the header spans the full row.
 */
package com.velvivio.zcbproject.csregist.ui.adapter;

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
import com.velvivio.zcbproject.csregist.R;

import java.util.List;

public class CSGalleryAdapter extends RecyclerView.Adapter<CSGalleryAdapter.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "CSGalleryAdapter";

    /**
     * Held by reference, not copied, and must be non-null because getItemCount reads its size.
     */
    private List<?> mDatas;
    private Context mContext;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOT = 2;


    private View headerView;  //头布局
    private View footView;    //脚布局

    private LayoutInflater mInflater;

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener = null;

    public CSGalleryAdapter(Context context, List<?> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = list;
    }

    public void addFootView(View footView) {
        this.footView = footView;
        // Reports the footer as inserted at the last position, after the header and data rows.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 添加头部
     *
     * @param headerView
     */
    public void addHeaderView(View headerView) {
        // Reports an insertion at 0, which shifts every data row down by one position.
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Replaces the list reference and rebinds every row at once, so no per-item change is
     * reported.
     */
    public void updataList(List<?> list) {
        mDatas = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // With a header, 3 entries and a footer this is 1 + 3 + 1 = 5.
        return mDatas.size() + (headerView != null ? 1 : 0) + (footView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first, so it takes the last position. With a header, 3 entries and
        // a footer, position 4 is the footer, 0 is the header and 1 to 3 are body rows. With an
        // empty list and only a footer, position 0 is the footer.
        if (footView != null && (position + 1 == getItemCount())) {
            return TYPE_FOOT;
        }

        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_BODY;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header and footer reuse the single view instance the caller supplied, and only body
        // rows use the holder's mImg.
        if (viewType == TYPE_FOOT && footView != null) {
            view = footView;
            view.setOnClickListener(this);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        if (viewType == TYPE_HEADER && headerView != null) {
            view = headerView;
            view.setOnClickListener(this);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
        // Body rows are inflated without attaching, and the RecyclerView adds them itself.
        view = mInflater.inflate(R.layout.item_image1_layout, parent, false);
        view.setOnClickListener(this);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // 如果是头布局或者是脚布局 直接返回
        // getItemViewType():根据坐标获取ViewType 如果是头布局或脚布局，则直接返回
        if (getItemViewType(position) != TYPE_BODY) {
            // Header and footer still get a tag because onClick unboxes the tag as an int.
            holder.itemView.setTag(position);
            return;
        }
        // Skips past the header. With a header, position 1 reads entry 0; without one, position
        // and entry index match.
        int dataPos = headerView != null ? position - 1 : position;

        // Bitmaps are set directly. Strings go through Glide as bitmaps; a null or empty string,
        // or any other entry, clears the image a reused row showed.
        if (mDatas.get(dataPos) instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) mDatas.get(dataPos);
            holder.mImg.setImageBitmap(bitmap);
        } else if (mDatas.get(dataPos) instanceof String) {
            String url = (String) mDatas.get(dataPos);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).asBitmap().load(url).into(holder.mImg);
            } else {
                Glide.with(mContext).clear(holder.mImg);
                holder.mImg.setImageDrawable(null);
            }
        } else {
            Glide.with(mContext).clear(holder.mImg);
            holder.mImg.setImageDrawable(null);
        }

        //把当前的position值作为参数传入点击回调事件
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Passes the adapter position, header included, not the data index, so with a header set
        // the data index is one less.
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;

        ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.iv_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a grid gets the span lookup, and other layout managers keep their own handling.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // The header fills all spans, for example 3 columns in a 3-span grid, and
                    // every other row takes one span.
                    return getItemViewType(i) == TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
