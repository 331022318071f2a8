/*
 * Inflates or wraps a FrameLayout-rooted item layout and exposes its ExoPlayer PlayerView and a
 * VideoControlLayout as typed fields. bind looks up playerView first and videoControlLayout
 * second, and builds the object only when both are found, so neither field is ever null. The
 * binding only holds references; no player is attached and no controls are wired here.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout;
import com.velvivio.zcbproject.operation.R;

// 商店头部视频 item
public final class OperationLayoutItemShopTopVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final VideoControlLayout videoControlLayout;

    private OperationLayoutItemShopTopVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView playerView, @NonNull VideoControlLayout videoControlLayout) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.videoControlLayout = videoControlLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemShopTopVideoBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemShopTopVideoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item's own root rather than the parent, while a
        // given parent still supplies layout params. Attaching then happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.operation_layout_item_shop_top_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemShopTopVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up before videoControlLayout, so if both are missing the message names
            // playerView.
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.videoControlLayout;
            VideoControlLayout videoControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoControlLayout == null) {
                break missingId;
            }

            // The cast expects a FrameLayout root; a layout with another root type throws
            // ClassCastException here.
            return new OperationLayoutItemShopTopVideoBinding((FrameLayout) rootView, playerView,
                    videoControlLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
