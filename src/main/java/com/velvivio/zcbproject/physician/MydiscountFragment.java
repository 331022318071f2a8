/*
 * Lists the user's usable coupons page by page, 20 per request with a status 0 condition, behind a
 * pull-to-refresh layout. onRefresh resets page to 1 and replaces the list; onLoadMore advances
 * page and appends. After each non-empty response the fragment posts a MydiscountTipModel whose
 * title carries the coupon count. MydiscountActivity shows that title as a tab label.
 */
package com.velvivio.zcbproject.physician;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.DiscountAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.DiscountListBean;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.eventbusmodel.MydiscountTipModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MydiscountFragment extends BaseFragment implements PullToRefreshLayout.OnPullListener {

    DiscountAdapter adapter;
    List<DiscountListBean.Content> discountList;
    MydiscountTipModel tipModel;
    @BindView(R.id.recyclerview)
    PullableRecyclerView recyclerView;
    @BindView(R.id.pullToRefreshLayout)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * The 1-based page requested next. Load-more raises it before the call, and a failed load-more
     * lowers it again.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mydiscount_layout;
    }

    @Override
    protected void initView() {
        initLoadingAndRetry(layout_data);
        tipModel = new MydiscountTipModel();
        discountList = new ArrayList<>();
        adapter = new DiscountAdapter(getContext(), discountList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        pullToRefreshLayout.setPullUpEnable(true);
        pullToRefreshLayout.setPullDownEnable(true);
        pullToRefreshLayout.setOnPullListener(this);
        // The first load runs as a refresh, so an empty first page shows the empty view.
        loadDiscounts(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 1;
        loadDiscounts(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page++;
        loadDiscounts(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadDiscounts(final boolean refresh) {
        DiscountModel model = new DiscountModel();
        model.setPage(page);
        model.setPagesize(20);
        HashMap mapcondition = new HashMap<>();
        // The condition map sends status 0 with every page request.
        mapcondition.put("status", 0);
        model.setCondition(mapcondition);
        RestUtil.getZcbPointApi(getContext()).getDiscountList(model, new RestCallback<DiscountListBean>() {
            @Override
            public void success(DiscountListBean response) {
                onDiscountsLoaded(response);
            }

            public void onDiscountsLoaded(DiscountListBean mydiscountListBean) {
                // A null or empty page on refresh shows the empty view. On load-more, only the
                // footer is closed and the held list is left unchanged.
                if (mydiscountListBean.getContent() == null || mydiscountListBean.getContent().size() < 1) {
                    if (refresh) {
                        pullToRefreshLayout.refreshFinish(0);
                        loadingAndRetryManager.showEmpty();
                    } else {
                        pullToRefreshLayout.loadMoreFinish(0);
                    }
                } else {
                    // A refresh replaces the rows, and a load-more appends them. For example, 20
                    // held plus a page of 5 gives 25.
                    if (refresh) {
                        pullToRefreshLayout.refreshFinish(0);
                        discountList.clear();
                        discountList.addAll(mydiscountListBean.getContent());
                    } else {
                        if (mydiscountListBean.getContent() != null && mydiscountListBean.getContent().size() > 0) {
                            discountList.addAll(mydiscountListBean.getContent());
                        }
                        pullToRefreshLayout.loadMoreFinish(0);
                    }
                    adapter.notifyDataSetChanged();
                    loadingAndRetryManager.showContent();
                    // The title is the label followed by the total held; for example, 25 rows give
                    // "可使用25". The same tipModel object is reposted each time.
                    tipModel.setTitle(discountList.size() == 0 ? "可使用" : "可使用" + discountList.size());
                    EventBus.getDefault().post(tipModel);
                }
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                // A failed refresh shows the retry view, while a failed load-more steps the page
                // back and finishes the footer.
                if (refresh) {
                    pullToRefreshLayout.refreshFinish(0);
                    loadingAndRetryManager.showRetry();
                } else {
                    page--;
                    pullToRefreshLayout.loadMoreFinish(0);
                }
                // The server message is shown for both a failed refresh and a failed load-more.
                ToastUtils.show(message);
            }
        });
    }
}
