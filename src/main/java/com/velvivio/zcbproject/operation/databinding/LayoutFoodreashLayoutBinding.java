/*
 * Wraps a search bar layout whose root LinearLayout holds a label, exposing the root both through
 * getRoot and as linearSearch. The inflate overloads inflate the layout and defer to bind, which
 * resolves the label and throws if it is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class LayoutFoodreashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView searchLabel;

  private LayoutFoodreashLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearch, @NonNull TextView searchLabel) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.searchLabel = searchLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodreashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodreashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_foodreash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodreashLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root itself is this view, and findChildViewById only searches beneath the root, so a
      // cast is used instead. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout linearSearch = (LinearLayout) rootView;

      id = R.id.searchLabel;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      return new LayoutFoodreashLayoutBinding((LinearLayout) rootView, linearSearch, searchLabel);
    }
    // id still holds R.id.searchLabel, the only lookup in this block that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
