/*
 * Binds the hs_cert_change_layout form, whose root is a CustomInsetLayout, to twenty-one named
 * views. These are a title bar, a button, ten LableValueVerticalLayout rows, two fixed and two
 * plain image upload widgets, two LinearLayouts, a radio group and two radio buttons. The inflate
 * methods hand the inflated tree to bind. bind resolves each id in field order and either passes
 * all references to the private constructor or throws NullPointerException naming the first id it
 * could not find. Every field is final and set once, so the binding reflects the view tree as it
 * was at bind time.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class HsCertChangeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this with its CustomInsetLayout type, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * Typed as LableValueVerticalLayout, like nine other rows here; the widget class in the layout
   * must match, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LableValueVerticalLayout etAddressDetail;

  @NonNull
  public final LableValueVerticalLayout etCardNum;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  /**
   * LableFixedImageUploadLayout and LableImageUploadLayout are separate field types, so exchanging
   * one widget for the other in the layout breaks the cast in bind.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LinearLayout llHasInoculation;

  @NonNull
  public final LinearLayout llImmunityPhotoContainer;

  /**
   * rbno and rbyes are bound by their own ids, apart from rgInoculation, so each must keep its own
   * id in the layout.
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
  public final LableValueVerticalLayout tvAddress;

  @NonNull
  public final LableValueVerticalLayout tvBirthday;

  @NonNull
  public final LableValueVerticalLayout tvCardType;

  @NonNull
  public final LableValueVerticalLayout tvImmunityPoint;

  @NonNull
  public final LableValueVerticalLayout tvPetBleed;

  @NonNull
  public final LableValueVerticalLayout tvPolicePoint;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * Stores each reference in the order bind passes them. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument at the return, with all four kept in the same
   * order.
   */
  private HsCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail, @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etRealname, @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuAddressImages, @NonNull LableImageUploadLayout liuMyz, @NonNull LinearLayout llHasInoculation, @NonNull LinearLayout llImmunityPhotoContainer, @NonNull RadioButton rbno, @NonNull RadioButton rbyes, @NonNull RadioGroup rgInoculation, @NonNull CustomTitleBar titbar, @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday, @NonNull LableValueVerticalLayout tvCardType, @NonNull LableValueVerticalLayout tvImmunityPoint, @NonNull LableValueVerticalLayout tvPetBleed, @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull LableValueVerticalLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuAddressImages = liuAddressImages;
    this.liuMyz = liuMyz;
    this.llHasInoculation = llHasInoculation;
    this.llImmunityPhotoContainer = llImmunityPhotoContainer;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgInoculation = rgInoculation;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBleed = tvPetBleed;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters and attaches afterwards, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.hs_cert_change_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsCertChangeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that came back missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches, which triggers the break.
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      LableValueVerticalLayout etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueVerticalLayout etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueVerticalLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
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

      id = R.id.llImmunityPhotoContainer;
      LinearLayout llImmunityPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityPhotoContainer == null) {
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

      // Found like any other child, so the title bar has to sit below the root; as the root itself
      // it would not be matched.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      LableValueVerticalLayout tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      LableValueVerticalLayout tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueVerticalLayout tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueVerticalLayout tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueVerticalLayout tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueVerticalLayout tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one lookups, so a root of the wrong type is
      // reported as ClassCastException only when no id is missing.
      return new HsCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne, etAddressDetail, etCardNum, etRealname, lfiuCard, lfiuPetPhoto, liuAddressImages, liuMyz, llHasInoculation, llImmunityPhotoContainer, rbno, rbyes, rgInoculation, titbar, tvAddress, tvBirthday, tvCardType, tvImmunityPoint, tvPetBleed, tvPolicePoint, tvSex);
    }
    // Names only the first missing id in lookup order; for example, btOne is reported even if
    // tvSex is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
