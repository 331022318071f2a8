/*
 * Binds a LinearLayout-rooted layout to seven typed child fields. Either inflate overload leads to
 * bind, which resolves each ID in turn and builds the binding only if none is missing, otherwise
 * throwing with the first missing ID's name.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityCertStep1AcceptLayoutBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all seven views already found.
   */
  private HnActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Exposes the root as LinearLayout rather than View, so callers skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, which addView dereferences.
   */
  @NonNull
  public static HnActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters at inflation; attaching happens manually
    // afterwards, before binding.
    View root = inflater.inflate(R.layout.hn_activity_cert_step1_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static HnActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break skips construction and leaves id holding the failed ID for the
    // message.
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

      id = R.id.cbAccept;
      // An unchecked generic cast: a view with this ID that is not a CheckBox throws
      // ClassCastException here.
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

      id = R.id.tvForbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      // Reached only when all seven views were found; if cbAccept were missing, btOne and btTwo,
      // already found, would be discarded and the throw below would name cbAccept.
      return new HnActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          cbAccept, llAceept, titbar, tvContent, tvForbid);
    }
    // Converts the ID still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
