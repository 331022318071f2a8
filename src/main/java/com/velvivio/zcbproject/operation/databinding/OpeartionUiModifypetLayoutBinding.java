/*
 * Binds the views of the opeartion_ui_modifypet_layout layout to typed, final fields so callers
 * can reach them without their own id lookups. Either inflate overload builds the view tree with
 * LayoutInflater and then passes its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up 31 child views in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. It calls the private constructor only
 * when every view is found, so each binding holds a complete set of non-null references.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class OpeartionUiModifypetLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a root of any other type never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a view that bind
   * has already found to be non-null under rootView.
   */
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etPetName;

  @NonNull
  public final ImageView ivErrorPetBirth;

  @NonNull
  public final ImageView ivErrorPetColor;

  @NonNull
  public final ImageView ivErrorPetGender;

  @NonNull
  public final ImageView ivErrorPetHead;

  @NonNull
  public final ImageView ivErrorPetNickname;

  @NonNull
  public final ImageView ivErrorPetPurpose;

  @NonNull
  public final ImageView ivErrorPetPz;

  @NonNull
  public final ImageView ivPutImgHead;

  @NonNull
  public final ImageView ivReportHead;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llEditeContainer;

  @NonNull
  public final LinearLayout llPinZ;

  @NonNull
  public final LinearLayout llXz;

  @NonNull
  public final RelativeLayout rlLoadingContainerHead;

  @NonNull
  public final RelativeLayout rlPhotoHead;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvPetPinZ;

  @NonNull
  public final TextView tvPetXz;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes the root plus 31 views in the same order as the fields and the lookups in bind. It does
   * no checks itself and relies on bind to have rejected nulls.
   */
  private OpeartionUiModifypetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull EditText etPetName, @NonNull ImageView ivErrorPetBirth,
      @NonNull ImageView ivErrorPetColor, @NonNull ImageView ivErrorPetGender,
      @NonNull ImageView ivErrorPetHead, @NonNull ImageView ivErrorPetNickname,
      @NonNull ImageView ivErrorPetPurpose, @NonNull ImageView ivErrorPetPz,
      @NonNull ImageView ivPutImgHead, @NonNull ImageView ivReportHead,
      @NonNull LinearLayout llBasicInfo, @NonNull LinearLayout llBirth,
      @NonNull LinearLayout llEditeContainer, @NonNull LinearLayout llPinZ,
      @NonNull LinearLayout llXz, @NonNull RelativeLayout rlLoadingContainerHead,
      @NonNull RelativeLayout rlPhotoHead, @NonNull CustomTitleBar titleBar, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvBirthTime,
      @NonNull TextView tvPetPinZ, @NonNull TextView tvPetXz, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etPetName = etPetName;
    this.ivErrorPetBirth = ivErrorPetBirth;
    this.ivErrorPetColor = ivErrorPetColor;
    this.ivErrorPetGender = ivErrorPetGender;
    this.ivErrorPetHead = ivErrorPetHead;
    this.ivErrorPetNickname = ivErrorPetNickname;
    this.ivErrorPetPurpose = ivErrorPetPurpose;
    this.ivErrorPetPz = ivErrorPetPz;
    this.ivPutImgHead = ivPutImgHead;
    this.ivReportHead = ivReportHead;
    this.llBasicInfo = llBasicInfo;
    this.llBirth = llBirth;
    this.llEditeContainer = llEditeContainer;
    this.llPinZ = llPinZ;
    this.llXz = llXz;
    this.rlLoadingContainerHead = rlLoadingContainerHead;
    this.rlPhotoHead = rlPhotoHead;
    this.titleBar = titleBar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBirthTime = tvBirthTime;
    this.tvPetPinZ = tvPetPinZ;
    this.tvPetXz = tvPetXz;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attaching, so the caller has to place the
   * returned root in a container.
   */
  @NonNull
  public static OpeartionUiModifypetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static OpeartionUiModifypetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root that suit the parent's
    // type, while false stops the inflater from attaching, so attaching happens at most once,
    // below.
    View root = inflater.inflate(R.layout.opeartion_ui_modifypet_layout, parent, false);
    // Attaching after inflation keeps the inflated view itself as the value passed to bind.
    // Inflating with attachToRoot true would have returned the parent, which bind cannot use as
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if the given view lacks any required id, or if all ids are present but the view is not
   * a LinearLayout.
   */
  @NonNull
  public static OpeartionUiModifypetLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // A labeled block gives one shared error path for all 31 lookups: any failed lookup breaks to
    // the code after the block, while full success returns from inside it.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_pet_name;
      // For example, if btn_complete is found but et_pet_name is not, the break leaves id equal to
      // R.id.et_pet_name, the message names that view, and no later view is looked up.
      EditText etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_birth;
      ImageView ivErrorPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetBirth == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_color;
      ImageView ivErrorPetColor = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetColor == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_gender;
      ImageView ivErrorPetGender = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetGender == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_head;
      ImageView ivErrorPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetHead == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_nickname;
      ImageView ivErrorPetNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetNickname == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_purpose;
      ImageView ivErrorPetPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetPurpose == null) {
        break missingId;
      }

      id = R.id.iv_error_pet_pz;
      ImageView ivErrorPetPz = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetPz == null) {
        break missingId;
      }

      id = R.id.iv_put_img_head;
      ImageView ivPutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPutImgHead == null) {
        break missingId;
      }

      id = R.id.iv_report_head;
      ImageView ivReportHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReportHead == null) {
        break missingId;
      }

      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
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

      id = R.id.llPinZ;
      LinearLayout llPinZ = ViewBindings.findChildViewById(rootView, id);
      if (llPinZ == null) {
        break missingId;
      }

      id = R.id.llXz;
      LinearLayout llXz = ViewBindings.findChildViewById(rootView, id);
      if (llXz == null) {
        break missingId;
      }

      id = R.id.rl_loading_container_head;
      RelativeLayout rlLoadingContainerHead = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainerHead == null) {
        break missingId;
      }

      id = R.id.rl_photo_head;
      RelativeLayout rlPhotoHead = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoHead == null) {
        break missingId;
      }

      // The assignment target types each lookup, so a view under this id that is not a
      // CustomTitleBar fails here with ClassCastException rather than with the missing-view
      // message.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_birth_time;
      TextView tvBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTime == null) {
        break missingId;
      }

      id = R.id.tvPetPinZ;
      TextView tvPetPinZ = ViewBindings.findChildViewById(rootView, id);
      if (tvPetPinZ == null) {
        break missingId;
      }

      id = R.id.tvPetXz;
      TextView tvPetXz = ViewBindings.findChildViewById(rootView, id);
      if (tvPetXz == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout, so the root's type is checked last.
      return new OpeartionUiModifypetLayoutBinding((LinearLayout) rootView, btnComplete, etPetName,
          ivErrorPetBirth, ivErrorPetColor, ivErrorPetGender, ivErrorPetHead, ivErrorPetNickname,
          ivErrorPetPurpose, ivErrorPetPz, ivPutImgHead, ivReportHead, llBasicInfo, llBirth,
          llEditeContainer, llPinZ, llXz, rlLoadingContainerHead, rlPhotoHead, titleBar, tv0, tv1,
          tv2, tv3, tv4, tv5, tv6, tvBirthTime, tvPetPinZ, tvPetXz, tvSecond, tvThird);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries its name, so a layout
    // lacking any required id fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
