/*
 * Inflates or wraps a FrameLayout-rooted item layout and exposes the ivCover image and the tvDesc
 * and tvTitle text views. bind checks them in that order and throws on the first one missing, so a
 * returned binding always holds all three.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 训练 Item
 */
public final class OperationLayoutItemTrainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    private OperationLayoutItemTrainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the item's own root comes back for bind while a given
        // parent still shapes its layout params. Attaching below requires a non-null parent.
        View root = inflater.inflate(R.layout.operation_layout_item_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemTrainBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the ID that failed.
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor's. tvDesc and tvTitle are both
            // TextView, so swapping them would still compile but would put each text in the
            // other's view.
            return new OperationLayoutItemTrainBinding((FrameLayout) rootView, ivCover, tvDesc,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
