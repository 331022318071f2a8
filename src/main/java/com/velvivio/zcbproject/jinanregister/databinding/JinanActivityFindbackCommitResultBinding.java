/*
 * Binds the two views of the jinan_activity_findback_commit_result layout, a TextView button and a
 * title bar, to typed final fields. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming the first of the two IDs it cannot find.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityFindbackCommitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomTitleBar titleBar;

  private JinanActivityFindbackCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityFindbackCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand below, so bind is always given the
    // layout root.
    View root = inflater.inflate(R.layout.jinan_activity_findback_commit_result, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackCommitResultBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when btnSubmit is absent the message names btnSubmit,
    // even if titleBar is absent as well.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after both lookups
      // have succeeded.
      return new JinanActivityFindbackCommitResultBinding((LinearLayout) rootView, btnSubmit,
          titleBar);
    }
    // getResourceName turns the recorded ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
