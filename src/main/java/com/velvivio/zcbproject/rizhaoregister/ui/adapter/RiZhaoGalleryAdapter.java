/*
 * Feeds a RecyclerView with image cells from a list that may mix Bitmaps and image strings,
 * optionally framed by one header view and one footer view. getItemCount and getItemViewType map
 * positions: the footer takes the last slot, the header slot 0, and body positions shift down by
 * one when a header exists. Every created view sends clicks to the adapter's own onClick, which
 * passes the position stored in the view's tag to the registered listener. When attached to a
 * grid, the header spans the full row.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivio.zcbproject.rizhaoregister.R;

import java.util.List;

public class RiZhaoGalleryAdapter extends RecyclerView.Adapter<RiZhaoGalleryAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Elements that are Bitmap or String get an image; other types bind nothing. Must not be null,
     * since getItemCount calls size() on it.
     */
    private List<?> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener = null;
    private Context mContext;
    private View headerView;
    private View footView;
    private static final int TYPE_HEADER = 0;  //头布局
    private static final int TYPE_BODY = 1;    //内容
    private static final int TYPE_FOOT = 2;    //尾部
    private static final String TAG = "CSGalleryAdapter";

    public RiZhaoGalleryAdapter(Context context, List<?> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
    }

    /**
     * The footer is announced at the last position, after the header and the data.
     */
    public void addFootView(View foot) {
        footView = foot;
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View header) {
        headerView = header;
        // The header always sits at slot 0, so the insertion is reported there.
        notifyItemInserted(0);
    }

    public void updataList(List<?> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With a header the count is size + 2 if a footer is set, else size + 1.
        int itemCount = 0;
        if (headerView != null) {//如果头布局存在
            if (footView != null) {//如果尾布局存在
                itemCount = mDatas.size() + 2;
            } else {//如果只有头布局
                itemCount = mDatas.size() + 1;
            }
        } else {//如果头布局没有add
            if (footView != null) {//如果尾布局存在
                itemCount = mDatas.size() + 1;
            } else {//如果头布局和尾布局都没有
                itemCount = mDatas.size();
            }
        }
        return itemCount;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer is checked first, so with both views set and empty data (count 2), position 1
        // is the footer and 0 the header; with only a footer and empty data, position 0 is the
        // footer.
        if (footView != null && position + 1 == getItemCount()) {
            return TYPE_FOOT;
        } else if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_BODY;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the supplied views instead of inflating, and their
        // iv_item lookup finds nothing unless those views contain that id.
        if (viewType == TYPE_FOOT && footView != null) {
            footView.setOnClickListener(this);
            // 如果是footview则返回该对象
            return new ViewHolder(footView);
        } else if (viewType == TYPE_HEADER && headerView != null) {
            headerView.setOnClickListener(this);
            return new ViewHolder(headerView);
        }
        View view = mInflater.inflate(R.layout.item_image1_layout, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_BODY) {
            // Example: with a header, adapter position 3 reads mDatas index 2.
            int index = headerView != null ? position - 1 : position;
            if (mDatas.get(index) instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) mDatas.get(index);
                viewHolder.mImg.setImageBitmap(bitmap);
            } else if (mDatas.get(index) instanceof String) {
                String result = (String) mDatas.get(index);
                // For a null or empty string the recycled ImageView keeps whatever image it last
                // showed.
                if (!TextUtils.isEmpty(result)) {
                    Glide.with(mContext).asBitmap().load(result).into(viewHolder.mImg);
                }
            }
            // The tag is the adapter position, not the data index, so with a header the listener
            // must subtract one to reach mDatas.
            viewHolder.itemView.setTag(position);
        }
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with an Integer reach the listener, and header and footer are never
        // tagged here.
        if (onItemClickListener != null && v.getTag() instanceof Integer) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.iv_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span to fill the row; the footer and image cells take
                    // one span each.
                    return getItemViewType(position) == TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
