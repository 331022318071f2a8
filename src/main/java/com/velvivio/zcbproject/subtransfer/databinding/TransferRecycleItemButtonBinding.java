/*
 * Binds a list item layout whose FrameLayout root holds a single TextView, tvFlow. Inflate builds
 * the view from R.layout.transfer_recycle_item_button, and bind finds tvFlow, failing with a
 * NullPointerException that names the id if it is missing.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.subtransfer.R;

public final class TransferRecycleItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFlow;

  private TransferRecycleItemButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRecycleItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecycleItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but no attach gives the root the parent's layout params. AddView
    // then attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.transfer_recycle_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecycleItemButtonBinding bind(@NonNull View rootView) {
    int id = R.id.tvFlow;
    TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
    if (tvFlow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout, or a ClassCastException is thrown
    // here.
    return new TransferRecycleItemButtonBinding((FrameLayout) rootView, tvFlow);
  }
}
