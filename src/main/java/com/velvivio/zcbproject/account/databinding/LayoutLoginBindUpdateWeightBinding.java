/*
 * Binds layout_login_bind_update_weight, a LinearLayout root with three EditTexts, the
 * llInputThrid LinearLayout, the rlSelectCity RelativeLayout and four TextViews. Unlike the screen
 * bindings above, it has no CustomTitleBar, and its IDs mix underscore names such as et_input_one
 * and ll_Input_Thrid with camel case, while the fields are all camel case. As in the others,
 * inflate ends in bind, which looks up the nine children in order and either returns a fully set
 * binding or throws, naming the first absent ID.
 */
package com.velvivio.zcbproject.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.account.R;

public final class LayoutLoginBindUpdateWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputOne;

  @NonNull
  public final EditText etInputThrid;

  @NonNull
  public final EditText etInputTwo;

  @NonNull
  public final LinearLayout llInputThrid;

  @NonNull
  public final RelativeLayout rlSelectCity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLoginLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvgetYzm;

  /**
   * Parameters follow alphabetical field order, so etInputThrid precedes etInputTwo. bind passes
   * them in the same order, and the three EditTexts share a type, so a swap would not be caught at
   * compile time.
   */
  private LayoutLoginBindUpdateWeightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputOne, @NonNull EditText etInputThrid, @NonNull EditText etInputTwo,
      @NonNull LinearLayout llInputThrid, @NonNull RelativeLayout rlSelectCity,
      @NonNull TextView tvCityName, @NonNull TextView tvLoginLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvgetYzm) {
    this.rootView = rootView;
    this.etInputOne = etInputOne;
    this.etInputThrid = etInputThrid;
    this.etInputTwo = etInputTwo;
    this.llInputThrid = llInputThrid;
    this.rlSelectCity = rlSelectCity;
    this.tvCityName = tvCityName;
    this.tvLoginLabel = tvLoginLabel;
    this.tvTitle = tvTitle;
    this.tvgetYzm = tvgetYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBindUpdateWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBindUpdateWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added by the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_bind_update_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBindUpdateWeightBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // R.id.et_input_one fills etInputOne and R.id.ll_Input_Thrid fills llInputThrid, so a
      // renamed XML ID must be changed here as well as in the layout.
      id = R.id.et_input_one;
      EditText etInputOne = ViewBindings.findChildViewById(rootView, id);
      if (etInputOne == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, not screen order: with et_input_thrid and
      // et_input_two both absent, the message names et_input_thrid.
      id = R.id.et_input_thrid;
      EditText etInputThrid = ViewBindings.findChildViewById(rootView, id);
      if (etInputThrid == null) {
        break missingId;
      }

      id = R.id.et_input_two;
      EditText etInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (etInputTwo == null) {
        break missingId;
      }

      id = R.id.ll_Input_Thrid;
      LinearLayout llInputThrid = ViewBindings.findChildViewById(rootView, id);
      if (llInputThrid == null) {
        break missingId;
      }

      id = R.id.rlSelectCity;
      RelativeLayout rlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvLoginLabel;
      TextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvgetYzm;
      TextView tvgetYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvgetYzm == null) {
        break missingId;
      }

      return new LayoutLoginBindUpdateWeightBinding((LinearLayout) rootView, etInputOne,
          etInputThrid, etInputTwo, llInputThrid, rlSelectCity, tvCityName, tvLoginLabel, tvTitle,
          tvgetYzm);
    }
    // getResourceName yields the full resource name of the failed ID, so the message uses the XML
    // spelling, such as et_input_one, rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
