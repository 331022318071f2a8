/*
 * Binds the multi-card flash variant of the sport-pet card: a FrameLayout root with two image
 * views, a location service card, a label-value layout and nine text views. It holds the same nine
 * views as the flash card binding plus ivL, ivR, tvCardNo and tvCardTypeName. inflate produces the
 * view tree and passes it to bind, which resolves all thirteen children by ID and constructs the
 * binding only when none is missing. The first absent ID ends the search and is reported in a
 * NullPointerException. Only bind reaches the private constructor, so no field of an instance is
 * null.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetFlashMoreCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivL;

    @NonNull
    public final ImageView ivR;

    @NonNull
    public final LocationServiceCardLayout locationService;

    @NonNull
    public final LableValueLayout lvServiceTime;

    @NonNull
    public final TextView tvAddBind;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvCardTypeName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFlashSetup;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPetFootprint;

    @NonNull
    public final TextView tvPetWalkCount;

    /**
     * Takes the root and the thirteen views in the same order bind resolves them; a change to one
     * list must be mirrored in the other.
     */
    private OperationRecycleItemSportPetFlashMoreCardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivL, @NonNull ImageView ivR,
            @NonNull LocationServiceCardLayout locationService,
            @NonNull LableValueLayout lvServiceTime, @NonNull TextView tvAddBind,
            @NonNull TextView tvBind, @NonNull TextView tvCardNo,
            @NonNull TextView tvCardTypeName, @NonNull TextView tvDesc,
            @NonNull TextView tvFlashSetup, @NonNull TextView tvName,
            @NonNull TextView tvPetFootprint, @NonNull TextView tvPetWalkCount) {
        this.rootView = rootView;
        this.ivL = ivL;
        this.ivR = ivR;
        this.locationService = locationService;
        this.lvServiceTime = lvServiceTime;
        this.tvAddBind = tvAddBind;
        this.tvBind = tvBind;
        this.tvCardNo = tvCardNo;
        this.tvCardTypeName = tvCardTypeName;
        this.tvDesc = tvDesc;
        this.tvFlashSetup = tvFlashSetup;
        this.tvName = tvName;
        this.tvPetFootprint = tvPetFootprint;
        this.tvPetWalkCount = tvPetWalkCount;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationRecycleItemSportPetFlashMoreCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so attachToParent stays false and the addView branch is never
        // entered.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationRecycleItemSportPetFlashMoreCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return this card's root even when a
        // parent is given; the parent then only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_flash_more_card, parent, false);
        // When true, parent must not be null, otherwise addView throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecycleItemSportPetFlashMoreCardBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in field order, each setting id first, so a break leaves id on the
        // failing view; with ivR and tvCardNo both absent, ivL succeeds, ivR breaks, and only ivR
        // is reported.
        missingId: {
            id = R.id.ivL;
            ImageView ivL = ViewBindings.findChildViewById(rootView, id);
            if (ivL == null) {
                break missingId;
            }

            id = R.id.ivR;
            ImageView ivR = ViewBindings.findChildViewById(rootView, id);
            if (ivR == null) {
                break missingId;
            }

            id = R.id.locationService;
            LocationServiceCardLayout locationService = ViewBindings.findChildViewById(rootView, id);
            if (locationService == null) {
                break missingId;
            }

            id = R.id.lvServiceTime;
            // The assignment casts the generic result to LableValueLayout, so a view of another
            // class under this ID throws ClassCastException rather than breaking out.
            LableValueLayout lvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (lvServiceTime == null) {
                break missingId;
            }

            id = R.id.tvAddBind;
            TextView tvAddBind = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBind == null) {
                break missingId;
            }

            id = R.id.tvBind;
            TextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tvCardNo;
            TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tvCardTypeName;
            TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTypeName == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFlashSetup;
            TextView tvFlashSetup = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashSetup == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPetFootprint;
            TextView tvPetFootprint = ViewBindings.findChildViewById(rootView, id);
            if (tvPetFootprint == null) {
                break missingId;
            }

            id = R.id.tvPetWalkCount;
            TextView tvPetWalkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPetWalkCount == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout top element; every other argument here has
            // already been checked non-null.
            return new OperationRecycleItemSportPetFlashMoreCardBinding((FrameLayout) rootView, ivL,
                    ivR, locationService, lvServiceTime, tvAddBind, tvBind, tvCardNo, tvCardTypeName,
                    tvDesc, tvFlashSetup, tvName, tvPetFootprint, tvPetWalkCount);
        }
        // getResourceName expands the failing numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
