/*
 * Binds a chart card layout: a LinearLayout root holding two images, a LinearLayout, a MyChartView
 * and four TextViews. bind fetches the eight views in a fixed order and throws a
 * NullPointerException naming the first absent id. The generic findChildViewById types mcv1 as
 * MyChartView. The inflate overloads only inflate and delegate to bind, so a returned holder
 * always has every field set.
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
import com.velvivio.zcbproject.operation.widget.MyChartView;

public final class LayoutMyChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPop;

  /**
   * Typed as MyChartView. findChildViewById takes this type from the assignment, so a view of
   * another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final MyChartView mcv1;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutMyChartLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShare, @NonNull LinearLayout llPop, @NonNull MyChartView mcv1,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.llPop = llPop;
    this.mcv1 = mcv1;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params. Attaching happens by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyChartLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before every lookup, so the message after the block names the view that stopped
    // the chain. Later views are not searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llPop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.mcv1 and the four text views below are skipped.
      id = R.id.mcv1;
      MyChartView mcv1 = ViewBindings.findChildViewById(rootView, id);
      if (mcv1 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutMyChartLayoutBinding((LinearLayout) rootView, ivIcon, ivShare, llPop, mcv1,
          tvContent1, tvContent2, tvRight, tvTitle);
    }
    // getResourceName gives package:type/entry form, for example ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
