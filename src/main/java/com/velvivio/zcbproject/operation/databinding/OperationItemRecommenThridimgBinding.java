/*
 * Binds the operation_item_recommen_thridimg layout: a LinearLayout root holding an
 * IndexRecommenGridView plus author and title text views. Either inflate overload inflates the
 * layout detached, attaches it to the parent if asked, and defers to bind. bind resolves gridview,
 * then tvAuthor, then tvTitle. On the first one that is absent it throws with that id's resource
 * name; otherwise it returns a binding whose root and public rootView hold the same view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.adapter.IndexRecommenGridView;

public final class OperationItemRecommenThridimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The view with this id must be an IndexRecommenGridView or a subclass of it, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndexRecommenGridView gridview;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private OperationItemRecommenThridimgBinding(@NonNull LinearLayout root,
      @NonNull IndexRecommenGridView gridview, @NonNull LinearLayout rootView,
      @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.root = root;
    this.gridview = gridview;
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OperationItemRecommenThridimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemRecommenThridimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_item_recommen_thridimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemRecommenThridimgBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.gridview;
      IndexRecommenGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The root cast sits after the gridview lookup, so a missing gridview is reported even when
      // the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OperationItemRecommenThridimgBinding((LinearLayout) rootView, gridview, rootView1,
          tvAuthor, tvTitle);
    }
    // Example: with gridview and tvAuthor present but tvTitle absent, id still equals R.id.tvTitle
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
