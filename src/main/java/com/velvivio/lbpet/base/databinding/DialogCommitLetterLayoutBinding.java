/*
 * Binds the dialog_commit_letter_layout layout and exposes its checkbox, close icon and three text
 * views as final fields. Callers either inflate the layout here or pass an existing root to bind.
 * Both routes end in bind, which requires all five IDs to be found beneath the root and the root
 * itself to be a LinearLayout.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_commit_letter_layout}
 *
 */


public final class DialogCommitLetterLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogCommitLetterLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox cbSelect,
            @NonNull ImageView ivClose,
            @NonNull TextView tvAllow,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivClose = ivClose;
        this.tvAllow = tvAllow;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommitLetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommitLetterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches (third argument false), so this call returns the layout's
        // own root; the parent, when given, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_commit_letter_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommitLetterLayoutBinding bind(@NonNull View rootView) {
            int id;
            // Lookups run in the order cbSelect, ivClose, tvAllow, tvContent, tvTitle, and the
            // first null stops the rest; if both ivClose and tvTitle are missing, only ivClose is
            // reported.
            missingId:
            {
                id = R.id.cbSelect;
                CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbSelect == null) {
                    break missingId;
                }

                id = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.tvAllow;
                TextView tvAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAllow == null) {
                    break missingId;
                }

                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    break missingId;
                }

                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                // Casting the root fails with ClassCastException if the inflated layout's top
                // element is not a LinearLayout.
                return new DialogCommitLetterLayoutBinding((LinearLayout) rootView, cbSelect, ivClose, tvAllow, tvContent, tvTitle);
            }
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
