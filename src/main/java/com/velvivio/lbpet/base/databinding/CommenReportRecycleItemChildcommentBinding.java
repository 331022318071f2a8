/*
 * Holds the LinearLayout root of the commen_report_recycle_item_childcomment layout and its one
 * TextView, replayText. Callers either inflate the layout here or pass an already inflated root to
 * bind; both routes end in the same lookup and check, so a returned object always has both views.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class CommenReportRecycleItemChildcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replayText;

  private CommenReportRecycleItemChildcommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replayText) {
    this.rootView = rootView;
    this.replayText = replayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommenReportRecycleItemChildcommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommenReportRecycleItemChildcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root's layout attributes become
    // params of that parent's type, without adding it.
    View root = inflater.inflate(R.layout.commen_report_recycle_item_childcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommenReportRecycleItemChildcommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id lives outside the labelled block so that after break it still names the failed lookup for
    // the message below.
    missingId: {
      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      return new CommenReportRecycleItemChildcommentBinding((LinearLayout) rootView, replayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
