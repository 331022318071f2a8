/*
 * Binds the rizhao_activity_my_pet_licence layout: a LinearLayout root holding a CustomTitleBar
 * and a ViewPagerFixed. Callers reach it through inflate, which delegates to bind, or call bind
 * directly.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class RizhaoActivityMyPetLicenceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomTitleBar titleBar;
    public final ViewPagerFixed vpContent;

    private RizhaoActivityMyPetLicenceBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar,
            @NonNull ViewPagerFixed vpContent) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RizhaoActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RizhaoActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root is returned, not parent. parent is
        // added to only when attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.rizhao_activity_my_pet_licence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RizhaoActivityMyPetLicenceBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID set just before the failing lookup. If titleBar is found but vpContent
        // is absent, the error names vpContent.
        missingId: {
            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vpContent;
            // The view with ID vpContent must be a ViewPagerFixed; a view of another class throws
            // ClassCastException at this assignment.
            ViewPagerFixed vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            return new RizhaoActivityMyPetLicenceBinding((LinearLayout) rootView, titleBar, vpContent);
        }
        // Reached only after a break, with id naming the missing view; the NullPointerException
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
