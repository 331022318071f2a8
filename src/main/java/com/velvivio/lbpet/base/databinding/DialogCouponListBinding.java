/*
 * Binds the dialog_coupon_list layout, which combines a close icon, three text views and a
 * WVJBWebView from the com.gzsll.jsbridge library. inflate creates the tree, and bind resolves the
 * five children in declaration order. bind returns the binding only if every child is present and
 * the root is a LinearLayout; otherwise it throws, naming the first ID it could not find.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.gzsll.jsbridge.WVJBWebView;
import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_coupon_list}
 *
 */


public final class DialogCouponListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    /**
     * Typed as WVJBWebView, so the layout element with this ID must be that class or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final WVJBWebView webview;

    /**
     * Reached only from bind, after all five lookups succeed.
     */
    private DialogCouponListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull TextView tvAddress,
            @NonNull TextView tvName,
            @NonNull TextView tvSelect,
            @NonNull WVJBWebView webview
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means the method always has the inflated
        // root in hand to bind, whether or not it is attached; parent must be non-null if
        // attaching.
        View root = inflater.inflate(R.layout.dialog_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponListBinding bind(@NonNull View rootView) {
            int id;
            // Breaking out of this block skips the return and falls through to the error path with
            // id left at the missing view, e.g. R.id.tvName when ivClose and tvAddress were found
            // but tvName was not.
            missingId:
            {
                id = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.tvAddress;
                TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAddress == null) {
                    break missingId;
                }

                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvName == null) {
                    break missingId;
                }

                id = R.id.tvSelect;
                TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvSelect == null) {
                    break missingId;
                }

                id = R.id.webview;
                WVJBWebView webview = (WVJBWebView) ViewBindings.findChildViewById(rootView, id);
                if (webview == null) {
                    break missingId;
                }

                return new DialogCouponListBinding((LinearLayout) rootView, ivClose, tvAddress, tvName, tvSelect, webview);
            }
            // Converts the ID to its resource name for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
