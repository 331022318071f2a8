/*
 * Holds the views of the hs_activity_cert_modif_pet_layout resource as final fields so callers
 * reach each widget directly instead of searching the tree. Both inflate overloads build the tree
 * and pass its root to bind. bind finds twenty child views by id and hands them, with the root, to
 * the private constructor. A binding is therefore created only when every view was found;
 * otherwise bind throws before any object exists. The root must be a CustomInsetLayout, because
 * bind casts it to that type once all lookups succeed.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HsActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, after the
   * cast.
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
   * Private, so instances come only from bind, after every reference has been checked for null.
   * The constructor itself only stores the references.
   */
  private HsActivityCertModifPetLayoutBinding(@NonNull CustomInsetLayout rootView,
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
   * Returns the narrowed CustomInsetLayout type, which the ViewBinding interface allows because it
   * declares getRoot with return type View.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params for any
   * container, and nothing is attached.
   */
  @NonNull
  public static HsActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater build layout params that suit it. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.hs_activity_cert_modif_pet_layout, parent, false);
    // Precondition: parent must not be null when attachToParent is true. With a null parent,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that already contains these ids. If all lookups succeed but the root is not a
   * CustomInsetLayout, the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static HsActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. id still
    // holds the resource id that failed, and the error path below uses it.
    missingId: {
      // The order of lookups decides only which id is reported. For example, if both btOne and
      // tvPetSex are absent, only btOne's name appears in the message.
      id = R.id.btOne;
      // findChildViewById is generic, so the assignment casts its result. A view of another class
      // under this id therefore throws ClassCastException instead of yielding null.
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

      id = R.id.tvPetSex;
      LableValueVerticalLayout tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The argument order must match the
      // constructor's parameter list exactly.
      return new HsActivityCertModifPetLayoutBinding((CustomInsetLayout) rootView, btOne,
          etMyzNum, etNickname, ivErrorPetNature, lfiuPetPhoto, liuMyz, llHasInoculation,
          llImmunityCertContent, llPetNature, llStepIcons, llStepTits, rbno, rbyes, rgInoculation,
          titbar, tvPetBirth, tvPetBleed, tvPetColor, tvPetNature, tvPetSex);
    }
    // getResourceName gives the full package:type/entry form of the failing id, which is more
    // useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing and callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
