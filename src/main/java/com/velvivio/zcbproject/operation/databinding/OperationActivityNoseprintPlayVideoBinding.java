/*
 * Binds the noseprint video playback layout resource to typed fields for a frame used as the
 * player container, a title bar, a top bar, a back image and a start text view. inflate creates
 * the tree detached, optionally adds it to a parent, and hands it to bind. bind looks up each
 * child by id and builds the binding only if all six exist. The root is exposed through getRoot as
 * a ConstraintLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityNoseprintPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlayLayout;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvStart;

  /**
   * Only bind calls this, with every argument already checked against null, so callers may use
   * each public field without null checks.
   */
  private OperationActivityNoseprintPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlayLayout, @NonNull ImageView ivBackUp,
      @NonNull FrameLayout playerContainer, @NonNull CustomTitleBar titleBar,
      @NonNull LinearLayout topBar, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.flPlayLayout = flPlayLayout;
    this.ivBackUp = ivBackUp;
    this.playerContainer = playerContainer;
    this.titleBar = titleBar;
    this.topBar = topBar;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityNoseprintPlayVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root's own
    // layout attributes are not turned into params; use the three-argument form when the view goes
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityNoseprintPlayVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_noseprint_play_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws; the binding is
    // still built from the new tree, not from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityNoseprintPlayVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: the first failure breaks out at once and later ids are never checked.
      id = R.id.flPlayLayout;
      FrameLayout flPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPlayLayout == null) {
        break missingId;
      }

      id = R.id.ivBackUp;
      ImageView ivBackUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUp == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout id is top_bar while the field is topBar, so a rename in the layout must change
      // this id reference, not the field name.
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new OperationActivityNoseprintPlayVideoBinding((ConstraintLayout) rootView,
          flPlayLayout, ivBackUp, playerContainer, titleBar, topBar, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
