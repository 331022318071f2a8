/*
 * Shows the cached fine records for the signed-in phone number in a pull-to-refresh list backed by
 * the local punish_table, and opens a detail dialog fetched over the network when a row is tapped.
 * initView opens the database and sets up the list, and initListener then builds the row adapter,
 * loads rows and attaches listeners. Binding an unread row shows a red dot, marks the row read in
 * memory and turns on the third hint in the host MsgActivity; onPause saves the rows back. The
 * isPending flag is set on tap and cleared when the detail request succeeds or fails, so no second
 * request starts while one is running.
 */
package com.velvivio.zcbproject.mainui.msgfragment;

import android.database.sqlite.SQLiteDatabase;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.velvivio.zcbproject.common.dto.FineDetailDto;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.NoticeDeatailModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.widgets.PunishDialog;
import com.velvivio.zcbproject.mainui.MsgActivity;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : [note: :罚款记录]
 */
public class PunishFragment extends BaseFragment {


    @BindView(R.id.lr_punish_list)
    LRecyclerView lr_punish_list;
    @BindView(R.id.ll_none_container)
    LinearLayout  ll_none_container;

    private LRecyclerViewAdapter adapter;
    private List<NoticeListDto.ContentBean> items;
    /**
     * Set by loadPunishes to true when the last read returned 10 or more rows; load-more reloads
     * only while it is true.
     */
    private boolean         hasMore;
    private int             page     = 1;
    private int             pageSize = 20;
    private View            footView;
    private SQLiteDatabase  database;
    private MsgDatabase     dbHelper;
    /**
     * True from a row tap until the detail request ends; loadFineDetail checks it before sending
     * anything.
     */
    private boolean         isPending = false;

    /**
     * 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punish_layout;
    }

    /**
     * 入口
     */
    @Override
    protected void initView() {
        dbHelper = new MsgDatabase(getActivity());
        // Shared handle that savePunishes uses to wrap all row writes in one transaction.
        database = dbHelper.getDatabase();
        lr_punish_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lr_punish_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_punish_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_punish_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated with no parent and hidden until load-more finds nothing more; it is attached as
        // the footer in initListener.
        footView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Created here rather than in initView. The adapter below keeps this instance, and
        // loadPunishes refills it in place.
        items = new ArrayList<>();
        // Shows the refresh indicator; the loadPunishes call further down stops it through
        // refreshComplete.
        lr_punish_list.forceToRefresh();
        statusHelper = new CommonAdapter<NoticeListDto.ContentBean>(getActivity(), R.layout.item_punishrecoder_layout, items) {
            @Override
            protected void convert(ViewHolder holder, NoticeListDto.ContentBean msg, int position) {
                TextView tv_name_id = holder.getView(R.id.tv_name_id);
                ImageView iv_msg_status = holder.getView(R.id.iv_msg_status);//状态
                TextView tv_fine_time = holder.getView(R.id.tv_fine_time);//时间
                TextView tv_content = holder.getView(R.id.tv_content);//内容
                LinearLayout ll_img_container = holder.getView(R.id.ll_img_container);//图片容器
                TextView tv_polices_name = holder.getView(R.id.tv_polices_name);//处罚人
                TextView tv_credit = holder.getView(R.id.tv_credit);//扣除信用度
                TextView tv_fine = holder.getView(R.id.tv_fine);//罚款类型
                RecyclerView gridview_recyclerview = holder.getView(R.id.gridview_recyclerview);//图片列表

                tv_name_id.setText(DateUtils2.formatTime(msg.getNoticeTime()));
                tv_content.setText(msg.getContent());
                // DictManager picks the fine label from the row's sub type and the fine
                // dictionary.
                DictManager.getInstance().setFineText(tv_fine, msg.getSubType(),DictManager.getInstance().getFineDict());
                // An unread row gets a red dot, its flag is flipped so later binds show gray, and
                // the host's third hint is shown. The cast requires the host activity to be
                // MsgActivity.
                if(msg.getIsRead() == 0){
                    iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_red);
                    msg.setIsRead(1);
                    ((MsgActivity)getActivity()).setThirdHintVisible(true);
                } else {
                    iv_msg_status.setBackgroundResource(R.drawable.bg_msg_dot_gray);
                }
            }
        };
        // The wrapper adds refresh header and footer support; the item click listener is set on
        // it.
        adapter = new LRecyclerViewAdapter(statusHelper);
        lr_punish_list.setAdapter(adapter);
        adapter.addFooterView(footView);

