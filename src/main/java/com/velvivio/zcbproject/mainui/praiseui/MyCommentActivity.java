/*
 * Shows a paged, pull-to-refresh list of comments fetched through NetworkFactory.commentMePaging,
 * and opens PetShowDetailActivity for the tapped row. initView prepares the list and a hidden
 * footer. initData builds the item adapter over the comments list, attaches listeners and requests
 * the first page. The refresh and load-more listeners set pageNo and hasMore before calling
 * requestData. Its callbacks read hasMore to choose between replacing and appending rows, then
 * update the footer, the empty-state container and the list.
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
import com.velvivio.zcbproject.common.dto.MyCommentDto;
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

public class MyCommentActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.lr_my_comment_list)
    LRecyclerView lr_my_comment_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    /**
     * Footer row that stays hidden until every comment counted by the server's total has been
     * loaded. It is also shown when load-more is attempted with nothing left to fetch.
     */
    private View footView;
    private List<MyCommentDto.ContentBean> comments;
    private LRecyclerViewAdapter lRecyclerAdapter;
    /**
     * True while fewer rows are held than the reported total. onSuccess also reads it to decide
     * whether to clear the list, so it must be false before any first-page request.
     */
    private boolean hasMore;
    /**
     * Page index sent with each request, starting at 1. pageSize rows are asked for per page, and
     * the same value is handed to refreshComplete.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    List<MyCommentDto.ContentBean> commentCache = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ui_my_comment_layout;
    }

    @Override
    public void initView() {
        title_name.setText("评论");
        lr_my_comment_list.setLayoutManager(new LinearLayoutManager(this));
        lr_my_comment_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_my_comment_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_my_comment_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated without a parent, so it can be added later as a footer of the wrapping adapter.
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        lr_my_comment_list.forceToRefresh();
        comments = new ArrayList<>();
        // The adapter reads the comments list itself, so requestData changes that same list in
        // place and then notifies the wrapper.
        progressHelper = new CommonAdapter<MyCommentDto.ContentBean>(this, R.layout.item_my_comment_layout, comments) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder viewHolder, MyCommentDto.ContentBean myCommentBean, int i) {

                ImageView iv_user_icon = viewHolder.getView(R.id.iv_user_icon);
                TextView tv_user_nickname = viewHolder.getView(R.id.tv_user_nickname);
                TextView tv_msg_content = viewHolder.getView(R.id.tv_msg_content);
                TextView tv_msg_time = viewHolder.getView(R.id.tv_msg_time);
                ImageView iv_bottom_line = viewHolder.getView(R.id.iv_bottom_line);
                ImageView iv_show_pic = viewHolder.getView(R.id.iv_show_pic);
                // only the last item shows the bottom line
                if (i == comments.size() - 1) {
                    iv_bottom_line.setVisibility(View.VISIBLE);
                } else {
                    // The else branch resets recycled holders that last showed the final row;
                    // without it, reused rows would keep a visible line.
                    iv_bottom_line.setVisibility(View.GONE);
                }
                ImageLoader.getInstance().loadHeadImage(MyCommentActivity.this, iv_user_icon, myCommentBean.getUserHeadId() + "");
                tv_user_nickname.setText(myCommentBean.getUserNickname());
                tv_msg_time.setText(DateUtils2.formatTime(myCommentBean.getCreateTime()));
                tv_msg_content.setText(myCommentBean.getContent() + "");
                ImageLoader.getInstance().loadImage(MyCommentActivity.this, iv_show_pic, myCommentBean.getPetShowCoverId() + "");

            }
        };
        // The wrapper adapter carries the footer, so addFooterView has to follow its creation.
        lRecyclerAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_my_comment_list.setAdapter(lRecyclerAdapter);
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
            // position is used directly as an index into comments, so PetShowDetailActivity
            // receives the tapped row's petShowId under pet_show_id.
            bundle.putInt("pet_show_id", comments.get(position).getPetShowId());
            gotoActivity(PetShowDetailActivity.class, false, bundle);
        });
        lr_my_comment_list.setOnRefreshListener(() -> {
            // Resetting hasMore makes the next successful response clear the list instead of
            // appending to it.
            pageNo = 1;
            hasMore = false;
            requestData();
        });
        lr_my_comment_list.setOnLoadMoreListener(() -> {
            // With a total of 45, pages 1 and 2 leave 20 and 40 rows, so hasMore stays true and
            // pageNo rises. Page 3 brings the count to 45, equal to the total, so the footer
            // appears and later attempts only stop the loading indicator.
            if (hasMore) {
                pageNo++;
                requestData();
            } else {
                footView.setVisibility(View.VISIBLE);
                lr_my_comment_list.refreshComplete(pageSize);
            }
        });
    }


    private void requestData() {
        lr_my_comment_list.refreshComplete(pageSize);
        // Only the page number and size are set on the request model.
        PetShowOwnModel model = new PetShowOwnModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().commentMePaging(new DefaultSingleObserver<MyCommentDto>(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(MyCommentDto userMsgDto) {
                super.onSuccess(userMsgDto);
                // A null response or null content only stops the refresh indicator; rows, pageNo
                // and hasMore stay as they were.
                if (userMsgDto != null && userMsgDto.getContent() != null) {

                    // a refresh replaces the list, a further page is appended
                    if (!hasMore) {
                        comments.clear();
                    }
                    comments.addAll(userMsgDto.getContent());

                    // Paging ends only on exact equality with total; any other count keeps hasMore
                    // true.
                    if (comments.size() == userMsgDto.getTotal()) {
                        footView.setVisibility(View.VISIBLE);
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    // The empty-state container is visible only when no rows remain after this
                    // response.
                    if (comments.size()>0){
                        ll_none_container.setVisibility(View.GONE);
                    }else {
                        ll_none_container.setVisibility(View.VISIBLE);
                    }
                    lr_my_comment_list.refreshComplete(pageSize);
                    lRecyclerAdapter.notifyDataSetChanged();
                } else {
                    lr_my_comment_list.refreshComplete(pageSize);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Stepping back means the next load-more asks for the failed page again. A failure
                // on page 3 leaves pageNo at 2, and the retry increments it to 3; page 1 is never
                // decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                lr_my_comment_list.refreshComplete(pageSize);
                lRecyclerAdapter.notifyDataSetChanged();
                if (comments.size()>0){
                    ll_none_container.setVisibility(View.GONE);
                }else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }
        }, model);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking, paired with onPageStart in onResume under the same name from
        // PageNameUtils.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

}
