/*
 * Shows a list of images, each given as a Bitmap or a URL string, in a RecyclerView. An optional
 * header view takes the first slot and an optional footer view takes the last. getItemCount and
 * getItemViewType map adapter positions onto these three kinds of row, and onBindViewHolder shifts
 * positions past the header to reach the data. Every row's position is stored as its view tag, so
 * the shared onClick can report it to the one registered listener. When the list uses a
 * GridLayoutManager, the header is stretched across the whole row.
 */
package com.velvivio.zcbproject.hnregister.ui.adapter;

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
import com.velvivio.zcbproject.hnregister.R;

import java.util.List;

public class HNGalleryAdapter extends RecyclerView.Adapter<HNGalleryAdapter.ViewHolder> implements View.OnClickListener {


    private static final String TAG = "CSGalleryAdapter";

    /**
     * View type ids returned by getItemViewType and received back in onCreateViewHolder; only
     * their being distinct matters.
     */
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOT = 2;  //说明是带有Footer的

    private View headerView;
    private Context mContext;
    private View footView;
    private LayoutInflater mInflater;
    private List<?> mDatas;

    public HNGalleryAdapter(Context context, List<?> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;

    }

    public void addFootView(View footView) {
        this.footView = footView;
        // The footer sits in the last slot, after the header (if any) and the data items.
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     * The header always takes position 0, so every data item moves down one slot once it is set.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Only the reference is swapped, so later changes to the passed list show up on the next bind;
     * every visible row is rebound.
     */
    public void updataList(List<?> datats) {
        mDatas = datats;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // Header and footer each add one slot, e.g. 3 data items with both set give 5 positions.
        if (headerView != null && footView != null) {
            return mDatas.size() + 2;
        } else if (headerView != null || footView != null) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size();
        }

    }

    @Override
    public int getItemViewType(int position) {

        // The footer is tested before the header, so with only a footer and an empty list,
        // position 0 is the footer. With 3 items and both views set, positions map as 0 header, 1
        // to 3 body, 4 footer.
        if (footView != null && (position + 1) == getItemCount()) {
            return TYPE_FOOT;
        } else if (headerView != null && position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer holders wrap the single stored view itself rather than an inflated
        // copy; their mImg is null unless that view has a child with id iv_item.
        if (viewType == TYPE_FOOT && footView != null) {

            footView.setOnClickListener(this);
            ViewHolder holder = new ViewHolder(footView);
            return holder;

        } else if (viewType == TYPE_HEADER && headerView != null) {

            headerView.setOnClickListener(this);
            ViewHolder holder = new ViewHolder(headerView);
            return holder;

        } else {
            View layout = mInflater.inflate(R.layout.hn_item_image1_layout, parent, false);
            layout.setOnClickListener(this);
            ViewHolder holder = new ViewHolder(layout);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        // The tag is the adapter position, header included, and is set for header and footer rows
        // too; onClick hands this value, not the data index, to the listener.
        holder.itemView.setTag(position);

        if (viewType == TYPE_BODY) {

            // Removes the header's slot, e.g. position 3 with a header reads data item 2.
            int index = headerView != null ? position - 1 : position;
            // Items may be a Bitmap, set directly, or a String URL, loaded through Glide. Any
            // other type, or an empty string, clears the image the reused holder showed.
            if (mDatas.get(index) instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) mDatas.get(index);
                holder.mImg.setImageBitmap(bitmap);
            } else if (mDatas.get(index) instanceof String) {
                String url = (String) mDatas.get(index);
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

        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(View view) {
            super(view);

            mImg = (ImageView) view.findViewById(R.id.iv_item);
        }
    }

    private OnItemClickListener onItemClickListener = null;


    @Override
    public void onClick(View v) {

        if (onItemClickListener != null) {
            // Reads back the Integer tag written in onBindViewHolder.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {

        this.onItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers are left untouched. In a grid, the header spans every column while
        // body and footer rows each take one column.
        if (manager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    if (getItemViewType(position) == TYPE_HEADER) {
                        return gridLayoutManager.getSpanCount();
                    }

                    return 1;
                }
            });

        }
    }
}
