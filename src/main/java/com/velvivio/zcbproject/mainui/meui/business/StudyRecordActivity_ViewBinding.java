/*
 * Binds StudyRecordActivity's four views by id through Butter Knife and clears them again on
 * unbind. Each binding serves one target and can be unbound only once.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class StudyRecordActivity_ViewBinding<T extends StudyRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StudyRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup fails at bind time if the layout lacks the id or the view is not of the stated
    // class.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.lr_study_record = Utils.findRequiredViewAsType(source, R.id.lr_study_record, "field 'lr_study_record'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.iv_back = null;
    target.lr_study_record = null;
    target.ll_none_container = null;
  }
}
