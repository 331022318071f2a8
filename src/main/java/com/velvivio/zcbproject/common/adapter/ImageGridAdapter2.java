/*
 * Shows a list of picture urls as image cells built in code, each loaded through the shared
 * ImageLoader. Taps and long presses go to one optional listener, together with the cell's adapter
 * position. The listener can be set or replaced at any time, because the click lambdas read the
 * field only when a tap happens.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.common.utils.ImageLoader;

import java.util.List;

/**
 * Grid of pictures by url; a tap or long press reports the picture's position.
 */
public class ImageGridAdapter2 extends RecyclerView.Adapter<ImageGridAdapter2.Holder> {

    /**
     * Both callbacks get the tapped view and the adapter position read at tap time, which is
     * RecyclerView.NO_POSITION if the item is being removed.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int postion);

        void onItemLongClick(View view, int postion);
    }

    private final Context context;
    private final List<String> urls;
    private ItemClickListener listener;

    public ImageGridAdapter2(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public void setOnRecyclerViewItemListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Cell height is a third of the parent's width, so a parent 1080 px wide gives 360 px
        // rows. Before the parent has been measured its width is 0, and the cell then falls back
        // to wrapping its content.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageLoader.getInstance().loadImage(context, (ImageView) holder.itemView, urls.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // Returning true consumes the long press, so the plain click listener does not fire
        // afterwards as well.
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(v, holder.getAdapterPosition());
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding is attempted.
        return urls == null ? 0 : urls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
