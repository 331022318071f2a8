/*
 * Binds the app_line_under_title layout, whose root is itself the line view, so bind stores the
 * same view as both root and vLine; inflate creates the layout and hands its root to bind.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcj_common_libs.R;

public final class AppLineUnderTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View vLine;

    private AppLineUnderTitleBinding(@NonNull View rootView, @NonNull View vLine) {
        this.rootView = rootView;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLineUnderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLineUnderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_line_under_title, parent, false);
        // A null parent with attachToParent true reaches parent.addView and throws
        // NullPointerException; the first overload avoids this by passing null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLineUnderTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the layout root doubles as vLine.
        View vLine = rootView;

        return new AppLineUnderTitleBinding(rootView, vLine);
    }
}
