/*
 * Gives typed access to the operation_activity_merchan_comment layout, which is rooted in a
 * RelativeLayout and holds a comment toolbar, a title bar, a SmartRefreshLayout and a
 * RecyclerView. Inflation and binding follow one path: inflate produces the root, bind resolves
 * the four ids, and the private constructor stores the views as final fields. A binding that has
 * been built therefore holds no null view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityMerchanCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommentToolbarLayout commentItemlLayout;

    @NonNull
    public final CustomTitleBar customtitleBar;

    @NonNull
    public final SmartRefreshLayout freshlayout;

    @NonNull
    public final RecyclerView mRecycleView;

    private OperationActivityMerchanCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull CommentToolbarLayout commentItemlLayout,
            @NonNull CustomTitleBar customtitleBar,
            @NonNull SmartRefreshLayout freshlayout, @NonNull RecyclerView mRecycleView) {
        this.rootView = rootView;
        this.commentItemlLayout = commentItemlLayout;
        this.customtitleBar = customtitleBar;
        this.freshlayout = freshlayout;
        this.mRecycleView = mRecycleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityMerchanCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; when it is false, parent only shapes
     * the root's layout params.
     */
    @NonNull
    public static OperationActivityMerchanCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root rather than parent,
        // which keeps bind's argument correct.
        View root = inflater.inflate(R.layout.operation_activity_merchan_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityMerchanCommentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A null result at any step breaks to the throw after this block with id naming that step.
        // For example, if freshlayout is missing, commentItemlLayout and customtitleBar are found,
        // and the message names freshlayout.
        missingId: {
            id = R.id.commentItemlLayout;
            CommentToolbarLayout commentItemlLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentItemlLayout == null) {
                break missingId;
            }

            id = R.id.customtitleBar;
            CustomTitleBar customtitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customtitleBar == null) {
                break missingId;
            }

            id = R.id.freshlayout;
            // The lookup checks only the id; a view with this id that is not a SmartRefreshLayout
            // throws ClassCastException on assignment.
            SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
            if (freshlayout == null) {
                break missingId;
            }

            id = R.id.mRecycleView;
            // Any view with this id below the root matches, not only a direct child, because
            // findViewById on each child searches that child's whole subtree.
            RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (mRecycleView == null) {
                break missingId;
            }

            // The root is cast without a check, so a root element other than a RelativeLayout
            // throws ClassCastException here after all four lookups pass.
            return new OperationActivityMerchanCommentBinding((RelativeLayout) rootView,
                    commentItemlLayout, customtitleBar, freshlayout, mRecycleView);
        }
        // Runs only when a lookup failed. getResourceName turns the id into package:type/entry
        // text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
