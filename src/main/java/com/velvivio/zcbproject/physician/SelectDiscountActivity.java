/*
 * Shows a pageable list of coupons with status 0 and passes the user's choice to listeners on the
 * default EventBus. A tapped coupon is posted as it is. The separate no-coupon row posts a new
 * Content with an empty name and a sentinel id that depends on whether any coupons are loaded.
 * Pull-down resets page to 1 and replaces the list, while pull-up increments page and appends.
 * After every non-empty load, the coupon whose id equals couponId is flagged as selected.
 */
package com.velvivio.zcbproject.physician;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.DiscountAdapter2;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.DiscountListBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.eventbusmodel.EventbusSelectDiscountModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class SelectDiscountActivity extends BaseActivity implements PullToRefreshLayout.OnPullListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    @BindView(R.id.img_unselect)
    ImageView img_unselect;
    @BindView(R.id.pullToRefreshLayout)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recyclerView)
    PullableRecyclerView recyclerView;
    @BindView(R.id.relativ_unselect)
    RelativeLayout relativ_unselect;
    List<DiscountListBean.Content> discounts;
    DiscountAdapter2 adapter;
    /**
     * Id of the coupon the caller already chose; 0 means none, which marks the no-coupon row as
     * selected.
     */
    public int couponId = 0;
    EventbusSelectDiscountModel eventModel;
    /**
     * Sentinel ids posted from the no-coupon row: NON_EMPTY_ID when the list had entries, EMPTY_ID
     * when it had none.
     */
    public static int NON_EMPTY_ID=999999;
    public static int EMPTY_ID=888888;
    @Override
    public int getLayoutId() {
        return R.layout.activity_selectdiscount_layout;
    }

    @Override
    public void initView() {
        // getExtras() returns null when the intent carries no extras, so the launcher must pass a
        // bundle. A missing couponId key falls back to 0.
        couponId = getIntent().getExtras().getInt("couponId", 0);
        if (couponId == 0) {
            img_unselect.setImageResource(R.mipmap.ic_select);
        }
        title_name.setText("选择优惠券");
        // The loading view covers layout_data until the first reply switches it to content, empty
        // or retry.
        initLoadingAndRetry(layout_data);
        loadingAndRetryManager.showLoading();
        discounts=new ArrayList<>();
        eventModel=new EventbusSelectDiscountModel();
        adapter=new DiscountAdapter2(this,discounts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        pullToRefreshLayout.setPullUpEnable(true);
        pullToRefreshLayout.setPullDownEnable(true);
        pullToRefreshLayout.setOnPullListener(this);
        initListeners();
        loadDiscounts(true);
    }

    @Override
    public void initData() {

    }

    public void initListeners() {
        clickThrottle(back, () -> {
            finish();
        });
        clickThrottle(relativ_unselect, () -> {
            // an empty coupon tells the caller that no coupon was chosen
            DiscountListBean.Content content=new DiscountListBean.Content();
            content.setCouponName("");
            // For example, with three coupons loaded the posted id is NON_EMPTY_ID; with none it
            // is EMPTY_ID.
            if(discounts.size()>0){
                content.setId(NON_EMPTY_ID);
            }else {
                content.setId(EMPTY_ID);
            }
            EventBus.getDefault().post(content);
            finish();
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int viewType, int position) {
                // Posts the list object itself, so a listener receives the same instance whose
                // select flag this screen may have set.
                EventBus.getDefault().post(discounts.get(position));
                finish();
            }
        });
    }

    /**
     * Page number sent with the next request. It starts at 1 and is shared by refresh and
     * load-more.
     */
    int page = 1;

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 1;
        loadDiscounts(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // page is not rolled back after an empty page, so the next load-more asks for the page after
        // this one. A failure steps it back.
        page += 1;
        loadDiscounts(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadDiscounts(boolean isRefresh) {
        DiscountModel model = new DiscountModel();
        model.setPage(page);
        model.setPagesize(AppConfig.PAGE_SIZE);
        // The condition limits the query to coupons with status 0.
        HashMap condition=new HashMap();
        condition.put("status",0);
        model.setCondition(condition);
        RestUtil.getZcbPointApi(this).getDiscountList(model, new RestCallback<DiscountListBean>() {
            {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void success(DiscountListBean discountListBean) {
                handleList(discountListBean);
            }
            public void handleList(DiscountListBean discountListBean) {
                if (discountListBean.getContent() == null || discountListBean.getContent().size() < 1) {
                    // An empty refresh clears the list and shows the empty view. An empty
                    // load-more keeps the current items and only ends the pull-up animation.
                    if (isRefresh) {
                        discounts.clear();
                        adapter.notifyDataSetChanged();
                        pullToRefreshLayout.refreshFinish(0);
                        loadingAndRetryManager.showEmpty();
                    } else {
                        loadingAndRetryManager.showContent();
                        pullToRefreshLayout.loadMoreFinish(0);
                    }
                } else {
                    if (isRefresh) {
                        discounts.clear();
                        discounts.addAll(discountListBean.getContent());
                        pullToRefreshLayout.refreshFinish(0);
                    } else {
                        discounts.addAll(discountListBean.getContent());
                        pullToRefreshLayout.loadMoreFinish(0);
                    }
                    loadingAndRetryManager.showContent();
                    // The loop runs over the whole list, including earlier pages. For example,
                    // with couponId 15, an entry with id 15 is flagged wherever it sits; with
                    // couponId 0, any entry whose id is 0 is flagged.
                    for(int i=0;i<discounts.size();i++){
                        if(discounts.get(i).getId()==couponId){
                            discounts.get(i).setSelect(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void error(String errorNo, String strMsg) {
                super.error(errorNo, strMsg);
                if (isRefresh) {
                    pullToRefreshLayout.refreshFinish(0);
                } else {
                    // For example, a failed request for page 3 sets page back to 2, so the next
                    // pull-up requests 3 again.
                    page -= 1;
                    pullToRefreshLayout.loadMoreFinish(0);
                }
                // This runs in both cases, so a failed load-more also replaces the visible list
                // with the retry view.
                loadingAndRetryManager.showRetry();
                ToastUtils.showLong(strMsg);
            }
        });
    }
}
