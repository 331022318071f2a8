/*
 * Holds the views of one inflated layout whose root is a RelativeLayout, with a single required
 * TextView child, as final fields. Callers either inflate the layout resource through inflate,
 * which builds the tree and hands it to bind, or pass an existing tree to bind directly. bind
 * resolves the child by ID and builds the instance, so every field is set once and is never null
 * afterwards.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;

public final class AppLayoutMeFragmentTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlLoginTopContainer;

  @NonNull
  public final TextView tvLogin;

  private AppLayoutMeFragmentTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoginTopContainer, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.rlLoginTopContainer = rlLoginTopContainer;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutMeFragmentTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutMeFragmentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater build layout params from parent;
    // attachToParent true needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.app_layout_me_fragment_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutMeFragmentTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout rlLoginTopContainer = (RelativeLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new AppLayoutMeFragmentTopBarBinding((RelativeLayout) rootView, rlLoginTopContainer,
          tvLogin);
    }
    // Turns the numeric id into its resource name, so the exception text names the absent layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
