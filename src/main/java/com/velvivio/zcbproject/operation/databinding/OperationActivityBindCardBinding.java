/*
 * Binds a LinearLayout-rooted layout with a title bar, a content frame, a no-data container, a
 * recycler view and four text views to typed fields. The inflate overloads inflate it detached,
 * optionally add it to a parent, and pass the root to bind. bind must find all eight views or it
 * throws with the first missing ID; the private constructor only stores them.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBindCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar customtitle;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * Only located here; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rclvPetNo;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTypeAndAge;

    /**
     * Four TextView parameters sit side by side, so the argument order in bind is what ties each
     * field to its ID; a swap would still compile.
     */
    private OperationActivityBindCardBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar customtitle, @NonNull FrameLayout flContent,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rclvPetNo,
            @NonNull TextView tvHint, @NonNull TextView tvPetName, @NonNull TextView tvSubmit,
            @NonNull TextView tvTypeAndAge) {
        this.rootView = rootView;
        this.customtitle = customtitle;
        this.flContent = flContent;
        this.llNoData = llNoData;
        this.rclvPetNo = rclvPetNo;
        this.tvHint = tvHint;
        this.tvPetName = tvPetName;
        this.tvSubmit = tvSubmit;
        this.tvTypeAndAge = tvTypeAndAge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; with a non-null parent, its
        // layout params still come from that parent.
        View root = inflater.inflate(R.layout.operation_activity_bind_card, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityBindCardBinding bind(@NonNull View rootView) {
        // Holds the ID being searched for at the moment of any break, so the message below names
        // exactly the missing view.
        int id;
        // Lookups run from customtitle to tvTypeAndAge. The first null breaks out, so later views
        // are not searched and only one missing ID is ever reported.
        missingId: {
            id = R.id.customtitle;
            CustomTitleBar customtitle = ViewBindings.findChildViewById(rootView, id);
            if (customtitle == null) {
                break missingId;
            }

            id = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rclvPetNo;
            RecyclerView rclvPetNo = ViewBindings.findChildViewById(rootView, id);
            if (rclvPetNo == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvPetName;
            TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTypeAndAge;
            TextView tvTypeAndAge = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeAndAge == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a LinearLayout.
            return new OperationActivityBindCardBinding((LinearLayout) rootView, customtitle,
                    flContent, llNoData, rclvPetNo, tvHint, tvPetName, tvSubmit, tvTypeAndAge);
        }
        // getResourceName gives the package:type/entry name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
