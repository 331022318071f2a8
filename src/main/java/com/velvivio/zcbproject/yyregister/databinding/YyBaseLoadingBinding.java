/*
 * Binds the yy_base_loading layout: inflate loads it and gives its RelativeLayout root to bind,
 * which must find the llAction LinearLayout beneath the root and otherwise throws a
 * NullPointerException with that id's name.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.yyregister.R;

public final class YyBaseLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAction;

    private YyBaseLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction) {
        this.rootView = rootView;
        this.llAction = llAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YyBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YyBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is bound; when
        // attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.yy_base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YyBaseLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Only one view is required; id is assigned before the lookup so a break still knows
            // which view was absent.
            id = R.id.llAction;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a RelativeLayout.
            return new YyBaseLoadingBinding((RelativeLayout) rootView, llAction);
        }
        // getResourceName gives a package:type/entry name, so the message ends in id/llAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
