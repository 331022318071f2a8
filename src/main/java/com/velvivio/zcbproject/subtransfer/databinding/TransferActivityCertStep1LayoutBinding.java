/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed. Bind checks the
 * root for null, casts it, and stores that one view as both the root and tvContent. Inflate builds
 * the view from its layout resource and passes it straight to bind.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertStep1LayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root, not a child of it.
   */
  @NonNull
  public final TextView tvContent;

  private TransferActivityCertStep1LayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the TextView
    // itself. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_activity_cert_step1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
    // Checked here because, with no lookup, nothing else would report a null root. A root that is
    // not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new TransferActivityCertStep1LayoutBinding((TextView) rootView, tvContent);
  }
}
