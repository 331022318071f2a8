/*
 * Binds the sport-share layout: inflate builds the tree from
 * R.layout.operation_fragment_share_sport and hands its root to bind, which resolves nine child
 * views, among them a SportMapLayout and a RecyclerView, and returns them with the LinearLayout
 * root in one holder. bind checks the ids one at a time in a fixed order, and the first that is
 * not found ends binding with a NullPointerException naming that resource. Each public field is
 * final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.zcb.ui.widget.SportMapLayout;

public final class OperationFragmentShareSportBinding implements ViewBinding {
  /**
   * The view given to bind, held as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvShareMenus;

  @NonNull
  public final SportMapLayout sportMapLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvWalkTime;

  private OperationFragmentShareSportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvator, @NonNull LinearLayout llShare,
      @NonNull RecyclerView rvShareMenus, @NonNull SportMapLayout sportMapLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvCancel, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPostContent, @NonNull TextView tvWalkTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.llShare = llShare;
    this.rvShareMenus = rvShareMenus;
    this.sportMapLayout = sportMapLayout;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvOwnerName = tvOwnerName;
    this.tvPostContent = tvPostContent;
    this.tvWalkTime = tvWalkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentShareSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentShareSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent in place of the new root;
    // attaching is done by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_fragment_share_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentShareSportBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break leaves id equal to the id that was not found; code after the
    // block relies on that to build the message.
    missingId: {
      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rvShareMenus;
      RecyclerView rvShareMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvShareMenus == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // that is not a SportMapLayout throws ClassCastException instead of returning null.
      id = R.id.sportMapLayout;
      SportMapLayout sportMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportMapLayout == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPostContent;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tvWalkTime;
      TextView tvWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view, so no argument is null; the root cast
      // fails with ClassCastException if the layout root is not a LinearLayout.
      return new OperationFragmentShareSportBinding((LinearLayout) rootView, ivAvator, llShare,
          rvShareMenus, sportMapLayout, tvAppName, tvCancel, tvOwnerName, tvPostContent,
          tvWalkTime);
    }
    // Example: with every view present except tvOwnerName, id is R.id.tvOwnerName here, and
    // tvPostContent and tvWalkTime were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
