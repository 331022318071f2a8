/*
 * Shows one news category as a paged list in which the first item of page 1 is moved into a
 * tappable header above the rows. initView inflates the header and footer. initListener builds the
 * row adapter over items, attaches both views and requests page 1. loadList's callback replaces or
 * appends rows, recomputes hasMore and stops the indicator. Because the header takes one item out
 * of items, the end-of-data check adds that item back for later pages. The header click sends
 * headlineId and headerItem, which only page-1 loads set, to the detail page.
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
import com.hyphenate.util.DateUtils;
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
import java.util.Date;
import java.util.List;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.lr_news_list) LRecyclerView lr_news_list;
    @BindView(R.id.ll_none_container) LinearLayout ll_none_container;
    private LRecyclerViewAdapter adapter ;
    private int pageNo = 1;
    private int pageSize = 20;
    private boolean hasMore;
    private View headerView;
    private View footerView;
    private List<HeadlinePagingDto.ContentBean> items;
    private int typeId;
    /**
     * Id of the item shown in the header; it stays 0 until page 1 has loaded with at least one
     * item.
     */
    private int headlineId;
    /**
     * Row removed from items on page 1 and shown in the header; null before that happens.
     */
    private HeadlinePagingDto.ContentBean headerItem;
    private HeadlineTypeDto headlineType;
    /**
     * Looked up once from headerView in initView and refreshed by handleResult on each page-1
     * load.
     */
    private ImageView headerImage;
    private TextView headerTitle;

    public static NewsFragment newInstance(HeadlineTypeDto headlineTypeDto) {
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.headlineType = headlineTypeDto;
        newsFragment.typeId = headlineTypeDto.getId();
        return newsFragment;
    }

    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_layout;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        lr_news_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lr_news_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_news_list.setArrowImageView(R.mipmap.iconfont_downgrey);

        // The header starts hidden and becomes visible only when page 1 returns at least one item.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.head_view_news_layout, null);
        headerView.setVisibility(View.GONE);
        headerImage = (ImageView) headerView.findViewById(R.id.iv_headline_img);
        headerTitle = (TextView) headerView.findViewById(R.id.tv_headline_title);

        footerView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);

    }

    /**
     * 绑定监听事件
     */
    @Override
    protected void initListener() {

        super.initListener();

        items = new ArrayList<>();

        lr_news_list.forceToRefresh();

        // Row adapter over the same items list that handleResult changes, so the item moved into
        // the header is not drawn as a row.
        statusHelper = new CommonAdapter<HeadlinePagingDto.ContentBean>(getActivity(),R.layout.item_news_layout,items) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, HeadlinePagingDto.ContentBean contentBean, int position) {

                ImageView iv_item_img = holder.getView(R.id.iv_item_img);
                TextView tv_news_title = holder.getView(R.id.tv_news_title);
                TextView tv_new_time = holder.getView(R.id.tv_new_time);
                TextView tv_comment_count = holder.getView(R.id.tv_comment_count);

                ImageLoader.getInstance().loadCoverImage(getActivity(),iv_item_img,""+contentBean.getCoverId());
                tv_news_title.setText(contentBean.getTitle());
                // createTime is passed to java.util.Date as milliseconds and formatted with
                // DateUtils.getTimestampString.
                tv_new_time.setText(DateUtils.getTimestampString(new Date(contentBean.getCreateTime())));
                tv_comment_count.setText(""+contentBean.getCommentCount());
            }
        };

        adapter = new LRecyclerViewAdapter(statusHelper);

        // Adding the header before the footer gives the order header, rows, footer.
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);

        lr_news_list.setAdapter(adapter);

        setListeners();

        loadList(typeId);

    }

    /**
     * 点击事件处理
     */
    private void setListeners() {

        // Sends the values stored by the last page-1 load rather than a list position.
        clickThrottle(headerView, () -> {

            Bundle bundle = new Bundle();
            bundle.putString("title_name", headlineType.getName());
            bundle.putInt("headline_id", headlineId);
            bundle.putSerializable("headline_dao",headerItem);
            gotoActivity(HeadlineDetailWebActivity.class, false, bundle);
        });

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
        lr_news_list.setOnRefreshListener(() -> {
            // Resetting hasMore makes the next response replace items, and pageNo 1 makes
            // handleResult rebuild the header.
            pageNo = 1;
            hasMore = false;
            loadList(typeId);
        });

        lr_news_list.setOnLoadMoreListener(() -> {

            // Without more pages no request is made; the footer is shown and the load-more
            // indicator is stopped.
            if (hasMore) {
                pageNo ++ ;
                loadList(typeId);
            } else {
                footerView.setVisibility(View.VISIBLE);
                lr_news_list.refreshComplete(pageSize);
            }
        });
    }


    /**
     * 网络数据请求
     */
    private void loadList(int typeId) {
        HeadlinePagingModel headlinePagingModel = new HeadlinePagingModel();

        headlinePagingModel.setPageNo(pageNo);
        headlinePagingModel.setPageSize(pageSize);
        HeadlinePagingModel.ConditionBean conditionBean = new HeadlinePagingModel.ConditionBean();
        conditionBean.setTypeId(typeId);
        headlinePagingModel.setCondition(conditionBean);

        NetworkFactory.getInstance().headlinePaging(new DefaultSingleObserver(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(Object t) {
                HeadlinePagingDto headlinePagingDto = (HeadlinePagingDto) t;
                handleResult(headlinePagingDto);

            }

            // Sequence: replace or append rows, set the empty view, recompute hasMore, stop the
            // indicator, then on page 1 move the first row into the header.
            public void handleResult(HeadlinePagingDto result) {
                super.onSuccess(result);

                if(result != null && result.getContent() != null) {
                    // Clearing happens only when hasMore is false, which is page 1 or a refresh.
                    if (!hasMore) {
                        items.clear();
                    }
                    items.addAll(result.getContent());
                    // The empty view is decided before the header removal below, so a page-1
                    // response with a single item shows only the header and keeps the empty view
                    // hidden.
                    if(items.size() <= 0) {
                        ll_none_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_none_container.setVisibility(View.GONE);
                    }
                    // Example: total 45, pageSize 20. Pages 1, 2 and 3 leave 20, 40 and 45 items,
                    // so hasMore is true, true, then false.
                    // After page 1 one item sits in the header, so it is counted back in here.
                    if (items.size() + (pageNo > 1 ? 1 : 0) == result.getTotal()) {

                        // Example: total 21 and pageSize 20. Page 1 gives 20 ≠ 21, so hasMore is
                        // true, and the header then takes one item, leaving 19. Page 2 adds 1, and
                        // 20 + 1 = 21, so hasMore turns false.
                        if (items.size() > 0) {
                            footerView.setVisibility(View.VISIBLE);
                        }
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    // The indicator is stopped and the adapter notified before the header item is
                    // taken out of items below.
                    lr_news_list.refreshComplete(pageSize);
                    adapter.notifyDataSetChanged();

                    if (items.size() <= 0) {
                        headerView.setVisibility(View.GONE);
                    } else {

                        // Only page 1 feeds the header; appended pages leave the header as it is.
                        if (pageNo == 1) {

                            headlineId = items.get(0).getId();
                            headerView.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadCoverImage(getActivity(),headerImage,""+items.get(0).getCoverId());
                            headerTitle.setText(items.get(0).getTitle());

                            // the first item is shown in the header instead of the list
                            headerItem = items.remove(0);

                        }
                    }
                } else {
                    // A null body or null content keeps the current rows and header but still
                    // stops the indicator and shows the empty view.
                    lr_news_list.refreshComplete(pageSize);
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes a load-more increment so the same page is requested next time; page 1
                // stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                lr_news_list.refreshComplete(pageSize);
            }
        }, headlinePagingModel);
    }
}
