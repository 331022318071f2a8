/*
 * Binds the activity_cert_change_layout layout to typed view fields. inflate builds the view tree
 * and hands its root to bind. bind looks up twenty child ids in a fixed order, stops at the first
 * one not found, and otherwise passes all twenty views plus the root to the private constructor.
 * Every field is final and set once, and getRoot returns that same root. A missing id ends in a
 * NullPointerException naming the resource; a binding with null fields is never returned.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * Each public field points to a view inside the tree returned by getRoot. The binding itself adds
 * no behavior beyond the lookup done in bind.
 */
public final class ActivityCertChangeLayoutBinding implements ViewBinding {
  /**
   * Typed as CustomInsetLayout because bind casts the passed view to that type. A root of any
   * other type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Each field's name equals the R.id constant bind uses to find it; for example, btOne comes from
   * R.id.btOne.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout2 etRealname;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * Private, so instances only come from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etRealname,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivTopBg,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull NestedScrollView scrollview,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout2 tvAddress,
      @NonNull LableValueLayout2 tvBirthday, @NonNull LableValueLayout2 tvCardType,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull LableValueLayout2 tvPetBleed,
      @NonNull LableValueLayout2 tvPolicePoint, @NonNull LableValueVerticalLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMyzNum = etMyzNum;
    this.etRealname = etRealname;
    this.flRoot = flRoot;
    this.ivTopBg = ivTopBg;
    this.lfiuCard = lfiuCard;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuAddressImages = liuAddressImages;
    this.scrollview = scrollview;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBleed = tvPetBleed;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  /**
   * Returns the root view given to bind, which is the view to place on screen. Every child field
   * lives inside this tree.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root's XML
   * layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than the
    // parent, which bind needs for its cast. A parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cert_change_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null. The root is added only
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a CustomInsetLayout containing all twenty
   * ids. findChildViewById searches the descendants of rootView.
   */
  @NonNull
  public static ActivityCertChangeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it searched
    // for. Success reaches the return inside the block, so the code after the block runs only on
    // failure. Example: if R.id.flRoot is absent, the first five lookups succeed, id is set to
    // R.id.flRoot, the sixth lookup returns null, and the exception names that resource.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      LableValueLayout2 etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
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

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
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

      id = R.id.tvPetBleed;
      LableValueLayout2 tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueLayout2 tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The root cast happens here,
      // after the children are found.
      return new ActivityCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etMyzNum, etRealname, flRoot, ivTopBg, lfiuCard, lfiuMyz,
          lfiuPetPhoto, liuAddressImages, scrollview, titbar, tvAddress, tvBirthday, tvCardType,
          tvImmunityPoint, tvPetBleed, tvPolicePoint, tvSex);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // thrown NullPointerException is the only failure signal; nothing is logged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
