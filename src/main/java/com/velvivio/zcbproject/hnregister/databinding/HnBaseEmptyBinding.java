/*
 * Inflates the hn_base_empty layout, whose root is a RelativeLayout, and binds the single child
 * llAction. inflate feeds the new tree to bind. bind returns an instance only when llAction is
 * present below the root; otherwise it throws with that id's resource name.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.hnregister.R;

public final class HnBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the private constructor from bind's lookup, so it is never null on a returned
   * instance.
   */
  @NonNull
  public final LinearLayout llAction;

  private HnBaseEmptyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.hn_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnBaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new HnBaseEmptyBinding((RelativeLayout) rootView, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
