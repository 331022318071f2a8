/*
 * Binds the views of the jinan_activity_delete_pet_reason_list layout, namely a title bar, a
 * RecyclerView and a TextView button, to typed final fields. Both inflate overloads end in bind.
 * bind resolves the three child IDs in order and throws a NullPointerException naming the first
 * that is missing.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityDeletePetReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final CustomTitleBar titbar;

  private JinanActivityDeletePetReasonListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinish, @NonNull RecyclerView rcvReason, @NonNull CustomTitleBar titbar) {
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
  public static JinanActivityDeletePetReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityDeletePetReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.jinan_activity_delete_pet_reason_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityDeletePetReasonListBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      // The layout IDs btn_finish and rcv_reason use underscores, and their fields use camel case.
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rcv_reason;
      RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is
      // another type.
      return new JinanActivityDeletePetReasonListBinding((LinearLayout) rootView, btnFinish,
          rcvReason, titbar);
    }
    // Reached only after a break; getResourceName supplies the name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
