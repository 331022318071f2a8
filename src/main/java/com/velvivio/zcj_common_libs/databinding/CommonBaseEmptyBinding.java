/*
 * Binds the common_base_empty layout, a RelativeLayout root with one looked-up child, llAction;
 * the root itself is also exposed as rlEmptyContainer. inflate builds the layout and passes its
 * root to bind, which throws NullPointerException naming llAction when that child is absent.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class CommonBaseEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final RelativeLayout rlEmptyContainer;

    private CommonBaseEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llAction, @NonNull RelativeLayout rlEmptyContainer) {
        this.rootView = rootView;
        this.llAction = llAction;
        this.rlEmptyContainer = rlEmptyContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; attaching happens on the next
        // lines and requires a non-null parent.
        View root = inflater.inflate(R.layout.common_base_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBaseEmptyBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break skips the return and falls to the error path, where id
        // still names llAction.
        missingId: {
            id = R.id.llAction;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            // rlEmptyContainer is the root cast, not a child lookup; a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

            return new CommonBaseEmptyBinding((RelativeLayout) rootView, llAction,
                    rlEmptyContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
