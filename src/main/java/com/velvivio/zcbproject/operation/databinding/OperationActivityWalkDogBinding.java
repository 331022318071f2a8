/*
 * Holds typed references to the views of the operation_activity_walk_dog layout, which is a
 * FrameLayout root with one ImageView and two TextViews. Both inflate methods end in bind, and
 * bind can also be called on its own with a view already inflated from this layout. bind finds
 * each child by id and throws a NullPointerException that names the first absent view, so a
 * binding is only ever built with all three children present.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityWalkDogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvTime;

  private OperationActivityWalkDogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivControl, @NonNull TextView tvCardHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivControl = ivControl;
    this.tvCardHint = tvCardHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityWalkDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityWalkDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build the root with parent's
    // layout params without attaching it. The explicit addView below does the attaching, and bind
    // then runs on the same root either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_walk_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityWalkDogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup. For example, if tvCardHint is absent, ivControl passes,
    // id holds R.id.tvCardHint at the break, and the message ends with that view's resource name.
    missingId: {
      id = R.id.ivControl;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.tvCardHint;
      TextView tvCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new OperationActivityWalkDogBinding((FrameLayout) rootView, ivControl, tvCardHint,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
