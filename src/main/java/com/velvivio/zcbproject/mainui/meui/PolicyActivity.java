/*
 * Lists policy and regulation articles for the user's current city as a paged, pull-to-refresh
 * list. loadData reads the city id from preferences, requests the current page with it, and either
 * replaces or appends rows depending on the shared hasMore flag. The same city id is used to build
 * each row's cover image path. Tapping an article opens the headline web page and, shortly after,
 * raises its read count in the local list.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.HeadlinePagingDto;
import com.velvivio.lbpet.base.model.PolicyPagingModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.operation.ui.webview.HeadlineDetailWebActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PolicyActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.iv_backBtn)
    ImageView iv_backBtn;

    @BindView(R.id.lr_policy_list)
    LRecyclerView lr_policy_list;

    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;


    /**
     * 1-based page index: reset to 1 by refresh, raised by load-more and lowered again when a
     * request fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set from the loaded count versus the server total. Before a response is handled, it also
     * decides whether that response replaces or is appended to dataList.
     */
    private boolean hasMore;//是否有数据
    /**
     * Refreshed at the start of every loadData. It is used both as the request filter and as the
     * folder part of the cover image path.
     */
    private int cityId;

    private LRecyclerViewAdapter adapter;
    private List<HeadlinePagingDto.ContentBean> dataList;
    private View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.ui_policy;
    }

    @Override
    public void initView() {
        title_name.setText("政策法规");
        lr_policy_list.setLayoutManager(new LinearLayoutManager(this));
        lr_policy_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_policy_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The footer is inflated hidden and added to the wrapper later in initData.
        footerView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        dataList = new ArrayList<>();
        // The backing list is created before the row adapter, which is given this same list
        // instance.
        lr_policy_list.forceToRefresh();


        progressHelper = new CommonAdapter<HeadlinePagingDto.ContentBean>(PolicyActivity.this, R.layout.item_security_layout, dataList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, HeadlinePagingDto.ContentBean item, int position) {

                ImageView iv_item_img = (ImageView) holder.getView(R.id.iv_item_img);
                TextView tv_security_title = (TextView) holder.getView(R.id.tv_security_title);
                TextView tv_security_content = (TextView) holder.getView(R.id.tv_security_content);
                TextView tv_read_count = (TextView) holder.getView(R.id.tv_read_count);
                TextView tv_share_count = (TextView) holder.getView(R.id.tv_share_count);
                tv_share_count.setVisibility(View.VISIBLE);

                // Image key is "<cityId>/<coverId>", e.g. city 3 and cover 17 give "3/17".
                ImageLoader.getInstance().display(PolicyActivity.this, iv_item_img, cityId + "/" + item.getCoverId());
                tv_security_title.setText(item.getTitle());
                tv_security_content.setText(item.getAuthor());
                // Each row shows title, author, read count and forward count; the share counter is
                // made visible on every bind.
                tv_read_count.setText("阅读 " + item.getReadCount());
                tv_share_count.setText("转发" + item.getForwardCount());
            }
        };

        adapter = new LRecyclerViewAdapter(progressHelper);
        // The footer must be added before the wrapper is attached to the list.
        adapter.addFooterView(footerView);
        lr_policy_list.setAdapter(adapter);
        bindListeners();
        // Initial load of page 1, independent of the refresh listener registered just before.
        loadData();
    }

    private void bindListeners() {

        clickThrottle(iv_backBtn, () -> finish());
        // Opens the article with its title, id, the whole row object and an is_policy flag. The
        // wrapper position indexes dataList directly.
        adapter.setOnItemClickListener((view, position) -> {

            Bundle bundle = new Bundle();
            bundle.putString("title_name", dataList.get(position).getTitle());
            bundle.putInt("headline_id", dataList.get(position).getId());
            bundle.putSerializable("headline_dao", dataList.get(position));
            bundle.putBoolean("is_policy", true);
            gotoActivity(HeadlineDetailWebActivity.class, false, bundle);

            // After 300 ms the row's read count is raised by one locally and the list redrawn, so
            // the new count shows without a reload. The row is looked up again by position when
            // the delay ends.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    HeadlinePagingDto.ContentBean contentBean = dataList.get(position);
                    contentBean.setReadCount(contentBean.getReadCount() + 1);

                    adapter.notifyDataSetChanged();

                }
            }, 300);
        });

        // Refresh restarts at page 1, and hasMore false makes the response replace the list.
        lr_policy_list.setOnRefreshListener(() -> {
            pageNo = 1;
            hasMore = false;
            loadData();

        });

        lr_policy_list.setOnLoadMoreListener(() -> {

            // With no further pages, only the load-more spinner is stopped.
            if (hasMore) {
                pageNo++;
                loadData();
            } else {
                lr_policy_list.refreshComplete(pageSize);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void loadData() {
        // The city id is reread here so a change of current city applies on the next refresh or
        // page.
        cityId = SpUtils.getInstance().getInt("current_city_id");
        //根据城市进行请求
        PolicyPagingModel model = new PolicyPagingModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        PolicyPagingModel.ConditionBean conditionBean = new PolicyPagingModel.ConditionBean();
        conditionBean.setOpenCityId(cityId);
        model.setCondition(conditionBean);

        RestUtil.getPolicePointApi(this).getPolicyPaging(model, new RestCallback() {
            @Override
            public void success(Object o) {
               handlePolicyList((HeadlinePagingDto) o);
            }

            public void handlePolicyList(HeadlinePagingDto headlinePagingDto) {
                // A null body or null content skips the list update, stops the spinner and shows
                // the empty container.
                if (headlinePagingDto != null && headlinePagingDto.getContent() != null) {

                    // A cleared hasMore (refresh or first load) replaces the list; a load-more,
                    // which runs only when hasMore is true, appends.
                    if (!hasMore) {
                        dataList.clear();
                    }
                    dataList.addAll(headlinePagingDto.getContent());

                    if (dataList.size() <= 0) {
                        ll_none_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_none_container.setVisibility(View.GONE);
                    }


                    //如果数据展示不完
                    if (dataList.size() == headlinePagingDto.getTotal()) {
                        // Example: total 50 with page size 20 loads 20, 40 and then 50, at which
                        // point hasMore turns false.
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    lr_policy_list.refreshComplete(pageSize);
                    adapter.notifyDataSetChanged();
                } else {
                    lr_policy_list.refreshComplete(pageSize);
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String code, String msg) {
                // On failure only the page index is rolled back and the spinner stopped; the rows
                // and the empty view stay as they were.
                if (pageNo > 1) {
                    pageNo--;
                }
                lr_policy_list.refreshComplete(pageSize);
            }

        });
    }


}
