/*
 * Wraps the operation_item_foodtype_layout layout so callers reach its image view and its text
 * view through final fields instead of repeated ID lookups. Both inflate methods create the view
 * tree and hand it to bind. bind is the only path to an instance: it either returns a binding with
 * every field set or throws.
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

public final class OperationItemFoodtypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgtype;

  @NonNull
  public final TextView tvNameType;

  private OperationItemFoodtypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgtype, @NonNull TextView tvNameType) {
    this.rootView = rootView;
    this.imgtype = imgtype;
    this.tvNameType = tvNameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemFoodtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container, and the caller must
    // attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemFoodtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it. The attaching itself happens below, and only when requested.
    View root = inflater.inflate(R.layout.operation_item_foodtype_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemFoodtypeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imgtype;
      ImageView imgtype = ViewBindings.findChildViewById(rootView, id);
      if (imgtype == null) {
        break missingId;
      }

      id = R.id.tvNameType;
      TextView tvNameType = ViewBindings.findChildViewById(rootView, id);
      if (tvNameType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OperationItemFoodtypeLayoutBinding((LinearLayout) rootView, imgtype, tvNameType);
    }
    // id still holds the ID of the lookup that failed. If imgtype is found but tvNameType is not,
    // the message names tvNameType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
