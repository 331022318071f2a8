/*
 * Gives typed access to the jn_activity_cert_modif_pet_layout view tree: a CustomInsetLayout root
 * and sixteen named child views, among them a Button, a TextView, an ImageView, four
 * LinearLayouts, a CustomTitleBar and several Lable widgets. inflate builds the tree and passes
 * its root to bind. bind can also be used alone on a tree that is already inflated. bind looks up
 * all sixteen views in a fixed order and either returns a holder whose every field is set, or
 * throws for the first view it cannot find. The holder keeps no other state.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JnActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns the CustomInsetLayout type so
   * callers need no cast.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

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
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llPetNature;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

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
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded. All fields are final and each is assigned exactly once.
   */
  private JnActivityCertModifPetLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etMyzNum,
      @NonNull LableValueVerticalLayout etNickname, @NonNull ImageView ivErrorPetNature,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llPetNature,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull LableValueVerticalLayout tvPetBirth,
      @NonNull LableValueVerticalLayout tvPetBleed, @NonNull LableValueVerticalLayout tvPetColor,
      @NonNull TextView tvPetNature, @NonNull LableValueVerticalLayout tvPetSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.ivErrorPetNature = ivErrorPetNature;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llPetNature = llPetNature;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's root instead of parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.jn_activity_cert_modif_pet_layout, parent, false);
    if (attachToParent) {
      // Adding by hand depends on parent being non-null when attachToParent is true; a null parent
      // here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // Holds the identifier of the lookup in progress, so when the block is left early it names the
    // view that failed.
    int id;
    // A null result from any lookup breaks out of this labeled block to the error code below. A
    // normal finish returns from inside it.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first missing view
      // stops the search, and later views are not checked.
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

      // Example: if ivErrorPetNature is absent, id was set to R.id.ivErrorPetNature just above,
      // the null check breaks out, and the exception names that id.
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

      // The title bar is looked up like every other child and is just as required; a missing one
      // fails binding in the same way.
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

      // Last of the sixteen lookups. Once it passes, every local is non-null and the holder can be
      // built.
      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CustomInsetLayout. Binding a tree with another
      // root type throws ClassCastException after all lookups have passed.
      return new JnActivityCertModifPetLayoutBinding((CustomInsetLayout) rootView, btOne, etMyzNum,
          etNickname, ivErrorPetNature, lfiuPetPhoto, liuMyz, llImmunityCertContent, llPetNature,
          llStepIcons, llStepTits, titbar, tvPetBirth, tvPetBleed, tvPetColor, tvPetNature,
          tvPetSex);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name for the
    // failed id, and that name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers catching
    // binding failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
