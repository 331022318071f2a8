/*
 * Shows the pictures to upload, followed by an optional footer view after the last one.
 * getItemViewType marks positions past the list as the footer, and getItemCount adds that slot
 * only while a footer view is set. onBindViewHolder skips the footer, decodes each picture from
 * its bytes and labels it from its PetImageItem flags. Taps are ignored while a picture is
 * uploading. A failed picture sends its bytes to the fail listener, and any other picture sends
 * its position to the other listener.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.R;

import java.util.List;

/**
 * Row of picked pictures, each shown from its bytes with its upload state, followed by the
 * add-picture footer. A tap on a picture reports its position; a tap on a failed one reports its
 * bytes so that the upload can be retried.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTextViewClickListener {
        void onClick(int position);
    }

    public interface OnFailClickListener {
        void onFailClick(byte[] bytes, int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOT = 1;

    private final Context context;
    private final List<PetImageItem> items;
    /**
     * The single footer view, shown at the last position; null means there is no footer slot.
     */
    private View footView;
    private OnTextViewClickListener onTextViewClick;
    private OnFailClickListener onFailClickListener;

    public PhotoAdapter(Context context, List<PetImageItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setFootView(View footView) {
        this.footView = footView;
        // The item count depends on the footer, so the list must be refreshed whenever the footer
        // is set or removed.
        notifyDataSetChanged();
    }

    public void setOnTextViewClick(OnTextViewClickListener listener) {
        this.onTextViewClick = listener;
    }

    public void setOnFailClickListener(OnFailClickListener listener) {
        this.onFailClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures, positions 0 to 2 are pictures and position 3 is the footer, when one is
        // set.
        return position < items.size() ? TYPE_ITEM : TYPE_FOOT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the footer view.
            return new RecyclerView.ViewHolder(footView) {
            };
        }
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder needs no binding.
        if (!(holder instanceof PhotoHolder)) {
            return;
        }
        PhotoHolder photoHolder = (PhotoHolder) holder;
        PetImageItem item = items.get(position);
        byte[] bytes = item.getBytes();
        if (bytes != null) {
            // The full byte array is decoded on every bind; null bytes leave the image view as it
            // was.
            photoHolder.iv_photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        // Uploading is checked first, so an item flagged as both uploading and failed shows as
        // uploading.
        if (item.isUploading()) {
            photoHolder.tv_photo_state.setVisibility(View.VISIBLE);
            photoHolder.tv_photo_state.setText("上传中");
        } else if (item.isFailed()) {
            photoHolder.tv_photo_state.setVisibility(View.VISIBLE);
            photoHolder.tv_photo_state.setText("上传失败，点击重试");
        } else {
            photoHolder.tv_photo_state.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // The flags are read from the item at tap time. A flag changed on the same object
            // therefore affects taps before the row is rebound, though the label only changes on
            // rebind.
            if (item.isUploading()) {
                return;
            }
            if (item.isFailed()) {
                if (onFailClickListener != null) {
                    onFailClickListener.onFailClick(item.getBytes(), pos);
                }
            } else if (onTextViewClick != null) {
                onTextViewClick.onClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 3 pictures this gives 4 when a footer is set and 3 without one.
        return items.size() + (footView == null ? 0 : 1);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo;
        TextView tv_photo_state;

        PhotoHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_photo_state = itemView.findViewById(R.id.tv_photo_state);
        }
    }
}
