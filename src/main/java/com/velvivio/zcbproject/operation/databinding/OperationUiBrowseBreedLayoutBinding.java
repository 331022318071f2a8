/*
 * Binds a layout with a LinearLayout root and four required children: a Button, an LRecyclerView
 * list and two custom widget classes. The inflate overloads lead into bind, which looks up each
 * child by id, stops at the first one missing and throws with its resource name. Otherwise bind
 * passes every found view to the private constructor, so a returned binding holds no nulls.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationUiBrowseBreedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as LRecyclerView, so the view under rl_pet_breed_list must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LRecyclerView rlPetBreedList;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TopSearchBoxLayout topsearchBoxLayout;

  private OperationUiBrowseBreedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull LRecyclerView rlPetBreedList,
      @NonNull CustomTitleBar titleBar, @NonNull TopSearchBoxLayout topsearchBoxLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlPetBreedList = rlPetBreedList;
    this.titleBar = titleBar;
    this.topsearchBoxLayout = topsearchBoxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationUiBrowseBreedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiBrowseBreedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs; the
    // parent only supplies layout params until the root is added below.
    View root = inflater.inflate(R.layout.operation_ui_browse_breed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_next, rl_pet_breed_list, titleBar, topsearchBoxLayout; if
   * btn_next is present but rl_pet_breed_list is absent, the message names rl_pet_breed_list and
   * the last two views are not searched.
   */
  @NonNull
  public static OperationUiBrowseBreedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.topsearchBoxLayout;
      TopSearchBoxLayout topsearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (topsearchBoxLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast also requires the root to
      // be a LinearLayout.
      return new OperationUiBrowseBreedLayoutBinding((LinearLayout) rootView, btnNext,
          rlPetBreedList, titleBar, topsearchBoxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
