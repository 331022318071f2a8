/*
 * Wraps the doctor-info video layout, whose only required child is a RecyclerView under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds that list by id and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentDoctorInfoVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only bind calls this, and only after the lookup has succeeded, so recycleView is never null.
   */
  private OperationFragmentDoctorInfoVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentDoctorInfoVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind receives the new root; a true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static OperationFragmentDoctorInfoVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_doctor_info_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentDoctorInfoVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; anything else throws ClassCastException here even though
      // the list was found.
      return new OperationFragmentDoctorInfoVideoLayoutBinding((LinearLayout) rootView,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
