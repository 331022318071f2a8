/*
 * Binds the result-screen layout, a RelativeLayout root with 24 named descendants, to final typed
 * fields so callers can reach them without their own lookups. Both inflate overloads funnel into
 * bind, which must find every ID before the private constructor builds the object. A missing view
 * ends the process with a NullPointerException naming that view's resource, so a caller never gets
 * a partly filled binding.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout root that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDhm;

  /**
   * Declared as TextView despite its prefix, so the matching view in the layout only has to be a
   * TextView or subclass for the cast in bind to succeed.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llStepIcons1;

  @NonNull
  public final LinearLayout llStepIcons2;

  @NonNull
  public final LinearLayout llStepIcons3;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * The RecyclerView type comes from the AndroidX recyclerview library, so the layout's view under
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView recycieView;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMydAddress;

  @NonNull
  public final TextView tvMydName;

  @NonNull
  public final TextView tvMydPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final TextView tvSjDesc;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvfailhint;

  /**
   * Reachable only through bind, after each of the 24 views has been found non-null.
   */
  private HnActivityCertResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btDhm,
      @NonNull TextView btOne, @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llSuccess, @NonNull RecyclerView recycieView,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvBuyDesc, @NonNull TextView tvDesc,
      @NonNull TextView tvMydAddress, @NonNull TextView tvMydName, @NonNull TextView tvMydPhone,
      @NonNull TextView tvReason, @NonNull TextView tvReasonMore, @NonNull TextView tvSjDesc,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvTime, @NonNull TextView tvfailhint) {
    this.rootView = rootView;
    this.btDhm = btDhm;
    this.btOne = btOne;
    this.llButtom = llButtom;
    this.llFail = llFail;
    this.llStepIcons1 = llStepIcons1;
    this.llStepIcons2 = llStepIcons2;
    this.llStepIcons3 = llStepIcons3;
    this.llStepTits = llStepTits;
    this.llSuccess = llSuccess;
    this.recycieView = recycieView;
    this.titbar = titbar;
    this.tvBuyDesc = tvBuyDesc;
    this.tvDesc = tvDesc;
    this.tvMydAddress = tvMydAddress;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSjDesc = tvSjDesc;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTime = tvTime;
    this.tvfailhint = tvfailhint;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use RelativeLayout
   * methods directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout parameters from the XML cannot be resolved against
   * a parent, and nothing is attached.
   */
  @NonNull
  public static HnActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced by addView
   * below.
   */
  @NonNull
  public static HnActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation so the root can be bound and added in a controlled
    // order; the parent still shapes the generated layout parameters.
    View root = inflater.inflate(R.layout.hn_activity_cert_result_layout, parent, false);
    // Adding happens before bind, so a failed lookup leaves an unusable root already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own RelativeLayout root; the cast at the end fails for any other root
   * class.
   */
  @NonNull
  public static HnActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and landing on the throw
    // with id unchanged.
    missingId: {
      // Recording the ID first is what lets the error path name the exact view; if tvReason were
      // missing, the message would name tvReason and tvReasonMore through tvfailhint would never
      // be looked up.
      id = R.id.btDhm;
      // The generic return is cast on assignment, so a wrong widget class under this ID throws
      // ClassCastException instead of producing null.
      Button btDhm = ViewBindings.findChildViewById(rootView, id);
      if (btDhm == null) {
        break missingId;
      }

      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.llStepIcons1;
      LinearLayout llStepIcons1 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons1 == null) {
        break missingId;
      }

      id = R.id.llStepIcons2;
      LinearLayout llStepIcons2 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons2 == null) {
        break missingId;
      }

      id = R.id.llStepIcons3;
      LinearLayout llStepIcons3 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons3 == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.recycieView;
      RecyclerView recycieView = ViewBindings.findChildViewById(rootView, id);
      if (recycieView == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvBuyDesc;
      TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMydAddress;
      TextView tvMydAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMydAddress == null) {
        break missingId;
      }

      id = R.id.tvMydName;
      TextView tvMydName = ViewBindings.findChildViewById(rootView, id);
      if (tvMydName == null) {
        break missingId;
      }

      id = R.id.tvMydPhone;
      TextView tvMydPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMydPhone == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonMore;
      TextView tvReasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMore == null) {
        break missingId;
      }

      id = R.id.tvSjDesc;
      TextView tvSjDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSjDesc == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvfailhint;
      TextView tvfailhint = ViewBindings.findChildViewById(rootView, id);
      if (tvfailhint == null) {
        break missingId;
      }

      // Executes only after all 24 lookups succeed; each argument's position must match the
      // constructor's parameter order, since many share the TextView type and a swap would still
      // compile.
      return new HnActivityCertResultLayoutBinding((RelativeLayout) rootView, btDhm, btOne,
          llButtom, llFail, llStepIcons1, llStepIcons2, llStepIcons3, llStepTits, llSuccess,
          recycieView, titbar, tvBuyDesc, tvDesc, tvMydAddress, tvMydName, tvMydPhone, tvReason,
          tvReasonMore, tvSjDesc, tvStep1, tvStep2, tvStep3, tvTime, tvfailhint);
    }
    // Resolves the integer ID to its resource name so the message is readable without a resource
    // table.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the first missing view only; views later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
