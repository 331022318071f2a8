/*
 * Binds the views of hs_activity_cert_step3_layout to seventeen typed fields plus the root.
 * inflate loads the layout and passes its root to bind. bind resolves every child by id in a fixed
 * order and builds the instance only after all lookups succeed. If any view is absent, it throws a
 * NullPointerException naming the first missing id. The result is that a caller holding an
 * instance can use every field without null checks.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class HsActivityCertStep3LayoutBinding implements ViewBinding {
/**
 * Cast from the view given to bind, so the layout's root must be this type or binding fails with a
 * ClassCastException.
 */
@NonNull
private final CustomInsetLayout rootView;

@NonNull
public final Button btOne;

/**
 * Typed as EditTextView here; bind assigns whatever view carries this id to that type, so the
 * layout must declare a compatible view under it.
 */
@NonNull
public final EditTextView etName;

@NonNull
public final LableValueLayout etNickname;

@NonNull
public final LableFixedImageUploadLayout lfiuPetPhoto;

@NonNull
public final LableImageUploadLayout liuMyz;

@NonNull
public final LinearLayout llHasInoculation;

@NonNull
public final LinearLayout llMyz;

@NonNull
public final LinearLayout llStepIcons;

@NonNull
public final LinearLayout llStepTits;

/**
 * rbno, rbyes and rgInoculation are each looked up by their own id. bind does not check how they
 * are arranged in the tree, only that each one exists.
 */
@NonNull
public final RadioButton rbno;

@NonNull
public final RadioButton rbyes;

@NonNull
public final RadioGroup rgInoculation;

@NonNull
public final CustomTitleBar titbar;

@NonNull
public final LableValueLayout tvDogAge;

@NonNull
public final LableValueLayout tvDogColor;

@NonNull
public final LableValueLayout tvDogSex;

@NonNull
public final LableValueLayout tvDogType;

/**
 * Parameter order mirrors the field order and must match the positional call in bind. Many
 * parameters share a type (four LinearLayouts, five LableValueLayouts), so a swapped pair would
 * compile and silently bind the wrong views.
 */
private HsActivityCertStep3LayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
        @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
        @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
        @NonNull LinearLayout llHasInoculation, @NonNull LinearLayout llMyz, @NonNull LinearLayout llStepIcons,
        @NonNull LinearLayout llStepTits, @NonNull RadioButton rbno, @NonNull RadioButton rbyes,
        @NonNull RadioGroup rgInoculation, @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvDogAge,
        @NonNull LableValueLayout tvDogColor, @NonNull LableValueLayout tvDogSex,
        @NonNull LableValueLayout tvDogType) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llHasInoculation = llHasInoculation;
    this.llMyz = llMyz;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgInoculation = rgInoculation;
    this.titbar = titbar;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    }

/**
 * Returns the root with its concrete type instead of plain View.
 */
@NonNull
@Override
public CustomInsetLayout getRoot() {
return rootView;
}

/**
 * Convenience form with no parent and no attaching; the caller places getRoot() into a container
 * itself.
 */
@NonNull
public static HsActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

/**
 * Inflates with attachToRoot false, so the returned view is the layout's own root even when a
 * parent is given. It is added to the parent only when attachToParent is true, which then requires
 * a non-null parent.
 */
@NonNull
public static HsActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_activity_cert_step3_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
        }
    return bind(root);
    }

/**
 * Each lookup first stores its id in id, then checks the result. The break therefore always leaves
 * id pointing at the view that was not found, and later lookups are skipped.
 */
@NonNull
public static HsActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    // Completing every lookup exits through the return instead.
    missingId: {
        id = R.id.btOne;
        Button btOne = ViewBindings.findChildViewById(rootView, id);
        if (btOne == null) {
            break missingId;
            }

        id = R.id.etName;
        EditTextView etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            break missingId;
            }

        id = R.id.etNickname;
        LableValueLayout etNickname = ViewBindings.findChildViewById(rootView, id);
        if (etNickname == null) {
            break missingId;
            }

        id = R.id.lfiuPetPhoto;
        LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
        if (lfiuPetPhoto == null) {
            break missingId;
            }

        id = R.id.liuMyz;
        LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
        if (liuMyz == null) {
            break missingId;
            }

        id = R.id.llHasInoculation;
        LinearLayout llHasInoculation = ViewBindings.findChildViewById(rootView, id);
        if (llHasInoculation == null) {
            break missingId;
            }

        id = R.id.llMyz;
        LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
        if (llMyz == null) {
            break missingId;
            }

        id = R.id.llStepIcons;
        LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
        if (llStepIcons == null) {
            break missingId;
            }

        id = R.id.llStepTits;
        LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
        if (llStepTits == null) {
            break missingId;
            }

        id = R.id.rbno;
        RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
        if (rbno == null) {
            break missingId;
            }

        id = R.id.rbyes;
        RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
        if (rbyes == null) {
            break missingId;
            }

        id = R.id.rgInoculation;
        RadioGroup rgInoculation = ViewBindings.findChildViewById(rootView, id);
        if (rgInoculation == null) {
            break missingId;
            }

        id = R.id.titbar;
        CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
        if (titbar == null) {
            break missingId;
            }

        id = R.id.tvDogAge;
        LableValueLayout tvDogAge = ViewBindings.findChildViewById(rootView, id);
        if (tvDogAge == null) {
            break missingId;
            }

        id = R.id.tvDogColor;
        LableValueLayout tvDogColor = ViewBindings.findChildViewById(rootView, id);
        if (tvDogColor == null) {
            break missingId;
            }

        id = R.id.tvDogSex;
        LableValueLayout tvDogSex = ViewBindings.findChildViewById(rootView, id);
        if (tvDogSex == null) {
            break missingId;
            }

        id = R.id.tvDogType;
        LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
        if (tvDogType == null) {
            break missingId;
            }

        // Reached only when all seventeen lookups returned non-null, which is why every field can
        // be declared @NonNull.
        return new HsActivityCertStep3LayoutBinding((CustomInsetLayout) rootView, btOne, etName,
                etNickname, lfiuPetPhoto, liuMyz, llHasInoculation, llMyz, llStepIcons, llStepTits,
                rbno, rbyes, rgInoculation, titbar, tvDogAge, tvDogColor, tvDogSex, tvDogType);
        }
    // For example, if only tvDogSex is missing, the sixteen earlier lookups pass, id is
    // R.id.tvDogSex, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
