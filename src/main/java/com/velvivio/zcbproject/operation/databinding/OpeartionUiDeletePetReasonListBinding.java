/*
 * Holds the finish button, reason list and title bar of the opeartion_ui_delete_pet_reason_list
 * layout under a LinearLayout root. bind checks btnFinish, rcvReason and titbar in that order and
 * throws naming the first one that is absent. inflate only creates the tree and defers to bind.
 */
package com.velvivio.zcbproject.operation.databinding;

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
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OpeartionUiDeletePetReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final CustomTitleBar titbar;

  private OpeartionUiDeletePetReasonListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish, @NonNull RecyclerView rcvReason, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.rcvReason = rcvReason;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeartionUiDeletePetReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not applied until the caller adds getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeartionUiDeletePetReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opeartion_ui_delete_pet_reason_list, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeartionUiDeletePetReasonListBinding bind(@NonNull View rootView) {
    int id;
    // With btnFinish and rcvReason found but titbar missing, the break leaves id as R.id.titbar,
    // so the message names titbar.
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rcvReason;
      RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      return new OpeartionUiDeletePetReasonListBinding((LinearLayout) rootView, btnFinish, rcvReason, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
