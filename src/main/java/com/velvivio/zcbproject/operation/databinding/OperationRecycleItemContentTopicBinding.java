/*
 * Binds the topic content item layout: inflate loads it, and bind resolves thirteen child views by
 * id under a LinearLayout root, namely five FrameLayouts, five CustomImageViews, one
 * RoundImageLayout and two TextViews. The lookups run in declaration order and stop at the first
 * missing id, which goes into the exception message. On success, all thirteen references plus the
 * root go into one object whose fields never change. Nothing here sets content on the views;
 * callers read the public fields after bind returns.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.lbpet.base.widgets.RoundImageLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemContentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five numbered frame fields, flAvator1 to flAvator5, are separate fields with no array or
   * list, so code that handles all five must name each one.
   */
  @NonNull
  public final FrameLayout flAvator1;

  @NonNull
  public final FrameLayout flAvator2;

  @NonNull
  public final FrameLayout flAvator3;

  @NonNull
  public final FrameLayout flAvator4;

  @NonNull
  public final FrameLayout flAvator5;

  /**
   * The image fields are typed as CustomImageView, so the lookup result is cast to it; a view with
   * this id of another class would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomImageView ivAvator1;

  @NonNull
  public final CustomImageView ivAvator2;

  @NonNull
  public final CustomImageView ivAvator3;

  @NonNull
  public final CustomImageView ivAvator4;

  @NonNull
  public final CustomImageView ivAvator5;

  @NonNull
  public final RoundImageLayout roundImageFont;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTopic;

  /**
   * Fourteen parameters are assigned in the order bind passes them; swapping two arguments of the
   * same type, such as ivAvator2 and ivAvator3, would compile and mislabel the fields.
   */
  private OperationRecycleItemContentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvator1, @NonNull FrameLayout flAvator2,
      @NonNull FrameLayout flAvator3, @NonNull FrameLayout flAvator4,
      @NonNull FrameLayout flAvator5, @NonNull CustomImageView ivAvator1,
      @NonNull CustomImageView ivAvator2, @NonNull CustomImageView ivAvator3,
      @NonNull CustomImageView ivAvator4, @NonNull CustomImageView ivAvator5,
      @NonNull RoundImageLayout roundImageFont, @NonNull TextView tvJoin,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flAvator1 = flAvator1;
    this.flAvator2 = flAvator2;
    this.flAvator3 = flAvator3;
    this.flAvator4 = flAvator4;
    this.flAvator5 = flAvator5;
    this.ivAvator1 = ivAvator1;
    this.ivAvator2 = ivAvator2;
    this.ivAvator3 = ivAvator3;
    this.ivAvator4 = ivAvator4;
    this.ivAvator5 = ivAvator5;
    this.roundImageFont = roundImageFont;
    this.tvJoin = tvJoin;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemContentTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself; when attachToParent
    // is true, the root is added afterwards with addView, so parent must not be null.
    View root = inflater.inflate(R.layout.operation_recycle_item_content_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemContentTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: with flAvator1 to flAvator5 and ivAvator1 present but ivAvator2 absent, the
      // block exits after seven lookups with id equal to R.id.ivAvator2, and roundImageFont,
      // tvJoin and tvTopic are never searched for.
      id = R.id.flAvator1;
      FrameLayout flAvator1 = ViewBindings.findChildViewById(rootView, id);
      if (flAvator1 == null) {
        break missingId;
      }

      id = R.id.flAvator2;
      FrameLayout flAvator2 = ViewBindings.findChildViewById(rootView, id);
      if (flAvator2 == null) {
        break missingId;
      }

      id = R.id.flAvator3;
      FrameLayout flAvator3 = ViewBindings.findChildViewById(rootView, id);
      if (flAvator3 == null) {
        break missingId;
      }

      id = R.id.flAvator4;
      FrameLayout flAvator4 = ViewBindings.findChildViewById(rootView, id);
      if (flAvator4 == null) {
        break missingId;
      }

      id = R.id.flAvator5;
      FrameLayout flAvator5 = ViewBindings.findChildViewById(rootView, id);
      if (flAvator5 == null) {
        break missingId;
      }

      id = R.id.ivAvator1;
      CustomImageView ivAvator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator1 == null) {
        break missingId;
      }

      id = R.id.ivAvator2;
      CustomImageView ivAvator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator2 == null) {
        break missingId;
      }

      id = R.id.ivAvator3;
      CustomImageView ivAvator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator3 == null) {
        break missingId;
      }

      id = R.id.ivAvator4;
      CustomImageView ivAvator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator4 == null) {
        break missingId;
      }

      id = R.id.ivAvator5;
      CustomImageView ivAvator5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator5 == null) {
        break missingId;
      }

      // roundImageFont is typed as RoundImageLayout, so the view with this id has to be that class
      // or a subclass.
      id = R.id.roundImageFont;
      RoundImageLayout roundImageFont = ViewBindings.findChildViewById(rootView, id);
      if (roundImageFont == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; with a different root type, this line throws
      // ClassCastException after all thirteen lookups have succeeded.
      return new OperationRecycleItemContentTopicBinding((LinearLayout) rootView, flAvator1,
          flAvator2, flAvator3, flAvator4, flAvator5, ivAvator1, ivAvator2, ivAvator3, ivAvator4,
          ivAvator5, roundImageFont, tvJoin, tvTopic);
    }
    // Reached only through a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
