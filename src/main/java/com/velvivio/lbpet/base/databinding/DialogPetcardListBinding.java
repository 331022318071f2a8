/*
 * Binds the dialog_petcard_list layout: a RecyclerView rcvPetCard and two TextViews, tvCancel and
 * tvOk, under a LinearLayout root. bind resolves the three by ID and either returns a full binding
 * or throws for the first one missing. inflate creates the tree before calling bind.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogPetcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvPetCard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogPetcardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPetCard, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rcvPetCard = rcvPetCard;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_petcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetcardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_pet_card;
      // findChildViewById is generic, so its result is typed by the local it is assigned to. A
      // view of another class under this ID fails with ClassCastException here.
      RecyclerView rcvPetCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvPetCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPetcardListBinding((LinearLayout) rootView, rcvPetCard, tvCancel, tvOk);
    }
    // Reached only after a break, when id holds the unresolved ID whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
