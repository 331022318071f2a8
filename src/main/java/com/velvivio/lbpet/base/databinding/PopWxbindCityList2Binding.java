/*
 * Binds the pop_wxbind_city_list2 layout, whose RelativeLayout root holds one RecyclerView exposed
 * as rlCityList. The inflate overloads build the view and pass it to bind, which finds the list by
 * ID and throws if it is absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopWxbindCityList2Binding implements ViewBinding {
    @NotNull
    private final RelativeLayout rootView;

    @NotNull
    public final RecyclerView rlCityList;

    private PopWxbindCityList2Binding(@NotNull RelativeLayout rootView,
            @NotNull RecyclerView rlCityList) {
        this.rootView = rootView;
        this.rlCityList = rlCityList;
    }

    @Override
    @NotNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static PopWxbindCityList2Binding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static PopWxbindCityList2Binding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater still uses a non-null parent to build the root's
        // layout params, and the add is done explicitly below. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.pop_wxbind_city_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static PopWxbindCityList2Binding bind(@NotNull View rootView) {
        int id;
        missingId: {
            // Only one view is required, so a failed lookup always reports rl_city_list.
            id = R.id.rl_city_list;
            RecyclerView rlCityList = ViewBindings.findChildViewById(rootView, id);
            if (rlCityList == null) {
                break missingId;
            }

            return new PopWxbindCityList2Binding((RelativeLayout) rootView, rlCityList);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
