package com.velvivio.zcbproject.firstpage;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.widgets.MyBanner;

public class FristPagerFragment_ViewBinding<T extends FristPagerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FristPagerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_msg = b_2.a(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
        target.relativ_smrz = b_2.a(source, R.id.relativ_smrz, "field 'relativ_smrz'", RelativeLayout.class);
        target.relativ_professphysician = b_2.a(source, R.id.relativ_professphysician, "field 'relativ_professphysician'", RelativeLayout.class);
        target.linear_all = b_2.a(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
        target.img_testapprise = b_2.a(source, R.id.img_testapprise, "field 'img_testapprise'", ImageView.class);
        target.tv_testapprise_title = b_2.a(source, R.id.tv_testapprise_title, "field 'tv_testapprise_title'", TextView.class);
        target.tv_testapprise_content = b_2.a(source, R.id.tv_testapprise_content, "field 'tv_testapprise_content'", TextView.class);
        target.linear_precise_all = b_2.a(source, R.id.linear_precise_all, "field 'linear_precise_all'", LinearLayout.class);
        target.recy_precisephysician = b_2.a(source, R.id.recy_precisephysician, "field 'recy_precisephysician'", RecyclerView.class);
        target.tv_gotophysician = b_2.a(source, R.id.tv_gotophysician, "field 'tv_gotophysician'", TextView.class);
        target.frame_right = b_2.a(source, R.id.frame_right, "field 'frame_right'", FrameLayout.class);
        target.iv_right = b_2.a(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_last = b_2.a(source, R.id.tv_last, "field 'tv_last'", TextView.class);
        target.relativ_titlephysician = b_2.a(source, R.id.relativ_titlephysician, "field 'relativ_titlephysician'", RelativeLayout.class);
        target.relative_allData = b_2.a(source, R.id.relative_allData, "field 'relative_allData'", RelativeLayout.class);
        target.linear_physician_alldata = b_2.a(source, R.id.linear_physician_ALLDATA, "field 'linear_physician_alldata'", LinearLayout.class);
        target.layout_nodata = b_2.a(source, R.id.layout_nodata, "field 'layout_nodata'", LinearLayout.class);
        target.llContent = b_2.a(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.pullToRefreshLayout = b_2.a(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        target.appbarlayout = b_2.a(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
        target.freshlayout = b_2.a(source, R.id.freshlayout, "field 'freshlayout'", SmartRefreshLayout.class);
        target.recycleSomeType = b_2.a(source, R.id.recycleSomeType, "field 'recycleSomeType'", RecyclerView.class);
        target.tv_smz = b_2.a(source, R.id.tv_smz, "field 'tv_smz'", TextView.class);
        target.img_smz = b_2.a(source, R.id.img_smz, "field 'img_smz'", ImageView.class);
        target.tv_goverment = b_2.a(source, R.id.tv_goverment, "field 'tv_goverment'", TextView.class);
        target.imgWall = b_2.a(source, R.id.imgWall, "field 'imgWall'", ImageView.class);
        target.linearAddpet = b_2.a(source, R.id.linearAddpet, "field 'linearAddpet'", LinearLayout.class);
        target.linearShowPet = b_2.a(source, R.id.linearShowPet, "field 'linearShowPet'", LinearLayout.class);
        target.tvPetname = b_2.a(source, R.id.tvPetname, "field 'tvPetname'", TextView.class);
        target.tvPetage = b_2.a(source, R.id.tvPetage, "field 'tvPetage'", TextView.class);
        target.imgV = b_2.a(source, R.id.imgV, "field 'imgV'", ImageView.class);
        target.banner = b_2.a(source, R.id.xbanner, "field 'banner'", MyBanner.class);
    }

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

        this.target = null;
    }
}
