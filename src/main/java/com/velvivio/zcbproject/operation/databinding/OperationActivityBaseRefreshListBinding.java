/*
 * Binds a LinearLayout-rooted list layout to two typed fields: a pull-to-refresh container and a
 * pullable recycler view. Both inflate overloads inflate the layout detached and hand the root to
 * bind. bind looks up the two required views in order and throws, naming the first missing ID;
 * getRoot returns the root that was passed to bind.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBaseRefreshListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshLayout zcbPullToRefreshLayout;

    @NonNull
    public final PullableRecyclerView zcbRecyclerView;

    private OperationActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
            @NonNull PullToRefreshLayout zcbPullToRefreshLayout,
            @NonNull PullableRecyclerView zcbRecyclerView) {
        this.rootView = rootView;
        this.zcbPullToRefreshLayout = zcbPullToRefreshLayout;
        this.zcbRecyclerView = zcbRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root even when a
        // parent is given. The parent only supplies layout params, and attachToParent true needs
        // it to be non-null for addView.
        View root = inflater.inflate(R.layout.operation_activity_base_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityBaseRefreshListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found, skipping the return.
        missingId: {
            id = R.id.zcbPullToRefreshLayout;
            PullToRefreshLayout zcbPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (zcbPullToRefreshLayout == null) {
                break missingId;
            }

            id = R.id.zcbRecyclerView;
            PullableRecyclerView zcbRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (zcbRecyclerView == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a LinearLayout; any other root type
            // throws ClassCastException.
            return new OperationActivityBaseRefreshListBinding((LinearLayout) rootView,
                    zcbPullToRefreshLayout, zcbRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
