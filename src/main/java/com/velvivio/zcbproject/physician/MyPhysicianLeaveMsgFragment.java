/*
 * Shows the first tab of the consultations screen, one row per consultation, and lets each row's
 * two buttons pay, open details, comment or delete depending on the row's status. The fragment
 * registers itself with MyPhysicianActivity, which pushes rows in through onMessagesLoaded; it
 * never fetches the list itself. Deleting runs through deleteDialog to onYesClick, which calls the
 * server, drops the row and posts the new tab title as an EvsPhysicianModel for the activity. A
 * status-3 refresh event updates the row that was opened last.
 */
package com.velvivio.zcbproject.physician;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.adapter.PhysicianLeaveMsgAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.ItemClickCallback;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;
import com.velvivio.lbpet.base.model.LikeStatusModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.DeleteDialog;
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel;
import com.velvivio.zcbproject.eventbusmodel.EvsInqueryOnRefreshModel;
import com.velvivio.zcbproject.eventbusmodel.EvsPhysicianModel;
import com.velvivio.zcbproject.findpage.PayingActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 留言咨询
 */

public class MyPhysicianLeaveMsgFragment extends BaseFragment implements PhysicianLineCallback, ItemClickCallback, DialogCallbacks.CancelListener, DialogCallbacks.ConfirmListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_gotophysician)
    TextView tv_gotophysician;
    List<MyPhysicianBean> messages;
    PhysicianLeaveMsgAdapter adapter;
    DeleteDialog deleteDialog;
    /**
     * Row whose details were opened last. The status-3 refresh event updates this row.
     */
    int clickedPosition;
    /**
     * Set on every button click; onYesClick deletes the row at this index.
     */
    int selectedPosition; //点击按钮的position
    /**
     * Reused for every post; its text becomes the activity's first tab title.
     */
    EvsPhysicianModel eventModel;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_physician_leave_msg_layout;
    }

    @Override
    protected void initView() {
        // EventBus throws when an object registers twice, so the check lets initView run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        eventModel = new EvsPhysicianModel();
        initLoadingAndRetry(layout_data);
        ((MyPhysicianActivity) getActivity()).setLeaveMsgAdapter(this);
        loadingAndRetryManager.showLoading();
        deleteDialog = new DeleteDialog(getActivity());
        messages = new ArrayList<>();
        adapter = new PhysicianLeaveMsgAdapter(getContext(), messages);
        adapter.setOnChildClickCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Posts a model with flag 1 on the default EventBus before opening MainActivity.
        clickThrottle(tv_gotophysician, () -> {
            EventBusToPhysicianLineModel model = new EventBusToPhysicianLineModel();
            model.setFlag(1);
            EventBus.getDefault().post(model);
            gotoActivity(MainActivity.class, false);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                clickedPosition = position;
                Bundle bundle = new Bundle();
                bundle.putInt("id", messages.get(position).getId());
                // Opened without a request code, so returning from details does not reload this
                // list.
                gotoActivity(PhysicianDetailsActivity.class, false, bundle);
            }
        });
        deleteDialog.setNoOnclickListener("删除", (DialogCallbacks.CancelListener) this);
        deleteDialog.setYesOnclickListener("确定", (DialogCallbacks.ConfirmListener) this);

    }

    @Override
    public void onChildClick(int viewId, int position) {
        selectedPosition = position;
        switch (viewId) {
            case R.id.tv_right: {
                // Right button: status 0 opens payment with ordertype set to type plus 1 (type 2
                // gives 3), status 1 does nothing, and status 2 or 3 opens details.
                if (messages.get(position).getStatus() == 0) {//待支付
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("orderdetail", true);
                    mBundle.putInt("ordertype", messages.get(position).getType() + 1);
                    mBundle.putString("orderNo", messages.get(position).getOrderNo());
                    gotoActivity(PayingActivity.class, true, mBundle);
                } else if (messages.get(position).getStatus() != 1) { //详情
                    // selectedPosition was just set to position, so both indexes name the same
                    // row.
                    if (messages.get(selectedPosition).getStatus() == 2 || messages.get(selectedPosition).getStatus() == 3) {
                        clickedPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", messages.get(position).getId());
                        gotoActivity(PhysicianDetailsActivity.class, false, bundle);
                    }

                }
                break;
            }

            case R.id.tv_left: {
                // Left button: status 0 asks for deletion, status 2 opens details in comment mode,
                // and statuses 1 and 3 do nothing.
                if (messages.get(position).getStatus() == 0) {
                    deleteDialog.show();
                } else if (messages.get(position).getStatus() != 1) { //评论
                    if (messages.get(selectedPosition).getStatus() == 2) {
                        clickedPosition = position;
                        Bundle bundle = new Bundle();
                        /*评论跟跳转详情页*/
                        bundle.putBoolean("comment", true);
                        bundle.putInt("id", messages.get(position).getId());
                        gotoActivity(PhysicianDetailsActivity.class, false, bundle);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onYesClick() {
        LikeStatusModel model = new LikeStatusModel();
        // The id is read at confirm time from selectedPosition, which the last button click set.
        model.setId(messages.get(selectedPosition).getId());
        RestUtil.getZcbPointApi(getContext()).deletePhysician(model, new RestCallback<String>() {
            @Override
            public void success(String o) {
                // The index is read again when the reply arrives, so the row removed is whatever
                // sits at selectedPosition at that moment.
                messages.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                // With 4 rows left the label gets （4）; with none left it is the bare label and the
                // empty view is shown.
                if (messages.size() != 0) {
                    eventModel.setPhysicianAmount("留言咨询（" + messages.size() + "）");
                } else {
                    eventModel.setPhysicianAmount("留言咨询");
                    loadingAndRetryManager.showEmpty();
                }
                EventBus.getDefault().post(eventModel);
                // The dialog closes only on success; on failure it stays open and a toast shows
                // the message.
                deleteDialog.dismiss();
            }

            @Override
            public void error(String code, String message) {
                ToastUtils.showToast(message);
            }
        });

    }

    @Override
    public void onNoClick() {
        deleteDialog.dismiss();
    }

    @Override
    public void onMessagesLoaded(List<MyPhysicianBean> msgs) {

        // A null list is ignored and an empty list shows the empty view. Otherwise rows replace
        // those already shown, since the activity hands over its whole list on every reload.
        if (msgs != null) {
            if (msgs.size() < 1)
                loadingAndRetryManager.showEmpty();
            else {
                messages.clear();
                messages.addAll(msgs);
                adapter.notifyDataSetChanged();
                loadingAndRetryManager.showContent();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onReFreshPhysician(EvsInqueryOnRefreshModel model) {
        // Only status 3 is applied, and only to clickedPosition; every other status leaves the
        // rows unchanged.
        if (model.getStatus() == 3) {
            messages.get(clickedPosition).setStatus(model.getStatus());
            adapter.notifyDataSetChanged();
        }
    }
}
