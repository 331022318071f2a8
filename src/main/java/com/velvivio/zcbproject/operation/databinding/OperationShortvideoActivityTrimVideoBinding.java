/*
 * Wraps the views of one inflated layout and exposes its LinearLayout root plus twenty-one
 * required child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by id in a fixed order and only then calls the private constructor. If any child
 * is missing, bind stops at that view and throws, so a returned binding never holds a null field,
 * and nothing changes after construction.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velvivio.zcbproject.operation.R;

public final class OperationShortvideoActivityTrimVideoBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the root to that type, so a layout whose root is
   * another class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlayLayout;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Filled from the view with id layout; only the constructor parameter is spelled layout2, and
   * the public field keeps the underscore.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llEffectTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llTrimTab;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView videoShootTip;

  /**
   * The lookup in bind is generic, so a view under video_thumb_listview that is not a RecyclerView
   * or a subclass fails at its assignment with a ClassCastException.
   */
  @NonNull
  public final RecyclerView videoThumbListview;

  /**
   * The same applies to video_view, which must be an ExoPlayer PlayerView or a subclass.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Typed as plain View, so any view class carrying this id or view_trim_indicator is accepted.
   */
  @NonNull
  public final View viewEffectIndicator;

  @NonNull
  public final View viewTrimIndicator;

  /**
   * Private, so only bind can build an instance, after every argument has been checked for null;
   * it only stores references.
   */
  private OperationShortvideoActivityTrimVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPlayLayout, @NonNull HorizontalScrollView hsvEffect,
      @NonNull LinearLayout idSeekBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull LinearLayout llEffectContainer, @NonNull LinearLayout llEffectTab,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTrimContainer,
      @NonNull LinearLayout llTrimTab, @NonNull ImageView positionIcon,
      @NonNull TextView titleName, @NonNull LinearLayout topBar, @NonNull TextView tvRight,
      @NonNull TextView videoShootTip, @NonNull RecyclerView videoThumbListview,
      @NonNull PlayerView videoView, @NonNull View viewEffectIndicator,
      @NonNull View viewTrimIndicator) {
    this.rootView = rootView;
    this.flPlayLayout = flPlayLayout;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.layout_2 = layout2;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
    this.llEffectTab = llEffectTab;
    this.llTab = llTab;
    this.llTrimContainer = llTrimContainer;
    this.llTrimTab = llTrimTab;
    this.positionIcon = positionIcon;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvRight = tvRight;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.videoView = videoView;
    this.viewEffectIndicator = viewEffectIndicator;
    this.viewTrimIndicator = viewTrimIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static OperationShortvideoActivityTrimVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, since it is used to add
   * the root.
   */
  @NonNull
  public static OperationShortvideoActivityTrimVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a given parent still supplies layout params, and attaching happens separately so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.operation_shortvideo_activity_trim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if flPlayLayout and hsv_effect are found but id_seekBarLayout is absent, the block
   * exits after the third lookup with id set to the id_seekBarLayout id, and the later views are
   * never searched.
   */
  @NonNull
  public static OperationShortvideoActivityTrimVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flPlayLayout;
      FrameLayout flPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPlayLayout == null) {
        break missingId;
      }

      id = R.id.hsv_effect;
      HorizontalScrollView hsvEffect = ViewBindings.findChildViewById(rootView, id);
      if (hsvEffect == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.ll_effect_container;
      LinearLayout llEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEffectContainer == null) {
        break missingId;
      }

      id = R.id.ll_effect_tab;
      LinearLayout llEffectTab = ViewBindings.findChildViewById(rootView, id);
      if (llEffectTab == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_trim_container;
      LinearLayout llTrimContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTrimContainer == null) {
        break missingId;
      }

      id = R.id.ll_trim_tab;
      LinearLayout llTrimTab = ViewBindings.findChildViewById(rootView, id);
      if (llTrimTab == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.video_shoot_tip;
      TextView videoShootTip = ViewBindings.findChildViewById(rootView, id);
      if (videoShootTip == null) {
        break missingId;
      }

      id = R.id.video_thumb_listview;
      RecyclerView videoThumbListview = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbListview == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_effect_indicator;
      View viewEffectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewEffectIndicator == null) {
        break missingId;
      }

      id = R.id.view_trim_indicator;
      View viewTrimIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTrimIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root cast comes last, so a wrong
      // root type fails here after every child was found.
      return new OperationShortvideoActivityTrimVideoBinding((LinearLayout) rootView, flPlayLayout,
          hsvEffect, idSeekBarLayout, ivBack, ivPlay, layout2, layoutSurfaceView, llEffectContainer,
          llEffectTab, llTab, llTrimContainer, llTrimTab, positionIcon, titleName, topBar, tvRight,
          videoShootTip, videoThumbListview, videoView, viewEffectIndicator, viewTrimIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
