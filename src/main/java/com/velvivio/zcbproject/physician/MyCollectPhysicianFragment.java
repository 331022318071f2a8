/*
 * Shows the user's collected consultations, opens a detail screen on tap, and drops a collection
 * after a confirmed long press. initView builds the dialog, adapter and list, then calls
 * loadCollectList, which refills the shared physicians list from the server. The adapter is built
 * over that same list, so changes appear once notifyDataSetChanged runs. A long press stores the
 * row in selectedPosition and shows the dialog, whose confirm button leads to onYesClick. Any
 * activity result reloads the list, and onPause passes playing videos to the player's pause
 * handling.
 */
package com.velvivio.zcbproject.physician;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.PhysicianCollectAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.MyCollectPhysicianBean;
import com.velvivio.lbpet.base.model.DianZanModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.OnItemLongClickListener;

/**
 * 我的收藏   咨询
 */

public class MyCollectPhysicianFragment extends BaseFragment implements DialogCallbacks.CancelListener, DialogCallbacks.ConfirmListener {
    /**
     * Row chosen by the last long press. onYesClick reads it to pick the item to send.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    /**
     * Holds physicians itself rather than a copy, so every clear, add or remove on that list shows
     * after notifyDataSetChanged.
     */
    PhysicianCollectAdapter adapter;
    List<MyCollectPhysicianBean> physicians;
    /**
     * One instance is reused for every removal; onYesClick overwrites operate and id before each
     * send.
     */
    DianZanModel likeModel;
    ConfirmDialog confirmDialog;
    /**
     * Written on long press and read in onYesClick, so it must still index a row of physicians
     * when the dialog is confirmed.
     */
    int selectedPosition;

    @BindView(R.id.layout_data)
    LinearLayout layout_data;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_physician_layout;
    }

    /**
     * Shows the loading view first. The list stays empty until loadCollectList runs, which
     * happens at the end of this method and again from onActivityResult.
     */
    @Override
    public void initView() {
        initLoadingAndRetry(layout_data);
        loadingAndRetryManager.showLoading();
        confirmDialog = new ConfirmDialog(getActivity());
        // The fragment serves as both button listeners: the cancel button goes to onNoClick and
        // the confirm button to onYesClick.
        confirmDialog.setNoOnclickListener("确定取消收藏吗？", (DialogCallbacks.CancelListener) this);
        confirmDialog.setMessage("确定取消收藏吗？");
        confirmDialog.setYesOnclickListener(this);
        physicians = new ArrayList<>();
        likeModel = new DianZanModel();
        adapter = new PhysicianCollectAdapter(getContext(), physicians);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                Bundle bundle = new Bundle();
                // The details screen gets the row's id; request code 98 is never compared on
                // return, because onActivityResult reloads for any result.
                bundle.putInt("id", physicians.get(position).getId());
                Intent intent = new Intent(getActivity(), PhysicianDetailsActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 98);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int viewType, int position) {
                selectedPosition = position;
                confirmDialog.show();
            }
        });
        loadCollectList();
    }

    @Override
    public void onYesClick() {
        // Operate 0 together with the row's id forms the request sent by collectPhysician.
        likeModel.setOperate(0);
        final MyCollectPhysicianBean selectedBean = physicians.get(selectedPosition);
        likeModel.setId(selectedBean.getId());
        RestUtil.getZcbPointApi(getContext()).collectPhysician(likeModel, new RestCallback<String>() {
            @Override
            public void success(String o) {
                // The row is removed only after the server accepts, by the item saved at long
                // press.
                physicians.remove(selectedBean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                ToastUtils.showToast(message);
            }
        });
        // The dialog closes at once, before the reply, so a failed request only shows a toast.
        confirmDialog.dismiss();
    }

    @Override
    public void onNoClick() {
        confirmDialog.dismiss();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPause() {
        // Only players that are not null and are in the playing state trigger the library's pause
        // handling; the loop runs before the base onPause.
        List<MyJZVideoPlayerStandard> jzVideoPlayerStandards = adapter.getVideoPlayers();
        for (MyJZVideoPlayerStandard jzVideoPlayerStandard : jzVideoPlayerStandards) {
            if (jzVideoPlayerStandard != null) {
                if (jzVideoPlayerStandard.currentState == cn.jzvd.JZVideoPlayer.CURRENT_STATE_PLAYING) {
                    cn.jzvd.JZVideoPlayer.goOnPlayOnPause();
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a details screen closed without
        // changes.
        loadCollectList();
    }

    private void loadCollectList() {
        RestUtil.getZcbPointApi(getContext()).myCollectPhysicianList(new BaseReq(), new RestCallback<List<MyCollectPhysicianBean>>() {
            @Override
            public void success(List<MyCollectPhysicianBean> o) {
                // A null or empty reply keeps the current rows and only switches to the empty
                // view; a reply of 3 items clears the list and shows those 3.
                if (o != null && o.size() >= 1) {
                    physicians.clear();
                    physicians.addAll(o);
                    adapter.notifyDataSetChanged();
                    loadingAndRetryManager.showContent();
                } else {
                    loadingAndRetryManager.showEmpty();
                }
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                // Any failure switches to the retry view, even when rows from an earlier load are
                // still in the list.
                loadingAndRetryManager.showRetry();
            }
        });
    }
}
