/*
 * Binds base_tool_search_layout: a LinearLayout root holding the EditText etSearch, the ImageView
 * searchIvDelete and the TextView tvSearch. The inflate overloads create the view and route it to
 * bind. bind resolves the three children by id in that order and throws, naming the first one
 * absent, or returns a binding with all three references set.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseToolSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView searchIvDelete;

  @NonNull
  public final TextView tvSearch;

  private BaseToolSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView searchIvDelete, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchIvDelete = searchIvDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params match it, but defers the actual attach to the
    // addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_tool_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks only affects the message: with etSearch and tvSearch both missing,
      // the exception names etSearch, since the loop of checks stops at the first failure.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchIvDelete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails on this cast after all three lookups
      // have already passed.
      return new BaseToolSearchLayoutBinding((LinearLayout) rootView, etSearch, searchIvDelete,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
