/*
 * Binds the app_layout_home_menu layout, whose root is a LinearLayoutCompat holding three
 * TextViews: tvNosepintCapture, tvRecognise and tvScan. inflate builds the tree and bind looks up
 * the three children in that order, stopping with a NullPointerException that names the first one
 * absent. On success the private constructor keeps the root and all three views in final fields,
 * and getRoot returns the root with its compat type.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;

public final class AppLayoutHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvNosepintCapture;

  @NonNull
  public final TextView tvRecognise;

  @NonNull
  public final TextView tvScan;

  private AppLayoutHomeMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvNosepintCapture, @NonNull TextView tvRecognise, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvNosepintCapture = tvNosepintCapture;
    this.tvRecognise = tvRecognise;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only supplies layout params. The root is added
    // afterwards with addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_layout_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutHomeMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvNosepintCapture;
      TextView tvNosepintCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvNosepintCapture == null) {
        break missingId;
      }

      id = R.id.tvRecognise;
      TextView tvRecognise = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognise == null) {
        break missingId;
      }

      // If tvNosepintCapture and tvScan are both missing, the first break fires, so only
      // tvNosepintCapture is reported.
      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all three lookups succeed. A root of any
      // other class fails here with ClassCastException.
      return new AppLayoutHomeMenuBinding((LinearLayoutCompat) rootView, tvNosepintCapture,
          tvRecognise, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
