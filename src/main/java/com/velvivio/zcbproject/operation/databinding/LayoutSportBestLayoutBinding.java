/*
 * Binds the layout_sport_best_layout layout, a LinearLayout root with an icon, a title, a
 * right-hand text and three numbered groups, each made of a LinearLayout, a count text and a
 * description text. Callers obtain an instance from inflate, which inflates the layout and calls
 * bind, or from bind on a view they already hold. bind resolves all twelve children before
 * building the holder, so every public field is non-null on any returned instance. The first child
 * that cannot be found aborts bind with a NullPointerException naming its ID.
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

public final class LayoutSportBestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopCount1;

  @NonNull
  public final TextView tvTopCount2;

  @NonNull
  public final TextView tvTopCount3;

  @NonNull
  public final TextView tvTopDes1;

  @NonNull
  public final TextView tvTopDes2;

  @NonNull
  public final TextView tvTopDes3;

  private LayoutSportBestLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2, @NonNull LinearLayout llTop3,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTopCount1,
      @NonNull TextView tvTopCount2, @NonNull TextView tvTopCount3, @NonNull TextView tvTopDes1,
      @NonNull TextView tvTopDes2, @NonNull TextView tvTopDes3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTopCount1 = tvTopCount1;
    this.tvTopCount2 = tvTopCount2;
    this.tvTopCount3 = tvTopCount3;
    this.tvTopDes1 = tvTopDes1;
    this.tvTopDes2 = tvTopDes2;
    this.tvTopDes3 = tvTopDes3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportBestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportBestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that bind runs on the root itself. That
    // holds whether or not the root is then added to parent.
    View root = inflater.inflate(R.layout.layout_sport_best_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportBestLayoutBinding bind(@NonNull View rootView) {
    // The twelve lookups run in field declaration order, from ivIcon through llTop1 to llTop3,
    // then tvRight, tvTitle, the three counts and the three descriptions. For example, if only
    // tvTopDes2 is missing, the first ten lookups succeed, id is R.id.tvTopDes2 at the break, and
    // tvTopDes3 is never looked up.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.llTop3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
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

      id = R.id.tvTopCount1;
      TextView tvTopCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount1 == null) {
        break missingId;
      }

      id = R.id.tvTopCount2;
      TextView tvTopCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount2 == null) {
        break missingId;
      }

      id = R.id.tvTopCount3;
      TextView tvTopCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount3 == null) {
        break missingId;
      }

      id = R.id.tvTopDes1;
      TextView tvTopDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDes1 == null) {
        break missingId;
      }

      id = R.id.tvTopDes2;
      TextView tvTopDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDes2 == null) {
        break missingId;
      }

      id = R.id.tvTopDes3;
      TextView tvTopDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDes3 == null) {
        break missingId;
      }

      // The arguments are positional and nine of them share the type TextView, so the order here
      // must match the constructor's parameter list exactly. Swapping two of them would still
      // compile but would bind each field to the wrong view.
      return new LayoutSportBestLayoutBinding((LinearLayout) rootView, ivIcon, llTop1, llTop2, llTop3,
          tvRight, tvTitle, tvTopCount1, tvTopCount2, tvTopCount3, tvTopDes1, tvTopDes2, tvTopDes3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
