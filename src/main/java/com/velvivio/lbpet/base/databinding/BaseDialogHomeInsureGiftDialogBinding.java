/*
 * Binds the base_dialog_home_insure_gift_dialog layout, a FrameLayout root, to six views: a check
 * box, two images, a linear layout and two text views. Both inflate overloads lead to bind. bind
 * resolves each id in a fixed order and constructs the binding only when all six are present.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseDialogHomeInsureGiftDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.check; its checked state is read and set directly on this CheckBox.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up by its own id, R.id.llCheck, separately from check; the binding holds both.
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvProf;

  private BaseDialogHomeInsureGiftDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox check, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCheck, @NonNull TextView tvGet, @NonNull TextView tvProf) {
    this.rootView = rootView;
    this.check = check;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llCheck = llCheck;
    this.tvGet = tvGet;
    this.tvProf = tvProf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogHomeInsureGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogHomeInsureGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflate itself; it is added by hand when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.base_dialog_home_insure_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogHomeInsureGiftDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with check and ivBg present but ivClose absent, the
      // break leaves id at R.id.ivClose, and llCheck, tvGet and tvProf are never searched.
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvProf;
      TextView tvProf = ViewBindings.findChildViewById(rootView, id);
      if (tvProf == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException
      // before any binding is returned.
      return new BaseDialogHomeInsureGiftDialogBinding((FrameLayout) rootView, check, ivBg, ivClose,
          llCheck, tvGet, tvProf);
    }
    // Reached only through a break, so id always names a view that findChildViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
