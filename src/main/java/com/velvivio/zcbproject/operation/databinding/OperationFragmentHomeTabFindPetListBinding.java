/*
 * Wraps operation_fragment_home_tab_find_pet_list, whose LinearLayout root contains seven
 * id-tagged views: an AppBarLayout, a CoordinatorLayout, a RatioImageView, a RecyclerView, a
 * SmartRefreshLayout, a TopFilterBar and a TextView. inflate builds the tree, and bind resolves
 * each view by id, checking them one after another and aborting at the first miss with a
 * NullPointerException that carries the resource name. Callers get either a fully populated
 * binding or an exception, never a partial one.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.TopFilterBar;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

/**
 * Views are found once in bind and held as final fields, so repeated access costs no further tree
 * searches.
 */
public final class OperationFragmentHomeTabFindPetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RatioImageView ivHeader;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  @NonNull
  public final TopFilterBar topFilterBar;

  @NonNull
  public final TextView tvUploadingTask;

  /**
   * Takes the views in the same order that bind looks them up; bind is its only caller, which
   * guarantees that none is null.
   */
  private OperationFragmentHomeTabFindPetListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull RatioImageView ivHeader, @NonNull RecyclerView rvItems,
      @NonNull SmartRefreshLayout subRefreshlayout, @NonNull TopFilterBar topFilterBar,
      @NonNull TextView tvUploadingTask) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.ivHeader = ivHeader;
    this.rvItems = rvItems;
    this.subRefreshlayout = subRefreshlayout;
    this.topFilterBar = topFilterBar;
    this.tvUploadingTask = tvUploadingTask;
  }

  /**
   * Returns the LinearLayout passed to the constructor, the same object that inflate produced or
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentHomeTabFindPetListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentHomeTabFindPetListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the inflated LinearLayout rather than parent, which
    // bind needs in order to search and cast it.
    View root = inflater.inflate(R.layout.operation_fragment_home_tab_find_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentHomeTabFindPetListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the views below rootView and does not match rootView itself, so
      // these ids must sit on descendants.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RatioImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      id = R.id.topFilterBar;
      TopFilterBar topFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (topFilterBar == null) {
        break missingId;
      }

      // This is the seventh and last lookup; if only tvUploadingTask is missing, the six views
      // already found are discarded and the error names tvUploadingTask.
      id = R.id.tvUploadingTask;
      TextView tvUploadingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadingTask == null) {
        break missingId;
      }

      return new OperationFragmentHomeTabFindPetListBinding((LinearLayout) rootView, appbarlayout,
          cl, ivHeader, rvItems, subRefreshlayout, topFilterBar, tvUploadingTask);
    }
    // The id is resolved through rootView's resources, giving a readable entry name in the message
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
