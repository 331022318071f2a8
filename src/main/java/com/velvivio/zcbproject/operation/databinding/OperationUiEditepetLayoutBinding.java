/*
 * Gives typed, non-null access to the views of the operation_ui_editepet_layout resource, whose
 * root must be a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * looks up each required child by id in a fixed order. Only when all are found does it pass them
 * to the private constructor, so an instance never holds a missing view. A missing id ends binding
 * with a NullPointerException naming that resource, and no partial binding is returned.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so
 * binding a different view tree means calling bind again for a new instance.
 */
public final class OperationUiEditepetLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditText etChipNo;

  /**
   * Typed as the shared library's EditTextView rather than a platform EditText, so the layout must
   * use that class under this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextView etNickname;

  @NonNull
  public final EditText etQuarantineNo;

  @NonNull
  public final EditText etSterilizationNo;

  /**
   * The ivError fields are plain ImageViews; nothing in this class changes their visibility or
   * content, so that is left entirely to the code holding the binding.
   */
  @NonNull
  public final ImageView ivErrorChipNum;

  @NonNull
  public final ImageView ivErrorFourPhoto;

  @NonNull
  public final ImageView ivErrorImmuneNum;

  @NonNull
  public final ImageView ivErrorPetBirth;

  @NonNull
  public final ImageView ivErrorPetBreed;

  @NonNull
  public final ImageView ivErrorPetColor;

  @NonNull
  public final ImageView ivErrorPetDanger;

  @NonNull
  public final ImageView ivErrorPetGender;

  @NonNull
  public final ImageView ivErrorSterilizationNum;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPetIcon;

  @NonNull
  public final ImageView ivPutImgFour;

  @NonNull
  public final ImageView ivReportFour;

  @NonNull
  public final ImageView lineType;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llBreed;

  @NonNull
  public final LinearLayout llEditeContainer;

  @NonNull
  public final LinearLayout llPetIcon;

  @NonNull
  public final LinearLayout llPetType;

  /**
   * The radio buttons and their group are bound independently; bind only checks that each id
   * exists under the root, not that the buttons sit inside rgPetType.
   */
  @NonNull
  public final RadioButton rbCat;

  @NonNull
  public final RadioButton rbDog;

  @NonNull
  public final RadioGroup rgPetType;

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
   * The generic lookup result is assigned to CustomTitleBar, so a layout that puts another view
   * class under this id fails with a ClassCastException at bind time rather than later.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvHintAdd;

  @NonNull
  public final TextView tvSecond;

  /**
   * Despite the prefix, this field is a RelativeLayout, matching the type bind assigns from its
   * lookup, so TextView methods are not available on it.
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
   * Private so that bind is the only way to build an instance; it stores the references without
   * checks, relying on bind having already rejected every null.
   */
  private OperationUiEditepetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete, @NonNull EditText etChipNo, @NonNull EditTextView etNickname,
      @NonNull EditText etQuarantineNo, @NonNull EditText etSterilizationNo,
      @NonNull ImageView ivErrorChipNum, @NonNull ImageView ivErrorFourPhoto,
      @NonNull ImageView ivErrorImmuneNum, @NonNull ImageView ivErrorPetBirth,
      @NonNull ImageView ivErrorPetBreed, @NonNull ImageView ivErrorPetColor,
      @NonNull ImageView ivErrorPetDanger, @NonNull ImageView ivErrorPetGender,
      @NonNull ImageView ivErrorSterilizationNum, @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivLine, @NonNull ImageView ivPetIcon, @NonNull ImageView ivPutImgFour,
      @NonNull ImageView ivReportFour, @NonNull ImageView lineType, @NonNull LinearLayout llBirth,
      @NonNull LinearLayout llBreed, @NonNull LinearLayout llEditeContainer,
      @NonNull LinearLayout llPetIcon, @NonNull LinearLayout llPetType, @NonNull RadioButton rbCat,
      @NonNull RadioButton rbDog, @NonNull RadioGroup rgPetType, @NonNull RelativeLayout rlBreed,
      @NonNull RelativeLayout rlLoadingContainerFour, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlPhotoQuarantine, @NonNull RelativeLayout rlTwo,
      @NonNull RelativeLayout rlXz, @NonNull CustomTitleBar titleBar, @NonNull TextView tvBirthTime,
      @NonNull TextView tvBreed, @NonNull TextView tvHintAdd, @NonNull TextView tvSecond,
      @NonNull RelativeLayout tvShowAgain4, @NonNull TextView tvShowModify4,
      @NonNull TextView tvThird, @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etChipNo = etChipNo;
    this.etNickname = etNickname;
    this.etQuarantineNo = etQuarantineNo;
    this.etSterilizationNo = etSterilizationNo;
    this.ivErrorChipNum = ivErrorChipNum;
    this.ivErrorFourPhoto = ivErrorFourPhoto;
    this.ivErrorImmuneNum = ivErrorImmuneNum;
    this.ivErrorPetBirth = ivErrorPetBirth;
    this.ivErrorPetBreed = ivErrorPetBreed;
    this.ivErrorPetColor = ivErrorPetColor;
    this.ivErrorPetDanger = ivErrorPetDanger;
    this.ivErrorPetGender = ivErrorPetGender;
    this.ivErrorSterilizationNum = ivErrorSterilizationNum;
    this.ivHeadIcon = ivHeadIcon;
    this.ivLine = ivLine;
    this.ivPetIcon = ivPetIcon;
    this.ivPutImgFour = ivPutImgFour;
    this.ivReportFour = ivReportFour;
    this.lineType = lineType;
    this.llBirth = llBirth;
    this.llBreed = llBreed;
    this.llEditeContainer = llEditeContainer;
    this.llPetIcon = llPetIcon;
    this.llPetType = llPetType;
    this.rbCat = rbCat;
    this.rbDog = rbDog;
    this.rgPetType = rgPetType;
    this.rlBreed = rlBreed;
    this.rlLoadingContainerFour = rlLoadingContainerFour;
    this.rlNickname = rlNickname;
    this.rlPhotoQuarantine = rlPhotoQuarantine;
    this.rlTwo = rlTwo;
    this.rlXz = rlXz;
    this.titleBar = titleBar;
    this.tvBirthTime = tvBirthTime;
    this.tvBreed = tvBreed;
    this.tvHintAdd = tvHintAdd;
    this.tvSecond = tvSecond;
    this.tvShowAgain4 = tvShowAgain4;
    this.tvShowModify4 = tvShowModify4;
    this.tvThird = tvThird;
    this.tvXz = tvXz;
  }

  /**
   * Returns the same LinearLayout that was given to bind, that is, the inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the root is attached nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OperationUiEditepetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload never attempts to attach.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from it, even though
   * attaching is done separately below.
   */
  @NonNull
  public static OperationUiEditepetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.operation_ui_editepet_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before binding, so if bind then throws, the root
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere; rootView must be a LinearLayout, or the final
   * cast throws a ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static OperationUiEditepetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block acts as a structured jump. It cannot complete normally because it ends in
    // a return, so reaching the code after it means some lookup broke out.
    missingId: {
      // The order of these lookups decides which id is reported: if both et_chip_no and rbCat are
      // absent, the exception names et_chip_no because its check comes first.
      id = R.id.btn_complete;
      // A null result means no view with this id was found under rootView; the result is assigned
      // to the declared type without an explicit cast.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_chip_no;
      EditText etChipNo = ViewBindings.findChildViewById(rootView, id);
      if (etChipNo == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditTextView etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      id = R.id.iv_error_pet_birth;
      ImageView ivErrorPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetBirth == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_breed;
      ImageView ivErrorPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetBreed == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_color;
      ImageView ivErrorPetColor = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetColor == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_danger;
      ImageView ivErrorPetDanger = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetDanger == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_gender;
      ImageView ivErrorPetGender = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetGender == null) {
        break missingId;
      }

      id = R.id.iv_error_sterilization_num;
      ImageView ivErrorSterilizationNum = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSterilizationNum == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      id = R.id.lineType;
      ImageView lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llBreed;
      LinearLayout llBreed = ViewBindings.findChildViewById(rootView, id);
      if (llBreed == null) {
        break missingId;
      }

      id = R.id.ll_edite_container;
      LinearLayout llEditeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditeContainer == null) {
        break missingId;
      }

      id = R.id.llPetIcon;
      LinearLayout llPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPetIcon == null) {
        break missingId;
      }

      id = R.id.llPetType;
      LinearLayout llPetType = ViewBindings.findChildViewById(rootView, id);
      if (llPetType == null) {
        break missingId;
      }

      // rbCat is looked up before rbDog and rgPetType, so a layout lacking all three reports
      // rbCat.
      id = R.id.rbCat;
      RadioButton rbCat = ViewBindings.findChildViewById(rootView, id);
      if (rbCat == null) {
        break missingId;
      }

      id = R.id.rbDog;
      RadioButton rbDog = ViewBindings.findChildViewById(rootView, id);
      if (rbDog == null) {
        break missingId;
      }

      id = R.id.rgPetType;
      RadioGroup rgPetType = ViewBindings.findChildViewById(rootView, id);
      if (rgPetType == null) {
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

      id = R.id.tvHintAdd;
      TextView tvHintAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAdd == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_show_again4;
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

      // Reached only when every lookup returned non-null. The cast of rootView is the last check,
      // so a root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view message.
      return new OperationUiEditepetLayoutBinding((LinearLayout) rootView, btnComplete, etChipNo,
          etNickname, etQuarantineNo, etSterilizationNo, ivErrorChipNum, ivErrorFourPhoto,
          ivErrorImmuneNum, ivErrorPetBirth, ivErrorPetBreed, ivErrorPetColor, ivErrorPetDanger,
          ivErrorPetGender, ivErrorSterilizationNum, ivHeadIcon, ivLine, ivPetIcon, ivPutImgFour,
          ivReportFour, lineType, llBirth, llBreed, llEditeContainer, llPetIcon, llPetType, rbCat,
          rbDog, rgPetType, rlBreed, rlLoadingContainerFour, rlNickname, rlPhotoQuarantine, rlTwo,
          rlXz, titleBar, tvBirthTime, tvBreed, tvHintAdd, tvSecond, tvShowAgain4, tvShowModify4,
          tvThird, tvXz);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // resource's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
