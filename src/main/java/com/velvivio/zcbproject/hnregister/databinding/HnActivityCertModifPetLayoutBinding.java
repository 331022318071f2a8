/*
 * Gives typed, non-null access to 20 views of the hn_activity_cert_modif_pet_layout layout, whose
 * root is a CustomInsetLayout. The private constructor is called only from bind, and both inflate
 * overloads end in bind, so every instance comes from a successful lookup of all 20 ids. bind
 * checks the ids in a fixed order and throws naming the first one it cannot find. A layout edit
 * that drops or renames any of these ids therefore fails when binding, not when the field is first
 * used.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HnActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields are descendants of this view, found by id.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * Like several fields, this is typed as a project widget, so the assignment in bind throws
   * ClassCastException if the view under this id has another class.
   */
  @NonNull
  public final LableValueVerticalLayout etMyzNum;

  @NonNull
  public final LableValueVerticalLayout etNickname;

  @NonNull
  public final ImageView ivErrorPetNature;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LinearLayout llHasInoculation;

  @NonNull
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llPetNature;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  @NonNull
  public final RadioGroup rgInoculation;

  /**
   * The field name follows the layout id, which is why it is titbar here but titleBar in the list
   * binding.
   */
  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueVerticalLayout tvPetBirth;

  @NonNull
  public final LableValueVerticalLayout tvPetBleed;

  @NonNull
  public final LableValueVerticalLayout tvPetColor;

  @NonNull
  public final TextView tvPetNature;

  @NonNull
  public final LableValueVerticalLayout tvPetSex;

  /**
   * Parameters come in the same order as the fields and as the lookups in bind.
   */
  private HnActivityCertModifPetLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etMyzNum,
      @NonNull LableValueVerticalLayout etNickname, @NonNull ImageView ivErrorPetNature,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LinearLayout llHasInoculation, @NonNull LinearLayout llImmunityCertContent,
      @NonNull LinearLayout llPetNature, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull RadioButton rbno, @NonNull RadioButton rbyes,
      @NonNull RadioGroup rgInoculation, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvPetBirth, @NonNull LableValueVerticalLayout tvPetBleed,
      @NonNull LableValueVerticalLayout tvPetColor, @NonNull TextView tvPetNature,
      @NonNull LableValueVerticalLayout tvPetSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.ivErrorPetNature = ivErrorPetNature;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llHasInoculation = llHasInoculation;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llPetNature = llPetNature;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgInoculation = rgInoculation;
    this.titbar = titbar;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
  }

  /**
   * Typed as CustomInsetLayout rather than View, so callers get that class without a cast.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. The root is inflated detached, then
   * added, then bound.
   */
  @NonNull
  public static HnActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from it without
    // adding the view twice.
    View root = inflater.inflate(R.layout.hn_activity_cert_modif_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      LableValueVerticalLayout etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueVerticalLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivErrorPetNature;
      ImageView ivErrorPetNature = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetNature == null) {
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

      // The lookups run in a fixed order, and that order only decides which id is named when
      // several are missing.
      id = R.id.llHasInoculation;
      LinearLayout llHasInoculation = ViewBindings.findChildViewById(rootView, id);
      if (llHasInoculation == null) {
        break missingId;
      }

      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
        break missingId;
      }

      id = R.id.llPetNature;
      LinearLayout llPetNature = ViewBindings.findChildViewById(rootView, id);
      if (llPetNature == null) {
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

      // The two radio buttons are looked up by their own ids, separately from rgInoculation below.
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

      // For example, if only titbar were missing, 14 lookups would succeed, the block would exit
      // here and the message would name titbar.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvPetBirth;
      LableValueVerticalLayout tvPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueVerticalLayout tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      LableValueVerticalLayout tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      TextView tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      // This is the last of the 20 checks, and passing it means every field can be filled.
      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view, and the root cast needs a
      // CustomInsetLayout.
      return new HnActivityCertModifPetLayoutBinding((CustomInsetLayout) rootView, btOne,
          etMyzNum, etNickname, ivErrorPetNature, lfiuPetPhoto, liuMyz, llHasInoculation,
          llImmunityCertContent, llPetNature, llStepIcons, llStepTits, rbno, rbyes, rgInoculation,
          titbar, tvPetBirth, tvPetBleed, tvPetColor, tvPetNature, tvPetSex);
    }
    // getResourceName turns the numeric id into a readable name, so the message names that one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