        loadPunishes();
        setListeners();
    }

    private void setListeners() {
        lr_punish_list.setOnRefreshListener(() -> {
            // Resetting hasMore restarts paging from the first page.
            page = 1;
            hasMore = false;
            loadPunishes();
        });
        lr_punish_list.setOnLoadMoreListener(() -> {
            //上拉加载更多
            if (hasMore) {
                page++;
                loadPunishes();

            } else {
                // With nothing more to load, this shows the footer and stops the load-more
                // indicator.
                footView.setVisibility(View.VISIBLE);
                lr_punish_list.refreshComplete(pageSize);
            }
        });
        //条目点击事件
        adapter.setOnItemClickListener((v, position) -> {
            // The clicked position indexes items directly to find the record's relevance id.
            NoticeListDto.ContentBean bean = items.get(position);
            loadFineDetail(bean.getRelevanceId());
            // The flag is set after the call, so the first tap sends a request and any tap before
            // it ends is skipped. Example: tap A finds false and sends, then tap B finds true and
            // sends nothing.
            isPending = true;
        });
    }

    /**
     * 拉取罚款详情
     */
    private void loadFineDetail(String id) {
        if(!isPending){
            NoticeDeatailModel noticeDeatailModel = new NoticeDeatailModel();
            noticeDeatailModel.setId(id);
            // Results arrive through onSuccess or onError on the observer below.
            NetworkFactory.getInstance().getFineInfo(new DefaultSingleObserver<FineDetailDto>(null) {
                @Override
                public void onSuccess(FineDetailDto fineDetailDto) {
                    showDetail(fineDetailDto);
                }
                // Runs the base success handling, opens the dialog with the detail fields, then
                // clears isPending so the next tap can fetch again.
                public void showDetail(FineDetailDto fineDetailDto) {
                    super.onSuccess(fineDetailDto);
                    showFineDialog(fineDetailDto.getCredit(), fineDetailDto.getFine(), fineDetailDto.getContent(), fineDetailDto.getPictures(),
                            fineDetailDto.getOperator(),fineDetailDto.getAddressDetail());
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

    private void showFineDialog(int credit, int fine, String content,List<String> pictures, String operatorName, String addressDetail) {
        // Both buttons only dismiss the dialog, and setCancelable(false) keeps back presses from
        // closing it.
        PunishDialog punishDialog = new PunishDialog(getActivity(), credit,  fine,content,pictures,operatorName,addressDetail);
        // 添加按钮
        punishDialog.setConfirmButton("确定", (DialogCallbacks.OnConfirmListener) () -> punishDialog.dismiss());
        punishDialog.setCancelButton("取消", (DialogCallbacks.OnCancelListener) () -> punishDialog.dismiss());
        punishDialog.show();
        punishDialog.setCancelable(false);
    }

    private void loadPunishes() {
        // Rows are looked up by the phone number stored under user_phone, with an empty string as
        // the default.
        ArrayList<NoticeListDto.ContentBean> localMsgs = dbHelper.queryNotices(SpUtils.getInstance().getString("user_phone", ""), "punish_table");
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
        lr_punish_list.refreshComplete(pageSize);
    }

    /**
     * Public entry point that wipes punish_table and the visible list, then shows the empty-state
     * panel. It needs initListener to have run first, because adapter is created there.
     */
    public void initBeforeView() {
        //清空本地后刷新UI
        dbHelper.clearTable("punish_table");
        items.clear();
        adapter.notifyDataSetChanged();
        ll_none_container.setVisibility(View.VISIBLE);
        lr_punish_list.refreshComplete(pageSize);
    }
    /**
     * 保存当前Notice到本地
     */
    private void savePunishes(List<NoticeListDto.ContentBean> items) {
        // All rows are saved inside one transaction, so they commit together when endTransaction
        // runs after setTransactionSuccessful.
        database.beginTransaction();//手动设置开始事务
        for (int i = 0; i < items.size(); i++) {
            dbHelper.saveNotice(items.get(i), "punish_table");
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
        // Writes the rows, including read flags flipped while binding, back to punish_table on
        // every pause.
        savePunishes(items);
    }
}
