/*
 * Binds the operation_car_pet_list_layout layout, a LinearLayout root that holds a CustomTitleBar
 * and a RecyclerView. The root is exposed twice, through getRoot and through the Root field, and
 * both refer to the same object. inflate creates the tree unattached, adds it to parent when
 * asked, and passes it to bind. bind fills the fields by id lookup and throws a
 * NullPointerException naming the first missing child.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationCarPetListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * by searching for an id.
   */
  @NonNull
  public final LinearLayout Root;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  private OperationCarPetListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Root, @NonNull CustomTitleBar customTitleBar,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.Root = Root;
    this.customTitleBar = customTitleBar;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationCarPetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationCarPetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_car_pet_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationCarPetListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, outside any id check, so a root of another type throws a
      // ClassCastException before the children are searched and can never produce a missing-view
      // message.
      LinearLayout Root = (LinearLayout) rootView;

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // This is reached only once customTitleBar is found, so a failure message naming recycleView
      // means the title bar is present.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new OperationCarPetListLayoutBinding((LinearLayout) rootView, Root, customTitleBar,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
