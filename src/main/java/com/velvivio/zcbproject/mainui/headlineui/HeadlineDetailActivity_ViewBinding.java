/*
 * Binds the eight @BindView fields of a HeadlineDetailActivity by resource id from the inflated
 * source view, casting each one to its field's type. findRequiredViewAsType fails when a view is
 * missing or has the wrong type. Header views such as the title and author are not bound here,
 * because the activity finds them itself in its inflated header. unbind clears only this binding's
 * target reference.
 */
package com.velvivio.zcbproject.mainui.headlineui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class HeadlineDetailActivity_ViewBinding<T extends HeadlineDetailActivity> implements Unbinder {

    protected T target;

    @UiThread
    public HeadlineDetailActivity_ViewBinding(T target, View source) {

        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.lr_comment_list = Utils.findRequiredViewAsType(source, R.id.lr_comment_list, "field 'lr_comment_list'", LRecyclerView.class);
        target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", EditText.class);
        target.iv_send_comment = Utils.findRequiredViewAsType(source, R.id.iv_send_comment, "field 'iv_send_comment'", ImageView.class);
        target.tv_send_comment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
        // The WebView must be present in the layout because initWebView loads it during initData.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        // The activity's fields keep their views after this call.
        this.target = null;
    }
}
