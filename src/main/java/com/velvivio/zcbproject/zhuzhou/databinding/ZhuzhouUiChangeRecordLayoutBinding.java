/*
 * Gives typed access to the three required child views of the zhuzhou_ui_change_record_layout
 * resource, rooted in a LinearLayout. inflate loads the layout without attaching it, adds it to
 * the parent only when requested, and then calls bind. bind checks the empty-state container, the
 * list and the title bar in that order, returning a binding once all exist. Otherwise it throws
 * NullPointerException with the resource name of the first one absent. The fields never change
 * after construction.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouUiChangeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoneContainer;

  @NonNull
  public final LRecyclerView lrYearcheckList;

  @NonNull
  public final CustomTitleBar titbar;

  private ZhuzhouUiChangeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoneContainer, @NonNull LRecyclerView lrYearcheckList,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llNoneContainer = llNoneContainer;
    this.lrYearcheckList = lrYearcheckList;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouUiChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_* attributes produce no LayoutParams; the caller
    // sets them when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouUiChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; with attachToRoot false the returned view is the
    // inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.zhuzhou_ui_change_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouUiChangeRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so after a break it still names the view that was not
    // found, and the message below is built from it.
    missingId: {
      id = R.id.ll_none_container;
      LinearLayout llNoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoneContainer == null) {
        break missingId;
      }

      id = R.id.lr_yearcheck_list;
      LRecyclerView lrYearcheckList = ViewBindings.findChildViewById(rootView, id);
      if (lrYearcheckList == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout variant with a different root type fails
      // here with ClassCastException.
      return new ZhuzhouUiChangeRecordLayoutBinding((LinearLayout) rootView, llNoneContainer,
          lrYearcheckList, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
