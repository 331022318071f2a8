/*
 * Binds item_to_bind_cardlist_layout into typed fields. bind takes the root View itself as
 * llContainer, then looks up tv_card_name, tv_card_state and tv_tobind in order, and throws naming
 * the first id it cannot find. Both inflate overloads end in bind, which alone calls the private
 * constructor.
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

public final class ItemToBindCardlistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout and identical to rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvTobind;

  private ItemToBindCardlistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvCardName,
      @NonNull TextView tvCardState, @NonNull TextView tvTobind) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCardName = tvCardName;
    this.tvCardState = tvCardState;
    this.tvTobind = tvTobind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToBindCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToBindCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the layout's own root is returned; when attachToParent is true
    // it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_to_bind_cardlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToBindCardlistLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // No lookup for the container: the root is cast straight away, so a root that is not a
      // RelativeLayout throws ClassCastException before any text view is searched.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_card_name;
      // findChildViewById returns null when no child under rootView has this id, which breaks to
      // the error path.
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_state;
      TextView tvCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvCardState == null) {
        break missingId;
      }

      id = R.id.tv_tobind;
      TextView tvTobind = ViewBindings.findChildViewById(rootView, id);
      if (tvTobind == null) {
        break missingId;
      }

      return new ItemToBindCardlistLayoutBinding((RelativeLayout) rootView, llContainer, tvCardName,
          tvCardState, tvTobind);
    }
    // Reached only through a break, so id is the id of the missing text view and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
