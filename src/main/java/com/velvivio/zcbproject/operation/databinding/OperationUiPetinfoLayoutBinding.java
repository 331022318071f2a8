/*
 * Binds the views of the operation_ui_petinfo_layout resource to typed final fields: a
 * LinearLayout root holding text fields, error icons, row containers and a title bar. Callers
 * either inflate the layout through the inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks each child up by id in a fixed order and
 * builds the object only when every lookup succeeds, so a returned instance holds non-null
 * references to all of them. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * Holds view references only and keeps no other state; reading or changing view content is done by
 * callers through the public fields.
 */
public final class OperationUiPetinfoLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditText etChipNo;

  @NonNull
  public final EditText etQuarantineNo;

  @NonNull
  public final EditText etSterilizationNo;

  @NonNull
  public final ImageView ivErrorChipNum;

  @NonNull
  public final ImageView ivErrorFourPhoto;

  @NonNull
  public final ImageView ivErrorImmuneNum;

  @NonNull
  public final ImageView ivErrorSterilizationNum;

  @NonNull
  public final ImageView ivPetIcon;

  @NonNull
  public final ImageView ivPutImgFour;

  @NonNull
  public final ImageView ivReportFour;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llEditeContainer;

  @NonNull
  public final LinearLayout llPetIcon;

  @NonNull
  public final RelativeLayout rlBreed;

  @NonNull
  public final RelativeLayout rlLoadingContainerFour;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhotoQuarantine;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlXz;

  /**
   * CustomTitleBar is a project widget; whatever view carries R.id.titleBar is cast to this type
   * when bind assigns it.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSecond;

  /**
   * Typed as RelativeLayout despite its tv prefix, so only ViewGroup and RelativeLayout members
   * are reachable through this field without a cast.
   */
  @NonNull
  public final RelativeLayout tvShowAgain4;

  @NonNull
  public final TextView tvShowModify4;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvXz;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; each argument is stored unchanged in its matching field.
   */
  private OperationUiPetinfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete,
      @NonNull EditText etChipNo, @NonNull EditText etQuarantineNo,
      @NonNull EditText etSterilizationNo, @NonNull ImageView ivErrorChipNum,
      @NonNull ImageView ivErrorFourPhoto, @NonNull ImageView ivErrorImmuneNum,
      @NonNull ImageView ivErrorSterilizationNum, @NonNull ImageView ivPetIcon,
      @NonNull ImageView ivPutImgFour, @NonNull ImageView ivReportFour,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llEditeContainer,
      @NonNull LinearLayout llPetIcon, @NonNull RelativeLayout rlBreed,
      @NonNull RelativeLayout rlLoadingContainerFour, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlPhotoQuarantine, @NonNull RelativeLayout rlTwo,
      @NonNull RelativeLayout rlXz, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvBirthTime, @NonNull TextView tvBreed, @NonNull TextView tvNickname,
      @NonNull TextView tvSecond, @NonNull RelativeLayout tvShowAgain4,
      @NonNull TextView tvShowModify4, @NonNull TextView tvThird, @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etChipNo = etChipNo;
    this.etQuarantineNo = etQuarantineNo;
    this.etSterilizationNo = etSterilizationNo;
    this.ivErrorChipNum = ivErrorChipNum;
    this.ivErrorFourPhoto = ivErrorFourPhoto;
    this.ivErrorImmuneNum = ivErrorImmuneNum;
    this.ivErrorSterilizationNum = ivErrorSterilizationNum;
    this.ivPetIcon = ivPetIcon;
    this.ivPutImgFour = ivPutImgFour;
    this.ivReportFour = ivReportFour;
    this.llBirth = llBirth;
    this.llEditeContainer = llEditeContainer;
    this.llPetIcon = llPetIcon;
    this.rlBreed = rlBreed;
    this.rlLoadingContainerFour = rlLoadingContainerFour;
    this.rlNickname = rlNickname;
    this.rlPhotoQuarantine = rlPhotoQuarantine;
    this.rlTwo = rlTwo;
    this.rlXz = rlXz;
    this.titleBar = titleBar;
    this.tvBirthTime = tvBirthTime;
    this.tvBreed = tvBreed;
    this.tvNickname = tvNickname;
    this.tvSecond = tvSecond;
    this.tvShowAgain4 = tvShowAgain4;
    this.tvShowModify4 = tvShowModify4;
    this.tvThird = tvThird;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, for example to hand to
    // setContentView; the covariant return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static OperationUiPetinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a parent's LayoutParams and is not
    // attached; the caller places it later, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiPetinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root from its layout
    // attributes. attachToRoot stays false and attachment is done below with addView, so the value
    // returned here is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.operation_ui_petinfo_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static OperationUiPetinfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still naming the view that was not found; the block cannot end normally because its last
    // statement is a return.
    missingId: {
      id = R.id.btn_complete;
      // findChildViewById searches the root's descendants and not the root itself. The result is
      // cast to the declared type at assignment, so a view with this id but a different class
      // raises ClassCastException rather than the missing-view error.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // Checks run in declaration order and stop at the first gap: with both et_chip_no and tvXz
      // absent, only et_chip_no appears in the message.
      id = R.id.et_chip_no;
      EditText etChipNo = ViewBindings.findChildViewById(rootView, id);
      if (etChipNo == null) {
        break missingId;
      }

      id = R.id.et_quarantine_no;
      EditText etQuarantineNo = ViewBindings.findChildViewById(rootView, id);
      if (etQuarantineNo == null) {
        break missingId;
      }

      id = R.id.et_sterilization_no;
      EditText etSterilizationNo = ViewBindings.findChildViewById(rootView, id);
      if (etSterilizationNo == null) {
        break missingId;
      }

      id = R.id.iv_error_chip_num;
      ImageView ivErrorChipNum = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorChipNum == null) {
        break missingId;
      }

      id = R.id.iv_error_four_photo;
      ImageView ivErrorFourPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFourPhoto == null) {
        break missingId;
      }

      id = R.id.iv_error_immune_num;
      ImageView ivErrorImmuneNum = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImmuneNum == null) {
        break missingId;
      }

      id = R.id.iv_error_sterilization_num;
      ImageView ivErrorSterilizationNum = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSterilizationNum == null) {
        break missingId;
      }

      id = R.id.iv_pet_icon;
      ImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.iv_put_img_four;
      ImageView ivPutImgFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPutImgFour == null) {
        break missingId;
      }

      id = R.id.iv_report_four;
      ImageView ivReportFour = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFour == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_edite_container;
      LinearLayout llEditeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditeContainer == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase (llPetIcon, rlNickname, rlXz, titleBar, tvNickname,
      // tvXz); each one must match the layout's id exactly as written here.
      id = R.id.llPetIcon;
      LinearLayout llPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPetIcon == null) {
        break missingId;
      }

      id = R.id.rl_breed;
      RelativeLayout rlBreed = ViewBindings.findChildViewById(rootView, id);
      if (rlBreed == null) {
        break missingId;
      }

      id = R.id.rl_loading_container_four;
      RelativeLayout rlLoadingContainerFour = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainerFour == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_photo_quarantine;
      RelativeLayout rlPhotoQuarantine = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoQuarantine == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rlXz;
      RelativeLayout rlXz = ViewBindings.findChildViewById(rootView, id);
      if (rlXz == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_birth_time;
      TextView tvBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTime == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_show_again4;
      // Looked up as a RelativeLayout to match its field type, so the layout must declare this id
      // on a RelativeLayout or a subclass of it.
      RelativeLayout tvShowAgain4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAgain4 == null) {
        break missingId;
      }

      id = R.id.tv_show_modify4;
      TextView tvShowModify4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowModify4 == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvXz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      // The root is cast without a check; if bind is given a root that is not a LinearLayout, this
      // throws ClassCastException even after every child lookup has passed.
      return new OperationUiPetinfoLayoutBinding((LinearLayout) rootView, btnComplete, etChipNo,
          etQuarantineNo, etSterilizationNo, ivErrorChipNum, ivErrorFourPhoto, ivErrorImmuneNum,
          ivErrorSterilizationNum, ivPetIcon, ivPutImgFour, ivReportFour, llBirth, llEditeContainer,
          llPetIcon, rlBreed, rlLoadingContainerFour, rlNickname, rlPhotoQuarantine, rlTwo, rlXz,
          titleBar, tvBirthTime, tvBreed, tvNickname, tvSecond, tvShowAgain4, tvShowModify4,
          tvThird, tvXz);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view instead of giving a raw integer; for a
    // missing et_chip_no the name ends in id/et_chip_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle the missing-view case must
    // catch that type; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
