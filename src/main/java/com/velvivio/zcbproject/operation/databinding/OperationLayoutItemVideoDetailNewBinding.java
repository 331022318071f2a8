/*
 * Inflates or wraps a FrameLayout-rooted item layout and exposes a CommentToolbarLayout, a
 * TikTokView, the tvMerchant text view, a VideoTxtDetailLayout and container. container is not
 * looked up; it is the root itself, so it and getRoot return the same FrameLayout. bind finds the
 * other four children in order, and the first one missing ends binding with an exception that
 * names its ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.base.widgets.VideoTxtDetailLayout;
import com.velvivio.lbpet.component.shortvideo.widget.TikTokView;
import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemVideoDetailNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CommentToolbarLayout commentToolbar;
    /**
     * This is the same object as rootView, so views added to container become direct children of
     * the item's root.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TikTokView tiktokView;
    @NonNull
    public final TextView tvMerchant;
    @NonNull
    public final VideoTxtDetailLayout videoTxtDetailLayout;

    private OperationLayoutItemVideoDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView, @NonNull TextView tvMerchant,
      @NonNull VideoTxtDetailLayout videoTxtDetailLayout) {
        this.rootView = rootView;
        this.commentToolbar = commentToolbar;
        this.container = container;
        this.tiktokView = tiktokView;
        this.tvMerchant = tvMerchant;
        this.videoTxtDetailLayout = videoTxtDetailLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemVideoDetailNewBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemVideoDetailNewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item's own root rather than the parent, while a
        // given parent still supplies layout params. Attaching below requires a non-null parent.
        View root = inflater.inflate(R.layout.operation_layout_item_video_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemVideoDetailNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run commentToolbar, tiktok_View, tvMerchant, videoTxtDetailLayout; if
            // several views are missing, only the first is reported.
            id = R.id.commentToolbar;
            CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commentToolbar == null) {
                break missingId;
            }

            // The root view itself is the container
            FrameLayout container = (FrameLayout) rootView;

            // The layout ID is tiktok_View, not the field's spelling, so a missing-view message
            // here reports tiktok_View.
            id = R.id.tiktok_View;
            TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
            if (tiktokView == null) {
                break missingId;
            }

            id = R.id.tvMerchant;
            TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchant == null) {
                break missingId;
            }

            id = R.id.videoTxtDetailLayout;
            VideoTxtDetailLayout videoTxtDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoTxtDetailLayout == null) {
                break missingId;
            }

            // container and the first argument come from the same cast of rootView, so the binding
            // holds the root under two references.
            return new OperationLayoutItemVideoDetailNewBinding((FrameLayout) rootView,
                    commentToolbar, container, tiktokView, tvMerchant, videoTxtDetailLayout);
        }
        // For example, if tvMerchant is absent, id still holds its ID after the break, and the
        // message ends with a name of the form package:id/tvMerchant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
