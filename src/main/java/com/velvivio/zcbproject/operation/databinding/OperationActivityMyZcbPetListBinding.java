/*
 * Gives typed access to the content container, list and title bar of the
 * operation_activity_my_zcb_pet_list layout. The inflate path and the bind path meet in bind,
 * which looks up each id below the root, builds the binding when all three exist, and otherwise
 * throws with the name of the first id not found. The binding holds only references; it adds no
 * behavior to the views.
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
 * Field types must match the views in the layout; findChildViewById returns the found view as the
 * declared type, so a mismatch surfaces as ClassCastException on assignment.
 */
public final class OperationActivityMyZcbPetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  private OperationActivityMyZcbPetListBinding(@NonNull LinearLayout rootView,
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
    // getRoot is the ViewBinding contract method; it narrows the return type to LinearLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static OperationActivityMyZcbPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyZcbPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout attributes become LayoutParams for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.operation_activity_my_zcb_pet_list, parent, false);
    if (attachToParent) {
      // Only taken when the caller asked to attach, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyZcbPetListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first; a null result leaves the block through the break, carrying that
    // id to the error path below.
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

      // Reached once all three lookups pass; the constructor gets the root itself plus the three
      // found children.
      return new OperationActivityMyZcbPetListBinding((LinearLayout) rootView, llContent, rvItems,
          titleBar);
    }
    // Any failed lookup ends here, so this method either returns a fully populated binding or
    // throws, never a partial one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
