/*
 * Binds the nineteen child views of the jinan_activity_cert_step2_middle_layout resource to public
 * final fields on one object. inflate creates the view tree and forwards it to bind, and bind can
 * also be called on a tree built elsewhere. bind looks the children up one by one in a fixed order
 * and gives up at the first one that is missing. Only when every lookup succeeds does it call the
 * private constructor, which stores each view once. Callers then read the fields and show getRoot.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.jinanregister.R;

/**
 * Most fields hold LableValueLayout or LableImageUploadLayout views. etUseXxplain is a plain
 * EditText, tvValue is a plain TextView, and llUnit and llUseContainer are plain LinearLayouts.
 */
public final class JinanActivityCertStep2MiddleLayoutBinding implements ViewBinding {
    public final LableValueLayout etAddress;
    public final LableValueLayout etMobile;
    public final LableValueLayout etName;
    /**
     * Typed as a plain EditText, so callers use the standard EditText API on it.
     */
    public final EditText etUseXxplain;
    public final LableFixedImageUploadLayout lfiuCard;
    public final LableImageUploadLayout liuAddressImages;
    public final LinearLayout llUnit;
    public final LinearLayout llUseContainer;
    public final LableValueLayout lvUnitName;
    public final LableValueLayout lvlIdCard;
    /**
     * Private, and returned only through getRoot. It is the view that was passed to bind.
     */
    private final LinearLayout rootView;
    public final LableValueLayout tvJurisdictionUnit;
    public final LableValueLayout tvPoliceName;
    public final LableValueLayout tvShequ;
    /**
     * Typed as a plain TextView, unlike the tv-prefixed LableValueLayout fields around it.
     */
    public final TextView tvValue;
    public final LableImageUploadLayout unitAddressImages;
    public final LableImageUploadLayout unitKennelPic;
    public final LableImageUploadLayout unitManagerImages;
    public final LableImageUploadLayout unitRegistImages;

