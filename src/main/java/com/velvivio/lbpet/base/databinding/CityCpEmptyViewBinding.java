/*
 * Binds city_cp_empty_view, whose LinearLayout root also serves as cpEmptyView, plus the ImageView
 * cpNoResultIcon and the TextView cpNoResultText. inflate builds the tree and passes it to bind.
 * bind checks the two children in order and throws, naming the first one missing, or returns a
 * binding holding all three references.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class CityCpEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout cpEmptyView;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  private CityCpEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cpEmptyView, @NonNull ImageView cpNoResultIcon,
      @NonNull TextView cpNoResultText) {
    this.rootView = rootView;
    this.cpEmptyView = cpEmptyView;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityCpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityCpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params, and attaching happens through the addView call only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.city_cp_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityCpEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never trigger the missing-view path. A
      // root that is not a LinearLayout fails here with ClassCastException before any child is
      // checked.
      LinearLayout cpEmptyView = (LinearLayout) rootView;

      id = R.id.cp_no_result_icon;
      ImageView cpNoResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (cpNoResultIcon == null) {
        break missingId;
      }

      // Checked after the icon, so if both are missing the exception names cp_no_result_icon.
      id = R.id.cp_no_result_text;
      TextView cpNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (cpNoResultText == null) {
        break missingId;
      }

      return new CityCpEmptyViewBinding((LinearLayout) rootView, cpEmptyView, cpNoResultIcon,
          cpNoResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
