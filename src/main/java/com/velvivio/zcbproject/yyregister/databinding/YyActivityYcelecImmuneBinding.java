/*
 * Binds the yy_activity_ycelec_immune layout to typed fields. inflate loads the layout and passes
 * its LinearLayout root to bind, which looks up twelve views by id beneath it: an ImgSwither, a
 * RecyclerView, a CustomTitleBar and nine TextViews. Lookups run in a fixed order, and the first
 * missing view ends binding with a NullPointerException that names its id. A binding that is
 * returned therefore holds every field non-null.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ImgSwither;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityYcelecImmuneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImgSwither isImgs;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * R.id.titbar is also the title bar id in the realname layout binding; each bind searches only
     * under its own root, so the shared id does not mix the two layouts.
     */
    @NonNull
    public final CustomTitleBar titbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBirth;

    @NonNull
    public final TextView tvMyz;

    /**
     * Bound from the resource id tv_mz, not tvMz; tvPetBreed, tvPetName and tvPhone likewise come
     * from snake_case ids.
     */
    @NonNull
    public final TextView tvMz;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNextTime;

    @NonNull
    public final TextView tvPetBreed;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPhone;

    private YyActivityYcelecImmuneBinding(@NonNull LinearLayout rootView,
        @NonNull ImgSwither isImgs, @NonNull RecyclerView recyclerView,
        @NonNull CustomTitleBar titbar, @NonNull TextView tvAddress, @NonNull TextView tvBirth,
        @NonNull TextView tvMyz, @NonNull TextView tvMz, @NonNull TextView tvName,
        @NonNull TextView tvNextTime, @NonNull TextView tvPetBreed, @NonNull TextView tvPetName,
        @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.isImgs = isImgs;
        this.recyclerView = recyclerView;
        this.titbar = titbar;
        this.tvAddress = tvAddress;
        this.tvBirth = tvBirth;
        this.tvMyz = tvMyz;
        this.tvMz = tvMz;
        this.tvName = tvName;
        this.tvNextTime = tvNextTime;
        this.tvPetBreed = tvPetBreed;
        this.tvPetName = tvPetName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YyActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YyActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind needs; attaching
        // happens by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.yy_activity_ycelec_immune, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YyActivityYcelecImmuneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each id is assigned before its lookup so the value left in id after a break names
            // the view that was not found.
            id = R.id.isImgs;
            ImgSwither isImgs = ViewBindings.findChildViewById(rootView, id);
            if (isImgs == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titbar;
            CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
            if (titbar == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBirth;
            TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvBirth == null) {
                break missingId;
            }

            id = R.id.tvMyz;
            TextView tvMyz = ViewBindings.findChildViewById(rootView, id);
            if (tvMyz == null) {
                break missingId;
            }

            // The id name here is tv_mz while the field is tvMz; search the layout for tv_mz when
            // renaming or removing this view.
            id = R.id.tv_mz;
            TextView tvMz = ViewBindings.findChildViewById(rootView, id);
            if (tvMz == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNextTime;
            TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNextTime == null) {
                break missingId;
            }

            // Example: if tv_pet_breed is absent, the eight lookups before it succeed, id holds
            // R.id.tv_pet_breed when the block is left, and tvPetName and tvPhone are never looked
            // up.
            id = R.id.tv_pet_breed;
            TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
            if (tvPetBreed == null) {
                break missingId;
            }

            id = R.id.tv_pet_name;
            TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            // Last lookup: only when tvPhone is also found does control reach the return below.
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new YyActivityYcelecImmuneBinding((LinearLayout) rootView, isImgs, recyclerView,
                titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime, tvPetBreed, tvPetName,
                tvPhone);
        }
        // getResourceName yields a package:type/entry string, so the message ends with the id name
        // of the missing view, such as id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
