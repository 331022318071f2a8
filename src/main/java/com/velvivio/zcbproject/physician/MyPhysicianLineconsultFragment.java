/*
 * Shows the user's online-consultation orders with physicians and lets the user pay for, open or
 * delete an order. The hosting MyPhysicianActivity receives this fragment through setLineAdapter
 * and later hands rows to onMessagesLoaded, which fills the list shared with the adapter. A
 * child-button tap stores the row index in position and routes by button and order status. The
 * delete path opens a dialog whose confirmation calls the delete API for that same index, removes
 * the row and posts an updated tab label over EventBus.
 */
package com.velvivio.zcbproject.physician;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.PhysicianLineAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.ItemClickCallback;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;
import com.velvivio.lbpet.base.model.LikeStatusModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.DeleteDialog;
import com.velvivio.zcbproject.eventbusmodel.EvsPhysicianLineModel;
import com.velvivio.zcbproject.findpage.PayingActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's row-button callback and, through the casts at setup, as both listeners of
 * the delete dialog.
 */
public class MyPhysicianLineconsultFragment extends BaseFragment implements PhysicianLineCallback, ItemClickCallback, DialogCallbacks.CancelListener, DialogCallbacks.ConfirmListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Index of the row whose child button was clicked last; onYesClick acts on this row.
     */
    int position;
    DeleteDialog deleteDialog;
    PhysicianLineAdapter adapter;
    /**
     * One event object is reused for every deletion; only its label text changes before each post.
     */
    EvsPhysicianLineModel linePhysicianModel;
    List<MyPhysicianBean> physicianList;
    @BindView(R.id.layout_data) LinearLayout layout_data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_physician_layout;
    }

    @Override
    protected void initView() {
        linePhysicianModel = new EvsPhysicianLineModel();
        physicianList = new ArrayList<>();
        // The loading view stays up until onMessagesLoaded reports rows or an empty result.
        initLoadingAndRetry(layout_data);
        loadingAndRetryManager.showLoading();
        deleteDialog = new DeleteDialog(getActivity());
        adapter = new PhysicianLineAdapter(getContext(), physicianList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Child-button taps in a row arrive at onChildClick with the button id and row index.
        adapter.setCallback(this);
        ((MyPhysicianActivity) getActivity()).setLineAdapter(this);
        adapter.setOnItemClickListener(new org.byteam.superadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // item clicks are ignored; actions go through the child buttons
            }
        });
        // The fragment is passed as both listeners, so the dialog's two buttons end in this
        // fragment's onYesClick and onNoClick.
        deleteDialog.setCancelButton("删除", (DialogCallbacks.CancelListener) this);
        deleteDialog.setConfirmButton("确定", (DialogCallbacks.ConfirmListener) this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onMessagesLoaded(List<MyPhysicianBean> physicians) {
        // A null list is ignored and leaves the loading view showing. An empty list shows the
        // empty view without clearing rows already held.
        if (physicians != null) {
            if (physicians.size() < 1) {
                loadingAndRetryManager.showEmpty();
            } else {
                // Replaces the rows, since the activity hands over its whole list on every reload.
                physicianList.clear();
                physicianList.addAll(physicians);
                adapter.notifyDataSetChanged();
                loadingAndRetryManager.showContent();
            }
        }
    }

    /**
     * Acts on the index stored by the last onChildClick, so a tv_left tap on a status 0 row comes
     * first. That row's id goes into the request model.
     */
    @Override
    public void onYesClick() {
        LikeStatusModel model = new LikeStatusModel();
        model.setId(physicianList.get(position).getId());
        RestUtil.getZcbPointApi(getContext()).deletePhysician(model, new RestCallback<String>() {
            @Override
            public void success(String response) {
                onDeleteSuccess(response);
            }

            public void onDeleteSuccess(String response) {
                // Removes by the index held in position when the response arrives. For example,
                // with three rows and position 1, the middle row goes and two remain.
                physicianList.remove(position);
                adapter.notifyDataSetChanged();
                ToastUtils.show("订单删除成功");
                // The label carries the remaining count; for example, two rows left gives
                // "在线咨询（2）". With none left, the count is dropped and the empty view is shown.
                if (physicianList.size() != 0) {
                    linePhysicianModel.setLinephysicianAmount("在线咨询（" + physicianList.size() + "）");
                } else {
                    linePhysicianModel.setLinephysicianAmount("在线咨询");
                    loadingAndRetryManager.showEmpty();
                }

                // Subscribers to this event type receive the new label. The dialog closes only on
                // this success path.
                EventBus.getDefault().post(linePhysicianModel);
                deleteDialog.dismiss();
            }

            @Override
            public void error(String code, String message) {
                // On failure only the server message is shown, and the dialog stays open.
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onNoClick() {
        deleteDialog.dismiss();
    }

    @Override
    public void onChildClick(int resId, int pos) {
        // Stored before branching so that onYesClick later deletes this same row.
        position = pos;
        if (resId == R.id.tv_right) {
            // Status 0 opens the payment screen as an order detail. ordertype is the row type plus
            // one; for example, type 0 sends 1.
            if (physicianList.get(position).getStatus() == 0) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("orderdetail", true);
                bundle.putInt("ordertype", (physicianList.get(position).getType() + 1));
                bundle.putString("orderNo", physicianList.get(position).getOrderNo());
                gotoActivity(PayingActivity.class, false, bundle);
            } else {
                // Status 1 opens the consultation screen by order number. Other statuses do
                // nothing on this button.
                if (physicianList.get(position).getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", physicianList.get(position).getOrderNo());
                    gotoActivity(ToLineConsultActivity.class, false, bundle);
                }
            }
        } else if (resId == R.id.tv_left) {
            // Only status 0 rows open the delete dialog from the left button; status 2 has no
            // action.
            if (physicianList.get(position).getStatus() == 0) {
                deleteDialog.show();
            } else if (physicianList.get(position).getStatus() == 2) {
            }
        }

    }
}
