/*
 * Binds the views of the opeartion_ui_petdetail_layout layout to typed, final fields. Both inflate
 * overloads inflate the tree and pass its root to bind, and bind can also take a tree inflated
 * elsewhere. bind looks up 20 child views in a fixed order, stops at the first absent one and
 * throws with that view's resource name. It calls the private constructor only after every lookup
 * succeeds, so each binding holds only non-null references.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * Only bind creates instances, so every field of every instance refers to a view that was found
 * under the root.
 */
public final class OpeartionUiPetdetailLayoutBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so they point at the same views
   * for the whole life of the binding.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivDevicesLine;

  @NonNull
  public final RelativeLayout rlDevicesContainer;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvChipNo;

  @NonNull
  public final TextView tvLastAnnualSurveyTime;

  @NonNull
  public final TextView tvLastQuarantineTime;

  @NonNull
  public final TextView tvPetaggressive;

  @NonNull
  public final TextView tvPetbirth;

  @NonNull
  public final TextView tvPetbreed;

  @NonNull
  public final TextView tvPetcolor;

  @NonNull
  public final TextView tvPetname;

  @NonNull
  public final TextView tvPetno;

  @NonNull
  public final TextView tvPetpurper;

  @NonNull
  public final TextView tvPetsex;

  @NonNull
  public final TextView tvQuarantineRegisterNo;

  @NonNull
  public final TextView tvSterilizationNo;

  /**
   * The argument order matches both the field order and the lookup order in bind. The constructor
   * relies on bind to have rejected nulls.
   */
  private OpeartionUiPetdetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivDevicesLine,
      @NonNull RelativeLayout rlDevicesContainer, @NonNull CustomTitleBar titbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvChipNo, @NonNull TextView tvLastAnnualSurveyTime,
      @NonNull TextView tvLastQuarantineTime, @NonNull TextView tvPetaggressive,
      @NonNull TextView tvPetbirth, @NonNull TextView tvPetbreed, @NonNull TextView tvPetcolor,
      @NonNull TextView tvPetname, @NonNull TextView tvPetno, @NonNull TextView tvPetpurper,
      @NonNull TextView tvPetsex, @NonNull TextView tvQuarantineRegisterNo,
      @NonNull TextView tvSterilizationNo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivDevicesLine = ivDevicesLine;
    this.rlDevicesContainer = rlDevicesContainer;
    this.titbar = titbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChipNo = tvChipNo;
    this.tvLastAnnualSurveyTime = tvLastAnnualSurveyTime;
    this.tvLastQuarantineTime = tvLastQuarantineTime;
    this.tvPetaggressive = tvPetaggressive;
    this.tvPetbirth = tvPetbirth;
    this.tvPetbreed = tvPetbreed;
    this.tvPetcolor = tvPetcolor;
    this.tvPetname = tvPetname;
    this.tvPetno = tvPetno;
    this.tvPetpurper = tvPetpurper;
    this.tvPetsex = tvPetsex;
    this.tvQuarantineRegisterNo = tvQuarantineRegisterNo;
    this.tvSterilizationNo = tvSterilizationNo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, which leaves the caller to decide where the returned root
   * goes.
   */
  @NonNull
  public static OpeartionUiPetdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it directly.
   */
  @NonNull
  public static OpeartionUiPetdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params here, even though the inflater is told not
    // to attach the root.
    View root = inflater.inflate(R.layout.opeartion_ui_petdetail_layout, parent, false);
    // Adding the view here rather than through the inflater keeps the root, not the parent, as the
    // view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if all ids are
   * present but rootView is not a LinearLayout.
   */
  @NonNull
  public static OpeartionUiPetdetailLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that failed.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path; success returns
    // from inside the block.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_devices_line;
      ImageView ivDevicesLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicesLine == null) {
        break missingId;
      }

      id = R.id.rl_devices_container;
      RelativeLayout rlDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicesContainer == null) {
        break missingId;
      }

      // The assignment target types the lookup, so a view under this id that is not a
      // CustomTitleBar fails with ClassCastException instead of the missing-view message.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // For example, if the first seven views are present and tv_chipNo is absent, id equals
      // R.id.tv_chipNo at the break, the message reports that name, and the twelve later lookups
      // are skipped.
      id = R.id.tv_chipNo;
      TextView tvChipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNo == null) {
        break missingId;
      }

      id = R.id.tv_lastAnnualSurveyTime;
      TextView tvLastAnnualSurveyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAnnualSurveyTime == null) {
        break missingId;
      }

      id = R.id.tv_lastQuarantineTime;
      TextView tvLastQuarantineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarantineTime == null) {
        break missingId;
      }

      id = R.id.tv_petaggressive;
      TextView tvPetaggressive = ViewBindings.findChildViewById(rootView, id);
      if (tvPetaggressive == null) {
        break missingId;
      }

      id = R.id.tv_petbirth;
      TextView tvPetbirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetbirth == null) {
        break missingId;
      }

      id = R.id.tv_petbreed;
      TextView tvPetbreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetbreed == null) {
        break missingId;
      }

      id = R.id.tv_petcolor;
      TextView tvPetcolor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetcolor == null) {
        break missingId;
      }

      id = R.id.tv_petname;
      TextView tvPetname = ViewBindings.findChildViewById(rootView, id);
      if (tvPetname == null) {
        break missingId;
      }

      id = R.id.tv_petno;
      TextView tvPetno = ViewBindings.findChildViewById(rootView, id);
      if (tvPetno == null) {
        break missingId;
      }

      id = R.id.tv_petpurper;
      TextView tvPetpurper = ViewBindings.findChildViewById(rootView, id);
      if (tvPetpurper == null) {
        break missingId;
      }

      id = R.id.tv_petsex;
      TextView tvPetsex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetsex == null) {
        break missingId;
      }

      id = R.id.tv_quarantineRegisterNo;
      TextView tvQuarantineRegisterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineRegisterNo == null) {
        break missingId;
      }

      id = R.id.tv_sterilizationNo;
      TextView tvSterilizationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSterilizationNo == null) {
        break missingId;
      }

      // Runs only after all 20 lookups have found their views.
      return new OpeartionUiPetdetailLayoutBinding((LinearLayout) rootView, btnDelete,
          ivDevicesLine, rlDevicesContainer, titbar, tv1, tv2, tv3, tvChipNo,
          tvLastAnnualSurveyTime, tvLastQuarantineTime, tvPetaggressive, tvPetbirth, tvPetbreed,
          tvPetcolor, tvPetname, tvPetno, tvPetpurper, tvPetsex, tvQuarantineRegisterNo,
          tvSterilizationNo);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here, as soon as it is bound, rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
