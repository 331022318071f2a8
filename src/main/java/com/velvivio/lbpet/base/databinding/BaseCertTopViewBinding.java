/*
 * Holds the views of base_cert_top_view: a RelativeLayout root with a RecyclerView and a title
 * TextView. inflate builds the tree and passes it to bind, which finds both children by id and
 * throws if either is absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseCertTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycieView;

  @NonNull
  public final TextView tvTitle;

  private BaseCertTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycieView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycieView = recycieView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCertTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCertTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. When attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.base_cert_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCertTopViewBinding bind(@NonNull View rootView) {
    int id;
    // recycieView is searched first, so if both are missing the exception names recycieView. id
    // always holds the id of the current search when a break occurs.
    missingId: {
      id = R.id.recycieView;
      RecyclerView recycieView = ViewBindings.findChildViewById(rootView, id);
      if (recycieView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new BaseCertTopViewBinding((RelativeLayout) rootView, recycieView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
