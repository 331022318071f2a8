/*
 * Lets the user attach a card, identified by its Bluetooth label, to a pet, either by picking one
 * from a paged server list or by typing a card number and verification code. initView inflates a
 * list header that holds the input fields, and initData wraps a row adapter around the card list
 * and loads the first page. The refresh and load-more listeners adjust pageNo and hasMore before
 * reloading. A typed entry is first checked with the server. Either path ends by showing a confirm
 * dialog, posting a BindPetCardEvent on the default EventBus and finishing the activity.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.velvivio.lbpet.base.rest.entity.CheckCardDto;
import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.zcbproject.common.event.BindPetCardEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.BindingCardVcodeModel;
import com.velvivio.zcbproject.common.model.PetCardPageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToBindCardActivity  extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_card_list)
    LRecyclerView rl_card_list;

    /**
     * Backing list shared by the row adapter and the page loader; after initData it is only
     * changed in place with clear and addAll and never reassigned, so the adapter keeps seeing the
     * current cards.
     */
    private List<PetCardPageDto.ContentBean> cardList;
    /**
     * Wraps the row adapter so the list can show headerView above the cards along with the refresh
     * and load-more indicators.
     */
    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * Inflated without a parent in initView and added as a list header in initData; the inputs and
     * buttons below live inside it rather than in the activity layout, so they are looked up by
     * hand.
     */
    private View headerView;
    Button btnBind;
    Button btnCancel;
    EditText etCardNumber;
    EditText etVcode;
    LinearLayout llTopContainer;
    TextView tvSelectTitle;

    /**
     * True while fewer cards are held than the server's total; load-more only fetches while it is
     * set, and while it is false the next page response replaces the list instead of appending to
     * it.
     */
    private boolean hasMore;
    /**
     * One-based page index sent to the server; refresh resets it to 1, load-more increments it,
     * and a failed load backs the increment out.
     */
    private int pageNo=1;
    private int pageSize=20;

    @Override
    public int getLayoutId() {
        return R.layout.ui_to_bind_card;
    }

    @Override
    public void initView() {
        title_name.setText("绑定犬牌");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rl_card_list.setLayoutManager(linearLayoutManager);
        rl_card_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rl_card_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        headerView = getLayoutInflater().inflate(R.layout.headview_to_bind_card, null);
        btnBind = headerView.findViewById(R.id.btn_bind);
        btnCancel = headerView.findViewById(R.id.btn_cancel);
        etCardNumber = headerView.findViewById(R.id.et_card_number);
        etVcode = headerView.findViewById(R.id.et_vcode);
        llTopContainer = headerView.findViewById(R.id.ll_top_container);
        tvSelectTitle = headerView.findViewById(R.id.tv_select_title);
        // Must come after the header lookups above, since it registers click handlers on the
        // header's buttons.
        initListeners();
        rl_card_list.scrollToPosition(0);
        // Focusing either input scrolls the list back to the top, where the header holding the
        // fields sits, so the focused field is not left off screen.
        etCardNumber.setOnFocusChangeListener((v, b) -> {
            if (b){
                rl_card_list.scrollToPosition(0);
            }
        });
        etVcode.setOnFocusChangeListener((v, b) -> {
            if (b){
                rl_card_list.scrollToPosition(0);
            }
        });
    }

    /**
     * Relies on headerView and tvSelectTitle, which are both set in initView, so initView must
     * have run first.
     */
    @Override
    public void initData() {
        cardList = new ArrayList<>();
        progressHelper = new CommonAdapter<PetCardPageDto.ContentBean>(this, R.layout.item_to_bind_cardlist_layout,cardList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, PetCardPageDto.ContentBean contentBean, int position) {
                TextView tvCardName = holder.getView(R.id.tv_card_name);
                TextView tvCardState = holder.getView(R.id.tv_card_state);
                TextView tvToBind = holder.getView(R.id.tv_tobind);
                tvCardName.setText("犬牌： " + contentBean.getBluetoothLabel());
                // A card counts as unbound when its pet number is null or empty; only then is its
                // bind action shown.
                if (contentBean.getPetNo() == null || TextUtils.isEmpty(contentBean.getPetNo())){
                    tvCardState.setText("状态： 未绑定");
                    tvToBind.setVisibility(View.VISIBLE);
                }else {
                    tvCardState.setText("状态： 已绑定");
                    tvToBind.setVisibility(View.GONE);
                }

                // Picking a row asks for confirmation. On confirm it logs an analytics event,
                // posts the card's label and card number with 0 as the third argument, and closes
                // the screen, with no server check on this path.
                clickWithLogin(tvToBind,()->{
                    DialogUtils.showCommConfirmDialog(ToBindCardActivity.this,
                            "确定绑定该标牌("+contentBean.getBluetoothLabel()+")吗？",
                            "确定", "取消", new DialogUtils.OnCommConfirmListener() {
                                @Override
                                public void onCancle() {
                                }
                                @Override
                                public void onSure() {
                                    Map<String,String> startE = new HashMap<String, String>();  //初始化一个map
                                    startE.put("time", DateUtils2.getCurrentTime() + "");//记录绑定时间
                                    startE.put("type","自动扫描");
                                    MobclickAgent.onEvent(ToBindCardActivity.this, "_LBEvent_PetBindCard",startE);//绑定宠物犬牌

                                    EventBus.getDefault().post(new BindPetCardEvent(contentBean.getBluetoothLabel(),
                                            contentBean.getCardNo(),0));
                                    finish();
                                }
                            });
                });
            }
        };
        // The header is added once the wrapper is set as the adapter, and then the first page is
        // requested.
        wrapperAdapter = new LRecyclerViewAdapter(progressHelper);
        rl_card_list.setAdapter(wrapperAdapter);
        wrapperAdapter.addHeaderView(headerView);
        loadCardPage();

        initListeners();
    }

    private void initListeners() {
        clickThrottle(iv_back,()->{
            finish();
        });

        // Refresh goes back to page 1 and clears hasMore, so the response replaces the current
        // list instead of being appended.
        rl_card_list.setOnRefreshListener(() -> {
            pageNo=1;
            hasMore=false;
            loadCardPage();
        });
        // With nothing left to fetch, load-more only ends the indicator and makes no request.
        rl_card_list.setOnLoadMoreListener(() -> {
            if (hasMore){
                pageNo++;
                loadCardPage();
            }else {
                rl_card_list.refreshComplete(pageSize);
            }
        });

        clickThrottle(btnBind,()->{
            //点击绑定
            if(TextUtils.isEmpty(etCardNumber.getText()) || etCardNumber.getText().toString().trim().length()<9){
                ToastUtils.showToast("请输入9位标牌编号");
                return;
            }
            if(TextUtils.isEmpty(etVcode.getText()) || etVcode.getText().toString().trim().length()<4){
                ToastUtils.showToast("标牌验证码不少于4位");
                return;
            }

            Map<String,String> startE = new HashMap<String, String>();  //初始化一个map
            startE.put("time", DateUtils2.getCurrentTime() + "");//记录绑定时间
            startE.put("type","手动输入");
            MobclickAgent.onEvent(this, "_LBEvent_PetBindCard",startE);//绑定宠物犬牌

            // The trimmed values are sent for checking; the bind only goes ahead after
            // checkBindingCard gets a result and the user confirms.
            checkBindingCard(etCardNumber.getText().toString().trim(),etVcode.getText().toString().trim());
        });

        // Cancel only clears the two inputs and leaves the screen open.
        clickThrottle(btnCancel,()->{
            etCardNumber.setText("");
            etVcode.setText("");
        });
    }


    /**
     * Requests page pageNo of pageSize cards and merges the result into cardList. With a server
     * total of 45: page 1 holds 20 cards and sets hasMore true, page 2 holds 40 and stays true,
     * and page 3 reaches 45, which equals the total and sets hasMore false.
     */
    private void loadCardPage() {
        PetCardPageModel pageModel  = new PetCardPageModel();
        pageModel.setPageNo(pageNo);
        pageModel.setPageSize(pageSize);
        NetworkFactory.getInstance().petCardPage(new DefaultSingleObserver(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(Object obj) {
                handlePage((PetCardPageDto) obj);
            }

            public void handlePage(PetCardPageDto pageDto) {
                super.onSuccess(pageDto);
                // A null page or null content skips every update below, including refreshComplete.
                if(pageDto!=null && pageDto.getContent()!=null){
                    // hasMore is still false on the first load or after a refresh, so the old
                    // cards are dropped; during load-more it is true and the new page is appended.
                    if(!hasMore){
                        cardList.clear();    //清除已有数据
                    }
                    cardList.addAll(pageDto.getContent());
                    if(cardList.size()== pageDto.getTotal()){
                        hasMore=false;
                    }else {
                        hasMore=true;
                    }

                    // The list heading shows only while at least one card is held.
                    if(cardList.size()>0){
                        tvSelectTitle.setVisibility(View.VISIBLE);
                    }else {
                        tvSelectTitle.setVisibility(View.GONE);
                    }
                    rl_card_list.refreshComplete(pageSize);
                    wrapperAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never decremented.
                if(pageNo>1){
                    pageNo--;
                }
                // Repeats the success-path heading and indicator updates, so a failed load still
                // ends the spinner and the heading still matches the cards already held.
                if(cardList.size()>0){
                    tvSelectTitle.setVisibility(View.VISIBLE);
                }else {
                    tvSelectTitle.setVisibility(View.GONE);
                }
                rl_card_list.refreshComplete(pageSize);
                wrapperAdapter.notifyDataSetChanged();
            }
        },pageModel);

    }

    /**
     * Sends the typed card number and code to the server for checking; the observer is given the
     * style, layout and view ids of its loading dialog.
     */
    private void checkBindingCard(String barcode,String vcode) {
        BindingCardVcodeModel vcodeModel = new BindingCardVcodeModel();
        vcodeModel.setBarcode(barcode);
        vcodeModel.setCode(vcode);

        NetworkFactory.getInstance().checkBindingCardByCode(new LoadingSingleObserver(new DialogErrorHandler(this),
                        R.style.progress_dialog,
                        R.layout.dialog,
                        R.id.pb_load_img,
                        R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                handleCheckResult((CheckCardDto) o);
            }

            public void handleCheckResult(CheckCardDto handlerResult) {
                super.onSuccess(handlerResult);
                rl_card_list.scrollToPosition(0);
                // A null result shows no dialog, so nothing is bound.
                if(handlerResult!=null){
                    DialogUtils.showCommConfirmDialog(ToBindCardActivity.this,
                            "确定绑定该标牌("+handlerResult.getBluetoothLabel()+")吗？",
                            "确定", "取消", new DialogUtils.OnCommConfirmListener() {
                                @Override
                                public void onCancle() {
                                }
                                @Override
                                public void onSure() {
                                    // Unlike the list path, this posts the entered verification
                                    // code in the second slot and 1 as the third argument; the
                                    // code is read from the field again at the moment the user
                                    // confirms.
                                    EventBus.getDefault().post(new BindPetCardEvent(handlerResult.getBluetoothLabel(),etVcode.getText().toString().trim(),1));
                                    finish();
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Also scrolls to the top on failure, bringing the inputs back into view.
                rl_card_list.scrollToPosition(0);
            }
        }, vcodeModel);
    }

    /**
     * Page tracking is paired: it starts in onResume and ends in onPause under the same page name.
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
