/*
 * Builds a fixed service-center screen with four titled sections of icon tiles, each shown in a
 * three-column grid, plus two card rows. Tapping a tile or card opens a web page or launches a
 * WeChat mini program. Tile data comes only from parallel arrays in the class: loadShopData()
 * turns them into ShopContainerInfoDto entries in containers, and initListener() inflates one
 * section view per entry and appends it to ll_shop_container. The section index decides the
 * divider visibility, title margin, adapter type and grid height. Page visits and taps are
 * reported to Umeng analytics through MobclickAgent.
 */
package com.velvivio.zcbproject.mainui.fragementui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.zcbproject.common.adapter.ShopAdapter;
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;
import com.velvivio.zcbproject.physician.WebViewActivity;
import com.velvivio.zcj_common_libs.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务中心
 *
 */
@Deprecated
public class ShopFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by ShopFragment_ViewBinding through direct field writes, which is why these fields
     * are package-private rather than private.
     */
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_shop_container)
    LinearLayout ll_shop_container;
    @BindView(R.id.ll_intelligent_card)
    LinearLayout ll_intelligent_card;
    @BindView(R.id.ll_brass_card)
    LinearLayout ll_brass_card;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Section list shared by loadShopData(), initListener() and onRefresh(). It is created in
     * initListener(), so it is null until that runs.
     */
    private ArrayList<ShopContainerInfoDto> containers;

    /**
     * Order matters: loadShopData() pairs titles 0 to 3 with the shop, order, category and service
     * array groups, in that order.
     */
    private String[] containerTitles = new String[]{"宠主最爱", "宠物医疗", "精选服务", "其他服务"};
    /**
     * Each group below is a set of parallel arrays. The loops index all of them up to the names
     * array's length, so a shorter image, URL or English-name array throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] shopNames = new String[]{"68商城", "萌宠商机", "养宠指南"};
    private int[] shopImages = new int[]{R.mipmap.img_lb_mall, R.mipmap.shop_shangji, R.mipmap.img_articles};
    private String[] shopUrls = new String[]{"", "http://mall.example/weisite/channel?pid=10000001&bid=10000002&wechatid=fromusername&categoryid=2302772&wxref=mp.weixin.qq.com",
            "http://mall.example/weisite/home?pid=10000001&bid=10000002&wechatid=fromusername"};
    /**
     * These English names are sent as the analytics event label when the matching tile is tapped.
     */
    private String[] shopEngNames = new String[]{"shop_lbmall", "shop_shangji", "shop_zhinan"};

    private String[] orderNames = new String[]{"预约挂号", "预约美容", "养宠知识"};
    private int[] orderImages = new int[]{R.mipmap.img_order_register, R.mipmap.img_order_beauty, R.mipmap.img_order_knowledge};
    private String[] orderUrls = new String[]{"http://weixin.rvet.cn/register/?from=groupmessage&isappinstalled=0#/Hosp_list?location=%7B%22lng%22%3A114.02597366,%22lat%22%3A22.54605355%7D&VNK=e24333a9", "http://weixin.rvet.cn/register/?from=groupmessage&isappinstalled=0#/BeautyHospList?location=%7B%22lng%22%3A114.02597366,%22lat%22%3A22.54605355%7D&VNK=d1e855b5",
            "http://weixin.rvet.cn/register/?from=groupmessage&isappinstalled=0#/Article?VNK=e84e2c99"};
    private String[] orderEngNames = new String[]{"shop_yuyueguahao", "shop_yuyuemeirong", "shop_yangchongzhishi"};

    private String[] categoryNames = new String[]{"粮食", "医疗", "服饰", "美容", "寄养", "配种"};
    private int[] categoryImages = new int[]{R.mipmap.img_food, R.mipmap.img_medical, R.mipmap.img_clothes, R.mipmap.img_beauty, R.mipmap.img_foster, R.mipmap.img_breeding};
    private String[] categoryUrls = new String[]{"https://jinduole.tmall.com/shop/view_shop.htm?spm=a230r.7195193.1997079397.56.RfzhdW", "http://weixin.rvet.cn/register/?from=groupmessage&isappinstalled=0#/Index?VNK=2e445133",
            "https://hycwyp.tmall.com/shop/view_shop.htm?spm=a230r.7195193.1997079397.32.jWZKug", "http://www.dianping.com/shop/32782021", "http://www.dianping.com/shop/98173698",
            "http://china.baixing.com/chongwupeizhong/m33652/"};
    private String[] categoryEngNames = new String[]{"shop_liangshi", "shop_yiliao", "shop_fushi", "shop_meirong", "shop_jiyang", "shop_peizhong"};

    private String[] serviceNames = new String[]{"导航", "绝育", "照相"};
    private int[] serviceImages = new int[]{R.mipmap.img_navigate, R.mipmap.img_sterilize, R.mipmap.img_photo};
    private String[] serviceUrls = new String[]{"https://item.taobao.com/item.htm?id=5811182056&ali_refid=a3_430582_1006:1102885803:N:%E5%AE%A0%E7%89%A9%E6%89%98%E8%BF%90:ffaa6417a7dce33304952d9c314f6f09&ali_trackid=1_ffaa6417a7dce33304952d9c314f6f09&spm=a230r.1.14.3#detail",
            "http://www.dianping.com/shop/69287653", "http://www.dianping.com/shop/91044827"};
    private String[] serviceEngNames = new String[]{"shop_daohang", "shop_jueyu", "shop_zhaoxiang"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_layout;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        title_name.setText("服务中心");
        iv_back.setVisibility(View.GONE);
        // Registers this fragment as the pull-to-refresh callback, so onRefresh() runs when the
        // user swipes down.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colour resources in order.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.theme_red, R.color.my_color_white,
                R.color.theme_blue, R.color.my_color_white);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // containers is created here just before loadShopData() fills it, so the loop below always
        // sees exactly four sections.
        containers = new ArrayList<>();
        loadShopData();
        LayoutInflater inflater;
        View shopView;
        TextView tv_shop_title;
        RecyclerView rl_shop_list;
        RelativeLayout rl_titles;
        ImageView iv_line_title;
        ShopAdapter adapter;
        GridLayoutManager manager;
        LinearLayout.LayoutParams params;
        // One pass per section: inflate its frame, style it by index, attach a grid adapter and
        // click handler, then append it to ll_shop_container so sections appear in index order.
        for (int i = 0; i < containers.size(); i++) {
            inflater = getActivity().getLayoutInflater();
            shopView = inflater.inflate(R.layout.item_shop_container_layout, null);
            tv_shop_title = (TextView) shopView.findViewById(R.id.tv_shop_title);
            iv_line_title = (ImageView) shopView.findViewById(R.id.iv_line_title);
            rl_titles = (RelativeLayout) shopView.findViewById(R.id.rl_titles);

            // The divider by the title is hidden for the first and last sections and shown for the
            // middle two.
            if (i == 0 || i == 3) {
                iv_line_title.setVisibility(View.GONE);
            } else {
                iv_line_title.setVisibility(View.VISIBLE);
            }
            tv_shop_title.setText(containers.get(i).getShopContainerName());
            rl_shop_list = (RecyclerView) shopView.findViewById(R.id.rl_shop_list);
            // Three tiles per row, so a three-item section fills one row and the six-item category
            // section fills two.
            manager = new GridLayoutManager(getActivity(), 3);
            rl_shop_list.setLayoutManager(manager);
            // Each grid gets its own decoration that adds 10dp below and 3dp on each side of every
            // tile, converted to pixels with the activity's density.
            rl_shop_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = DensityUtils.dp2px(10, getActivity());
                    outRect.left = DensityUtils.dp2px(3, getActivity());
                    outRect.right = DensityUtils.dp2px(3, getActivity());
                }
            });

            // Declared final so each section's click lambda reads its own list rather than the
            // last one built.
            final List<ShopContainerInfoDto.shopBean> shopBeanList = containers.get(i).getShopBeanList();

            // The cast requires rl_titles to sit directly inside a LinearLayout in
            // item_shop_container_layout; otherwise it throws ClassCastException.
            params = (LinearLayout.LayoutParams) rl_titles.getLayoutParams();
            int type;
            // Index 0 and 1 get a 10dp title margin and adapter type 0, index 2 gets 15dp and type
            // 1, and index 3 gets 15dp and type 2.
            if (i == 0) {
                params.bottomMargin = DensityUtils.dp2px(10, getActivity());
                type = 0;
            } else if (i == 1) {
                params.bottomMargin = DensityUtils.dp2px(10, getActivity());
                type = 0;
            } else if (i == 2) {
                params.bottomMargin = DensityUtils.dp2px(15, getActivity());
                type = 1;
            } else {
                params.bottomMargin = DensityUtils.dp2px(15, getActivity());
                type = 2;
            }
            rl_titles.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = rl_shop_list.getLayoutParams();
            // The height is fixed rather than wrapped: four or more tiles need two grid rows, so
            // 156dp, and fewer get 90dp. With the arrays shown, only the six-item category section
            // (index 2) gets 156dp.
            if (shopBeanList.size() >= 4) {
                params1.height = DensityUtils.dp2px(156, getActivity());
            } else {
                params1.height = DensityUtils.dp2px(90, getActivity());
            }
            rl_shop_list.setLayoutParams(params1);
            adapter = new ShopAdapter(getActivity(), shopBeanList, type);
            rl_shop_list.setAdapter(adapter);

            ll_shop_container.addView(shopView);

            // position is the tapped tile's index within this section's list. Two events are
            // logged: a plain count, and one labelled with the tile's English name.
            adapter.setOnItemClickListener(position -> {
                MobclickAgent.onEvent(getActivity(), "_LBEvent_Shop");
                MobclickAgent.onEvent(getActivity(), "_LBEvent_Shop", shopBeanList.get(position).getShopEngName());
                // A tile with an empty URL launches a WeChat mini program through the WeChat open
                // SDK, using the app id from Constants.MINI_APPID.
                if (shopBeanList.get(position).getShopUrl().isEmpty()) {
                    com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req req = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.miniprogramType = 0;
                    com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(getActivity(), com.velvivio.lbpet.base.config.Constants.MINI_APPID).sendReq(req);
                } else if (!shopBeanList.get(position).getShopUrl().equals("68商城")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("web_info", shopBeanList.get(position));
                    gotoActivity(WebViewActivity.class, false, bundle);
                }
            });
        }

        // Each card row builds a one-off bean with a display name and URL and opens it the same
        // way as a tile. It logs a _LBEvent_PetCardType event whose "type" value tells the two
        // cards apart.
        clickThrottle(ll_intelligent_card, ()->{
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", "zcj");
            MobclickAgent.onEvent(getActivity(), "_LBEvent_PetCardType", map);
            ShopContainerInfoDto.shopBean web = new ShopContainerInfoDto.shopBean();
            web.setShopName("智能犬牌");
            web.setShopUrl("http://h5.example/company/card");
            Bundle bundle = new Bundle();
            bundle.putSerializable("web_info", web);
            gotoActivity(WebViewActivity.class, false, bundle);
        });

        clickThrottle(ll_brass_card, ()->{
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", "diandian");
            MobclickAgent.onEvent(getActivity(), "_LBEvent_PetCardType", map);
            ShopContainerInfoDto.shopBean web = new ShopContainerInfoDto.shopBean();
            web.setShopName("黄铜狗牌");
            web.setShopUrl("http://mall.example/vshop/Index?PageId=693639");
            Bundle bundle = new Bundle();
            bundle.putSerializable("web_info", web);
            gotoActivity(WebViewActivity.class, false, bundle);
        });
    }

    /**
     * Builds the four sections from the arrays and appends them to containers. It does not clear
     * the list first, so callers must start from an empty list or the sections repeat.
     */
    private void loadShopData() {
        ShopContainerInfoDto container;
        for (int i = 0; i < containerTitles.length; i++) {
            container = new ShopContainerInfoDto();
            ArrayList<ShopContainerInfoDto.shopBean> shopList = new ArrayList<>();

            // The section index chooses the array group (0 shops, 1 orders, 2 categories, 3
            // services), and each group yields one bean per name.
            if (i == 0) {
                ShopContainerInfoDto.shopBean shop;
                for (int j = 0; j < shopNames.length; j++) {
                    shop = new ShopContainerInfoDto.shopBean();
                    shop.setShopName(shopNames[j]);
                    shop.setImgId(shopImages[j]);
                    shop.setShopUrl(shopUrls[j]);
                    shop.setShopEngName(shopEngNames[j]);
                    shopList.add(shop);
                }

            } else if (i == 1) {
                ShopContainerInfoDto.shopBean shop;
                for (int j = 0; j < orderNames.length; j++) {
                    shop = new ShopContainerInfoDto.shopBean();
                    shop.setShopName(orderNames[j]);
                    shop.setImgId(orderImages[j]);
                    shop.setShopUrl(orderUrls[j]);
                    shop.setShopEngName(orderEngNames[j]);
                    shopList.add(shop);
                }

            } else if (i == 2) {
                ShopContainerInfoDto.shopBean shop;
                for (int j = 0; j < categoryNames.length; j++) {
                    shop = new ShopContainerInfoDto.shopBean();
                    shop.setShopName(categoryNames[j]);
                    shop.setImgId(categoryImages[j]);
                    shop.setShopUrl(categoryUrls[j]);
                    shop.setShopEngName(categoryEngNames[j]);
                    shopList.add(shop);
                }

            } else if (i == 3) {
                ShopContainerInfoDto.shopBean shop;
                for (int j = 0; j < serviceNames.length; j++) {
                    shop = new ShopContainerInfoDto.shopBean();
                    shop.setShopName(serviceNames[j]);
                    shop.setImgId(serviceImages[j]);
                    shop.setShopUrl(serviceUrls[j]);
                    shop.setShopEngName(serviceEngNames[j]);
                    shopList.add(shop);
                }

            }

            // The title and tile list are set after the tiles are built, and the section then
            // lands at position i of containers.
            container.setShopContainerName(containerTitles[i]);
            container.setShopBeanList(shopList);

            containers.add(container);
        }
    }

    /**
     * 下拉更新
     */
    @Override
    public void onRefresh() {
        // Clearing first keeps the list at four sections, since loadShopData() only appends. The
        // spinner is stopped right away because the data comes from in-memory arrays and loads
        // synchronously.
        containers.clear();
        loadShopData();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart() in onResume() so the time spent on this page is recorded under
        // "ShopFragment"; the two names must match.
        MobclickAgent.onPageEnd("ShopFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShopFragment");
    }
}
