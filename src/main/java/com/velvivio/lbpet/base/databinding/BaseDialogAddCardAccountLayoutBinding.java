/*
 * Binds the base_dialog_add_card_account_layout layout to typed fields: a RelativeLayout root
 * holding an edit box, a cancel image and two text views. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the binding with all four or
 * throws, naming the first one absent. The fields are final, so a binding stays tied to the views
 * it was built with.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseDialogAddCardAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSend;

  private BaseDialogAddCardAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edit, @NonNull ImageView ivCancel, @NonNull TextView tvHint,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivCancel = ivCancel;
    this.tvHint = tvHint;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static BaseDialogAddCardAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogAddCardAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_dialog_add_card_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogAddCardAccountLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found. For example, if edit and ivCancel exist but tvHint does not, the message names
      // tvHint and tvSend is never searched.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new BaseDialogAddCardAccountLayoutBinding((RelativeLayout) rootView, edit, ivCancel,
          tvHint, tvSend);
    }
    // getResourceName turns the numeric id into its full resource name, so the error reads as the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
