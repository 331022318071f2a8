/*
 * Wraps the app_fragment_me layout so callers get typed references to its views without doing
 * their own lookups. The path is always the same: inflate builds the view tree, bind finds
 * thirty-two child views by ID, and the private constructor stores them in final fields next to
 * the root. bind can also be called on a tree that was inflated elsewhere, as long as that tree
 * holds the same IDs. Lookups run in a fixed order, and the first ID that is absent stops binding
 * with a NullPointerException that names it, so a binding that is returned never holds a null
 * view.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.widgets.MeLabelItemViewLayout;

public final class AppFragmentMeBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and reached only through getRoot, so callers see the
   * RelativeLayout type without having to cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout funDesk;

  /**
   * Several fields share the MeLabelItemViewLayout type. bind assigns the generic result of
   * findChildViewById to a local of this type, so if a layout uses another class for one of these
   * IDs, that lookup fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final MeLabelItemViewLayout green;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llUserIcon;

  @NonNull
  public final MeLabelItemViewLayout mlContectUs;

  @NonNull
  public final MeLabelItemViewLayout mlDataOrderList;

  @NonNull
  public final MeLabelItemViewLayout mlFeedBack;

  @NonNull
  public final MeLabelItemViewLayout mlFlutter;

  @NonNull
  public final MeLabelItemViewLayout mlMyCard;

  @NonNull
  public final MeLabelItemViewLayout mlMyCollect;

  @NonNull
  public final MeLabelItemViewLayout mlMyMsg;

  @NonNull
  public final MeLabelItemViewLayout mlMyPost;

  @NonNull
  public final MeLabelItemViewLayout mlStore;

  @NonNull
  public final MeLabelItemViewLayout mlTest;

  @NonNull
  public final MeLabelItemViewLayout mlivMyPet;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView tlIvSetting;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMyPolicy;

  @NonNull
  public final TextView tvMyServices;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. The
   * parameters follow the same alphabetical order as the fields. Swapping two of the same type
   * would still compile but would wire the wrong view to a field, so any change must keep bind's
   * call and this list in step.
   */
  private AppFragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout funDesk,
      @NonNull MeLabelItemViewLayout green, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull ImageView ivSetting, @NonNull ImageView ivUserIcon, @NonNull ImageView ivVip,
      @NonNull LinearLayout llUserIcon, @NonNull MeLabelItemViewLayout mlContectUs,
      @NonNull MeLabelItemViewLayout mlDataOrderList, @NonNull MeLabelItemViewLayout mlFeedBack,
      @NonNull MeLabelItemViewLayout mlFlutter, @NonNull MeLabelItemViewLayout mlMyCard,
      @NonNull MeLabelItemViewLayout mlMyCollect, @NonNull MeLabelItemViewLayout mlMyMsg,
      @NonNull MeLabelItemViewLayout mlMyPost, @NonNull MeLabelItemViewLayout mlStore,
      @NonNull MeLabelItemViewLayout mlTest, @NonNull MeLabelItemViewLayout mlivMyPet,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rlUser,
      @NonNull NestedScrollView scrollview, @NonNull ImageView tlIvSetting,
      @NonNull TextView tvCoupon, @NonNull TextView tvMyPolicy, @NonNull TextView tvMyServices,
      @NonNull TextView tvPolicy, @NonNull TextView tvUserName, @NonNull TextView tvUserNickname,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.funDesk = funDesk;
    this.green = green;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.ivVip = ivVip;
    this.llUserIcon = llUserIcon;
    this.mlContectUs = mlContectUs;
    this.mlDataOrderList = mlDataOrderList;
    this.mlFeedBack = mlFeedBack;
    this.mlFlutter = mlFlutter;
    this.mlMyCard = mlMyCard;
    this.mlMyCollect = mlMyCollect;
    this.mlMyMsg = mlMyMsg;
    this.mlMyPost = mlMyPost;
    this.mlStore = mlStore;
    this.mlTest = mlTest;
    this.mlivMyPet = mlivMyPet;
    this.rlCoupon = rlCoupon;
    this.rlPolicy = rlPolicy;
    this.rlTopTitle = rlTopTitle;
    this.rlUser = rlUser;
    this.scrollview = scrollview;
    this.tlIvSetting = tlIvSetting;
    this.tvCoupon = tvCoupon;
    this.tvMyPolicy = tvMyPolicy;
    this.tvMyServices = tvMyServices;
    this.tvPolicy = tvPolicy;
    this.tvUserName = tvUserName;
    this.tvUserNickname = tvUserNickname;
    this.tvValue = tvValue;
  }

  /**
   * Returns the same root instance on every call. The return type is narrowed from View to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root therefore gets no layout params from a parent,
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches the root. The parent is still passed
    // so that the root's layout params are created from it.
    View root = inflater.inflate(R.layout.app_fragment_me, parent, false);
    // Attachment is done here with addView. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, but not the root itself. If
   * the root is not a ViewGroup, every lookup returns null, so the first ID, funDesk, is the one
   * reported as missing.
   */
  @NonNull
  public static AppFragmentMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the ID that failed, skips
    // the constructor, and falls through to the throw. When several views are missing, the lookup
    // order decides which one is reported: if funDesk and tvValue are both absent, funDesk is
    // named.
    missingId: {
      id = R.id.funDesk;
      LinearLayout funDesk = ViewBindings.findChildViewById(rootView, id);
      if (funDesk == null) {
        break missingId;
      }

      id = R.id.green;
      MeLabelItemViewLayout green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The ID here is ll_user_icon but the field is llUserIcon, so searching layouts for the
      // field name will not find this view.
      id = R.id.ll_user_icon;
      LinearLayout llUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUserIcon == null) {
        break missingId;
      }

      id = R.id.mlContectUs;
      MeLabelItemViewLayout mlContectUs = ViewBindings.findChildViewById(rootView, id);
      if (mlContectUs == null) {
        break missingId;
      }

      id = R.id.mlDataOrderList;
      MeLabelItemViewLayout mlDataOrderList = ViewBindings.findChildViewById(rootView, id);
      if (mlDataOrderList == null) {
        break missingId;
      }

      id = R.id.mlFeedBack;
      MeLabelItemViewLayout mlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (mlFeedBack == null) {
        break missingId;
      }

      id = R.id.mlFlutter;
      MeLabelItemViewLayout mlFlutter = ViewBindings.findChildViewById(rootView, id);
      if (mlFlutter == null) {
        break missingId;
      }

      id = R.id.mlMyCard;
      MeLabelItemViewLayout mlMyCard = ViewBindings.findChildViewById(rootView, id);
      if (mlMyCard == null) {
        break missingId;
      }

      id = R.id.mlMyCollect;
      MeLabelItemViewLayout mlMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (mlMyCollect == null) {
        break missingId;
      }

      id = R.id.mlMyMsg;
      MeLabelItemViewLayout mlMyMsg = ViewBindings.findChildViewById(rootView, id);
      if (mlMyMsg == null) {
        break missingId;
      }

      id = R.id.mlMyPost;
      MeLabelItemViewLayout mlMyPost = ViewBindings.findChildViewById(rootView, id);
      if (mlMyPost == null) {
        break missingId;
      }

      id = R.id.mlStore;
      MeLabelItemViewLayout mlStore = ViewBindings.findChildViewById(rootView, id);
      if (mlStore == null) {
        break missingId;
      }

      id = R.id.mlTest;
      MeLabelItemViewLayout mlTest = ViewBindings.findChildViewById(rootView, id);
      if (mlTest == null) {
        break missingId;
      }

      id = R.id.mlivMyPet;
      MeLabelItemViewLayout mlivMyPet = ViewBindings.findChildViewById(rootView, id);
      if (mlivMyPet == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlPolicy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rlTopTitle;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // As with ll_user_icon, the ID rl_user differs in spelling from the field rlUser.
      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tlIvSetting;
      ImageView tlIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tlIvSetting == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvMyPolicy;
      TextView tvMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPolicy == null) {
        break missingId;
      }

      id = R.id.tvMyServices;
      TextView tvMyServices = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServices == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all thirty-two lookups succeed. A missing view is therefore
      // reported first, and a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new AppFragmentMeBinding((RelativeLayout) rootView, funDesk, green, ivIcon, ivRight,
          ivSetting, ivUserIcon, ivVip, llUserIcon, mlContectUs, mlDataOrderList, mlFeedBack,
          mlFlutter, mlMyCard, mlMyCollect, mlMyMsg, mlMyPost, mlStore, mlTest, mlivMyPet,
          rlCoupon, rlPolicy, rlTopTitle, rlUser, scrollview, tlIvSetting, tvCoupon, tvMyPolicy,
          tvMyServices, tvPolicy, tvUserName, tvUserNickname, tvValue);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
