/*
 * Binds the authentication-info layout's child views to typed fields, so callers reach each image,
 * container and text view without doing their own lookups. Callers either use an inflate overload,
 * which inflates the layout and passes its root to bind, or call bind directly on a view that
 * already holds that layout. bind resolves all 48 child views in one fixed order and builds the
 * object only after every lookup has succeeded. If any lookup returns null it throws instead of
 * returning a partial binding. getRoot returns the root LinearLayout that bind received.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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
import com.velvivio.zcbproject.yyregister.R;

/**
 * Holds one reference per required child view plus the root. Instances come only from bind,
 * through the private constructor, so every public field is set exactly once and stays non-null
 * for the object's lifetime.
 */
public final class YyActivityMyAuthenticationInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to LinearLayout, so the
   * layout's top element must be a LinearLayout; otherwise bind fails with ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned only in the constructor. Because bind returns only
   * when all lookups succeeded, callers can use these fields without null checks. Field names are
   * camelCase even where the layout id is snake_case, such as ivCardFront for iv_card_front.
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

  @NonNull
  public final RelativeLayout rlHeadContainer;

  @NonNull
  public final RelativeLayout rlPetInfoContainer;

  @NonNull
  public final RelativeLayout rlUserInfoContainer;

  @NonNull
  public final CustomTitleBar titleBar;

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
   * Private so that only bind can create a binding. It does no checks of its own and relies on
   * bind having found every argument. The parameter order must match the argument order of the
   * call at the end of bind.
   */
  private YyActivityMyAuthenticationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressPhoto, @NonNull ImageView ivCardFront,
      @NonNull ImageView ivCardReverse, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull ImageView ivPetPic1, @NonNull ImageView ivPetPic2, @NonNull ImageView ivPetPic3,
      @NonNull ImageView ivQuarantineFront, @NonNull ImageView ivSex, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llAddressPhotoContainer,
      @NonNull LinearLayout llCardContainer, @NonNull LinearLayout llPetPic,
      @NonNull LinearLayout llPetPic2, @NonNull LinearLayout llPetPicContainer,
      @NonNull LinearLayout llQuarantineContainer, @NonNull RelativeLayout rlHeadContainer,
      @NonNull RelativeLayout rlPetInfoContainer, @NonNull RelativeLayout rlUserInfoContainer,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvBirthDay, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardPicName, @NonNull TextView tvCardTypeLabel,
      @NonNull TextView tvPetBirthDay, @NonNull TextView tvPetBirthDayLabel,
      @NonNull TextView tvPetColor, @NonNull TextView tvPetColorLabel,
      @NonNull TextView tvPetPicTitle, @NonNull TextView tvPetType,
      @NonNull TextView tvPetTypeLabel, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneNo, @NonNull TextView tvPoliceStationName,
      @NonNull TextView tvQuarantineAddress, @NonNull TextView tvQuarantineAddressLabel,
      @NonNull TextView tvQuarantineName, @NonNull TextView tvQuarantineNo,
      @NonNull TextView tvQuarantineTitle, @NonNull TextView tvShowPet, @NonNull TextView tvTab1,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserStatus) {
    // Each parameter goes into the field of the same name, and no view is changed here.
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
   * Implements ViewBinding with a narrowed return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. LayoutInflater then has no parent to build the
   * root's layout params from, so whoever adds the root later must supply them.
   */
  @NonNull
  public static YyActivityMyAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must not be
   * null, because it is dereferenced to add the root.
   */
  @NonNull
  public static YyActivityMyAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Passing parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.yy_activity_my_authentication_info, parent, false);
    // Attaching by hand after inflation keeps the returned root as the binding's root whichever
    // way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout and performs no inflation itself. It
   * either returns a complete binding or throws, never a partial one.
   */
  @NonNull
  public static YyActivityMyAuthenticationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed check jumps straight out of the labeled block, while id still holds the constant
    // just tried. The success path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // This lookup order decides which id is reported when several views are absent. For example,
      // if ivAddressPhoto is found but iv_card_front is not, id equals R.id.iv_card_front at the
      // break and no later view is searched.
      id = R.id.ivAddressPhoto;
      ImageView ivAddressPhoto = ViewBindings.findChildViewById(rootView, id);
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

      // Typed lookup: if the view with this id is not a CustomTitleBar or a subclass, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // R.id constants follow the layout's own ids, which mix snake_case such as tv_address with
      // camelCase such as tvBirthDay. Renaming an id in the layout changes the constant this line
      // must use.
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

      // This is the last lookup. Only when it succeeds does control reach the constructor call.
      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view means adding a
      // lookup above, a field, a constructor parameter and an argument here, all in matching
      // positions. The earlier lookups never check the root's own type, so this cast is the only
      // place it is checked.
      return new YyActivityMyAuthenticationInfoBinding((LinearLayout) rootView, ivAddressPhoto,
          ivCardFront, ivCardReverse, ivLine, ivLine2, ivPetPic1, ivPetPic2, ivPetPic3,
          ivQuarantineFront, ivSex, ivTopBg, ivUserIcon, llAddressPhotoContainer, llCardContainer,
          llPetPic, llPetPic2, llPetPicContainer, llQuarantineContainer, rlHeadContainer,
          rlPetInfoContainer, rlUserInfoContainer, titleBar, tvAddress, tvAddressLabel, tvBirthDay,
          tvCardNo, tvCardPicName, tvCardTypeLabel, tvPetBirthDay, tvPetBirthDayLabel, tvPetColor,
          tvPetColorLabel, tvPetPicTitle, tvPetType, tvPetTypeLabel, tvPhoneName, tvPhoneNo,
          tvPoliceStationName, tvQuarantineAddress, tvQuarantineAddressLabel, tvQuarantineName,
          tvQuarantineNo, tvQuarantineTitle, tvShowPet, tvTab1, tvUserName, tvUserNickname,
          tvUserStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so the message names the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException even though no null was dereferenced, so callers that want to
    // handle a missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
