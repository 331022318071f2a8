/*
 * Inflates dialog_card_switch, or wraps an existing view, and exposes its FrameLayout root plus a
 * LinearLayout container, four RelativeLayout rows, eight ImageViews and four TextViews. inflate
 * always finishes in bind, and bind is the only caller of the private constructor, so a returned
 * binding has every field set. bind checks seventeen ids in a fixed order and stops at the first
 * one it cannot find, reporting it in a NullPointerException. frameSwitchDialog is not searched
 * for; it is the root itself, which makes it the same object that getRoot returns.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogCardSwitchBinding implements ViewBinding {
  /**
   * Also stored as frameSwitchDialog; both fields refer to the view that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvSwitchDialog;

  /**
   * Set from the root view by a cast in bind, not from an id lookup.
   */
  @NonNull
  public final FrameLayout frameSwitchDialog;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivModel0;

  @NonNull
  public final ImageView ivModel1;

  @NonNull
  public final ImageView ivModel2;

  @NonNull
  public final ImageView ivModel3;

  @NonNull
  public final RelativeLayout llModel0;

  @NonNull
  public final RelativeLayout llModel1;

  @NonNull
  public final RelativeLayout llModel2;

  @NonNull
  public final RelativeLayout llModel3;

  @NonNull
  public final TextView tvModel2;

  @NonNull
  public final TextView tvModel3;

  @NonNull
  public final TextView tvModel4;

  @NonNull
  public final TextView tvmodel1;

  /**
   * Private, so only bind creates instances, and only after all seventeen lookups succeeded.
   */
  private DialogCardSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cvSwitchDialog, @NonNull FrameLayout frameSwitchDialog,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull ImageView ivModel0, @NonNull ImageView ivModel1,
      @NonNull ImageView ivModel2, @NonNull ImageView ivModel3, @NonNull RelativeLayout llModel0,
      @NonNull RelativeLayout llModel1, @NonNull RelativeLayout llModel2,
      @NonNull RelativeLayout llModel3, @NonNull TextView tvModel2, @NonNull TextView tvModel3,
      @NonNull TextView tvModel4, @NonNull TextView tvmodel1) {
    this.rootView = rootView;
    this.cvSwitchDialog = cvSwitchDialog;
    this.frameSwitchDialog = frameSwitchDialog;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivModel0 = ivModel0;
    this.ivModel1 = ivModel1;
    this.ivModel2 = ivModel2;
    this.ivModel3 = ivModel3;
    this.llModel0 = llModel0;
    this.llModel1 = llModel1;
    this.llModel2 = llModel2;
    this.llModel3 = llModel3;
    this.tvModel2 = tvModel2;
    this.tvModel3 = tvModel3;
    this.tvModel4 = tvModel4;
    this.tvmodel1 = tvmodel1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only supplies layout parameters, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_card_switch, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is overwritten just before each lookup, only the first failure in order is
    // reported: if llModel0 and tvModel3 are both missing, the loop of checks stops at llModel0,
    // the message names it, and tvModel3 is never examined.
    missingId: {
      id = R.id.cvSwitchDialog;
      LinearLayout cvSwitchDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitchDialog == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, so the root is cast instead of searched; a
      // non-FrameLayout root throws ClassCastException here after cvSwitchDialog has already been
      // found.
      FrameLayout frameSwitchDialog = (FrameLayout) rootView;

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivModel0;
      ImageView ivModel0 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel0 == null) {
        break missingId;
      }

      id = R.id.ivModel1;
      ImageView ivModel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel1 == null) {
        break missingId;
      }

      id = R.id.ivModel2;
      ImageView ivModel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel2 == null) {
        break missingId;
      }

      id = R.id.ivModel3;
      ImageView ivModel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel3 == null) {
        break missingId;
      }

      id = R.id.llModel0;
      RelativeLayout llModel0 = ViewBindings.findChildViewById(rootView, id);
      if (llModel0 == null) {
        break missingId;
      }

      id = R.id.llModel1;
      RelativeLayout llModel1 = ViewBindings.findChildViewById(rootView, id);
      if (llModel1 == null) {
        break missingId;
      }

      id = R.id.llModel2;
      RelativeLayout llModel2 = ViewBindings.findChildViewById(rootView, id);
      if (llModel2 == null) {
        break missingId;
      }

      id = R.id.llModel3;
      RelativeLayout llModel3 = ViewBindings.findChildViewById(rootView, id);
      if (llModel3 == null) {
        break missingId;
      }

      id = R.id.tvModel2;
      TextView tvModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel2 == null) {
        break missingId;
      }

      id = R.id.tvModel3;
      TextView tvModel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel3 == null) {
        break missingId;
      }

      id = R.id.tvModel4;
      TextView tvModel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel4 == null) {
        break missingId;
      }

      // Checked after tvModel2 through tvModel4, so when several text views are missing, one of
      // those is reported before tvmodel1.
      id = R.id.tvmodel1;
      TextView tvmodel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvmodel1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameSwitchDialog, so the two
      // fields always hold the same object.
      return new DialogCardSwitchBinding((FrameLayout) rootView, cvSwitchDialog, frameSwitchDialog,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivModel0, ivModel1, ivModel2, ivModel3, llModel0,
          llModel1, llModel2, llModel3, tvModel2, tvModel3, tvModel4, tvmodel1);
    }
    // Maps the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
