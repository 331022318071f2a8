/*
 * Gives typed access to the views of the cs_activity_csviolation_detail layout. inflate builds the
 * layout and passes its root to bind, which finds ten required views by id in a fixed order and
 * then hands them to the private constructor. The root must be a LinearLayout. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null view.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityCsviolationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lrFinePictures;

  @NonNull
  public final LableValueLayout lvDate;

  @NonNull
  public final LableValueLayout lvDay;

  @NonNull
  public final LableValueLayout lvDesc;

  @NonNull
  public final LableValueLayout lvIdCard;

  @NonNull
  public final LableValueLayout lvMobile;

  @NonNull
  public final LableValueLayout lvName;

  @NonNull
  public final LableValueLayout lvWSH;

  @NonNull
  public final LableValueLayout lvWgType;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so the only way to get an instance is bind, after every view was found.
   */
  private CsActivityCsviolationDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lrFinePictures, @NonNull LableValueLayout lvDate, @NonNull LableValueLayout lvDay, @NonNull LableValueLayout lvDesc, @NonNull LableValueLayout lvIdCard, @NonNull LableValueLayout lvMobile, @NonNull LableValueLayout lvName, @NonNull LableValueLayout lvWSH, @NonNull LableValueLayout lvWgType, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.lrFinePictures = lrFinePictures;
    this.lvDate = lvDate;
    this.lvDay = lvDay;
    this.lvDesc = lvDesc;
    this.lvIdCard = lvIdCard;
    this.lvMobile = lvMobile;
    this.lvName = lvName;
    this.lvWSH = lvWSH;
    this.lvWgType = lvWgType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static CsActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root itself, which bind needs. Attaching
    // happens separately below, and a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.cs_activity_csviolation_detail, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // The first lookup that returns null breaks out of this block, and the views after it are not
    // searched.
    missingId: {
      id = R.id.lr_fine_pictures;
      // findChildViewById searches below the root but never the root itself. The result is cast to
      // the declared type, so a view of another class throws ClassCastException instead of
      // counting as missing.
      RecyclerView lrFinePictures = ViewBindings.findChildViewById(rootView, id);
      if (lrFinePictures == null) {
        break missingId;
      }

      id = R.id.lvDate;
      LableValueLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lvDay;
      LableValueLayout lvDay = ViewBindings.findChildViewById(rootView, id);
      if (lvDay == null) {
        break missingId;
      }

      id = R.id.lvDesc;
      LableValueLayout lvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvDesc == null) {
        break missingId;
      }

      id = R.id.lvIdCard;
      LableValueLayout lvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lvIdCard == null) {
        break missingId;
      }

      id = R.id.lvMobile;
      LableValueLayout lvMobile = ViewBindings.findChildViewById(rootView, id);
      if (lvMobile == null) {
        break missingId;
      }

      id = R.id.lvName;
      LableValueLayout lvName = ViewBindings.findChildViewById(rootView, id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.lvWSH;
      LableValueLayout lvWSH = ViewBindings.findChildViewById(rootView, id);
      if (lvWSH == null) {
        break missingId;
      }

      id = R.id.lvWgType;
      LableValueLayout lvWgType = ViewBindings.findChildViewById(rootView, id);
      if (lvWgType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new CsActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures, lvDate, lvDay, lvDesc, lvIdCard, lvMobile, lvName, lvWSH, lvWgType, titleBar);
    }
    // getResourceName returns the full name; for a missing lvDay, the message ends in id/lvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
