/*
 * Holds typed references to the views of the zhuzhou_activity_cert_step1_layout layout: a
 * CustomTitleBar and four TextViews under a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up each required child and calls the private constructor only when
 * all of them are found, so an instance exists only with every field set.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertStep1LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btOne;

    @NonNull
    public final CustomTitleBar titbar;

    @NonNull
    public final TextView tvApplyCondition;

    @NonNull
    public final TextView tvApplyInfomation;

    @NonNull
    public final TextView tvPolicy;

    private ZhuzhouActivityCertStep1LayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btOne, @NonNull CustomTitleBar titbar,
            @NonNull TextView tvApplyCondition, @NonNull TextView tvApplyInfomation,
            @NonNull TextView tvPolicy) {
        this.rootView = rootView;
        this.btOne = btOne;
        this.titbar = titbar;
        this.tvApplyCondition = tvApplyCondition;
        this.tvApplyInfomation = tvApplyInfomation;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZhuzhouActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhuzhouActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies LayoutParams and
        // attaching is done by hand below; passing true for attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step1_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhuzhouActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id being
        // searched, which skips the return and reaches the throw. Lookups run in field order, so
        // when several views are missing only the first is reported.
        missingId: {
            id = R.id.btOne;
            TextView btOne = ViewBindings.findChildViewById(rootView, id);
            if (btOne == null) {
                break missingId;
            }

            id = R.id.titbar;
            CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
            if (titbar == null) {
                break missingId;
            }

            id = R.id.tvApplyCondition;
            TextView tvApplyCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyCondition == null) {
                break missingId;
            }

            id = R.id.tvApplyInfomation;
            TextView tvApplyInfomation = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyInfomation == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            // Reached only when all five views were found; throws ClassCastException if rootView
            // is not a LinearLayout.
            return new ZhuzhouActivityCertStep1LayoutBinding((LinearLayout) rootView, btOne, titbar,
                    tvApplyCondition, tvApplyInfomation, tvPolicy);
        }
        // Example: if btOne is found but titbar is absent, id stays at the titbar id and the
        // message reads "Missing required view with ID: <package>:id/titbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
