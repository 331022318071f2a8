/*
 * Binds the user-reply list item layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds the one reply TextView and wraps it together with the
 * LinearLayout root. A binding is created only when that TextView exists, so tvUserReply is never
 * null for callers.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouLayoutComplainReplyListItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserReply;

  private ZhuzhouLayoutComplainReplyListItemUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserReply) {
    this.rootView = rootView;
    this.tvUserReply = tvUserReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouLayoutComplainReplyListItemUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouLayoutComplainReplyListItemUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.zhuzhou_layout_complain_reply_list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouLayoutComplainReplyListItemUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the lines after the block report.
    missingId: {
      id = R.id.tvUserReply;
      TextView tvUserReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReply == null) {
        break missingId;
      }

      return new ZhuzhouLayoutComplainReplyListItemUserBinding((LinearLayout) rootView, tvUserReply);
    }
    // Reached only from the break; the message carries the full resource name of the missing id
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
