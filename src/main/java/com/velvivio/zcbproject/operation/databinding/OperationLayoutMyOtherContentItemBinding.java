/*
 * Binds a FrameLayout content item with fifteen required children: four image views, a
 * LinearLayout, a MyTagFlowLayout, a MyPostStateLayout and eight TextViews. The inflate overloads
 * build the layout and pass its root to bind. bind resolves each child in order of its id name and
 * calls the private constructor only when all are present, so every public field of an instance is
 * non-null. The root is cast to FrameLayout last, and a missing child is reported by the resource
 * name of its id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.MyPostStateLayout;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

/**
 * Instances hold only final view references and keep no other state.
 */
public final class OperationLayoutMyOtherContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RatioImageView ivOnlyOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llMoreThanOne;

  /**
   * The lookup result is assigned to this shared-library type, so a view of another class under
   * this id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final MyTagFlowLayout llTagInfo;

  /**
   * The same cast rule applies to this module's MyPostStateLayout.
   */
  @NonNull
  public final MyPostStateLayout stateLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpelInsect;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVaccine;

  /**
   * The constructor takes the children in the same order bind finds them. It does no checks of its
   * own and relies on bind for non-null values.
   */
  private OperationLayoutMyOtherContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llMoreThanOne,
      @NonNull MyTagFlowLayout llTagInfo, @NonNull MyPostStateLayout stateLayout,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvExpelInsect,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvSex,
      @NonNull TextView tvType, @NonNull TextView tvVaccine) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llMoreThanOne = llMoreThanOne;
    this.llTagInfo = llTagInfo;
    this.stateLayout = stateLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExpelInsect = tvExpelInsect;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.tvVaccine = tvVaccine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutMyOtherContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutMyOtherContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params and attached through addView on
    // request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.operation_layout_my_other_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutMyOtherContentItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the exception code with a
    // single break.
    missingId: {
      // id is overwritten before each lookup. If the first seven children are found but tvDate is
      // absent, id equals R.id.tvDate at the break, and the message becomes "Missing required view
      // with ID: " plus the package-qualified name ending in id/tvDate.
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      RatioImageView ivOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      id = R.id.llTagInfo;
      MyTagFlowLayout llTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTagInfo == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      MyPostStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpelInsect;
      TextView tvExpelInsect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpelInsect == null) {
        break missingId;
      }

      id = R.id.tvPetAge;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVaccine;
      TextView tvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccine == null) {
        break missingId;
      }

      // FrameLayout is checked only here, after all fifteen lookups. A root of another type
      // therefore passes every lookup and then throws ClassCastException.
      return new OperationLayoutMyOtherContentItemBinding((FrameLayout) rootView, ivOne, ivOnlyOne,
          ivThree, ivTwo, llMoreThanOne, llTagInfo, stateLayout, tvDate, tvDesc, tvExpelInsect,
          tvPetAge, tvPetBreed, tvSex, tvType, tvVaccine);
    }
    // This runs only after a break, so id always holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
