/*
 * Gives typed access to the four FrameLayout entries, the content LinearLayout and an inner
 * RelativeLayout of the life select type layout, whose root is a FrameLayout. Both inflate
 * overloads finish in bind. bind resolves the six children by ID and throws naming the first
 * absent one, so a returned binding has every field set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityLifeSelectTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSubmitFindPet;

  @NonNull
  public final FrameLayout flSubmitLifeContent;

  @NonNull
  public final FrameLayout flSubmitLove;

  @NonNull
  public final FrameLayout flSubmitTransfer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Here rlRoot is a view looked up by ID, not the root itself. It cannot be the same object as
   * getRoot(), because that one is a FrameLayout and this one is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private OperationActivityLifeSelectTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSubmitFindPet, @NonNull FrameLayout flSubmitLifeContent,
      @NonNull FrameLayout flSubmitLove, @NonNull FrameLayout flSubmitTransfer,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.flSubmitFindPet = flSubmitFindPet;
    this.flSubmitLifeContent = flSubmitLifeContent;
    this.flSubmitLove = flSubmitLove;
    this.flSubmitTransfer = flSubmitTransfer;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static OperationActivityLifeSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is attached with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static OperationActivityLifeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_life_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityLifeSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the missing view. For
    // example, if flSubmitLove is absent, flSubmitTransfer, llContent and rlRoot are never
    // searched and the message names flSubmitLove.
    missingId: {
      id = R.id.flSubmitFindPet;
      FrameLayout flSubmitFindPet = ViewBindings.findChildViewById(rootView, id);
      if (flSubmitFindPet == null) {
        break missingId;
      }

      id = R.id.flSubmitLifeContent;
      FrameLayout flSubmitLifeContent = ViewBindings.findChildViewById(rootView, id);
      if (flSubmitLifeContent == null) {
        break missingId;
      }

      id = R.id.flSubmitLove;
      FrameLayout flSubmitLove = ViewBindings.findChildViewById(rootView, id);
      if (flSubmitLove == null) {
        break missingId;
      }

      id = R.id.flSubmitTransfer;
      FrameLayout flSubmitTransfer = ViewBindings.findChildViewById(rootView, id);
      if (flSubmitTransfer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new OperationActivityLifeSelectTypeBinding((FrameLayout) rootView, flSubmitFindPet,
          flSubmitLifeContent, flSubmitLove, flSubmitTransfer, llContent, rlRoot);
    }
    // Reached only through a break. The resource name of the stored id lets the failure message
    // point to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
