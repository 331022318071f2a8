/*
 * Binds MsgActivity's title bar, pager, radio buttons and hint labels to the views in its layout
 * and clears them again. Each field is filled through findRequiredViewAsType, which raises an
 * error at bind time when an id is absent or the view has another type. unbind nulls every bound
 * field and then the target, so calling it twice throws IllegalStateException.
 */
package com.velvivio.zcbproject.mainui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import android.support.v4.view.ViewPager;

public class MsgActivity_ViewBinding<T extends MsgActivity> implements Unbinder {
	/**
	 * Non-null from construction until unbind; its null value is the only guard against a second
	 * unbind.
	 */
	protected T target;

	@UiThread
	public MsgActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);

		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

		target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);

		// Passing ViewPager.class makes the binding check that the view with this id really is a
		// ViewPager before assigning it.
		target.vp_pack = Utils.findRequiredViewAsType(source, R.id.vp_pack, "field 'vp_pack'", ViewPager.class);

		target.rb_select_one = Utils.findRequiredViewAsType(source, R.id.rb_select_one, "field 'rb_select_one'", RadioButton.class);
		target.rb_select_two = Utils.findRequiredViewAsType(source, R.id.rb_select_two, "field 'rb_select_two'", RadioButton.class);
		target.rb_select_three = Utils.findRequiredViewAsType(source, R.id.rb_select_three, "field 'rb_select_three'", RadioButton.class);

		target.tv_msg_first = Utils.findRequiredViewAsType(source, R.id.tv_msg_first, "field 'tv_msg_first'", TextView.class);
		target.tv_msg_second = Utils.findRequiredViewAsType(source, R.id.tv_msg_second, "field 'tv_msg_second'", TextView.class);
		target.tv_msg_third = Utils.findRequiredViewAsType(source, R.id.tv_msg_third, "field 'tv_msg_third'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing the fields means the activity stops holding references to these views after
		// unbind.
		target.title_name = null;
		target.iv_back = null;
		target.tv_right = null;

		target.vp_pack = null;
		target.rb_select_one = null;
		target.rb_select_two = null;
		target.rb_select_three = null;

		target.tv_msg_first = null;
		target.tv_msg_second = null;
		target.tv_msg_third = null;

		this.target = null;
	}
}
