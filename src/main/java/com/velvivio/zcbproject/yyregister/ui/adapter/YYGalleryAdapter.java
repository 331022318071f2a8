/*
 * Shows images in a RecyclerView, with an optional header at position 0 and an optional footer at
 * the last position. Items are Bitmaps set directly or non-empty path strings loaded through
 * Glide; other types leave the image untouched. getItemCount and getItemViewType place the slots,
 * onBindViewHolder maps positions back to list indices, and each image row stores its adapter
 * position as its tag, which the shared onClick passes to the item click listener.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter;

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
import com.velvivio.zcbproject.yyregister.R;

import java.util.List;

public class YYGalleryAdapter extends RecyclerView.Adapter<YYGalleryAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "CSGalleryAdapter";
    private Context mContext;
    private LayoutInflater mInflater;
    private List<?> mDatas;

    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_FOOT = 2;
    private static final int TYPE_BODY = 1;
    private View headerView;
    private View footView;

    //父控件点击事件监听接口，在Adapter里实现
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener onItemClickListener = null;

    public YYGalleryAdapter(Context context, List<?> datats) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    public void addFootView(View view) {
        footView = view;
        // The footer slot comes after the header and the data rows, at the last index.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View view) {
        headerView = view;
        // The header takes position 0, so every image row shifts down by one.
        notifyItemInserted(0);
    }

    /**
     * Replaces the list reference and redraws everything; the list must not be null because
     * getItemCount reads its size.
     */
    public void updataList(List<?> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A header and a footer each add one position. For example, 5 images with a header give
        // 6 items, and with both a header and a footer give 7.
        int count = mDatas.size();
        if (headerView != null) {
            count++;
        }
        if (footView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The footer is checked first, so with a header, a footer and no images the 2 positions
        // resolve as header at 0 and footer at 1; with only a footer and no images, position 0 is
        // the footer.
        if (footView != null && (position + 1 == getItemCount())) {
            viewType = TYPE_FOOT;
        } else if (headerView != null && position == 0) {
            viewType = TYPE_HEADER;
        } else {
            viewType = TYPE_BODY;
        }
        return viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single view the caller supplied instead of an
        // inflated row.
        if (viewType == TYPE_FOOT && footView != null) {
            footView.setOnClickListener(this);
            return new ViewHolder(footView);
        }
        if (viewType == TYPE_HEADER && headerView != null) {
            headerView.setOnClickListener(this);
            return new ViewHolder(headerView);
        }

        View view = mInflater.inflate(R.layout.yy_item_image1_layout,
                parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_BODY) {
            // Converts the adapter position to a list index: with a header, position 3 reads item
            // 2.
            int index = headerView != null ? position - 1 : position;
            if (mDatas.get(index) instanceof Bitmap) {
                Bitmap bmp = (Bitmap) mDatas.get(index);
                holder.mImg.setImageBitmap(bmp);
            } else if (mDatas.get(index) instanceof String) {
                String path = (String) mDatas.get(index);
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(path)
                            .into(holder.mImg);
                }
            }
            // The tag is the adapter position including the header offset, so the listener
            // receives positions, not list indices.
            holder.itemView.setTag(position);//holder.itemView获取到的是该holder所绑定的View的实例
        }
    }


    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Header and footer views get no tag from this adapter, so their clicks reach the listener
        // only if the caller tagged them with an Integer.
        if (onItemClickListener != null && tag instanceof Integer) {
            onItemClickListener.onItemClick(view, (int) tag);//通过getTag()方法获取Holder传过来的当前positon
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;


        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //网格布局中头部占满一行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager must already be set when the adapter is attached, or no span lookup
        // is installed.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only the header spans all columns; the footer and each image take one
                    // column.
                    return (getItemViewType(position) == TYPE_HEADER) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

}
