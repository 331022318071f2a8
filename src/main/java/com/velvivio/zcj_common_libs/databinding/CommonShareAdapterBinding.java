/*
 * Binds the common_share_adapter layout: a LinearLayout root holding ImageView ivShare and
 * TextView tvTitle, both required and found by id in bind. inflate builds the layout and hands its
 * root to bind, which throws NullPointerException naming the first absent child.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class CommonShareAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvTitle;

    private CommonShareAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonShareAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonShareAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation detached while a non-null parent still supplies layout
        // params; the root is added by hand only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.common_share_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonShareAdapterBinding bind(@NonNull View rootView) {
        int id;
        // If ivShare is missing the block is left before tvTitle is checked, so id names ivShare.
        missingId: {
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new CommonShareAdapterBinding((LinearLayout) rootView, ivShare, tvTitle);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
