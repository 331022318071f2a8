/*
 * Binds the video text-detail layout, a LinearLayout root with an ImageView, a ShrinkTextView and
 * two TextViews. inflate turns R.layout.layout_video_txt_detail_widget into views, and bind finds
 * the four children by id. bind either returns the binding or throws NullPointerException naming
 * the first absent id.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.widgets.ShrinkTextView;

public final class LayoutVideoTxtDetailWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * The field is typed ShrinkTextView, so the view with id tvContent must be that class or a
   * subclass. A plain TextView there makes bind throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ShrinkTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutVideoTxtDetailWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ShrinkTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTxtDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root that bind expects.
   * addView attaches it afterwards, which requires a non-null parent.
   */
  @NonNull
  public static LayoutVideoTxtDetailWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_txt_detail_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order ivHead, tvContent, tvName, tvTitle; only the first missing id is
   * reported, and later ones are never searched.
   */
  @NonNull
  public static LayoutVideoTxtDetailWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShrinkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutVideoTxtDetailWidgetBinding((LinearLayout) rootView, ivHead, tvContent,
          tvName, tvTitle);
    }
    // id still holds the failing resource id; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
