/*
 * Binds the basic sport-pet card, a FrameLayout root holding six text views. inflate turns the
 * layout resource into views and passes the root to bind. bind fetches the six children by ID and
 * stops at the first missing one, throwing with its resource name; otherwise it hands all of them
 * to the private constructor. Because the constructor is reachable only from bind, every public
 * field is non-null.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetBasicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFindPet;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPetSports;

    @NonNull
    public final TextView tvPetSportsManage;

    private OperationRecycleItemSportPetBasicBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvAdd, @NonNull TextView tvDesc, @NonNull TextView tvFindPet,
            @NonNull TextView tvName, @NonNull TextView tvPetSports,
            @NonNull TextView tvPetSportsManage) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvDesc = tvDesc;
        this.tvFindPet = tvFindPet;
        this.tvName = tvName;
        this.tvPetSports = tvPetSports;
        this.tvPetSportsManage = tvPetSportsManage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationRecycleItemSportPetBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload for callers with no container: no parent and no attaching, so the caller places
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationRecycleItemSportPetBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed regardless of attachToParent, so the return value is always the
        // card root and attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecycleItemSportPetBasicBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order from tvAdd to tvPetSportsManage; if both tvName and
        // tvPetSports were absent, the break after tvName leaves id on tvName, so only that one is
        // reported.
        missingId: {
            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFindPet;
            TextView tvFindPet = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPet == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPetSports;
            TextView tvPetSports = ViewBindings.findChildViewById(rootView, id);
            if (tvPetSports == null) {
                break missingId;
            }

            id = R.id.tvPetSportsManage;
            TextView tvPetSportsManage = ViewBindings.findChildViewById(rootView, id);
            if (tvPetSportsManage == null) {
                break missingId;
            }

            // The cast requires the card's root element to be a FrameLayout.
            return new OperationRecycleItemSportPetBasicBinding((FrameLayout) rootView, tvAdd, tvDesc,
                    tvFindPet, tvName, tvPetSports, tvPetSportsManage);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which is what the
        // message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
