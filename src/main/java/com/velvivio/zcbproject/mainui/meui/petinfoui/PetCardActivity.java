/*
 * Shows the user's pet tags in a horizontal list, with a detail panel for the selected tag: a QR
 * code of its card number, bind and creation times, Bluetooth label, pet number and status.
 * loadCards fetches one page of up to 500 cards, then fills the panel for selectedPosition or
 * shows a placeholder when there are none. Tapping a card refills the panel. When opened with
 * pet_card_flag 1, an unbound enabled tag shows a bind button, and confirming posts a
 * BindPetCardEvent with that tag's label and card number, then closes the screen. Analytics page
 * tracking runs in onResume and onPause.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.operation.ui.pet.adapter.PetCardAdapter;
import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;
import com.velvivio.zcbproject.common.event.BindPetCardEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.PetCardPageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.StatusBarUtils;
import com.velvivio.zcbproject.physician.WebViewActivity;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.QrCodeUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

@Route(path = "/my/pet_cart")
public class PetCardActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_pet_card_list)
    RecyclerView rl_pet_card_list;
    @BindView(R.id.top_bar)
    LinearLayout top_bar;
    @BindView(R.id.tv_card_detail)
    TextView tv_card_detail;
    @BindView(R.id.iv_img_code)
    ImageView iv_img_code;
    @BindView(R.id.tv_bind_time)
    TextView tv_bind_time;
    @BindView(R.id.tv_buy_time)
    TextView tv_buy_time;
    @BindView(R.id.tv_bind_type)
    TextView tv_bind_type;
    @BindView(R.id.btn_bind)
    Button btn_bind;
    @BindView(R.id.btn_unbind)
    Button btn_unbind;
    @BindView(R.id.tv_device_id)
    TextView tv_device_id;
    @BindView(R.id.tv_ble_label)
    TextView tv_ble_label;
    @BindView(R.id.ll_none_container)
    RelativeLayout ll_none_container;
    @BindView(R.id.tv_buy_card)
    TextView tv_buy_card;
    @BindView(R.id.scrollerview)
    ScrollView scrollerview;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_pet_no)
    TextView tv_pet_no;

    /**
     * Stays 1 in this class, so each load asks for the first page of up to 500 cards.
     */
    private int pageNo = 1;
    private int pageSize = 500;
    /**
     * While false, the next successful load clears cards before adding. It becomes true when the
     * list size differs from the server total.
     */
    private boolean hasMore;
    private ArrayList<PetCardPageDto.ContentBean> cards;
    private PetCardAdapter adapter;
    /**
     * bluetoothLabel and cardNo hold the values of the card last shown by bindCardDetail; the bind
     * confirmation sends these.
     */
    private String bluetoothLabel;
    private String cardNo;
    private int petCardFlag = 0;//为1时未绑定的犬牌显示绑定按钮

    /**
     * Index into cards of the card shown in the panel; it starts at 0, so the first card is shown
     * after loading.
     */
    private int selectedPosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_card_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("我的犬牌");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("申领记录");
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        rl_pet_card_list.setLayoutManager(manager);
        // Reads the flag from the launching intent's extras, defaulting to 0 when the key is
        // absent.
        petCardFlag = getIntent().getExtras().getInt("pet_card_flag",0);
        tv_card_detail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//文本添加下划线
        // The link is hidden here, although bindListeners still gives it a click handler.
        tv_card_detail.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The adapter wraps cards itself, and bindListeners needs the adapter to exist, so these
        // steps must stay in this order.
        cards = new ArrayList<>();
        adapter = new PetCardAdapter(this, cards);
        rl_pet_card_list.setAdapter(adapter);
        bindListeners();
        loadCards();
    }

    private void bindListeners() {
        clickThrottle(iv_back,()->{
            finish();
        });

        /**
         * 这个是RecyclerView的点击事件显示当前的犬牌
         */
        adapter.setOnItemClickListener(new PetCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Fills the panel for the tapped card, then remembers it so a reload shows the
                // same card again.
                bindCardDetail(position);
                selectedPosition = position;

            }
        });
        /**
         * 绑定犬牌和宠物
         */
        clickThrottle(btn_bind, () -> {
            // The message shows the stored bluetoothLabel. On confirm, the event carries that
            // label, cardNo and 0, and the screen closes; whoever receives the event does the
            // binding.
            DialogUtils.showConfirmDialog(PetCardActivity.this, "确定绑定该标牌(" + bluetoothLabel + ")吗？", "确定",
                    new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    EventBus.getDefault().post(new BindPetCardEvent(bluetoothLabel, cardNo, 0));
                    finish();
                }
            });
        });
        /**
         * 解绑犬牌
         */
        clickThrottle(btn_unbind,()->{

        });

        /**
         * 什么是电子狗牌
         */
        clickThrottle(tv_card_detail,()->{
            // Builds a title and page address and passes them as the serializable web_info extra
            // to the web view screen.
            ShopContainerInfoDto.shopBean bean = new ShopContainerInfoDto.shopBean();
            bean.setShopName("智能犬牌");
            bean.setShopUrl("http://h5.vendor.example/company/info");
            Bundle bundle = new Bundle();
            bundle.putSerializable("web_info",  bean);
            gotoActivity(WebViewActivity.class,false,bundle);
        });

        /**
         * 申领犬牌
         */
        clickThrottle(tv_buy_card,()->{
            /**
             * 直接跳转到去申领的页面
             */
            Bundle bundle  = new Bundle();
            // Opens the product list as a new claim, not as an existing order's detail.
            bundle.putInt("ordertype",  AppConfig.ORDER_TYPES[0]);
            bundle.putBoolean("orderdetail",  false);
            gotoActivity(GoodListActivity.class, false,bundle);
        });


        /**
         * 申领记录的点击事件
         */
        clickThrottle(tv_right,()->{
           // The record screen opens only for a logged-in user; otherwise the tap does nothing.
           if(LoginUtils.isLogin()){
               gotoActivity(PetBuyRecordActivity.class,  true);
           }
        });
    }


    private void bindCardDetail(int position) {
        PetCardPageDto.ContentBean bean = new PetCardPageDto.ContentBean();
        bean = cards.get(position);
        if (bean == null) {
            return;
        }
        // With an empty card number, the device id text and QR code keep whatever the previous
        // card set. The QR code uses the image view's current width and a 50 dp height.
        if (!TextUtils.isEmpty(bean.getCardNo())) {
            tv_device_id.setText("设备编号：" + bean.getCardNo());
            iv_img_code.setImageBitmap(QrCodeUtils.createCodeBitmap(this, bean.getCardNo(), iv_img_code.getWidth(), DensityUtils.dp2px(50, this), false));
        }

        // A time of 0 is treated as not set: an unset bind time shows a placeholder, and an unset
        // creation time shows blank.
        if (0 != (bean.getBindTime())) {
            tv_bind_time.setText(DateUtils2.formatDate(bean.getBindTime()) + "");
        } else {
            tv_bind_time.setText("暂未绑定");
        }


        if (0 != (bean.getCreateTime())) {
            tv_buy_time.setText(DateUtils2.formatDate(bean.getCreateTime()) + "");
        } else {
            tv_buy_time.setText("");
        }

        tv_ble_label.setText(bean.getBluetoothLabel());

        // A null or empty pet number shows the no-pet text.
        if (TextUtils.isEmpty(bean.getPetNo()) || bean.getPetNo() == null) {
            tv_pet_no.setText("暂无宠物");
        } else {
            tv_pet_no.setText(bean.getPetNo());
        }

        // Status 0 hides both buttons. Status 1 picks labels and buttons from the pet number. Any
        // other status leaves the previous label and buttons unchanged.
        if (bean.getStatus() == 0) {//status0 表示的是他是已禁用的
            tv_bind_type.setText("已禁用");
            btn_unbind.setVisibility(View.GONE);
            btn_bind.setVisibility(View.GONE);

        } else if (bean.getStatus() == 1) {
            if (bean.getPetNo() == null || TextUtils.isEmpty(bean.getPetNo())) {
                tv_bind_type.setText("未绑定");
                // The bind button appears only on an unbound card when the screen was opened with
                // flag 1.
                if (petCardFlag == 1) {
                    btn_bind.setVisibility(View.VISIBLE);
                } else {
                    btn_bind.setVisibility(View.GONE);
                }
                btn_unbind.setVisibility(View.GONE);
            } else {
                tv_bind_type.setText("已绑定");
                // On a bound card, the unbind button is hidden only when the flag is non-zero;
                // with flag 0 its visibility is left as it was.
                if (petCardFlag != 0) {
                    btn_unbind.setVisibility(View.GONE);
                }
                btn_bind.setVisibility(View.GONE);
            }

        }
        // Stored for the bind confirmation, which reads these fields instead of the list.
        bluetoothLabel = cards.get(position).getBluetoothLabel();
        cardNo = cards.get(position).getCardNo();
    }

    private void loadCards() {
        PetCardPageModel model = new PetCardPageModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        // The observer shows a progress dialog while the request runs and passes failures to a
        // dialog-based error handler.
        NetworkFactory.getInstance().petCardPage(new LoadingSingleObserver<PetCardPageDto>(new DialogErrorHandler(this),
                R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(PetCardPageDto petCardPageDto) {
                super.onSuccess(petCardPageDto);
                // A null response or null content returns without touching the list or views.
                if (petCardPageDto == null || petCardPageDto.getContent() == null) {
                    return;
                }
                if (!hasMore) {
                    cards.clear();
                }
                cards.addAll(petCardPageDto.getContent());

                // Equality with the server total ends paging; for example, total 3 with 3 cards
                // gives false.
                if (cards.size() == petCardPageDto.getTotal()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                adapter.notifyDataSetChanged();
                top_bar.setVisibility(View.VISIBLE);
                // With at least one card, the panel shows the card at selectedPosition; with none,
                // only the placeholder and claim link remain.
                if (cards.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                    scrollerview.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);
                    bindCardDetail(selectedPosition);
                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                    scrollerview.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    // The status bar is refreshed when the empty placeholder is shown.
                    StatusBarUtils.updateStatusBar(PetCardActivity.this);
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);

                top_bar.setVisibility(View.VISIBLE);

                // On failure, any cards from an earlier load stay, and the same visibility rules
                // as on success apply.
                if (cards.size() > 0) {
                    ll_none_container.setVisibility(View.GONE);
                    scrollerview.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);

                } else {
                    ll_none_container.setVisibility(View.VISIBLE);
                    scrollerview.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    StatusBarUtils.updateStatusBar(PetCardActivity.this);
                }
            }
        }, model);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends analytics page tracking under this screen's page name; onResume starts it again.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
