/*
 * Binds the base_layout_select_item layout, which is inflated directly into a parent that then
 * serves as the binding's root. The only inflate overload requires that parent, attaches the
 * layout's views to it and calls bind on it. bind resolves the container, both TextViews and
 * vItemLine by ID and throws on the first one it cannot find.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutSelectItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemLabel;

  @NonNull
  public final View vItemLine;

  private BaseLayoutSelectItemBinding(@NonNull View rootView,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvItem,
      @NonNull TextView tvItemLabel, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.llItemContainer = llItemContainer;
    this.tvItem = tvItem;
    this.tvItemLabel = tvItemLabel;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because both the inflate call and bind below use parent as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, which is
    // why parent, not the inflate return value, is handed to bind.
    inflater.inflate(R.layout.base_layout_select_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseLayoutSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.llItemContainer;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvItemLabel;
      TextView tvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.vItemLine;
      // Typed as a plain View, so any kind of view carrying this ID satisfies the lookup.
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      return new BaseLayoutSelectItemBinding(rootView, llItemContainer, tvItem, tvItemLabel,
          vItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
