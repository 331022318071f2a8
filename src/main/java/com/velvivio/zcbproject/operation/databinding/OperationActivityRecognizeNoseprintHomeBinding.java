/*
 * Wraps the nose-print recognition home layout, whose root is a LinearLayoutCompat, exposing a
 * submit text view, a title bar and a progress text view. inflate creates the view tree from the
 * layout resource and calls bind. bind looks up the three IDs in turn and throws naming the first
 * one that is absent. A successful bind returns a holder with all three views set and fixed.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelin.noseprint.widget.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * View binding for operation_activity_recognize_noseprint_home. Its title bar is the
 * CustomTitleBar from com.valrelin.noseprint.widget, not the one in common.widgets.titlebar, so the
 * two are not interchangeable.
 */
public final class OperationActivityRecognizeNoseprintHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvProgress;

  private OperationActivityRecognizeNoseprintHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSubmit, @NonNull CustomTitleBar titleBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityRecognizeNoseprintHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This behaves like passing a null parent with attachToParent false: the root comes back
    // detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityRecognizeNoseprintHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so inflation is the same in both cases. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_recognize_noseprint_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityRecognizeNoseprintHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of checks is btnSubmit, titleBar, tvProgress; id keeps the current one so the
      // message below names the first view that is missing.
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The generic lookup is assigned to the noseprint library's CustomTitleBar. A view of
      // another class under titleBar makes this assignment throw ClassCastException.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; all three views are
      // non-null here.
      return new OperationActivityRecognizeNoseprintHomeBinding((LinearLayoutCompat) rootView,
          btnSubmit, titleBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
