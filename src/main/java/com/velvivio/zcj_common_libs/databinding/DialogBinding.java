/*
 * Binds the dialog layout: a LinearLayout root holding TextView idTvLoadingmsg and ImageView
 * pbLoadImg, both found by id in bind. The inflate overloads create the layout and route its root
 * through bind, which throws NullPointerException naming the first missing child.
 */
package com.velvivio.zcj_common_libs.databinding;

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

import com.velvivio.zcj_common_libs.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idTvLoadingmsg;

    @NonNull
    public final ImageView pbLoadImg;

    private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvLoadingmsg,
            @NonNull ImageView pbLoadImg) {
        this.rootView = rootView;
        this.idTvLoadingmsg = idTvLoadingmsg;
        this.pbLoadImg = pbLoadImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent only shapes layout params; when attachToParent is true
        // the root is added manually and parent must be non-null.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id;
        // id_tv_loadingmsg is looked up before pb_load_img, and id tracks the current lookup so
        // the error path knows which one failed.
        missingId: {
            id = R.id.id_tv_loadingmsg;
            TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
            if (idTvLoadingmsg == null) {
                break missingId;
            }

            id = R.id.pb_load_img;
            ImageView pbLoadImg = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadImg == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new DialogBinding((LinearLayout) rootView, idTvLoadingmsg, pbLoadImg);
        }
        // Converts the failed numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
