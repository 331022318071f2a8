/*
 * Binds the views of the yy_activity_my_pet_list layout to typed fields. The inflate methods load
 * that layout and pass its root to bind, which looks up a RecyclerView, a CustomTitleBar and two
 * TextViews by id beneath that root. The first view that is not found ends binding with a
 * NullPointerException naming its id, so a binding that is returned holds all four views. The root
 * must be a LinearLayout, and getRoot returns it as that type.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityMyPetListBinding implements ViewBinding {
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

    private YyActivityMyPetListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems,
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
    public static YyActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YyActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs, rather than the parent. The parent only supplies layout params. Attaching happens
        // by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.yy_activity_my_pet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YyActivityMyPetListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so when a break leaves the block it still names the
            // view that was not found.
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

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // bind is handed a root that is not a LinearLayout.
            return new YyActivityMyPetListBinding((LinearLayout) rootView, rvItems, titleBar,
                tvContent, tvHint);
        }
        // getResourceName gives a package:type/entry name, so a missing tvHint yields a message
        // ending in id/tvHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
