/*
 * Shows transfer records as a paged, pull-to-refresh list and opens a detail screen for the tapped
 * row. initViews sets up the list view. initData builds the row adapter, wraps it in an
 * LRecyclerViewAdapter, and then bindEvents wires the clicks, refresh and load-more. Every load
 * goes through loadTransferList, which requests page pageNo of pageSize rows and hands the result
 * to showResult. The listeners and the callbacks share pageNo and hasMore, and hasMore both gates
 * load-more and decides whether a result replaces transferList or extends it.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.os.Bundle;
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
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.TransferListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.TransferListModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.mainui.meui.business.PetChangeRecordActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 过户列表
 */
public class TransferListActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lr_transfer_list)
    LRecyclerView lr_transfer_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    @BindView(R.id.btn_transfer)
    Button btn_transfer;

    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * True while fewer rows are held than the server's total. When false, the next result replaces
     * the list instead of being appended to it.
     */
    private boolean hasMore;
    /**
     * Backing list read by the row adapter and indexed by the item click listener with the
     * position it is given.
     */
    private List<TransferListDto.ContentBean> transferList;
    /**
     * 1-based page index sent with each request; refresh and resume reset it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.ui_transferlist_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("过户列表");
        tv_right.setText("记录");
        // The "记录" label starts hidden, but bindEvents still wires its click to open the record
        // screen.
        tv_right.setVisibility(View.GONE);
        lr_transfer_list.setLayoutManager(new LinearLayoutManager(this));
        lr_transfer_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_transfer_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_transfer_list.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    @Override
    public void initData() {
        transferList = new ArrayList<>();
        lr_transfer_list.forceToRefresh();
        // The adapter reads transferList directly, so changes to that list appear only after
        // wrapperAdapter.notifyDataSetChanged().
        progressHelper = new CommonAdapter<TransferListDto.ContentBean>(this,
                R.layout.item_transferlist_layout, transferList) {
            @Override
            protected void convert(ViewHolder holder, final TransferListDto.ContentBean o, int position) {
                TextView tv_adopt_name = (TextView) holder.getView(R.id.tv_adopt_name);
                TextView tv_now_owner = (TextView) holder.getView(R.id.tv_now_owner);
                TextView tv_pet_name = (TextView) holder.getView(R.id.tv_pet_name);
                TextView tv_device_no = (TextView) holder.getView(R.id.tv_device_no);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                ImageView iv_pet_icon = (ImageView) holder.getView(R.id.iv_pet_icon);

                tv_adopt_name.setText(o.getRealname());
                tv_now_owner.setText(o.getRealnamePrev());
                tv_pet_name.setText(o.getNickname());
                tv_device_no.setText(o.getCardNo());
                tv_time.setText(DateUtils2.format(o.getCreateTime()));
                // Status 0, 2 and 1 map to the pending, refused and completed labels. Any other
                // value sets no text on tv_status.
                if (o.getStatus() == 0) {
                    tv_status.setText("待同意");
                } else if (o.getStatus() == 2) {
                    tv_status.setText("已拒绝");
                } else if (o.getStatus() == 1) {
                    tv_status.setText("已完成");
                }
                // The head id is converted to a string to serve as the remote image key.
                ImageLoader.getInstance().loadRemoteImage(TransferListActivity.this, iv_pet_icon, o.getHeadId() + "");
            }
        };
        // Clicks and data-change notifications go through this wrapper, not through progressHelper
        // directly.
        wrapperAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_transfer_list.setAdapter(wrapperAdapter);

        // Runs after wrapperAdapter exists because bindEvents registers the item click listener on
        // it.
        bindEvents();
    }

    private void bindEvents() {
        clickThrottle(iv_back, () -> TransferListActivity.this.finish());
        clickGotoActivity(btn_transfer, TransferActivity.class);
        // Clearing hasMore before loading makes showResult replace the list with page 1 instead of
        // appending to it.
        lr_transfer_list.setOnRefreshListener(() -> {
            pageNo = 1;
            hasMore = false;
            loadTransferList();
        });
        lr_transfer_list.setOnLoadMoreListener(() -> {
            // A new page is only requested when the last result left rows unfetched. Otherwise
            // refreshComplete(pageSize) is called without a request.
            if (hasMore) {
                pageNo += 1;
                loadTransferList();
            } else {
                lr_transfer_list.refreshComplete(pageSize);
            }
        });
        wrapperAdapter.setOnItemClickListener((v, position) -> {
            Bundle bundle = new Bundle();
            // Both detail screens receive the record id under the key "transfer_id".
            bundle.putString("transfer_id", transferList.get(position).getId());
            if (transferList.get(position).getStatus() == 2) { //不通过
                gotoActivity(AdoptDetailActivity.class, false, bundle);
            } else {//通过或待同意
                gotoActivity(TransferDetailActivity.class, false, bundle);
            }
        });
        clickGotoActivity(tv_right, PetChangeRecordActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so there is no separate initial load. It
        // reloads from the first page.
        pageNo = 1;
        hasMore = false;
        loadTransferList();
    }

    private void loadTransferList() {
        // Each call builds a new request model that carries the current pageNo and pageSize.
        TransferListModel model = new TransferListModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().transferList(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object response) {
                showResult((TransferListDto) response);
            }

            // onSuccess calls this after the cast, and it first runs the base observer's onSuccess
            // with the dto.
            public void showResult(TransferListDto dto) {
                super.onSuccess(dto);
                // With no dto or no content, the empty view is shown and transferList keeps its
                // previous rows.
                if (dto == null || dto.getContent() == null) {
                    lr_transfer_list.refreshComplete(pageSize);
                    ll_none_container.setVisibility(View.VISIBLE);
                } else {
                    // A false hasMore means a first-page load, so the old rows are dropped before
                    // the new ones are added.
                    if (!hasMore) {
                        transferList.clear();
                    }
                    transferList.addAll(dto.getContent());
                    if (transferList.size() <= 0) {
                        ll_none_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_none_container.setVisibility(View.GONE);
                    }
                    //是否还有更多
                    if (transferList.size() == dto.getTotal()) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    lr_transfer_list.refreshComplete(pageSize);
                    wrapperAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the step taken by load-more, so the next load-more asks for the same page
                // again. Page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Failure ends the refresh or load-more state with 0 instead of the pageSize used
                // on success.
                lr_transfer_list.refreshComplete(0);
                if (transferList.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else {
                    ll_none_container.setVisibility(View.GONE);
                }
            }
        }, model);
    }
}
