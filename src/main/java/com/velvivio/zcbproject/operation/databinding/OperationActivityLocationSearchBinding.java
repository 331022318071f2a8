/*
 * Wraps the operation_activity_location_search layout, whose root is a LinearLayout, and exposes
 * four of its child views. inflate always goes through bind. bind looks up ivBack, recyclerView,
 * searchBox and tvDoSearch in that order and constructs the binding only when all four are found.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityLocationSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopSearchBoxLayout searchBox;

    @NonNull
    public final TextView tvDoSearch;

    private OperationActivityLocationSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
            @NonNull TopSearchBoxLayout searchBox, @NonNull TextView tvDoSearch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.tvDoSearch = tvDoSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityLocationSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Without attaching, parent only supplies layout params for the root; with attaching, parent
     * must also be non-null, since addView is called on it.
     */
    @NonNull
    public static OperationActivityLocationSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind then
        // searches.
        View root = inflater.inflate(R.layout.operation_activity_location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityLocationSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labelled block gives every failed lookup one shared exit. For a root that holds
        // ivBack but no recyclerView, id is left at R.id.recyclerView and the last two lookups are
        // skipped.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The lookup matches on id alone; if the view with this id is not a RecyclerView, the
            // assignment throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchBox;
            TopSearchBoxLayout searchBox = ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }

            id = R.id.tvDoSearch;
            TextView tvDoSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvDoSearch == null) {
                break missingId;
            }

            // rootView becomes the binding root through an unchecked cast, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new OperationActivityLocationSearchBinding((LinearLayout) rootView, ivBack,
                    recyclerView, searchBox, tvDoSearch);
        }
        // Converts the failed id into its resource name for the message. This call can itself
        // throw Resources.NotFoundException if the id is unknown to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
