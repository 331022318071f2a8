/*
 * Wraps the views of the jinan_activity_cert_step2_layout resource in typed fields, so callers
 * need not look them up by id. An instance comes from inflate, which builds the tree from the
 * layout and passes it to bind, or from bind called directly on a tree that already exists. bind
 * finds each child view once and hands them all to the private constructor. After that the fields
 * never change, and getRoot returns the top LinearLayout that the caller puts on screen.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertStep2LayoutBinding implements ViewBinding {
    public final LableValueLayout etCardNum;
    public final LableValueLayout etMobile;
    public final LableValueLayout etRealname;
    public final LableFixedImageUploadLayout lfiuCard;
    public final LinearLayout llInfo;
    /**
     * Kept private and exposed only through getRoot. It is the same object that was passed to
     * bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final LableValueLayout tvBirth;
    public final LableValueLayout tvCardType;
    public final LableValueLayout tvSex;

    /**
     * Private, so bind is the only way to build an instance. Six parameters share the type
     * LableValueLayout, so swapping two of them here or in the call at the end of bind would still
     * compile but would put the wrong view in a field.
     */
    private JinanActivityCertStep2LayoutBinding(LinearLayout linearLayout, LableValueLayout lableValueLayout, LableValueLayout lableValueLayout2, LableValueLayout lableValueLayout3, LableFixedImageUploadLayout lableFixedImageUploadLayout, LinearLayout linearLayout2, LableValueLayout lableValueLayout4, LableValueLayout lableValueLayout5, LableValueLayout lableValueLayout6) {
        this.rootView = linearLayout;
        this.etCardNum = lableValueLayout;
        this.etMobile = lableValueLayout2;
        this.etRealname = lableValueLayout3;
        this.lfiuCard = lableFixedImageUploadLayout;
        this.llInfo = linearLayout2;
        this.tvBirth = lableValueLayout4;
        this.tvCardType = lableValueLayout5;
        this.tvSex = lableValueLayout6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the layout_* attributes on the layout's root element have no parent
     * to resolve against and are dropped. The returned root is not attached to anything.
     */
    public static JinanActivityCertStep2LayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static JinanActivityCertStep2LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root rather than the
        // parent. The parent is still used to build layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.jinan_activity_cert_step2_layout, viewGroup, false);
        // The view is attached before bind runs. bind only searches beneath the root, so the
        // lookups give the same result whether or not the view is attached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The given view must be the root of this layout and a LinearLayout; otherwise the cast in the
     * constructor call throws ClassCastException. Each lookup returns null when no view with that
     * id exists beneath the root.
     */
    public static JinanActivityCertStep2LayoutBinding bind(View view) {
        // id is overwritten before each lookup, so when one lookup fails the nested ifs fall
        // through with id still naming that view. For example, if etMobile is absent, the error
        // names etMobile, and the remaining six ids are never searched.
        int id = R.id.etCardNum;
        LableValueLayout lableValueLayout = (LableValueLayout) ViewBindings.findChildViewById(view, id);
        if (lableValueLayout != null) {
            id = R.id.etMobile;
            LableValueLayout lableValueLayout2 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
            if (lableValueLayout2 != null) {
                id = R.id.etRealname;
                LableValueLayout lableValueLayout3 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                if (lableValueLayout3 != null) {
                    id = R.id.lfiuCard;
                    LableFixedImageUploadLayout lableFixedImageUploadLayout = (LableFixedImageUploadLayout) ViewBindings.findChildViewById(view, id);
                    if (lableFixedImageUploadLayout != null) {
                        id = R.id.llInfo;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.tvBirth;
                            LableValueLayout lableValueLayout4 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                            if (lableValueLayout4 != null) {
                                id = R.id.tvCardType;
                                LableValueLayout lableValueLayout5 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                if (lableValueLayout5 != null) {
                                    id = R.id.tvSex;
                                    LableValueLayout lableValueLayout6 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                    if (lableValueLayout6 != null) {
                                        return new JinanActivityCertStep2LayoutBinding((LinearLayout) view, lableValueLayout, lableValueLayout2, lableValueLayout3, lableFixedImageUploadLayout, linearLayout, lableValueLayout4, lableValueLayout5, lableValueLayout6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the int id into its full package:type/entry name, so the
        // message shows a readable id instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
