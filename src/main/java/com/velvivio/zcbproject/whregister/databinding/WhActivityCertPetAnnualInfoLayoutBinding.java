/*
 * Binds the 26 child views of the wh_activity_cert_pet_annual_info_layout resource to typed fields
 * of one immutable object. Either inflate overload builds the tree from the layout and passes its
 * root to bind. bind looks each id up in turn and constructs the binding only once all of them are
 * found; it can also wrap a tree inflated elsewhere. A missing id ends binding with a
 * NullPointerException carrying the id's resource name, so no partly filled binding is returned.
 * The views mix framework, androidx and library widgets, and each field's declared type must agree
 * with the layout.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Holds only final view references set once in the constructor. The fields never change after bind
 * returns, though the views they point to can.
 */
public final class WhActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, so every field below points to one
   * of its descendants.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Declared as TextView, not Button like btOne2. The view with this id can be a TextView or any
   * subclass, including Button, but a view that is not a TextView fails the cast in bind.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final Button btOne2;

  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Typed LinearLayoutCompat, which extends ViewGroup rather than LinearLayout, so it cannot be
   * retyped as LinearLayout like the other ll fields unless the layout changes too.
   */
  @NonNull
  public final LinearLayoutCompat llYears;

  /**
   * Bound as found: bind sets no adapter or layout manager, so it shows no rows until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView lvAnnualYears;

  @NonNull
  public final LableValueLayout lvCheckFee;

  @NonNull
  public final LableValueLayout lvMyd;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAnnualInfoHint;

  @NonNull
  public final LableValueLayout tvBodyHeight;

  @NonNull
  public final LableValueLayout tvBodyLength;

  @NonNull
  public final LableValueLayout tvCheckState;

  @NonNull
  public final LableValueLayout tvCheckTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LableValueLayout tvExpectedTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final LableValueLayout tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after all 26 lookups succeed. Eight LableValueLayout, six TextView and
   * five LinearLayout parameters share types, so the argument order in bind must match this list
   * exactly; a swap compiles and silently crosses two fields.
   */
  private WhActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull Button btOne2, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LinearLayout llButtom, @NonNull LinearLayout llContent, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llMyz, @NonNull LinearLayout llReason,
      @NonNull LinearLayoutCompat llYears, @NonNull RecyclerView lvAnnualYears,
      @NonNull LableValueLayout lvCheckFee, @NonNull LableValueLayout lvMyd,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAnnualInfoHint,
      @NonNull LableValueLayout tvBodyHeight, @NonNull LableValueLayout tvBodyLength,
      @NonNull LableValueLayout tvCheckState, @NonNull LableValueLayout tvCheckTime,
      @NonNull TextView tvDesc, @NonNull LableValueLayout tvExpectedTime,
      @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull LableValueLayout tvSubmitTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btOne2 = btOne2;
    this.etName = etName;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llButtom = llButtom;
    this.llContent = llContent;
    this.llFail = llFail;
    this.llMyz = llMyz;
    this.llReason = llReason;
    this.llYears = llYears;
    this.lvAnnualYears = lvAnnualYears;
    this.lvCheckFee = lvCheckFee;
    this.lvMyd = lvMyd;
    this.titbar = titbar;
    this.tvAnnualInfoHint = tvAnnualInfoHint;
    this.tvBodyHeight = tvBodyHeight;
    this.tvBodyLength = tvBodyLength;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvDesc = tvDesc;
    this.tvExpectedTime = tvExpectedTime;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
  }

  /**
   * Hands back the very view bind received, typed as CustomInsetLayout instead of the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are generated for the layout root at inflation;
   * the caller sets them when adding the root to a container.
   */
  @NonNull
  public static WhActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static WhActivityCertPetAnnualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout root, which bind
    // requires. A non-null parent is still used to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.wh_activity_cert_pet_annual_info_layout, parent, false);
    if (attachToParent) {
      // If bind below throws for a missing view, the root has already been added and stays in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own root: ViewBindings.findChildViewById searches rootView's children and
   * their subtrees but does not match rootView itself, and the final cast requires a
   * CustomInsetLayout.
   */
  @NonNull
  public static WhActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id left in "id".
    int id;
    // Normal exit is the return at the end of this block. Every break lands on the two lines after
    // it, with id still set to the view that was not found.
    missingId: {
      // Each lookup writes id before searching so the error path can name it. Checks run in the
      // order below, so with llFail and tvTime both missing only llFail is reported.
      id = R.id.btOne;
      // The generic result is cast to TextView at this assignment, so a view of an unrelated class
      // under this id throws ClassCastException rather than breaking out.
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btOne2;
      Button btOne2 = ViewBindings.findChildViewById(rootView, id);
      if (btOne2 == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llYears;
      LinearLayoutCompat llYears = ViewBindings.findChildViewById(rootView, id);
      if (llYears == null) {
        break missingId;
      }

      id = R.id.lvAnnualYears;
      RecyclerView lvAnnualYears = ViewBindings.findChildViewById(rootView, id);
      if (lvAnnualYears == null) {
        break missingId;
      }

      id = R.id.lvCheckFee;
      LableValueLayout lvCheckFee = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckFee == null) {
        break missingId;
      }

      id = R.id.lvMyd;
      LableValueLayout lvMyd = ViewBindings.findChildViewById(rootView, id);
      if (lvMyd == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAnnualInfoHint;
      TextView tvAnnualInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualInfoHint == null) {
        break missingId;
      }

      id = R.id.tvBodyHeight;
      LableValueLayout tvBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tvBodyLength;
      LableValueLayout tvBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyLength == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      LableValueLayout tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      LableValueLayout tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpectedTime;
      LableValueLayout tvExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonMore;
      TextView tvReasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMore == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      LableValueLayout tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all 26 views were found; the cast throws ClassCastException if rootView is
      // not a CustomInsetLayout.
      return new WhActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne,
          btOne2, etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason,
          llYears, lvAnnualYears, lvCheckFee, lvMyd, titbar, tvAnnualInfoHint, tvBodyHeight,
          tvBodyLength, tvCheckState, tvCheckTime, tvDesc, tvExpectedTime, tvReason, tvReasonMore,
          tvSubmitTime, tvTime);
    }
    // The resource name, in package:type/entry form, gives the message a readable id instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the @NonNull contract: bind returns a complete binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
