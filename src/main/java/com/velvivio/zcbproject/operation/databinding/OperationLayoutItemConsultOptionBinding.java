/*
 * Binds the consult option item: a `LinearLayout` root with an option icon and an option label.
 * `llItemRoot` refers to the root itself rather than to a child, so `getRoot()` and `llItemRoot`
 * return the same object. The `inflate` overloads inflate without attaching, optionally add the
 * view to the parent, and call `bind`, which looks up the two children by id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemConsultOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvOption;

  private OperationLayoutItemConsultOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOption, @NonNull LinearLayout llItemRoot, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.llItemRoot = llItemRoot;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemConsultOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemConsultOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling `addView` keeps the attach step
    // explicit. A null `parent` with `attachToParent` true throws at `addView`.
    View root = inflater.inflate(R.layout.operation_layout_item_consult_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemConsultOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only `ivOption` and `tvOption` are looked up, in that order. If `ivOption` is absent,
    // `tvOption` is never checked and the message names `ivOption`.
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // `llItemRoot` needs no lookup because it is the root. It is cast directly, which throws
      // `ClassCastException` if the root is not a `LinearLayout`.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is passed twice, once as `rootView` and once as `llItemRoot`.
      return new OperationLayoutItemConsultOptionBinding((LinearLayout) rootView, ivOption,
          llItemRoot, tvOption);
    }
    // This runs only after a break. `id` still holds the lookup that failed, and it is turned into
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
