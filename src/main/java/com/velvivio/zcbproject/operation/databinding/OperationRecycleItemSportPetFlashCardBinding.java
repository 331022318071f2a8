/*
 * Binds the flash-card variant of the sport-pet card: a FrameLayout root with a location service
 * card, a label-value layout and seven text views. Both inflate overloads funnel into bind, which
 * looks up the nine children by ID in declaration order. It builds the binding only after all nine
 * are found. A missing child ends the search at once and becomes a NullPointerException carrying
 * that child's resource name, so a layout that drops or renames an ID fails on first bind rather
 * than later when a field is used.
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

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetFlashCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as LocationServiceCardLayout, so the view under this ID in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final LocationServiceCardLayout locationService;

    @NonNull
    public final LableValueLayout lvServiceTime;

    @NonNull
    public final TextView tvAddBind;

    @NonNull
    public final TextView tvBind;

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

    private OperationRecycleItemSportPetFlashCardBinding(@NonNull FrameLayout rootView,
            @NonNull LocationServiceCardLayout locationService,
            @NonNull LableValueLayout lvServiceTime, @NonNull TextView tvAddBind,
            @NonNull TextView tvBind, @NonNull TextView tvDesc, @NonNull TextView tvFlashSetup,
            @NonNull TextView tvName, @NonNull TextView tvPetFootprint,
            @NonNull TextView tvPetWalkCount) {
        this.rootView = rootView;
        this.locationService = locationService;
        this.lvServiceTime = lvServiceTime;
        this.tvAddBind = tvAddBind;
        this.tvBind = tvBind;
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
    public static OperationRecycleItemSportPetFlashCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationRecycleItemSportPetFlashCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns this card's root; attachment, when asked
        // for, is done by addView with a parent that must be non-null.
        View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_flash_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecycleItemSportPetFlashCardBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before calling findChildViewById, so a break leaves id on the first
        // view not found; with tvFlashSetup absent, the first five lookups pass and the message
        // names tvFlashSetup.
        missingId: {
            id = R.id.locationService;
            // The generic result is cast to LocationServiceCardLayout on assignment, so a view of
            // another type under this ID throws ClassCastException instead of taking the
            // missing-view path.
            LocationServiceCardLayout locationService = ViewBindings.findChildViewById(rootView, id);
            if (locationService == null) {
                break missingId;
            }

            id = R.id.lvServiceTime;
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

            // Reached only after all nine lookups returned non-null views.
            return new OperationRecycleItemSportPetFlashCardBinding((FrameLayout) rootView,
                    locationService, lvServiceTime, tvAddBind, tvBind, tvDesc, tvFlashSetup, tvName,
                    tvPetFootprint, tvPetWalkCount);
        }
        // Runs only after a break, and each break follows an assignment to id, so id always holds
        // the failing lookup here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
