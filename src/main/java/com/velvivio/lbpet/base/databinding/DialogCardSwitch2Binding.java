/*
 * Inflates dialog_card_switch2, or wraps an existing view, and exposes its FrameLayout root
 * together with a LinearLayout container, two RelativeLayout rows, four ImageViews and two
 * TextViews. Both inflate overloads go through bind, the only caller of the private constructor.
 * bind searches the root's descendants in a set order and throws on the first id it cannot find.
 * The exception is frameSwitchDialog, which is taken from the root itself, so it and getRoot
 * return the same object.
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

public final class DialogCardSwitch2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvSwitchDialog;

  /**
   * Never looked up by id; it is the root view cast to FrameLayout, so it cannot cause the
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout frameSwitchDialog;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivModel1;

  @NonNull
  public final ImageView ivModel2;

  @NonNull
  public final RelativeLayout llModel1;

  @NonNull
  public final RelativeLayout llModel2;

  @NonNull
  public final TextView tvModel2;

  @NonNull
  public final TextView tvmodel1;

  private DialogCardSwitch2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cvSwitchDialog, @NonNull FrameLayout frameSwitchDialog,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivModel1,
      @NonNull ImageView ivModel2, @NonNull RelativeLayout llModel1,
      @NonNull RelativeLayout llModel2, @NonNull TextView tvModel2, @NonNull TextView tvmodel1) {
    this.rootView = rootView;
    this.cvSwitchDialog = cvSwitchDialog;
    this.frameSwitchDialog = frameSwitchDialog;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivModel1 = ivModel1;
    this.ivModel2 = ivModel2;
    this.llModel1 = llModel1;
    this.llModel2 = llModel2;
    this.tvModel2 = tvModel2;
    this.tvmodel1 = tvmodel1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSwitch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSwitch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters, and the
    // addView below attaches when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_card_switch2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSwitch2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed: with
    // cvSwitchDialog and ivIcon1 present but ivIcon2 absent, the exception reports ivIcon2 and
    // nothing after it is searched.
    missingId: {
      id = R.id.cvSwitchDialog;
      LinearLayout cvSwitchDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitchDialog == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root is cast rather than
      // looked up; a root that is not a FrameLayout throws ClassCastException here, before any
      // icon is checked.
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

      id = R.id.tvModel2;
      TextView tvModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel2 == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tvModel2 and tvmodel1 reports tvModel2.
      id = R.id.tvmodel1;
      TextView tvmodel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvmodel1 == null) {
        break missingId;
      }

      return new DialogCardSwitch2Binding((FrameLayout) rootView, cvSwitchDialog, frameSwitchDialog,
          ivIcon1, ivIcon2, ivModel1, ivModel2, llModel1, llModel2, tvModel2, tvmodel1);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
