/*
 * Gives typed access to the diagnosis-container layout, whose root is a SmartRefreshLayout holding
 * an app bar, a collapsing toolbar, disease text views and a pager. inflate builds the tree and
 * sends it to bind. bind finds ten descendants by id and reuses the root for the refreshlayout
 * field. It builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found, so a layout edit that drops a
 * required view fails as soon as bind runs.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.NoScrollViewPager;

public final class OperationFragmentDiagnosisContainerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CustomImageView ivDiseaseIcon;

  /**
   * Not looked up: bind assigns the root itself here, so it is always the same object as getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlDiagnosisSelf;

  @NonNull
  public final TextView tvDiseaseEnglishName;

  @NonNull
  public final TextView tvDiseaseName;

  @NonNull
  public final TextView tvSimilarDisease;

  @NonNull
  public final TextView tvSpecialist;

  @NonNull
  public final NoScrollViewPager viewPagerContent;

  private OperationFragmentDiagnosisContainerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CustomImageView ivDiseaseIcon,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlDiagnosisSelf,
      @NonNull TextView tvDiseaseEnglishName, @NonNull TextView tvDiseaseName,
      @NonNull TextView tvSimilarDisease, @NonNull TextView tvSpecialist,
      @NonNull NoScrollViewPager viewPagerContent) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.collapsing = collapsing;
    this.ivDiseaseIcon = ivDiseaseIcon;
    this.refreshlayout = refreshlayout;
    this.rlDiagnosisSelf = rlDiagnosisSelf;
    this.tvDiseaseEnglishName = tvDiseaseEnglishName;
    this.tvDiseaseName = tvDiseaseName;
    this.tvSimilarDisease = tvSimilarDisease;
    this.tvSpecialist = tvSpecialist;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no LayoutParams to build from the root's layout attributes, so
   * those attributes are ignored until the view is added somewhere.
   */
  @NonNull
  public static OperationFragmentDiagnosisContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the new SmartRefreshLayout, not the parent;
   * with attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static OperationFragmentDiagnosisContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_diagnosis_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentDiagnosisContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Ten ids are searched below rootView in field-name order; if both the cl and tvSpecialist ids
    // were missing, the break happens at cl and only that id is named.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ivDiseaseIcon;
      CustomImageView ivDiseaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiseaseIcon == null) {
        break missingId;
      }

      // The root carries this field's id itself, and the search starts at the root's children, so
      // a lookup would not find it; the root is cast instead.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.rlDiagnosisSelf;
      RelativeLayout rlDiagnosisSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlDiagnosisSelf == null) {
        break missingId;
      }

      id = R.id.tvDiseaseEnglishName;
      TextView tvDiseaseEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseEnglishName == null) {
        break missingId;
      }

      id = R.id.tvDiseaseName;
      TextView tvDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseName == null) {
        break missingId;
      }

      id = R.id.tvSimilarDisease;
      TextView tvSimilarDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarDisease == null) {
        break missingId;
      }

      id = R.id.tvSpecialist;
      TextView tvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialist == null) {
        break missingId;
      }

      id = R.id.viewPagerContent;
      NoScrollViewPager viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Never the first place a wrong root type fails: the cast for refreshlayout runs earlier, as
      // soon as the first four lookups succeed.
      return new OperationFragmentDiagnosisContainerBinding((SmartRefreshLayout) rootView,
          appbarlayout, cl, collapsing, ivDiseaseIcon, refreshlayout, rlDiagnosisSelf,
          tvDiseaseEnglishName, tvDiseaseName, tvSimilarDisease, tvSpecialist, viewPagerContent);
    }
    // id holds the last id tried, which is the missing one; its name comes from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
