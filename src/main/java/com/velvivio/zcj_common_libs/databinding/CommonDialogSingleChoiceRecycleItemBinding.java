/*
 * Binds the common_dialog_single_choice_recycle_item layout, a LinearLayout root with a TextView
 * tvName and a plain View vLine looked up by id. The inflate overloads create the layout and run
 * its root through bind, which throws NullPointerException naming the first missing id.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class CommonDialogSingleChoiceRecycleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vLine;

    private CommonDialogSingleChoiceRecycleItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogSingleChoiceRecycleItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogSingleChoiceRecycleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching; parent still provides layout
        // params, and attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.common_dialog_single_choice_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogSingleChoiceRecycleItemBinding bind(@NonNull View rootView) {
        int id;
        // tvName is checked before vLine, and id is updated before each check, so the error names
        // whichever lookup failed first.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vLine;
            // vLine is typed as a plain View, so any view type with this id satisfies the lookup.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new CommonDialogSingleChoiceRecycleItemBinding((LinearLayout) rootView, tvName,
                    vLine);
        }
        // Only reached through a break; id holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
