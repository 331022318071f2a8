/*
 * Binds the layout R.layout.operation_activity_add_inquiry to typed references for its root
 * LinearLayout and sixteen children: a FrameLayout, an ImagePickLayout, an ImageView, three
 * LinearLayouts, an EditText, a RecyclerView, a CustomTitleBar and seven TextViews. Both inflate
 * overloads create the tree and pass it to bind, which looks up each child by id in field order.
 * The private constructor is called only when all sixteen lookups succeed, so every public field
 * of a returned binding is non-null. The first missing view stops the search and raises a
 * NullPointerException that names it.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ImagePickLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityAddInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddPet;

  @NonNull
  public final ImagePickLayout imageSelectLayout;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final LinearLayout llDoctorHelper;

  @NonNull
  public final LinearLayout llDoctorInquery;

  @NonNull
  public final LinearLayout llSelectPet;

  @NonNull
  public final EditText mEtDesc;

  @NonNull
  public final TextView petInfo;

  @NonNull
  public final RecyclerView recycleViewFilter;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDoctorHelper;

  @NonNull
  public final TextView tvDoctorInquery;

  @NonNull
  public final TextView tvPetInfoNext;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found. The fields keep the views seen at bind time and do not follow later changes to the
   * hierarchy.
   */
  private OperationActivityAddInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddPet, @NonNull ImagePickLayout imageSelectLayout,
      @NonNull ImageView ivAvator, @NonNull LinearLayout llDoctorHelper,
      @NonNull LinearLayout llDoctorInquery, @NonNull LinearLayout llSelectPet,
      @NonNull EditText mEtDesc, @NonNull TextView petInfo,
      @NonNull RecyclerView recycleViewFilter, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvDescCount, @NonNull TextView tvDoctorHelper,
      @NonNull TextView tvDoctorInquery, @NonNull TextView tvPetInfoNext,
      @NonNull TextView tvPetName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.flAddPet = flAddPet;
    this.imageSelectLayout = imageSelectLayout;
    this.ivAvator = ivAvator;
    this.llDoctorHelper = llDoctorHelper;
    this.llDoctorInquery = llDoctorInquery;
    this.llSelectPet = llSelectPet;
    this.mEtDesc = mEtDesc;
    this.petInfo = petInfo;
    this.recycleViewFilter = recycleViewFilter;
    this.titleBar = titleBar;
    this.tvDescCount = tvDescCount;
    this.tvDoctorHelper = tvDoctorHelper;
    this.tvDoctorInquery = tvDoctorInquery;
    this.tvPetInfoNext = tvPetInfoNext;
    this.tvPetName = tvPetName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityAddInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityAddInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is given to the inflater only to build layout params for the root. attachToParent
    // is handled by the addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.operation_activity_add_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is public as well, so it also accepts a view tree inflated elsewhere, as long as that
    // tree contains these ids.
    return bind(root);
  }

  @NonNull
  public static OperationActivityAddInquiryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.flAddPet;
      FrameLayout flAddPet = ViewBindings.findChildViewById(rootView, id);
      if (flAddPet == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      // findChildViewById returns a generic type, so if the view with this id is of another class,
      // the assignment throws ClassCastException instead of reaching the missing-id path.
      ImagePickLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.llDoctorHelper;
      LinearLayout llDoctorHelper = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorHelper == null) {
        break missingId;
      }

      id = R.id.llDoctorInquery;
      LinearLayout llDoctorInquery = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorInquery == null) {
        break missingId;
      }

      id = R.id.llSelectPet;
      LinearLayout llSelectPet = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPet == null) {
        break missingId;
      }

      // Example: if the first six views exist but mEtDesc is absent, id is R.id.mEtDesc when the
      // block is left, the nine lookups after it never run, and the message ends with mEtDesc's
      // resource name.
      id = R.id.mEtDesc;
      EditText mEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEtDesc == null) {
        break missingId;
      }

      id = R.id.petInfo;
      TextView petInfo = ViewBindings.findChildViewById(rootView, id);
      if (petInfo == null) {
        break missingId;
      }

      id = R.id.recycleViewFilter;
      // Only a null check is done here; the RecyclerView is returned without a layout manager or
      // adapter being set.
      RecyclerView recycleViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFilter == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvDoctorHelper;
      TextView tvDoctorHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorHelper == null) {
        break missingId;
      }

      id = R.id.tvDoctorInquery;
      TextView tvDoctorInquery = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorInquery == null) {
        break missingId;
      }

      id = R.id.tvPetInfoNext;
      TextView tvPetInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPetInfoNext == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when all sixteen children exist.
      return new OperationActivityAddInquiryBinding((LinearLayout) rootView, flAddPet,
          imageSelectLayout, ivAvator, llDoctorHelper, llDoctorInquery, llSelectPet, mEtDesc,
          petInfo, recycleViewFilter, titleBar, tvDescCount, tvDoctorHelper, tvDoctorInquery,
          tvPetInfoNext, tvPetName, tvSubmit);
    }
    // getResourceName can itself throw Resources.NotFoundException for an unknown id, but id is
    // always one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
