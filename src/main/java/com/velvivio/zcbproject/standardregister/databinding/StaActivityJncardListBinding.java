/*
 * Binds the sta_activity_jncard_list layout, whose ConstraintLayout root has no bound children, so
 * the binding holds only the root and getRoot returns it.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityJncardListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private StaActivityJncardListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityJncardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityJncardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens through addView when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sta_activity_jncard_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityJncardListBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation; a non-null root that is
        // not a ConstraintLayout instead fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new StaActivityJncardListBinding((ConstraintLayout) rootView);
    }
}
