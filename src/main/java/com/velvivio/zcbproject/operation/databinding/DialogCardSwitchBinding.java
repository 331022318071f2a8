/*
 * Binds the dialog_card_switch layout, whose root must be a FrameLayout, and exposes one
 * LinearLayout, four RelativeLayouts, eight ImageViews and four TextViews found below it, plus the
 * root again as frameSwitchDialog. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and builds the binding only when every lookup succeeds.
 * The first lookup that returns null ends the search, and bind then throws with that ID's resource
 * name, so later views are not checked. Once built, the final fields never change.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;

public final class DialogCardSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvSwitchDialog;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than from a
   * child lookup.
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

  /**
   * Unlike tvModel2 to tvModel4, this name and its ID use a lowercase m, so code that refers to it
   * must match that spelling.
   */
  @NonNull
  public final TextView tvmodel1;

  /**
   * Private so that instances come only from bind, after every required view has been found.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not parent, comes back for bind, while a non-null parent still
    // shapes its layout params; attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_card_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSwitchBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so if both cvSwitchDialog and ivIcon3
      // were missing, the message would name only cvSwitchDialog's ID.
      id = R.id.cvSwitchDialog;
      LinearLayout cvSwitchDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitchDialog == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so the root is
      // taken directly; a root that isn't a FrameLayout throws ClassCastException here.
      FrameLayout frameSwitchDialog = (FrameLayout) rootView;

      id = R.id.ivIcon1;
      // If a view with this ID exists but isn't an ImageView, this assignment throws
      // ClassCastException instead of taking the missing-ID path; the same holds for every typed
      // lookup below.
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

      // The llModel views are typed as RelativeLayout, so these IDs must sit on RelativeLayout
      // views or their subclasses, or binding fails with ClassCastException.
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

      // Checked last, so its ID is reported only when every earlier view was found.
      id = R.id.tvmodel1;
      TextView tvmodel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvmodel1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as frameSwitchDialog.
      return new DialogCardSwitchBinding((FrameLayout) rootView, cvSwitchDialog, frameSwitchDialog,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivModel0, ivModel1, ivModel2, ivModel3, llModel0,
          llModel1, llModel2, llModel3, tvModel2, tvModel3, tvModel4, tvmodel1);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
