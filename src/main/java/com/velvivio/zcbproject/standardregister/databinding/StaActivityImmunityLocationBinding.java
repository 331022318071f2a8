/*
 * Binds the sta_activity_immunity_location layout, a RelativeLayout root holding an AMap MapView,
 * an EditText, a RecyclerView and several layouts and text views, to typed final fields. inflate
 * creates the view tree and hands it to bind, which resolves eighteen child views by id and only
 * then calls the private constructor, so every field of a returned binding is non-null. getRoot
 * returns the same RelativeLayout that activityShareLocation also refers to.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.velvivio.zcbproject.standardregister.R;

/**
 * 选择位置信息
 */
public final class StaActivityImmunityLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView: bind takes it from the root itself rather than by a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout activityShareLocation;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llButtom;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llMap;

    /**
     * Map widget from the AMap SDK; like the other fields it is only a reference into the inflated
     * tree, and the binding does nothing else with it.
     */
    @NonNull
    public final MapView mapview;

    @NonNull
    public final ImageButton positionBtn;

    /**
     * Only the list view is bound here; a RecyclerView shows no rows until the caller gives it a
     * layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rcAddress;

    @NonNull
    public final LinearLayout searchBarLayout;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTopDistance;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private StaActivityImmunityLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityShareLocation, @NonNull ImageView centerImage,
            @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llButtom,
            @NonNull LinearLayout llDetail, @NonNull LinearLayout llMap, @NonNull MapView mapview,
            @NonNull ImageButton positionBtn, @NonNull RecyclerView rcAddress,
            @NonNull LinearLayout searchBarLayout, @NonNull RelativeLayout top, @NonNull TextView tvAddress,
            @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNodata,
            @NonNull TextView tvSearch, @NonNull TextView tvSelect, @NonNull TextView tvTopDistance) {
        this.rootView = rootView;
        this.activityShareLocation = activityShareLocation;
        this.centerImage = centerImage;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.llButtom = llButtom;
        this.llDetail = llDetail;
        this.llMap = llMap;
        this.mapview = mapview;
        this.positionBtn = positionBtn;
        this.rcAddress = rcAddress;
        this.searchBarLayout = searchBarLayout;
        this.top = top;
        this.tvAddress = tvAddress;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNodata = tvNodata;
        this.tvSearch = tvSearch;
        this.tvSelect = tvSelect;
        this.tvTopDistance = tvTopDistance;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent still supplies layout
        // parameters, and the manual addView below requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.sta_activity_immunity_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityImmunityLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with a
        // single break, skipping the remaining lookups and the constructor.
        missingId: {
            // The root itself serves as activityShareLocation, so no lookup or null check is made
            // for it; a root that is not a RelativeLayout fails here with ClassCastException
            // before any child lookup.
            RelativeLayout activityShareLocation = (RelativeLayout) rootView;

            // Resource ids keep the layout's spelling while fields use camel case; for example,
            // R.id.center_image fills centerImage and R.id.position_btn fills positionBtn.
            id = R.id.center_image;
            ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llButtom;
            LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
            if (llButtom == null) {
                break missingId;
            }

            id = R.id.llDetail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.llMap;
            LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
            if (llMap == null) {
                break missingId;
            }

            id = R.id.mapview;
            // The result is cast to the declared variable type, so an id that exists but belongs
            // to a view of another class fails with ClassCastException rather than taking the
            // missing-id path.
            MapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.position_btn;
            ImageButton positionBtn = ViewBindings.findChildViewById(rootView, id);
            if (positionBtn == null) {
                break missingId;
            }

            id = R.id.rc_address;
            RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
            if (rcAddress == null) {
                break missingId;
            }

            id = R.id.search_bar_layout;
            LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBarLayout == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor means all eighteen ids resolved.
            id = R.id.tvTopDistance;
            TextView tvTopDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDistance == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as
            // activityShareLocation, so both names expose one view.
            return new StaActivityImmunityLocationBinding((RelativeLayout) rootView, activityShareLocation,
                    centerImage, etSearch, ivBack, llButtom, llDetail, llMap, mapview, positionBtn, rcAddress,
                    searchBarLayout, top, tvAddress, tvMobile, tvName, tvNodata, tvSearch, tvSelect,
                    tvTopDistance);
        }
        // Runs only after a break; id still holds the id that failed, and getResourceName turns it
        // into package:id/name text, so a layout without tvNodata reports a message ending in
        // id/tvNodata.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
