/*
 * Gives typed access to the 48 views of the cs_activity_my_authentication_info layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind. bind looks the views
 * up by id in the same order as the constructor parameters, then passes them positionally to the
 * private constructor. The first lookup that fails stops the search and becomes a
 * NullPointerException carrying that id's resource name, so a caller gets either a full binding or
 * an exception.
 */
package com.velvivio.zcbproject.csregist.databinding;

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
import com.velvivio.zcbproject.csregist.R;

/**
 * Typed holder for the views of R.layout.cs_activity_my_authentication_info. Fields are final
 * and set once in the private constructor, which bind reaches only after every lookup returned a
 * non-null view, so no field is ever null.
 */
public final class CsActivityMyAuthenticationInfoBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts the view it receives to this type.
     */
    private final LinearLayout rootView;
    /**
     * Twelve ImageView fields run from here to ivUserIcon, sorted by name. Each name is the
     * camelCase form of its id: iv_card_front gives ivCardFront, while ids already in camelCase,
     * such as ivAddressPhoto, keep their spelling.
     */
    public final ImageView ivAddressPhoto;
    public final ImageView ivCardFront;
    public final ImageView ivCardReverse;
    public final ImageView ivLine;
    public final ImageView ivLine2;
    public final ImageView ivPetPic1;
    public final ImageView ivPetPic2;
    public final ImageView ivPetPic3;
    public final ImageView ivQuarantineFront;
    public final ImageView ivSex;
    public final ImageView ivTopBg;
    public final ImageView ivUserIcon;
    /**
     * Six LinearLayout containers, sorted by name like the other groups; they are looked up in
     * this same order in bind.
     */
    public final LinearLayout llAddressPhotoContainer;
    public final LinearLayout llCardContainer;
    public final LinearLayout llPetPic;
    public final LinearLayout llPetPic2;
    public final LinearLayout llPetPicContainer;
    public final LinearLayout llQuarantineContainer;
    /**
     * Three RelativeLayout containers; bind requires each to exist even though they are also
     * parents of other bound views.
     */
    public final RelativeLayout rlHeadContainer;
    public final RelativeLayout rlPetInfoContainer;
    public final RelativeLayout rlUserInfoContainer;
    /**
     * The only custom view type here. Its class in the layout must be CustomTitleBar or a
     * subclass, or the cast in bind throws.
     */
    public final CustomTitleBar titleBar;
    /**
     * Twenty-six TextView fields follow, sorted by name; several pairs split a label from its
     * value, for example tvAddressLabel and tvAddress.
     */
    public final TextView tvAddress;
    public final TextView tvAddressLabel;
    public final TextView tvBirthDay;
    public final TextView tvCardNo;
    public final TextView tvCardPicName;
    public final TextView tvCardTypeLabel;
    public final TextView tvPetBirthDay;
    public final TextView tvPetBirthDayLabel;
    public final TextView tvPetColor;
    public final TextView tvPetColorLabel;
    public final TextView tvPetPicTitle;
    public final TextView tvPetType;
    public final TextView tvPetTypeLabel;
    public final TextView tvPhoneName;
    public final TextView tvPhoneNo;
    public final TextView tvPoliceStationName;
    public final TextView tvQuarantineAddress;
    public final TextView tvQuarantineAddressLabel;
    public final TextView tvQuarantineName;
    public final TextView tvQuarantineNo;
    public final TextView tvQuarantineTitle;
    public final TextView tvShowPet;
    public final TextView tvTab1;
    public final TextView tvUserName;
    public final TextView tvUserNickname;
    public final TextView tvUserStatus;

    /**
     * Parameters are positional and many share a type. Swapping two ImageView or TextView
     * arguments still compiles but binds the wrong views, so keep this list, the assignments and
     * the call in bind in one order.
     */
    private CsActivityMyAuthenticationInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAddressPhoto, @NonNull ImageView ivCardFront, @NonNull ImageView ivCardReverse,
            @NonNull ImageView ivLine, @NonNull ImageView ivLine2, @NonNull ImageView ivPetPic1,
            @NonNull ImageView ivPetPic2, @NonNull ImageView ivPetPic3, @NonNull ImageView ivQuarantineFront,
            @NonNull ImageView ivSex, @NonNull ImageView ivTopBg, @NonNull ImageView ivUserIcon,
            @NonNull LinearLayout llAddressPhotoContainer, @NonNull LinearLayout llCardContainer,
            @NonNull LinearLayout llPetPic, @NonNull LinearLayout llPetPic2, @NonNull LinearLayout llPetPicContainer,
            @NonNull LinearLayout llQuarantineContainer, @NonNull RelativeLayout rlHeadContainer,
            @NonNull RelativeLayout rlPetInfoContainer, @NonNull RelativeLayout rlUserInfoContainer,
            @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
            @NonNull TextView tvBirthDay, @NonNull TextView tvCardNo, @NonNull TextView tvCardPicName,
            @NonNull TextView tvCardTypeLabel, @NonNull TextView tvPetBirthDay, @NonNull TextView tvPetBirthDayLabel,
            @NonNull TextView tvPetColor, @NonNull TextView tvPetColorLabel, @NonNull TextView tvPetPicTitle,
            @NonNull TextView tvPetType, @NonNull TextView tvPetTypeLabel, @NonNull TextView tvPhoneName,
            @NonNull TextView tvPhoneNo, @NonNull TextView tvPoliceStationName, @NonNull TextView tvQuarantineAddress,
            @NonNull TextView tvQuarantineAddressLabel, @NonNull TextView tvQuarantineName,
            @NonNull TextView tvQuarantineNo, @NonNull TextView tvQuarantineTitle, @NonNull TextView tvShowPet,
            @NonNull TextView tvTab1, @NonNull TextView tvUserName, @NonNull TextView tvUserNickname,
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the view bind received, which is the same root that inflate got from the layout.
        return rootView;
    }

    @NonNull
    public static CsActivityMyAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without a container's layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityMyAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent; the parent only supplies layout params, and
        // the returned view is the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.cs_activity_my_authentication_info, parent, false);
        // The caller must pass a parent when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityMyAuthenticationInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the exact view that was not found.
        int id;
        // The order of lookups is 12 ImageViews, 6 LinearLayouts, 3 RelativeLayouts, the title
        // bar, then 26 TextViews, matching the constructor. Any break skips everything after it.
        missingId: {
            id = R.id.ivAddressPhoto;
            // Lookup 1 of 48. findChildViewById searches the root's children and their
            // descendants, never the root itself. A view with the right id but another class
            // throws ClassCastException here instead of counting as missing.
            ImageView ivAddressPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressPhoto == null) {
                break missingId;
            }

            id = R.id.iv_card_front;
            // Lookup 2. The error message uses the id's own snake_case spelling, so a missing card
            // front is reported as id/iv_card_front, not ivCardFront.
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
            // Lookups 4 and 5 use separate ids; both must be present in the layout, and a view set
            // to GONE still counts as found.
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
            // Pet photo slots, lookups 6 to 8. A layout with only two slots passes 6 and 7 and
            // then fails at 8, so the message names ivPetPic3.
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
            // Lookup 9. Together with the card and address images above, each photo slot needs its
            // own id; reusing one id in two places binds only the first view found.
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
            // Lookup 12, the last ImageView; after it the search moves on to the container types.
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.ll_address_photo_container;
            // Container lookups 13 to 18 start here. Nested containers are found too, because the
            // search descends through the whole tree under the root.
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
            // Lookups 15 and 16 are separate containers with their own ids; llPetPic2 is not an
            // index into llPetPic.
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
            // RelativeLayout lookups 19 to 21; the view in the layout must be a RelativeLayout or
            // a subclass of it.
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

            id = R.id.titleBar;
            // Lookup 22; a failure here is reported as id/titleBar, and all 26 TextView lookups
            // after it are skipped.
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            // TextView lookups 23 to 48 begin here. A value and its label are distinct views, and
            // both tv_address and tv_address_label must exist.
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
            // Lookup 26; the card number view and the card picture name at lookup 27 are separate
            // TextViews.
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
            // Lookup 28; this id is camelCase while its neighbours use snake_case, so error
            // messages spell it tvCardTypeLabel.
            TextView tvCardTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTypeLabel == null) {
                break missingId;
            }

            id = R.id.tvPetBirthDay;
            // Lookups 29 to 35 cover pet birthday, colour and type, each as a value and label pair
            // except tvPetPicTitle at 33.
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
            // Lookups 36 and 37; tv_phone_name and tv_phone_no are separate ids, and either one
            // missing stops the search.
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
            // Lookup 38, the only TextView in its group with a camelCase id.
            TextView tvPoliceStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvPoliceStationName == null) {
                break missingId;
            }

            id = R.id.tv_quarantine_address;
            // Quarantine text views, lookups 39 to 43. They sit beside iv_quarantine_front and
            // ll_quarantine_container, which were found earlier.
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
            // Lookups 44 and 45; a TextView with these ids is bound even if it only acts as a
            // clickable label.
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
            // User text views, lookups 46 to 48, matching the user icon and user info container
            // bound earlier.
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
            // Lookup 48 of 48. If it succeeds, no id is missing and control reaches the return
            // below.
            TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUserStatus == null) {
                break missingId;
            }

            // Arguments follow the lookup order. The root cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new CsActivityMyAuthenticationInfoBinding((LinearLayout) rootView,
                    ivAddressPhoto, ivCardFront, ivCardReverse, ivLine, ivLine2, ivPetPic1,
                    ivPetPic2, ivPetPic3, ivQuarantineFront, ivSex, ivTopBg, ivUserIcon,
                    llAddressPhotoContainer, llCardContainer, llPetPic, llPetPic2, llPetPicContainer,
                    llQuarantineContainer, rlHeadContainer, rlPetInfoContainer, rlUserInfoContainer,
                    titleBar, tvAddress, tvAddressLabel, tvBirthDay, tvCardNo, tvCardPicName,
                    tvCardTypeLabel, tvPetBirthDay, tvPetBirthDayLabel, tvPetColor, tvPetColorLabel,
                    tvPetPicTitle, tvPetType, tvPetTypeLabel, tvPhoneName, tvPhoneNo,
                    tvPoliceStationName, tvQuarantineAddress, tvQuarantineAddressLabel,
                    tvQuarantineName, tvQuarantineNo, tvQuarantineTitle, tvShowPet, tvTab1,
                    tvUserName, tvUserNickname, tvUserStatus);
        }
        // Reached only after a break. A missing tv_user_status gives a message ending in
        // id/tv_user_status; getResourceName itself throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
