/*
 * Binds the nose print preview screen: a LinearLayout root with a confirm control, an image view
 * and a title bar. Inflate builds the tree from cs_activity_nose_prints_preview and hands the root
 * to bind. Bind resolves the three children by id and only then builds the binding, so every
 * public field is non-null for the binding's lifetime.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityNosePrintsPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView, so click handling and text go through the TextView API.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final CustomTitleBar titleBar;

    private CsActivityNosePrintsPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ImageView ivPhoto,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivPhoto = ivPhoto;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityNosePrintsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityNosePrintsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params, and attaching happens only through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_activity_nose_prints_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityNosePrintsPreviewBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id set to the missing view.
        int id;
        missingId: {
            // Checks run btnConfirm, then ivPhoto, then titleBar. When both btnConfirm and ivPhoto
            // are absent, only btnConfirm is named, because the block is left at the first miss.
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, and the root cast throws
            // ClassCastException if it is not a LinearLayout.
            return new CsActivityNosePrintsPreviewBinding((LinearLayout) rootView, btnConfirm,
                    ivPhoto, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "<package>:id/ivPhoto" when the
        // image view is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
