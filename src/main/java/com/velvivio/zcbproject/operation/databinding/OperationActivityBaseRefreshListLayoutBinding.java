/*
 * Wraps a LinearLayout-rooted layout whose only required view is a title bar of the shared widgets
 * type. inflate produces a detached tree and passes it to bind, which either builds the binding or
 * throws naming the missing ID.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBaseRefreshListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    private OperationActivityBaseRefreshListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityBaseRefreshListLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false attach: the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityBaseRefreshListLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is never passed to the inflater, so the returned view is always the
        // layout root.
        View root = inflater.inflate(R.layout.operation_activity_base_refresh_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityBaseRefreshListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block has a single exit: a null title bar jumps past the
        // return to the throw.
        missingId: {
            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new OperationActivityBaseRefreshListLayoutBinding((LinearLayout) rootView, titleBar);
        }
        // The message carries the resource's full package:type/entry name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
