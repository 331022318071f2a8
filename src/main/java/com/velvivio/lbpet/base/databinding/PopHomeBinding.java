/*
 * Binds the views of the pop_home layout: a RelativeLayout root holding three LinearLayout
 * children that callers reach through the public fields. Either inflate the layout, which hands
 * the new view to bind, or call bind on a view that is already inflated. bind looks up each child
 * by ID and throws an exception naming the first one it cannot find.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopHomeBinding implements ViewBinding {
    @NotNull
    private final RelativeLayout rootView;

    @NotNull
    public final LinearLayout llAddPet;

    @NotNull
    public final LinearLayout llMissPet;

    @NotNull
    public final LinearLayout llShow;

    private PopHomeBinding(@NotNull RelativeLayout rootView, @NotNull LinearLayout llAddPet,
            @NotNull LinearLayout llMissPet, @NotNull LinearLayout llShow) {
        this.rootView = rootView;
        this.llAddPet = llAddPet;
        this.llMissPet = llMissPet;
        this.llShow = llShow;
    }

    @Override
    @NotNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static PopHomeBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static PopHomeBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand. parent must be non-null
        // when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static PopHomeBinding bind(@NotNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing child. If
        // ll_add_pet is found but ll_miss_pet is not, the message names ll_miss_pet and ll_show is
        // never searched.
        missingId: {
            id = R.id.ll_add_pet;
            LinearLayout llAddPet = ViewBindings.findChildViewById(rootView, id);
            if (llAddPet == null) {
                break missingId;
            }

            id = R.id.ll_miss_pet;
            LinearLayout llMissPet = ViewBindings.findChildViewById(rootView, id);
            if (llMissPet == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException here.
            return new PopHomeBinding((RelativeLayout) rootView, llAddPet, llMissPet, llShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
