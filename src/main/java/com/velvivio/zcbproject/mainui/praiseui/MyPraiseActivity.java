/*
 * Shows a paged, pull-to-refresh list of likes fetched through NetworkFactory.likeMePaging, and
 * opens PetShowDetailActivity for the tapped entry. initView configures the list and hides the
 * footer. initData creates the item adapter over likeList, wraps it, attaches listeners and
 * fetches page 1. Refresh resets pageNo and hasMore, while load-more advances pageNo only when
 * hasMore is true. requestData's callbacks then replace or append rows according to hasMore and
 * update the footer and empty state.
 */
package com.velvivio.zcbproject.mainui.praiseui;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.LikeMeDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.model.PetShowOwnModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPraiseActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.lr_my_praise_list)
    LRecyclerView lr_my_praise_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    /**
     * Footer that marks the end of the list; it is hidden until the loaded count reaches the
     * server's total or load-more finds nothing left.
     */
    private View footView;
    private List<LikeMeDto.ContentBean> likeList;
    private LRecyclerViewAdapter lRecyclerAdapter;
    /**
     * Set from the last response: true when likeList holds fewer entries than total. A false value
     * also makes the next success clear likeList before adding.
     */
    private boolean hasMore;
    /**
     * Starts at 1 and goes back to 1 on refresh; pageSize is both the request size and the value
     * passed to refreshComplete.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.ui_my_praise_layout;
    }

    @Override
    public void initView() {
        title_name.setText("点赞");
        lr_my_praise_list.setLayoutManager(new LinearLayoutManager(this));
        lr_my_praise_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_my_praise_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_my_praise_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Has no parent at inflation; it is attached as a footer of the wrapping adapter in
        // initData.
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        lr_my_praise_list.forceToRefresh();
        likeList = new ArrayList<>();
        // likeList is shared with this adapter, so responses are written into it and the wrapper
        // is notified instead of a new list being set.
        progressHelper = new CommonAdapter<LikeMeDto.ContentBean>(this, R.layout.item_my_praise_layout, likeList) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder viewHolder, LikeMeDto.ContentBean likeMeBean, int i) {

                ImageView iv_user_icon = viewHolder.getView(R.id.iv_user_icon);
                TextView tv_user_nickname = viewHolder.getView(R.id.tv_user_nickname);
                TextView tv_msg_content = viewHolder.getView(R.id.tv_msg_content);
                TextView tv_msg_time = viewHolder.getView(R.id.tv_msg_time);
                ImageView iv_bottom_line = viewHolder.getView(R.id.iv_bottom_line);
                // only the last item shows the bottom line
                if (i == likeList.size() - 1) {
                    iv_bottom_line.setVisibility(View.VISIBLE);
                } else {
                    // Recycled holders need this reset, or a row that once was last would keep
                    // showing its line.
                    iv_bottom_line.setVisibility(View.GONE);
                }
                ImageLoader.getInstance().loadHeadImage(MyPraiseActivity.this, iv_user_icon, likeMeBean.getUserHeadId() + "");
                tv_user_nickname.setText(likeMeBean.getUserNickname());
                tv_msg_time.setText(DateUtils2.formatTime(likeMeBean.getCreateTime()));
                // The message is built around the liked pet show's content, wrapped in 《》
                // brackets.
                tv_msg_content.setText("点赞了你的作品《" + likeMeBean.getPetShowContent() + "》");


            }
        };
        // The footer belongs to the wrapping adapter, so it is added only after that wrapper
        // exists.
        lRecyclerAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_my_praise_list.setAdapter(lRecyclerAdapter);
        lRecyclerAdapter.addFooterView(footView);
        bindListeners();
        requestData();
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());
        clickThrottle(tv_right, () -> {

        });
        lRecyclerAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The click position indexes likeList directly; that entry's petShowId is passed on as
            // pet_show_id.
            bundle.putInt("pet_show_id", likeList.get(position).getPetShowId());
            gotoActivity(PetShowDetailActivity.class, false, bundle);
        });
        lr_my_praise_list.setOnRefreshListener(() -> {
            // Clearing hasMore here makes onSuccess replace likeList with page 1 instead of
            // appending.
            pageNo = 1;
            hasMore = false;
            requestData();
        });
        lr_my_praise_list.setOnLoadMoreListener(() -> {
            // With a total of 30, page 1 gives 20 entries and hasMore true, so pageNo becomes 2.
            // Page 2 brings 30, matching total, so the footer shows. Further attempts then only
            // stop the loading indicator.
            if (hasMore) {
                pageNo++;
                requestData();
            } else {
                footView.setVisibility(View.VISIBLE);
                lr_my_praise_list.refreshComplete(pageSize);
            }
        });
    }


    private void requestData() {
        lr_my_praise_list.refreshComplete(pageSize);
        PetShowOwnModel model = new PetShowOwnModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().likeMePaging(new DefaultSingleObserver<LikeMeDto>(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(LikeMeDto userMsgDto) {
                super.onSuccess(userMsgDto);
                // A null response or null content only ends the refresh animation and leaves
                // likeList, pageNo and hasMore unchanged.
                if (userMsgDto != null && userMsgDto.getContent() != null) {

                    // a refresh replaces the list, a further page is appended
                    if (!hasMore) {
                        likeList.clear();
                    }
                    likeList.addAll(userMsgDto.getContent());

                    // Only an exact match with total stops paging.
                    if (likeList.size() == userMsgDto.getTotal()) {
                        footView.setVisibility(View.VISIBLE);
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    // The empty-state container follows the list size after the update.
                    if (likeList.size() > 0) {
                        ll_none_container.setVisibility(View.GONE);
                    } else {
                        ll_none_container.setVisibility(View.VISIBLE);
                    }
                    lr_my_praise_list.refreshComplete(pageSize);
                    lRecyclerAdapter.notifyDataSetChanged();
                } else {
                    lr_my_praise_list.refreshComplete(pageSize);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failed page number is undone so the next load-more retries it; for example,
                // a failure on page 2 sets pageNo back to 1. Page 1 itself is not decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                lr_my_praise_list.refreshComplete(pageSize);
                lRecyclerAdapter.notifyDataSetChanged();
                if (likeList.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }
        }, model);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the Umeng page-tracking span opened by onPageStart in onResume, using the same
        // name from PageNameUtils.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
