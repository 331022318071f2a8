/*
 * View binding for the zcb_dialog_pet_other_color layout, with its root, an input field and a
 * confirm text. Both inflate overloads end in bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first one missing.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class ZcbDialogPetOtherColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPetColor;

  @NonNull
  public final TextView tvConfirm;

  private ZcbDialogPetOtherColorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPetColor, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPetColor = etPetColor;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcbDialogPetOtherColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcbDialogPetOtherColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. This way the root
    // handed to bind is the layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.zcb_dialog_pet_other_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcbDialogPetOtherColorBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out with id still holding that view's id, so one
    // throw after the block names the first missing child.
    missingId: {
      id = R.id.etPetColor;
      EditText etPetColor = ViewBindings.findChildViewById(rootView, id);
      if (etPetColor == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ZcbDialogPetOtherColorBinding((LinearLayout) rootView, etPetColor, tvConfirm);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
