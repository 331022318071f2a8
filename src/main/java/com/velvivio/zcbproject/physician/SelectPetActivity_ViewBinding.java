/*
 * Binds SelectPetActivity's five views from the layout root into its fields and clears them again
 * on unbind. The constructor must run on the UI thread before any field is used, and a binding can
 * be cleared only once.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class SelectPetActivity_ViewBinding<T extends SelectPetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectPetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.relativ_no = Utils.findRequiredViewAsType(source, R.id.relativ_no, "field 'relativ_no'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.relativ_no = null;
    target.iv_back = null;
    target.title_name = null;
    target.layout_data = null;

    // Dropping the reference lets the activity be collected and makes any later unbind fail.
    this.target = null;
  }
}
