/*
 * Binds the yy_activity_jncard_list resource, which exposes only its ConstraintLayout root and no
 * child fields. inflate creates the root, optionally adds it to a parent, and passes it to bind.
 * bind only null-checks the root and casts it.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityJncardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private YyActivityJncardListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyActivityJncardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityJncardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yy_activity_jncard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityJncardListBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard, so bind(null) fails
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
    // ClassCastException.
    return new YyActivityJncardListBinding((ConstraintLayout) rootView);
  }
}
