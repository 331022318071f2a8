/*
 * Binds the dialog_share layout to a RecyclerView, shareRecycleView, and a TextView, tvCancel,
 * under a LinearLayout root. bind finds both by ID and throws naming the first one absent. The
 * inflate overloads create the tree and then call bind.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shareRecycleView;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shareRecycleView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.shareRecycleView = shareRecycleView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with false, gives the same tree as inflating with attach
      // true while still returning the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // shareRecycleView is tried first, so if both children are missing the message names
      // shareRecycleView.
      id = R.id.shareRecycleView;
      RecyclerView shareRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecycleView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, shareRecycleView, tvCancel);
    }
    // The NullPointerException carries the resource name; for example, it ends in id/tvCancel when
    // only the cancel view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
