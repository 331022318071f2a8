/*
 * Builds a typed holder for the views in the operation_activity_content_image_detail layout,
 * giving callers named fields for the image switcher, comment area, top bar and refresh container.
 * Inflation and direct binding share one path: both inflate overloads end in bind. bind resolves
 * each child id in a fixed order and returns an instance only when every one of them is found. A
 * missing child aborts with an exception naming the first absent id, and the layout root must be a
 * LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.base.widgets.ImgSwither;
import com.velvivio.lbpet.base.widgets.TxtDetailLayout;
import com.velvivio.lbpet.component.shortvideo.widget.LoveLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityContentImageDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the view to set as content or add to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  @NonNull
  public final ImgSwither imgSwither;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final LoveLayout loveLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TxtDetailLayout txtDetailLayout;

  /**
   * Private so that only bind, after every lookup has succeeded, can create instances; the
   * non-null annotations on the fields rely on this.
   */
  private OperationActivityContentImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull FrameLayout flImages,
      @NonNull SmartRefreshLayout freshlayout, @NonNull ImgSwither imgSwither,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopIcon, @NonNull ImageView ivTopRight,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llTopTitle,
      @NonNull LoveLayout loveLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvCommentCount,
      @NonNull TxtDetailLayout txtDetailLayout) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.flImages = flImages;
    this.freshlayout = freshlayout;
    this.imgSwither = imgSwither;
    this.ivBack = ivBack;
    this.ivTopIcon = ivTopIcon;
    this.ivTopRight = ivTopRight;
    this.llComment = llComment;
    this.llTopTitle = llTopTitle;
    this.loveLayout = loveLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvCommentCount = tvCommentCount;
    this.txtDetailLayout = txtDetailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityContentImageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // parameters from the layout file are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityContentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested; parent only supplies
    // the root's layout parameters, and the attach step below is done by hand.
    View root = inflater.inflate(R.layout.operation_activity_content_image_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so both paths return bindings of
    // identical shape.
    return bind(root);
  }

  @NonNull
  public static OperationActivityContentImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block with id set to the failing id; falling through to
    // the constructor call is the only success path. Because the checks run in order, the first
    // missing view wins: if imgSwither and scrollView are both absent, the message names
    // imgSwither only.
    missingId: {
      id = R.id.commentToolbar;
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.flImages;
      FrameLayout flImages = ViewBindings.findChildViewById(rootView, id);
      if (flImages == null) {
        break missingId;
      }

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      id = R.id.imgSwither;
      // Custom widget classes are located by id just like platform views; the assignment fails
      // with ClassCastException if a view of another class carries this id.
      ImgSwither imgSwither = ViewBindings.findChildViewById(rootView, id);
      if (imgSwither == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.loveLayout;
      LoveLayout loveLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.txtDetailLayout;
      TxtDetailLayout txtDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here even after all child lookups succeed.
      return new OperationActivityContentImageDetailBinding((LinearLayout) rootView, commentToolbar,
          flImages, freshlayout, imgSwither, ivBack, ivTopIcon, ivTopRight, llComment, llTopTitle,
          loveLayout, recyclerView, scrollView, titleName, topBar, tvCommentCount, txtDetailLayout);
    }
    // getResourceName turns the last recorded id into its package:type/entry form, giving a
    // readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resolved id name, for callers of
    // both inflate and direct bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
