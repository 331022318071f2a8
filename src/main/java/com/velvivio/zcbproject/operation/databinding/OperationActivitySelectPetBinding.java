/*
 * Holds typed references to the views of the operation_activity_select_pet layout: a frame, a
 * container row, a list and a title bar. inflate builds that layout and passes the root to bind.
 * bind finds the four children by id in order and returns a holder only when all exist. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivitySelectPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddPet;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; every instance is built in bind from views already checked non-null.
   */
  private OperationActivitySelectPetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddPet, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvItems, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.flAddPet = flAddPet;
    this.llContainer = llContainer;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_select_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySelectPetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order flAddPet, llContainer, rvItems, titleBar decides which id is reported when several
    // are missing, because the block is left at the first null.
    missingId: {
      id = R.id.flAddPet;
      FrameLayout flAddPet = ViewBindings.findChildViewById(rootView, id);
      if (flAddPet == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException here.
      return new OperationActivitySelectPetBinding((LinearLayout) rootView, flAddPet, llContainer,
          rvItems, titleBar);
    }
    // Turns the id of the failed lookup into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
