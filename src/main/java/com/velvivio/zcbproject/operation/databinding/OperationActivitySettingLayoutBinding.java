/*
 * Holds typed references to the views of the operation_activity_setting_layout layout: a title
 * bar, a sign-out text view, nine clickable rows and six text views. inflate builds the layout and
 * passes the root to bind. bind looks up 16 children by id in a fixed order. It returns a holder
 * only when every one is found, and otherwise throws, naming the first missing id. Two of the rows
 * come from separate ids that differ only in spelling, llAbout and ll_about, so they are two
 * distinct views.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the outermost LinearLayout of the settings screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though its id reads like a button, so the layout element only
   * needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * Bound to the id llAbout, in camel case; it is a different view from llAbout1.
   */
  @NonNull
  public final LinearLayout llAbout;

  /**
   * Bound to the id ll_about, with an underscore. Its field name gets a trailing 1 because
   * converting ll_about to camel case would clash with llAbout.
   */
  @NonNull
  public final LinearLayout llAbout1;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llOperatingInstructions;

  @NonNull
  public final LinearLayout llToSetting;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvMonthcard;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind calls it, and the argument order must match the field order bind passes,
   * since several neighbouring parameters share a type and would swap silently.
   */
  private OperationActivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLoginOut, @NonNull CustomTitleBar customTitleBar,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAbout1,
      @NonNull LinearLayout llAccountSafe, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llOperatingInstructions,
      @NonNull LinearLayout llToSetting, @NonNull LinearLayout llVersion, @NonNull TextView tvAbout,
      @NonNull TextView tvAgreement, @NonNull TextView tvClearCache, @NonNull TextView tvMonthcard,
      @NonNull TextView tvNotificationStatus, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.customTitleBar = customTitleBar;
    this.llAbout = llAbout;
    this.llAbout1 = llAbout1;
    this.llAccountSafe = llAccountSafe;
    this.llAgreement = llAgreement;
    this.llClearCache = llClearCache;
    this.llOperatingInstructions = llOperatingInstructions;
    this.llToSetting = llToSetting;
    this.llVersion = llVersion;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvClearCache = tvClearCache;
    this.tvMonthcard = tvMonthcard;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and no container layout params are resolved
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the attach happens through addView only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.operation_activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the 16 lookups, so leaving the block at a null result leaves
    // id naming that view. For example, if everything up to ll_version is found but tv_about is
    // missing, the message names tv_about.
    missingId: {
      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // This lookup and the next use two separate ids; swapping them would bind the wrong row to
      // each field without any error.
      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      // Uses the underscore id ll_about and stores the result in llAbout1.
      id = R.id.ll_about;
      LinearLayout llAbout1 = ViewBindings.findChildViewById(rootView, id);
      if (llAbout1 == null) {
        break missingId;
      }

      id = R.id.llAccountSafe;
      LinearLayout llAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling ll_Operating_instructions; the lookup only matches if
      // the layout uses exactly that name.
      id = R.id.ll_Operating_instructions;
      LinearLayout llOperatingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llOperatingInstructions == null) {
        break missingId;
      }

      id = R.id.llToSetting;
      LinearLayout llToSetting = ViewBindings.findChildViewById(rootView, id);
      if (llToSetting == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_monthcard;
      TextView tvMonthcard = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthcard == null) {
        break missingId;
      }

      id = R.id.tvNotificationStatus;
      TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown. The arguments
      // follow the constructor's parameter order one for one.
      return new OperationActivitySettingLayoutBinding((LinearLayout) rootView, btnLoginOut,
          customTitleBar, llAbout, llAbout1, llAccountSafe, llAgreement, llClearCache,
          llOperatingInstructions, llToSetting, llVersion, tvAbout, tvAgreement, tvClearCache,
          tvMonthcard, tvNotificationStatus, tvVersion);
    }
    // Reached only when some lookup returned null; getResourceName turns the id left from that
    // lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
