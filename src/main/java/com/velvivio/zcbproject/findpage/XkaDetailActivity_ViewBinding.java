/*
 * Connects the activity's view fields to its layout: the constructor looks up each view by
 * resource id inside the given source view and assigns it to the matching field, and unbind sets
 * every one of those fields back to null. Field names and resource ids differ in several places,
 * so the pairing has to be read from each call, not guessed from the names. The constructor must
 * run before the activity touches any bound field, and after unbind every bound field is null.
 */
package com.velvivio.zcbproject.findpage;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youzan.androidsdkx5.YouzanBrowser;
import com.velvivio.lbpet.R;

/**
 * Holds the activity between construction and unbind; a null target marks the bindings as already
 * cleared.
 */
public class XkaDetailActivity_ViewBinding<T extends XkaDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XkaDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another type, so the layout and the field types must stay in step.
    // For example, R.id.img_right fills iv_right and R.id.emptyLayout fills layout_nodata.
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.llTopTitle, "field 'llTopTitle'", LinearLayout.class);
    target.ivTopIcon = Utils.findRequiredViewAsType(source, R.id.ivTopIcon, "field 'ivTopIcon'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'iv_right'", ImageView.class);
    target.frame_dianzan = Utils.findRequiredViewAsType(source, R.id.frame_dianzan, "field 'frame_dianzan'", RelativeLayout.class);
    target.img_dianzan = Utils.findRequiredViewAsType(source, R.id.img_dianzan, "field 'img_dianzan'", ImageView.class);
      target.liner_collect = Utils.findRequiredViewAsType(source, R.id.line_collect, "field 'liner_collect'", LinearLayout.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tv_gotocomment = Utils.findRequiredViewAsType(source, R.id.tv_gotocomment, "field 'tv_gotocomment'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'iv_back'", ImageView.class);
    target.layout_nodata = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'layout_nodata'", LinearLayout.class);
    target.tv_readamount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_readamount'", TextView.class);
    target.tv_dianzanamount = Utils.findRequiredViewAsType(source, R.id.tv_dianzanamount, "field 'tv_dianzanamount'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    // The browser field is typed by its concrete class, so the layout's evalu_webview must be that
    // class or a subclass of it.
    target.youzanBrowser = Utils.findRequiredViewAsType(source, R.id.evalu_webview, "field 'youzanBrowser'", YouzanBrowser.class);
    target.recy_evluationcommon = Utils.findRequiredViewAsType(source, R.id.recy_evluationcommon, "field 'recy_evluationcommon'", RecyclerView.class);
    // refreshLayout is declared as the RefreshLayout interface, so the view found under
    // R.id.refresh must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.relativ_top = Utils.findRequiredViewAsType(source, R.id.relativ_top, "field 'relativ_top'", RelativeLayout.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.mTVGotoDetail = Utils.findRequiredViewAsType(source, R.id.tv_goto_detail, "field 'mTVGotoDetail'", TextView.class);
    target.rlAddWeixin = Utils.findRequiredViewAsType(source, R.id.rlAddWeixin, "field 'rlAddWeixin'", RelativeLayout.class);
    target.linearDelaty = Utils.findRequiredViewAsType(source, R.id.linearDelaty, "field 'linearDelaty'", LinearLayout.class);
    target.mNSVContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNSVContainer'", NestedScrollView.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    target.relativBottom = Utils.findRequiredViewAsType(source, R.id.relativBottom, "field 'relativBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same 25 fields the constructor set, so the activity holds no view references
    // afterwards; any activity code that runs after this sees nulls.
    target.llTopTitle = null;
    target.ivTopIcon = null;
    target.title_name = null;
    target.iv_right = null;
    target.frame_dianzan = null;
    target.img_dianzan = null;
    target.liner_collect = null;
    target.img_collect = null;
    target.tv_gotocomment = null;
    target.iv_back = null;
    target.layout_nodata = null;
    target.tv_readamount = null;
    target.tv_dianzanamount = null;
    target.mTvCommentCount = null;
    target.youzanBrowser = null;
    target.recy_evluationcommon = null;
    target.refreshLayout = null;
    target.relativ_top = null;
    target.llAction = null;
    target.mTVGotoDetail = null;
    target.rlAddWeixin = null;
    target.linearDelaty = null;
    target.mNSVContainer = null;
    target.mLlShare = null;
    target.relativBottom = null;

    this.target = null;
  }
}
