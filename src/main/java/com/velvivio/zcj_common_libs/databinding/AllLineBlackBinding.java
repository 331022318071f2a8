/*
 * Wraps the root view of the all_line_black layout, which exposes no child views, so bind only
 * checks for null and the inflate overloads create the layout and pass its root to bind.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcj_common_libs.R;

public final class AllLineBlackBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AllLineBlackBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AllLineBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllLineBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params;
        // attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.all_line_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllLineBlackBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AllLineBlackBinding(rootView);
    }
}
