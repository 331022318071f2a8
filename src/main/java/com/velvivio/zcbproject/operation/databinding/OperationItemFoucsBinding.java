/*
 * Binds the operation_item_foucs layout, whose RelativeLayout root holds four required children:
 * one image view and three text views. inflate builds the view tree and passes it to bind. bind
 * resolves each child by ID in a fixed order and stops at the first one that is absent, throwing
 * with that child's resource name. Otherwise it passes all four views to the private constructor,
 * and callers then read them from the public final fields and the root from getRoot.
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

public final class OperationItemFoucsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivBrief;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvUserName;

  private OperationItemFoucsBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivBrief,
      @NonNull ImageView ivUser, @NonNull TextView tvFocus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBrief = ivBrief;
    this.ivUser = ivUser;
    this.tvFocus = tvFocus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemFoucsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemFoucsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. Passing parent still lets it build layout params
    // that match the parent, while addView below does any attaching.
    View root = inflater.inflate(R.layout.operation_item_foucs, parent, false);
    if (attachToParent) {
      // attachToParent set to true only works with a non-null parent, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemFoucsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivBrief;
      TextView ivBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivBrief == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root of the inflated or supplied view must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new OperationItemFoucsBinding((RelativeLayout) rootView, ivBrief, ivUser, tvFocus,
          tvUserName);
    }
    // Lookups run ivBrief, ivUser, tvFocus, tvUserName. A view missing both tvFocus and tvUserName
    // reports only tvFocus, because the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
