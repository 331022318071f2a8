/*
 * Gives typed access to the seven child views of a layout rooted in a LinearLayout. inflate
 * creates the view tree and passes its root to bind. bind fetches each child by ID in a fixed
 * order, stopping with a NullPointerException at the first absent one; otherwise it builds an
 * instance whose final fields hold all seven views.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.rizhaoregister.R;

/**
 * A view binding for the activity <code>rizhao_activity_cert_step1_accept_layout</code>.
 */
public final class RizhaoActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. llAceept below is a separate LinearLayout field, distinct from this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final LinearLayout llAceept;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForbid;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private RizhaoActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOne, @NonNull Button btTwo, @NonNull CheckBox cbAccept,
      @NonNull LinearLayout llAceept, @NonNull CustomTitleBar titbar, @NonNull TextView tvContent,
      @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.cbAccept = cbAccept;
    this.llAceept = llAceept;
    this.titbar = titbar;
    this.tvContent = tvContent;
    this.tvForbid = tvForbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's root
    // and the cast in bind can succeed. Any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_step1_accept_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Falling out of this block only happens through a break, so the throw below always reports
    // the first unresolved ID.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      // The match must be a CheckBox or a subclass, or the inferred cast throws
      // ClassCastException.
      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.llAceept;
      LinearLayout llAceept = ViewBindings.findChildViewById(rootView, id);
      if (llAceept == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if only tvForbid is absent, six lookups succeed and this seventh breaks out, so
      // the error names tvForbid.
      id = R.id.tvForbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      // The root cast runs last, after all seven children are found. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new RizhaoActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          cbAccept, llAceept, titbar, tvContent, tvForbid);
    }
    // The resource name replaces the numeric ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
