/*
 * Holds typed references to the views of the layout zhuzhou_activity_my_authentication_info, so
 * callers reach them through fields instead of repeated id lookups. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated root to bind. Both
 * paths end in bind, which finds each required view by id under the root and only then calls the
 * private constructor. Because construction happens only after every lookup succeeds, each public
 * field is non-null for the life of the object. A layout that lacks any listed id makes bind throw
 * instead of returning a partly filled object.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

/**
 * Instances come only from bind, since the constructor is private. The object keeps the references
 * it was given and does no further lookups, so views later replaced in or removed from the tree
 * are not reflected in these fields.
 */
public final class ZhuzhouActivityMyAuthenticationInfoBinding implements ViewBinding {
  /**
   * The inflated layout root. It is a LinearLayout because bind casts the view it receives to that
   * type, and outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields from here to ivUserIcon are filled by bind from the ids listed there. A
   * field name does not always match its id's spelling: ivCardFront comes from iv_card_front while
   * ivTopBg comes from ivTopBg, so renaming an id in the layout means renaming it in bind too.
   */
  @NonNull
  public final ImageView ivAddressPhoto;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivCardReverse;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivPetPic1;

  @NonNull
  public final ImageView ivPetPic2;

  @NonNull
  public final ImageView ivPetPic3;

  @NonNull
  public final ImageView ivQuarantineFront;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * The ll-prefixed fields must be LinearLayouts in the layout. bind assigns each lookup to a
   * LinearLayout variable, so a different view type under that id fails with a ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout llAddressPhotoContainer;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final LinearLayout llPetPic;

  @NonNull
  public final LinearLayout llPetPic2;

  @NonNull
  public final LinearLayout llPetPicContainer;

  @NonNull
  public final LinearLayout llQuarantineContainer;

