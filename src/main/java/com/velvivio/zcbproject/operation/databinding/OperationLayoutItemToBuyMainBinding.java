/*
 * Inflates or wraps a RelativeLayout-rooted item layout and exposes fourteen views: the ivFlag
 * image, four LinearLayout rows, seven text views and two plain View separators. bind runs the
 * lookups one after another, in the same order as the fields and the constructor parameters, and
 * stops at the first missing view. The constructor is private and is called only after all
 * fourteen lookups succeed, so every public field of a returned binding is a non-null view from
 * the same inflated tree.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 心愿单
 */
public final class OperationLayoutItemToBuyMainBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot returns that type; it is the same view bind was given,
     * cast rather than copied.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final LinearLayout llContact;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llToBuyType;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvContactValue;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNameValue;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvToBuyTypeValue;
    /**
     * Typed only as View, so a view of any class with this ID is accepted. For the TextView and
     * LinearLayout fields, an ID that matched a different view class would throw
     * ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final View vCitySeparator;
    @NonNull
    public final View vSeparator;

    /**
     * The parameters follow the field order, and bind passes its locals in exactly this order.
     * Many parameters share a type, for example the seven TextViews, so swapping two of them would
     * still compile but would bind views to the wrong fields.
     */
    private OperationLayoutItemToBuyMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llContact, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llToBuyType, @NonNull TextView tvCity,
      @NonNull TextView tvContactValue, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvNameValue, @NonNull TextView tvPrice, @NonNull TextView tvToBuyTypeValue,
      @NonNull View vCitySeparator, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.llContact = llContact;
        this.llName = llName;
        this.llPrice = llPrice;
        this.llToBuyType = llToBuyType;
        this.tvCity = tvCity;
        this.tvContactValue = tvContactValue;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvNameValue = tvNameValue;
        this.tvPrice = tvPrice;
        this.tvToBuyTypeValue = tvToBuyTypeValue;
        this.vCitySeparator = vCitySeparator;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemToBuyMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemToBuyMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item's own root, which bind needs, rather than
        // the parent. A given parent still sets the root's layout params, and attaching below
        // needs that parent to be non-null.
        View root = inflater.inflate(R.layout.operation_layout_item_to_buy_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemToBuyMainBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the constructor and
        // reaching the exception, so a partly bound object is never built.
        missingId: {
            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.llContact;
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llToBuyType;
            LinearLayout llToBuyType = ViewBindings.findChildViewById(rootView, id);
            if (llToBuyType == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvContactValue;
            TextView tvContactValue = ViewBindings.findChildViewById(rootView, id);
            if (tvContactValue == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvNameValue;
            TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNameValue == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvToBuyTypeValue;
            TextView tvToBuyTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvToBuyTypeValue == null) {
                break missingId;
            }

            id = R.id.vCitySeparator;
            View vCitySeparator = ViewBindings.findChildViewById(rootView, id);
            if (vCitySeparator == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // The cast expects a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new OperationLayoutItemToBuyMainBinding((RelativeLayout) rootView, ivFlag,
                    llContact, llName, llPrice, llToBuyType, tvCity, tvContactValue, tvDate, tvDesc,
                    tvNameValue, tvPrice, tvToBuyTypeValue, vCitySeparator, vSeparator);
        }
        // For example, if llPrice is missing, the ivFlag, llContact and llName lookups have
        // already passed and id holds llPrice's ID. The break skips the return, and the message
        // ends with a name of the form package:id/llPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
