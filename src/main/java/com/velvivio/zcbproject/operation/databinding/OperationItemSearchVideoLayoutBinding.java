/*
 * Binds a search-result video row. Both inflate overloads build the
 * operation_item_search_video_layout tree and pass its root to bind. bind finds the image, content
 * and title views by id and stores them, with the root, in final fields. It either returns a
 * binding in which every looked-up view was found or throws, so a caller never holds a partly
 * filled binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemSearchVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llVideoItemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private OperationItemSearchVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llVideoItemRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llVideoItemRoot = llVideoItemRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemSearchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemSearchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params from the
    // parent and still return the inflated root. With true it would return the parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.operation_item_search_video_layout, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails on this
    // call, so any caller that attaches must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemSearchVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent view
    // in this order. For example, with ivVideo found but tvContent absent, the message names
    // tvContent and tvTitle is never searched.
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root itself is exposed under this name, so this step needs no lookup and cannot
      // trigger the missing-view path. If the root is not a LinearLayout, the cast throws
      // ClassCastException instead.
      LinearLayout llVideoItemRoot = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OperationItemSearchVideoLayoutBinding((LinearLayout) rootView, ivVideo,
          llVideoItemRoot, tvContent, tvTitle);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
