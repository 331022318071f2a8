/*
 * Shows the user's pet transfer records as a paged list with pull-to-refresh and load-more.
 * initData builds the row adapter over the shared records list, wraps it with a footer, requests
 * page 1 and then binds the listeners. Refresh and load-more both go through loadRecords. Its
 * success and error callbacks read and update the shared pageNo and hasMore fields to decide
 * whether rows are replaced or appended and whether another page exists. After every response the
 * empty-state container is toggled from the size of records.
 */
package com.velvivio.zcbproject.mainui.meui.business;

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
import com.velvivio.lbpet.base.dto.PetChangeRecordDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.PetChangeRecordModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 过户记录
 */
public class PetChangeRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.lr_pet_change_record)
    LRecyclerView lr_pet_change_record;

    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;
    /**
     * Wrapper around progressHelper that carries footView; every data change is signalled through
     * this wrapper with notifyDataSetChanged.
     */
    private LRecyclerViewAdapter adapter;
    /**
     * Backing list shared by reference with the row adapter; loadRecords clears or appends into it
     * in place, so it must not be reassigned after initData.
     */
    private List<PetChangeRecordDto.ContentBean> records;
    private View footView;
    /**
     * 1-based page index sent by the next loadRecords; refresh resets it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * Sent as the request page size and also passed to every refreshComplete call.
     */
    private int pageSize = 10;
    /**
     * True while the loaded row count differs from the server total. It is also the mode flag for
     * the next response: false makes showRecords replace the list and true makes it append.
     * Example with total 23: page 1 gives 10 rows (true), page 2 gives 20 (true), page 3 gives 23
     * (false).
     */
    private boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_change_record_layout;
    }

    @Override
    public void initView() {
        title_name.setText("过户记录");
        lr_pet_change_record.setLayoutManager(new LinearLayoutManager(this));
        lr_pet_change_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_pet_change_record.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_pet_change_record.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The footer starts hidden and becomes visible once a load-more finds no further page;
        // a refresh hides it again.
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout,null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        lr_pet_change_record.forceToRefresh();
        // convert runs on every bind of a recycled row, so each branch sets both labels, both
        // names and the arrow image again from the current bean.
        progressHelper = new CommonAdapter<PetChangeRecordDto.ContentBean>(this, R.layout.item_pet_change_record_layout, records) {
            @Override
            protected void convert(ViewHolder holder, PetChangeRecordDto.ContentBean bean, int position) {
                TextView tv_pet_name = holder.getView(R.id.tv_pet_name);
                TextView tv_apply_time = holder.getView(R.id.tv_apply_time);
                TextView  tv_about_title = holder.getView(R.id.tv_about_title);
                TextView  tv_adopt_name = holder.getView(R.id.tv_adopt_name);
                TextView  tv_owner_title = holder.getView(R.id.tv_owner_title);
                TextView  tv_now_owner = holder.getView(R.id.tv_now_owner);
                ImageView  iv_change = holder.getView(R.id.iv_change);
                TextView  tv_reason = holder.getView(R.id.tv_reason);
                TextView  tv_over_time = holder.getView(R.id.tv_over_time);
                // Nickname followed by the pet number in full-width brackets; nickname Mimi and
                // petNo 12 give Mimi（12）.
                tv_pet_name.setText(bean.getNickname()+"（"+bean.getPetNo()+"）");
                tv_apply_time.setText(DateUtils2.formatDateTime(bean.getCreateTime()));
                // Status 2 puts the adopter under the first label with the left arrow and the
                // realname under the second. Every other status swaps both the names and the
                // labels and uses the right arrow.
                if (bean.getStatus() == 2) { //根据过户状态显示转换对象和立场原主人
                    tv_about_title.setText("领养对象：");
                    tv_owner_title.setText("原宠主：");
                    iv_change.setImageResource(R.mipmap.image_left);
                    tv_adopt_name.setText(bean.getAdoptName());
                    tv_now_owner.setText(bean.getRealname());
                } else {
                    tv_about_title.setText("原宠主：");
                    tv_owner_title.setText("领养对象：");
                    iv_change.setImageResource(R.mipmap.image_right);
                    tv_adopt_name.setText(bean.getRealname());
                    tv_now_owner.setText(bean.getAdoptName());

                }
                tv_over_time.setText(DateUtils2.formatDateTime(bean.getEndTime()));

                // The reason is set only when changeType is at least 1 and below the size of the
                // change-type list. The text is then read from the change-reason list at
                // changeType - 1, so changeType 3 reads index 2. Otherwise tv_reason is not set in
                // this bind.
                if (bean.getChangeType() > 0 && bean.getChangeType() < DictManager.getInstance().getChangeTypeList().size()) {
                    tv_reason.setText((CharSequence) DictManager.getInstance().getChangeReasonList().get(bean.getChangeType() - 1));
                }

            }

        };
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_pet_change_record.setAdapter(adapter);
        adapter.addFooterView(footView);


        //加载数据
        loadRecords();
        // The refresh listener is bound only here, after the direct loadRecords call above, so
        // that call requests the first page; with pageNo 1 and hasMore false its response replaces
        // the list.
        bindListeners();


    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);

        lr_pet_change_record.setOnRefreshListener(() -> {

            // When offline, refresh only ends the spinner through refreshComplete; the list,
            // pageNo and hasMore keep their values.
            if (NetworkFactory.getInstance().isNetworkConnected(PetChangeRecordActivity.this)) {
                // hasMore is reset before the call so showRecords clears the list instead of
                // appending page 1 to it.
                pageNo = 1;
                hasMore = false;
                footView.setVisibility(View.GONE);
                loadRecords();
            } else {
                lr_pet_change_record.refreshComplete(pageSize);
            }
        });


        lr_pet_change_record.setOnLoadMoreListener(() -> {
            // With no further page no request is made: the footer is shown and refreshComplete
            // ends the load-more state.
            if (hasMore) {
                pageNo++;
                loadRecords();
            } else {
                footView.setVisibility(View.VISIBLE);
                lr_pet_change_record.refreshComplete(pageSize);
            }
        });


        adapter.setOnItemClickListener((view, position) -> {

        });
    }

    private void loadRecords() {
        PetChangeRecordModel recordModel = new PetChangeRecordModel();
        recordModel.setPageNo(pageNo);
        recordModel.setPageSize(pageSize);
        // onSuccess hands the DTO to showRecords, which first passes it to the base onSuccess and
        // then updates the list.
        NetworkFactory.getInstance().petChangeRecord(new DefaultSingleObserver<PetChangeRecordDto>(null) {
            @Override
            public void onSuccess(PetChangeRecordDto s) {
                showRecords(s);
            }

            public void showRecords(PetChangeRecordDto dto) {
                super.onSuccess(dto);
                if (!hasMore) {
                    records.clear();
                }
                records.addAll(dto.getContent());
                lr_pet_change_record.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();

                // Compares the accumulated row count with the server total, so a total of 0 with
                // no rows also ends paging.
                if (records.size() == dto.getTotal())
                    hasMore = false;
                else
                    hasMore = true;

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
                    pageNo--;
                } else {
                    records.clear();
                }
                // These run on failure too, so the indicator stops and a cleared list is redrawn.
                lr_pet_change_record.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
                if (records.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                }
            }
        }, recordModel);
    }


    /**
     * Page analytics come in pairs: onPageStart in onResume and onPageEnd here, both keyed by the
     * name PageNameUtils derives from this activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }


}
