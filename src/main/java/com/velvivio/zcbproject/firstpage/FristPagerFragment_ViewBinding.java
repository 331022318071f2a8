/*
 * Connects a FristPagerFragment to its inflated layout. The constructor looks up each view by
 * resource id inside the given source view and stores it, already cast, into the matching field of
 * the target. unbind later nulls those same fields and the stored target. The target reference is
 * the only state the two methods share, so unbind must follow construction and works once; a
 * second call throws. Every lookup uses ButterKnife's required-view helper, so a layout that lacks
 * one of these ids, or holds a view of another class under it, fails construction with an
 * exception naming the field.
 */
package com.velvivio.zcbproject.firstpage;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;

/**
 * The type parameter lets one binder serve FristPagerFragment or any subclass, writing into the
 * fields they inherit.
 */
public class FristPagerFragment_ViewBinding<T extends FristPagerFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null here is how unbind detects a
     * repeated call.
     */
    protected T target;

    /**
     * Must run on the UI thread, with source being a root that contains every id below; the target
     * is recorded before any lookup.
     */
    @UiThread
    public FristPagerFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each line both finds and casts the view; the quoted string only describes the field in
        // the exception raised when the id is absent or the class differs.
        target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
        target.relativ_smrz = Utils.findRequiredViewAsType(source, R.id.relativ_smrz, "field 'relativ_smrz'", RelativeLayout.class);
        target.relativ_professphysician = Utils.findRequiredViewAsType(source, R.id.relativ_professphysician, "field 'relativ_professphysician'", RelativeLayout.class);
        target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
        target.img_testapprise = Utils.findRequiredViewAsType(source, R.id.img_testapprise, "field 'img_testapprise'", ImageView.class);
        target.tv_testapprise_title = Utils.findRequiredViewAsType(source, R.id.tv_testapprise_title, "field 'tv_testapprise_title'", TextView.class);
        target.tv_testapprise_content = Utils.findRequiredViewAsType(source, R.id.tv_testapprise_content, "field 'tv_testapprise_content'", TextView.class);
        target.linear_precise_all = Utils.findRequiredViewAsType(source, R.id.linear_precise_all, "field 'linear_precise_all'", LinearLayout.class);
        target.recy_precisephysician = Utils.findRequiredViewAsType(source, R.id.recy_precisephysician, "field 'recy_precisephysician'", RecyclerView.class);
        target.tv_gotophysician = Utils.findRequiredViewAsType(source, R.id.tv_gotophysician, "field 'tv_gotophysician'", TextView.class);
        target.frame_right = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'frame_right'", FrameLayout.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_last = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tv_last'", TextView.class);
        target.relativ_titlephysician = Utils.findRequiredViewAsType(source, R.id.relativ_titlephysician, "field 'relativ_titlephysician'", RelativeLayout.class);
        target.relative_allData = Utils.findRequiredViewAsType(source, R.id.relative_allData, "field 'relative_allData'", RelativeLayout.class);
        // The id is spelled linear_physician_ALLDATA while the field is linear_physician_alldata;
        // the id must match the layout's spelling exactly.
        target.linear_physician_alldata = Utils.findRequiredViewAsType(source, R.id.linear_physician_ALLDATA, "field 'linear_physician_alldata'", LinearLayout.class);
        target.layout_nodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layout_nodata'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        // The field and id names differ here: pullToRefreshLayout is bound to pull_to_refresh, and
        // freshlayout below is a SmartRefreshLayout, so two refresh containers are bound side by
        // side.
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
        target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", SmartRefreshLayout.class);
        target.recycleSomeType = Utils.findRequiredViewAsType(source, R.id.recycleSomeType, "field 'recycleSomeType'", RecyclerView.class);
        target.tv_smz = Utils.findRequiredViewAsType(source, R.id.tv_smz, "field 'tv_smz'", TextView.class);
        target.img_smz = Utils.findRequiredViewAsType(source, R.id.img_smz, "field 'img_smz'", ImageView.class);
        target.tv_goverment = Utils.findRequiredViewAsType(source, R.id.tv_goverment, "field 'tv_goverment'", TextView.class);
        target.imgWall = Utils.findRequiredViewAsType(source, R.id.imgWall, "field 'imgWall'", ImageView.class);
        target.linearAddpet = Utils.findRequiredViewAsType(source, R.id.linearAddpet, "field 'linearAddpet'", LinearLayout.class);
        target.linearShowPet = Utils.findRequiredViewAsType(source, R.id.linearShowPet, "field 'linearShowPet'", LinearLayout.class);
        target.tvPetname = Utils.findRequiredViewAsType(source, R.id.tvPetname, "field 'tvPetname'", TextView.class);
        target.tvPetage = Utils.findRequiredViewAsType(source, R.id.tvPetage, "field 'tvPetage'", TextView.class);
        target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
        // banner is bound to the view with id xbanner and typed as MyBanner, so that layout
        // element must be a MyBanner or a subclass of it.
        target.banner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'banner'", MyBanner.class);
    }

    /**
     * Copies the target into a local and rejects a second call with IllegalStateException. It then
     * nulls every field the constructor set, so the fragment stops referencing these views.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_msg = null;
        target.relativ_smrz = null;
        target.relativ_professphysician = null;
        target.linear_all = null;
        target.img_testapprise = null;
        target.tv_testapprise_title = null;
        target.tv_testapprise_content = null;
        target.linear_precise_all = null;
        target.recy_precisephysician = null;
        target.tv_gotophysician = null;
        target.frame_right = null;
        target.iv_right = null;
        target.tv_last = null;
        target.relativ_titlephysician = null;
        target.relative_allData = null;
        target.linear_physician_alldata = null;
        target.layout_nodata = null;
        target.llContent = null;
        target.pullToRefreshLayout = null;
        target.appbarlayout = null;
        target.freshlayout = null;
        target.recycleSomeType = null;
        target.tv_smz = null;
        target.img_smz = null;
        target.tv_goverment = null;
        target.imgWall = null;
        target.linearAddpet = null;
        target.linearShowPet = null;
        target.tvPetname = null;
        target.tvPetage = null;
        target.imgV = null;
        target.banner = null;

        // Cleared last so a later unbind hits the null check above instead of nulling the fields
        // again.
        this.target = null;
    }
}
