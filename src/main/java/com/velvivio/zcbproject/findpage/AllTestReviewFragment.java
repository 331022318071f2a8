/*
 * Paged, pull-to-refresh list of reviews for one tag, whose id arrives in the fragment arguments
 * under "id". onRefresh resets pageNo to 1 and replaces the list, while onLoadMore advances pageNo
 * and appends, and a failed load-more steps pageNo back. Tapping a row records its position and
 * review id and opens EvaluationDetailActivity. When an EvsFindReviewPhysicianModel event arrives
 * on the main thread, its counts are copied onto that row. The fragment stays registered on the
 * EventBus from initView until onDestroy.
 */
package com.velvivio.zcbproject.findpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.AllTestReviewAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.AllTestReviewBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.ByIdGetDetailModel;
import com.velvivio.zcbproject.eventbusmodel.EvsFindReviewPhysicianModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.byteam.superadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 全部测评
 */
public class AllTestReviewFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//上拉下拉控件
    /**
     * Built over the same list instance that loadData clears and fills, so it sees the refreshed
     * rows once notified.
     */
    AllTestReviewAdapter adapter;
    List<AllTestReviewBean.ContentBean> list = new ArrayList<>();
    ByIdGetDetailModel model;
    /**
     * One-based page index; the refresh and load-more handlers change it before calling loadData,
     * which sends whatever value it holds.
     */
    int pageNo = 1;
    Bundle arguments;
    @BindView(R.id.layout_nodata)
    LinearLayout layout_nodata;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * Position of the row tapped last; onSynReviewEvent uses it to find which row to update.
     */
    int currentPosition;
    /**
     * Id of the review opened last from any tab; only the row holding it takes the posted counts.
     */
    static int openedId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alltestreview_layout;
    }

    @Override
    protected void initView() {
        // The guard prevents a second registration, which EventBus rejects, if initView runs again
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
        model = new ByIdGetDetailModel();
        adapter = new AllTestReviewAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The arguments are kept in a field because loadData reads the tag id from them on every
        // page request.
        arguments = getArguments();
        refreshLayout.autoRefresh();
        loadData(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // The position is saved before leaving, so an update posted from the detail page
                // can be matched back to this row.
                currentPosition = position;
                Bundle bundle = new Bundle();
                // Tells the detail page this item is a review and not a knowledge entry.
                bundle.putBoolean("know", false);
                bundle.putInt("id", list.get(position).getId());
                openedId = list.get(position).getId();
                gotoActivity(EvaluationDetailActivity.class, false, bundle);
            }
        });
    }

    /**
     * Builds the request from the tag id and the current pageNo, with AppConfig.PAGE_SIZE rows per
     * page. isRefresh decides whether the reply replaces the list or is appended to it.
     */
    public void loadData(boolean isRefresh) {
        ByIdGetDetailModel.Condition condition = new ByIdGetDetailModel.Condition();
        // getInt returns 0 when the key is absent, so a fragment created without arguments holding
        // "id" asks for tag 0.
        condition.setTagId(arguments.getInt("id"));
        model.setCondition(condition);
        model.setPageNo(pageNo);
        model.setPageSize(AppConfig.PAGE_SIZE);
        RestUtil.getZcbPointApi(getContext()).getAllReview(model, new RestCallback<AllTestReviewBean>() {
            @Override
            public void success(AllTestReviewBean allTestReviewBean) {
                handleContent(allTestReviewBean);
            }

            public void handleContent(AllTestReviewBean bean) {
                // An empty page is handled differently depending on isRefresh: on a refresh it
                // means the tag has no reviews, and on a load-more it means the end of the list.
                if (bean.getContent() == null || bean.getContent().size() < 1)
                {
                    // On refresh the old rows are dropped and the no-data layout replaces the
                    // list.
                    if (isRefresh) {
                        list.clear();
                        adapter.addAll(bean.getContent());
                        layout_nodata.setVisibility(View.VISIBLE);
                        layout_data.setVisibility(View.GONE);
                        refreshLayout.finishRefresh(true);
                    } else
                        refreshLayout.finishLoadMore(2000, true, true);

                } else {
                    if (isRefresh) {
                        // The shared list is cleared and filled in place, then the adapter is told
                        // that the whole data set changed.
                        list.clear();
                        list.addAll(bean.getContent());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(true);
                        layout_nodata.setVisibility(View.GONE);
                        layout_data.setVisibility(View.VISIBLE);
                    } else {
                        // Appends the new page after the rows already shown.
                        adapter.addAll(bean.getContent());
                        // No-more-data is false here, so another pull can request the next page.
                        refreshLayout.finishLoadMore(2000, true, false);
                    }
                }
            }

            @Override
            public void error(String errorCode, String msg) {
                super.error(errorCode, msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                } else {
                    // Undoes the increment made by onLoadMore, so the next pull asks for the same
                    // page again. For example, if page 3 fails, pageNo goes back to 2 and the next
                    // load-more requests 3.
                    pageNo--;
                    refreshLayout.finishLoadMore(2000);
                    refreshLayout.setEnableLoadMore(true);
                }
                Log.i("AllTestReviewFragment", msg);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh always restarts from the first page.
        pageNo = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pageNo moves forward before the request; the error callback moves it back if the request
        // fails.
        pageNo++;
        loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed fragment no longer receives
        // detail-page events.
        EventBus.getDefault().unregister(this);
    }

    // 同步详情页的阅读数与点赞状态
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSynReviewEvent(EvsFindReviewPhysicianModel expertEvsModel) {
        // Copies the detail page's counts onto the row tapped last, if that row holds the review
        // opened last.
        if (currentPosition >= list.size() || list.get(currentPosition).getId() != openedId)
            return;
        // The event's read count, like count and like status are copied onto the row, and only
        // that row is redrawn.
        list.get(currentPosition).setReadCount(expertEvsModel.getReadcount());
        list.get(currentPosition).setLikeCount(expertEvsModel.getLikecount());
        list.get(currentPosition).setLikeStatus(expertEvsModel.getLikestatus());
        adapter.notifyItemChanged(currentPosition);
    }
}
