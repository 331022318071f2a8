/*
 * Binds the views of hs_activity_csviolation_detail to ten typed fields plus the root. inflate
 * loads the layout and passes the root to bind. bind looks up each child by id and builds the
 * instance only when all are present. Unlike the other bindings here, the root is a plain
 * LinearLayout, and the first child is a RecyclerView found under an id written with underscores.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityCsviolationDetailBinding implements ViewBinding {
/**
 * bind casts the incoming root to LinearLayout, so the layout's root must be a LinearLayout or
 * binding fails with a ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Held only as a RecyclerView; any adapter or layout manager has to be set by the caller, since
 * bind assigns neither.
 */
@NonNull
public final RecyclerView lrFinePictures;

@NonNull
public final LableValueLayout lvAddr;

@NonNull
public final LableValueLayout lvDate;

@NonNull
public final LableValueLayout lvDesc;

@NonNull
public final LableValueLayout lvIdCard;

@NonNull
public final LableValueLayout lvMobile;

@NonNull
public final LableValueLayout lvName;

@NonNull
public final LableValueLayout lvWgType;

@NonNull
public final LableValueLayout lvZffs;

@NonNull
public final CustomTitleBar titleBar;

/**
 * Arguments are positional and eight of them share the type LableValueLayout, so their order here
 * must match the call in bind exactly. A swapped pair would compile and bind the wrong views.
 */
private HsActivityCsviolationDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lrFinePictures,
        @NonNull LableValueLayout lvAddr, @NonNull LableValueLayout lvDate, @NonNull LableValueLayout lvDesc,
        @NonNull LableValueLayout lvIdCard, @NonNull LableValueLayout lvMobile, @NonNull LableValueLayout lvName,
        @NonNull LableValueLayout lvWgType, @NonNull LableValueLayout lvZffs, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.lrFinePictures = lrFinePictures;
    this.lvAddr = lvAddr;
    this.lvDate = lvDate;
    this.lvDesc = lvDesc;
    this.lvIdCard = lvIdCard;
    this.lvMobile = lvMobile;
    this.lvName = lvName;
    this.lvWgType = lvWgType;
    this.lvZffs = lvZffs;
    this.titleBar = titleBar;
    }

/**
 * Returns the root as LinearLayout, matching the cast in bind.
 */
@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

/**
 * Inflates without a parent and without attaching; the caller adds getRoot() to the screen.
 */
@NonNull
public static HsActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

/**
 * LayoutInflater gets false, so the returned view is the layout's root, not the parent. Adding it
 * to parent happens only when attachToParent is true, which requires parent to be non-null.
 */
@NonNull
public static HsActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_activity_csviolation_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
        }
    return bind(root);
    }

/**
 * Looks up ten children in the order below and stops at the first one not found. For example, if
 * lvMobile is missing but all earlier views exist, the first five checks pass, id is
 * R.id.lvMobile, and the later four lookups never run.
 */
@NonNull
public static HsActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
        // The resource id is lr_fine_pictures while the field is lrFinePictures. Renaming the id
        // in the layout means changing this reference too.
        id = R.id.lr_fine_pictures;
        RecyclerView lrFinePictures = ViewBindings.findChildViewById(rootView, id);
        if (lrFinePictures == null) {
            break missingId;
            }

        id = R.id.lvAddr;
        LableValueLayout lvAddr = ViewBindings.findChildViewById(rootView, id);
        if (lvAddr == null) {
            break missingId;
            }

        id = R.id.lvDate;
        LableValueLayout lvDate = ViewBindings.findChildViewById(rootView, id);
        if (lvDate == null) {
            break missingId;
            }

        id = R.id.lvDesc;
        LableValueLayout lvDesc = ViewBindings.findChildViewById(rootView, id);
        if (lvDesc == null) {
            break missingId;
            }

        id = R.id.lvIdCard;
        LableValueLayout lvIdCard = ViewBindings.findChildViewById(rootView, id);
        if (lvIdCard == null) {
            break missingId;
            }

        id = R.id.lvMobile;
        LableValueLayout lvMobile = ViewBindings.findChildViewById(rootView, id);
        if (lvMobile == null) {
            break missingId;
            }

        id = R.id.lvName;
        LableValueLayout lvName = ViewBindings.findChildViewById(rootView, id);
        if (lvName == null) {
            break missingId;
            }

        id = R.id.lvWgType;
        LableValueLayout lvWgType = ViewBindings.findChildViewById(rootView, id);
        if (lvWgType == null) {
            break missingId;
            }

        id = R.id.lvZffs;
        LableValueLayout lvZffs = ViewBindings.findChildViewById(rootView, id);
        if (lvZffs == null) {
            break missingId;
            }

        // This layout uses the id titleBar, so the field name differs from titbar used by the step
        // bindings.
        id = R.id.titleBar;
        CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
            }

        // Reached only when every lookup returned non-null, so all fields of the new instance are
        // set.
        return new HsActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures,
                lvAddr, lvDate, lvDesc, lvIdCard, lvMobile, lvName, lvWgType, lvZffs, titleBar);
        }
    // getResourceName gives the full name of the missing id, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
