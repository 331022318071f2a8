/*
 * Wraps the official-reply item layout, which consists of one TextView, in an object. That
 * TextView serves as both the root and the tvOfficialReply field, so bind needs no id lookup. Both
 * inflate methods end in bind.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.zhuzhou.R;

/**
 * Both fields always reference the same TextView.
 */
public final class ZhuzhouLayoutComplainReplyListItemOfficialBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOfficialReply;

  private ZhuzhouLayoutComplainReplyListItemOfficialBinding(@NonNull TextView rootView,
      @NonNull TextView tvOfficialReply) {
    this.rootView = rootView;
    this.tvOfficialReply = tvOfficialReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouLayoutComplainReplyListItemOfficialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouLayoutComplainReplyListItemOfficialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is attached below only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.zhuzhou_layout_complain_reply_list_item_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouLayoutComplainReplyListItemOfficialBinding bind(
      @NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the reply text, so it is cast rather than found by id. A root of any
    // other view type throws ClassCastException.
    TextView tvOfficialReply = (TextView) rootView;

    // The same object is passed as both the root and tvOfficialReply.
    return new ZhuzhouLayoutComplainReplyListItemOfficialBinding((TextView) rootView,
        tvOfficialReply);
  }
}
