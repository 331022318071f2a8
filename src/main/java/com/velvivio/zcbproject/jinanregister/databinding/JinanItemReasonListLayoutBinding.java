/*
 * Binds jinan_item_reason_list_layout, a RelativeLayout root holding an EditText and a TextView.
 * The root also fills the rlContainer field, so the holder exposes the same view through both
 * getRoot and rlContainer.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanItemReasonListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSendWhere;

  /**
   * Same object as rootView, set in bind by casting the root rather than by a search.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvReason;

  private JinanItemReasonListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSendWhere, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.etSendWhere = etSendWhere;
    this.rlContainer = rlContainer;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanItemReasonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanItemReasonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.jinan_item_reason_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanItemReasonListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_send_where;
      EditText etSendWhere = ViewBindings.findChildViewById(rootView, id);
      if (etSendWhere == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast instead of a search. findChildViewById
      // looks only below the root, so it could not return the root.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // rootView and rlContainer are passed as the same object. The cast to RelativeLayout throws
      // ClassCastException if the root is some other type.
      return new JinanItemReasonListLayoutBinding((RelativeLayout) rootView, etSendWhere,
          rlContainer, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
