/*
 * Holds typed references to the views of base_cp_search_view: a LinearLayout root, a cancel text
 * view, a search EditText, a delete icon and three inner LinearLayouts. inflate builds the tree
 * and passes it to bind, which finds the six required children by id in order and throws on the
 * first one absent. The private constructor stores the references as public final fields, so a
 * holder is obtained only through inflate or bind.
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

public final class BaseCpSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final LinearLayout cpSearchView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llEditsearch;

  @NonNull
  public final LinearLayout llRealSearch;

  @NonNull
  public final LinearLayout llsearch;

  private BaseCpSearchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cpCancel,
      @NonNull EditText cpSearchBox, @NonNull LinearLayout cpSearchView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llEditsearch,
      @NonNull LinearLayout llRealSearch, @NonNull LinearLayout llsearch) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
    this.ivDelete = ivDelete;
    this.llEditsearch = llEditsearch;
    this.llRealSearch = llRealSearch;
    this.llsearch = llsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_cp_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the missing view's id. For example, if
    // ivDelete is absent, cp_cancel and cp_search_box were found and the exception names ivDelete.
    missingId: {
      id = R.id.cp_cancel;
      TextView cpCancel = ViewBindings.findChildViewById(rootView, id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (cpSearchBox == null) {
        break missingId;
      }

      // cpSearchView is the root itself, not a found child, so it is the same LinearLayout as
      // getRoot(). The cast throws ClassCastException if the root is another type, after the first
      // two lookups have run.
      LinearLayout cpSearchView = (LinearLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llEditsearch;
      LinearLayout llEditsearch = ViewBindings.findChildViewById(rootView, id);
      if (llEditsearch == null) {
        break missingId;
      }

      id = R.id.llRealSearch;
      LinearLayout llRealSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRealSearch == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      return new BaseCpSearchViewBinding((LinearLayout) rootView, cpCancel, cpSearchBox,
          cpSearchView, ivDelete, llEditsearch, llRealSearch, llsearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
