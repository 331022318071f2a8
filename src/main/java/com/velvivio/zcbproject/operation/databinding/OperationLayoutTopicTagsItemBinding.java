/*
 * Binds a layout whose root view is itself a TextView, so no child search is needed. The single
 * tvTag field and getRoot refer to the same object. Callers may inflate the layout through an
 * inflate overload or call bind on an already inflated view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutTopicTagsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private OperationLayoutTopicTagsItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutTopicTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutTopicTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.operation_layout_topic_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutTopicTagsItemBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would fail later at the cast with a less clear error;
    // this one names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched, so a root of any other type throws
    // ClassCastException. A layout that wraps its text in a container would not bind.
    TextView tvTag = (TextView) rootView;

    // The same TextView is passed twice, once as the root and once as tvTag, so changes made
    // through either reference affect the same view.
    return new OperationLayoutTopicTagsItemBinding((TextView) rootView, tvTag);
  }
}
