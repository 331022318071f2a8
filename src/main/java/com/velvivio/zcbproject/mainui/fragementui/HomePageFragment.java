/*
 * Runs the app's home screen: a pull-to-refresh list of pet-show posts beneath a header with a
 * banner carousel, a featured-post pager, an auto-scrolling headline strip and a lost-pet row.
 * initView inflates the header and footer and finds their views. initListener builds the row
 * adapter, wraps it with that header and footer, fills the header lists through initLists, wires
 * taps and paging through setupClickListeners, then loads the feed that matches the login state.
 * The shared pageNo and hasMore fields decide whether a feed response replaces the list or is
 * appended to it. Share and camera flows set awaiting flags that later EventBus events or activity
 * results consume, and the headline Timer runs only between resume and pause.
 */
package com.velvivio.zcbproject.mainui.fragementui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.hyphenate.util.DateUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.zcbproject.common.adapter.BestPetAdapter;
import com.velvivio.zcbproject.common.adapter.HeadlineAdapter;
import com.velvivio.zcbproject.common.adapter.ImageGridAdapter;
import com.velvivio.zcbproject.common.adapter.LoseListAdapter;
import com.velvivio.lbpet.base.dto.BannerListDto;
import com.velvivio.lbpet.base.dto.HeadlinePagingDto;
import com.velvivio.zcbproject.common.dto.PetLostInfoDto;
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;
import com.velvivio.zcbproject.common.dto.ShowPetPageDto;
import com.velvivio.zcbproject.common.event.HomeMsgCountClickEvent;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent;
import com.velvivio.zcbproject.common.event.MineMsgCountClickEvent;
import com.velvivio.zcbproject.common.event.NewCommentLikeEvent;
import com.velvivio.zcbproject.common.event.SelectVideoEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.HeadlinePagingModel;
import com.velvivio.zcbproject.common.model.PetLostInfoModel;
import com.velvivio.zcbproject.common.model.PetShowLikeModel;
import com.velvivio.zcbproject.common.model.PetShowPageModel;
import com.velvivio.zcbproject.common.model.ShareForwardModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.GridViewUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import com.velvivio.zcbproject.mainui.MsgActivity;
import com.velvivio.zcbproject.mainui.chatui.ConversationActivity;
import com.velvivio.zcbproject.mainui.headlineui.HeadlineActivity;
import com.velvivio.zcbproject.operation.ui.webview.HeadlineDetailWebActivity;
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity;
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LoseDetailActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LoseListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LosePutActivity;
import com.velvivio.zcbproject.mainui.petshowui.CameraActivity;
import com.velvivio.zcbproject.mainui.petshowui.PetShowActivity;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;
import com.velvivio.zcbproject.mainui.petshowui.PublishPetActivity;
import com.velvivio.zcbproject.mainui.petshowui.PublishPetVideoActivity;
import com.velvivio.zcbproject.mainui.studyui.ReservationStudyActivity;
import com.velvivio.zcbproject.physician.WebViewActivity;
import com.velvivio.zcj_common_libs.event.DataSyncEvent;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.ShareHelper;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description:首页数据
 */

