/*
 * Binds the pet_ui_examine_layout resource to typed fields: a LinearLayout root with one TextView.
 * bind reuses the root as llExamineContainer and looks up tvApply by id, throwing a
 * NullPointerException with the resource name when tvApply is absent.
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

public final class PetUiExamineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExamineContainer;

  @NonNull
  public final TextView tvApply;

  private PetUiExamineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExamineContainer, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.llExamineContainer = llExamineContainer;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetUiExamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetUiExamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pet_ui_examine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetUiExamineLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Cast from the root itself because findChildViewById only searches descendants. A root that
      // is not a LinearLayout throws ClassCastException here, before tvApply is checked.
      LinearLayout llExamineContainer = (LinearLayout) rootView;

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The same root reference fills both rootView and llExamineContainer.
      return new PetUiExamineLayoutBinding((LinearLayout) rootView, llExamineContainer, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
