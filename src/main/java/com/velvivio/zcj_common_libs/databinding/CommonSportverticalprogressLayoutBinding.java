/*
 * Binds the common_sportverticalprogress_layout layout: a LinearLayout root with ImageView
 * ivProgress and TextView tvTime found by id, and the root also exposed as llRoot. inflate creates
 * the layout and passes its root to bind, which throws NullPointerException naming the first
 * missing child.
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

public final class CommonSportverticalprogressLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProgress;

    /**
     * Same object as rootView, taken by casting the root in bind.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvTime;

    private CommonSportverticalprogressLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProgress, @NonNull LinearLayout llRoot,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.llRoot = llRoot;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSportverticalprogressLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSportverticalprogressLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a non-null parent only gives layout params;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.common_sportverticalprogress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSportverticalprogressLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivProgress is checked first; if it and tvTime are both absent the message names
            // ivProgress.
            id = R.id.ivProgress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // Casting the root needs no id and cannot break out; a root that is not a LinearLayout
            // throws ClassCastException instead.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new CommonSportverticalprogressLayoutBinding((LinearLayout) rootView, ivProgress,
                    llRoot, tvTime);
        }
        // Resolves the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
