/*
 * Binds the text-detail widget layout, whose root is a LinearLayout, to eleven typed fields: two
 * ImageViews, one LinearLayout and eight TextViews. inflate builds the tree from
 * R.layout.layout_txt_detail_widget and hands its root to bind. bind looks up each child in field
 * order and throws NullPointerException naming the first id it cannot find. All fields are final
 * and set once in the private constructor.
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

public final class LayoutTxtDetailWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBroseNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayoutTxtDetailWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivStore, @NonNull LinearLayout llStore, @NonNull TextView tvAddress,
      @NonNull TextView tvBroseNum, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStore = ivStore;
    this.llStore = llStore;
    this.tvAddress = tvAddress;
    this.tvBroseNum = tvBroseNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, inflation gives the root no LayoutParams; the caller supplies them when
   * adding it.
   */
  @NonNull
  public static LayoutTxtDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the widget root, not the parent; addView
   * attaches it afterwards. That path requires a non-null parent.
   */
  @NonNull
  public static LayoutTxtDetailWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_txt_detail_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the final cast throws ClassCastException otherwise, but only
   * after all eleven lookups succeed. For example, a tree missing tvTime and tvTopic fails at the
   * ninth lookup and reports only tvTime.
   */
  @NonNull
  public static LayoutTxtDetailWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves this block with id holding that view's resource id.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBroseNum;
      TextView tvBroseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBroseNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only with all eleven views found.
      return new LayoutTxtDetailWidgetBinding((LinearLayout) rootView, ivHead, ivStore, llStore,
          tvAddress, tvBroseNum, tvContent, tvName, tvStoreName, tvTime, tvTitle, tvTopic);
    }
    // Converts the failing numeric id to its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
