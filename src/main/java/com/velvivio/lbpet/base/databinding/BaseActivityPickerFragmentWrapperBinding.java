/*
 * Gives typed access to the views of base_activity_picker_fragment_wrapper, which has a
 * RelativeLayout root and children named for a title bar, a close icon, a permission row and its
 * text, a status bar, a fragment container, a bottom bar, and photo and video labels. inflate
 * creates the tree, and bind resolves nine required children by id in a fixed order, failing on
 * the first one absent. The fields are public and final and are set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseActivityPickerFragmentWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final View mStatusBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  private BaseActivityPickerFragmentWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBarContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPermission, @NonNull View mStatusBar,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvPermission, @NonNull TextView tvPhoto,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.llPermission = llPermission;
    this.mStatusBar = mStatusBar;
    this.titleBar = titleBar;
    this.tvPermission = tvPermission;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityPickerFragmentWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityPickerFragmentWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take the parent's layout params. The
    // manual addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_picker_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityPickerFragmentWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the missing view.
    // For example, if ivClose is absent, the two earlier lookups succeeded, the exception names
    // the ivClose id, and tvVideo is never searched.
    missingId: {
      id = R.id.bottomBarContainer;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPermission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.mStatusBar;
      // mStatusBar is looked up as a plain View, so any view type carrying that id satisfies the
      // check.
      View mStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is not one, even though
      // every child was found.
      return new BaseActivityPickerFragmentWrapperBinding((RelativeLayout) rootView,
          bottomBarContainer, fragmentContainer, ivClose, llPermission, mStatusBar, titleBar,
          tvPermission, tvPhoto, tvVideo);
    }
    // getResourceName resolves the numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
