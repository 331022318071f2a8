/*
 * Binds the gift item layout: a `LinearLayout` root with six children, namely a count `EditText`,
 * a photo `ImageView`, a `RelativeLayout` container and three `TextView`s. Each `inflate` overload
 * inflates the layout unattached, adds it to `parent` only when asked, and passes the root to
 * `bind`. `bind` looks up the six children by id in a fixed order. It returns a binding only if
 * all six exist; otherwise it throws `NullPointerException` with the resource name of the first
 * missing one.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemIvyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCostDest;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  private OperationLayoutItemIvyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCount, @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvCostDest, @NonNull TextView tvExchange, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivPhoto = ivPhoto;
    this.rlContainer = rlContainer;
    this.tvCostDest = tvCostDest;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemIvyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemIvyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is handed to the inflater only for layout params, and the attach flag passed is
    // false. The explicit `addView` below needs a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.operation_layout_item_ivy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemIvyGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // `id` is reassigned before each of the six lookups, so at any break it holds exactly the id
    // whose view was not found.
    missingId: {
      id = R.id.etCount;
      // `etCount` is checked first. If it is absent, no later lookup runs and the message names
      // `etCount`, even if other children are absent too.
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvCostDest;
      TextView tvCostDest = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDest == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all six children were found. The root cast throws
      // `ClassCastException` if the root is not a `LinearLayout`.
      return new OperationLayoutItemIvyGiftBinding((LinearLayout) rootView, etCount, ivPhoto,
          rlContainer, tvCostDest, tvExchange, tvName);
    }
    // This is reached only by a break. `getResourceName` converts the failing numeric id into its
    // resource name, so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
