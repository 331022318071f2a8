/*
 * Binds the operation_layout_other_content_item layout, whose root is a LinearLayout, to
 * twenty-five typed child fields. Both inflate overloads end in bind, which can also be called on
 * a root inflated elsewhere. bind looks up children in the alphabetical order of their field names
 * and keeps the id of the current lookup, so the first absent child is reported by resource name
 * in a NullPointerException. Because the private constructor is reached only after every lookup
 * succeeds, holders of a binding can use any field without null checks.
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
import com.velvivio.zcj_common_libs.widgets.RatioImageView;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

/**
 * Fields are final, so binding another inflated copy of this layout means calling bind again on
 * that copy's root.
 */
public final class OperationLayoutOtherContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivMyAvator;

  /**
   * ivOne, ivTwo and ivThree are plain ImageViews while ivOnlyOne is a RatioImageView; changing a
   * view's class in the layout requires changing the field type to match, or bind fails with
   * ClassCastException.
   */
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

  @NonNull
  public final TextView tvComment;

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

  /**
   * Private and called only from bind, which has already found all twenty-five child views, so the
   * assignments need no checks.
   */
  private OperationLayoutOtherContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flShare, @NonNull ImageView ivMyAvator,
      @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llLostAddress,
      @NonNull LinearLayout llMoreThanOne, @NonNull LinearLayout llReward,
      @NonNull MyTagFlowLayout llTagInfo, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvExpelInsect,
      @NonNull TextView tvLostAddress, @NonNull TextView tvNickname, @NonNull TextView tvOfficial,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvReward,
      @NonNull TextView tvRewardValue, @NonNull TextView tvSex, @NonNull TextView tvVaccine) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flShare = flShare;
    this.ivMyAvator = ivMyAvator;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llLostAddress = llLostAddress;
    this.llMoreThanOne = llMoreThanOne;
    this.llReward = llReward;
    this.llTagInfo = llTagInfo;
    this.tvComment = tvComment;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutOtherContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no LayoutParams built from its XML
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutOtherContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment is a separate addView, so the view handed
    // to bind is always this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.operation_layout_other_content_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutOtherContentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Every lookup below follows the same three steps: record the id, search under rootView, break
    // on null. A new view must keep that shape, or its absence would be reported under the
    // previously recorded id.
    missingId: {
      id = R.id.flComment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivMyAvator;
      ImageView ivMyAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvator == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      // Assigning to a RatioImageView local casts the found view, so a view of another class with
      // this id throws ClassCastException instead of reaching the missing-id path.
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

      // llLostAddress and tvLostAddress are looked up independently; each only has to exist
      // somewhere under rootView, and nothing here checks how they are nested.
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // The root cast happens last, so a layout whose root is not a LinearLayout passes every
      // child lookup and then fails here with ClassCastException.
      return new OperationLayoutOtherContentItemBinding((LinearLayout) rootView, flComment, flShare,
          ivMyAvator, ivOne, ivOnlyOne, ivThree, ivTwo, llLostAddress, llMoreThanOne, llReward,
          llTagInfo, tvComment, tvDate, tvDesc, tvDistance, tvExpelInsect, tvLostAddress, tvNickname,
          tvOfficial, tvPetAge, tvPetBreed, tvReward, tvRewardValue, tvSex, tvVaccine);
    }
    // getResourceName turns the recorded int id into its resource name; with tvComment present but
    // tvDistance absent, the message ends in id/tvDistance, and views checked after it are never
    // examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
