/*
 * Binds a layout made of a single TextView, in which the root and tvContent are the same object.
 * bind performs no id lookups, so it rejects a null root explicitly and otherwise casts the root
 * twice.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertStep1LayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private JinanActivityCertStep1LayoutBinding(@NonNull TextView rootView,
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
  public static JinanActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_activity_cert_step1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertStep1LayoutBinding bind(@NonNull View rootView) {
    // With no child search there is no missing-view case, so this null check and the casts below
    // are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is rootView itself; a root of another class throws ClassCastException here, before
    // any binding is created.
    TextView tvContent = (TextView) rootView;

    return new JinanActivityCertStep1LayoutBinding((TextView) rootView, tvContent);
  }
}
