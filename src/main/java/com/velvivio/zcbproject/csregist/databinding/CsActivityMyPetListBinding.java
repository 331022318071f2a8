/*
 * Binds the pet list screen layout, a LinearLayout root holding a RecyclerView, a title bar and
 * two text views, to final non-null fields. Inflate builds the tree from cs_activity_my_pet_list
 * and passes its root to bind. Bind finds each child by id and only then calls the private
 * constructor, so a half-filled binding never exists.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityMyPetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHint;

    private CsActivityMyPetListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems,
            @NonNull CustomTitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the explicit addView below does the
        // attaching. With attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.cs_activity_my_pet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityMyPetListBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id set to the missing view.
        int id;
        // The four lookups run in declaration order. If rvItems and titleBar resolve but tvContent
        // does not, id is left at R.id.tvContent, and that name is what the exception reports.
        missingId: {
            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The root itself is not looked up, only cast, so passing a view that is not a
            // LinearLayout fails here with ClassCastException.
            return new CsActivityMyPetListBinding((LinearLayout) rootView, rvItems, titleBar,
                    tvContent, tvHint);
        }
        // Turns the numeric id back into its "package:id/name" resource name so the message says
        // which view is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
