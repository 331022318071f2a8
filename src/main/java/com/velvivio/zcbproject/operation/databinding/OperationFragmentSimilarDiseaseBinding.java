/*
 * Binds the similar-disease layout: inflate builds the tree from
 * R.layout.operation_fragment_similar_disease and bind finds a RecyclerView and a
 * SmartRefreshLayout beneath a LinearLayout root. If either id is absent, bind throws a
 * NullPointerException naming the first one missing, in lookup order.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentSimilarDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSimilarDisease;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  private OperationFragmentSimilarDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSimilarDisease, @NonNull SmartRefreshLayout subRefreshlayout) {
    this.rootView = rootView;
    this.rvSimilarDisease = rvSimilarDisease;
    this.subRefreshlayout = subRefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentSimilarDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentSimilarDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which bind needs; a true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_fragment_similar_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentSimilarDiseaseBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. Example: if rvSimilarDisease is absent, id
    // stays R.id.rvSimilarDisease and subRefreshlayout is never searched.
    missingId: {
      id = R.id.rvSimilarDisease;
      RecyclerView rvSimilarDisease = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarDisease == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OperationFragmentSimilarDiseaseBinding((LinearLayout) rootView, rvSimilarDisease,
          subRefreshlayout);
    }
    // Converts the failing numeric id to its package:type/entry name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
