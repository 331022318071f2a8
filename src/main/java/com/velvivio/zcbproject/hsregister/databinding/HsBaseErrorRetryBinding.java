/*
 * Binds the hs_base_error_retry layout: a RelativeLayout root and a required LinearLayout child
 * whose id, llAction, has the same name as in the empty-state layout. Both inflate overloads end
 * in bind, which is the single path to an instance. bind throws NullPointerException when llAction
 * is absent.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.hsregister.R;

public final class HsBaseErrorRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private HsBaseErrorRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsBaseErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsBaseErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is decided here. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hs_base_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsBaseErrorRetryBinding bind(@NonNull View rootView) {
    // A missing llAction throws at once, and the message shows the full resource name of the id.
    int id = R.id.llAction;
    LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
    if (llAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new HsBaseErrorRetryBinding((RelativeLayout) rootView, llAction);
  }
}
