/*
 * Binds the views of the activity_cert_modif_petowner_layout resource to typed fields, so callers
 * reach twelve child views without repeated findViewById calls. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * constructs the binding only when all twelve are present; otherwise it throws, naming the first
 * missing id. Instances are immutable and only bind can create one, so every field stays non-null
 * for the binding's life.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a lookup in bind, which
   * refuses to build the binding if any lookup came back null, so callers need no null checks.
   */
  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etRealname;

  /**
   * Unlike most neighbours this field is not a LableValueLayout2; whatever view carries this id is
   * cast to LableFixedImageUploadLayout at its assignment in bind, so a different class there
   * raises ClassCastException.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final LableValueLayout2 tvSex;

  /**
   * Private so that bind is the only caller, passing views it has already checked for null, in the
   * same order as the fields.
   */
  private ActivityCertModifPetownerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etMobile, @NonNull LableValueLayout2 etRealname,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableValueLayout2 tvAddress, @NonNull LableValueLayout2 tvBirthday,
      @NonNull LableValueLayout2 tvCardType, @NonNull LableValueLayout2 tvImmunityPoint,
      @NonNull LableValueLayout2 tvPolicePoint, @NonNull LableValueLayout2 tvSex) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received, typed as LinearLayout, which narrows the View return
    // type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree stays detached and its root gets no layout params from a
    // parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, which bind needs; parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_cert_modif_petowner_layout, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so on a break id still names the view that failed;
    // for example, if only etMobile is absent, the first two lookups succeed, id is left at
    // R.id.etMobile, and the rest are skipped.
    missingId: {
      id = R.id.etAddressDetail;
      // findChildViewById searches the children of rootView at any depth but never matches
      // rootView itself, and its generic result is type-checked only at this assignment.
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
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

      id = R.id.tvAddress;
      LableValueLayout2 tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      LableValueLayout2 tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout2 tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout2 tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueLayout2 tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout2 tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayout fails
      // the cast here, after every child lookup has run.
      return new ActivityCertModifPetownerLayoutBinding((LinearLayout) rootView, etAddressDetail,
          etCardNum, etMobile, etRealname, lfiuCard, liuAddressImages, tvAddress, tvBirthday,
          tvCardType, tvImmunityPoint, tvPolicePoint, tvSex);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact view;
    // this local may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
