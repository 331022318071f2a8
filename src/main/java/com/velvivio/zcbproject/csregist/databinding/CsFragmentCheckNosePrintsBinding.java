/*
 * Binds the cs_fragment_check_nose_prints layout, a LinearLayout root holding a Button, a TextView
 * and an ImageView, to three public fields. inflate ends in bind, which checks each id in turn and
 * throws on the first one it does not find.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.csregist.R;

public final class CsFragmentCheckNosePrintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Held as a TextView, so only TextView members are reachable through this field; click listeners
   * are set through View as usual.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivPhoto;

  private CsFragmentCheckNosePrintsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentCheckNosePrintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentCheckNosePrintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only supplies layout params; attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.cs_fragment_check_nose_prints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentCheckNosePrintsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnCancel, btnConfirm, ivPhoto; if btnConfirm is absent, id holds
    // R.id.btnConfirm at the break and ivPhoto is never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new CsFragmentCheckNosePrintsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
