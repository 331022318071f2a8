/*
 * Holds typed references to the root LinearLayout of activity_cert_step1_accept_layout and its
 * five required children, so callers reach them as fields instead of by id lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves each child by id and builds
 * the instance through the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Every field is final and set once, so an instance keeps pointing at the tree
 * it was bound to.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the view passed to bind,
   * after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForbid;

  private ActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btOne, @NonNull Button btTwo, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvContent, @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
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
  public static ActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_cert_step1_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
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

      id = R.id.tvForbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo, titbar,
          tvContent, tvForbid);
    }
    // Worked case: if btOne and btTwo resolve but titbar does not, id still holds R.id.titbar, so
    // the message ends with its full resource name in the form package:id/titbar. Only the first
    // missing child is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
