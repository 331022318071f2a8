/*
 * Inflates or wraps a LinearLayout-rooted item layout and returns typed references to its ivAvator
 * image, the llAnswer row and six text views, so callers can fill the item without repeated
 * lookups. Both inflate overloads lead into bind, which looks up each child once, in a fixed
 * order, and builds the object only when all eight are found. Every field is final and set once in
 * the private constructor, so a returned binding never holds a null view.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;

/**
 * 我的问诊
 */
public final class OperationLayoutItemMyInquiryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvator;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvAskInquery;
    @NonNull
    public final TextView tvPetName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWaiting;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private OperationLayoutItemMyInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvator,
      @NonNull LinearLayout llAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvAskInquery,
      @NonNull TextView tvPetName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvWaiting) {
        this.rootView = rootView;
        this.ivAvator = ivAvator;
        this.llAnswer = llAnswer;
        this.tvAnswer = tvAnswer;
        this.tvAskInquery = tvAskInquery;
        this.tvPetName = tvPetName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvWaiting = tvWaiting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemMyInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached; the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemMyInquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given. The parent still supplies layout params for
        // the root, and the inflater returns the item's own root, which bind needs, rather than
        // the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.operation_layout_item_my_inquiry, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemMyInquiryBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds the ID that
        // was not found.
        int id;
        // Each null lookup breaks out of this block, which skips the constructor call and falls
        // through to the exception. The first missing view in this order is the one reported.
        missingId: {
            id = R.id.ivAvator;
            ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivAvator == null) {
                break missingId;
            }

            id = R.id.llAnswer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvAskInquery;
            TextView tvAskInquery = ViewBindings.findChildViewById(rootView, id);
            if (tvAskInquery == null) {
                break missingId;
            }

            id = R.id.tvPetName;
            TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWaiting;
            TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
            if (tvWaiting == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new OperationLayoutItemMyInquiryBinding((LinearLayout) rootView, ivAvator, llAnswer,
                    tvAnswer, tvAskInquery, tvPetName, tvStatus, tvTime, tvWaiting);
        }
        // For example, if the tvStatus lookup returns null, id still holds that ID, and
        // getResourceName turns it into a name of the form package:id/tvStatus for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
