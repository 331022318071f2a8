/*
 * Lists the user's coupons whose condition status is 3, with pull to refresh and load more. The
 * page field is shared by the pull callbacks and loadDiscounts: a refresh resets it to 1, a load
 * more raises it first, and loadDiscounts sends it with AppConfig.PAGE_SIZE. Each reply either
 * replaces or extends discounts, which the adapter holds, and ends the matching pull gesture.
 * After every successful reply the list size is put into an EventbusOverDiscountModel and posted
 * on the default EventBus, so a subscriber can show the count in a title.
 */
package com.velvivio.zcbproject.physician;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.DiscountAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.DiscountListBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.eventbusmodel.EventbusOverDiscountModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的优惠券   已过期
 */

public class MyOverdiscountFragment extends BaseFragment implements PullToRefreshLayout.OnPullListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pullToRefreshLayout)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * 1-based page number of the latest request.
     */
    int page = 1;
    DiscountAdapter adapter;
    List<DiscountListBean.Content> discounts;
    /**
     * One instance is reused for every post, and its title is overwritten each time.
     */
    EventbusOverDiscountModel eventModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mydiscount_layout;
    }


    @Override
    protected void initView() {
        discounts = new ArrayList<>();
        eventModel = new EventbusOverDiscountModel();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiscountAdapter(getContext(), discounts);
        recyclerView.setAdapter(adapter);
        // The first load counts as a refresh and starts before the pull listener is attached.
        loadDiscounts(true);
        pullToRefreshLayout.setOnPullListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Going back to page 1 lets the refresh reply replace the whole list.
        page = 1;
        loadDiscounts(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The counter advances before the reply; it stays raised if this page comes back empty,
        // and a failure steps it back.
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
        model.setPagesize(AppConfig.PAGE_SIZE);
        HashMap<String, Object> condition = new HashMap<>();
        condition.put("status", 3);//已过期
        model.setCondition(condition);
        initLoadingAndRetry(layout_data);
        RestUtil.getZcbPointApi(getContext()).getDiscountList(model, new RestCallback<DiscountListBean>() {
            @Override
            public void success(DiscountListBean response) {
                // An empty page ends the gesture. Only a refresh switches to the empty view, and
                // rows from earlier loads stay in discounts either way.
                if (response.getContent() == null || response.getContent().size() < 1) {
                    if (refresh) {
                        pullToRefreshLayout.refreshFinish(0);
                        loadingAndRetryManager.showEmpty();
                    } else {
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                } else {
                    if (refresh) {
                        pullToRefreshLayout.refreshFinish(0);
                        discounts.clear();
                        discounts.addAll(response.getContent());
                    } else {
                        if (response.getContent() != null && response.getContent().size() > 0) {
                            discounts.addAll(response.getContent());
                        }
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                    adapter.notifyDataSetChanged();
                    loadingAndRetryManager.showContent();
                }
                // Posted even after an empty reply: with 0 rows the title is the bare label, and
                // with 12 rows it is the label followed by 12.
                eventModel.setTitle(discounts.size() == 0 ? "已过期" : "已过期" + discounts.size());
                EventBus.getDefault().post(eventModel);
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                if (refresh) {
                    pullToRefreshLayout.refreshFinish(0);
                    loadingAndRetryManager.showRetry();
                } else {
                    // Undoes the page++ from onLoadMore, so the next load more asks for the same
                    // page; a failure on page 3 sets it back to 2.
                    page--;
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                // The server message is shown for failures of both refresh and load more.
                ToastUtils.showToast(message);

            }
        });
    }
}
