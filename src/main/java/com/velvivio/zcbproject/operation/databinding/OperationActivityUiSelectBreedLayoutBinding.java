/*
 * Binds the breed selection layout, whose RelativeLayout root holds a next button, a breed list
 * and a title bar. inflate inflates operation_activity_ui_select_breed_layout and passes the root
 * to bind. bind resolves the three views in order and either builds the object or throws, naming
 * the first missing ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityUiSelectBreedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LRecyclerView rlPetBreedList;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private OperationActivityUiSelectBreedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull LRecyclerView rlPetBreedList,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlPetBreedList = rlPetBreedList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityUiSelectBreedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityUiSelectBreedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies LayoutParams. The addView below attaches it, so bind
    // receives the inflated root, and a null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.operation_activity_ui_select_breed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityUiSelectBreedLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // btn_next is checked first, so if it is absent, the exception names it even when the list or
    // title bar is also missing.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_pet_breed_list;
      LRecyclerView rlPetBreedList = ViewBindings.findChildViewById(rootView, id);
      if (rlPetBreedList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new OperationActivityUiSelectBreedLayoutBinding((RelativeLayout) rootView, btnNext,
          rlPetBreedList, titleBar);
    }
    // The reported name has the package:type/entry form, for example ending in
    // id/rl_pet_breed_list when that list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
