/*
 * Holds the views of one inflated base_item_cert_top_view layout: its LinearLayout root and four
 * child views found by ID. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find, so a finished instance never holds a null view.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseItemCertTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments; either
   * field reaches the top LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  @NonNull
  public final TextView vStepDesc;

  private BaseItemCertTopViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvStep, @NonNull View vEnd, @NonNull View vStart,
      @NonNull TextView vStepDesc) {
    this.rootView = rootView;
    this.root = root;
    this.tvStep = tvStep;
    this.vEnd = vEnd;
    this.vStart = vStart;
    this.vStepDesc = vStepDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemCertTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemCertTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without attaching; the view is only added below when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.base_item_cert_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemCertTopViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-ID message.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the missing
    // view; a layout lacking vEnd exits with id equal to R.id.vEnd.
    missingId: {
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.vEnd;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      id = R.id.vStepDesc;
      TextView vStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (vStepDesc == null) {
        break missingId;
      }

      return new BaseItemCertTopViewBinding((LinearLayout) rootView, root, tvStep, vEnd, vStart,
          vStepDesc);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // reads like ...:id/vEnd instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
