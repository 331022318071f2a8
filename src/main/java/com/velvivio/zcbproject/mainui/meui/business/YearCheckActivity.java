/*
 * Shows a paged list of annual-inspection records with pull-to-refresh, load-more, and a delete
 * action on each row that asks for confirmation first. initViews sets up the list and a hidden
 * footer. initData then builds the row adapter, wraps it in an LRecyclerViewAdapter and makes the
 * first request. requestRecords shares pageNo, hasMore and records with the refresh, load-more and
 * delete handlers: while hasMore is false the next successful response replaces the list, and
 * while it is true the response is appended. After every response or error the empty-state
 * container is shown if records is empty and hidden otherwise.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.velvivio.zcbproject.common.dto.AnnualSurveyRecordDto;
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

public class YearCheckActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lr_yearcheck_list)
    LRecyclerView lr_year_check_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    /**
     * Wraps the row adapter and holds the footer; every change to records is followed by
     * notifyDataSetChanged on this wrapper.
     */
    private LRecyclerViewAdapter adapter;
    /**
     * The same list instance is handed to the row adapter in initData, so the handlers clear and
     * fill it in place and must not swap in a new list.
     */
    private List<AnnualSurveyRecordDto.ContentBean> records;
    private View footerView;
    /**
     * False means the next successful response is a fresh load that clears the list first. It is
     * set to true only when the loaded count differs from the server's total.
     */
    private boolean hasMore;
    /**
     * One-based page sent with each request. Load-more advances it, refresh and a successful
     * delete reset it to 1, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size on every request and also passed to each refreshComplete call.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.ui_yearcheck_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("年检记录");
        lr_year_check_list.setLayoutManager(new LinearLayoutManager(this));
        lr_year_check_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_year_check_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_year_check_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated without a parent and kept GONE until a load-more finds no further pages.
        footerView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        lr_year_check_list.forceToRefresh();

        // Binds each record to a row: head image, nickname followed by the pet number in
        // full-width parentheses, formatted survey time and a fixed status label. For nickname
        // "Max" and pet number "A1" the row shows "Max（A1）". Swiping is turned off on every row
        // view.
        progressHelper = new CommonAdapter<AnnualSurveyRecordDto.ContentBean>(this, R.layout.item_reservertion_layout, records) {

            @Override
            protected void convert(ViewHolder verh, AnnualSurveyRecordDto.ContentBean record, int pos) {
                verh.getView(R.id.swipe_content);
                TextView tv_nickname = verh.getView(R.id.tv_nickname);
                TextView tv_time = verh.getView(R.id.tv_time);
                ImageView iv_img = verh.getView(R.id.iv_img);
                TextView tv_type = verh.getView(R.id.tv_type);
                Button btn_delete = verh.getView(R.id.btnDelete);
                TextView tv_order_title = verh.getView(R.id.tv_order_title);
                ((SwipeMenuView) verh.itemView).setSwipeEnable(false);

                tv_order_title.setText("年检日期：");
                // Caps the nickname at 15 ems and ends it with an ellipsis when it runs longer.
                tv_nickname.setMaxEms(15);
                tv_nickname.setEllipsize(TextUtils.TruncateAt.END);
                // The head id is turned into a string by appending "" before it is passed to the
                // image loader.
                ImageLoader.getInstance().loadHeadImage(YearCheckActivity.this, iv_img, record.getHeadId() + "");
                tv_nickname.setText(record.getNickname()+"（"+record.getPetNo()+"）");
                tv_time.setText(DateUtils2.formatDate(record.getSurveyTime()));
                tv_type.setText("已年检");
                // Only onSure in the confirmation dialog sends the delete request for this row's
                // id; cancel leaves the row alone.
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showCommConfirmDialog(YearCheckActivity.this, "确定删除这条年检纪录吗？", "确定", "取消", new DialogUtils.OnCommConfirmListener() {
                            @Override
                            public void onCancle() {
                            }
                            @Override
                            public void onSure() {
                                deleteRecord(record.getId());
                            }
                        });
                    }
                });
            }
        };
        // The wrapper has to exist before the footer can be added to it and before it is set on
        // the list.
        adapter = new LRecyclerViewAdapter(progressHelper);

        lr_year_check_list.setAdapter(adapter);
        // bottom footer, made visible once there is nothing more to load
        adapter.addFooterView(footerView);
        // The first request runs with pageNo 1 and hasMore false, so its response fills the empty
        // list.
        requestRecords();
        initListeners();
    }

    private void initListeners() {
        clickThrottle(iv_back, () -> finish());

        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener((view, position) -> {

        });
        // Paging is reset and page 1 reloaded only when the network is connected. When offline,
        // the refresh indicator is simply ended and the current rows stay.
        lr_year_check_list.setOnRefreshListener(() -> {
            if (NetworkFactory.getInstance().isNetworkConnected(YearCheckActivity.this)) {
                pageNo = 1;
                hasMore = false;
                requestRecords();
            } else {
                lr_year_check_list.refreshComplete(pageSize);
            }
        });
        // With more pages, pageNo is advanced and the next page fetched. Otherwise the end-of-list
        // footer is shown and the loading state ends without a request.
        lr_year_check_list.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageNo += 1;
                requestRecords();
            } else {
                footerView.setVisibility(View.VISIBLE);
                lr_year_check_list.refreshComplete(pageSize);
            }

        });
    }


    private void requestRecords() {
        AnnualSurveyRecordModel model = new AnnualSurveyRecordModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().annualSurveyRecord(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object o) {
                showRecords((AnnualSurveyRecordDto) o);
            }

            // Example with a server total of 23: page 1 gives 10 rows and hasMore becomes true,
            // page 2 gives 20, and page 3 gives 23. At that point size equals total and hasMore
            // becomes false, so the next load-more only shows the footer.
            public void showRecords(AnnualSurveyRecordDto orderDto) {
                super.onSuccess(orderDto);
                // a fresh load (not a "load more") replaces the current list
                if (!hasMore) {
                    records.clear();
                }
                records.addAll(orderDto.getContent());
                lr_year_check_list.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                // hasMore becomes false only when the loaded count equals the total exactly.
                if (records.size() == orderDto.getTotal()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                // Shows the empty-state container whenever the list ends up with no rows after
                // this response.
                if (records.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else {
                    ll_none_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed fresh load empties the list; a failed load-more keeps the pages already
                // loaded and steps pageNo back.
                if (!hasMore) {
                    records.clear();
                } else {
                    // Example: if page 3 fails, pageNo goes back to 2, so the next load-more asks
                    // for page 3 again.
                    pageNo--;
                }
                // Ends the refresh or load-more indicator on both failure paths.
                lr_year_check_list.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                if (records.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else {
                    ll_none_container.setVisibility(View.GONE);
                }
            }
        }, model);

    }


    /**
     * Sends the record id through an observer that shows a loading dialog while the request runs.
     * Errors are routed to a dialog-based error handler. On success the user sees a toast and the
     * list is reloaded from page 1.
     */
    private void deleteRecord(String id) {
        AnnualSurveyCancelModel model = new AnnualSurveyCancelModel();
        model.setId(id);
        NetworkFactory.getInstance().annualSurveyRecordDelete(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                onDeleteSuccess((String) o);
            }

            public void onDeleteSuccess(String o) {
                super.onSuccess(o);
                ToastUtils.show("删除成功");
                // Reloads the list from the first page so the deleted row disappears.
                pageNo = 1;
                // Resetting hasMore makes the reload replace the list instead of appending to it.
                hasMore = false;
                requestRecords();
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
        // Ends the analytics page session under this screen's page name; it is paired with
        // onPageStart in onResume.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
