/*
 * Shows a paged, pull-to-refresh list of annual survey records under a change-record title, and
 * lets the user delete a record after confirming. Each row shows a head image, nickname and pet
 * number, a time and a fixed status. initView sets up the list and inflates a hidden footer.
 * initData builds the row adapter over records, wraps it, adds the footer, loads the first page
 * and binds the listeners. pageNo and hasMore are shared by refresh, load-more, the load responses
 * and delete; a successful delete resets them and reloads page one.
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

public class ChangeRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lr_yearcheck_list)
    LRecyclerView lr_year_check_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    /**
     * Rows backing the adapter. The same instance is passed to the adapter, so it is only cleared
     * and filled in place.
     */
    private List<AnnualSurveyRecordDto.ContentBean> records;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True while fewer rows are loaded than the server total. It also decides whether a response
     * replaces or appends, and whether a failed load steps pageNo back or empties the list.
     */
    private boolean hasMore;
    /**
     * Inflated in initView and kept hidden; it becomes visible when load-more has nothing further.
     */
    private View footerView;
    private LRecyclerViewAdapter wrapperAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ui_change_record_layout;
    }

    @Override
    public void initView() {
        title_name.setText("变更记录");
        lr_year_check_list.setLayoutManager(new LinearLayoutManager(this));
        lr_year_check_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_year_check_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_year_check_list.setArrowImageView(R.mipmap.iconfont_downgrey);

        // Inflated without a parent so it can be added as the wrapper's footer in initData.
        footerView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();

        lr_year_check_list.forceToRefresh();
        // Binds one record onto the item layout; rows are bound from records by position.
        progressHelper = new CommonAdapter<AnnualSurveyRecordDto.ContentBean>(this, R.layout.item_change_record_layout, records) {
            @Override
            protected void convert(
                    ViewHolder holder, AnnualSurveyRecordDto.ContentBean item, int position) {
                holder.getView(R.id.swipe_content);
                TextView tvNickname = (TextView) holder.getView(R.id.tv_nickname);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                TextView tvType = (TextView) holder.getView(R.id.tv_type);
                Button btnDelete = (Button) holder.getView(R.id.btnDelete);


                TextView tvOrderTitle = (TextView) holder.getView(R.id.tv_order_title);
                // The row's root view must be a SwipeMenuView or this cast throws; swiping is
                // turned off for each row.
                SwipeMenuView swipeMenuView = (SwipeMenuView)holder.itemView;
                swipeMenuView.setSwipeEnable(false);
                tvOrderTitle.setText("变更日期：");
                // Nicknames wider than 15 ems are cut with an ellipsis at the end.
                tvNickname.setMaxEms(15);
                tvNickname.setEllipsize(TextUtils.TruncateAt.END);
                // The head id is turned into a string before it is passed to the image loader.
                ImageLoader.getInstance().load(ChangeRecordActivity.this, ivImg, item.getHeadId() + "");
                tvNickname.setText(item.getNickname() + "（" + item.getPetNo() + "）");
                // Shows the survey time formatted as a date and time.
                tvTime.setText(DateUtils2.formatDateTime(item.getSurveyTime()));
                tvType.setText("已变更");
                // Delete asks for confirmation first; only onSure deletes, and cancel does
                // nothing. item is the record this row was bound to, so its id is the one sent.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showCommConfirmDialog(ChangeRecordActivity.this, "确定删除这条变更纪录吗？", "确定", "取消", new DialogUtils.OnCommConfirmListener() {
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

        wrapperAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_year_check_list.setAdapter(wrapperAdapter);
        // The footer is added after the adapter is set and stays hidden until load-more runs out
        // of pages.
        wrapperAdapter.addFooterView(footerView);
        // The first load uses the field defaults, pageNo 1 and hasMore false, so the response
        // replaces the list.
        loadRecords();

        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());

        wrapperAdapter.setOnItemClickListener((view, position) -> {
        });

        lr_year_check_list.setOnRefreshListener(() -> {
            // When offline, refresh sends no request and only ends the refresh indicator.
            if (NetworkFactory.getInstance().isNetworkConnected(ChangeRecordActivity.this)) {
                pageNo = 1;
                hasMore = false;
                loadRecords();
            } else {
                lr_year_check_list.refreshComplete(pageSize);
            }
        });

        lr_year_check_list.setOnLoadMoreListener(() -> {
            // With more rows, the next page is requested; otherwise the footer is shown and the
            // indicator stopped.
            if (hasMore) {
                pageNo += 1;
                loadRecords();
            } else {
                footerView.setVisibility(View.VISIBLE);
                lr_year_check_list.refreshComplete(pageSize);
            }
        });
    }

    /**
     * Requests page pageNo of size pageSize. The handlers below update records, hasMore, the
     * indicator and the empty view.
     */
    private void loadRecords() {
        AnnualSurveyRecordModel annualSurveyRecordModel = new AnnualSurveyRecordModel();
        annualSurveyRecordModel.setPageNo(pageNo);
        annualSurveyRecordModel.setPageSize(pageSize);
        NetworkFactory.getInstance().annualSurveyRecord(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object o) {
                // A response of any other type would throw ClassCastException here.
                AnnualSurveyRecordDto annualSurveyRecordDto = (AnnualSurveyRecordDto) o;
                handleRecords(annualSurveyRecordDto);
            }

            public void handleRecords(AnnualSurveyRecordDto annualSurveyRecordDto) {
                // Base success handling runs before the list is updated.
                super.onSuccess(annualSurveyRecordDto);
                // Append when loading more, replace otherwise
                if (!hasMore) {
                    records.clear();
                }
                records.addAll(annualSurveyRecordDto.getContent());
                lr_year_check_list.refreshComplete(pageSize);
                wrapperAdapter.notifyDataSetChanged();
                // For example, with total 15 and page size 10, the first page leaves hasMore true;
                // the second adds 5 rows, making 15, and sets it false.
                if (records.size() == annualSurveyRecordDto.getTotal()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more keeps the list and steps pageNo back; any other failure
                // empties the list.
                if (hasMore) {
                    // For example, a failed page 2 sets pageNo back to 1, so the next load-more
                    // asks for page 2 again.
                    pageNo--;
                } else {
                    records.clear();
                }
                // The indicator is ended, and the empty view is shown only if no rows remain.
                lr_year_check_list.refreshComplete(pageSize);
                wrapperAdapter.notifyDataSetChanged();
                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }
        }, annualSurveyRecordModel);
    }

    /**
     * Sends a delete for the given id. A loading dialog built from the given style and layout ids
     * is shown during the request, and errors go to a dialog-based error handler.
     */
    private void deleteRecord(String id) {
        AnnualSurveyCancelModel annualSurveyCancelModel = new AnnualSurveyCancelModel();
        annualSurveyCancelModel.setId(id);
        NetworkFactory.getInstance().annualSurveyRecordDelete(new LoadingSingleObserver(new DialogErrorHandler(this),
                R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull Object o) {
                // The delete response is cast to String, so a response of another type would throw
                // here.
                String result = (String) o;
                handleDeleteResult(result);
            }
            public void handleDeleteResult(String result) {
                // Base success handling runs before the toast and the reload.
                super.onSuccess(result);
                ToastUtils.show("删除成功");
                // Reloads the list from the first page so the deleted row disappears.
                pageNo = 1;
                hasMore = false;
                loadRecords();
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Only base error handling runs, so the list stays as it was when a delete fails.
                super.onError(e);
            }
        }, annualSurveyCancelModel);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Page-end analytics, paired with onPageStart in onResume.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only starts page analytics; the list loads in initData, on refresh and after a delete,
        // not here.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
