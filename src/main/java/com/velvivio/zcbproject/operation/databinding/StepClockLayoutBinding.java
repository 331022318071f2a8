/*
 * Binds the step_clock_layout tree: a RelativeLayout root holding a StepClockView and three
 * TextViews for level, target and value. Callers get an instance from inflate or bind, and both
 * paths end in bind. bind resolves all four children and throws on the first one missing, so every
 * public field is non-null once construction succeeds. The root has no public field of its own and
 * is reached only through getRoot().
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.StepClockView;

public final class StepClockLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StepClockView stepClockView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvValue;

  private StepClockLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StepClockView stepClockView, @NonNull TextView tvLevel, @NonNull TextView tvTarget,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.stepClockView = stepClockView;
    this.tvLevel = tvLevel;
    this.tvTarget = tvTarget;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepClockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepClockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.step_clock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepClockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in this order with stepClockView first, so when several views are missing only
      // the first one checked is reported.
      id = R.id.stepClockView;
      StepClockView stepClockView = ViewBindings.findChildViewById(rootView, id);
      if (stepClockView == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new StepClockLayoutBinding((RelativeLayout) rootView, stepClockView, tvLevel, tvTarget,
          tvValue);
    }
    // For instance, if tvTarget is absent, id still holds R.id.tvTarget from its lookup, the
    // message names it, and tvValue is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
