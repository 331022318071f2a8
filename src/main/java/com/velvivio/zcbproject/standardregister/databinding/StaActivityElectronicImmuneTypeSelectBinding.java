/*
 * Wraps the inflated sta_activity_electronic_immune_type_select layout, whose root is a
 * LinearLayout, and keeps typed references to its two LinearLayout rows, the title bar and the
 * help TextView. Both inflate overloads end in bind, which resolves each child by id once, so
 * callers read fields instead of searching the tree again. A binding is produced only when all
 * four views are found; otherwise bind throws before any object is built.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

/**
 * 选择接种方式
 */
public final class StaActivityElectronicImmuneTypeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHasImmunity;

    @NonNull
    public final LinearLayout llNoImmunity;

    @NonNull
    public final CustomTitleBar titlebar;

    @NonNull
    public final TextView tvHelp;

    private StaActivityElectronicImmuneTypeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llHasImmunity, @NonNull LinearLayout llNoImmunity,
            @NonNull CustomTitleBar titlebar, @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.llHasImmunity = llHasImmunity;
        this.llNoImmunity = llNoImmunity;
        this.titlebar = titlebar;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityElectronicImmuneTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityElectronicImmuneTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; attaching is
        // done by hand next, which means attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.sta_activity_electronic_immune_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityElectronicImmuneTypeSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Views are looked up in field order and id always holds the last id tried, so the first
        // missing view ends the block and its id names the error; for example, a layout lacking
        // tvHelp yields a message ending in id/tvHelp.
        missingId: {
            id = R.id.llHasImmunity;
            LinearLayout llHasImmunity = ViewBindings.findChildViewById(rootView, id);
            if (llHasImmunity == null) {
                break missingId;
            }

            id = R.id.llNoImmunity;
            LinearLayout llNoImmunity = ViewBindings.findChildViewById(rootView, id);
            if (llNoImmunity == null) {
                break missingId;
            }

            id = R.id.titlebar;
            CustomTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a root of any other type fails here with
            // ClassCastException even after every lookup succeeded.
            return new StaActivityElectronicImmuneTypeSelectBinding((LinearLayout) rootView, llHasImmunity,
                    llNoImmunity, titlebar, tvHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
