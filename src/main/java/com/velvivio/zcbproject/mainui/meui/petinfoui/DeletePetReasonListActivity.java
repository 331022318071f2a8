/*
 * Lets the user pick one of five fixed reasons for deregistering a pet; two of the reasons also
 * need typed text. initData turns the reasonOptions array into DTOs with ids 1 to 5 and gives them
 * to ReasonAdapter. The adapter's click and edit callbacks store the chosen id, the reason text
 * and the typed text in fields. The finish button reads those fields and closes the screen only
 * when a reason is chosen and, for ids 4 and 5, the typed text is not empty.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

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
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.ReasonAdapter;
import com.velvivio.lbpet.base.dto.DeletePetReasonDto;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DeletePetReasonListActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.btn_finish)
    Button btn_finish;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rcv_reason)
    RecyclerView rcv_reason;
    /**
     * Filled once in initData in array order, so position p holds id p + 1.
     */
    private List<DeletePetReasonDto> reasons=  new ArrayList<>();
    private ReasonAdapter adapter;
    /**
     * Stays 0 until a row is clicked; the finish check treats 0 as no choice.
     */
    private int selectedReasonId;
    /**
     * Latest text from the adapter's edit callback. It is null until the user types and is kept
     * even if a different reason is picked later.
     */
    private String inputText;
    private String selectedReason;
    /**
     * The order sets the ids: the fourth entry (adoption agency) gets id 4 and the fifth (other)
     * gets id 5. The finish checks depend on that order.
     */
    String[] reasonOptions = {"A 宠物走丢了", "B 宠物死了", "C 宠物送人了","D 不想养了，送到领养机构","E 其他"};
    @Override
    public int getLayoutId() {
        return R.layout.ui_delete_pet_reason_list;
    }

    @Override
    public void initViews() {
        title_name.setText("注销原因");
        // The listeners are registered before initData builds the adapter; they only read the
        // fields when a click happens.
        initListeners();
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_reason.setLayoutManager(layoutManager);

        // reason ids start at 1; 0 means nothing selected yet
        for(int i=0;i<reasonOptions.length;i++){
            DeletePetReasonDto dto =  new DeletePetReasonDto();
            dto.setId(i+1);
            dto.setReason(reasonOptions[i]);
            reasons.add(dto);
        }
        adapter = new ReasonAdapter(this,reasons);
        rcv_reason.setAdapter(adapter);

        adapter.setOnItemClickListener(new ReasonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position is an index into reasons, so clicking position 3 stores id
                // 4 and the fourth option text.
                selectedReasonId = reasons.get(position).getId();
                selectedReason = reasons.get(position).getReason();
            }
        });
        adapter.setOnEditListener(new ReasonAdapter.OnEditListener() {
            @Override
            public void onEdit(String s) {
                inputText = s;
            }
        });
    }

    private void initListeners() {
        clickThrottle(iv_back, () -> finish());
        // Example: with id 4 and no text the user is asked to enter the adoption agency; once text
        // is present the screen finishes. Id 5 asks for a reason the same way, and ids 1 to 3
        // finish at once.
        clickThrottle(btn_finish, () -> {
            if(selectedReasonId == 0){
                ToastUtils.showHint("请选择注销原因");
            }else if (selectedReasonId == 4){
                // TextUtils.isEmpty treats null and "" alike, so input that was never edited
                // counts as empty.
                if(TextUtils.isEmpty(inputText)){
                    ToastUtils.showHint("请输入领养机构");
                }else{
                    finish();
                }
            }else if (selectedReasonId == 5){
                if(TextUtils.isEmpty(inputText)){
                    ToastUtils.showHint("请输入原因");
                }else{
                    finish();
                }
            }else{
                finish();
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session for this screen; the matching start is in onResume.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
