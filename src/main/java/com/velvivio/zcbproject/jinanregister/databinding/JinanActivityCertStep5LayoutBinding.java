/*
 * Binds the four LableValueLayout children of the jinan_activity_cert_step5_layout resource, plus
 * its root LinearLayout, to one object. inflate creates the tree and passes it to bind, and bind
 * fails fast with the first missing id. Once built, the fields stay fixed, and getRoot hands back
 * the root for display.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertStep5LayoutBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final LableValueLayout tvCount;
    public final LableValueLayout tvImmunityAddress;
    public final LableValueLayout tvImmunityPhone;
    public final LableValueLayout tvImmunityPoint;

    /**
     * All four parameters have the same type, so the order here and in bind's call is the only
     * thing tying each view to its field.
     */
    private JinanActivityCertStep5LayoutBinding(LinearLayout linearLayout, LableValueLayout lableValueLayout, LableValueLayout lableValueLayout2, LableValueLayout lableValueLayout3, LableValueLayout lableValueLayout4) {
        this.rootView = linearLayout;
        this.tvCount = lableValueLayout;
        this.tvImmunityAddress = lableValueLayout2;
        this.tvImmunityPhone = lableValueLayout3;
        this.tvImmunityPoint = lableValueLayout4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The null parent drops the root's layout_* attributes. The view is returned unattached.
     */
    public static JinanActivityCertStep5LayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static JinanActivityCertStep5LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates without attaching, so the layout's root is returned and the attach step
        // below is optional.
        View inflate = layoutInflater.inflate(R.layout.jinan_activity_cert_step5_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view must be this layout's root and a LinearLayout. The lookups run tvCount,
     * tvImmunityAddress, tvImmunityPhone, tvImmunityPoint, and the first missing view stops the
     * chain.
     */
    public static JinanActivityCertStep5LayoutBinding bind(View view) {
        int id = R.id.tvCount;
        LableValueLayout lableValueLayout = (LableValueLayout) ViewBindings.findChildViewById(view, id);
        if (lableValueLayout != null) {
            id = R.id.tvImmunityAddress;
            LableValueLayout lableValueLayout2 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
            if (lableValueLayout2 != null) {
                id = R.id.tvImmunityPhone;
                LableValueLayout lableValueLayout3 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                if (lableValueLayout3 != null) {
                    id = R.id.tvImmunityPoint;
                    LableValueLayout lableValueLayout4 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                    if (lableValueLayout4 != null) {
                        return new JinanActivityCertStep5LayoutBinding((LinearLayout) view, lableValueLayout, lableValueLayout2, lableValueLayout3, lableValueLayout4);
                    }
                }
            }
        }
        // id holds the id of the failed lookup. For example, a missing tvImmunityPhone is reported
        // by its full resource name, and tvImmunityPoint is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
