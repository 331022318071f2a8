/*
 * Binds operation_item_pet_card_plus_no_bind_detail_layout, a LinearLayout root with one required
 * text view. inflate creates the view tree and hands it to bind. bind finds that text view by ID
 * and either wraps it with the root in a new binding or throws a NullPointerException naming the
 * absent ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemPetCardPlusNoBindDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToBind;

  private OperationItemPetCardPlusNoBindDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToBind) {
    this.rootView = rootView;
    this.tvToBind = tvToBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemPetCardPlusNoBindDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPetCardPlusNoBindDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so parent only guides layout params. The addView below attaches when
    // requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.operation_item_pet_card_plus_no_bind_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPetCardPlusNoBindDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvToBind;
      TextView tvToBind = ViewBindings.findChildViewById(rootView, id);
      if (tvToBind == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OperationItemPetCardPlusNoBindDetailLayoutBinding((LinearLayout) rootView,
          tvToBind);
    }
    // Only one child is checked, so reaching this line always means tvToBind was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
