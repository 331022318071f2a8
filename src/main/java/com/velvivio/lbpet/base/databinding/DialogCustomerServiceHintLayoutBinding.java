/*
 * Exposes the button row, text views and vertical divider of the
 * dialog_customer_service_hint_layout layout as typed fields over a RelativeLayout root. inflate
 * produces the view tree, and bind looks up seven IDs in a fixed order. The IDs mix forms such as
 * tv_cancel and tvContent, so the layout XML must use these exact spellings. Any missing view
 * stops binding with a NullPointerException naming it.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_customer_service_hint_layout}
 *
 */


public final class DialogCustomerServiceHintLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBtnWrapper;

    /**
     * A TextView; bind casts the view found under R.id.time to it.
     */
    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View, so bind applies no cast and any view type under view_dialog_line_ver
     * is accepted.
     */
    @NonNull
    public final View viewDialogLineVer;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private DialogCustomerServiceHintLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBtnWrapper,
            @NonNull TextView time,
            @NonNull TextView tvCancel,
            @NonNull TextView tvContent,
            @NonNull TextView tvOk,
            @NonNull TextView tvTitle,
            @NonNull View viewDialogLineVer
    ) {
        this.rootView = rootView;
        this.llBtnWrapper = llBtnWrapper;
        this.time = time;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.viewDialogLineVer = viewDialogLineVer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomerServiceHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerServiceHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument false keeps the returned view the inflated root; attaching is done
        // explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_customer_service_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerServiceHintLayoutBinding bind(@NonNull View rootView) {
            int id;
            // Each step records its ID before searching, so if tv_ok is missing after four earlier
            // successes, the block is left with id equal to R.id.tv_ok, and tv_title and
            // view_dialog_line_ver are never checked.
            missingId:
            {
                id = R.id.ll_btn_wrapper;
                LinearLayout llBtnWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llBtnWrapper == null) {
                    break missingId;
                }

                id = R.id.time;
                TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (time == null) {
                    break missingId;
                }

                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCancel == null) {
                    break missingId;
                }

                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    break missingId;
                }

                id = R.id.tv_ok;
                TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvOk == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.view_dialog_line_ver;
                View viewDialogLineVer = ViewBindings.findChildViewById(rootView, id);
                if (viewDialogLineVer == null) {
                    break missingId;
                }

                // The root cast throws ClassCastException if the layout's top element is not a
                // RelativeLayout.
                return new DialogCustomerServiceHintLayoutBinding((RelativeLayout) rootView, llBtnWrapper, time, tvCancel, tvContent, tvOk, tvTitle, viewDialogLineVer);
            }
            // Maps the failing ID to its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
