/*
 * Binds the views of the operation_activity_flash_card_sport_data_new layout to typed final
 * fields, so callers reach them without repeated lookups. Both inflate methods end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind checks twenty-four required ids
 * under the root one after another and stops at the first one that is absent. Only when all are
 * present does it call the private constructor, so every field of a returned object is non-null.
 * The root must be a LinearLayout, because bind casts it before construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.PowerPerentView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.MyChartLayout;
import com.velvivio.zcbproject.operation.widget.SportBestLayout;
import com.velvivio.zcbproject.operation.widget.StepClockLayout;
import com.velvivio.zcbproject.operation.widget.StepTotalLayout;
import com.velvivio.zcbproject.operation.widget.WeatherIconLayout;

public final class OperationActivityFlashCardSportDataNewBinding implements ViewBinding {
  /**
   * The layout's top view. It is private, it is returned by getRoot, and bind fills it by casting
   * the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvator;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as PowerPerentView, so the view found under ivBatteryPecent must be of that class. The
   * assignment in bind casts it and fails with ClassCastException otherwise.
   */
  @NonNull
  public final PowerPerentView ivBatteryPecent;

  @NonNull
  public final ImageView ivStepShare;

  @NonNull
  public final LinearLayout llka;

  /**
   * mclDist, mclKa and mclStep share the MyChartLayout type and differ only in the ids bind finds
   * them by.
   */
  @NonNull
  public final MyChartLayout mclDist;

  @NonNull
  public final MyChartLayout mclKa;

  @NonNull
  public final MyChartLayout mclStep;

  /**
   * Found by id among the root's descendants like every other field, so it may sit anywhere inside
   * the root, not only as a direct child.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SportBestLayout sblBestTop;

  @NonNull
  public final StepClockLayout sclStep;

  @NonNull
  public final StepTotalLayout stlStepTotal;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBluetoothScan;

  @NonNull
  public final TextView tvDirValue;

  @NonNull
  public final TextView tvGetBatteryLevel;

  @NonNull
  public final TextView tvKaValue;

  @NonNull
  public final TextView tvLowBatteryHint;

  @NonNull
  public final TextView tvPetBreedAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final WeatherIconLayout weatherNav;

  /**
   * Private, so every instance passes through bind, which has already rejected any null view
   * before this runs.
   */
  private OperationActivityFlashCardSportDataNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvator, @NonNull ImageView ivAvator, @NonNull ImageView ivBack,
      @NonNull PowerPerentView ivBatteryPecent, @NonNull ImageView ivStepShare,
      @NonNull LinearLayout llka, @NonNull MyChartLayout mclDist, @NonNull MyChartLayout mclKa,
      @NonNull MyChartLayout mclStep, @NonNull NestedScrollView nsv,
      @NonNull SportBestLayout sblBestTop, @NonNull StepClockLayout sclStep,
      @NonNull StepTotalLayout stlStepTotal, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvBluetoothScan, @NonNull TextView tvDirValue,
      @NonNull TextView tvGetBatteryLevel, @NonNull TextView tvKaValue,
      @NonNull TextView tvLowBatteryHint, @NonNull TextView tvPetBreedAge,
      @NonNull TextView tvPetName, @NonNull TextView tvStepHint,
      @NonNull WeatherIconLayout weatherNav) {
    this.rootView = rootView;
    this.flAvator = flAvator;
    this.ivAvator = ivAvator;
    this.ivBack = ivBack;
    this.ivBatteryPecent = ivBatteryPecent;
    this.ivStepShare = ivStepShare;
    this.llka = llka;
    this.mclDist = mclDist;
    this.mclKa = mclKa;
    this.mclStep = mclStep;
    this.nsv = nsv;
    this.sblBestTop = sblBestTop;
    this.sclStep = sclStep;
    this.stlStepTotal = stlStepTotal;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvBluetoothScan = tvBluetoothScan;
    this.tvDirValue = tvDirValue;
    this.tvGetBatteryLevel = tvGetBatteryLevel;
    this.tvKaValue = tvKaValue;
    this.tvLowBatteryHint = tvLowBatteryHint;
    this.tvPetBreedAge = tvPetBreedAge;
    this.tvPetName = tvPetName;
    this.tvStepHint = tvStepHint;
    this.weatherNav = weatherNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFlashCardSportDataNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFlashCardSportDataNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater size the root's layout params
    // for that parent while still returning the root itself. Attaching here would make inflate
    // return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.operation_activity_flash_card_sport_data_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFlashCardSportDataNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id of each step is written before its lookup, so any break leaves id set to the view
    // just searched for. If ivStepShare is absent after four successful lookups, id ends as
    // R.id.ivStepShare, and no later id is checked.
    missingId: {
      id = R.id.flAvator;
      FrameLayout flAvator = ViewBindings.findChildViewById(rootView, id);
      if (flAvator == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBatteryPecent;
      // findChildViewById returns a generic view that is cast to PowerPerentView at this
      // assignment. A view of a different class under this id throws ClassCastException rather
      // than breaking out of the block.
      PowerPerentView ivBatteryPecent = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPecent == null) {
        break missingId;
      }

      id = R.id.ivStepShare;
      ImageView ivStepShare = ViewBindings.findChildViewById(rootView, id);
      if (ivStepShare == null) {
        break missingId;
      }

      id = R.id.llka;
      LinearLayout llka = ViewBindings.findChildViewById(rootView, id);
      if (llka == null) {
        break missingId;
      }

      id = R.id.mclDist;
      MyChartLayout mclDist = ViewBindings.findChildViewById(rootView, id);
      if (mclDist == null) {
        break missingId;
      }

      id = R.id.mclKa;
      MyChartLayout mclKa = ViewBindings.findChildViewById(rootView, id);
      if (mclKa == null) {
        break missingId;
      }

      id = R.id.mclStep;
      MyChartLayout mclStep = ViewBindings.findChildViewById(rootView, id);
      if (mclStep == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.sblBestTop;
      SportBestLayout sblBestTop = ViewBindings.findChildViewById(rootView, id);
      if (sblBestTop == null) {
        break missingId;
      }

      id = R.id.sclStep;
      StepClockLayout sclStep = ViewBindings.findChildViewById(rootView, id);
      if (sclStep == null) {
        break missingId;
      }

      id = R.id.stlStepTotal;
      StepTotalLayout stlStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (stlStepTotal == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBluetoothScan;
      TextView tvBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothScan == null) {
        break missingId;
      }

      id = R.id.tvDirValue;
      TextView tvDirValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDirValue == null) {
        break missingId;
      }

      id = R.id.tvGetBatteryLevel;
      TextView tvGetBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvKaValue;
      TextView tvKaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKaValue == null) {
        break missingId;
      }

      id = R.id.tvLowBatteryHint;
      TextView tvLowBatteryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryHint == null) {
        break missingId;
      }

      id = R.id.tvPetBreedAge;
      TextView tvPetBreedAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreedAge == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvStepHint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      id = R.id.weatherNav;
      WeatherIconLayout weatherNav = ViewBindings.findChildViewById(rootView, id);
      // The last check. If only weatherNav is missing, twenty-three lookups succeed first, and the
      // message names weatherNav.
      if (weatherNav == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new OperationActivityFlashCardSportDataNewBinding((LinearLayout) rootView, flAvator,
          ivAvator, ivBack, ivBatteryPecent, ivStepShare, llka, mclDist, mclKa, mclStep, nsv,
          sblBestTop, sclStep, stlStepTotal, titleName, topBar, tvBluetoothScan, tvDirValue,
          tvGetBatteryLevel, tvKaValue, tvLowBatteryHint, tvPetBreedAge, tvPetName, tvStepHint,
          weatherNav);
    }
    // getResourceName converts the integer id into its package:type/entry form, so the error shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just one id, the first missing one in lookup order, even if several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
