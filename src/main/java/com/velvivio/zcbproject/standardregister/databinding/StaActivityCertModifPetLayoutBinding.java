/*
 * Binds the sta_activity_cert_modif_pet_layout layout, whose root is a LinearLayout, to
 * thirty-four typed fields. The fields mix platform widgets with the project's own label, upload
 * and immune-selection widgets. inflate creates the tree and hands it to bind. bind resolves each
 * field by id in declaration order and either returns a fully populated binding or throws naming
 * the first id it could not find. The caller therefore gets either all views or none.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.lbpet.base.widgets.ImmuneSelectLayout;
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.standardregister.R;

/**
 * Each public field is final and set once in the constructor. A screen can read them freely, but
 * it cannot swap a view out after binding.
 */
public final class StaActivityCertModifPetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout etNickname;

  @NonNull
  public final ImmuneSelectLayout immuneSelectLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final View line1;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final TextView llImmuneHeader;

  @NonNull
  public final LinearLayout llImmuneSelect;

  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llMyzCommit;

  @NonNull
  public final LinearLayout llMyzContain;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llSelectMyd;

  @NonNull
  public final LinearLayout llSterilization;

  @NonNull
  public final RadioButton rbSterilizationYes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final TextView tvChengnuo;

  @NonNull
  public final TextView tvCommitLetter;

  @NonNull
  public final LableValueLayout tvImmuneTime;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final LableValueVerticalLayout tvPetBirth;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final TextView tvPetColor;

  @NonNull
  public final LableValueLayout2 tvPetHeight;

  @NonNull
  public final LableValueLayout2 tvPetLength;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final LableValueVerticalLayout tvPetSex;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvUploadMyzTxt;

  /**
   * Private, so the only way to obtain an instance is through bind. Each argument has already been
   * checked there.
   */
  private StaActivityCertModifPetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout etNickname, @NonNull ImmuneSelectLayout immuneSelectLayout, @NonNull ImageView ivHelp, @NonNull ImageView ivSelect, @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableFixedImageUploadLayout lfiuSterilization, @NonNull View line1, @NonNull LableImageUploadLayout liuPurposeImages, @NonNull TextView llImmuneHeader, @NonNull LinearLayout llImmuneSelect, @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llMyzCommit, @NonNull LinearLayout llMyzContain, @NonNull LinearLayout llPurposeZm, @NonNull LinearLayout llSelectMyd, @NonNull LinearLayout llSterilization, @NonNull RadioButton rbSterilizationYes, @NonNull RadioGroup rgSterilization, @NonNull TextView tvChengnuo, @NonNull TextView tvCommitLetter, @NonNull LableValueLayout tvImmuneTime, @NonNull LableValueLayout2 tvImmunityPoint, @NonNull LableValueVerticalLayout tvPetBirth, @NonNull LableValueLayout2 tvPetBleed, @NonNull TextView tvPetColor, @NonNull LableValueLayout2 tvPetHeight, @NonNull LableValueLayout2 tvPetLength, @NonNull LableValueLayout2 tvPetNature, @NonNull LableValueVerticalLayout tvPetSex, @NonNull TextView tvPurposeDesc, @NonNull TextView tvSpace, @NonNull TextView tvUploadMyzTxt) {
    this.rootView = rootView;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.immuneSelectLayout = immuneSelectLayout;
    this.ivHelp = ivHelp;
    this.ivSelect = ivSelect;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.line1 = line1;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmuneHeader = llImmuneHeader;
    this.llImmuneSelect = llImmuneSelect;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llMyzCommit = llMyzCommit;
    this.llMyzContain = llMyzContain;
    this.llPurposeZm = llPurposeZm;
    this.llSelectMyd = llSelectMyd;
    this.llSterilization = llSterilization;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.tvChengnuo = tvChengnuo;
    this.tvCommitLetter = tvCommitLetter;
    this.tvImmuneTime = tvImmuneTime;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetHeight = tvPetHeight;
    this.tvPetLength = tvPetLength;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSpace = tvSpace;
    this.tvUploadMyzTxt = tvUploadMyzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens at most once, through the
    // explicit addView below. This keeps the same bind path with or without a parent.
    View root = inflater.inflate(R.layout.sta_activity_cert_modif_pet_layout, parent, false);
    // Precondition: a null parent combined with attachToParent set to true reaches addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that after a break it still holds the id that
    // failed.
    int id;
    // Any break leaves this block with the id of the absent view. Falling off the end cannot
    // happen, because the block ends in a return.
    missingId: {
      // Lookups follow field order. If both ivSelect and tvSpace are absent, the break happens at
      // ivSelect, and only that id appears in the exception.
      id = R.id.etMyzNum;
      LableValueLayout2 etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.immuneSelectLayout;
      ImmuneSelectLayout immuneSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (immuneSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lfiuMyz;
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

      id = R.id.line1;
      // A view of any type satisfies this lookup, since the local is declared as plain View.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.liuPurposeImages;
      LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (liuPurposeImages == null) {
        break missingId;
      }

      id = R.id.llImmuneHeader;
      // The generic lookup returns whatever type the local declares. If the layout put a different
      // widget under this id, the assignment would throw ClassCastException instead of breaking
      // out.
      TextView llImmuneHeader = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneHeader == null) {
        break missingId;
      }

      id = R.id.llImmuneSelect;
      LinearLayout llImmuneSelect = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneSelect == null) {
        break missingId;
      }

      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
        break missingId;
      }

      id = R.id.llMyzCommit;
      LinearLayout llMyzCommit = ViewBindings.findChildViewById(rootView, id);
      if (llMyzCommit == null) {
        break missingId;
      }

      id = R.id.llMyzContain;
      LinearLayout llMyzContain = ViewBindings.findChildViewById(rootView, id);
      if (llMyzContain == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llSelectMyd;
      LinearLayout llSelectMyd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMyd == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      id = R.id.rbSterilizationYes;
      RadioButton rbSterilizationYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSterilizationYes == null) {
        break missingId;
      }

      id = R.id.rgSterilization;
      // Looked up separately from rbSterilizationYes, so the binding requires both the group and
      // that button to carry their ids.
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

      id = R.id.tvImmuneTime;
      LableValueLayout tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout2 tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvPetBirth;
      LableValueVerticalLayout tvPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueLayout2 tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      TextView tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetHeight;
      LableValueLayout2 tvPetHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetHeight == null) {
        break missingId;
      }

      id = R.id.tvPetLength;
      LableValueLayout2 tvPetLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLength == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvUploadMyzTxt;
      TextView tvUploadMyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMyzTxt == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups returned a view. The root cast here is the last
      // check before construction.
      return new StaActivityCertModifPetLayoutBinding((LinearLayout) rootView, etMyzNum, etNickname, immuneSelectLayout, ivHelp, ivSelect, lfiuMyz, lfiuPetPhoto, lfiuSterilization, line1, liuPurposeImages, llImmuneHeader, llImmuneSelect, llImmunityCertContent, llMyzCommit, llMyzContain, llPurposeZm, llSelectMyd, llSterilization, rbSterilizationYes, rgSterilization, tvChengnuo, tvCommitLetter, tvImmuneTime, tvImmunityPoint, tvPetBirth, tvPetBleed, tvPetColor, tvPetHeight, tvPetLength, tvPetNature, tvPetSex, tvPurposeDesc, tvSpace, tvUploadMyzTxt);
    }
    // Converts the failing numeric id into its resource name, such as package:id/tvChengnuo, to
    // make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as a null failure at bind time
    // rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
