/*
 * Shows the cached notice messages for the signed-in phone number in a pull-to-refresh list,
 * reading them from the local notice_table and writing them back whenever the fragment pauses.
 * initView opens the database handle and sets up the list, and initListener then builds the row
 * adapter, adds the footer, loads rows and attaches listeners, so initView must run first. Binding
 * a row marks an unread message as read in memory, and onPause persists that flag. A long press
 * records a row position and shows a header bar whose two buttons hide it again; the order button
 * opens ReservationActivity when the most recently pressed row has sub type 5.
 */
package com.velvivio.zcbproject.mainui.msgfragment;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.zcbproject.common.db.dao.MsgDatabase;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.meui.petinfoui.reservation.ReservationActivity;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment {


    @BindView(R.id.lr_notice_list)
    LRecyclerView       lr_notice_list;
    @BindView(R.id.ll_none_container)
    LinearLayout        ll_none_container;
    @BindView(R.id.rl_head_container)
    RelativeLayout      rl_head_container;
    @BindView(R.id.btn_order)
    Button              btn_order;
    @BindView(R.id.btn_reader)
    Button              btn_reader;
    private LRecyclerViewAdapter adapter;
    private List<NoticeListDto.ContentBean> items;
    /**
     * page starts at 1 and goes back to 1 on refresh; pageSize 20 is passed to refreshComplete
     * after every load.
     */
    private int                             page     = 1;
    private int                             pageSize = 20;
    private SQLiteDatabase database;
    private MsgDatabase     dbHelper;
    /**
     * Set by loadNotices: true when the last read returned 10 or more rows. Load-more reloads only
     * while it is true and otherwise shows the footer.
     */
    private boolean hasMore;
    /**
     * Footer that appears under the list once load-more finds nothing more; it is created hidden
     * in initView.
     */
    private View footView;
    /**
     * Positions recorded by long presses, in press order, and emptied on refresh. Every long press
     * appends, so the same position can appear more than once.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();

    /**
     * 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_layout;
    }

    /**
     * 入口
     */
    @Override
    protected void initView() {
        // The list must exist before initListener hands it to the row adapter, which keeps this
        // same instance; loadNotices refills it in place instead of replacing it.
        items = new ArrayList<>();
        dbHelper = new MsgDatabase(getActivity());
        // Shared handle that saveNotices uses to wrap all row writes in one transaction.
        database = dbHelper.getDatabase();
        lr_notice_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lr_notice_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_notice_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated with no parent, then attached as the adapter footer in initListener.
        footView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
        // The header bar stays hidden until a row is long-pressed.
        rl_head_container.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Shows the refresh indicator; the loadNotices call at the end of this method stops it
        // through refreshComplete.
        lr_notice_list.forceToRefresh();
        // Row binder over items: it fills the time, content and category label, then picks the
        // status dot colour.
        statusHelper = new CommonAdapter<NoticeListDto.ContentBean>(getActivity(), R.layout.item_notice_layout, items) {
            @Override
            protected void convert(ViewHolder holder, NoticeListDto.ContentBean msg, int position) {
                ImageView iv_msg_status = holder.getView(R.id.iv_msg_status);
                TextView tv_name_id = holder.getView(R.id.tv_name_id);
                TextView tv_content = holder.getView(R.id.tv_content);//内容
                TextView tv_operator = holder.getView(R.id.tv_operatorName);//发布人
                TextView tv_notice_time = holder.getView(R.id.tv_notice_time);// 时间
                TextView tv_type = holder.getView(R.id.tv_type);//类别
                TextView tv_btn_check = holder.getView(R.id.tv_btn_check);//查看
                // The row's header text shows the formatted notice time, not a name.
                tv_name_id.setText(DateUtils2.formatTime(msg.getNoticeTime()));
                tv_content.setText(msg.getContent());
                // Only sub types 3 to 7 set a label. Any other value clears the text.
                if (msg.getSubType() == 3) {
                    tv_type.setText("宠主");
                } else if (msg.getSubType() == 4) {
                    tv_type.setText("宠物");
                } else if (msg.getSubType() == 5) {
                    tv_type.setText("年检预约");
                } else if (msg.getSubType() == 6) {
                    tv_type.setText("年检");
                } else if (msg.getSubType() == 7) {
                    tv_type.setText("免疫");
                } else {
                    tv_type.setText("");
                }

                // An unread message shows a red dot once and is flipped to read in memory, so the
                // next bind of the same row shows gray; onPause then writes the flag to the
                // database. Example: isRead 0 gives a red dot now and becomes 1, so the row is
                // gray after the next notifyDataSetChanged.
                if (msg.getIsRead() == 0) {
                    iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_red);
                    msg.setIsRead(1);
                } else {
                    iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_gray);
                }

                // Rows whose bound position is one more than a long-pressed position are forced
                // gray. Example: a stored position of 2 grays the row bound at position 3.
                for (Integer pos : selectedPositions) {
                    if (pos == position - 1) {
                        iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_gray);
                    }
                }
            }
        };
        // The wrapper adds refresh header and footer support around the row adapter; the click and
        // long-click listeners are set on this wrapper.
        adapter = new LRecyclerViewAdapter(statusHelper);
        lr_notice_list.setAdapter(adapter);
        adapter.addFooterView(footView);
        loadNotices();
        setListeners();
    }

    private void setListeners() {
        // Refreshing resets paging state and long-press selections before reloading the list.
        lr_notice_list.setOnRefreshListener(() -> {
            //下拉刷新
            page = 1;
            hasMore = false;
            selectedPositions.clear();
            loadNotices();
        });
        lr_notice_list.setOnLoadMoreListener(() -> {
            //上拉加载更多
            if (hasMore) {
                page++;
                loadNotices();
            } else {
                // With nothing more to load, this shows the footer and stops the load-more
                // indicator.
                footView.setVisibility(View.VISIBLE);
                lr_notice_list.refreshComplete(pageSize);
            }
        });
        //单击
        adapter.setOnItemClickListener((v, position) -> {
            // A plain tap only dismisses the header bar; the recorded selections are kept.
            rl_head_container.setVisibility(View.GONE);
        });
        //长按
        adapter.setOnItemLongClickListener((v, position) -> {
            rl_head_container.setVisibility(View.VISIBLE);
            // Each long press appends, so the last entry is always the most recent press.
            selectedPositions.add(position);
        });
        //预约
        clickThrottle(btn_order, () -> {
            rl_head_container.setVisibility(View.GONE);
            // Rebinding every row applies the gray dot to selected positions and any read flags
            // set earlier.
            adapter.notifyDataSetChanged();
            if (selectedPositions.size() > 0) {
                // Only the most recent long press decides, and its stored position indexes items
                // directly. Example: presses at 2 and then 5 check items.get(5).
                if (items.get(selectedPositions.get(selectedPositions.size() - 1)).getSubType() == 5) {
                    Bundle bundle = new Bundle();
                    // ReservationActivity receives the extra need_order set to true.
                    bundle.putBoolean("need_order", true);
                    gotoActivity(ReservationActivity.class, false, bundle);
                }
            }
        });
        //已读
        clickThrottle(btn_reader, () -> {
            rl_head_container.setVisibility(View.GONE);
            // Rebinding turns the selected rows gray; nothing is written to the database here.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Reads every cached row for the current phone number and replaces the list with them.
     */
    private void loadNotices() {
        // Rows are looked up by the phone number stored under user_phone, with an empty string as
        // the default.
        ArrayList<NoticeListDto.ContentBean> localMsgs = dbHelper.queryNotices(SpUtils.getInstance().getString("user_phone", ""), "notice_table");
        // A null or empty result leaves the current items untouched and only shows the empty-state
        // panel.
        if (localMsgs != null && localMsgs.size() > 0) {
            items.clear();
            items.addAll(localMsgs);
            // Example: 9 rows make hasMore false, while 10 or more make it true.
            if (localMsgs.size() < 10) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            adapter.notifyDataSetChanged();
            ll_none_container.setVisibility(View.GONE);
        } else {
            ll_none_container.setVisibility(View.VISIBLE);
        }
        // Runs on both paths, so the refresh or load-more indicator always stops.
        lr_notice_list.refreshComplete(pageSize);
    }

    /**
     * Public entry point that wipes notice_table and the visible list, then shows the empty-state
     * panel. It needs initListener to have run, because that is where adapter is created.
     */
    public void initBeforeView() {
        //清空本地后刷新UI
        dbHelper.clearTable("notice_table");
        items.clear();
        adapter.notifyDataSetChanged();
        ll_none_container.setVisibility(View.VISIBLE);
        lr_notice_list.refreshComplete(pageSize);
    }

    /**
     * 保存当前Notice到本地
     */
    private void saveNotices(List<NoticeListDto.ContentBean> items) {
        // All rows are saved inside one transaction, so they commit together when endTransaction
        // runs after setTransactionSuccessful.
        database.beginTransaction();//手动设置开始事务
        for (int i = 0; i < items.size(); i++) {
            dbHelper.saveNotice(items.get(i), "notice_table");
        }
        database.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交
        database.endTransaction();//处理完成
    }

    /**
     * 页面切走之前先走这里
     */
    @Override
    public void onPause() {
        super.onPause();
        // Writes the in-memory items, including read flags changed while binding rows, back to
        // notice_table each time the fragment pauses.
        saveNotices(items);
    }
}
