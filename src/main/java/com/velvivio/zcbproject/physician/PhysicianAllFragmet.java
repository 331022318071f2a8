/*
 * Shows physicians for one tag id taken from the fragment arguments, page by page, in a
 * SmartRefreshLayout, and opens a physician's detail screen on tap. Rows live in physicians, a
 * list shared with the adapter; a successful load replaces or appends rows and toggles between the
 * data and no-data layouts. The tapped index is kept in clickedPosition so that an
 * EvsFindPhysicianModel event can patch that row's read and like counts. Pausing the fragment
 * pauses any video playing in the list.
 */
package com.velvivio.zcbproject.physician;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.PhysicianAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.AllLeaveMsgPhysicianBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.ByIdGetDetailModel;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import com.velvivio.zcbproject.eventbusmodel.EvsFindPhysicianModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Physician list for one tag. The refresh layout calls onLoadMore to load the next page and onRefresh to reload
 * from page 1.
 */
public class PhysicianAllFragmet extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recy_physician)
    RecyclerView recy_physician;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_nodata)
    LinearLayout layout_nodata;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * The same list object the adapter renders, so it is changed in place and each change is
     * followed by a notify call.
     */
    List<AllLeaveMsgPhysicianBean.ContentBean> physicians = new ArrayList<>();
    PhysicianAdapter adapter;
    private int count = 0;
    private int lastIndex = -1;
    /**
     * The 1-based page requested next. onRefresh resets it, onLoadMore raises it before the call,
     * and a failed load-more lowers it again.
     */
    int pageNo = 1;
    ByIdGetDetailModel detailModel;
    Bundle arguments;
    int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_physician_all_layout;
    }

    @Override
    protected void initView() {
        // Must hold an int "id" naming the tag; Bundle.getInt yields 0 when the key is missing.
        arguments = getArguments();

        detailModel = new ByIdGetDetailModel();
        adapter = new PhysicianAdapter(getContext(), physicians);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_physician.setLayoutManager(manager);
        recy_physician.setAdapter(adapter);
        // initView makes no direct load call, so the first request depends on this refresh
        // reaching onRefresh.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new org.byteam.superadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Saved for onDataPhysicianDetain, which later patches this row.
                clickedPosition = position;
                // A row with id 0 opens nothing.
                if (physicians.get(position).getId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", physicians.get(position).getId());
                    gotoActivity(PhysicianDetailsActivity.class, false, bundle);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    public void loadPhysicians(final boolean refresh) {
        ByIdGetDetailModel.Condition condition = new ByIdGetDetailModel.Condition();
        condition.setTagId(arguments.getInt("id"));
        detailModel.setCondition(condition);
        detailModel.setPageNo(pageNo);
        // Every request uses AppConfig.PAGE_SIZE as the page size.
        detailModel.setPageSize(AppConfig.PAGE_SIZE);

        RestUtil.getZcbPointApi(getContext()).allLeaveMsgPhysician(detailModel, new RestCallback<AllLeaveMsgPhysicianBean>() {
            @Override
            public void success(AllLeaveMsgPhysicianBean response) {
                onPhysiciansLoaded(response);
            }

            public void onPhysiciansLoaded(AllLeaveMsgPhysicianBean physicianBean) {
                // finishLoadMore(2000, true, false) closes the footer after 2000 ms as a success,
                // with more data still allowed.
                if (physicianBean.getContent() != null && physicianBean.getContent().size() > 0) {
                    if (refresh) {
                        physicians.clear();
                        physicians.addAll(physicianBean.getContent());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(true);
                        layout_data.setVisibility(View.VISIBLE);
                        layout_nodata.setVisibility(View.GONE);
                    } else {
                        refreshLayout.finishLoadMore(2000, true, false);
                        physicians.addAll(physicianBean.getContent());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(2000, true, false);
                    }
                } else {
                    // An empty or null page on refresh switches to the no-data layout. On
                    // load-more, the third argument true marks that no more data remains, so the
                    // footer stops offering pages.
                    if (refresh) {
                        physicians.clear();
                        adapter.setData(physicianBean.getContent());
                        layout_nodata.setVisibility(View.VISIBLE);
                        layout_data.setVisibility(View.GONE);
                        refreshLayout.finishRefresh(true);
                    } else {
                        refreshLayout.finishLoadMore(2000, true, true);
                    }
                }

            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                // A failed refresh also shows the no-data layout. A failed load-more lowers pageNo
                // and re-enables load-more; for example, if page 3 fails, pageNo returns to 2 and
                // the next pull asks for 3 again.
                if (refresh) {
                    refreshLayout.finishRefresh(true);
                    layout_data.setVisibility(View.GONE);
                    layout_nodata.setVisibility(View.VISIBLE);
                } else {
                    pageNo--;
                    refreshLayout.finishLoadMore(2000);
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo += 1;
        loadPhysicians(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        loadPhysicians(true);
    }

    @Override
    public void onPause() {
        // Each player the adapter holds is checked, and one found playing triggers the library's
        // static goOnPlayOnPause before the fragment pauses.
        ArrayList<MyJZVideoPlayerStandard> players = adapter.getVideoPlayers();
        for (MyJZVideoPlayerStandard videoPlayer : players) {
            if (videoPlayer != null && videoPlayer.currentState == cn.jzvd.JZVideoPlayer.CURRENT_STATE_PLAYING)
                cn.jzvd.JZVideoPlayer.goOnPlayOnPause();
        }

        super.onPause();
    }

    /**
     * Copies the read count, like status and like count into the row at clickedPosition, then
     * redraws only that row. The list must still hold that index.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataPhysicianDetain(EvsFindPhysicianModel findPhysicianModel) {
        physicians.get(clickedPosition).setReadCount(findPhysicianModel.getReadcount());
        physicians.get(clickedPosition).setLikeStatus(findPhysicianModel.getLikestatus());
        physicians.get(clickedPosition).setLikeCount(findPhysicianModel.getLikecount());
        adapter.notifyItemChanged(clickedPosition);
    }
}
