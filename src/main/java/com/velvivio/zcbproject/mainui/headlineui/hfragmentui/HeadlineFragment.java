/*
 * Shows one headline category as a paged list with pull-to-refresh and load-more, and opens a
 * detail page when a row is tapped. newInstance stores the category. initView prepares the list
 * and a hidden end-of-list footer. initListener builds the row adapter over the shared items list,
 * registers the listeners and requests page 1. Every request goes through loadList, whose callback
 * replaces or appends rows depending on hasMore, recomputes hasMore from the server total, toggles
 * the empty view and footer, and stops the list indicator. pageNo and hasMore are shared by the
 * listeners and the callback, so a refresh must reset both before it loads.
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

public class HeadlineFragment extends BaseFragment {

    /**
     * Filled in by HeadlineFragment_ViewBinding from the layout; ll_none_container is the
     * empty-state view, shown whenever a load leaves no rows.
     */
    @BindView(R.id.lr_headline_list) LRecyclerView lr_headline_list;
    @BindView(R.id.ll_none_container) LinearLayout ll_none_container;
    private LRecyclerViewAdapter adapter ;
    /**
     * Page number starting at 1 sent by loadList; load-more increments it, and onError steps it
     * back so a failed page is requested again.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * True while the loaded count is below the server total; handleResult also reads it to decide
     * whether a response replaces items (false) or is appended (true).
     */
    private boolean hasMore;
    private View footerView;
    /**
     * Backing list shared by the row adapter and the click listener; handleResult changes it in
     * place and then notifies the wrapper adapter.
     */
    private List<HeadlinePagingDto.ContentBean> items;
    private int typeId;
    /**
     * When non-null, this listener is given the first row after each successful load.
     */
    private FirstItemListener firstItemListener;
    private HeadlineTypeDto headlineType;

    /**
     * Stores the category on plain fields: its id filters every request and its name becomes the
     * detail page title.
     */
    public static HeadlineFragment newInstance(HeadlineTypeDto headlineTypeDto) {
        HeadlineFragment headlineFragment = new HeadlineFragment();
        headlineFragment.headlineType = headlineTypeDto;
        headlineFragment.typeId = headlineTypeDto.getId();
        return headlineFragment;
    }

    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_headline_layout;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        lr_headline_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lr_headline_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_headline_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated without a parent so the wrapper adapter can attach it; it stays hidden until
        // the last page is reached.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);
    }

    /**
     * 绑定监听事件
     */
    @Override
    protected void initListener() {

        super.initListener();

        // Created before the adapter because CommonAdapter is given this same list, which
        // handleResult later fills.
        items = new ArrayList<>();

        // Runs before any refresh listener is registered; the first request is sent directly by
        // loadList at the end of this method.
        lr_headline_list.forceToRefresh();

        statusHelper = new CommonAdapter<HeadlinePagingDto.ContentBean>(getActivity(),R.layout.item_headline_layout,items) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, HeadlinePagingDto.ContentBean contentBean, int position) {

                ImageView iv_item_img = holder.getView(R.id.iv_item_img);
                TextView tv_headline_title = holder.getView(R.id.tv_headline_title);
                TextView tv_see_num = holder.getView(R.id.tv_see_num);
                TextView tv_forward_count = holder.getView(R.id.tv_forward_count);
                TextView tv_comment_count = holder.getView(R.id.tv_comment_count);

                tv_headline_title.setText(contentBean.getTitle());
                tv_see_num.setText(""+contentBean.getReadCount());
                tv_forward_count.setText(""+contentBean.getForwardCount());
                tv_comment_count.setText(""+contentBean.getCommentCount());

                ImageLoader.getInstance().loadImage(getActivity(),iv_item_img,""+contentBean.getCoverId());
            }
        };

        // Wraps the row adapter so the footer can be attached after the rows and item clicks can
        // be registered.
        adapter = new LRecyclerViewAdapter(statusHelper);

        adapter.addFooterView(footerView);

        lr_headline_list.setAdapter(adapter);

        // Must follow the adapter's creation, since setListeners registers the item click handler
        // on adapter.
        setListeners();

        loadList(typeId);

    }

    /**
     * 点击事件处理
     */
    private void setListeners() {

        // position is used as an index into items; the detail page receives the category name, the
        // row id and the row object itself.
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
        lr_headline_list.setOnRefreshListener(() -> {
            // Resetting hasMore to false makes handleResult clear items instead of appending page
            // 1 to the old rows, and the footer is hidden again until the end is reached.
            pageNo = 1;
            hasMore = false;
            footerView.setVisibility(View.GONE);
            loadList(typeId);
        });

        lr_headline_list.setOnLoadMoreListener(() -> {
            // When the last page is already loaded, no request is sent; the footer is shown and
            // refreshComplete ends the load-more indicator.
            if (hasMore) {
                pageNo ++ ;
                loadList(typeId);
            } else {
                footerView.setVisibility(View.VISIBLE);
                lr_headline_list.refreshComplete(pageSize);
            }
        });
    }


    /**
     * 网络数据请求
     */
    private void loadList(int typeId) {
        // Builds the paging request from the current pageNo and pageSize with the category filter;
        // the typeId parameter shadows the field, and every caller passes the field.
        HeadlinePagingModel headlinePagingModel = new HeadlinePagingModel();

        headlinePagingModel.setPageNo(pageNo);
        headlinePagingModel.setPageSize(pageSize);
        HeadlinePagingModel.ConditionBean conditionBean = new HeadlinePagingModel.ConditionBean();
        conditionBean.setTypeId(typeId);
        headlinePagingModel.setCondition(conditionBean);

        NetworkFactory.getInstance().headlinePaging(new DefaultSingleObserver(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(Object t) {
                // The observer is untyped, so the result is cast here; any other result type
                // throws ClassCastException.
                HeadlinePagingDto headlinePagingDto = (HeadlinePagingDto) t;
                handleResult(headlinePagingDto);

            }

            public void handleResult(HeadlinePagingDto result) {
                // Hands the result to the base observer before the list is updated.
                super.onSuccess(result);

                if(result != null && result.getContent() != null) {
                    // hasMore false means page 1 or a refresh, so old rows are replaced; otherwise
                    // the new page is appended.
                    if (!hasMore) {
                        items.clear();
                    }
                    items.addAll(result.getContent());

                    if(items.size() <= 0) {

                        ll_none_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_none_container.setVisibility(View.GONE);
                    }
                    // Example: total 30 and pageSize 20. Page 1 leaves 20 items, and 20 ≠ 30, so
                    // hasMore is true. Page 2 adds 10, and 30 equals the total, so the footer
                    // appears and hasMore turns false. With a total of 0 the list stays empty,
                    // hasMore is false and the footer stays hidden.
                    if (items.size() == result.getTotal()) {

                        if (items.size() > 0) {
                            footerView.setVisibility(View.VISIBLE);
                        }
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    // Runs after every successful load, including appended pages, so the listener
                    // can receive the same first row more than once.
                    if (firstItemListener != null && items.size() > 0) {
                        firstItemListener.onFirstItem(items.get(0));
                    }

                    // Ends the refresh or load-more indicator before the adapter is told that
                    // items changed.
                    lr_headline_list.refreshComplete(pageSize);
                    adapter.notifyDataSetChanged();
                } else {
                    // A null body or null content leaves items untouched but still stops the
                    // indicator and shows the empty view.
                    lr_headline_list.refreshComplete(pageSize);
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes a load-more increment so the next attempt asks for the same page; page 1
                // is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                lr_headline_list.refreshComplete(pageSize);
            }
        }, headlinePagingModel);
    }

    /**
     * Callback for code that needs the first row of the list once it has loaded.
     */
    public interface FirstItemListener{
        void onFirstItem(HeadlinePagingDto.ContentBean firstHeadline);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
