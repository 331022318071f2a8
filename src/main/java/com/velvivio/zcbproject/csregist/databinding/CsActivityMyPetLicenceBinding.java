/*
 * Holds typed references to the views of the pet licence screen: a LinearLayout root, one image
 * view, a title bar and ten text views. Callers get an instance only through the static inflate
 * overloads or through bind. Inflate builds the view tree from cs_activity_my_pet_licence and
 * hands its root to bind. Bind looks up each child by id and passes them all to the private
 * constructor. Every field is final and non-null, so screen code can read the views without null
 * checks, and a missing child stops construction with a NullPointerException naming the first id
 * not found.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityMyPetLicenceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPetPhoto;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvMy;

    @NonNull
    public final TextView tvMz;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPetBreed;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvQp;

    @NonNull
    public final TextView tvXp;

    /**
     * Private so that the only way in is bind, which has already checked that every argument was
     * found.
     */
    private CsActivityMyPetLicenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPetPhoto,
            @NonNull CustomTitleBar titleBar, @NonNull TextView tvHospital, @NonNull TextView tvMy,
            @NonNull TextView tvMz, @NonNull TextView tvName, @NonNull TextView tvOrder,
            @NonNull TextView tvPetBreed, @NonNull TextView tvPetName, @NonNull TextView tvPhone,
            @NonNull TextView tvQp, @NonNull TextView tvXp) {
        this.rootView = rootView;
        this.ivPetPhoto = ivPetPhoto;
        this.titleBar = titleBar;
        this.tvHospital = tvHospital;
        this.tvMy = tvMy;
        this.tvMz = tvMz;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvPetBreed = tvPetBreed;
        this.tvPetName = tvPetName;
        this.tvPhone = tvPhone;
        this.tvQp = tvQp;
        this.tvXp = tvXp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view object that was passed to bind, so an activity can hand it
        // straight to setContentView.
        return rootView;
    }

    @NonNull
    public static CsActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_* attributes have no parent to be resolved
        // against, so this form suits a root that becomes the whole activity content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, while attach stays
        // false here. A true attachToParent therefore needs a non-null parent, or parent.addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.cs_activity_my_pet_licence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so the returned fields are valid in
        // both cases.
        return bind(root);
    }

    @NonNull
    public static CsActivityMyPetLicenceBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id set to the missing view.
        int id;
        // Lookups run in the order the fields are declared, and only the first missing view is
        // reported. For example, if ivPetPhoto, titleBar and tv_hospital are found but tv_my is
        // not, id still holds R.id.tv_my when the block is left.
        missingId: {
            id = R.id.ivPetPhoto;
            ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPetPhoto == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_hospital;
            TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tv_my;
            TextView tvMy = ViewBindings.findChildViewById(rootView, id);
            if (tvMy == null) {
                break missingId;
            }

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

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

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

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_qp;
            TextView tvQp = ViewBindings.findChildViewById(rootView, id);
            if (tvQp == null) {
                break missingId;
            }

            id = R.id.tv_xp;
            TextView tvXp = ViewBindings.findChildViewById(rootView, id);
            if (tvXp == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if the bound view is not a LinearLayout.
            return new CsActivityMyPetLicenceBinding((LinearLayout) rootView, ivPetPhoto, titleBar,
                    tvHospital, tvMy, tvMz, tvName, tvOrder, tvPetBreed, tvPetName, tvPhone, tvQp,
                    tvXp);
        }
        // getResourceName returns the full "package:type/entry" form, so a missing tv_my gives the
        // message "Missing required view with ID: <package>:id/tv_my".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
