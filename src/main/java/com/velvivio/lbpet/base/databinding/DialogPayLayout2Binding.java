/*
 * Binds the dialog_pay_layout2 layout, whose root is a RelativeLayout, to typed fields for
 * btnSure, img and text. inflate builds the tree, and bind looks the three children up by ID in
 * that order. bind either returns a complete binding or throws for the first child missing.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogPayLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private DialogPayLayout2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view bind received, so adding it to a dialog or window shows the bound
    // children.
    return rootView;
  }

  @NonNull
  public static DialogPayLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource ID fixes which layout is built, and bind's lookups assume that layout's IDs, so
    // changing one means changing the other.
    View root = inflater.inflate(R.layout.dialog_pay_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById searches below the root, not the root itself, so these IDs must sit on
      // descendants.
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogPayLayout2Binding((RelativeLayout) rootView, btnSure, img, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
