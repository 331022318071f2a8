/*
 * Holds typed references to nine views bound from zhuzhou_activity_cert_step2_layout: mostly
 * LableValueLayout2 rows, plus an ImageView, a LableFixedImageUploadLayout, a nested LinearLayout
 * and a TextView. Instances come only from bind, which is reached directly or through either
 * inflate. bind checks the nine ids in field order and calls the constructor once all are present,
 * so the fields are final and non-null for the object's life.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertStep2LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LableValueLayout2 etCardNum;

    @NonNull
    public final LableValueLayout2 etMobile;

    @NonNull
    public final LableValueLayout2 etRealname;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LableFixedImageUploadLayout lfiuCard;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LableValueLayout2 tvBirth;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final LableValueLayout2 tvSex;

    private ZhuzhouActivityCertStep2LayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LableValueLayout2 etCardNum, @NonNull LableValueLayout2 etMobile,
            @NonNull LableValueLayout2 etRealname, @NonNull ImageView ivRight,
            @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LinearLayout llInfo,
            @NonNull LableValueLayout2 tvBirth, @NonNull TextView tvCardType,
            @NonNull LableValueLayout2 tvSex) {
        this.rootView = rootView;
        this.etCardNum = etCardNum;
        this.etMobile = etMobile;
        this.etRealname = etRealname;
        this.ivRight = ivRight;
        this.lfiuCard = lfiuCard;
        this.llInfo = llInfo;
        this.tvBirth = tvBirth;
        this.tvCardType = tvCardType;
        this.tvSex = tvSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZhuzhouActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's own layout attributes produce no
        // LayoutParams until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhuzhouActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step2_layout, parent, false);
        if (attachToParent) {
            // Attaching after inflation, rather than through inflate with attachToRoot true, keeps
            // the returned root as the layout's own view instead of parent. The caller must supply
            // a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the root stays attached to parent when
        // the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ZhuzhouActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.etCardNum;
            // findChildViewById is generic, so the declared type is checked by a cast at this
            // assignment. If the view under this id in the layout is of another class, a
            // ClassCastException is thrown instead of the missing-view error.
            LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
            if (etCardNum == null) {
                break missingId;
            }

            id = R.id.etMobile;
            LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etRealname;
            LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
            if (etRealname == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.lfiuCard;
            LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
            if (lfiuCard == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tvBirth;
            LableValueLayout2 tvBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvBirth == null) {
                break missingId;
            }

            id = R.id.tvCardType;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tvSex;
            LableValueLayout2 tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            // Runs only after all nine lookups returned non-null; the cast to LinearLayout
            // requires the layout's root element to be that class.
            return new ZhuzhouActivityCertStep2LayoutBinding((LinearLayout) rootView, etCardNum,
                    etMobile, etRealname, ivRight, lfiuCard, llInfo, tvBirth, tvCardType, tvSex);
        }
        // id holds whichever lookup failed first. For example, etCardNum present but etMobile
        // absent gives "Missing required view with ID: <package>:id/etMobile". This local may
        // share the label's name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
