/*
 * Binds the comment item layout: inflate loads it, and bind looks up one ImageView and three
 * TextViews by id beneath a LinearLayout root. It returns them in one object or throws for the
 * first one that is absent.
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

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class OperationRecycleItemCommenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommenUser;

  @NonNull
  public final TextView tvCommenContent;

  @NonNull
  public final TextView tvCommenTime;

  @NonNull
  public final TextView tvCommenUser;

  private OperationRecycleItemCommenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommenUser, @NonNull TextView tvCommenContent,
      @NonNull TextView tvCommenTime, @NonNull TextView tvCommenUser) {
    this.rootView = rootView;
    this.ivCommenUser = ivCommenUser;
    this.tvCommenContent = tvCommenContent;
    this.tvCommenTime = tvCommenTime;
    this.tvCommenUser = tvCommenUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemCommenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller has to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; the view is added through addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemCommenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run ivCommenUser, tvCommenContent, tvCommenTime, tvCommenUser; reordering them
    // changes which id is reported when several views are absent.
    missingId: {
      id = R.id.ivCommenUser;
      ImageView ivCommenUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCommenUser == null) {
        break missingId;
      }

      id = R.id.tvCommenContent;
      TextView tvCommenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenContent == null) {
        break missingId;
      }

      id = R.id.tvCommenTime;
      TextView tvCommenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenTime == null) {
        break missingId;
      }

      id = R.id.tvCommenUser;
      TextView tvCommenUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenUser == null) {
        break missingId;
      }

      return new OperationRecycleItemCommenBinding((LinearLayout) rootView, ivCommenUser,
          tvCommenContent, tvCommenTime, tvCommenUser);
    }
    // The message uses the resource name rather than the raw int so the missing view can be
    // identified, e.g. a name ending in id/tvCommenTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
