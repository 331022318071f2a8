/*
 * Gives typed, non-null references to the views of the operation_activity_location_pet_card_layout
 * resource, so callers need no findViewById calls of their own. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every child by id in a fixed order and hands the results to the private
 * constructor. An instance holds nothing but these final view references, and getRoot returns the
 * FrameLayout that was inflated or bound. A layout that lacks any expected id makes bind throw
 * rather than return a partly filled binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.gps.MapAddressInfoLayout;
import com.velvivio.zcbproject.operation.widget.gps.MapExplainLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * assigned once in the constructor, and bind constructs the object only after every lookup has
 * returned a view, so no field is null.
 */
public final class OperationActivityLocationPetCardLayoutBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. It is the same object as frameRoot, because bind passes the
     * root view for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cvBack;

    @NonNull
    public final LinearLayout cvSwitch;

    @NonNull
    public final LinearLayout cvSwitchDialog;

    @NonNull
    public final LinearLayout cvSwitchState;

    /**
     * Not looked up by id: bind fills it with the root view itself, so this field and getRoot
     * refer to one instance.
     */
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final FrameLayout frameSwitchDialog;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivIcon4;

    @NonNull
    public final ImageView ivModel0;

    @NonNull
    public final ImageView ivModel1;

    @NonNull
    public final ImageView ivModel2;

    @NonNull
    public final ImageView ivModel3;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivShowIcon;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final MapAddressInfoLayout llData;

    @NonNull
    public final RelativeLayout llModel0;

    @NonNull
    public final RelativeLayout llModel1;

    @NonNull
    public final RelativeLayout llModel2;

    @NonNull
    public final RelativeLayout llModel3;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final MapExplainLayout mapExplainLayout;

    @NonNull
    public final FrameLayout mapFrame;

    @NonNull
    public final CustomTitleBar titbar;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvModel2;

    @NonNull
    public final TextView tvModel3;

    @NonNull
    public final TextView tvModel4;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvSwitchState;

    @NonNull
    public final TextView tvmodel1;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null. The argument order must match the call in bind: many neighbouring parameters share a
     * type, so a swap would still compile but would store the wrong view.
     */
    private OperationActivityLocationPetCardLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cvBack, @NonNull LinearLayout cvSwitch,
            @NonNull LinearLayout cvSwitchDialog, @NonNull LinearLayout cvSwitchState,
            @NonNull FrameLayout frameRoot, @NonNull FrameLayout frameSwitchDialog,
            @NonNull FrameLayout frameTop, @NonNull ImageView ivBack, @NonNull ImageView ivIcon1,
            @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
            @NonNull ImageView ivModel0, @NonNull ImageView ivModel1, @NonNull ImageView ivModel2,
            @NonNull ImageView ivModel3, @NonNull ImageView ivPower, @NonNull ImageView ivShowIcon,
            @NonNull ImageView ivSign, @NonNull MapAddressInfoLayout llData,
            @NonNull RelativeLayout llModel0, @NonNull RelativeLayout llModel1,
            @NonNull RelativeLayout llModel2, @NonNull RelativeLayout llModel3,
            @NonNull LinearLayout llNoData, @NonNull MapExplainLayout mapExplainLayout,
            @NonNull FrameLayout mapFrame, @NonNull CustomTitleBar titbar, @NonNull TextView tvError,
            @NonNull TextView tvModel2, @NonNull TextView tvModel3, @NonNull TextView tvModel4,
            @NonNull TextView tvSwitch, @NonNull TextView tvSwitchState,
            @NonNull TextView tvmodel1) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.cvSwitch = cvSwitch;
        this.cvSwitchDialog = cvSwitchDialog;
        this.cvSwitchState = cvSwitchState;
        this.frameRoot = frameRoot;
        this.frameSwitchDialog = frameSwitchDialog;
        this.frameTop = frameTop;
        this.ivBack = ivBack;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivModel0 = ivModel0;
        this.ivModel1 = ivModel1;
        this.ivModel2 = ivModel2;
        this.ivModel3 = ivModel3;
        this.ivPower = ivPower;
        this.ivShowIcon = ivShowIcon;
        this.ivSign = ivSign;
        this.llData = llData;
        this.llModel0 = llModel0;
        this.llModel1 = llModel1;
        this.llModel2 = llModel2;
        this.llModel3 = llModel3;
        this.llNoData = llNoData;
        this.mapExplainLayout = mapExplainLayout;
        this.mapFrame = mapFrame;
        this.titbar = titbar;
        this.tvError = tvError;
        this.tvModel2 = tvModel2;
        this.tvModel3 = tvModel3;
        this.tvModel4 = tvModel4;
        this.tvSwitch = tvSwitch;
        this.tvSwitchState = tvSwitchState;
        this.tvmodel1 = tvmodel1;
    }

    /**
     * Returns the view that was passed to bind, typed as FrameLayout; this is what a caller
     * attaches to a window or parent to show the layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_* attributes are not resolved against
     * any parent. The caller must attach the returned root itself, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static OperationActivityLocationPetCardLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it directly.
     */
    @NonNull
    public static OperationActivityLocationPetCardLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent, which is the view bind needs. Passing parent still gives that root layout params
        // generated by parent.
        View root = inflater.inflate(R.layout.operation_activity_location_pet_card_layout, parent, false);
        // Attaching after inflation adds the root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root has been added, so a missing view is reported when the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static OperationActivityLocationPetCardLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, leaving id set
        // to the id that failed. The block can only end normally through its return, so the code
        // after it runs only on failure.
        missingId: {
            id = R.id.cvBack;
            // findChildViewById checks each direct child of rootView and its subtree, but never
            // rootView itself, and returns null when nothing matches or rootView is not a
            // ViewGroup. The typed assignment casts the match, so a view with this id but another
            // class throws ClassCastException instead of taking the missing-id path.
            FrameLayout cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cvSwitch;
            LinearLayout cvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cvSwitch == null) {
                break missingId;
            }

            id = R.id.cvSwitchDialog;
            LinearLayout cvSwitchDialog = ViewBindings.findChildViewById(rootView, id);
            if (cvSwitchDialog == null) {
                break missingId;
            }

            id = R.id.cvSwitchState;
            LinearLayout cvSwitchState = ViewBindings.findChildViewById(rootView, id);
            if (cvSwitchState == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child search above can never
            // return rootView. This cast throws ClassCastException if the root element is not a
            // FrameLayout, before any of the remaining lookups run.
            FrameLayout frameRoot = (FrameLayout) rootView;

            id = R.id.frameSwitchDialog;
            FrameLayout frameSwitchDialog = ViewBindings.findChildViewById(rootView, id);
            if (frameSwitchDialog == null) {
                break missingId;
            }

            id = R.id.frameTop;
            FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
            if (frameTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIcon1;
            ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon1 == null) {
                break missingId;
            }

            // Lookups run in the order shown, and only the first null one is reported. For
            // example, if both ivIcon2 and tvError were absent, id stays at R.id.ivIcon2 and the
            // later lookups never run.
            id = R.id.ivIcon2;
            ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.ivIcon3;
            ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = R.id.ivIcon4;
            ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon4 == null) {
                break missingId;
            }

            id = R.id.ivModel0;
            ImageView ivModel0 = ViewBindings.findChildViewById(rootView, id);
            if (ivModel0 == null) {
                break missingId;
            }

            id = R.id.ivModel1;
            ImageView ivModel1 = ViewBindings.findChildViewById(rootView, id);
            if (ivModel1 == null) {
                break missingId;
            }

            id = R.id.ivModel2;
            ImageView ivModel2 = ViewBindings.findChildViewById(rootView, id);
            if (ivModel2 == null) {
                break missingId;
            }

            id = R.id.ivModel3;
            ImageView ivModel3 = ViewBindings.findChildViewById(rootView, id);
            if (ivModel3 == null) {
                break missingId;
            }

            id = R.id.ivPower;
            ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
            if (ivPower == null) {
                break missingId;
            }

            id = R.id.ivShowIcon;
            ImageView ivShowIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShowIcon == null) {
                break missingId;
            }

            id = R.id.ivSign;
            ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.llData;
            // MapAddressInfoLayout and MapExplainLayout are matched only by id; the class is
            // checked by the cast on assignment, not by the lookup.
            MapAddressInfoLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llModel0;
            RelativeLayout llModel0 = ViewBindings.findChildViewById(rootView, id);
            if (llModel0 == null) {
                break missingId;
            }

            id = R.id.llModel1;
            RelativeLayout llModel1 = ViewBindings.findChildViewById(rootView, id);
            if (llModel1 == null) {
                break missingId;
            }

            id = R.id.llModel2;
            RelativeLayout llModel2 = ViewBindings.findChildViewById(rootView, id);
            if (llModel2 == null) {
                break missingId;
            }

            id = R.id.llModel3;
            RelativeLayout llModel3 = ViewBindings.findChildViewById(rootView, id);
            if (llModel3 == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.mapExplainLayout;
            MapExplainLayout mapExplainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapExplainLayout == null) {
                break missingId;
            }

            id = R.id.mapFrame;
            FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
            if (mapFrame == null) {
                break missingId;
            }

            id = R.id.titbar;
            CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
            if (titbar == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvModel2;
            TextView tvModel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvModel2 == null) {
                break missingId;
            }

            id = R.id.tvModel3;
            TextView tvModel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvModel3 == null) {
                break missingId;
            }

            id = R.id.tvModel4;
            TextView tvModel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvModel4 == null) {
                break missingId;
            }

            id = R.id.tvSwitch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tvSwitchState;
            TextView tvSwitchState = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchState == null) {
                break missingId;
            }

            id = R.id.tvmodel1;
            TextView tvmodel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvmodel1 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout a second time for the rootView argument. Both casts
            // act on the same object, so rootView and frameRoot end up equal.
            return new OperationActivityLocationPetCardLayoutBinding((FrameLayout) rootView, cvBack,
                    cvSwitch, cvSwitchDialog, cvSwitchState, frameRoot, frameSwitchDialog,
                    frameTop, ivBack, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivModel0, ivModel1,
                    ivModel2, ivModel3, ivPower, ivShowIcon, ivSign, llData, llModel0, llModel1,
                    llModel2, llModel3, llNoData, mapExplainLayout, mapFrame, titbar, tvError,
                    tvModel2, tvModel3, tvModel4, tvSwitch, tvSwitchState, tvmodel1);
        }
        // getResourceName turns the integer id into its package:type/entry form, so an absent
        // tvSwitch yields a message ending in :id/tvSwitch. The call throws
        // Resources.NotFoundException if the id is not known to rootView's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure; the only outcome is this exception, carrying the name
        // computed above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
