/*
 * Binds the dialog_other_pet_layout layout to typed fields: btCancle, btOk and etPetPz are looked
 * up once in bind and kept final with the LinearLayout root. Both inflate overloads end in bind,
 * so a view built from this layout elsewhere can be wrapped by calling bind on it directly.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogOtherPetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancle;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etPetPz;

  private DialogOtherPetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btCancle,
      @NonNull Button btOk, @NonNull EditText etPetPz) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btOk = btOk;
    this.etPetPz = etPetPz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_other_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherPetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. Control reaches the return
    // only when all three IDs resolve.
    missingId: {
      id = R.id.btCancle;
      Button btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.etPetPz;
      EditText etPetPz = ViewBindings.findChildViewById(rootView, id);
      if (etPetPz == null) {
        break missingId;
      }

      return new DialogOtherPetLayoutBinding((LinearLayout) rootView, btCancle, btOk, etPetPz);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message, in
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