@Deprecated
public class HomePageFragment extends BaseFragment {
    /**
     * Vertical list that hosts the header view, one row per pet-show post and the footer; its
     * refresh and load-more listeners drive the paging in setupClickListeners.
     */
    @BindView(R.id.rl_home_list)
    LRecyclerView rl_home_list;
    /**
     * Both are inflated in initView and attached to petShowAdapter; the footer stays hidden until
     * a feed response shows the whole total is loaded or load-more finds nothing left.
     */
    private View headerView, footerView;
    @BindView(R.id.main_top_bar)
    LinearLayout main_top_bar;
    @BindView(R.id.iv_warn)
    ImageView iv_warn;
    /**
     * Pinned pet-show bar in the top bar; the scroll listener in initLists shows it once the
     * header's pet-show section scrolls up under the status bar and content top.
     */
    @BindView(R.id.rl_pet_show_top)
    RelativeLayout rl_pet_show_top;
    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.tv_notice_msg)
    TextView tv_notice_msg;
    @BindView(R.id.rl_fine)
    RelativeLayout rl_fine;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;
    @BindView(R.id.rl_warn)
    RelativeLayout rl_warn;
    @BindView(R.id.rl_msg_container)
    RelativeLayout rl_msg_container;
    @BindView(R.id.iv_fine)
    ImageView iv_fine;
    /**
     * Hidden whenever any of the notice, warning or fine entries is tapped.
     */
    @BindView(R.id.rl_notice_container)
    RelativeLayout rl_notice_container;
    @BindView(R.id.iv_msg)
    ImageView iv_msg;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    /**
     * Unread badge set from the summed counts in NewCommentLikeEvent; a chat tap or
     * MineMsgCountClickEvent hides it.
     */
    @BindView(R.id.tv_msg_dot)
    TextView tv_msg_dot;
    @BindView(R.id.rl_chat_container)
    RelativeLayout rl_chat_container;

    private RelativeLayout studyContainer, loseTitle, petShowContainer, arrowContainer;
    private TextView studyTip, headlineTitle;
    private LinearLayout loseContainer, pointsContainer;
    private ImageView studyTipClose, headlineButton;
    private ViewPager adViewPager;
    private View pointView;
    private RecyclerView loseList;
    /**
     * Forward-count label of the row whose share button was tapped last; forwardPetShow writes the
     * new count into it after the share succeeds.
     */
    private TextView shareCountView;

    /**
     * Backing list for the row adapter and the index source for clicks, likes and forwards; a feed
     * response clears it first when hasMore is false, otherwise appends.
     */
    private ArrayList<ShowPetPageDto.ContentBean> petShowList;
    private CommonAdapter<ShowPetPageDto.ContentBean> adapter;
    private BestPetAdapter topPagerAdapter;
    /**
     * Featured posts shown by topViewPager, refilled by loadTopPets.
     */
    private ArrayList<ShowPetPageDto.ContentBean> topPetList;
    /**
     * awaitingShareResult is set by a share tap and cleared by the DataSyncEvent handler, so only
     * the share started here counts. hasMore is true while the loaded count differs from the
     * server total; when false, the next feed response replaces the list instead of appending.
     */
    private boolean awaitingShareResult, hasMore;
    /**
     * Set when the camera option is chosen; gates onActivityResult and the SelectVideoEvent
     * handler. onResume clears it, so only a result or event handled before the fragment resumes
     * is acted on.
     */
    private boolean awaitingCameraResult;
    /**
     * Captured at the share tap and read by forwardPetShow once the success event arrives; a
     * second share tap before then overwrites them.
     */
    private int shareId, shareItemPosition;
    public final int defaultPageStart = 1;
    // 上次点击时间
    private long lastClickTime;
    /**
     * Wrapper adding header and footer around adapter; list refreshes go through its
     * notifyDataSetChanged.
     */
    private LRecyclerViewAdapter petShowAdapter;
    private List<ImageView> dotImages = new ArrayList<>();
    private LoseListAdapter loseAdapter;
    ViewPagerFixed topViewPager;
    Banner banner;
    /**
     * Copy of the last non-empty banner response; the carousel click position indexes into it.
     */
    List<BannerListDto> bannerItems = new ArrayList<>();
    /**
     * Real display width in pixels from initListener, used to size each row's video player.
     */
    private int screenWidth;
    private RecyclerView headlineList;
    private HeadlineAdapter headlineAdapter;
    private List<HeadlinePagingDto.ContentBean> headlineItems;
    /**
     * pageNo is the 1-based feed page, reset to 1 on refresh or login and stepped back on a failed
     * load; pageSize 20 is both the request size and the count passed to refreshComplete.
     * headlineType is passed to HeadlineActivity and stays 0 here.
     */
    private int pageNo = 1, pageSize = 20, headlineType = 0, spareCount = 0, spareIndex = 0;
    /**
     * At most one ticker at a time: startHeadlineScroll cancels any previous Timer before creating
     * a new one.
     */
    private Timer headlineTimer;
    private ArrayList<PetLostInfoDto.ContentBean> loseItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initView() {
        // Registration happens on the first view setup; a view set up again while the fragment
        // lives keeps it. onDestroy unregisters, so the @Subscribe methods receive events only in
        // between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rl_home_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl_home_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rl_home_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        //底部加载布局信息
        footerView = getActivity().getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footerView.setVisibility(View.GONE);

        //顶部加载框架
        headerView = getActivity().getLayoutInflater().inflate(R.layout.headview_home_layout, null);
        studyContainer = headerView.findViewById(R.id.rl_study_container);
        adViewPager = headerView.findViewById(R.id.vp_home_ad);
        loseList = headerView.findViewById(R.id.rl_lose_list);
        pointsContainer = headerView.findViewById(R.id.ll_points);
        pointView = headerView.findViewById(R.id.v_point);
        studyTip = headerView.findViewById(R.id.tv_study_tip);
        studyTipClose = headerView.findViewById(R.id.iv_study_tip_close);
        loseContainer = headerView.findViewById(R.id.ll_lose_container);
        loseTitle = headerView.findViewById(R.id.rl_lose_title);
        petShowContainer = headerView.findViewById(R.id.rl_pet_show_container);
        arrowContainer = headerView.findViewById(R.id.ll_arrow_container);
        headlineTitle = headerView.findViewById(R.id.tv_headline_title);

        // Lost-pet cards scroll sideways inside the header, while the outer list scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        loseList.setLayoutManager(linearLayoutManager);

        banner = (Banner) headerView.findViewById(R.id.banner);
        topViewPager = (ViewPagerFixed) headerView.findViewById(R.id.view_pager);

        headlineList = headerView.findViewById(R.id.rl_headline_list);
        // Vertical so the headline ticker can step it down with smoothScrollBy and jump back with
        // scrollToPosition(0).
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        headlineList.setLayoutManager(linearLayoutManager1);

        headlineButton = headerView.findViewById(R.id.iv_btn_headline);
    }

    @Override
    protected void initListener() {
        super.initListener();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size, including areas taken by system bars, and
        // the row adapter uses that width for the video player.
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        petShowList = new ArrayList<>();
        // Called before setupClickListeners attaches the refresh listener; the first data load
        // below is done by direct calls, not through that listener.
        rl_home_list.forceToRefresh();   //初始化刷新

        adapter = new CommonAdapter<ShowPetPageDto.ContentBean>(getActivity(), R.layout.item_pet_list_layout, petShowList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, final ShowPetPageDto.ContentBean item, int position) {
                ImageView ivImageView = holder.getView(R.id.iv_pet_img);
                ImageView headImageView = holder.getView(R.id.iv_user_icon);
                TextView nameTextView = holder.getView(R.id.tv_title_name);
                TextView nickNameTextView = holder.getView(R.id.tv_user_nickname);
                TextView timeTextView = holder.getView(R.id.tv_time);
                MyJZVideoPlayerStandard jzVideoPlayerStandard = holder.getView(R.id.jz_video);
                TextView detailTextView = holder.getView(R.id.tv_detail);
                GridView gridView = holder.getView(com.jfpull.R.id.gridview);
                TextView petForwardCount = holder.getView(R.id.tv_share_count);
                TextView petLikeCount = holder.getView(R.id.tv_like_count);
                TextView petCommentCount = holder.getView(R.id.tv_comment_count);
                ImageView shareImageView = holder.getView(R.id.iv_share);
                ImageView likeImageView = holder.getView(R.id.iv_like);
                RelativeLayout likeLinearLayout = holder.getView(R.id.rl_like);
                RelativeLayout shareLinearLayout = holder.getView(R.id.rl_share);

                // Images are free-sized but capped at screen width and two thirds of it; with
                // integer maths a 1080-pixel width gives 1080/3*2 = 720, and 1000 gives 333*2 =
                // 666.
                int imgWidth = ScreenUtils.getScreenWidth(getActivity());
                ViewGroup.LayoutParams ivParams = ivImageView.getLayoutParams();
                ivParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivImageView.setLayoutParams(ivParams);
                ivImageView.setMaxWidth(imgWidth);
                ivImageView.setMaxHeight(imgWidth / 3 * 2);

                // Unlike the image, the player gets a fixed box of screenWidth by screenWidth/3*2,
                // so every video row has the same height.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jzVideoPlayerStandard.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = screenWidth / 3 * 2;
                jzVideoPlayerStandard.setLayoutParams(layoutParams);


                // Type 2 marks a video post; it plays the first file id, and an empty file list
                // leaves the source as an empty string.
                if (item.getType() == 2) {
                    ivImageView.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    jzVideoPlayerStandard.setVisibility(View.VISIBLE);
                    String vidSour = "";
                    if (item.getFileIdList().size() > 0) {
                        vidSour = item.getFileIdList().get(0);
                    }
                    // Any exception from player setup or the Glide thumbnail load is caught and
                    // dropped, so the rest of the row still binds.
                    try {
                        jzVideoPlayerStandard.setUp("" + vidSour, 0, "");
                        com.bumptech.glide.Glide.with(getActivity())
                                .load("" + item.getCoverId())
                                .into(jzVideoPlayerStandard.thumbImageView);
                    } catch (Exception e) {
                    }

                } else {
                    // The detail link stays hidden for non-video posts; only the video play-state
                    // listener below shows it.
                    jzVideoPlayerStandard.setVisibility(View.GONE);
                    detailTextView.setVisibility(View.GONE);

                    // Exactly one file shows the cover image; zero or several files take the grid
                    // branch, so an empty file list yields an empty grid.
                    if (item.getFileIdList().size() == 1) {
                        // 仅仅只有一张图片
                        ivImageView.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                        ImageLoader.getInstance().display(getActivity(), ivImageView, "" + item.getCoverId());
                    } else {
                        // 有多张图片
                        ivImageView.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                        gridView.setAdapter(new ImageGridAdapter(getActivity(), item.getFileIdList(), ScreenUtils.getScreenWidth(getActivity())));
                        GridViewUtils.adjustGridView(gridView, getActivity());
                    }
                }

                // Offset of two applied to the row position for the detail, like and share actions
                // below, following the header count given in the comment.
                final int headIndex = position - 2;  // 列表前有两个头部
                // 点击宠物秀进入查看详情
                clickThrottle(detailTextView, () -> {
                    Intent intent = new Intent(getActivity(), PetShowDetailActivity.class);
                    intent.putExtra("pet_show_id", petShowList.get(headIndex).getId());
                    startActivityForResult(intent, 1);
                });

                // The single-image viewer gets a one-item list holding the cover and starts at
                // index 0.
                clickThrottle(ivImageView, () -> {
                    ArrayList<String> dateList = new ArrayList<>();
                    dateList.add("" + item.getCoverId());
                    Intent intent = new Intent(getActivity(), ShowImgListActivity.class);
                    intent.putExtra("img_select_no", 0);
                    intent.putExtra("img_list", dateList);
                    startActivity(intent);
                });

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int gridIndex, long id) {
                        // Empty or null file ids are dropped from the viewer list, and the tapped
                        // grid index is passed as the start position.
                        ArrayList<String> dateList = new ArrayList<>();
                        for (String url : item.getFileIdList()) {
                            if (!TextUtils.isEmpty(url) && url != null) {
                                dateList.add("" + url);
                            }
                        }
                        Intent intent = new Intent(getActivity(), ShowImgListActivity.class);
                        intent.putExtra("img_select_no", gridIndex);
                        intent.putExtra("img_list", dateList);
                        startActivity(intent);
                    }
                });

                // 用户头像
                if (!TextUtils.isEmpty(item.getUserHeadId())) {
                    //将图片加载到控件上
                    ImageLoader.getInstance().displayCircle(getActivity(), headImageView, "" + item.getUserHeadId());
                } else {
                    headImageView.setImageResource(R.mipmap.icon_head_defaut);
                }

                nameTextView.setText(item.getContent());
                petLikeCount.setText("" + item.getLikeCount());
                petForwardCount.setText("" + item.getForwardCount());
                petCommentCount.setText("" + item.getCommentCount());
                nickNameTextView.setText(item.getUserNickname());
                // createTime is taken as epoch milliseconds and formatted with the chat library's
                // timestamp helper.
                timeTextView.setText(DateUtils.getTimestampString(new Date(item.getCreateTime())));

                // The like icon is set in both states because rows are reused; leaving one branch
                // out would carry the previous post's icon over.
                if (item.isLike()) {
                    likeImageView.setImageResource(R.mipmap.btn_like_pressed);
                } else {
                    likeImageView.setImageResource(R.mipmap.btn_like_normal);
                }

                // 点赞操作
                clickWithLogin(likeLinearLayout, () -> {
                    HashMap<String, String> map = new HashMap<>();
                    MobclickAgent.onEvent(getActivity(), "_LBEvent_Like", map);  //用户宠物秀点赞
                    // 点赞操作
                    likePetShow(Integer.parseInt(item.getId()), headIndex, petLikeCount, likeImageView);
                });

                // 转发操作
                clickWithLogin(shareLinearLayout, () -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "萌宠秀");
                    MobclickAgent.onEvent(getActivity(), "_LBEvent_Share", map);  //用户转发

                    awaitingShareResult = true;
                    shareId = Integer.parseInt(item.getId());
                    shareItemPosition = headIndex;
                    shareCountView = petForwardCount;
                    ShareHelper.getInstance().share(getActivity(), "萌宠秀", 0 + "/" + item.getId(),
                            "" + item.getCoverId(), item.getContent());
                });

                // Shows the detail link only while the player reports state 1 and hides it for
                // every other state.
                jzVideoPlayerStandard.setonPlayStateListener(new MyJZVideoPlayerStandard.OnPlayStateListener() {
                    @Override
                    public void onPlay(int state) {
                        if (state == 1) {
                            detailTextView.setVisibility(View.VISIBLE);
                        } else {
                            detailTextView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };

        // The header is added after the footer, but LRecyclerViewAdapter keeps headers above the
        // rows and footers below them.
        petShowAdapter = new LRecyclerViewAdapter(adapter);
        rl_home_list.setAdapter(petShowAdapter);
        petShowAdapter.addFooterView(footerView);
        petShowAdapter.addHeaderView(headerView);
        //初始化界面
        initLists();
        //初始化点击事件
        setupClickListeners();

        // A stored credit_num of 12 or more reveals the study entry; below that it keeps whatever
        // visibility the layout gives it.
        if (SpUtils.getInstance().getInt("credit_num") >= 12) {
            // 信用分达到12显示预约学习
            studyContainer.setVisibility(View.VISIBLE);
        }
        // Only logged-in users get the lost-pet row and the logged-in feed; logged-out users get
        // the public feed, and the lost-pet container is left untouched.
        if (LoginUtils.isLogin()) {
            loadLostInfo();
            loadLoginPetShows();
        } else {
            loadPetShowPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomePageFragment");
        if (headlineItems.size() >= 1) {
            if (headlineTimer != null) {
                headlineTimer.cancel();
            }
            startHeadlineScroll();
        }
        awaitingCameraResult = false;
        // Paired with pauseRequests in onPause so image loads stop while the fragment is in the
        // background.
        com.bumptech.glide.Glide.with(getActivity()).resumeRequests();  // 恢复Glide
    }

    // 初始化界面
    private void initLists() {
        // 初始化走失信息
        loseItems = new ArrayList<>();
        loseAdapter = new LoseListAdapter(getActivity(), loseItems);
        loseList.setAdapter(loseAdapter);
        // Cards get 5dp on the left, the first gets 12dp left and the last also gets 12dp right.
        // With three cards: 12 | 5 | 5 and 12 right. With one card the first branch wins, so it
        // gets 12dp left and no right gap.
        loseList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = DensityUtils.dp2px(5, getActivity());
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = DensityUtils.dp2px(12, getActivity());
                } else if (parent.getChildLayoutPosition(view) == loseItems.size() - 1) {
                    outRect.right = DensityUtils.dp2px(12, getActivity());
                }
            }
        });

        // 初始化头条信息
        headlineItems = new ArrayList<>();
        headlineAdapter = new HeadlineAdapter(getActivity(), headlineItems);
        headlineList.setAdapter(headlineAdapter);

        // 宠物秀栏滑到顶部时显示顶部的宠物秀栏
        rl_home_list.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Rect windowFrameRect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(windowFrameRect);
                int statusBarHeight = windowFrameRect.top;
                int contentViewTop = getActivity().getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
                int topPetShowOffsetEnd = statusBarHeight + contentViewTop + petShowContainer.getHeight()
                        - DensityUtils.dp2px(26, getActivity());

                int[] petShowLocation = new int[2];
                petShowContainer.getLocationOnScreen(petShowLocation);
                int locationY = petShowLocation[1];

                // Visibility is checked before each change, so repeated scroll callbacks don't
                // reset a view that is already in the right state.
                if (locationY <= topPetShowOffsetEnd && (rl_pet_show_top.getVisibility() == View.GONE
                        || rl_pet_show_top.getVisibility() == View.INVISIBLE)) {
                    rl_pet_show_top.setVisibility(View.VISIBLE);
                }
                if (locationY > topPetShowOffsetEnd && rl_pet_show_top.getVisibility() == View.VISIBLE) {
                    rl_pet_show_top.setVisibility(View.GONE);
                }
            }
        });


        loadHeadlines();
        loadBanners();
        // setupTopPager creates topPetList and its adapter, which loadTopPets' response handler
        // writes into, so it has to run first.
        setupTopPager();
        loadTopPets();
    }

    // 初始化点击事件
    private void setupClickListeners() {
        // 添加点击事件 加号点击
        clickWithLogin(rl_msg_container, () -> {
            // The plus menu offers three actions: posting a pet show after the permission check,
            // reporting a missing pet (LosePutActivity with flag 1), or adding a pet.
            DialogUtils.showMenuPop(getActivity(), iv_msg, new DialogUtils.OnMenuListener() {
                @Override
                public void onShow() {
                    requestPermissionsAndCamera();
                }

                @Override
                public void onMissPet() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("lose_put_flag", 1);
                    gotoActivity(LosePutActivity.class, false, bundle);
                }

                @Override
                public void onAddPet() {
                    gotoActivity(SetPetNickActivity.class);
                }
            });
        }, 500L);

        // 通知中心
        clickThrottle(rl_notice, () -> {
            // Notice, warning and fine open the message screen on tabs 0, 1 and 2; each tap also
            // hides the notice container.
            Bundle bundle = new Bundle();
            bundle.putInt("notice_center_select_int", 0);
            gotoActivity(MsgActivity.class, false, bundle);
            rl_notice_container.setVisibility(View.GONE);
        });

        // 预警
        clickThrottle(rl_warn, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("notice_center_select_int", 1);
            gotoActivity(MsgActivity.class, false, bundle);
            rl_notice_container.setVisibility(View.GONE);
        });

        // 罚单
        clickThrottle(rl_fine, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("notice_center_select_int", 2);
            gotoActivity(MsgActivity.class, false, bundle);
            rl_notice_container.setVisibility(View.GONE);
        });

        // 走失信息点击
        loseAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The tapped lost-pet item is passed whole as a Serializable extra.
            bundle.putSerializable("lose_data", loseItems.get(position));
            gotoActivity(LoseDetailActivity.class, false, bundle);
        });

        // 头条点击
        headlineAdapter.setOnItemClickListener(position -> {
            // The empty check avoids a modulo by zero; the modulo maps an adapter position back
            // into the list, e.g. four headlines and position 6 give index 2.
            if (headlineItems.size() != 0) {
                int index = position % headlineItems.size();
                Bundle bundle = new Bundle();
                bundle.putString("title_name", headlineItems.get(index).getTypeName());
                bundle.putInt("headline_id", headlineItems.get(index).getId());
                bundle.putSerializable("headline_dao", headlineItems.get(index));
                gotoActivity(HeadlineDetailWebActivity.class, false, bundle);
            }
        });

        // 学习模块
        clickGotoActivity(studyTip, ReservationStudyActivity.class);
        // Closing hides only the tip text and its close icon on this view; nothing is saved, so
        // the tip returns with a new view.
        clickThrottle(studyTipClose, () -> {
            studyTip.setVisibility(View.GONE);
            studyTipClose.setVisibility(View.GONE);
        });

        // 寻宠模块
        clickGotoActivity(loseTitle, LoseListActivity.class);

        // 宠物秀
        clickThrottle(petShowContainer, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pet_show_flag", 0);
            gotoActivity(PetShowActivity.class, false, bundle);
        });

        // 标题栏跳转至宠物秀
        clickThrottle(rl_pet_show_top, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pet_show_flag", 0);
            gotoActivity(PetShowActivity.class, false, bundle);
        });

        // A whole-row tap within 2000 ms of the last accepted one is ignored: taps at 0 and 2100
        // ms open the detail, and a tap at 1500 ms does not. The position is used as reported by
        // LRecyclerViewAdapter.
        petShowAdapter.setOnItemClickListener((view, position) -> {
            // 防止过快点击
            if (System.currentTimeMillis() - lastClickTime < 2000L) {
                return;
            }

            lastClickTime = System.currentTimeMillis();
            Intent intent = new Intent(getActivity(), PetShowDetailActivity.class);
            intent.putExtra("pet_show_id", petShowList.get(position).getId());
            startActivityForResult(intent, 1);
        });

        // 聊天框
        clickWithLogin(rl_chat_container, () -> {
            // Hides the badge here and posts HomeMsgCountClickEvent so other subscribers can clear
            // theirs.
            tv_msg_dot.setVisibility(View.GONE);
            gotoActivity(ConversationActivity.class);
            EventBus.getDefault().post(new HomeMsgCountClickEvent());
        });

        // 头条列表
        clickThrottle(headlineButton, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("home_headline_type", headlineType);
            gotoActivity(HeadlineActivity.class, false, bundle);
        });

        // A refresh resets paging so the next feed response replaces the list, reloads banners,
        // featured posts and headlines, and reloads the lost-pet row and feed by login state. The
        // ticker is cancelled first; loadHeadlines restarts it if the fragment is resumed.
        rl_home_list.setOnRefreshListener(() -> {
            pageNo = 1;
            hasMore = false;
            loadBanners();
            loadTopPets();
            if (headlineTimer != null) {
                headlineTimer.cancel();
            }
            loadHeadlines();
            if (LoginUtils.isLogin()) {
                loadLostInfo();
                loadLoginPetShows();
            } else {
                loadPetShowPage();
            }

        });

        rl_home_list.setOnLoadMoreListener(() -> {
            // With more to fetch it requests the next page; otherwise it shows the footer and
            // calls refreshComplete to end the loading indicator.
            if (hasMore) {
                pageNo += 1;
                if (LoginUtils.isLogin()) {
                    loadLoginPetShows();
                } else {
                    loadPetShowPage();
                }
            } else {
                footerView.setVisibility(View.VISIBLE);
                rl_home_list.refreshComplete(pageSize);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (awaitingCameraResult) {
            if (resultCode == 101) {
                //获取拍摄图片路径
                Log.i("CJT", "picture");
                String path = data.getStringExtra("path");
            }
            if (resultCode == 102) {
                //获取拍摄视频路径
                Log.i("CJT", "video");
                String path = data.getStringExtra("path");
                String videoUrl = data.getStringExtra("videoUrl");
                Bundle bundle = new Bundle();
                bundle.putString("pet_show_video_path", videoUrl);
                bundle.putString("pet_show_img_path", path);
                bundle.putInt("pet_show_video_flag", 2);
                gotoActivity(PublishPetVideoActivity.class, false, bundle);
            }
            if (resultCode == 103) {
                Toast.makeText(getActivity(), "请检查相机权限~", Toast.LENGTH_SHORT).show();
            }
            awaitingCameraResult = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(SelectVideoEvent event) {
        if (awaitingCameraResult) {
            String path = event.getVideoBean().getPath();
            String videoUrl = event.getVideoBean().getPath();
            Bundle bundle = new Bundle();
            bundle.putString("pet_show_video_path", videoUrl);
            bundle.putString("pet_show_img_path", path);
            bundle.putInt("pet_show_video_flag", 2);
            gotoActivity(PublishPetVideoActivity.class, false, bundle);
            awaitingCameraResult = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomePageFragment");
        if (headlineTimer != null) {
            headlineTimer.cancel();
        }
        JZVideoPlayer.releaseAllVideos();

        // 暂停Glide
        com.bumptech.glide.Glide.with(getActivity()).pauseRequests();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has already stopped the ticker and nothing restarts it before onResume, so this
        // cancel only repeats that one.
        if (headlineTimer != null) {
            headlineTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(DataSyncEvent event) {
        if (awaitingShareResult) {
            int status = event.getStatus();
            if (status == 0) {
                ToastUtils.show("分享成功");
                forwardPetShow();
            } else if (status == 1) {
                ToastUtils.show("分享失败");
            } else {
                ToastUtils.show("分享取消");
            }
            awaitingShareResult = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(NewCommentLikeEvent event) {
        // The badge shows the sum of six unread counters, e.g. 2 + 1 + 0 + 0 + 3 + 0 shows "6"; a
        // total of zero or less hides it.
        int count = event.getUnreadMsgCount() + event.getmLikeCount() + event.getmCommentCount() + event.getmNoticeCount()
                + event.getmWarningCount() + event.getmFineCount();
        if (count > 0) {
            tv_msg_dot.setText("" + count);
            tv_msg_dot.setVisibility(View.VISIBLE);
        } else {
            tv_msg_dot.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(MineMsgCountClickEvent event) {
        tv_msg_dot.setVisibility(View.GONE);
    }

    // 登录后读取数据
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(LoginSuccessEvent event) {
        pageNo = 1;
        hasMore = false;
        loadLostInfo();
        loadLoginPetShows();
    }

    // 设置顶部宠物秀
    private void setupTopPager() {
        topPetList = new ArrayList<>();
        topPagerAdapter = new BestPetAdapter(topPetList, getActivity(), true);
        topViewPager.setAdapter(topPagerAdapter);
        // 宽度设为屏幕宽度
        int width = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams params;
        params = (RelativeLayout.LayoutParams) topViewPager.getLayoutParams();
        // Falls back to new layout params with full parent height when the pager has none yet.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
        }
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topViewPager.setLayoutParams(params);
        topViewPager.setPageMargin(DensityUtils.dp2px(-30, getActivity()));
        topViewPager.setOffscreenPageLimit(3);
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Asks for the first 10 featured posts. A response with content replaces the pager data and
     * shows or hides the pager by count; a null response or null content leaves the previous data.
     */
    private void loadTopPets() {
        PetShowPageModel model = new PetShowPageModel();
        PetShowPageModel.ConditionBean conditionBean = new PetShowPageModel.ConditionBean();
        conditionBean.setIsBest("1");   // 只查询精选宠物秀
        model.setCondition(conditionBean);
        model.setPageNo(1);
        model.setPageSize(10);
        NetworkFactory.getInstance().showPetPage(new DefaultSingleObserver<ShowPetPageDto>(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(ShowPetPageDto showPetPageDto) {
                applyBestPets(showPetPageDto);
            }

            public void applyBestPets(ShowPetPageDto dto) {
                super.onSuccess(dto);
                if (dto != null && dto.getContent() != null) {
                    topPetList.clear();
                    topPetList.addAll(dto.getContent());
                    if (topPetList.size() > 0) {
                        topViewPager.setVisibility(View.VISIBLE);
                    } else {
                        topViewPager.setVisibility(View.GONE);
                    }
                    topPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    private void loadBanners() {
        // Fetches the banner list. A non-empty response replaces bannerItems, feeds the carousel
        // the cover ids as image paths and restarts it; an empty or null response keeps the
        // previous banners.
        NetworkFactory.getInstance().bannerList(new DefaultSingleObserver<List<BannerListDto>>(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(List<BannerListDto> bannerListDtos) {
                applyBanners(bannerListDtos);
            }

            public void applyBanners(List<BannerListDto> dtos) {
                super.onSuccess(dtos);
                if (dtos != null && dtos.size() > 0) {
                    bannerItems.clear();
                    bannerItems.addAll(dtos);
                    List<String> urls = new ArrayList<>();
                    List<String> items = new ArrayList<>();
                    for (int i = 0; i < bannerItems.size(); i++) {
                        urls.add(bannerItems.get(i).getCoverId() + "");
                    }
                    // The carousel hands each path back to the app's own image loader for display.
                    banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // 加载轮播图片
                            ImageLoader.getInstance().display(getActivity(), imageView, path.toString());
                        }
                    });
                    banner.setImages(urls);
                    banner.setIndicatorGravity(7);
                    banner.start();
                    banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("time", String.valueOf(DateUtils2.nowTime()));
                            MobclickAgent.onEvent(getActivity(), "_LBEvent_ClickBanner", map);  //用户点击banner

                            // Offline taps only show an error toast, and an empty uri does
                            // nothing. Type 1 opens the uri in WebViewActivity; any other type
                            // fires an ACTION_VIEW intent.
                            if (!NetworkFactory.getInstance().isNetworkConnected(getActivity())) {
                                ToastUtils.showError("连接失败，请检查手机网络是否连接！");
                            } else {
                                if (!TextUtils.isEmpty(bannerItems.get(position).getUri())) {     // 如果为空，不进行网页跳转
                                    if (bannerItems.get(position).getType() == 1) { // 类型为1时在内置网页中打开
                                        String uriString = bannerItems.get(position).getUri();
                                        ShopContainerInfoDto.shopBean shopBean = new ShopContainerInfoDto.shopBean();
                                        shopBean.setShopUrl(uriString);
                                        shopBean.setShopName(bannerItems.get(position).getTitle());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("web_info", shopBean);
                                        gotoActivity(WebViewActivity.class, false, bundle);
                                    } else {
                                        // The banner's cover, title and type go into a headline
                                        // bean passed with the banner id as extras, for whichever
                                        // activity handles the uri.
                                        HeadlinePagingDto.ContentBean contentBean = new HeadlinePagingDto.ContentBean();
                                        contentBean.setCoverId(bannerItems.get(position).getCoverId());
                                        contentBean.setTitle(bannerItems.get(position).getTitle());
                                        contentBean.setTypeId(bannerItems.get(position).getType());
                                        Intent intent = new Intent();
                                        Uri uri = Uri.parse(bannerItems.get(position).getUri());
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(uri);
                                        intent.putExtra("headline_dao", contentBean);
                                        intent.putExtra("banner_id", bannerItems.get(position).getId());
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, new EmptyRequestBody());
    }

    /**
     * Requests page pageNo of the public feed. When hasMore is false the list is cleared first,
     * otherwise the page is appended; hasMore then becomes "loaded count differs from total". With
     * total 45: page 1 gives 20 (more), page 2 gives 40 (more), page 3 gives 45, so hasMore turns
     * false and the footer shows.
     */
    private void loadPetShowPage() {
        PetShowPageModel model = new PetShowPageModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().showPetPage(new DefaultSingleObserver<ShowPetPageDto>(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(ShowPetPageDto showPetPageDto) {
                applyPetShowPage(showPetPageDto);
            }

            public void applyPetShowPage(ShowPetPageDto dto) {
                super.onSuccess(dto);
                if (dto != null && dto.getContent() != null) {
                    if (!hasMore) {
                        petShowList.clear();
                    }
                    petShowList.addAll(dto.getContent());
                    // An empty feed with total 0 also matches here, so it shows the footer and
                    // stops paging.
                    if (petShowList.size() == dto.getTotal()) {
                        footerView.setVisibility(View.VISIBLE);
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    rl_home_list.refreshComplete(pageSize);
                    petShowAdapter.notifyDataSetChanged();
                } else {
                    rl_home_list.refreshComplete(pageSize);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls the page number back so the next load-more asks for the same page again;
                // page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                rl_home_list.refreshComplete(pageSize);
            }
        }, model);
    }

    /**
     * Same paging and replace-or-append rules as loadPetShowPage, but through the logged-in
     * endpoint; the content is also logged.
     */
    private void loadLoginPetShows() {
        PetShowPageModel model = new PetShowPageModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);

        NetworkFactory.getInstance().showLoginPetPage(new DefaultSingleObserver<ShowPetPageDto>(new DialogErrorHandler(getActivity())) {
            @Override
            public void onSuccess(ShowPetPageDto showPetPageDto) {
                applyLoginPetShowPage(showPetPageDto);
            }

            public void applyLoginPetShowPage(ShowPetPageDto dto) {
                super.onSuccess(dto);
                LogUtils.log("" + (dto != null ? dto.getContent() : null));
                if (dto != null && dto.getContent() != null) {
                    if (!hasMore) {
                        petShowList.clear();
                    }
                    petShowList.addAll(dto.getContent());
                    if (petShowList.size() == dto.getTotal()) {
                        footerView.setVisibility(View.VISIBLE);
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    rl_home_list.refreshComplete(pageSize);
                    petShowAdapter.notifyDataSetChanged();
                } else {
                    rl_home_list.refreshComplete(pageSize);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (pageNo > 1) {
                    pageNo--;
                }
                rl_home_list.refreshComplete(pageSize);
            }
        }, model);
    }

    /**
     * Loads the first five lost-pet entries. Empty content hides the row, non-empty content shows
     * it and replaces the items, and a null response changes nothing.
     */
    private void loadLostInfo() {
        PetLostInfoModel model = new PetLostInfoModel();
        model.setPageNo(1);
        model.setPageSize(5);   // 只加载5条
        NetworkFactory.getInstance().pet_lost_info(new DefaultSingleObserver<PetLostInfoDto>(null) {

            @Override
            public void onSuccess(PetLostInfoDto showPetPageDto) {
                applyLostInfo(showPetPageDto);
            }

            public void applyLostInfo(PetLostInfoDto dto) {
                super.onSuccess(dto);
                if (dto != null && dto.getContent() != null) {
                    if (dto.getContent().size() <= 0) {
                        loseContainer.setVisibility(View.GONE);
                    } else {
                        loseContainer.setVisibility(View.VISIBLE);
                        loseItems.clear();
                        loseItems.addAll(dto.getContent());
                        loseAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * Loads the first ten headlines into the strip, replacing the old ones; a null response or
     * null content keeps them and leaves the ticker as it is.
     */
    private void loadHeadlines() {
        HeadlinePagingModel model = new HeadlinePagingModel();
        model.setPageNo(1);
        model.setPageSize(10);
        NetworkFactory.getInstance().headlinePaging(new DefaultSingleObserver<HeadlinePagingDto>(null) {
            @Override
            public void onSuccess(HeadlinePagingDto headlinePagingDto) {
                applyHeadlines(headlinePagingDto);
            }

            public void applyHeadlines(HeadlinePagingDto dto) {
                super.onSuccess(dto);
                if (dto != null && dto.getContent() != null) {
                    headlineItems.clear();
                    headlineItems.addAll(dto.getContent());
                    headlineAdapter.notifyDataSetChanged();
                    // The ticker starts only when there is at least one headline and the fragment
                    // is in front; a response that arrives after onPause leaves the start to
                    // onResume. An empty or null response leaves it stopped.
                    if (headlineItems.size() >= 1 && isResumed()) {
                        startHeadlineScroll();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    // 开启头条滚动
    private void startHeadlineScroll() {
        if (headlineTimer != null) {
            headlineTimer.cancel();
        }
        headlineTimer = new Timer();
        headlineTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isRecyclerAtBottom(headlineList)) {
                            headlineList.scrollToPosition(0);
                        } else {
                            // 如果没滚动到底部,就平滑向下滚动31dp
                            headlineList.smoothScrollBy(0, DensityUtils.dp2px(31, getActivity()), new LinearInterpolator());
                        }
                    }
                });
            }
        }, 500, 1500);
    }

    /**
     * True when the visible extent plus the scroll offset reaches the scroll range. For example
     * 200 + 800 against 1000 is true, and 200 + 700 is false. A null view gives false, and an
     * empty list (all zero) counts as at bottom.
     */
    public static boolean isRecyclerAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int extent = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        int range = recyclerView.computeVerticalScrollRange();
        return (extent + offset) >= range;
    }

    /**
     * Sends the like with a loading dialog. On success it adds one to the cached count, marks the
     * post liked, writes the new count and pressed icon straight into the row's views, then
     * notifies the adapter; position is the row's headIndex.
     */
    private void likePetShow(int petId, final int position, final TextView likeCountView, final ImageView likeImageView) {
        PetShowLikeModel model = new PetShowLikeModel();
        model.setId(petId);
        NetworkFactory.getInstance().petShowLike(new LoadingSingleObserver<String>(new DialogErrorHandler(getActivity()),
                R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String s) {
                applyLike(s);
            }

            public void applyLike(String s) {
                super.onSuccess(s);
                petShowList.get(position).setLikeCount(petShowList.get(position).getLikeCount() + 1);
                petShowList.get(position).setLike(true);
                likeCountView.setText("" + petShowList.get(position).getLikeCount());
                likeImageView.setImageResource(R.mipmap.btn_like_pressed);
                petShowAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * Records the forward for the post captured at the share tap, then adds one to its cached
     * count and writes it into the stored label.
     */
    private void forwardPetShow() {
        ShareForwardModel model = new ShareForwardModel();
        model.setId(shareId);
        NetworkFactory.getInstance().petShowForward(new DefaultSingleObserver<String>(new DialogErrorHandler(getActivity())) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s) {
                applyForward(s);
            }

            @SuppressLint("SetTextI18n")
            public void applyForward(String s) {
                super.onSuccess(s);
                LogUtils.log("转发成功");
                petShowList.get(shareItemPosition).setForwardCount(petShowList.get(shareItemPosition).getForwardCount() + 1);
                shareCountView.setText(petShowList.get(shareItemPosition).getForwardCount() + "");
                petShowAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * The first choice opens photo publishing (flag 2). The second sets the camera flag before
     * starting CameraActivity with request code 100, so the returning result is accepted.
     */
    private void showPublishChooser() {
        DialogUtils.showChoiceDialog(getActivity(), new DialogUtils.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                Bundle bundle = new Bundle();
                bundle.putInt("pet_show_pic_flag", 2);
                gotoActivity(PublishPetActivity.class, false, bundle);
            }

            @Override
            public void onSecondChoice() {
                awaitingCameraResult = true;
                startActivityForResult(new Intent(getActivity(), CameraActivity.class), 100);
            }
        });
    }

    // 申请存储、录音和相机权限，通过后选择发布方式
    private void requestPermissionsAndCamera() {
        // RxPermissions emits one combined value for a request, true only when all four
        // permissions are granted. Only that case opens the chooser; any denial shows a toast
        // pointing to the settings.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    showPublishChooser();
                } else {
                    Toast.makeText(getActivity(), "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
