/*
 * Inflates or wraps the pet-behavior activity layout and gives typed references to its title bar,
 * refresh layout, list and root container. Both inflate overloads lead into bind. bind looks up
 * each required child by ID, stops at the first one that is absent and throws with that ID's
 * resource name. Otherwise it builds a holder whose final fields never change afterwards.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPetbehaviorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar custom;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  /**
   * bind sets this to the root view itself, so this field and getRoot() return the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView recycleview;

  private OperationActivityPetbehaviorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar custom, @NonNull SmartRefreshLayout freshlayout,
      @NonNull LinearLayout linearContent, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.custom = custom;
    this.freshlayout = freshlayout;
    this.linearContent = linearContent;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetbehaviorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetbehaviorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attaching happens
    // separately below. attachToParent=true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_petbehavior_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetbehaviorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out of this block lets the code below name
    // exactly the view that was absent.
    missingId: {
      id = R.id.custom;
      CustomTitleBar custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as the content container. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new OperationActivityPetbehaviorLayoutBinding((LinearLayout) rootView, custom,
          freshlayout, linearContent, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
