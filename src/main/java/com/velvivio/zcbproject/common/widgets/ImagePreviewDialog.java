/*
 * Shows three photos, left, front and right, stacked in a column, each 200dp high and cropped to
 * fill the width. The views are built in onCreate, which runs on the first show, so the photos are
 * loaded then rather than at construction.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvivio.zcbproject.common.utils.ImageLoader;

/**
 * 宠物照片预览：左侧、正面、右侧三张，点击关闭
 */
public class ImagePreviewDialog extends Dialog {

    private final String[] photos;

    public ImagePreviewDialog(Context context, String left, String front, String right) {
        super(context);
        // The order here sets the top-to-bottom order on screen.
        photos = new String[]{left, front, right};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (200 * getContext().getResources().getDisplayMetrics().density);
        for (String photo : photos) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
            ImageLoader.getInstance().loadImage(getContext(), imageView, photo);
        }
        // Image views do not handle clicks themselves, so a tap on any photo reaches the column
        // and closes the dialog.
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
    }
}
