/*
 * Binds operation_dialog_home_info_filter, whose root is a FrameLayout, to twenty-eight typed
 * child references. These are seven RecyclerViews, seven LinearLayouts, ten TextViews, two
 * ImageViews, a NestedScrollView and a plain View. inflate builds the tree and delegates to bind,
 * which resolves every child in one fixed order and constructs the instance only after the last
 * lookup succeeds, so every binding holds twenty-eight non-null views. The fields are final and
 * public, so callers read and configure the views directly but cannot replace them.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationDialogHomeInfoFilterBinding implements ViewBinding {
  /**
   * This field is private and read only through getRoot; the cast in bind fixes it as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivResetGps;

  @NonNull
  public final LinearLayout llAgeInterval;

  @NonNull
  public final LinearLayout llBreed;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llResetLocation;

  @NonNull
  public final LinearLayout llSelectGps;

  @NonNull
  public final LinearLayout llThrid;

  @NonNull
  public final LinearLayout llhasGpsData;

  /**
   * This is the androidx.core NestedScrollView, so a plain ScrollView under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView openGps;

  /**
   * No RecyclerView here gets an adapter or layout manager, so callers must attach both before the
   * lists show any items.
   */
  @NonNull
  public final RecyclerView recycleOne;

  @NonNull
  public final RecyclerView recyclePetBreed;

  @NonNull
  public final RecyclerView recyclePetCity;

  @NonNull
  public final RecyclerView recyclePetSex;

  @NonNull
  public final RecyclerView recyclePetType;

  @NonNull
  public final RecyclerView recycleThrid;

  @NonNull
  public final RecyclerView recycleTwo;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsFail;

  /**
   * Declared as ImageView, like ivResetGps, so the layout must give this id an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView tvIconGps;

  @NonNull
  public final TextView tvInfoCount;

  @NonNull
  public final TextView tvLocationModel;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvThrid;

  @NonNull
  public final TextView tvTitlePetType;

  @NonNull
  public final TextView tvTwo;

  /**
   * A plain View, so its lookup accepts any view class under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus twenty-eight children in the same order as the fields and the new call in
   * bind. Many parameters share a type, so swapping two of them still compiles and assigns the
   * wrong view; keep the three orders in step.
   */
  private OperationDialogHomeInfoFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivResetGps, @NonNull LinearLayout llAgeInterval,
      @NonNull LinearLayout llBreed, @NonNull LinearLayout llOk,
      @NonNull LinearLayout llResetLocation, @NonNull LinearLayout llSelectGps,
      @NonNull LinearLayout llThrid, @NonNull LinearLayout llhasGpsData,
      @NonNull NestedScrollView nestedscrollview, @NonNull TextView openGps,
      @NonNull RecyclerView recycleOne, @NonNull RecyclerView recyclePetBreed,
      @NonNull RecyclerView recyclePetCity, @NonNull RecyclerView recyclePetSex,
      @NonNull RecyclerView recyclePetType, @NonNull RecyclerView recycleThrid,
      @NonNull RecyclerView recycleTwo, @NonNull TextView tvGps, @NonNull TextView tvGpsFail,
      @NonNull ImageView tvIconGps, @NonNull TextView tvInfoCount,
      @NonNull TextView tvLocationModel, @NonNull TextView tvOne, @NonNull TextView tvResetFilter,
      @NonNull TextView tvThrid, @NonNull TextView tvTitlePetType, @NonNull TextView tvTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivResetGps = ivResetGps;
    this.llAgeInterval = llAgeInterval;
    this.llBreed = llBreed;
    this.llOk = llOk;
    this.llResetLocation = llResetLocation;
    this.llSelectGps = llSelectGps;
    this.llThrid = llThrid;
    this.llhasGpsData = llhasGpsData;
    this.nestedscrollview = nestedscrollview;
    this.openGps = openGps;
    this.recycleOne = recycleOne;
    this.recyclePetBreed = recyclePetBreed;
    this.recyclePetCity = recyclePetCity;
    this.recyclePetSex = recyclePetSex;
    this.recyclePetType = recyclePetType;
    this.recycleThrid = recycleThrid;
    this.recycleTwo = recycleTwo;
    this.tvGps = tvGps;
    this.tvGpsFail = tvGpsFail;
    this.tvIconGps = tvIconGps;
    this.tvInfoCount = tvInfoCount;
    this.tvLocationModel = tvLocationModel;
    this.tvOne = tvOne;
    this.tvResetFilter = tvResetFilter;
    this.tvThrid = tvThrid;
    this.tvTitlePetType = tvTitlePetType;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogHomeInfoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own layout_ attributes, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogHomeInfoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root itself; with true, inflate
    // would return parent and bind would cast the wrong view. When attachToParent is true, parent
    // must be non-null, and addView appends the root as parent's last child.
    View root = inflater.inflate(R.layout.operation_dialog_home_info_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogHomeInfoFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes id first, looks the view up among rootView's descendants and
    // breaks on null. After the block, id names the first absent view in this order.
    missingId: {
      // Lookups follow the field order, starting with ivResetGps and ending with viewLine, so the
      // reported id always follows that sequence.
      id = R.id.ivResetGps;
      ImageView ivResetGps = ViewBindings.findChildViewById(rootView, id);
      if (ivResetGps == null) {
        break missingId;
      }

      id = R.id.llAgeInterval;
      LinearLayout llAgeInterval = ViewBindings.findChildViewById(rootView, id);
      if (llAgeInterval == null) {
        break missingId;
      }

      id = R.id.llBreed;
      LinearLayout llBreed = ViewBindings.findChildViewById(rootView, id);
      if (llBreed == null) {
        break missingId;
      }

      id = R.id.llOk;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.llResetLocation;
      LinearLayout llResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (llResetLocation == null) {
        break missingId;
      }

      id = R.id.llSelectGps;
      LinearLayout llSelectGps = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGps == null) {
        break missingId;
      }

      id = R.id.llThrid;
      LinearLayout llThrid = ViewBindings.findChildViewById(rootView, id);
      if (llThrid == null) {
        break missingId;
      }

      id = R.id.llhasGpsData;
      LinearLayout llhasGpsData = ViewBindings.findChildViewById(rootView, id);
      if (llhasGpsData == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      // findChildViewById is generic and its result is cast to the local's type on assignment. A
      // view of another class under this id therefore throws ClassCastException instead of
      // reaching the missing-view path.
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.openGps;
      TextView openGps = ViewBindings.findChildViewById(rootView, id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.recycleOne;
      RecyclerView recycleOne = ViewBindings.findChildViewById(rootView, id);
      if (recycleOne == null) {
        break missingId;
      }

      id = R.id.recyclePetBreed;
      RecyclerView recyclePetBreed = ViewBindings.findChildViewById(rootView, id);
      if (recyclePetBreed == null) {
        break missingId;
      }

      id = R.id.recyclePetCity;
      RecyclerView recyclePetCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclePetCity == null) {
        break missingId;
      }

      id = R.id.recyclePetSex;
      RecyclerView recyclePetSex = ViewBindings.findChildViewById(rootView, id);
      if (recyclePetSex == null) {
        break missingId;
      }

      id = R.id.recyclePetType;
      RecyclerView recyclePetType = ViewBindings.findChildViewById(rootView, id);
      if (recyclePetType == null) {
        break missingId;
      }

      id = R.id.recycleThrid;
      RecyclerView recycleThrid = ViewBindings.findChildViewById(rootView, id);
      if (recycleThrid == null) {
        break missingId;
      }

      id = R.id.recycleTwo;
      RecyclerView recycleTwo = ViewBindings.findChildViewById(rootView, id);
      if (recycleTwo == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvGpsFail;
      TextView tvGpsFail = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsFail == null) {
        break missingId;
      }

      // Looked up as ImageView to match the field, so a TextView under tvIconGps would fail the
      // cast.
      id = R.id.tvIconGps;
      ImageView tvIconGps = ViewBindings.findChildViewById(rootView, id);
      if (tvIconGps == null) {
        break missingId;
      }

      id = R.id.tvInfoCount;
      TextView tvInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCount == null) {
        break missingId;
      }

      id = R.id.tvLocationModel;
      TextView tvLocationModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationModel == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvResetFilter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tvThrid;
      TextView tvThrid = ViewBindings.findChildViewById(rootView, id);
      if (tvThrid == null) {
        break missingId;
      }

      id = R.id.tvTitlePetType;
      TextView tvTitlePetType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePetType == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // This is the last check; no object is created until it passes.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The FrameLayout cast throws
      // ClassCastException if the layout root is any other class.
      return new OperationDialogHomeInfoFilterBinding((FrameLayout) rootView, ivResetGps,
          llAgeInterval, llBreed, llOk, llResetLocation, llSelectGps, llThrid, llhasGpsData,
          nestedscrollview, openGps, recycleOne, recyclePetBreed, recyclePetCity, recyclePetSex,
          recyclePetType, recycleThrid, recycleTwo, tvGps, tvGpsFail, tvIconGps, tvInfoCount,
          tvLocationModel, tvOne, tvResetFilter, tvThrid, tvTitlePetType, tvTwo, viewLine);
    }
    // For example, with the first nineteen views present and tvIconGps (the twentieth) absent, id
    // is R.id.tvIconGps and the message ends with its resource name. The eight views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
