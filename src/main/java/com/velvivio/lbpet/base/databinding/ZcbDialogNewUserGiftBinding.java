/*
 * Binds the zcb_dialog_new_user_gift layout: a FrameLayout root holding a FrameLayout flGet and
 * two ImageViews, ivBg and ivClose. Callers either inflate, which passes the fresh view to bind,
 * or bind an existing view. bind resolves the three children by ID in the order flGet, ivBg,
 * ivClose and stops at the first one that is absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZcbDialogNewUserGiftBinding implements ViewBinding {
    @NotNull
    private final FrameLayout rootView;

    @NotNull
    public final FrameLayout flGet;

    @NotNull
    public final ImageView ivBg;

    @NotNull
    public final ImageView ivClose;

    private ZcbDialogNewUserGiftBinding(@NotNull FrameLayout rootView, @NotNull FrameLayout flGet,
            @NotNull ImageView ivBg, @NotNull ImageView ivClose) {
        this.rootView = rootView;
        this.flGet = flGet;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
    }

    @Override
    @NotNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static ZcbDialogNewUserGiftBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static ZcbDialogNewUserGiftBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView, so parent may be null only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.zcb_dialog_new_user_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static ZcbDialogNewUserGiftBinding bind(@NotNull View rootView) {
        int id;
        // Each lookup overwrites id before searching. If flGet and ivBg are found but ivClose is
        // not, id is R.id.ivClose when the block breaks, and the exception names it.
        missingId: {
            id = R.id.flGet;
            FrameLayout flGet = ViewBindings.findChildViewById(rootView, id);
            if (flGet == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ZcbDialogNewUserGiftBinding((FrameLayout) rootView, flGet, ivBg, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
