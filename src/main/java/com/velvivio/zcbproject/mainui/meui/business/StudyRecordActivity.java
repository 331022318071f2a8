/*
 * Shows a paged list of study records, one row each, with the end time, class name, pass status
 * and credit. It supports pull-to-refresh and load-more. initViews prepares the list and a hidden
 * end-of-list footer, initData builds the adapter over the shared records list and starts loading,
 * and initListeners wires refresh and load-more. Paging works as in the quarantine list: hasMore
 * both marks that another page exists and, when false, makes the next successful load replace the
 * rows.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.velvivio.zcbproject.common.dto.StudyRecordDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.StudyRecordModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.lr_study_record)
    LRecyclerView lr_study_record;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;

    /**
     * The adapter is built over this list, which is changed in place and then followed by
     * notifyDataSetChanged, so it must keep the same instance.
     */
    private List<StudyRecordDto.ContentBean> records;
    private LRecyclerViewAdapter adapter;
    private View footView;

    /**
     * The 1-based page to request next. It is reset on refresh, raised on load-more, and stepped
     * back when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * While false, a successful load clears records first, so a refresh replaces the list rather
     * than appending to it.
     */
    private boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.ui_study_record_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("学习记录");
        lr_study_record.setLayoutManager(new LinearLayoutManager(this));
        lr_study_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//刷新样式
        lr_study_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//刷新样式
        lr_study_record.setArrowImageView(R.mipmap.iconfont_downgrey);//刷新图标
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        lr_study_record.forceToRefresh();
        progressHelper = new CommonAdapter<StudyRecordDto.ContentBean>(this, R.layout.item_study_record_layout, records) {
            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(ViewHolder holder, final StudyRecordDto.ContentBean bean, int position) {
                TextView tvStudyTime = holder.getView(R.id.tv_study_time);
                TextView tvClassName = holder.getView(R.id.tv_class_name);
                TextView tvStudyStatus = holder.getView(R.id.tv_study_status);
                TextView tvStudyCredit = holder.getView(R.id.tv_study_credit);
                // When compareDay returns 0 for now and the end time, the row shows formatDate and
                // the time. Any other result shows formatMonthDay and the time.
                if (DateUtils2.compareDay(new Date(), DateUtils2.parseDate(bean.getEndTime())) == 0)
                    tvStudyTime.setText(DateUtils2.formatDate(bean.getEndTime()) + "  " + DateUtils2.formatTime(bean.getEndTime()));
                else
                    tvStudyTime.setText(DateUtils2.formatMonthDay(bean.getEndTime()) + "  " + DateUtils2.formatTime(bean.getEndTime()));
                // isClear picks the passed label, and otherwise the not-passed label is shown.
                if (bean.isClear()) tvStudyStatus.setText("通过");
                else tvStudyStatus.setText("未通过");
                tvClassName.setText("班级：" + bean.getName());
                tvStudyCredit.setText("消分：" + bean.getCredit());
            }
        };
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_study_record.setAdapter(adapter);

        // footView is set in initViews, which must have run first.
        adapter.addFooterView(footView);
        loadRecords();
        initListeners();
    }

    private void initListeners() {
        clickThrottle(iv_back, () -> finish());

        // With no network, the refresh only stops the indicator and the rows and paging stay
        // unchanged.
        lr_study_record.setOnRefreshListener(() -> {  //下拉刷新监听事件
            if (NetworkFactory.getInstance().isNetworkConnected(this)) {
                pageNo = 1;
                hasMore = false;
                loadRecords();
            } else {
                lr_study_record.refreshComplete(pageSize);
            }
        });
        lr_study_record.setOnLoadMoreListener(() -> {
            // For example, with a total of 15, page 1 leaves 10 rows and hasMore true. Page 2 adds
            // 5 to reach 15, which equals the total, so hasMore turns false and the next load-more
            // shows the footer.
            if (hasMore) {
                pageNo++;
                loadRecords();
            } else {
                footView.setVisibility(View.VISIBLE);
                lr_study_record.refreshComplete(pageSize);
            }
        });
        adapter.setOnItemClickListener((view, position) -> {

        });
    }

    /**
     * Requests page pageNo with pageSize rows. The observer updates records, hasMore and the empty
     * placeholder.
     */
    private void loadRecords() {
        StudyRecordModel model = new StudyRecordModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().studyRecord(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object value) {
                StudyRecordDto dto = (StudyRecordDto) value;
                handleRecords(dto);
            }

            public void handleRecords(StudyRecordDto dto) {
                super.onSuccess(dto);
                // hasMore is still its value from before this reply, so it chooses between
                // replacing and appending.
                if (!hasMore) records.clear();
                records.addAll(dto.getContent());
                lr_study_record.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                // Only an exact match with the server total ends paging.
                if (records.size() == dto.getTotal()) hasMore = false;
                else hasMore = true;
                if (records.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else ll_none_container.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more keeps the shown rows and steps pageNo back; other failed loads drop all rows.
                if (hasMore) pageNo--;
                else records.clear();
                lr_study_record.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                if (records.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else ll_none_container.setVisibility(View.GONE);
            }
        }, model);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the Umeng page timing that onResume starts, under the same page name.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
