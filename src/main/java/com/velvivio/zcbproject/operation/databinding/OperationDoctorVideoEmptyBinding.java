/*
 * Binds the doctor video empty-state layout, a LinearLayout root containing a hint TextView. bind
 * casts the root first and then looks up tvHint, the only child it requires. If that lookup fails
 * it throws with the id's resource name.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationDoctorVideoEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlEmptyContainer;

  @NonNull
  public final TextView tvHint;

  private OperationDoctorVideoEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlEmptyContainer, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rlEmptyContainer = rlEmptyContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDoctorVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDoctorVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_doctor_video_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDoctorVideoEmptyBinding bind(@NonNull View rootView) {
    // The root view itself serves as rlEmptyContainer.
    LinearLayout rlEmptyContainer = (LinearLayout) rootView;

    // Holds the id being searched so the failure path can name it; with one lookup it can only be
    // tvHint. The cast above runs first, so a non-LinearLayout root fails with ClassCastException
    // before tvHint is checked.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView and rlEmptyContainer are passed as the same object.
      return new OperationDoctorVideoEmptyBinding((LinearLayout) rootView, rlEmptyContainer, tvHint
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
