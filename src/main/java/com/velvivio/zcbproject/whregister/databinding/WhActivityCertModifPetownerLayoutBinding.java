/*
 * Binds the views of the wh_activity_cert_modif_petowner_layout resource to typed fields, so
 * callers reach its 24 child views without their own findViewById calls. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up each child by id
 * and calls the private constructor only after every lookup has succeeded. bind can also be called
 * directly on a tree inflated elsewhere. A child missing from the tree stops binding with a
 * NullPointerException naming that id, so a binding either holds all 24 views or is never created.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * Instances are immutable: every field is final and set once by the private constructor. Each
 * field holds a reference to a view in the tree, so a binding keeps that tree reachable for as
 * long as the binding itself is held.
 */
public final class WhActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the object bind received, cast to
   * CustomInsetLayout, and every other field names one of its descendants.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueVerticalLayout etAddressDetail;

  @NonNull
  public final LableValueVerticalLayout etCardNum;

  @NonNull
  public final LableValueVerticalLayout etContact;

  @NonNull
  public final LableValueVerticalLayout etMobile;

  @NonNull
  public final LableValueVerticalLayout etName;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  @NonNull
  public final LableValueVerticalLayout etWork;

  @NonNull
  public final LableValueVerticalLayout etworkUnit;

  /**
   * The declared type must match the class the layout uses for this id, or a subclass of it.
   * lfiuCard is a LableFixedImageUploadLayout while liuAddressImages and liuDisability are
   * LableImageUploadLayout, and a mismatch fails in bind with a ClassCastException.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuDisability;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  /**
   * rgDisability, rbno and rbyes are each looked up by their own id, so the radio buttons are
   * bound whether or not they sit inside this group in the layout.
   */
  @NonNull
  public final RadioGroup rgDisability;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueVerticalLayout tvAddress;

  @NonNull
  public final LableValueVerticalLayout tvBirthday;

  @NonNull
  public final LableValueVerticalLayout tvCardType;

  @NonNull
  public final LableValueVerticalLayout tvPolicePoint;

  @NonNull
  public final LableValueVerticalLayout tvRelation;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this point only
   * after all 24 lookups have returned non-null views.
   */
  private WhActivityCertModifPetownerLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail,
      @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etContact,
      @NonNull LableValueVerticalLayout etMobile, @NonNull LableValueVerticalLayout etName,
      @NonNull LableValueVerticalLayout etRealname, @NonNull LableValueVerticalLayout etWork,
      @NonNull LableValueVerticalLayout etworkUnit,
      @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableImageUploadLayout liuDisability, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull RadioButton rbno, @NonNull RadioButton rbyes,
      @NonNull RadioGroup rgDisability, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday,
      @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvPolicePoint,
      @NonNull LableValueVerticalLayout tvRelation, @NonNull LableValueVerticalLayout tvSex) {
    // Parameters are stored unchanged. Because 14 of them share the type LableValueVerticalLayout,
    // the call in bind must pass arguments in exactly this order: swapping two still compiles but
    // puts each view in the other's field.
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etContact = etContact;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRealname = etRealname;
    this.etWork = etWork;
    this.etworkUnit = etworkUnit;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.liuDisability = liuDisability;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgDisability = rgDisability;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvPolicePoint = tvPolicePoint;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
  }

  /**
   * Narrows the ViewBinding return type to CustomInsetLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the layout
   * root's layout_ attributes are not applied; use the three-argument form when a parent exists.
   */
  @NonNull
  public static WhActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the new
   * root.
   */
  @NonNull
  public static WhActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because with attachToRoot true
    // LayoutInflater would return the parent rather than the layout root, and bind needs the root;
    // the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.wh_activity_cert_modif_petowner_layout, parent, false);
    if (attachToParent) {
      // Added before binding, so if bind then fails on a missing view the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CustomInsetLayout at the top of this layout, because
   * ViewBindings.findChildViewById searches only its children and their descendants, never
   * rootView itself.
   */
  @NonNull
  public static WhActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id left in "id".
    int id;
    // Labeled block: reaching the return at its end means all views were found, and any break
    // skips that return and falls through to the error path below.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported. If
      // both etCardNum and tvSex were absent, the message would name etCardNum and tvSex would
      // never be checked.
      id = R.id.btOne;
      // findChildViewById is generic, so this assignment casts the found view to Button; a view of
      // another class with this id throws ClassCastException here instead of breaking out.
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

      id = R.id.etContact;
      LableValueVerticalLayout etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueVerticalLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueVerticalLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueVerticalLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etWork;
      LableValueVerticalLayout etWork = ViewBindings.findChildViewById(rootView, id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.etworkUnit;
      LableValueVerticalLayout etworkUnit = ViewBindings.findChildViewById(rootView, id);
      if (etworkUnit == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.liuDisability;
      LableImageUploadLayout liuDisability = ViewBindings.findChildViewById(rootView, id);
      if (liuDisability == null) {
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

      id = R.id.rgDisability;
      RadioGroup rgDisability = ViewBindings.findChildViewById(rootView, id);
      if (rgDisability == null) {
        break missingId;
      }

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

      id = R.id.tvPolicePoint;
      LableValueVerticalLayout tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      LableValueVerticalLayout tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // This cast needs rootView to be a CustomInsetLayout; any other root type throws
      // ClassCastException, and it does so only after all lookups have succeeded.
      return new WhActivityCertModifPetownerLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etContact, etMobile, etName, etRealname, etWork, etworkUnit,
          lfiuCard, liuAddressImages, liuDisability, llStepIcons, llStepTits, rbno, rbyes,
          rgDisability, titbar, tvAddress, tvBirthday, tvCardType, tvPolicePoint, tvRelation,
          tvSex);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, because callers rely on the @NonNull return and on every
    // field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
