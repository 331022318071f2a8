/*
 * Builds the discovery tab: a banner carousel, a knowledge course list and a hot review list. Each
 * is filled by its own REST call, and all three reload together on pull-down refresh or on login,
 * logout and like events arriving through EventBus. initView sets up views, lists and adapters,
 * shows the loading state and starts requestData. Each of the three callbacks switches to content
 * and ends the refresh, so the first reply to arrive ends the spinner. Taps on rows, banner items
 * and the two "all" entries open other screens with an id or category id in a Bundle. An opened
 * knowledge item's id is kept so a later EvsFindKnowPhysicianModel event can patch that row in
 * place.
 */
package com.velvivio.zcbproject.findpage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.HotReviewAdapter;
import com.velvivio.zcbproject.adapter.KnowledgeClassAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.HotReViewBean;
import com.velvivio.lbpet.base.bean.KnowledgeClassBean;
import com.velvivio.lbpet.base.dto.BannerListDto;
import com.velvivio.zcbproject.common.event.LikeEvent;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent;
import com.velvivio.zcbproject.common.event.LogoutSuccessEvent;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;
import com.velvivio.zcbproject.eventbusmodel.EvsFindKnowPhysicianModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.model.BannerModel;
import com.velvivio.lbpet.base.rest.entity.BaseReq;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 发现模块fragment
 */

