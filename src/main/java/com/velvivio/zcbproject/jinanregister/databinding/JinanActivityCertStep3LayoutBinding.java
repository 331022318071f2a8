/*
 * Gives typed access to the fourteen child views of the jinan_activity_cert_step3_layout resource.
 * inflate builds the tree from the layout and passes it to bind, and bind can also be called on an
 * existing tree. bind checks each required child in turn and throws as soon as one is absent. The
 * private constructor receives all the views only after every check passes. The fields are final,
 * so one instance stays tied to one view tree, whose root getRoot returns.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * The fields mix widget types from two libraries: etName is an EditTextView, tvPetNature is a
 * LableValueLayout2, and the other tv-prefixed fields are LableValueLayout.
 */
public final class JinanActivityCertStep3LayoutBinding implements ViewBinding {
    public final EditTextView etName;
    public final LableValueLayout etNickname;
    public final LableFixedImageUploadLayout lfiuPetPhoto;
    public final LableImageUploadLayout liuMyz;
    public final LableImageUploadLayout liuPurposeImages;
    public final LinearLayout llPurposeZm;
    /**
     * Private, and reachable only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView myzDesc;
    public final LableValueLayout tvDogAge;
    public final LableValueLayout tvDogColor;
    public final LableValueLayout tvDogSex;
    public final LableValueLayout tvDogType;
    /**
     * Declared as LableValueLayout2, a separate class from the LableValueLayout used by the
     * neighbouring tv fields, so calls written for those fields may not fit this one.
     */
    public final LableValueLayout2 tvPetNature;
    public final TextView tvPurposeDesc;

    /**
     * The parameter lableValueLayout2 is a LableValueLayout that goes to tvDogAge.
     * lableValueLayout2_2 is the LableValueLayout2 that goes to tvPetNature. These two names are
     * easy to confuse when editing. Parameter order follows bind's lookups, so both places must
     * change together.
     */
    private JinanActivityCertStep3LayoutBinding(LinearLayout linearLayout, EditTextView editTextView, LableValueLayout lableValueLayout, LableFixedImageUploadLayout lableFixedImageUploadLayout, LableImageUploadLayout lableImageUploadLayout, LableImageUploadLayout lableImageUploadLayout2, LinearLayout linearLayout2, TextView textView, LableValueLayout lableValueLayout2, LableValueLayout lableValueLayout3, LableValueLayout lableValueLayout4, LableValueLayout lableValueLayout5, LableValueLayout2 lableValueLayout2_2, TextView textView2) {
        this.rootView = linearLayout;
        this.etName = editTextView;
        this.etNickname = lableValueLayout;
        this.lfiuPetPhoto = lableFixedImageUploadLayout;
        this.liuMyz = lableImageUploadLayout;
        this.liuPurposeImages = lableImageUploadLayout2;
        this.llPurposeZm = linearLayout2;
        // myzDesc is stored here, after llPurposeZm, matching its position in bind's lookups, even
        // though the field is declared after rootView.
        this.myzDesc = textView;
        this.tvDogAge = lableValueLayout2;
        this.tvDogColor = lableValueLayout3;
        this.tvDogSex = lableValueLayout4;
        this.tvDogType = lableValueLayout5;
        this.tvPetNature = lableValueLayout2_2;
        this.tvPurposeDesc = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root's layout_* attributes are dropped. The caller gets an
     * unattached view tree.
     */
    public static JinanActivityCertStep3LayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null parent lets the root's layout params be built. The view is added to the parent
     * only when attachToParent is true.
     */
    public static JinanActivityCertStep3LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout's root and the attach
        // step below stays under this method's control.
        View inflate = layoutInflater.inflate(R.layout.jinan_activity_cert_step3_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view must be this layout's root and a LinearLayout, or the cast in the constructor call
     * fails. Each lookup searches beneath that root and yields null for an id it cannot find.
     */
    public static JinanActivityCertStep3LayoutBinding bind(View view) {
        // id is reassigned before every lookup. The throw at the end reports whichever id was set
        // last, which is the first one whose view was missing.
        int id = R.id.etName;
        EditTextView editTextView = (EditTextView) ViewBindings.findChildViewById(view, id);
        if (editTextView != null) {
            id = R.id.etNickname;
            LableValueLayout lableValueLayout = (LableValueLayout) ViewBindings.findChildViewById(view, id);
            if (lableValueLayout != null) {
                id = R.id.lfiuPetPhoto;
                LableFixedImageUploadLayout lableFixedImageUploadLayout = (LableFixedImageUploadLayout) ViewBindings.findChildViewById(view, id);
                if (lableFixedImageUploadLayout != null) {
                    id = R.id.liuMyz;
                    LableImageUploadLayout lableImageUploadLayout = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                    if (lableImageUploadLayout != null) {
                        id = R.id.liuPurposeImages;
                        LableImageUploadLayout lableImageUploadLayout2 = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                        if (lableImageUploadLayout2 != null) {
                            id = R.id.llPurposeZm;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.myzDesc;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tvDogAge;
                                    LableValueLayout lableValueLayout2 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                    if (lableValueLayout2 != null) {
                                        id = R.id.tvDogColor;
                                        LableValueLayout lableValueLayout3 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                        if (lableValueLayout3 != null) {
                                            id = R.id.tvDogSex;
                                            LableValueLayout lableValueLayout4 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                            if (lableValueLayout4 != null) {
                                                id = R.id.tvDogType;
                                                LableValueLayout lableValueLayout5 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                                if (lableValueLayout5 != null) {
                                                    // The only lookup cast to LableValueLayout2. If the
                                                    // layout gives tvPetNature a LableValueLayout, this
                                                    // cast throws ClassCastException rather than the
                                                    // missing-view error.
                                                    id = R.id.tvPetNature;
                                                    LableValueLayout2 lableValueLayout2_2 = (LableValueLayout2) ViewBindings.findChildViewById(view, id);
                                                    if (lableValueLayout2_2 != null) {
                                                        id = R.id.tvPurposeDesc;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView2 != null) {
                                                            // Runs only when all thirteen child lookups
                                                            // succeeded, so no field of the result is null.
                                                            return new JinanActivityCertStep3LayoutBinding((LinearLayout) view, editTextView, lableValueLayout, lableFixedImageUploadLayout, lableImageUploadLayout, lableImageUploadLayout2, linearLayout, textView, lableValueLayout2, lableValueLayout3, lableValueLayout4, lableValueLayout5, lableValueLayout2_2, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout has no liuMyz, id still holds R.id.liuMyz. The message then
        // carries its full resource name from getResourceName, and the later lookups, from
        // liuPurposeImages onward, never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
