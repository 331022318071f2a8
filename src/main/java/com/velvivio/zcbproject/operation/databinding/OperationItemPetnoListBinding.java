/*
 * Binds the operation_item_petno_list layout: a RelativeLayout root holding two text views,
 * ivCardType and tvCardNo, and an image view, ivselect. Both inflate paths end in bind. bind
 * resolves the three children in that order and returns a binding with all of them, or throws on
 * the first one that is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemPetnoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's view with this id must be a TextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivCardType;

  @NonNull
  public final ImageView ivselect;

  @NonNull
  public final TextView tvCardNo;

  private OperationItemPetnoListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCardType, @NonNull ImageView ivselect, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.ivselect = ivselect;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemPetnoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPetnoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. Attaching happens below via addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_item_petno_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPetnoListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivCardType;
      TextView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.ivselect;
      ImageView ivselect = ViewBindings.findChildViewById(rootView, id);
      if (ivselect == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      return new OperationItemPetnoListBinding((RelativeLayout) rootView, ivCardType, ivselect,
          tvCardNo);
    }
    // Example: if ivCardType and ivselect exist but tvCardNo does not, id still holds
    // R.id.tvCardNo and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
