/*
 * Binds the jinan_activity_cert_modif_pet_layout layout: a LinearLayout root holding thirteen
 * required views, mostly library label and upload widgets plus two LinearLayout containers and one
 * TextView. Callers either inflate the layout, which then goes through bind, or call bind on an
 * existing view tree. bind looks up each id in declaration order and throws a NullPointerException
 * naming the first one absent. A built instance therefore always has every field set.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertModifPetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LableValueLayout2 despite its prefix; seven of the fields use this widget type.
   */
  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout2 etNickname;

  /**
   * The only field of type LableFixedImageUploadLayout; liuMyz and liuPurposeImages use
   * LableImageUploadLayout instead.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  /**
   * Only these two containers and tvPurposeDesc are framework views; every other field is a
   * library widget.
   */
  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LableValueLayout2 tvPetBirth;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final LableValueLayout2 tvPetColor;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final LableValueLayout2 tvPetSex;

  @NonNull
  public final TextView tvPurposeDesc;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private JinanActivityCertModifPetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etNickname,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LableImageUploadLayout liuPurposeImages,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llPurposeZm,
      @NonNull LableValueLayout2 tvPetBirth, @NonNull LableValueLayout2 tvPetBleed,
      @NonNull LableValueLayout2 tvPetColor, @NonNull LableValueLayout2 tvPetNature,
      @NonNull LableValueLayout2 tvPetSex, @NonNull TextView tvPurposeDesc) {
    this.rootView = rootView;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llPurposeZm = llPurposeZm;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
    this.tvPurposeDesc = tvPurposeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the parent only supplies layout params; with attachToParent true,
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.jinan_activity_cert_modif_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups run in field order, each overwriting id first, so when one returns null and
    // the block is left, id holds that view's id.
    missingId: {
      id = R.id.etMyzNum;
      LableValueLayout2 etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout2 etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // The search covers all of rootView's descendants, not only its direct children.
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

      id = R.id.liuPurposeImages;
      LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (liuPurposeImages == null) {
        break missingId;
      }

      // The lookup only checks that the container exists; its children are not bound here.
      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.tvPetBirth;
      LableValueLayout2 tvPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueLayout2 tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      LableValueLayout2 tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      LableValueLayout2 tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // The last lookup; getting past it means all thirteen views were found.
      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new JinanActivityCertModifPetLayoutBinding((LinearLayout) rootView, etMyzNum,
          etNickname, lfiuPetPhoto, liuMyz, liuPurposeImages, llImmunityCertContent, llPurposeZm,
          tvPetBirth, tvPetBleed, tvPetColor, tvPetNature, tvPetSex, tvPurposeDesc);
    }
    // The resource name of the failed id goes into the message, so a layout missing several views
    // reports only the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
