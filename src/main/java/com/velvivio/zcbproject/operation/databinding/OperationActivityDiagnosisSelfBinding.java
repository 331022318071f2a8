/*
 * Binds the operation_activity_diagnosis_self layout, a LinearLayout root, to ten typed fields: a
 * top bar with back and right images and a title, a NestedScrollView, a RecyclerView, and category
 * and commit text views. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves the ten ids one after another and returns an instance only when all are present.
 * Otherwise it throws with the name of the first missing id, so callers never receive a partly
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityDiagnosisSelfBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field is private, so the other views are reached only through the
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryEnglish;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only bind constructs this, so every argument has passed a null check first.
   */
  private OperationActivityDiagnosisSelfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopRight, @NonNull LinearLayout llTopTitle,
      @NonNull RecyclerView rvContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleName, @NonNull LinearLayout topBar, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryEnglish, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopRight = ivTopRight;
    this.llTopTitle = llTopTitle;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvCategory = tvCategory;
    this.tvCategoryEnglish = tvCategoryEnglish;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDiagnosisSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDiagnosisSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind casts; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_diagnosis_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityDiagnosisSelfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break with the current id exits this block; falling through to the return means all ten
    // lookups succeeded.
    missingId: {
      // The ids here mix forms, such as iv_back, title_name and top_bar against tvCategory, so
      // each field name may differ from its layout id.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      // rvContent and scrollView are looked up like any other child; finding both does not depend
      // on how they are nested.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryEnglish;
      TextView tvCategoryEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEnglish == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root element in the layout would raise
      // ClassCastException here.
      return new OperationActivityDiagnosisSelfBinding((LinearLayout) rootView, ivBack, ivTopRight,
          llTopTitle, rvContent, scrollView, titleName, topBar, tvCategory, tvCategoryEnglish,
          tvCommit);
    }
    // Only reached by a break, with id holding the first view that was not found, in the order
    // checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
