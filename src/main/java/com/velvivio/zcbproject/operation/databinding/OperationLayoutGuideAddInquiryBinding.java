/*
 * Binds a guide overlay from operation_layout_guide_add_inquiry under a RelativeLayout root,
 * exposing one confirm ImageView. Both inflate overloads pass the inflated root to bind, which
 * looks up that single view and throws naming it if it is absent.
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

public final class OperationLayoutGuideAddInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  private OperationLayoutGuideAddInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConfirm) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutGuideAddInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the overlay detached, so it has no parent layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutGuideAddInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the root from the parent and still returns
    // the overlay root itself.
    View root = inflater.inflate(R.layout.operation_layout_guide_add_inquiry, parent, false);
    // The parent must be non-null when attaching, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutGuideAddInquiryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means ivConfirm is absent.
    missingId: {
      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException if the layout root has
      // another type.
      return new OperationLayoutGuideAddInquiryBinding((RelativeLayout) rootView, ivConfirm);
    }
    // Names the absent view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
