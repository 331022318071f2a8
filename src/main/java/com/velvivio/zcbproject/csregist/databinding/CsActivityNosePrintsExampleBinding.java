/*
 * Binds the nose print example screen, whose LinearLayout root holds a FrameLayout content area
 * and a title bar. Inflate builds the tree from cs_activity_nose_prints_example and passes the
 * root to bind. Bind resolves the two children by id and exposes the root under a second field
 * name before building the binding.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityNosePrintsExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    /**
     * The same object as rootView, published as a public field so callers can reach the root
     * without going through getRoot.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTitleBar titleBar;

    private CsActivityNosePrintsExampleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent, @NonNull LinearLayout llRoot,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llRoot = llRoot;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityNosePrintsExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityNosePrintsExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_activity_nose_prints_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityNosePrintsExampleBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id set to the missing view.
        int id;
        missingId: {
            id = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by a lookup, so it can never be reported
            // missing. A root of another type throws ClassCastException instead.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as llRoot, so both fields name one
            // view.
            return new CsActivityNosePrintsExampleBinding((LinearLayout) rootView, flContent, llRoot,
                    titleBar);
        }
        // Only flContent or titleBar can end up in this message, since llRoot is never searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
