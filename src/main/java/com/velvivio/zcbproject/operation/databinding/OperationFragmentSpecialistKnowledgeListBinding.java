/*
 * Binds the specialist-knowledge list layout: inflate builds the tree from
 * R.layout.operation_fragment_specialist_knowledge_list and bind resolves a RecyclerView and a
 * SmartRefreshLayout below a LinearLayout root. The two lookups run in order, and the first that
 * returns null ends binding with a NullPointerException carrying that id's resource name.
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

public final class OperationFragmentSpecialistKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpecialist;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  private OperationFragmentSpecialistKnowledgeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSpecialist, @NonNull SmartRefreshLayout subRefreshlayout) {
    this.rootView = rootView;
    this.rvSpecialist = rvSpecialist;
    this.subRefreshlayout = subRefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentSpecialistKnowledgeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentSpecialistKnowledgeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root rather than the parent; when
    // attachToParent is true the root is added manually, so parent must not be null.
    View root = inflater.inflate(R.layout.operation_fragment_specialist_knowledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentSpecialistKnowledgeListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // missing. Example: rvSpecialist found but subRefreshlayout not gives id equal to
    // R.id.subRefreshlayout.
    missingId: {
      id = R.id.rvSpecialist;
      RecyclerView rvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialist == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new OperationFragmentSpecialistKnowledgeListBinding((LinearLayout) rootView,
          rvSpecialist, subRefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
