/*
 * Wraps the reissue-record screen layout: a RelativeLayout root holding a title bar, an
 * LRecyclerView list and an empty-state LinearLayout. Its ids and check order match the
 * change-record binding, but it inflates its own layout resource. bind resolves each child in turn
 * and returns the binding only if none is missing. Otherwise it throws with the name of the first
 * id not found.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;

public final class WhUiReissueRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoneContainer;

  @NonNull
  public final LRecyclerView lrYearcheckList;

  @NonNull
  public final CustomTitleBar titbar;

  private WhUiReissueRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoneContainer, @NonNull LRecyclerView lrYearcheckList,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llNoneContainer = llNoneContainer;
    this.lrYearcheckList = lrYearcheckList;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhUiReissueRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhUiReissueRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater. The parent only shapes the layout params,
    // and addView below attaches exactly once when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wh_ui_reissue_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhUiReissueRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First in the order, so a root lacking all three children reports ll_none_container.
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

      // The root is cast only after every lookup has passed, so a non-RelativeLayout root with all
      // ids present fails with ClassCastException.
      return new WhUiReissueRecordLayoutBinding((RelativeLayout) rootView, llNoneContainer,
          lrYearcheckList, titbar);
    }
    // id holds the lookup that broke out of the block, turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
