/*
 * Binds the five annotated view fields of an AnalogyExaminationActivity from a source view; the
 * view pager is not among them. Each lookup uses Butter Knife's findRequiredViewAsType, which
 * throws if the id is missing or the view has a different type.
 */
package com.velvivio.zcbproject.mainui.answerui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class AnalogyExaminationActivity_ViewBinding<T extends AnalogyExaminationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnalogyExaminationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'rightNum'", TextView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.tv_wrong_num, "field 'wrongNum'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only the reference to the target is dropped; the view fields stay set, and a second call
    // throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
