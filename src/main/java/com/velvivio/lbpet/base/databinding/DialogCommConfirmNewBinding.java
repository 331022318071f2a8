/*
 * Inflates or wraps the dialog_comm_confirm_new layout and holds direct references to its six
 * named child views, so callers need no findViewById calls. Both inflate overloads end in bind,
 * which looks up each view by ID in a fixed order and either builds the binding or throws naming
 * the first ID it could not find. The layout root must be a LinearLayout, since bind casts it
 * without checking.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_comm_confirm_new}
 *
 */


public final class DialogCommConfirmNewBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; its type is set by the unchecked cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogCancle;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final Button dialogSure;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlClose;

    /**
     * Private, so the only way to get an instance is through bind, which passes in views it has
     * already checked for null.
     */
    private DialogCommConfirmNewBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button dialogCancle,
            @NonNull TextView dialogContent,
            @NonNull Button dialogSure,
            @NonNull TextView dialogTitle,
            @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlClose
    ) {
        this.rootView = rootView;
        this.dialogCancle = dialogCancle;
        this.dialogContent = dialogContent;
        this.dialogSure = dialogSure;
        this.dialogTitle = dialogTitle;
        this.ivClose = ivClose;
        this.rlClose = rlClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level layout attributes that need a parent's
        // LayoutParams are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommConfirmNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent only supplies
        // LayoutParams here and attaching is done explicitly below; parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_comm_confirm_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommConfirmNewBinding bind(@NonNull View rootView) {
            int id;
            // Each lookup stores its ID in id before searching, so breaking out of this labeled
            // block leaves id pointing at the first missing view; for example, if dialog_content
            // is absent, the lookups after it never run and the exception names dialog_content.
            missingId:
            {
                id = R.id.dialog_cancle;
                Button dialogCancle = (Button) ViewBindings.findChildViewById(rootView, id);
                if (dialogCancle == null) {
                    break missingId;
                }

                id = R.id.dialog_content;
                TextView dialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogContent == null) {
                    break missingId;
                }

                id = R.id.dialog_sure;
                Button dialogSure = (Button) ViewBindings.findChildViewById(rootView, id);
                if (dialogSure == null) {
                    break missingId;
                }

                id = R.id.dialog_title;
                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogTitle == null) {
                    break missingId;
                }

                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.rl_close;
                RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlClose == null) {
                    break missingId;
                }

                // Reached only when all six lookups succeeded; the cast throws ClassCastException
                // if the layout root is not a LinearLayout.
                return new DialogCommConfirmNewBinding((LinearLayout) rootView, dialogCancle, dialogContent, dialogSure, dialogTitle, ivClose, rlClose);
            }
            // Turns the numeric ID into its full resource name so the error message is readable.
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
