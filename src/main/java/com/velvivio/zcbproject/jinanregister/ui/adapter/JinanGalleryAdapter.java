/*
 * Shows a list of images with an optional header view at the front and footer view at the end. The
 * count is the data size plus one for each extra view, getItemViewType assigns the last position
 * to the footer and the first to the header, and body positions drop by one when a header exists
 * before indexing mDatas. Entries may be Bitmaps, drawn directly, or String URLs, loaded with
 * Glide; anything else clears the image. Every view uses the adapter as its click listener, and
 * onClick forwards the Integer tag set on body rows.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter;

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
import com.velvivio.zcbproject.jinanregister.R;

import java.util.List;

public class JinanGalleryAdapter extends RecyclerView.Adapter<JinanGalleryAdapter.ViewHolder>
        implements View.OnClickListener {

    private static final String TAG = "CSGalleryAdapter";

    /**
     * mImg is looked up in header and footer views too, and is null there if they have no iv_item,
     * but only body rows use it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(View itemView) {
            super(itemView);

            mImg = (ImageView) itemView.findViewById(R.id.iv_item);
        }

        ImageView mImg;
    }

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Untyped because entries may mix Bitmaps and URL strings.
     */
    private List<?> mDatas;

    private OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public JinanGalleryAdapter(Context context, List<?> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;

    }


    private View headerView;
    private View footView;

    public void addFootView(View footView) {
        this.footView = footView;
        // The footer goes after the header and the data, so it is inserted at the last index.
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     * Marks an insertion at position 0, so rows already shown move down by one.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Replaces the list reference and redraws every row; header and footer stay in place.
     */
    public void updataList(List<?> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A header adds 1 to the count and a footer adds 1. For example, 3 images plus a header
        // gives 4.
        int count = mDatas.size();
        if (headerView != null) {
            count++;
        }
        if (footView != null) {
            count++;
        }
        return count;
    }


    private static final int TYPE_HEADER = 0;  //header类型
    private static final int TYPE_BODY = 1;  //正常类型
    private static final int TYPE_FOOT = 2;  //footer类型

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first; with 3 images, a header and a footer the count is 5, so
        // position 0 is the header, 1 to 3 are images and 4 is the footer.
        if (footView != null && (position + 1) == getItemCount()) {//最后一个item设置为footerView
            return TYPE_FOOT;
        }

        if (headerView != null && position == 0) {//第一个item设置为headerView
            return TYPE_HEADER;
        }
        return TYPE_BODY;
    }


    @Override
    public JinanGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The supplied header or footer view itself becomes the holder's item view instead of
        // being inflated.
        if (i == TYPE_FOOT && footView != null) {
            footView.setOnClickListener(this);

            return new ViewHolder(footView);
        }

        if (i == TYPE_HEADER && headerView != null) {
            headerView.setOnClickListener(this);
            return new ViewHolder(headerView);
        }
        View view = mInflater.inflate(
                R.layout.item_image1_layout, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Body rows read mDatas at the adapter position i, less one when a header is set.
        if (getItemViewType(i) == TYPE_BODY) {
            // With a header, position 1 reads mDatas[0].
            int pos = headerView != null ? i - 1 : i;

            if (mDatas.get(pos) instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) mDatas.get(pos);
                viewHolder.mImg.setImageBitmap(bitmap);

            } else if (mDatas.get(pos) instanceof String) {
                String url = (String) mDatas.get(pos);
                // An empty or null URL, like any other entry, clears the image view.
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).asBitmap().load(url).into(viewHolder.mImg);
                } else {
                    Glide.with(mContext).clear(viewHolder.mImg);
                    viewHolder.mImg.setImageDrawable(null);
                }
            } else {
                Glide.with(mContext).clear(viewHolder.mImg);
                viewHolder.mImg.setImageDrawable(null);
            }
            // The tag is the adapter position, not the data index, so with a header the first
            // image reports 1.
            viewHolder.itemView.setTag(i);
        }
    }


    @Override
    public void onClick(View v) {

        // Header and footer views get no tag here, so their clicks reach the listener only if they
        // already carry an Integer tag.
        Object tag = v.getTag();
        if (onItemClickListener != null && tag instanceof Integer) {
            onItemClickListener.onItemClick(v, (int) tag);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid layouts get a span lookup; the header spans every column, and the footer takes
        // one span like an image, so with 3 columns the header fills a whole line.
        if (manager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == TYPE_HEADER) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
