/*
 * Binds the views of the operation_activity_location_pet_path_layout resource to seven typed final
 * fields. Both inflate overloads end in bind, which looks up each child id in turn and builds the
 * instance only when every view is present. Otherwise it throws with the name of the first id it
 * could not find. Unlike the card binding, the root FrameLayout is reachable only through getRoot
 * and has no public field of its own.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.gps.MapAddressInfoLayout;

public final class OperationActivityLocationPetPathLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearNoData;

    @NonNull
    public final MapAddressInfoLayout llData;

    @NonNull
    public final FrameLayout mapFrame;

    @NonNull
    public final AutoLocateHorizontalView recycleDate;

    @NonNull
    public final CustomTitleBar titbar;

    @NonNull
    public final TextView toDay;

    @NonNull
    public final TextView tvSelectDate;

    private OperationActivityLocationPetPathLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout linearNoData, @NonNull MapAddressInfoLayout llData,
            @NonNull FrameLayout mapFrame, @NonNull AutoLocateHorizontalView recycleDate,
            @NonNull CustomTitleBar titbar, @NonNull TextView toDay,
            @NonNull TextView tvSelectDate) {
        this.rootView = rootView;
        this.linearNoData = linearNoData;
        this.llData = llData;
        this.mapFrame = mapFrame;
        this.recycleDate = recycleDate;
        this.titbar = titbar;
        this.toDay = toDay;
        this.tvSelectDate = tvSelectDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityLocationPetPathLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is then called on it directly.
     */
    @NonNull
    public static OperationActivityLocationPetPathLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the call returns the layout's own root for bind;
        // passing parent still gives that root layout params from parent.
        View root = inflater.inflate(R.layout.operation_activity_location_pet_path_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityLocationPetPathLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A null lookup breaks out with id holding the failed id. For example, if only toDay is
        // absent, the five lookups before it succeed and the message names toDay.
        missingId: {
            id = R.id.linearNoData;
            LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
            if (linearNoData == null) {
                break missingId;
            }

            id = R.id.llData;
            MapAddressInfoLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.mapFrame;
            FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
            if (mapFrame == null) {
                break missingId;
            }

            id = R.id.recycleDate;
            // The assignment casts whatever view carries this id, so a view of a class other than
            // AutoLocateHorizontalView throws ClassCastException here instead of reaching the
            // missing-id path.
            AutoLocateHorizontalView recycleDate = ViewBindings.findChildViewById(rootView, id);
            if (recycleDate == null) {
                break missingId;
            }

            id = R.id.titbar;
            CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
            if (titbar == null) {
                break missingId;
            }

            id = R.id.toDay;
            TextView toDay = ViewBindings.findChildViewById(rootView, id);
            if (toDay == null) {
                break missingId;
            }

            id = R.id.tvSelectDate;
            TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDate == null) {
                break missingId;
            }

            // rootView is cast without a check, so binding a root that is not a FrameLayout fails
            // here with ClassCastException, but only after every lookup has succeeded.
            return new OperationActivityLocationPetPathLayoutBinding((FrameLayout) rootView,
                    linearNoData, llData, mapFrame, recycleDate, titbar, toDay, tvSelectDate);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form of the
        // failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
