/*
 * Binds a layout rooted in a LinearLayout with twelve required children in four kinds of three,
 * numbered 0 to 2: ImageViews, LinearLayouts and two sets of TextViews. inflate builds the tree
 * from the layout resource and passes it to bind, which resolves every child by ID and constructs
 * the binding only when each one exists. Fields, lookups and constructor arguments are all grouped
 * by kind rather than by number, so adding a fourth number means adding four fields, four lookups
 * and four constructor arguments in matching positions.
 */
package com.velvivio.lbpet.databinding;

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

import com.velvivio.lbpet.R;

public final class AppWidgetRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffixes run 0 to 2 in every group, so code that addresses these views by position has
   * exactly three slots per kind.
   */
  @NonNull
  public final ImageView ivIcon0;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout llTop0;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final TextView tvRight0;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Argument order must match the order bind passes them; all twelve children share a few types,
   * so a swapped pair would still compile.
   */
  private AppWidgetRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon0, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull LinearLayout llTop0, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull TextView tvRight0, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvTitle0, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llTop0 = llTop0;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.tvRight0 = tvRight0;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.app_widget_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetRankingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    // Lookups go kind by kind, not number by number: all icons, then rows, then right texts, then
    // titles. Example: if llTop1 and tvTitle0 are both missing, the break happens at llTop1, the
    // fifth lookup, so only R.id.llTop1 is reported.
    missingId: {
      id = R.id.ivIcon0;
      // The result is cast to the declared local type, so a view of another class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      ImageView ivIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.llTop0;
      LinearLayout llTop0 = ViewBindings.findChildViewById(rootView, id);
      if (llTop0 == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.llTop2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.tvRight0;
      TextView tvRight0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight0 == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvTitle0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of the wrong class fails
      // here.
      return new AppWidgetRankingLayoutBinding((LinearLayout) rootView, ivIcon0, ivIcon1, ivIcon2,
          llTop0, llTop1, llTop2, tvRight0, tvRight1, tvRight2, tvTitle0, tvTitle1, tvTitle2);
    }
    // Looks up the resource name of the failing id so the message names the absent layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
