/*
 * Binds the edit_ui_image_layout layout, whose root must be a RelativeLayout, exposing twenty-four
 * views: nine ImageViews, one LinearLayout, ten RelativeLayouts (one of them the root itself as
 * rlPhotoContainer) and four TextViews. Most views come in sets of three, numbered first to third
 * or one to three, besides a single container and a title text. Both inflate overloads end in
 * bind, which looks up each child by its snake_case ID in field order and builds the binding only
 * when all are present. On the first failed lookup it throws with that ID's resource name, so
 * later missing views are not reported.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class EditUiImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErrorFrontPhoto;

  @NonNull
  public final ImageView ivErrorLeftPhoto;

  @NonNull
  public final ImageView ivErrorRightPhoto;

  @NonNull
  public final ImageView ivPutImgFirst;

  @NonNull
  public final ImageView ivPutImgSecond;

  @NonNull
  public final ImageView ivPutImgThird;

  @NonNull
  public final ImageView ivReportFirst;

  @NonNull
  public final ImageView ivReportSecond;

  @NonNull
  public final ImageView ivReportThird;

  /**
   * The only LinearLayout child, and the only container field; there is no second or third
   * counterpart.
   */
  @NonNull
  public final LinearLayout llContainerFirst;

  @NonNull
  public final RelativeLayout rlLoadingContainerFirst;

  @NonNull
  public final RelativeLayout rlLoadingContainerSecond;

  @NonNull
  public final RelativeLayout rlLoadingContainerThird;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout rlPhotoContainer;

  @NonNull
  public final RelativeLayout rlPhotoOne;

  @NonNull
  public final RelativeLayout rlPhotoThree;

  @NonNull
  public final RelativeLayout rlPhotoTwo;

  /**
   * Typed as RelativeLayout despite its tv prefix, so the layout must put this ID on a
   * RelativeLayout or binding throws ClassCastException; the same holds for tvShowAgain2 and
   * tvShowAgain3.
   */
  @NonNull
  public final RelativeLayout tvShowAgain1;

  @NonNull
  public final RelativeLayout tvShowAgain2;

  @NonNull
  public final RelativeLayout tvShowAgain3;

  /**
   * These three, unlike the tvShowAgain fields, are TextViews.
   */
  @NonNull
  public final TextView tvShowModify1;

  @NonNull
  public final TextView tvShowModify2;

  @NonNull
  public final TextView tvShowModify3;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so that instances come only from bind, after all twenty-three child lookups have
   * succeeded.
   */
  private EditUiImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivErrorFrontPhoto, @NonNull ImageView ivErrorLeftPhoto,
      @NonNull ImageView ivErrorRightPhoto, @NonNull ImageView ivPutImgFirst,
      @NonNull ImageView ivPutImgSecond, @NonNull ImageView ivPutImgThird,
      @NonNull ImageView ivReportFirst, @NonNull ImageView ivReportSecond,
      @NonNull ImageView ivReportThird, @NonNull LinearLayout llContainerFirst,
      @NonNull RelativeLayout rlLoadingContainerFirst,
      @NonNull RelativeLayout rlLoadingContainerSecond,
      @NonNull RelativeLayout rlLoadingContainerThird, @NonNull RelativeLayout rlPhotoContainer,
      @NonNull RelativeLayout rlPhotoOne, @NonNull RelativeLayout rlPhotoThree,
      @NonNull RelativeLayout rlPhotoTwo, @NonNull RelativeLayout tvShowAgain1,
      @NonNull RelativeLayout tvShowAgain2, @NonNull RelativeLayout tvShowAgain3,
      @NonNull TextView tvShowModify1, @NonNull TextView tvShowModify2,
      @NonNull TextView tvShowModify3, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivErrorFrontPhoto = ivErrorFrontPhoto;
    this.ivErrorLeftPhoto = ivErrorLeftPhoto;
    this.ivErrorRightPhoto = ivErrorRightPhoto;
    this.ivPutImgFirst = ivPutImgFirst;
    this.ivPutImgSecond = ivPutImgSecond;
    this.ivPutImgThird = ivPutImgThird;
    this.ivReportFirst = ivReportFirst;
    this.ivReportSecond = ivReportSecond;
    this.ivReportThird = ivReportThird;
    this.llContainerFirst = llContainerFirst;
    this.rlLoadingContainerFirst = rlLoadingContainerFirst;
    this.rlLoadingContainerSecond = rlLoadingContainerSecond;
    this.rlLoadingContainerThird = rlLoadingContainerThird;
    this.rlPhotoContainer = rlPhotoContainer;
    this.rlPhotoOne = rlPhotoOne;
    this.rlPhotoThree = rlPhotoThree;
    this.rlPhotoTwo = rlPhotoTwo;
    this.tvShowAgain1 = tvShowAgain1;
    this.tvShowAgain2 = tvShowAgain2;
    this.tvShowAgain3 = tvShowAgain3;
    this.tvShowModify1 = tvShowModify1;
    this.tvShowModify2 = tvShowModify2;
    this.tvShowModify3 = tvShowModify3;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUiImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUiImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind while a non-null parent still
    // supplies layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.edit_ui_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUiImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // Fields are camelCase while the IDs are snake_case, e.g. ivErrorFrontPhoto comes from
      // iv_error_front_photo; renaming an ID in the layout means changing the matching lookup
      // here.
      id = R.id.iv_error_front_photo;
      ImageView ivErrorFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFrontPhoto == null) {
        break missingId;
      }

      id = R.id.iv_error_left_photo;
      ImageView ivErrorLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLeftPhoto == null) {
        break missingId;
      }

      id = R.id.iv_error_right_photo;
      ImageView ivErrorRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorRightPhoto == null) {
        break missingId;
      }

      id = R.id.iv_put_img_first;
      ImageView ivPutImgFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivPutImgFirst == null) {
        break missingId;
      }

      id = R.id.iv_put_img_second;
      ImageView ivPutImgSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivPutImgSecond == null) {
        break missingId;
      }

      id = R.id.iv_put_img_third;
      ImageView ivPutImgThird = ViewBindings.findChildViewById(rootView, id);
      if (ivPutImgThird == null) {
        break missingId;
      }

      id = R.id.iv_report_first;
      ImageView ivReportFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFirst == null) {
        break missingId;
      }

      id = R.id.iv_report_second;
      ImageView ivReportSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSecond == null) {
        break missingId;
      }

      id = R.id.iv_report_third;
      ImageView ivReportThird = ViewBindings.findChildViewById(rootView, id);
      if (ivReportThird == null) {
        break missingId;
      }

      id = R.id.ll_container_first;
      LinearLayout llContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (llContainerFirst == null) {
        break missingId;
      }

      id = R.id.rl_loading_container_first;
      // A view found under this ID that isn't a RelativeLayout throws ClassCastException here
      // instead of taking the missing-ID path.
      RelativeLayout rlLoadingContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainerFirst == null) {
        break missingId;
      }

      id = R.id.rl_loading_container_second;
      RelativeLayout rlLoadingContainerSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainerSecond == null) {
        break missingId;
      }

      id = R.id.rl_loading_container_third;
      RelativeLayout rlLoadingContainerThird = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainerThird == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken directly; a
      // root that isn't a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPhotoContainer = (RelativeLayout) rootView;

      // The photo views are checked one, three, two, so if rl_photo_two and rl_photo_three were
      // both missing, the message would name rl_photo_three.
      id = R.id.rl_photo_one;
      RelativeLayout rlPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoOne == null) {
        break missingId;
      }

      id = R.id.rl_photo_three;
      RelativeLayout rlPhotoThree = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoThree == null) {
        break missingId;
      }

      id = R.id.rl_photo_two;
      RelativeLayout rlPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwo == null) {
        break missingId;
      }

      id = R.id.tv_show_again1;
      RelativeLayout tvShowAgain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAgain1 == null) {
        break missingId;
      }

      id = R.id.tv_show_again2;
      RelativeLayout tvShowAgain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAgain2 == null) {
        break missingId;
      }

      id = R.id.tv_show_again3;
      RelativeLayout tvShowAgain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAgain3 == null) {
        break missingId;
      }

      id = R.id.tv_show_modify1;
      TextView tvShowModify1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowModify1 == null) {
        break missingId;
      }

      id = R.id.tv_show_modify2;
      TextView tvShowModify2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowModify2 == null) {
        break missingId;
      }

      id = R.id.tv_show_modify3;
      TextView tvShowModify3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowModify3 == null) {
        break missingId;
      }

      // Checked last, so its ID appears in an error only when all twenty-two earlier lookups
      // passed.
      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root returned by getRoot and once as
      // rlPhotoContainer.
      return new EditUiImageLayoutBinding((RelativeLayout) rootView, ivErrorFrontPhoto,
          ivErrorLeftPhoto, ivErrorRightPhoto, ivPutImgFirst, ivPutImgSecond, ivPutImgThird,
          ivReportFirst, ivReportSecond, ivReportThird, llContainerFirst, rlLoadingContainerFirst,
          rlLoadingContainerSecond, rlLoadingContainerThird, rlPhotoContainer, rlPhotoOne,
          rlPhotoThree, rlPhotoTwo, tvShowAgain1, tvShowAgain2, tvShowAgain3, tvShowModify1,
          tvShowModify2, tvShowModify3, tvTopTitle);
    }
    // Reached only through a break, as the block otherwise returns; id still holds the ID whose
    // lookup returned null, and getResourceName turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
