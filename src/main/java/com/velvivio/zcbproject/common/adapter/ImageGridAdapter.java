/*
 * Supplies one ImageView per url to a GridView, each filling its column's width, with a height of
 * a third of the given width, cropped to fill. A view handed back for reuse gets the new image
 * loaded into it, and a new view is created only when none is offered.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvivio.zcbproject.common.utils.ImageLoader;

import java.util.List;

/**
 * Pictures by url in a grid of three columns, each cell a third of the given width.
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> urls;
    private final int cellSize;

    public ImageGridAdapter(Context context, List<String> urls, int width) {
        this.context = context;
        this.urls = urls;
        // Integer division: a width of 1080 gives 360, and 1081 also gives 360.
        this.cellSize = width / 3;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views handed back come from this adapter's own getView, so the cast always finds an
        // ImageView.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // AbsListView.LayoutParams fits the GridView parent; only the height is fixed here.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        ImageLoader.getInstance().loadImage(context, imageView, urls.get(position));
        return imageView;
    }
}
