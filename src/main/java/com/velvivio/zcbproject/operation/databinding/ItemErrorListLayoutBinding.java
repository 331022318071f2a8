/*
 * Binds item_error_list_layout, a RelativeLayout root with a single TextView, tv_error_text,
 * exposed as tvErrorText. inflate builds the row and passes it to bind, which checks that one id
 * and returns the wrapper.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class ItemErrorListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvErrorText;

  private ItemErrorListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching with attachToParent true goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorListLayoutBinding bind(@NonNull View rootView) {
    // With only one view to check, this tests it directly instead of breaking out of a labeled
    // block.
    int id = R.id.tv_error_text;
    TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
    if (tvErrorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type makes this cast throw a ClassCastException.
    return new ItemErrorListLayoutBinding((RelativeLayout) rootView, tvErrorText);
  }
}
