/*
 * Holds typed references to the views of the jn_activity_my_pet_list layout. Both inflate
 * overloads create the tree and pass its root to bind. bind finds rvItems, titleBar, tvContent and
 * tvHint by ID and keeps them, with the LinearLayout root, in final fields that the private
 * constructor sets once.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityMyPetListBinding implements ViewBinding {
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

  private JnActivityMyPetListBinding(@NonNull LinearLayout rootView,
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
  public static JnActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityMyPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jn_activity_my_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityMyPetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id on the first
    // missing view in lookup order, and only that one is reported.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new JnActivityMyPetListBinding((LinearLayout) rootView, rvItems, titleBar, tvContent,
          tvHint);
    }
    // getResourceName gives the package:type/entry form, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
