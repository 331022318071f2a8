/*
 * Shows the cards in the shared MainActivity.petCardList in a vertical RecyclerView. On the finish
 * button, it turns each card's stored choice into that card's selection state. The adapter reads
 * the static list directly, so an UpdateFenceCardListEvent only needs a redraw. The EventBus
 * subscription opened in initView stays live until onDestroy, which also clears the
 * "tempSelectPostion" preference. The finish path posts ChooseCardFenceSuccessEvent with the
 * chosen cards before it closes the screen.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.ChoosePetCardListAdapter;
import com.velvivio.lbpet.base.event.ChooseCardFenceSuccessEvent;
import com.velvivio.lbpet.base.event.UpdateFenceCardListEvent;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcj_common_libs.utils.DateUtils2;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 已绑定电子卡列表
 */
public class BindCardListActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_finish)
    Button btn_finish;
    @BindView(R.id.rcv_pet_card)
    RecyclerView rcv_pet_card;

    /**
     * Built in initData over the static MainActivity.petCardList itself, with null as the third
     * argument, so onDataSynEvent can only redraw after initData has run.
     */
    private ChoosePetCardListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ui_bind_card_list;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; between the two, every UpdateFenceCardListEvent
        // redraws the list.
        EventBus.getDefault().register(BindCardListActivity.this);
        title_name.setText("电子围栏");
        setListeners();
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(BindCardListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_pet_card.setLayoutManager(layoutManager);

        adapter = new ChoosePetCardListAdapter(BindCardListActivity.this, MainActivity.petCardList, null);
        rcv_pet_card.setAdapter(adapter);
    }

    private void setListeners() {
        clickThrottle(iv_back, () -> {
            finish();
        });

        clickThrottle(btn_finish, () -> {
            Map<String, String> map = new HashMap<String, String>();
            // The analytics event carries the current time from DateUtils2 as a string.
            map.put("time", String.valueOf(DateUtils2.getCurrentTime()));
            MobclickAgent.onEvent(BindCardListActivity.this, "_LBEvent_PetFence", map);

            ArrayList selectPetCardList = new ArrayList<>();
            // For each card, the value stored under its bluetooth label plus "#" decides the
            // outcome. "true" selects the card, sets petState 1 and stamps lastSaveTime; any other
            // non-empty value deselects it with petState 0, and an empty value deselects it too.
            // The "#" value is copied to the key made of the label alone, so label "A" with
            // "A#"="false" leaves "A"="false" and the card unselected.
            for (int i = 0; i < MainActivity.petCardList.size(); i++) {
                String selectFlag = SpUtils.getInstance().getString(MainActivity.petCardList.get(i).getBluetoothLabel() + "#", "");
                if (!TextUtils.isEmpty(selectFlag)) {
                    SpUtils.getInstance().putString(MainActivity.petCardList.get(i).getBluetoothLabel() + "", selectFlag);
                    if (selectFlag.equals("true")) {
                        selectPetCardList.add(MainActivity.petCardList.get(i));
                        MainActivity.petCardList.get(i).setSelect(true);
                        MainActivity.petCardList.get(i).setPetState(1);
                        MainActivity.petCardList.get(i).setLastSaveTime(System.currentTimeMillis());
                    } else {
                        MainActivity.petCardList.get(i).setSelect(false);
                        MainActivity.petCardList.get(i).setPetState(0);
                    }
                } else {
                    SpUtils.getInstance().putString(MainActivity.petCardList.get(i).getBluetoothLabel() + "", "");
                    MainActivity.petCardList.get(i).setSelect(false);
                    MainActivity.petCardList.get(i).setPetState(0);
                }
            }

            // Subscribers receive only the cards whose flag was "true"; every card in
            // MainActivity.petCardList has already been updated in place above.
            EventBus.getDefault().post(new ChooseCardFenceSuccessEvent(selectPetCardList));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared on every destroy, whether or not the finish button was used.
        SpUtils.getInstance().putString("tempSelectPostion", "");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(UpdateFenceCardListEvent event) {
        // The adapter holds the same static list, so a redraw is enough to show changes made
        // elsewhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing is paired: onPageEnd here and onPageStart in onResume, both keyed
        // by PageNameUtils.getPageName.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) BindCardListActivity.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) BindCardListActivity.this));
    }
}