    /**
     * Parameters follow the order of bind's lookups, not the order the fields are declared in; for
     * example, linearLayout2 lands in llUnit even though llUnit is declared after the image upload
     * fields. With eight LableValueLayout and five LableImageUploadLayout parameters, a reordering
     * in either place compiles silently and mislabels fields.
     */
    private JinanActivityCertStep2MiddleLayoutBinding(LinearLayout linearLayout, LableValueLayout lableValueLayout, LableValueLayout lableValueLayout2, LableValueLayout lableValueLayout3, EditText editText, LableFixedImageUploadLayout lableFixedImageUploadLayout, LableImageUploadLayout lableImageUploadLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LableValueLayout lableValueLayout4, LableValueLayout lableValueLayout5, LableValueLayout lableValueLayout6, LableValueLayout lableValueLayout7, LableValueLayout lableValueLayout8, TextView textView, LableImageUploadLayout lableImageUploadLayout2, LableImageUploadLayout lableImageUploadLayout3, LableImageUploadLayout lableImageUploadLayout4, LableImageUploadLayout lableImageUploadLayout5) {
        this.rootView = linearLayout;
        this.etAddress = lableValueLayout;
        this.etMobile = lableValueLayout2;
        this.etName = lableValueLayout3;
        this.etUseXxplain = editText;
        this.lfiuCard = lableFixedImageUploadLayout;
        this.liuAddressImages = lableImageUploadLayout;
        this.llUnit = linearLayout2;
        this.llUseContainer = linearLayout3;
        this.lvUnitName = lableValueLayout4;
        this.lvlIdCard = lableValueLayout5;
        this.tvJurisdictionUnit = lableValueLayout6;
        this.tvPoliceName = lableValueLayout7;
        this.tvShequ = lableValueLayout8;
        this.tvValue = textView;
        this.unitAddressImages = lableImageUploadLayout2;
        this.unitKennelPic = lableImageUploadLayout3;
        this.unitManagerImages = lableImageUploadLayout4;
        this.unitRegistImages = lableImageUploadLayout5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attach, so the root's layout_* attributes from the XML are ignored
     * and the caller must attach the view itself.
     */
    public static JinanActivityCertStep2MiddleLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With a non-null parent and attachToParent false, the parent only supplies layout params; the
     * view is added nowhere.
     */
    public static JinanActivityCertStep2MiddleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is always false, so the inflater returns the layout's root; attaching
        // is done separately below.
        View inflate = layoutInflater.inflate(R.layout.jinan_activity_cert_step2_middle_layout, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, and bind searches beneath the root either way, so the
            // order does not change which views are found.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view must be the layout's root and a LinearLayout, since the constructor call casts it.
     * Lookups run in a fixed order, from etAddress through unitRegistImages, each only after the
     * previous one was found. A missing view therefore hides any later missing views from the
     * error.
     */
    public static JinanActivityCertStep2MiddleLayoutBinding bind(View view) {
        // id always holds the id of the lookup just tried. That is what lets the single throw at
        // the end report the exact view that failed.
        int id = R.id.etAddress;
        LableValueLayout lableValueLayout = (LableValueLayout) ViewBindings.findChildViewById(view, id);
        if (lableValueLayout != null) {
            id = R.id.etMobile;
            LableValueLayout lableValueLayout2 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
            if (lableValueLayout2 != null) {
                id = R.id.etName;
                LableValueLayout lableValueLayout3 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                if (lableValueLayout3 != null) {
                    // A lookup can return a view of a different class if the layout gives this id
                    // to another widget; the cast then throws ClassCastException rather than
                    // falling through to the missing-view error.
                    id = R.id.etUseXxplain;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                    if (editText != null) {
                        id = R.id.lfiuCard;
                        LableFixedImageUploadLayout lableFixedImageUploadLayout = (LableFixedImageUploadLayout) ViewBindings.findChildViewById(view, id);
                        if (lableFixedImageUploadLayout != null) {
                            id = R.id.liuAddressImages;
                            LableImageUploadLayout lableImageUploadLayout = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                            if (lableImageUploadLayout != null) {
                                id = R.id.llUnit;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.llUseContainer;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.lvUnitName;
                                        LableValueLayout lableValueLayout4 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                        if (lableValueLayout4 != null) {
                                            id = R.id.lvlIdCard;
                                            LableValueLayout lableValueLayout5 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                            if (lableValueLayout5 != null) {
                                                id = R.id.tvJurisdictionUnit;
                                                LableValueLayout lableValueLayout6 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                                if (lableValueLayout6 != null) {
                                                    id = R.id.tvPoliceName;
                                                    LableValueLayout lableValueLayout7 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                                    if (lableValueLayout7 != null) {
                                                        id = R.id.tvShequ;
                                                        LableValueLayout lableValueLayout8 = (LableValueLayout) ViewBindings.findChildViewById(view, id);
                                                        if (lableValueLayout8 != null) {
                                                            // The fourteenth lookup. For example, if the layout
                                                            // has no tvValue, id is left as R.id.tvValue, every
                                                            // if from here outward is skipped, and the exception
                                                            // names tvValue.
                                                            id = R.id.tvValue;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView != null) {
                                                                id = R.id.unitAddressImages;
                                                                LableImageUploadLayout lableImageUploadLayout2 = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                                                                if (lableImageUploadLayout2 != null) {
                                                                    id = R.id.unitKennelPic;
                                                                    LableImageUploadLayout lableImageUploadLayout3 = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (lableImageUploadLayout3 != null) {
                                                                        id = R.id.unitManagerImages;
                                                                        LableImageUploadLayout lableImageUploadLayout4 = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (lableImageUploadLayout4 != null) {
                                                                            id = R.id.unitRegistImages;
                                                                            LableImageUploadLayout lableImageUploadLayout5 = (LableImageUploadLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (lableImageUploadLayout5 != null) {
                                                                                // Reached only after all nineteen lookups returned
                                                                                // non-null views, so every field in the new object
                                                                                // is non-null.
                                                                                return new JinanActivityCertStep2MiddleLayoutBinding((LinearLayout) view, lableValueLayout, lableValueLayout2, lableValueLayout3, editText, lableFixedImageUploadLayout, lableImageUploadLayout, linearLayout, linearLayout2, lableValueLayout4, lableValueLayout5, lableValueLayout6, lableValueLayout7, lableValueLayout8, textView, lableImageUploadLayout2, lableImageUploadLayout3, lableImageUploadLayout4, lableImageUploadLayout5);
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
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName converts id into the full
        // package:type/entry name for the message, and the failure surfaces as a
        // NullPointerException instead of a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
