/*
 * Holds typed references to the three children of a layout rooted at a LinearLayout:
 * immuneSelectLayout, ivHelp and tvContent. inflate builds the view tree from the layout resource
 * and hands it to bind, which looks up each child by id below the root. The binding is constructed
 * only after all three are found, so its fields are never null. A failed lookup ends bind with an
 * exception that names the missing id, instead of returning a partial binding.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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

import com.velvivio.lbpet.base.widgets.ImmuneSelectLayout;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertStep1WithImmuneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImmuneSelectLayout immuneSelectLayout;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final TextView tvContent;

    private StaActivityCertStep1WithImmuneLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImmuneSelectLayout immuneSelectLayout, @NonNull ImageView ivHelp,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.immuneSelectLayout = immuneSelectLayout;
        this.ivHelp = ivHelp;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityCertStep1WithImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityCertStep1WithImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the root can be returned either way; attaching is
        // left to addView below.
        View root = inflater.inflate(R.layout.sta_activity_cert_step1_with_immune_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityCertStep1WithImmuneLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in a fixed order, so id holds the first missing id when the block is
            // left. When all three are present, the return inside the block skips the throw.
            id = R.id.immuneSelectLayout;
            ImmuneSelectLayout immuneSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (immuneSelectLayout == null) {
                break missingId;
            }

            id = R.id.ivHelp;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a LinearLayout
            // throws ClassCastException.
            return new StaActivityCertStep1WithImmuneLayoutBinding((LinearLayout) rootView,
                    immuneSelectLayout, ivHelp, tvContent);
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