public class FindPagerFragment extends BaseFragment
{
    /**
     * The banner is tied to the pull-to-refresh layout in initView.
     */
    @BindView(R.id.banner)
    MyBanner banner;//banner装配控件
    @BindView(R.id.pullToRefreshLayout)
    PullToRefreshLayout pullToRefreshLayout;//下拉刷新
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.recy_book)
    RecyclerView recy_book;//知识课程数据控件
    @BindView(R.id.recy_hottest)
    RecyclerView recy_hottest;//最热测评数据控件
    @BindView(R.id.iv_back)
    ImageView iv_back;

    KnowledgeClassAdapter knowledgeAdapter;//知识课程adapter
    HotReviewAdapter hotAdapter;//最热测评adapter
    @BindView(R.id.liner_all_zskt)
    LinearLayout liner_all_zskt;
    @BindView(R.id.liner_all_rmpc)
    LinearLayout liner_all_rmpc;//全部热门测评控件
    List<KnowledgeClassBean> knowledgeList;//知识类集合
    List<BannerListDto> bannerList;//轮播图资源集合
    List<HotReViewBean> hotList;//最热测评集合
    /**
     * Index in hotList of the hot review last opened, set by the row click listener.
     */
    int hotPosition;
    /**
     * Index of the knowledge item last opened from this list, 0 until a click.
     * onFindKnowPhysicianEvent looks the item up again by knowledgeId and updates this index
     * before patching it.
     */
    int knowledgePosition;
    /**
     * Id of the knowledge item last opened from this list.
     */
    int knowledgeId;

    /**
     * Layout resource handed to the base class; it must contain every id bound by
     * FindPagerFragment_ViewBinding.
     */
    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_findpager_layout;
    }

    /**
     * Order matters here. initLoadingAndRetry must wrap pullToRefreshLayout before showLoading is
     * called. The three lists must also exist before the adapters are built on them and before
     * requestData's callbacks fill them.
     */
    @Override
    protected void initView()
    {
        title_name.setText("示例App");
        iv_back.setVisibility(View.GONE);
        initPullRefresh();
        initLoadingAndRetry(pullToRefreshLayout);
        loadingAndRetryManager.showLoading();
        banner.bindRefreshLayout(pullToRefreshLayout);//与下拉刷新控件关联
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());//知识课程
        LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(getContext());//最热测评
        recy_book.setLayoutManager(linearLayoutManager);
        recy_hottest.setLayoutManager(linearLayoutManagernew);
        knowledgeList = new ArrayList<>();
        bannerList = new ArrayList<>();
        hotList = new ArrayList<>();
        knowledgeAdapter = new KnowledgeClassAdapter(getContext(), knowledgeList);
        hotAdapter = new HotReviewAdapter(getContext(), hotList);
        recy_hottest.setAdapter(hotAdapter);
        recy_book.setAdapter(knowledgeAdapter);
        // Starts the three requests; the click listeners attached next read the lists only when a
        // row is tapped.
        requestData();
        initItemClicks();
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initPullRefresh()
    {
        pullToRefreshLayout.setPullUpEnable(false);//禁用上拉
        pullToRefreshLayout.setPullDownEnable(true);//开启下拉
        // Pull-down refresh reloads all three sections through onRetry; the load-more callback is
        // left empty since pull-up is disabled just above.
        pullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener()
        {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
            {
                onRetry();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
            {
            }
        });
    }

    /**
     * 列表项和入口的点击跳转监听
     */
    public void initItemClicks()
    {
        hotAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int type, int position)
            {
                // Rows with id 0 are ignored; otherwise the row's id goes to the detail screen
                // under key "id".
                if (hotList.get(position).getId() != 0)
                {
                    hotPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", hotList.get(position).getId());
                    gotoActivity(EvaluationDetailActivity.class, false, bundle);
                }
            }
        });
        // liner_all_zskt opens AllTestReviewActivity with categoryid 2, while liner_all_rmpc below
        // passes categoryid 1; both taps go through the base class's clickThrottle.
        clickThrottle(liner_all_zskt, () ->
        {
            Bundle bundle = new Bundle();
            bundle.putInt("categoryid", 2);
            gotoActivity(AllTestReviewActivity.class, false, bundle);
        });

        knowledgeAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int type, int position)
            {
                // Position and id are stored before the detail opens so onFindKnowPhysicianEvent
                // can find the row afterwards; the extra "know" is set to true.
                if (knowledgeList.get(position).getId() != 0)
                {
                    knowledgePosition = position;
                    knowledgeId = knowledgeList.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", knowledgeList.get(position).getId());
                    bundle.putBoolean("know", true);
                    gotoActivity(EvaluationDetailActivity.class, false, bundle);
                }
            }
        });
        clickThrottle(liner_all_rmpc, () ->
        {
            Bundle bundle = new Bundle();
            bundle.putInt("categoryid", 1);
            gotoActivity(AllTestReviewActivity.class, false, bundle);
        });
    }

    /**
     * 发送网络请求获取数据：轮播图、知识类课程、热门测评
     */
    public void requestData()
    {
        /**
         * 获得轮播图
         */
        RestUtil.getZcbPointApi(getContext()).bannerList(new BannerModel(), new RestCallback<List<BannerListDto>>() {

            // On success the helper below shows content, ends the refresh and then shows or hides
            // the carousel.
            @Override
            public void success(List<BannerListDto> o)
            {
                showBannerList(o);
            }


            public void showBannerList(List<BannerListDto> bannerList)
            {
                loadingAndRetryManager.showContent();
                pullToRefreshLayout.refreshFinish(0);
                // A null or empty list hides the banner. A non-empty one goes to showBanner, which
                // makes the banner visible again, so a later refresh with items restores it.
                if (bannerList == null)
                {
                    banner.setVisibility(View.GONE);
                } else if (bannerList.size() <= 0)
                {
                    banner.setVisibility(View.GONE);
                } else
                {
                    showBanner(bannerList);
                }
            }

            @Override
            public void error(String code, String message)
            {
                // On failure the loading view still switches to content and the refresh ends, so
                // the page leaves its loading state; the banner keeps whatever it showed before.
                super.error(code, message);
                pullToRefreshLayout.refreshFinish(0);
                loadingAndRetryManager.showContent();
            }
        });

        /**
         * 获取知识类课程
         */
        RestUtil.getZcbPointApi(getContext()).getSelectKnowgle(new BaseReq(), new RestCallback<List<KnowledgeClassBean>>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void success(List<KnowledgeClassBean> o) {
                showKnowledgeList(o);
            }

            @SuppressLint("SetTextI18n")
            public void showKnowledgeList(List<KnowledgeClassBean> knowledgeClassBeans)
            {
                loadingAndRetryManager.showContent();
                pullToRefreshLayout.refreshFinish(0);
                Log.i("转换后的json对象", new Gson().toJson(knowledgeClassBeans));
                if (knowledgeClassBeans != null)
                {
                    if (knowledgeClassBeans.size() == 0)
                    {
                    }
                }
                // The list is cleared before the null check, so a null reply leaves this section
                // empty: five old rows and a null reply give zero rows after notifyDataSetChanged.
                knowledgeList.clear();
                knowledgeAdapter.clear();
                if (knowledgeClassBeans != null)
                {
                    knowledgeList.addAll(knowledgeClassBeans);
                }
                knowledgeAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String code, String message)
            {
                super.error(code, message);
                pullToRefreshLayout.refreshFinish(0);
                loadingAndRetryManager.showContent();
            }
        });

        /**
         * 获取热门测评
         */
        RestUtil.getZcbPointApi(getContext()).getHotReview(new BaseReq(), new RestCallback<List<HotReViewBean>>() {
            @Override
            public void success(List<HotReViewBean> o) {
                showHotList(o);
            }

            // The parameter shadows the field hotList. A null or empty reply leaves the current
            // rows untouched, while the knowledge list above is emptied; a non-empty reply
            // replaces the adapter contents.
            public void showHotList(List<HotReViewBean> hotList)
            {
                loadingAndRetryManager.showContent();
                pullToRefreshLayout.refreshFinish(0);
                if (hotList == null || hotList.size() < 1)
                {
                }
                else
                {
                    hotAdapter.clear();
                    hotAdapter.addAll(hotList);
                }
            }

            @Override
            public void error(String code, String message)
            {
                super.error(code, message);
                pullToRefreshLayout.refreshFinish(0);
                loadingAndRetryManager.showContent();
            }
        });
    }

    /**
     * 显示轮播图
     */
    public void showBanner(List<BannerListDto> dataList)
    {
        // Copies the reply into the field bannerList, which the click and fill callbacks index by
        // position, then builds one centre-cropped ImageView per item, so three items give the
        // carousel three views.
        banner.setVisibility(View.VISIBLE);
        bannerList.clear();
        bannerList.addAll(dataList);
        List<View> list = new ArrayList<>();
        for (BannerListDto dateDTO : bannerList)
        {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            list.add(imageView);
        }

        banner.setData(list, bannerList, null);
        banner.setOnItemClickListener(new MyBanner.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int pos)
            {
                Bundle bundle = new Bundle();
                String caseid;
                // Routing by prefix: links starting with http open the "/cert/web" route through
                // ARouter with the link under "url". Links starting with zcb carry a detail id,
                // and any other prefix does nothing.
                String uri = bannerList.get(pos).getUri();
                if (!uri.startsWith("http"))
                {
                    if (uri.startsWith("zcb"))
                    {
                        caseid = uri.substring(uri.indexOf("=") + 1, uri.length());
                        bundle.putInt("id", Integer.parseInt(caseid));
                        gotoActivity(EvaluationDetailActivity.class, false, bundle);
                    }
                } else
                {
                    /** http链接用web页打开*/
                    ARouter.getInstance().build("/cert/web").withString("url", uri).navigation(getContext());
                }


            }
        });

        banner.setmAdapter(new MyBanner.Adapter()
        {
            @Override
            public void fillBannerItem(MyBanner banner, Object model, View view, int pos)
            {
                // Loads the cover of the item at the same position into the ImageView created for
                // it in the loop above.
                ImageLoader.getInstance().loadImage(getActivity(), (ImageView) view, bannerList.get(pos).getCoverId());
            }
        });
    }

    /**
     * Registers on every resume but checks first, because EventBus refuses a second registration
     * of the same subscriber.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters only on destroy, so events keep arriving while the fragment is paused or hidden.
     */
    @Override
    public void onDestroy()
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initListener()
    {
        super.initListener();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LoginSuccessEvent event)
    {
        // Login triggers the same full reload of banner, knowledge and hot lists as pull-down
        // refresh.
        onRetry();
    }

    /**
     * 退出登录后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LogoutSuccessEvent event)
    {
        onRetry();
    }

    /**
     * 点赞后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LikeEvent event)
    {
        onRetry();
    }

    /**
     * Copies the read count, like status and like count from the event onto the remembered
     * knowledge item.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFindKnowPhysicianEvent(EvsFindKnowPhysicianModel model)
    {
        // A reload between the click and this event may move or drop the item, so it is found
        // again by id. Nothing is patched if it is no longer in the list.
        int index = -1;
        for (int i = 0; i < knowledgeList.size(); i++)
        {
            if (knowledgeList.get(i).getId() == knowledgeId)
            {
                index = i;
                break;
            }
        }
        if (index < 0)
        {
            return;
        }
        knowledgePosition = index;
        knowledgeList.get(knowledgePosition).setReadCount(model.getReadcount());
        knowledgeList.get(knowledgePosition).setLikeStatus(model.getLikestatus());
        knowledgeList.get(knowledgePosition).setLikeCount(model.getLikecount());
        // notifyItemChanged redraws only the patched row instead of rebinding the whole list.
        knowledgeAdapter.notifyItemChanged(knowledgePosition);

    }

    /**
     * Called by pull-down refresh and the three EventBus handlers; it reissues all three requests.
     */
    @Override
    protected void onRetry()
    {
        requestData();
    }
}
