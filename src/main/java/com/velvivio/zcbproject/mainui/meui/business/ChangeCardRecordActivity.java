/*
 * Shows a paged, pull-to-refresh list of card change requests. Each row shows the pet nickname and
 * number, the old and new card numbers, the reason and the apply date. initView sets up the list,
 * and initData builds the row adapter over the shared records list, wraps it for LRecyclerView and
 * wires the listeners. Every onResume resets to the first page and calls loadRecords. pageNo and
 * hasMore are shared by the refresh handler, the load-more handler and the response handlers:
 * hasMore decides whether a response replaces records or is appended to it, and whether load-more
 * asks for another page.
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
import com.velvivio.zcbproject.common.dto.SwitchCardRecordDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.SwitchCardRecordModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui.PutChangeActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChangeCardRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lr_ui_change_card_record)
    LRecyclerView lr_ui_change_card_record;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    @BindView(R.id.btn_change_put)
    Button btn_change_put;

    /**
     * Rows backing the adapter. The same list instance is handed to the adapter in initData, so it
     * is cleared and filled in place and never replaced.
     */
    private List<SwitchCardRecordDto.ContentBean> records;
    /**
     * Page number that loadRecords requests next, starting at 1. It is reset to 1 on resume and on
     * refresh, and raised by one for each load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True while fewer rows are loaded than the server's total. Besides gating load-more, a false
     * value makes the next response replace the list instead of appending to it.
     */
    private boolean hasMore;
    /**
     * Shown when load-more finds nothing further; it is checked for null before use.
     */
    private View footerView;

    /**
     * Wraps the row adapter for LRecyclerView; change notifications and the item click listener go
     * through it.
     */
    private LRecyclerViewAdapter wrapperAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ui_change_card_record_layout;
    }

    @Override
    public void initView() {
        title_name.setText("换牌记录");

        lr_ui_change_card_record.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh uses a spinning-ball indicator and a grey down-arrow image.
        lr_ui_change_card_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_ui_change_card_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_ui_change_card_record.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        lr_ui_change_card_record.forceToRefresh();
        // Binds one record onto the item layout; rows are bound from records by position.
        progressHelper = new CommonAdapter<SwitchCardRecordDto.ContentBean>(this, R.layout.item_change_card_record_layout, records) {
            @Override
            protected void convert(ViewHolder holder, SwitchCardRecordDto.ContentBean swCardChild, int position) {
                TextView tvPetNickname = (TextView) holder.getView(R.id.tv_pet_nickname);
                TextView tvCardLeft = (TextView) holder.getView(R.id.tv_card_letf);
                TextView tvCardRight = (TextView) holder.getView(R.id.tv_card_right);
                TextView tvReason = (TextView) holder.getView(R.id.tv_reason);
                TextView tvApplyTime = (TextView) holder.getView(R.id.tv_apply_time);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                TextView btnApplySure = (TextView) holder.getView(R.id.btn_apply_sure);
                TextView btnSubmitSure = (TextView) holder.getView(R.id.btn_submit_sure);
                // Shown as "nickname(petNo)".
                tvPetNickname.setText(swCardChild.getNickname() + "(" + swCardChild.getPetNo() + ")");
                tvCardLeft.setText(swCardChild.getCardNo());
                // Until a new card number exists, the right side shows a placeholder text instead.
                if (!TextUtils.isEmpty(swCardChild.getNewCardNo())) {
                    tvCardRight.setText(swCardChild.getNewCardNo());
                } else {
                    tvCardRight.setText("暂无");
                }
                // Reasons are 1-based indexes into the dictionary list
                if(swCardChild.getReason() >0&&swCardChild.getReason()<= DictManager.getInstance().getReasons().size()){
                    // For example, reason 1 reads entry 0. A reason of 0, or one above the list
                    // size, skips this and leaves the text view as it was.
                    tvReason.setText("换牌原因：" + DictManager.getInstance().getReasons().get(swCardChild.getReason() - 1));
                }
                tvApplyTime.setText("申请日期：" + DateUtils2.formatDate(swCardChild.getCreateTime()));
                // The status view is hidden on every row.
                tvStatus.setVisibility(View.GONE);
            }
        };

        wrapperAdapter = new LRecyclerViewAdapter(progressHelper);
        lr_ui_change_card_record.setAdapter(wrapperAdapter);
        // Listeners are bound only after wrapperAdapter exists, because bindListeners sets the
        // item click listener on it.
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-start analytics under the page name, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // Every return to the screen reloads from page one; hasMore false makes the response
        // replace the list.
        pageNo = 1;
        hasMore = false;
        loadRecords();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());
        clickGotoActivity(btn_change_put,PutChangeActivity.class);
        lr_ui_change_card_record.setOnRefreshListener(() -> {
            // When offline, refresh sends no request and only ends the refresh indicator.
            if (NetworkFactory.getInstance().isNetworkConnected(ChangeCardRecordActivity.this)) {
                pageNo = 1;
                hasMore = false;
                loadRecords();
            } else {
                lr_ui_change_card_record.refreshComplete(pageSize);
            }
        });

        lr_ui_change_card_record.setOnLoadMoreListener(() -> {
            // For example, with total 23 and page size 10, pages 1 and 2 give 20 rows and keep
            // hasMore true; page 3 brings 23 rows and sets it false.
            if (hasMore) {
                pageNo += 1;
                loadRecords();
            } else {
                // With no more pages, the footer is revealed and the load-more indicator is
                // stopped.
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }
                lr_ui_change_card_record.refreshComplete(pageSize);
            }
        });

        wrapperAdapter.setOnItemClickListener((view, position) -> {

        });
    }

    /**
     * Requests page pageNo of size pageSize. The observer's handlers then update records, hasMore,
     * the list indicator and the empty view.
     */
    private void loadRecords() {
        SwitchCardRecordModel switchCardRecordModel = new SwitchCardRecordModel();
        switchCardRecordModel.setPageNo(pageNo);
        switchCardRecordModel.setPageSize(pageSize);
        NetworkFactory.getInstance().switchCardRecord(new DefaultSingleObserver(null) {
            @Override
            public void onSuccess(Object o) {
                // A response of any other type would throw ClassCastException here.
                SwitchCardRecordDto switchCardRecordDto = (SwitchCardRecordDto) o;
                handleRecords(switchCardRecordDto);
            }

            public void handleRecords(SwitchCardRecordDto switchCardRecordDto) {
                // Base success handling runs before the list is touched.
                super.onSuccess(switchCardRecordDto);
                LogUtils.log(switchCardRecordDto.toString());
                // Append when loading more, replace otherwise
                if (!hasMore) {
                    records.clear();
                }
                records.addAll(switchCardRecordDto.getContent());
                lr_ui_change_card_record.refreshComplete(pageSize);
                wrapperAdapter.notifyDataSetChanged();
                // hasMore is recomputed from the server total: equal counts end paging, and any
                // other count leaves it true.
                if (records.size() == switchCardRecordDto.getTotal()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                // The empty-state container shows only when no rows are loaded.
                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps pageNo back, so the next attempt asks for the same
                // page; for example, a failed page 3 returns to 2. Records are kept.
                if (hasMore && pageNo > 1) {
                    pageNo -= 1;
                }
                // The indicator is ended, and the empty view follows records, which a failure
                // leaves as they were.
                lr_ui_change_card_record.refreshComplete(pageSize);
                wrapperAdapter.notifyDataSetChanged();
                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }
        }, switchCardRecordModel);
    }

}
