/*
 * Binds the find-pet detail layout to typed view references. inflate expands
 * operation_activity_content_detail_find_pet and hands its root to bind. bind looks up thirty
 * child views by id and packs them, with the root, into one immutable holder. Callers then reach
 * each view through a public final field instead of repeated lookups, and getRoot gives the root
 * LinearLayout for setting as content or adding to a parent. bind either returns a holder whose
 * view references are all non-null or throws, naming the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.component.shortvideo.widget.PrepareView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

/**
 * Holds one reference per looked-up view. An instance is only built inside bind, so one exists
 * only for a view tree where all thirty ids resolved.
 */
public final class OperationActivityContentDetailFindPetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RatioImageView ivOnlyOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llLostAddress;

  @NonNull
  public final LinearLayout llMoreThanOne;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final MyTagFlowLayout llTagInfo;

  /**
   * Looked up under the id player_container, not playerContainer, so search the layout for the
   * snake_case id when changing this view.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExpelInsect;

  @NonNull
  public final TextView tvLostAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVaccine;

  private OperationActivityContentDetailFindPetBinding(@NonNull LinearLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull SmartRefreshLayout freshlayout,
      @NonNull ImageView ivAvator, @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout llLostAddress,
      @NonNull LinearLayout llMoreThanOne, @NonNull LinearLayout llReward,
      @NonNull MyTagFlowLayout llTagInfo, @NonNull FrameLayout playerContainer,
      @NonNull PrepareView prepareView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvDistance, @NonNull TextView tvExpelInsect, @NonNull TextView tvLostAddress,
      @NonNull TextView tvNickname, @NonNull TextView tvOfficial, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetBreed, @NonNull TextView tvReward, @NonNull TextView tvRewardValue,
      @NonNull TextView tvSex, @NonNull TextView tvVaccine) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.freshlayout = freshlayout;
    this.ivAvator = ivAvator;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llLostAddress = llLostAddress;
    this.llMoreThanOne = llMoreThanOne;
    this.llReward = llReward;
    this.llTagInfo = llTagInfo;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvExpelInsect = tvExpelInsect;
    this.tvLostAddress = tvLostAddress;
    this.tvNickname = tvNickname;
    this.tvOfficial = tvOfficial;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvReward = tvReward;
    this.tvRewardValue = tvRewardValue;
    this.tvSex = tvSex;
    this.tvVaccine = tvVaccine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater gives the root no LayoutParams from its layout_
   * attributes; whoever adds the root to a container later supplies its params.
   */
  @NonNull
  public static OperationActivityContentDetailFindPetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityContentDetailFindPetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root itself rather than
    // parent, and bind needs that root; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.operation_activity_content_detail_find_pet, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as one set with setContentView;
   * ViewBindings.findChildViewById searches the root's descendants for each id.
   */
  @NonNull
  public static OperationActivityContentDetailFindPetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order, and id always holds the one just tried. If tvDate and
    // tvSex are both absent, the exception names tvDate, the earlier of the two.
    missingId: {
      id = R.id.commentToolbar;
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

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

      id = R.id.llLostAddress;
      LinearLayout llLostAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLostAddress == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llTagInfo;
      MyTagFlowLayout llTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTagInfo == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepareView;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExpelInsect;
      TextView tvExpelInsect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpelInsect == null) {
        break missingId;
      }

      id = R.id.tvLostAddress;
      TextView tvLostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLostAddress == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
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

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvVaccine;
      TextView tvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the cast here requires the
      // layout's top element to be a LinearLayout.
      return new OperationActivityContentDetailFindPetBinding((LinearLayout) rootView,
          commentToolbar, freshlayout, ivAvator, ivOne, ivOnlyOne, ivThree, ivTwo, llLostAddress,
          llMoreThanOne, llReward, llTagInfo, playerContainer, prepareView, recyclerView,
          scrollView, titleBar, tvCommentCount, tvDate, tvDesc, tvDistance, tvExpelInsect,
          tvLostAddress, tvNickname, tvOfficial, tvPetAge, tvPetBreed, tvReward, tvRewardValue,
          tvSex, tvVaccine);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and binding to a layout that lacks any
    // of these views fails at once instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
