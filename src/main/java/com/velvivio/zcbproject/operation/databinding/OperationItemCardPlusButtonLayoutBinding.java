/*
 * Wraps the operation_item_card_plus_button_layout resource, whose LinearLayout root must contain
 * a TextView with id tvUse. inflate creates and optionally attaches the root, then bind looks up
 * tvUse and either builds the holder or throws.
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

public final class OperationItemCardPlusButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUse;

  private OperationItemCardPlusButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemCardPlusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemCardPlusButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it. Adding is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_item_card_plus_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemCardPlusButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only id that can reach the exception is tvUse, which
    // getResourceName reports as a name of the form package:id/tvUse.
    missingId: {
      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new OperationItemCardPlusButtonLayoutBinding((LinearLayout) rootView, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
