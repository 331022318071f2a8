/*
 * Shows the cached warning records for the signed-in phone number in a pull-to-refresh list backed
 * by the local warn_table, and opens a detail dialog fetched over the network when a row is
 * tapped. initView opens the database and sets up the list, and initListener then builds the row
 * adapter, loads rows and attaches listeners. Binding an unread row shows a red dot, marks the row
 * read in memory and turns on the second hint in the host MsgActivity; onPause saves the rows
 * back. The isPending flag is set on tap and cleared when the detail request finishes, so no
 * second request starts while one is running.
 */
package com.velvivio.zcbproject.mainui.msgfragment;

import android.database.sqlite.SQLiteDatabase;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.zcbproject.common.db.dao.MsgDatabase;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.dto.WarnDetailDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.NoticeDeatailModel;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.widgets.WarnDialog;
import com.velvivio.zcbproject.mainui.MsgActivity;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : [note: :警告记录]
 */
public class WarnFragment extends BaseFragment {


    /**
     * The field lr_warn_list is bound to the view whose id is lr_attion_list.
     */
    @BindView(R.id.lr_attion_list)
    LRecyclerView lr_warn_list;
    @BindView(R.id.ll_none_container)
    LinearLayout  ll_none_container;

    private LRecyclerViewAdapter adapter;
    private List<NoticeListDto.ContentBean> items;
    /**
     * Set by loadWarns to true when the last read returned 10 or more rows; load-more reloads only
     * while it is true.
     */
    private boolean         hasMore;
    private int             page     = 1;
    private int             pageSize = 20;
    private View            footView;
    private SQLiteDatabase  database;
    private MsgDatabase     dbHelper;
    /**
     * True from a row tap until the detail request ends; loadWarnDetail checks it before sending.
     */
    private boolean isPending = false;
    /**
     * 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attion_layout;
    }

    /**
     * 入口
     */
    @Override
    protected void initView() {
        dbHelper = new MsgDatabase(getActivity());
        // Shared handle that saveWarns uses to wrap all row writes in one transaction.
        database = dbHelper.getDatabase();
        lr_warn_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lr_warn_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_warn_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_warn_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated with no parent and hidden until load-more finds nothing more; it is attached as
        // the footer in initListener.
        footView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Created here rather than in initView. The adapter below keeps this instance, and
        // loadWarns refills it in place.
        items = new ArrayList<>();
        // Shows the refresh indicator; the loadWarns call further down stops it through
        // refreshComplete.
        lr_warn_list.forceToRefresh();
        statusHelper = new CommonAdapter<NoticeListDto.ContentBean>(getActivity(), R.layout.item_becareful_layout, items) {
            @Override
            protected void convert(ViewHolder holder, NoticeListDto.ContentBean noticeBean, int position) {
                ImageView iv_msg_status = holder.getView(R.id.iv_msg_status);//状态
                TextView tv_name_id = holder.getView(R.id.tv_name_id);
                TextView tv_last_time = holder.getView(R.id.tv_last_time);//最后一次违章时间
                TextView tv_content = holder.getView(R.id.tv_content);//违规内容
                TextView tv_polices = holder.getView(R.id.tv_polices);//处罚人
                TextView tv_attion_time = holder.getView(R.id.tv_attion_time);// 时间
                TextView tv_credit = holder.getView(R.id.tv_credit);// 信用度
                TextView tv_fine = holder.getView(R.id.tv_fine);
                // The row's header text shows the formatted notice time.
                tv_name_id.setText(DateUtils2.formatTime(noticeBean.getNoticeTime()));
                tv_content.setText(noticeBean.getContent());

                // Only sub types 3 to 7 set a label. Any other value clears the text.
                if (noticeBean.getSubType() == 3) {
                    tv_fine.setText("宠主");
                } else if (noticeBean.getSubType() == 4) {
                    tv_fine.setText("宠物");
                } else if (noticeBean.getSubType() == 5) {
                    tv_fine.setText("年检预约");
                } else if (noticeBean.getSubType() == 6) {
                    tv_fine.setText("年检");
                } else if (noticeBean.getSubType() == 7) {
                    tv_fine.setText("免疫");
                } else {
                    tv_fine.setText("");
                }
                // An unread row gets a red dot, its flag is flipped so later binds show gray, and
                // the host's second hint is shown. The cast requires the host activity to be
                // MsgActivity.
                if (noticeBean.getIsRead() == 0) {
                    iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_red);
                    noticeBean.setIsRead(1);
                    ((MsgActivity)getActivity()).setSecondHintVisible(true);
                } else {
                    iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_gray);
                }
            }
        };
        // The wrapper adds refresh header and footer support; the item click listener is set on
        // it.
        adapter = new LRecyclerViewAdapter(statusHelper);
        lr_warn_list.setAdapter(adapter);
        adapter.addFooterView(footView);

        loadWarns();
        setListeners();
    }

    private void setListeners() {
        //条目点击事件
        adapter.setOnItemClickListener((v, position) -> {
            // The clicked position indexes items directly.
            NoticeListDto.ContentBean bean = items.get(position);
            // The row's own content is passed along and becomes the reason shown in the dialog.
            loadWarnDetail(bean.getRelevanceId(), bean.getContent());
            // The flag is set after the call, so the first tap sends a request and any tap before
            // it ends is skipped. Example: tap A finds false and sends, then tap B finds true and
            // sends nothing.
            isPending = true;
        });
        lr_warn_list.setOnRefreshListener(() -> {
            page = 1;
            // Resetting hasMore restarts paging from the first page.
            hasMore = false;
            loadWarns();
        });
        lr_warn_list.setOnLoadMoreListener(() -> {
            //上拉加载更多
            if (hasMore) {
                page++;
                loadWarns();

            } else {
                // With nothing more to load, this shows the footer and stops the load-more
                // indicator.
                footView.setVisibility(View.VISIBLE);
                lr_warn_list.refreshComplete(pageSize);
            }
        });
    }

    /**
     * 拉取警告详情
     */
    private void loadWarnDetail(String id, String content) {
        if(!isPending){
            NoticeDeatailModel noticeDeatailModel = new NoticeDeatailModel();
            noticeDeatailModel.setId(id);
            NetworkFactory.getInstance().getWarningInfo(new DefaultSingleObserver<WarnDetailDto>(null) {
                @Override
                public void onSuccess(WarnDetailDto dto) {
                    showDetail(dto);
                }
                // Runs the base success handling, then opens the dialog with the deadline
                // formatted as a date and the reason taken from the tapped row, then clears
                // isPending.
                public void showDetail(WarnDetailDto dto) {
                    super.onSuccess(dto);
                    showWarnDialog(dto.getCredit(), dto.getFine(), DateUtils2.formatDate(dto.getDeadline()), content, dto.getOperatorName());
                    isPending = false;
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Clearing the flag on error lets a later tap retry.
                    isPending = false;
                }
            }, noticeDeatailModel);
        }
    }

    private void showWarnDialog(int credit, int fineMoney,String fineTime, String reason, String operatorName) {
        // Both buttons only dismiss the dialog, and setCancelable(false) keeps back presses from
        // closing it.
        WarnDialog warnDialog = new WarnDialog(getActivity(),credit,  fineMoney, fineTime, reason, operatorName);
        // 添加按钮
        warnDialog.setConfirmButton("确定", (DialogCallbacks.OnConfirmListener) () -> warnDialog.dismiss());
        warnDialog.setCancelButton("取消", (DialogCallbacks.OnCancelListener) () -> warnDialog.dismiss());
        warnDialog.show();
        warnDialog.setCancelable(false);
    }

    private void loadWarns() {
        // Rows are looked up by the phone number stored under user_phone, with an empty string as
        // the default.
        ArrayList<NoticeListDto.ContentBean> localMsgs = dbHelper.queryNotices(SpUtils.getInstance().getString("user_phone", ""), "warn_table");
        if (localMsgs != null && localMsgs.size() > 0) {
            // The query returns the whole table, so the list is replaced rather than appended to.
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
        // Runs on both paths, so the indicator always stops.
        lr_warn_list.refreshComplete(pageSize);
    }

    /**
     * Public entry point that wipes warn_table and the visible list, then shows the empty-state
     * panel. It needs initListener to have run first, because adapter is created there.
     */
    public void initBeforeView() {
        //清空本地后刷新UI
        dbHelper.clearTable("warn_table");
        items.clear();
        adapter.notifyDataSetChanged();
        ll_none_container.setVisibility(View.VISIBLE);
        lr_warn_list.refreshComplete(pageSize);
    }

    /**
     * 保存当前Notice到本地
     */
    private void saveWarns(List<NoticeListDto.ContentBean> items) {
        // All rows are saved inside one transaction, so they commit together when endTransaction
        // runs after setTransactionSuccessful.
        database.beginTransaction();//手动设置开始事务
        for (int i = 0; i < items.size(); i++) {
            dbHelper.saveNotice(items.get(i), "warn_table");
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
        // Writes the rows, including read flags flipped while binding, back to warn_table on every
        // pause.
        saveWarns(items);
    }
}
