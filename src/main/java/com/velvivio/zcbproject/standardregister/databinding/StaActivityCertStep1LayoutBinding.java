/*
 * Binds a layout whose root is itself a TextView, so rootView and tvContent always refer to the
 * same view object. Both inflate overloads end in bind, which casts the given view instead of
 * searching its children.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertStep1LayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContent;

    private StaActivityCertStep1LayoutBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it while attachToRoot stays
        // false; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.sta_activity_cert_step1_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null argument is rejected here with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView tvContent = (TextView) rootView;

        return new StaActivityCertStep1LayoutBinding((TextView) rootView, tvContent);
    }
}
