/*
 * Shows the logged-in pet owner's fine records in a pull-to-refresh, load-more list, paging
 * through the fine_list request ten records at a time. initData builds the row adapter over the
 * shared records list, wraps it with a footer, wires the listeners in bindEvents and then calls
 * loadRecords. The refresh and load-more listeners only adjust pageNo and hasMore before calling
 * loadRecords again. The response callback uses hasMore to decide whether to replace or append to
 * records, then recomputes hasMore from the server's total. Rows with pictures get a three-column
 * thumbnail grid, and unpaid fines with an amount show a pay button that opens a dialog.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.velvivio.zcbproject.common.adapter.ImageGridAdapter2;
import com.velvivio.zcbproject.common.dto.FineListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.FineListModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PunishRecordActivity extends BaseActivity {
    @BindView(R.id.Img_back_btn)
    ImageView iv_back;
    @BindView(R.id.tv_title_name)
    TextView title_name;
    @BindView(R.id.lr_punishrecoder_list)
    LRecyclerView lr_punish_record_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;

    /**
     * Backing list shared by the row adapter and the load callbacks; it is cleared and refilled on
     * a first-page load, appended to on later pages, and the adapter is notified after each
     * change.
     */
    private List<FineListDto.ContentBean> records;
    private LRecyclerViewAdapter adapter;

    /**
     * One-based page index sent with each request; refresh resets it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private int pageNo = 1; //以一开始
    private int pageSize = 10;
    /**
     * True while fewer records are held than the server's total. It also tells the success
     * callback to append rather than clear, so refresh sets it to false before loading page 1.
     */
    private boolean hasMore;

    /**
     * Footer row at the bottom of the list; it stays hidden until a load-more is requested when
     * nothing is left to load.
     */
    private View footView;

    @Override
    public int getLayoutId() {
        return R.layout.ui_punishrecoder_layout;
    }

    @Override
    public void initView() {

        title_name.setText("处罚记录");

        lr_punish_record_list.setLayoutManager(new LinearLayoutManager(this));
        lr_punish_record_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_punish_record_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_punish_record_list.setArrowImageView(R.mipmap.iconfont_downgrey);  //设置下拉刷新箭头

        // Inflated with no parent so it can be handed to the wrapping adapter as a footer in
        // initData.
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        records = new ArrayList<>();
        lr_punish_record_list.forceToRefresh();
        // Each row is filled from one record: pictures, pet name and number, fine time, content,
        // officer, address, points deducted, amount and pay state.
        progressHelper = new CommonAdapter<FineListDto.ContentBean>(this, R.layout.item_fine_layout, records) {

            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(ViewHolder holder, FineListDto.ContentBean item, int position) {
                TextView tv_noid = holder.getView(R.id.tv_name_id);
                TextView tv_time = holder.getView(R.id.tv_fine_time);
                TextView tv_content = holder.getView(R.id.tv_content);
                LinearLayout ll_img = holder.getView(R.id.ll_img_container);
                TextView tv_police = holder.getView(R.id.tv_polices_name);
                TextView tv_address = holder.getView(R.id.tv_fine_address);
                TextView tv_jf = holder.getView(R.id.tv_credit);
                TextView tv_fk = holder.getView(R.id.tv_fine);
                TextView tv_pay = holder.getView(R.id.tv_btn_pay);
                RecyclerView recyclerView = holder.getView(R.id.gridview_recyclerview);
                // The picture panel is hidden when the list is null or empty, so only rows with at
                // least one picture get a grid.
                if (item.getPictures() != null && item.getPictures().size() > 0) {
                    ll_img.setVisibility(View.VISIBLE);
                    setupImageGrid(recyclerView, item.getPictures());
                } else {
                    ll_img.setVisibility(View.GONE);
                }

                tv_time.setText(item.getNickname() + "（" + item.getPetNo() + "）");

                // A fine issued today shows only its time; a fine from any other day shows its
                // date. Both are formatted from the same fineTime string.
                if (DateUtils2.compareDays(new Date(), DateUtils2.parseDate(item.getFineTime())) == 0) {
                    tv_noid.setText(DateUtils2.formatTime(item.getFineTime()));
                } else {
                    tv_noid.setText(DateUtils2.formatDate(item.getFineTime()));
                }
                if (TextUtils.isEmpty(item.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(item.getContent());
                }
                tv_police.setText(item.getOperator());
                tv_address.setText(item.getAddressDetail());
                // Zero or negative values are shown as 0, so a record with credit -2 reads as a
                // deduction of 0 points.
                if (item.getCredit() > 0) {
                    tv_jf.setText("扣" + item.getCredit() + "分");
                } else {
                    tv_jf.setText("扣0分");
                }
                if (item.getFine() > 0) {
                    tv_fk.setText("罚" + item.getFine() + "元");
                } else {
                    tv_fk.setText("罚0元");
                }
                if (item.getStatus() == 2) {//状态 1-待支付 2-已支付
                    tv_pay.setVisibility(View.INVISIBLE);
                } else if (item.getStatus() == 1) {
                    // An unpaid record gets a pay button only when its amount is above zero; an
                    // unpaid record with fine 0 hides it, as a paid one does. INVISIBLE keeps the
                    // button's space, so rows keep the same layout.
                    if (item.getFine() > 0) {
                        tv_pay.setVisibility(View.VISIBLE);
                        clickThrottle(tv_pay, () -> {
                            showPayDialog();
                        });
                    } else {
                        tv_pay.setVisibility(View.INVISIBLE);
                    }

                }

            }
        };
        // The wrapper adds the footer and refresh support; the list holds it rather than the inner
        // adapter, and the callbacks notify it.
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_punish_record_list.setAdapter(adapter);
        adapter.addFooterView(footView);
        bindEvents();
        loadRecords();
    }

    private void bindEvents() {
        clickThrottle(iv_back, () -> {
            finish();
        });
        //刷新
        lr_punish_record_list.setOnRefreshListener(() -> {
            pageNo = 1;
            hasMore = false;
            loadRecords();
        });
        //加载更多
        lr_punish_record_list.setOnLoadMoreListener(() -> {
            // With pageSize 10 and a total of 23, pages 1 and 2 leave hasMore true (10, then 20
            // held), and page 3 brings the count to 23 and sets it false; the next load-more then
            // only shows the footer.
            if (hasMore) {
                pageNo++;
                loadRecords();
            } else {
                footView.setVisibility(View.VISIBLE);
                // refreshComplete is still called so the list leaves its loading-more state even
                // though no request is made.
                lr_punish_record_list.refreshComplete(pageSize);
            }
        });
        adapter.setOnItemClickListener((view, position) -> {

        });

    }

    private void loadRecords() {
        // The request filters by the pet owner id stored under "user_id" in SpUtils, or an empty
        // string when none is stored, and carries the current page number and size.
        FineListModel model = new FineListModel();
        FineListModel.Condition condition = new FineListModel.Condition();
        condition.setPetOwnerId(SpUtils.getInstance().getString("user_id", ""));
        model.setCondition(condition);
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().fine_list(new DefaultSingleObserver<FineListDto>(null) {
            @Override
            public void onSuccess(FineListDto fineListDto) {
                handleDto(fineListDto);
            }

            // handleDto is a method of the anonymous observer, so super.onSuccess inside it
            // reaches DefaultSingleObserver's own handling before the list is updated.
            public void handleDto(FineListDto fineListDto) {
                super.onSuccess(fineListDto);
                // The loading indicator is stopped first so that it also stops on the early
                // returns below.
                lr_punish_record_list.refreshComplete(pageSize);

                // A null response or null content leaves records untouched and shows the
                // empty-state panel, even when earlier pages are still listed.
                if (fineListDto == null) {
                    ll_none_container.setVisibility(View.VISIBLE);
                    return;
                }
                if (fineListDto.getContent() == null) {
                    ll_none_container.setVisibility(View.VISIBLE);
                    return;
                }

                if (!hasMore) {
                    records.clear();
                }

                records.addAll(fineListDto.getContent());

                if (records.size() <= 0) {
                    ll_none_container.setVisibility(View.VISIBLE);
                } else {
                    ll_none_container.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                // Completion is judged by exact equality with total: once a page brings the held
                // count to total, hasMore becomes false and further load-more requests stop.
                if (records.size() == fineListDto.getTotal()) {
                    hasMore = false;  //已经加载全部
                } else {
                    hasMore = true;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed load-more goes back to the previous page so the next attempt asks again.
                if (pageNo > 1) {
                    pageNo--;
                }
                // The empty panel depends only on what is already held, so a failed later page
                // keeps the earlier records on screen.
                if(records.size()<=0){
                    ll_none_container.setVisibility(View.VISIBLE);
                }else{
                    ll_none_container.setVisibility(View.GONE);
                }
                lr_punish_record_list.refreshComplete(pageSize);
                adapter.notifyDataSetChanged();
            }
        }, model);

    }

    /**
     * Builds a three-column thumbnail grid for one row's picture URLs; a new layout manager and
     * adapter are set each time the row is bound.
     */
    private void setupImageGrid(RecyclerView recyclerView, List<String> urls) {
        recyclerView.setLayoutManager(new GridLayoutManager(PunishRecordActivity.this, 3));
        ImageGridAdapter2 imageGridAdapter = new ImageGridAdapter2(PunishRecordActivity.this, urls);
        recyclerView.setAdapter(imageGridAdapter);
        imageGridAdapter.setOnRecyclerViewItemListener(new ImageGridAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The URLs are copied into an ArrayList so they can travel in the Intent as a list
                // extra, along with the tapped position, to the full-screen viewer.
                ArrayList<String> images = new ArrayList<>();
                for (String url : urls) {
                    images.add("" + url);
                }
                Intent intent = new Intent(PunishRecordActivity.this, ShowImgListActivity.class);
                intent.putExtra("img_select_no", postion);
                intent.putExtra("img_list", images);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void onItemLongClick(View view, int postion) {
            }
        });
    }

    /**
     * Opens a centred dialog as wide as the display; the confirm button and a touch outside only
     * dismiss it.
     */
    private void showPayDialog() {
        final View payview = getLayoutInflater().inflate(R.layout.dialog_pay_layout2, null);
        final Dialog userDialog = new Dialog(this, R.style.transparent_style);
        userDialog.setContentView(payview);
        userDialog.getWindow().setGravity(Gravity.CENTER);
        userDialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay().getWidth();
        userDialog.setCanceledOnTouchOutside(true);
        Button btn_confirm = (Button) payview.findViewById(R.id.btn_sure);

        clickThrottle(btn_confirm, () -> {
            userDialog.dismiss();
        });
        userDialog.show();
    }

    /**
     * onPause and onResume mark the end and start of this page for MobclickAgent analytics, using
     * the name PageNameUtils gives this activity.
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
