/*
 * Shows a paged list of quarantine records fetched from the server, with pull-to-refresh,
 * load-more and a delete on each row that needs a confirm dialog. initViews prepares the list and
 * a hidden end-of-list footer. initData builds the row adapter over the shared records list and
 * starts loading, and initListeners wires refresh and load-more. Every load goes through
 * loadRecords, which reads pageNo, pageSize and hasMore. A successful delete resets paging and
 * reloads from page one.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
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
import com.velvivio.zcbproject.common.dto.QuarantineRecordDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AnnualSurveyCancelModel;
import com.velvivio.zcbproject.common.model.AnnualSurveyRecordModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.lbpet.base.widgets.SwipeMenuView;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuarantineListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    /**
     * The layout id is lr_quarantinelist while the field is lr_quarantine_list, and the binding
     * class pairs the two, so both must change together.
     */
    @BindView(R.id.lr_quarantinelist)
    LRecyclerView lr_quarantine_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;

    /**
     * The row adapter is built over this same list, which is changed in place and then followed by
     * notifyDataSetChanged, so it must not be swapped for a new list after initData.
     */
    private List<QuarantineRecordDto.ContentBean> records;
    private LRecyclerViewAdapter adapter;
    private View footView;

    /**
     * The 1-based page to request next. It is reset to 1 on refresh and after a delete, raised on
     * load-more, and stepped back when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * While false, the next successful load clears records before adding, so page 1 replaces the
     * list instead of appending to it.
     */
    private boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.ui_quarantinelist_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("免疫记录");
        lr_quarantine_list.setLayoutManager(new LinearLayoutManager(this));
        lr_quarantine_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//刷新样式
        lr_quarantine_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);//刷新样式
        lr_quarantine_list.setArrowImageView(R.mipmap.iconfont_downgrey);//刷新图标
        // Inflated with no parent and hidden at first; it becomes visible only when load-more
        // finds no page left.
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        lr_quarantine_list.forceToRefresh();
        progressHelper = new CommonAdapter<QuarantineRecordDto.ContentBean>(this, R.layout.item_quaranlist_layout, records) {
            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(ViewHolder holder, final QuarantineRecordDto.ContentBean item, int position) {
                TextView tv_nickname = holder.getView(R.id.tv_nickname);
                TextView tv_city = holder.getView(R.id.tv_city);
                TextView tv_real_time = holder.getView(R.id.tv_real_time);
                ImageView iv_img = holder.getView(R.id.iv_img);
                Button btnDelete = holder.getView(R.id.btnDelete);
                ((SwipeMenuView) holder.itemView).setSwipeEnable(false);
                ImageLoader.getInstance().displayImage(QuarantineListActivity.this, iv_img, item.getHeadId() + "");
                tv_nickname.setText(item.getNickname());
                tv_real_time.setText(DateUtils2.formatDateTime(item.getQuarantineTime()));
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record is deleted only from onSure; cancelling leaves the row as it
                        // is.
                        DialogUtils.showCommConfirmDialog(QuarantineListActivity.this, "确定删除这条免疫记录吗？", "确定", "取消", new DialogUtils.OnCommConfirmListener() {
                            @Override
                            public void onCancle() {
                            }
                            @Override
                            public void onSure() {
                                deleteRecord(item.getId());
                            }
                        });
                    }
                });
            }
        };
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_quarantine_list.setAdapter(adapter);

        // footView is set in initViews, which must have run before this.
        adapter.addFooterView(footView);
        loadRecords();
        initListeners();
    }

    private void initListeners() {
        clickThrottle(iv_back, () -> finish());

        // A refresh with no network only stops the indicator, and the current rows and paging stay
        // as they were.
        lr_quarantine_list.setOnRefreshListener(() -> {  //下拉刷新监听事件
            if (NetworkFactory.getInstance().isNetworkConnected(this)) {
                pageNo = 1;
                hasMore = false;
                loadRecords();
            } else {
                lr_quarantine_list.refreshComplete(pageSize);
            }
        });
        lr_quarantine_list.setOnLoadMoreListener(() -> {
            // For example, with a total of 23, pages 1 and 2 leave 10 and then 20 rows, so hasMore
            // stays true. Page 3 reaches 23, hasMore turns false, and the next load-more only
            // shows the footer.
            if (hasMore) {
                pageNo++;
                loadRecords();
            } else {
                footView.setVisibility(View.VISIBLE);
                lr_quarantine_list.refreshComplete(pageSize);
            }
        });
        adapter.setOnItemClickListener((view, position) -> {

        });
    }

    /**
     * Requests page pageNo with pageSize rows. The observer below updates records, hasMore and the
     * empty placeholder from the reply.
     */
    private void loadRecords() {
        AnnualSurveyRecordModel model = new AnnualSurveyRecordModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().quarantineRecord(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object value) {
                QuarantineRecordDto dto = (QuarantineRecordDto) value;
                handleRecords(dto);
            }

            public void handleRecords(QuarantineRecordDto dto) {
                super.onSuccess(dto);
                // hasMore still holds its value from before this reply, so it decides whether the
                // rows are replaced or appended.
                if (!hasMore) records.clear();
                records.addAll(dto.getContent());
                lr_quarantine_list.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                // Paging ends only on an exact match with the server total; any other count keeps
                // hasMore true.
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
                lr_quarantine_list.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                if (records.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else ll_none_container.setVisibility(View.GONE);
            }
        }, model);
    }

    /**
     * Sends a delete for one record id while a loading dialog shows. Errors go to a
     * DialogErrorHandler bound to this activity.
     */
    private void deleteRecord(String id) {
        AnnualSurveyCancelModel model = new AnnualSurveyCancelModel();
        model.setId(id);
        NetworkFactory.getInstance().petQuarantineRecordDelete(new LoadingSingleObserver(
                new DialogErrorHandler(QuarantineListActivity.this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object value) {
                String dto = (String) value;
                handleDeleted(dto);
            }

            public void handleDeleted(String dto) {
                super.onSuccess(dto);
                ToastUtils.showToast("删除成功");
                // reload from the first page so the list is rebuilt instead of appended to
                pageNo = 1;
                hasMore = false;
                loadRecords();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the Umeng page timing started in onResume, using the name from PageNameUtils.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
