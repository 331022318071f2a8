/*
 * Binds the sta_activity_complain_main layout, giving typed access to a title bar and two
 * TextViews. Either inflate overload hands the inflated root to bind. bind fills the fields only
 * if all three ids are found beneath that root, and throws NullPointerException naming the first
 * one that is not.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityComplainMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to install as content, and the three public fields are its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAddComplain;

  @NonNull
  public final TextView tvMyComplain;

  private StaActivityComplainMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddComplain,
      @NonNull TextView tvMyComplain) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAddComplain = tvAddComplain;
    this.tvMyComplain = tvMyComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityComplainMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityComplainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind always works on the inflated root rather than on parent;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sta_activity_complain_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityComplainMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order titleBar, tvAddComplain, tvMyComplain decides which id the error names
      // when more than one view is absent.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddComplain;
      TextView tvAddComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComplain == null) {
        break missingId;
      }

      id = R.id.tvMyComplain;
      TextView tvMyComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMyComplain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // lookups have passed.
      return new StaActivityComplainMainBinding((LinearLayout) rootView, titleBar, tvAddComplain,
          tvMyComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
