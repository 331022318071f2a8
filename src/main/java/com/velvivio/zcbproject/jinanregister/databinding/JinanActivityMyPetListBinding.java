/*
 * Connects the layout R.layout.jinan_activity_my_pet_list to typed view references. inflate builds
 * the view tree and passes its root to bind. bind looks up the RecyclerView, the title bar and the
 * two text views, then wraps them with the root in one immutable holder. bind can also be called
 * directly on a root that was inflated elsewhere. Callers reach the children through the public
 * final fields and the root through getRoot.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, and bind builds
 * one only after all four lookups succeed; every field is therefore non-null for any instance a
 * caller holds.
 */
public final class JinanActivityMyPetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private JinanActivityMyPetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly. The
   * one-argument overload avoids this by passing null with false.
   */
  @NonNull
  public static JinanActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams apply to the root, but attachment is left to the
    // next lines, because attachToRoot true would make inflate return the parent instead of the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.jinan_activity_my_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityMyPetListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here even when all four children were found.
      return new JinanActivityMyPetListBinding((LinearLayout) rootView, rvItems, titleBar,
          tvContent, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
