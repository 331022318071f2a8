/*
 * Binds the flash pet card color item: a `RelativeLayout` root holding four `ImageView`s
 * (`ivCenter`, `ivNewFlag`, `ivRound`, `ivSelectItem`). The `inflate` overloads inflate the layout
 * unattached, add it to the parent if asked, and call `bind`. `bind` looks up all four children by
 * id before building the binding. It stops at the first child it cannot find and throws
 * `NullPointerException` naming that id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemFlashPetCardColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivNewFlag;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final ImageView ivSelectItem;

  private OperationLayoutItemFlashPetCardColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenter, @NonNull ImageView ivNewFlag, @NonNull ImageView ivRound,
      @NonNull ImageView ivSelectItem) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivNewFlag = ivNewFlag;
    this.ivRound = ivRound;
    this.ivSelectItem = ivSelectItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemFlashPetCardColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemFlashPetCardColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and `parent` is used only for layout params. When
    // `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.operation_layout_item_flash_pet_card_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemFlashPetCardColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four ids are checked in the order `ivCenter`, `ivNewFlag`, `ivRound`, `ivSelectItem`.
    // For example, with `ivNewFlag` and `ivSelectItem` both absent, the exit happens at
    // `ivNewFlag`, and only that id is reported.
    missingId: {
      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivNewFlag;
      ImageView ivNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFlag == null) {
        break missingId;
      }

      id = R.id.ivRound;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.ivSelectItem;
      ImageView ivSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectItem == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast throws `ClassCastException`
      // if the root is not a `RelativeLayout`.
      return new OperationLayoutItemFlashPetCardColorBinding((RelativeLayout) rootView, ivCenter,
          ivNewFlag, ivRound, ivSelectItem);
    }
    // Only a break gets here. `id` still holds the failed lookup, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
