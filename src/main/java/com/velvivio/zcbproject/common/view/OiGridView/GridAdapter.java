/*
 * Backs an image grid for a post. It holds a copy of the image ids, draws one cell per image with
 * a delete mark, and adds a trailing add cell while fewer than nine images are present. Clicks go
 * to a single OnItemListener with the cell's position. The adapter never changes its own list, so
 * the owner must call setData again after adding or deleting.
 */
package com.velvivio.zcbproject.common.view.OiGridView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.zcbproject.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布图片九宫格：已上传的图片（可点开、可删除），未满时最后一格为添加
 */
public class GridAdapter extends BaseAdapter {
    private static final int MAX_COUNT = 9;

    private final Context context;
    private final List<String> imageIds = new ArrayList<>();
    private OnItemListener listener;

    public GridAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemListener {
        void onAddClick(View v);

        void onItemClick(View v, int position);

        void onItemDelete(View v, int position);
    }

    public void setOnAddItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list, so later changes to ids are not seen; null gives an empty grid with only
     * the add cell.
     */
    public void setData(List<String> ids) {
        imageIds.clear();
        if (ids != null) {
            imageIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Three images give four cells, with the add cell at index 3; nine or more give exactly
        // the image count and no add cell.
        return imageIds.size() < MAX_COUNT ? imageIds.size() + 1 : imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it returns null.
        return position < imageIds.size() ? imageIds.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cells are fixed at 80dp square and built fresh on every call; convertView is not reused.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Any position past the last image is the add cell.
        if (position >= imageIds.size()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setGravity(Gravity.CENTER);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick(v);
                }
            });
            return cell;
        }
        ImageLoader.getInstance().displayImage(context, image, imageIds.get(position));
        // position is captured when the cell is built, so it stays correct only until the data
        // changes and the grid redraws.
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemDelete(v, position);
            }
        });
        cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return cell;
    }
}
