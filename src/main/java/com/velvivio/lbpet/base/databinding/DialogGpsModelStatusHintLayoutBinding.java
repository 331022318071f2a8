/*
 * Binds the dialog_gps_model_status_hint_layout resource, a LinearLayout root, to typed fields for
 * a selectable image, its container and a confirm view. inflate builds the tree and passes the
 * root to bind. bind resolves the three children in order and throws on the first absent one,
 * naming it. Otherwise it returns a binding with all fields set.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogGpsModelStatusHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Found by id llselect, which, unlike llDialog in similar bindings, is a child and not the root.
   */
  @NonNull
  public final LinearLayout llselect;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private DialogGpsModelStatusHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llselect, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llselect = llselect;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsModelStatusHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsModelStatusHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root and not parent. When attaching, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_gps_model_status_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsModelStatusHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ivSelect is checked first. If ivSelect and tvOk are both missing, only ivSelect is
      // reported.
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llselect;
      LinearLayout llselect = ViewBindings.findChildViewById(rootView, id);
      if (llselect == null) {
        break missingId;
      }

      // Uses the camel-case id tvOk, so a layout that names it tv_ok would not match.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogGpsModelStatusHintLayoutBinding((LinearLayout) rootView, ivSelect, llselect,
          tvOk);
    }
    // id keeps the value of the lookup that returned null, giving a name like package:id/llselect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
