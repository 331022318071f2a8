/*
 * Holds typed references to twenty-five views of zhuzhou_activity_cert_step3_layout under a
 * LinearLayout root. These include an EditTextView, seven LableValueLayout2 rows, three
 * LableFixedImageUploadLayout and one LableImageUploadLayout widgets, a RadioGroup with two
 * RadioButtons, four nested LinearLayouts, an ImageView and five TextViews. inflate creates the
 * tree and hands it to bind. bind resolves the ids one after another and builds the instance only
 * when all twenty-five are present, so each public final field refers to a view from that one
 * tree.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class ZhuzhouActivityCertStep3LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditTextView rather than LableValueLayout2 like etNickname; the view under this id
     * in the layout must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final EditTextView etName;

    @NonNull
    public final LableValueLayout2 etNickname;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LableFixedImageUploadLayout lfiuMyz;

    @NonNull
    public final LableFixedImageUploadLayout lfiuPetPhoto;

    @NonNull
    public final LableFixedImageUploadLayout lfiuSterilization;

    @NonNull
    public final LableImageUploadLayout liuPurposeImages;

    /**
     * llMyz, llMyzCommit, llPurposeZm and llSterilization are LinearLayouts inside the root, each
     * bound by its own id, while rootView is reached by a cast instead.
     */
    @NonNull
    public final LinearLayout llMyz;

    @NonNull
    public final LinearLayout llMyzCommit;

    @NonNull
    public final LinearLayout llPurposeZm;

    @NonNull
    public final LinearLayout llSterilization;

    /**
     * The two RadioButtons and their RadioGroup are each bound by their own id from rootView, so
     * reading a button's state does not require going through rgSterilization.
     */
    @NonNull
    public final RadioButton rbSterilizationNo;

    @NonNull
    public final RadioButton rbSterilizationYes;

    @NonNull
    public final RadioGroup rgSterilization;

    @NonNull
    public final TextView tvChengnuo;

    @NonNull
    public final TextView tvCommitLetter;

    @NonNull
    public final LableValueLayout2 tvDogAge;

    @NonNull
    public final LableValueLayout2 tvDogColor;

    @NonNull
    public final LableValueLayout2 tvDogSex;

    @NonNull
    public final LableValueLayout2 tvDogType;

    @NonNull
    public final LableValueLayout2 tvImmuneTime;

    @NonNull
    public final LableValueLayout2 tvPetNature;

    @NonNull
    public final TextView tvPurposeDesc;

    @NonNull
    public final TextView tvSterilizationDesc;

    @NonNull
    public final TextView tvUploadMyzTxt;

    /**
     * Private, so instances come only from bind, which passes the views in the same order as these
     * parameters. Adding a view means changing the field, this signature and the call in bind
     * together.
     */
    private ZhuzhouActivityCertStep3LayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextView etName, @NonNull LableValueLayout2 etNickname,
            @NonNull ImageView ivSelect, @NonNull LableFixedImageUploadLayout lfiuMyz,
            @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
            @NonNull LableFixedImageUploadLayout lfiuSterilization,
            @NonNull LableImageUploadLayout liuPurposeImages, @NonNull LinearLayout llMyz,
            @NonNull LinearLayout llMyzCommit, @NonNull LinearLayout llPurposeZm,
            @NonNull LinearLayout llSterilization, @NonNull RadioButton rbSterilizationNo,
            @NonNull RadioButton rbSterilizationYes, @NonNull RadioGroup rgSterilization,
            @NonNull TextView tvChengnuo, @NonNull TextView tvCommitLetter,
            @NonNull LableValueLayout2 tvDogAge, @NonNull LableValueLayout2 tvDogColor,
            @NonNull LableValueLayout2 tvDogSex, @NonNull LableValueLayout2 tvDogType,
            @NonNull LableValueLayout2 tvImmuneTime, @NonNull LableValueLayout2 tvPetNature,
            @NonNull TextView tvPurposeDesc, @NonNull TextView tvSterilizationDesc,
            @NonNull TextView tvUploadMyzTxt) {
        this.rootView = rootView;
        this.etName = etName;
        this.etNickname = etNickname;
        this.ivSelect = ivSelect;
        this.lfiuMyz = lfiuMyz;
        this.lfiuPetPhoto = lfiuPetPhoto;
        this.lfiuSterilization = lfiuSterilization;
        this.liuPurposeImages = liuPurposeImages;
        this.llMyz = llMyz;
        this.llMyzCommit = llMyzCommit;
        this.llPurposeZm = llPurposeZm;
        this.llSterilization = llSterilization;
        this.rbSterilizationNo = rbSterilizationNo;
        this.rbSterilizationYes = rbSterilizationYes;
        this.rgSterilization = rgSterilization;
        this.tvChengnuo = tvChengnuo;
        this.tvCommitLetter = tvCommitLetter;
        this.tvDogAge = tvDogAge;
        this.tvDogColor = tvDogColor;
        this.tvDogSex = tvDogSex;
        this.tvDogType = tvDogType;
        this.tvImmuneTime = tvImmuneTime;
        this.tvPetNature = tvPetNature;
        this.tvPurposeDesc = tvPurposeDesc;
        this.tvSterilizationDesc = tvSterilizationDesc;
        this.tvUploadMyzTxt = tvUploadMyzTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given, which is the tree every field was
        // found in.
        return rootView;
    }

    @NonNull
    public static ZhuzhouActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root gets no LayoutParams from a container
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhuzhouActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent,
        // while a non-null parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step3_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when true; otherwise addView throws NullPointerException
            // before bind is reached.
            parent.addView(root);
        }
        // Binding after addView means a missing view leaves the root attached to parent when the
        // exception escapes.
        return bind(root);
    }

    @NonNull
    public static ZhuzhouActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each of the twenty-five lookups below sets id first and breaks out of this labeled block
        // on null, so control skips the return with id naming the missing view. The order here,
        // not the layout's order, decides which missing view is reported when several are absent.
        missingId: {
            id = R.id.etName;
            // The generic lookup's View result is cast to EditTextView at this assignment, so a
            // class mismatch throws ClassCastException here instead of reaching the missing-id
            // message.
            EditTextView etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etNickname;
            LableValueLayout2 etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.lfiuMyz;
            // The three LableFixedImageUploadLayout views and the one LableImageUploadLayout are
            // different classes, and each field type must match its view's class in the layout.
            LableFixedImageUploadLayout lfiuMyz = ViewBindings.findChildViewById(rootView, id);
            if (lfiuMyz == null) {
                break missingId;
            }

            id = R.id.lfiuPetPhoto;
            LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
            if (lfiuPetPhoto == null) {
                break missingId;
            }

            id = R.id.lfiuSterilization;
            LableFixedImageUploadLayout lfiuSterilization = ViewBindings.findChildViewById(rootView, id);
            if (lfiuSterilization == null) {
                break missingId;
            }

            id = R.id.liuPurposeImages;
            LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
            if (liuPurposeImages == null) {
                break missingId;
            }

            id = R.id.llMyz;
            LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
            if (llMyz == null) {
                break missingId;
            }

            id = R.id.llMyzCommit;
            LinearLayout llMyzCommit = ViewBindings.findChildViewById(rootView, id);
            if (llMyzCommit == null) {
                break missingId;
            }

            id = R.id.llPurposeZm;
            LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
            if (llPurposeZm == null) {
                break missingId;
            }

            id = R.id.llSterilization;
            LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
            if (llSterilization == null) {
                break missingId;
            }

            id = R.id.rbSterilizationNo;
            // rbSterilizationNo is looked up before rbSterilizationYes and before its RadioGroup,
            // following field order rather than nesting. The search covers the tree under
            // rootView, so nesting depth does not matter.
            RadioButton rbSterilizationNo = ViewBindings.findChildViewById(rootView, id);
            if (rbSterilizationNo == null) {
                break missingId;
            }

            id = R.id.rbSterilizationYes;
            RadioButton rbSterilizationYes = ViewBindings.findChildViewById(rootView, id);
            if (rbSterilizationYes == null) {
                break missingId;
            }

            id = R.id.rgSterilization;
            RadioGroup rgSterilization = ViewBindings.findChildViewById(rootView, id);
            if (rgSterilization == null) {
                break missingId;
            }

            id = R.id.tvChengnuo;
            TextView tvChengnuo = ViewBindings.findChildViewById(rootView, id);
            if (tvChengnuo == null) {
                break missingId;
            }

            id = R.id.tvCommitLetter;
            TextView tvCommitLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitLetter == null) {
                break missingId;
            }

            id = R.id.tvDogAge;
            LableValueLayout2 tvDogAge = ViewBindings.findChildViewById(rootView, id);
            if (tvDogAge == null) {
                break missingId;
            }

            id = R.id.tvDogColor;
            LableValueLayout2 tvDogColor = ViewBindings.findChildViewById(rootView, id);
            if (tvDogColor == null) {
                break missingId;
            }

            id = R.id.tvDogSex;
            LableValueLayout2 tvDogSex = ViewBindings.findChildViewById(rootView, id);
            if (tvDogSex == null) {
                break missingId;
            }

            id = R.id.tvDogType;
            LableValueLayout2 tvDogType = ViewBindings.findChildViewById(rootView, id);
            if (tvDogType == null) {
                break missingId;
            }

            id = R.id.tvImmuneTime;
            LableValueLayout2 tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
            if (tvImmuneTime == null) {
                break missingId;
            }

            id = R.id.tvPetNature;
            LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
            if (tvPetNature == null) {
                break missingId;
            }

            id = R.id.tvPurposeDesc;
            TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPurposeDesc == null) {
                break missingId;
            }

            id = R.id.tvSterilizationDesc;
            TextView tvSterilizationDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSterilizationDesc == null) {
                break missingId;
            }

            id = R.id.tvUploadMyzTxt;
            TextView tvUploadMyzTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadMyzTxt == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeeded. The arguments follow the
            // constructor's parameter order exactly, and the cast requires the root to be a
            // LinearLayout.
            return new ZhuzhouActivityCertStep3LayoutBinding((LinearLayout) rootView, etName,
                    etNickname, ivSelect, lfiuMyz, lfiuPetPhoto, lfiuSterilization,
                    liuPurposeImages, llMyz, llMyzCommit, llPurposeZm, llSterilization,
                    rbSterilizationNo, rbSterilizationYes, rgSterilization, tvChengnuo,
                    tvCommitLetter, tvDogAge, tvDogColor, tvDogSex, tvDogType, tvImmuneTime,
                    tvPetNature, tvPurposeDesc, tvSterilizationDesc, tvUploadMyzTxt);
        }
        // For example, if every view through tvPetNature resolves but tvPurposeDesc is absent, id
        // still holds the tvPurposeDesc id. getResourceName turns it into
        // "<package>:id/tvPurposeDesc", and the message becomes "Missing required view with ID:
        // <package>:id/tvPurposeDesc".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partly filled binding means no caller ever receives an
        // instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
