/*
 * Binds the find-video detail layout, rooted in a FrameLayout, and exposes five children as final
 * fields: a CommentToolbarLayout, a CustomTitleBar, a TextView, a VideoControlLayout and a
 * VideoTxtDetailLayout. inflate builds the tree without attaching it during inflation, optionally
 * adds it to the parent afterwards, and passes it to bind. bind checks the five children in
 * declaration order. It either returns a fully populated binding or throws, naming the first
 * absent id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.base.widgets.VideoTxtDetailLayout;
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityFindVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final VideoControlLayout videoControlLayout;

  @NonNull
  public final VideoTxtDetailLayout videoTxtDetailLayout;

  private OperationActivityFindVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvMerchant, @NonNull VideoControlLayout videoControlLayout,
      @NonNull VideoTxtDetailLayout videoTxtDetailLayout) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.titleBar = titleBar;
    this.tvMerchant = tvMerchant;
    this.videoControlLayout = videoControlLayout;
    this.videoTxtDetailLayout = videoTxtDetailLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFindVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and its XML layout params
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFindVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. If attachToParent is true, parent
    // must be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_find_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFindVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks straight to the error path after this block and skips the
    // remaining lookups. For example, if both titleBar and tvMerchant are absent, only titleBar is
    // reported.
    missingId: {
      id = R.id.commentToolbar;
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.videoControlLayout;
      VideoControlLayout videoControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlLayout == null) {
        break missingId;
      }

      id = R.id.videoTxtDetailLayout;
      VideoTxtDetailLayout videoTxtDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTxtDetailLayout == null) {
        break missingId;
      }

      return new OperationActivityFindVideoDetailBinding((FrameLayout) rootView, commentToolbar,
          titleBar, tvMerchant, videoControlLayout, videoTxtDetailLayout);
    }
    // getResourceName gives the package-qualified form, for example
    // "<package>:id/videoControlLayout", so the message names the layout id rather than a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
