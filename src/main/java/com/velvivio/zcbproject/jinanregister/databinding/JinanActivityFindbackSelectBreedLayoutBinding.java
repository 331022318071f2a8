/*
 * Wraps the jinan_activity_findback_select_breed_layout layout, rooted at a RelativeLayout,
 * exposing a Button, an LRecyclerView and a CustomTitleBar as public final fields. The inflate
 * overloads produce the view tree, then bind checks that each required ID exists beneath the root
 * and constructs the binding.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityFindbackSelectBreedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LRecyclerView rlPetBreedList;

  @NonNull
  public final CustomTitleBar titleBar;

  private JinanActivityFindbackSelectBreedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull LRecyclerView rlPetBreedList,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlPetBreedList = rlPetBreedList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityFindbackSelectBreedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackSelectBreedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here gives the root correct layout params even when it is never attached.
    View root = inflater.inflate(R.layout.jinan_activity_findback_select_breed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackSelectBreedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order. A null from any of them jumps past the return to the
    // exception, with id still set to the ID that failed.
    missingId: {
      // Layout IDs written with underscores, such as btn_next and rl_pet_breed_list, are exposed
      // as camelCase fields btnNext and rlPetBreedList.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_pet_breed_list;
      LRecyclerView rlPetBreedList = ViewBindings.findChildViewById(rootView, id);
      if (rlPetBreedList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Unlike the descendants, the root is not looked up; it is cast. A root of any other type
      // throws ClassCastException here.
      return new JinanActivityFindbackSelectBreedLayoutBinding((RelativeLayout) rootView, btnNext,
          rlPetBreedList, titleBar);
    }
    // The message uses the resource entry name, so a missing rl_pet_breed_list is reported by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
