/*
 * Exposes the three views of the operation_activity_my_pet_list layout, a content container, a
 * list and a title bar, as non-null final fields on one object. Callers either inflate a new tree
 * or pass an already inflated root to bind. bind searches the root's descendants for each id in
 * turn, so a layout missing any of the three cannot yield an instance at all.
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

/**
 * Each field is checked non-null before the constructor runs, so code using the binding needs no
 * null checks on these views.
 */
public final class OperationActivityMyPetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  private OperationActivityMyPetListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvItems,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which callers attach or set as content.
    return rootView;
  }

  @NonNull
  public static OperationActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here even when attachToParent is true, so the view is added at most
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.operation_activity_my_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyPetListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block plays the part of an early exit: success returns from inside it, and
    // falling out of it means a lookup failed.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // The cast to LinearLayout happens only after all three children are found, so a wrong root
      // type is reported after, not instead of, a missing child.
      return new OperationActivityMyPetListBinding((LinearLayout) rootView, llContent, rvItems,
          titleBar);
    }
    // Converts the failing id into its resource name; the thrown NullPointerException therefore
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
