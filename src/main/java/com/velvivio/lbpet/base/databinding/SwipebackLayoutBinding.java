/*
 * Binds the swipeback_layout layout, whose root view is itself the SwipeBackLayout. No child
 * lookup happens, so bind only checks the view it is given and casts it.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.swipebacklayout.SwipeBackLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipebackLayoutBinding implements ViewBinding {
    @NotNull
    private final SwipeBackLayout rootView;

    @NotNull
    public final SwipeBackLayout swipe;

    private SwipebackLayoutBinding(@NotNull SwipeBackLayout rootView,
            @NotNull SwipeBackLayout swipe) {
        this.rootView = rootView;
        this.swipe = swipe;
    }

    @Override
    @NotNull
    public SwipeBackLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static SwipebackLayoutBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static SwipebackLayoutBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipeback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static SwipebackLayoutBinding bind(@NotNull View rootView) {
        // With no lookup step, this check is the only guard against a null view; the message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // swipe and rootView end up as the same object. A root that is not a SwipeBackLayout
        // throws ClassCastException here.
        SwipeBackLayout swipe = (SwipeBackLayout) rootView;

        return new SwipebackLayoutBinding((SwipeBackLayout) rootView, swipe);
    }
}
