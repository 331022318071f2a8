/*
 * Holds typed references into the dialog_confirm_update_app layout, whose root is a
 * RelativeLayout. Both inflate overloads produce the view tree and delegate to bind. bind looks up
 * the close image, the two buttons, the message and title text and the llUpdate container in that
 * order. A missing view stops binding with a NullPointerException naming it, and a root of another
 * type fails the final cast.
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
 * {@link ViewBinding} for {@link R.layout#dialog_confirm_update_app}
 *
 */


public final class DialogConfirmUpdateAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView rather than Button; bind casts the view found under this ID to ImageView,
     * so the layout element must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView btnCancelConfirm;

    @NonNull
    public final Button btnCancelIgnore;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView confirmMsg;

    @NonNull
    public final TextView confirmTitle;

    @NonNull
    public final LinearLayout llUpdate;

    /**
     * Called only from bind, once all six child lookups return non-null views.
     */
    private DialogConfirmUpdateAppBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView btnCancelConfirm,
            @NonNull Button btnCancelIgnore,
            @NonNull Button btnConfirm,
            @NonNull TextView confirmMsg,
            @NonNull TextView confirmTitle,
            @NonNull LinearLayout llUpdate
    ) {
        this.rootView = rootView;
        this.btnCancelConfirm = btnCancelConfirm;
        this.btnCancelIgnore = btnCancelIgnore;
        this.btnConfirm = btnConfirm;
        this.confirmMsg = confirmMsg;
        this.confirmTitle = confirmTitle;
        this.llUpdate = llUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept from the inflater and attaching happens through addView, so the
        // binding still wraps the inflated root; a null parent with attachToParent true throws on
        // addView.
        View root = inflater.inflate(R.layout.dialog_confirm_update_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmUpdateAppBinding bind(@NonNull View rootView) {
            int id;
            // id is updated before every lookup so that after a break it names the failed view; if
            // confirm_msg cannot be found, confirm_title and llUpdate are never looked up and the
            // message reports confirm_msg.
            missingId:
            {
                id = R.id.btnCancelConfirm;
                ImageView btnCancelConfirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnCancelConfirm == null) {
                    break missingId;
                }

                id = R.id.btnCancelIgnore;
                Button btnCancelIgnore = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnCancelIgnore == null) {
                    break missingId;
                }

                id = R.id.btnConfirm;
                Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnConfirm == null) {
                    break missingId;
                }

                id = R.id.confirm_msg;
                TextView confirmMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (confirmMsg == null) {
                    break missingId;
                }

                id = R.id.confirm_title;
                TextView confirmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (confirmTitle == null) {
                    break missingId;
                }

                id = R.id.llUpdate;
                LinearLayout llUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llUpdate == null) {
                    break missingId;
                }

                return new DialogConfirmUpdateAppBinding((RelativeLayout) rootView, btnCancelConfirm, btnCancelIgnore, btnConfirm, confirmMsg, confirmTitle, llUpdate);
            }
            // Resolves the int ID to its resource name for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
