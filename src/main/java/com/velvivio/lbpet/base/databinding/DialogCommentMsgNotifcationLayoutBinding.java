/*
 * Gives typed access to the three TextViews of the dialog_comment_msg_notifcation_layout layout,
 * whose root must be a LinearLayout. inflate builds the view tree and hands it to bind, which
 * resolves tvCancel, tvContent and tvOpen in that order and stops at the first one it cannot find,
 * using that view's resource name in the error.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_comment_msg_notifcation_layout}
 *
 */


public final class DialogCommentMsgNotifcationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOpen;

    /**
     * Only bind calls this, after confirming each child view exists.
     */
    private DialogCommentMsgNotifcationLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvContent,
            @NonNull TextView tvOpen
    ) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentMsgNotifcationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, so the caller attaches getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentMsgNotifcationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view the layout root rather than
        // the parent; when attaching is requested, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_comment_msg_notifcation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentMsgNotifcationLayoutBinding bind(@NonNull View rootView) {
            int id;
            // The labeled block acts as a jump target: any failed lookup breaks out with id still
            // set to that view's ID, and only the success path returns from inside it.
            missingId:
            {
                id = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCancel == null) {
                    break missingId;
                }

                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    break missingId;
                }

                id = R.id.tvOpen;
                TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvOpen == null) {
                    break missingId;
                }

                return new DialogCommentMsgNotifcationLayoutBinding((LinearLayout) rootView, tvCancel, tvContent, tvOpen);
            }
            String missingId = rootView.getResources().getResourceName(id);
        // If only tvOpen is missing, the message is "Missing required view with ID: " followed by
        // the resource name of tvOpen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
