/*
 * Shows one headline category as a paged list of cards with cover, title, summary and read count,
 * and opens the detail page when a card is tapped. initView sets up the list and a hidden footer.
 * initListener builds the card adapter over the shared items list, registers the listeners and
 * requests page 1. loadList's callback replaces or appends cards based on hasMore, compares the
 * loaded count with the server total to set hasMore, toggles the empty view and footer, and stops
 * the indicator. A refresh resets pageNo and hasMore first so that the response replaces the old
 * cards.
 */
package com.velvivio.zcbproject.mainui.headlineui.hfragmentui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.dto.HeadlinePagingDto;
import com.velvivio.zcbproject.common.dto.HeadlineTypeDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.model.HeadlinePagingModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.operation.ui.webview.HeadlineDetailWebActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SecurityFragment extends BaseFragment {

    @BindView(R.id.lr_security_list) LRecyclerView lr_security_list;
    /**
     * The empty-state view, shown when a load leaves no cards or returns no content.
     */
    @BindView(R.id.ll_none_container) LinearLayout ll_none_container;
    private LRecyclerViewAdapter adapter ;
    /**
     * Current page starting at 1; raised by load-more and lowered again by onError when that
     * request fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set from the server total after each load; false also tells handleResult to clear items
     * before adding the response.
     */
    private boolean hasMore;
    private View footerView;
    private List<HeadlinePagingDto.ContentBean> items;
    private int typeId;
    private HeadlineTypeDto headlineType;

    /**
     * The category's id filters requests and its name is the title passed to the detail page.
     */
    public static SecurityFragment newInstance(HeadlineTypeDto headlineTypeDto) {
        SecurityFragment securityFragment = new SecurityFragment();
        securityFragment.headlineType = headlineTypeDto;
        securityFragment.typeId = headlineTypeDto.getId();
        return securityFragment;
    }

    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_layout;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        lr_security_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lr_security_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_security_list.setArrowImageView(R.mipmap.iconfont_downgrey);

        // Footer inflated without a parent and hidden until the end of the data is reached.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);
    }

    /**
     * 绑定监听事件
     */
    @Override
    protected void initListener() {

        super.initListener();

        // Must exist before the adapter, which renders this same list.
        items = new ArrayList<>();

        lr_security_list.forceToRefresh();

        statusHelper = new CommonAdapter<HeadlinePagingDto.ContentBean>(getActivity(),R.layout.item_security_layout,items) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, HeadlinePagingDto.ContentBean contentBean, int position) {

                ImageView iv_item_img = holder.getView(R.id.iv_item_img);
                TextView tv_security_title = holder.getView(R.id.tv_security_title);
                TextView tv_security_content = holder.getView(R.id.tv_security_content);
                TextView tv_read_count = holder.getView(R.id.tv_read_count);

                ImageLoader.getInstance().loadCoverImage(getActivity(),iv_item_img,""+contentBean.getCoverId());
                tv_security_title.setText(contentBean.getTitle());
                tv_security_content.setText(contentBean.getSummary());
                // The read count is prefixed with a fixed label before it is displayed.
                tv_read_count.setText("阅读 "+contentBean.getReadCount());
            }
        };

        // Wraps the card adapter so the footer can follow the cards and taps can be reported by
        // position.
        adapter = new LRecyclerViewAdapter(statusHelper);

        adapter.addFooterView(footerView);

        lr_security_list.setAdapter(adapter);

        // Must run after adapter is assigned, because the click listener is registered on it.
        setListeners();

        loadList(typeId);

    }

    /**
     * 点击事件处理
     */
    private void setListeners() {

        // The tapped position indexes items to pick the card's id and object for the detail page.
        adapter.setOnItemClickListener((view, position) -> {

            Bundle bundle = new Bundle();
            bundle.putString("title_name", headlineType.getName());
            bundle.putInt("headline_id", items.get(position).getId());
            bundle.putSerializable("headline_dao",items.get(position));
            gotoActivity(HeadlineDetailWebActivity.class, false, bundle);
        });

        /**
         * 下拉刷新监听事件
         */
        lr_security_list.setOnRefreshListener(() -> {
            // With hasMore false the next response replaces the cards rather than extending them.
            pageNo = 1;
            hasMore = false;
            loadList(typeId);
        });

        lr_security_list.setOnLoadMoreListener(() -> {

            // No request is sent once everything is loaded; the footer is shown and the indicator
            // is ended.
            if (hasMore) {
                pageNo ++ ;
                loadList(typeId);
            } else {
                footerView.setVisibility(View.VISIBLE);
                lr_security_list.refreshComplete(pageSize);
            }
        });
    }


    /**
     * 网络数据请求
     */
    private void loadList(int typeId) {
        // Request body: the current page, a fixed page size of 20 and the category filter; the
        // parameter shadows the typeId field.
        HeadlinePagingModel headlinePagingModel = new HeadlinePagingModel();

        headlinePagingModel.setPageNo(pageNo);
        headlinePagingModel.setPageSize(pageSize);
        HeadlinePagingModel.ConditionBean conditionBean = new HeadlinePagingModel.ConditionBean();
        conditionBean.setTypeId(typeId);
        headlinePagingModel.setCondition(conditionBean);

        NetworkFactory.getInstance().headlinePaging(new DefaultSingleObserver(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(Object t) {
                // Cast from the untyped observer result; another type would throw
                // ClassCastException.
                HeadlinePagingDto headlinePagingDto = (HeadlinePagingDto) t;
                handleResult(headlinePagingDto);

            }

            public void handleResult(HeadlinePagingDto result) {
                super.onSuccess(result);

                if(result != null && result.getContent() != null) {
                    // Page 1 or a refresh replaces the cards; later pages are appended.
                    if (!hasMore) {
                        items.clear();
                    }
                    items.addAll(result.getContent());
                    if(items.size() <= 0) {
                        ll_none_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_none_container.setVisibility(View.GONE);
                    }
                    // Example: total 50 and pageSize 20 give 20, 40 and 50 items over three pages,
                    // so hasMore is true, true, then false. The footer is shown on the last page
                    // unless the list is empty.
                    if (items.size() == result.getTotal()) {

                        if (items.size() > 0) {
                            footerView.setVisibility(View.VISIBLE);
                        }
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    // Stops the indicator before the adapter redraws the changed list.
                    lr_security_list.refreshComplete(pageSize);
                    adapter.notifyDataSetChanged();
                } else {
                    // Null content keeps the current cards and shows the empty view.
                    lr_security_list.refreshComplete(pageSize);
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is rolled back so the next load-more retries it.
                if (pageNo > 1) {
                    pageNo--;
                }
                lr_security_list.refreshComplete(pageSize);
            }
        }, headlinePagingModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