  /**
   * RelativeLayout fields follow the same rule: the view under each id has to be a RelativeLayout
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlHeadContainer;

  @NonNull
  public final RelativeLayout rlMyd;

  @NonNull
  public final RelativeLayout rlMydAddr;

  @NonNull
  public final RelativeLayout rlPetInfoContainer;

  @NonNull
  public final RelativeLayout rlUserInfoContainer;

  /**
   * Typed as the project's CustomTitleBar, so the view with id titleBar in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The TextView fields that follow make up most of the lookups in bind. tvTab1, tvUserName,
   * tvUserNickname and tvUserStatus are checked last, so they are reported as missing only when
   * every earlier view is present.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardPicName;

  @NonNull
  public final TextView tvCardTypeLabel;

  @NonNull
  public final TextView tvPetBirthDay;

  @NonNull
  public final TextView tvPetBirthDayLabel;

  @NonNull
  public final TextView tvPetColor;

  @NonNull
  public final TextView tvPetColorLabel;

  @NonNull
  public final TextView tvPetPicTitle;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final TextView tvPetTypeLabel;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvPoliceStationName;

  @NonNull
  public final TextView tvPolicelab;

  @NonNull
  public final TextView tvQuarantineAddress;

  @NonNull
  public final TextView tvQuarantineAddressLabel;

  @NonNull
  public final TextView tvQuarantineName;

  @NonNull
  public final TextView tvQuarantineNo;

  @NonNull
  public final TextView tvQuarantineTitle;

  @NonNull
  public final TextView tvShowPet;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Only stores its arguments and checks none of them, relying on bind to pass non-null views. The
   * parameter order must match the argument list in bind exactly, since many parameters share a
   * type and a swapped pair would still compile.
   */
  private ZhuzhouActivityMyAuthenticationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressPhoto, @NonNull ImageView ivCardFront,
      @NonNull ImageView ivCardReverse, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull ImageView ivPetPic1, @NonNull ImageView ivPetPic2, @NonNull ImageView ivPetPic3,
      @NonNull ImageView ivQuarantineFront, @NonNull ImageView ivSex, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llAddressPhotoContainer,
      @NonNull LinearLayout llCardContainer, @NonNull LinearLayout llPetPic,
      @NonNull LinearLayout llPetPic2, @NonNull LinearLayout llPetPicContainer,
      @NonNull LinearLayout llQuarantineContainer, @NonNull RelativeLayout rlHeadContainer,
      @NonNull RelativeLayout rlMyd, @NonNull RelativeLayout rlMydAddr,
      @NonNull RelativeLayout rlPetInfoContainer, @NonNull RelativeLayout rlUserInfoContainer,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvBirthDay, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardPicName, @NonNull TextView tvCardTypeLabel,
      @NonNull TextView tvPetBirthDay, @NonNull TextView tvPetBirthDayLabel,
      @NonNull TextView tvPetColor, @NonNull TextView tvPetColorLabel,
      @NonNull TextView tvPetPicTitle, @NonNull TextView tvPetType,
      @NonNull TextView tvPetTypeLabel, @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneNo,
      @NonNull TextView tvPoliceStationName, @NonNull TextView tvPolicelab,
      @NonNull TextView tvQuarantineAddress, @NonNull TextView tvQuarantineAddressLabel,
      @NonNull TextView tvQuarantineName, @NonNull TextView tvQuarantineNo,
      @NonNull TextView tvQuarantineTitle, @NonNull TextView tvShowPet, @NonNull TextView tvTab1,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.ivAddressPhoto = ivAddressPhoto;
    this.ivCardFront = ivCardFront;
    this.ivCardReverse = ivCardReverse;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivPetPic1 = ivPetPic1;
    this.ivPetPic2 = ivPetPic2;
    this.ivPetPic3 = ivPetPic3;
    this.ivQuarantineFront = ivQuarantineFront;
    this.ivSex = ivSex;
    this.ivTopBg = ivTopBg;
    this.ivUserIcon = ivUserIcon;
    this.llAddressPhotoContainer = llAddressPhotoContainer;
    this.llCardContainer = llCardContainer;
    this.llPetPic = llPetPic;
    this.llPetPic2 = llPetPic2;
    this.llPetPicContainer = llPetPicContainer;
    this.llQuarantineContainer = llQuarantineContainer;
    this.rlHeadContainer = rlHeadContainer;
    this.rlMyd = rlMyd;
    this.rlMydAddr = rlMydAddr;
    this.rlPetInfoContainer = rlPetInfoContainer;
    this.rlUserInfoContainer = rlUserInfoContainer;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBirthDay = tvBirthDay;
    this.tvCardNo = tvCardNo;
    this.tvCardPicName = tvCardPicName;
    this.tvCardTypeLabel = tvCardTypeLabel;
    this.tvPetBirthDay = tvPetBirthDay;
    this.tvPetBirthDayLabel = tvPetBirthDayLabel;
    this.tvPetColor = tvPetColor;
    this.tvPetColorLabel = tvPetColorLabel;
    this.tvPetPicTitle = tvPetPicTitle;
    this.tvPetType = tvPetType;
    this.tvPetTypeLabel = tvPetTypeLabel;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNo = tvPhoneNo;
    this.tvPoliceStationName = tvPoliceStationName;
    this.tvPolicelab = tvPolicelab;
    this.tvQuarantineAddress = tvQuarantineAddress;
    this.tvQuarantineAddressLabel = tvQuarantineAddressLabel;
    this.tvQuarantineName = tvQuarantineName;
    this.tvQuarantineNo = tvQuarantineNo;
    this.tvQuarantineTitle = tvQuarantineTitle;
    this.tvShowPet = tvShowPet;
    this.tvTab1 = tvTab1;
    this.tvUserName = tvUserName;
    this.tvUserNickname = tvUserNickname;
    this.tvUserStatus = tvUserStatus;
  }

  /**
   * Returns the same view that was passed to bind, ready to be set as an activity's content view
   * or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container. It delegates to the three-argument overload with null
   * and false.
   */
  @NonNull
  public static ZhuzhouActivityMyAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve the root's layout parameters and never lets the inflater attach.
   * When attachToParent is true, the root is added afterwards with addView, so parent must then be
   * non-null or the call throws a NullPointerException. Either way, the result comes from bind on
   * the new root.
   */
  @NonNull
  public static ZhuzhouActivityMyAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself rather than the parent,
    // which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.zhuzhou_activity_my_authentication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id in a fixed order and builds the binding only if all are
   * found; otherwise it throws, naming the first missing id. rootView must also be a LinearLayout,
   * or the cast at the end fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  public static ZhuzhouActivityMyAuthenticationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with break,
    // skipping the constructor call. id is set before each lookup, so after the jump it still
    // holds the id that was not found.
    missingId: {
      // Example: if the layout has neither iv_sex nor tv_tab1, the lookups run in order until
      // iv_sex returns null. The error then names iv_sex, and tv_tab1 is never checked.
      id = R.id.ivAddressPhoto;
      ImageView ivAddressPhoto = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; the same check repeats
      // after every lookup below.
      if (ivAddressPhoto == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.iv_card_reverse;
      ImageView ivCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivCardReverse == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivPetPic1;
      ImageView ivPetPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPic1 == null) {
        break missingId;
      }

      id = R.id.ivPetPic2;
      ImageView ivPetPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPic2 == null) {
        break missingId;
      }

      id = R.id.ivPetPic3;
      ImageView ivPetPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPic3 == null) {
        break missingId;
      }

      id = R.id.iv_quarantine_front;
      ImageView ivQuarantineFront = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarantineFront == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_photo_container;
      LinearLayout llAddressPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.ll_pet_pic;
      LinearLayout llPetPic = ViewBindings.findChildViewById(rootView, id);
      if (llPetPic == null) {
        break missingId;
      }

      id = R.id.ll_pet_pic2;
      LinearLayout llPetPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llPetPic2 == null) {
        break missingId;
      }

      id = R.id.ll_pet_pic_container;
      LinearLayout llPetPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPetPicContainer == null) {
        break missingId;
      }

      id = R.id.ll_quarantine_container;
      LinearLayout llQuarantineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuarantineContainer == null) {
        break missingId;
      }

      id = R.id.rl_head_container;
      RelativeLayout rlHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadContainer == null) {
        break missingId;
      }

      id = R.id.rlMyd;
      RelativeLayout rlMyd = ViewBindings.findChildViewById(rootView, id);
      if (rlMyd == null) {
        break missingId;
      }

      id = R.id.rlMydAddr;
      RelativeLayout rlMydAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlMydAddr == null) {
        break missingId;
      }

      id = R.id.rl_pet_info_container;
      RelativeLayout rlPetInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPetInfoContainer == null) {
        break missingId;
      }

      id = R.id.rl_user_info_container;
      RelativeLayout rlUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      TextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_pic_name;
      TextView tvCardPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPicName == null) {
        break missingId;
      }

      id = R.id.tvCardTypeLabel;
      TextView tvCardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvPetBirthDay;
      TextView tvPetBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirthDay == null) {
        break missingId;
      }

      id = R.id.tvPetBirthDayLabel;
      TextView tvPetBirthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirthDayLabel == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      TextView tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetColorLabel;
      TextView tvPetColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_pet_pic_title;
      TextView tvPetPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetPicTitle == null) {
        break missingId;
      }

      id = R.id.tvPetType;
      TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.tvPetTypeLabel;
      TextView tvPetTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPetTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvPoliceStationName;
      TextView tvPoliceStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceStationName == null) {
        break missingId;
      }

      id = R.id.tvPolicelab;
      TextView tvPolicelab = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicelab == null) {
        break missingId;
      }

      id = R.id.tv_quarantine_address;
      TextView tvQuarantineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineAddress == null) {
        break missingId;
      }

      id = R.id.tv_quarantine_address_label;
      TextView tvQuarantineAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_quarantine_name;
      TextView tvQuarantineName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineName == null) {
        break missingId;
      }

      id = R.id.tv_quarantine_no;
      TextView tvQuarantineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineNo == null) {
        break missingId;
      }

      id = R.id.tv_quarantine_title;
      TextView tvQuarantineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_pet;
      TextView tvShowPet = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPet == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order mirrors the
      // constructor's parameter list, which is what matches each field to the right view.
      return new ZhuzhouActivityMyAuthenticationInfoBinding((LinearLayout) rootView, ivAddressPhoto,
          ivCardFront, ivCardReverse, ivLine, ivLine2, ivPetPic1, ivPetPic2, ivPetPic3,
          ivQuarantineFront, ivSex, ivTopBg, ivUserIcon, llAddressPhotoContainer, llCardContainer,
          llPetPic, llPetPic2, llPetPicContainer, llQuarantineContainer, rlHeadContainer, rlMyd,
          rlMydAddr, rlPetInfoContainer, rlUserInfoContainer, titleBar, tvAddress, tvAddressLabel,
          tvBirthDay, tvCardNo, tvCardPicName, tvCardTypeLabel, tvPetBirthDay, tvPetBirthDayLabel,
          tvPetColor, tvPetColorLabel, tvPetPicTitle, tvPetType, tvPetTypeLabel, tvPhoneName,
          tvPhoneNo, tvPoliceStationName, tvPolicelab, tvQuarantineAddress,
          tvQuarantineAddressLabel, tvQuarantineName, tvQuarantineNo, tvQuarantineTitle, tvShowPet,
          tvTab1, tvUserName, tvUserNickname, tvUserStatus);
    }
    // Turns the numeric id left from the failed lookup into its full resource name, of the form
    // package:id/entry, so the message shows which view is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here with an exception, so callers never receive a partially
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
