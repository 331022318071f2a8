/*
 * Exposes the four views of the operation_activity_card_more_account_layout layout, rooted in a
 * LinearLayout, as typed final fields. inflate builds the tree and passes it to bind. bind finds
 * the title bar, a RatioImageView, a LinearLayout and a RecyclerView by id, in that order, and
 * throws NullPointerException naming the first one it cannot find.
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
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationActivityCardMoreAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RatioImageView ivGuide;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final RecyclerView recycleView;

  private OperationActivityCardMoreAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RatioImageView ivGuide,
      @NonNull LinearLayout llAddAccount, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.ivGuide = ivGuide;
    this.llAddAccount = llAddAccount;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityCardMoreAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityCardMoreAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added to parent by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.operation_activity_card_more_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityCardMoreAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names exactly the view whose search
    // came back null.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      RatioImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.llAddAccount;
      LinearLayout llAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // All four views were found; the unchecked cast to LinearLayout throws if the root passed in
      // is another type.
      return new OperationActivityCardMoreAccountLayoutBinding((LinearLayout) rootView,
          customTitleBar, ivGuide, llAddAccount, recycleView);
    }
    // Example: if recycleView is the only absent view, three lookups pass, id is R.id.recycleView,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
