/*
 * Wraps an address row whose RelativeLayout root holds an ImageView check box, message and title
 * TextViews, and a plain View. Inflation flows into bind, which resolves the children by id in the
 * order checkBox, tv_message, tv_title, view. It builds the binding only when all four are found,
 * and it also exposes the root as linearLayout2.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Despite its name this is a RelativeLayout, and it is the root itself rather than a child.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * It is typed only as View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  private ItemAddressInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linearLayout2 = linearLayout2;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits until the next step.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the missing view; for example, a row lacking
    // tv_title fails after checkBox and tv_message were found.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast here, which throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout linearLayout2 = (RelativeLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAddressInfoBinding((RelativeLayout) rootView, checkBox, linearLayout2,
          tvMessage, tvTitle, view);
    }
    // getResourceName yields the full package:id/name form that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
