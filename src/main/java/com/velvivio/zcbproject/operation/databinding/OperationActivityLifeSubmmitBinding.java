/*
 * Inflates or binds the operation_activity_life_submmit layout and exposes its LinearLayout root
 * plus eighteen child views as final fields, so callers can reach them without repeated
 * findViewById calls. Both inflate overloads lead into bind. bind looks up every required id in a
 * fixed order and builds an instance only once all of them are found. A missing view stops binding
 * with a NullPointerException that names the first absent id, so a layout edit that drops an id
 * fails as soon as the screen is inflated.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout;

public final class OperationActivityLifeSubmmitBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the inflated root to that type;
   * callers reach it through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageSelectLayout imageSelectLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMerchantSelected;

  @NonNull
  public final LinearLayout llMerchantContainer;

  @NonNull
  public final LinearLayout llSelectedMerchant;

  @NonNull
  public final LinearLayout llTopicContainer;

  @NonNull
  public final MyTagAdapterFlowLayout myTagAdapterFlowLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvMerchantHint;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantSelected;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * just stores the references and does no checks of its own.
   */
  private OperationActivityLifeSubmmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageSelectLayout imageSelectLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivMerchantSelected,
      @NonNull LinearLayout llMerchantContainer, @NonNull LinearLayout llSelectedMerchant,
      @NonNull LinearLayout llTopicContainer, @NonNull MyTagAdapterFlowLayout myTagAdapterFlowLayout,
      @NonNull TextView titleName, @NonNull LinearLayout topBar, @NonNull TextView tvDescCount,
      @NonNull TextView tvMerchantHint, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMerchantSelected, @NonNull TextView tvRight, @NonNull TextView tvTag,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.imageSelectLayout = imageSelectLayout;
    this.ivBack = ivBack;
    this.ivMerchantSelected = ivMerchantSelected;
    this.llMerchantContainer = llMerchantContainer;
    this.llSelectedMerchant = llSelectedMerchant;
    this.llTopicContainer = llTopicContainer;
    this.myTagAdapterFlowLayout = myTagAdapterFlowLayout;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvDescCount = tvDescCount;
    this.tvMerchantHint = tvMerchantHint;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantSelected = tvMerchantSelected;
    this.tvRight = tvRight;
    this.tvTag = tvTag;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityLifeSubmmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityLifeSubmmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attach is always
    // false, so the inflater returns the layout's own root rather than the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.operation_activity_life_submmit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityLifeSubmmitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first view that was not found. The checks run in this fixed order and
    // stop at the first failure.
    missingId: {
      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      ImageSelectLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      // The resource id is written iv_back while the field is ivBack, and the same holds for
      // title_name, top_bar and tv_right below, so search the layout XML by the id and not by the
      // field name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMerchantSelected;
      ImageView ivMerchantSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantSelected == null) {
        break missingId;
      }

      id = R.id.llMerchantContainer;
      LinearLayout llMerchantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantContainer == null) {
        break missingId;
      }

      id = R.id.llSelectedMerchant;
      LinearLayout llSelectedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedMerchant == null) {
        break missingId;
      }

      id = R.id.llTopicContainer;
      LinearLayout llTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopicContainer == null) {
        break missingId;
      }

      id = R.id.myTagAdapterFlowLayout;
      MyTagAdapterFlowLayout myTagAdapterFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTagAdapterFlowLayout == null) {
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

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvMerchantHint;
      TextView tvMerchantHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantHint == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMerchantSelected;
      TextView tvMerchantSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSelected == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast requires the inflated root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new OperationActivityLifeSubmmitBinding((LinearLayout) rootView, etDesc, etTitle,
          imageSelectLayout, ivBack, ivMerchantSelected, llMerchantContainer, llSelectedMerchant,
          llTopicContainer, myTagAdapterFlowLayout, titleName, topBar, tvDescCount,
          tvMerchantHint, tvMerchantName, tvMerchantSelected, tvRight, tvTag, tvTopic);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout that
    // has etDesc but lacks etTitle breaks on the second check and reports the etTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
