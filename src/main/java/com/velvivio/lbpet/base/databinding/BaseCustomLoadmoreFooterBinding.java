/*
 * Holds the views of base_custom_loadmore_footer: a LinearLayout root with a GifImageView and a
 * TextView. inflate builds the tree and passes it to bind, which finds both children by id and
 * throws if either is absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class BaseCustomLoadmoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ivHead;

  @NonNull
  public final TextView text;

  private BaseCustomLoadmoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivHead, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_custom_loadmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomLoadmoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // ivHead is searched before text, so if both are missing the exception names ivHead.
    missingId: {
      id = R.id.ivHead;
      GifImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new BaseCustomLoadmoreFooterBinding((LinearLayout) rootView, ivHead, text);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
