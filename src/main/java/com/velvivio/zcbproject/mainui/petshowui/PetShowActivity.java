/*
 * Shows a two-column staggered feed of pet posts, with a header that holds a pager of featured
 * posts and a nested grid for the first four regular posts. Each page from
 * NetworkFactory.showPetPage is merged into allPets. Every response then re-splits allPets into
 * headPets (first four) and listPets (the rest), and both adapters are refreshed. Paging is driven
 * by pageNo and hasMore: pull-to-refresh and the onResume flag reset to page 1, load-more steps
 * forward, and a failed request steps back. Publishing starts from a choice dialog that leads
 * either to a photo publish screen or, once permissions are granted, to a camera screen. The
 * camera's result or a SelectVideoEvent then opens the video publish screen.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.BestPetAdapter;
import com.velvivio.zcbproject.common.dto.AddPetCountDto;
import com.velvivio.zcbproject.common.dto.ShowPetPageDto;
import com.velvivio.zcbproject.common.event.SelectVideoEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.model.PetShowPageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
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

/**
 * 萌宠秀页面
 */
public class PetShowActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_pet_show_list)
    LRecyclerView rl_pet_show_list;
    StaggeredGridLayoutManager listLayoutManager;           //列表布局
    private LRecyclerViewAdapter listAdapter;           //包装类
    private LRecyclerViewAdapter headAdapter;           //包装类
    private LRecyclerView headList;
    private View headView;
    private View footView;
    /**
     * Every post loaded so far, in response order across pages; headPets and listPets are rebuilt
     * from it after each successful page, never edited on their own.
     */
    private ArrayList<ShowPetPageDto.ContentBean> allPets;
    private ArrayList<ShowPetPageDto.ContentBean> headPets;
    private ArrayList<ShowPetPageDto.ContentBean> listPets;
    /**
     * True while allPets holds fewer posts than the server total. When it is false, loadPets
     * replaces allPets instead of appending, and load-more only reveals the footer.
     */
    private boolean hasMore;
    private boolean refreshing;
    private TextView countView;
    /**
     * Heights are in dp and are converted with DensityUtils.dip2px at bind time. Both pairs leave
     * the same 75 dp below the image for text (229 - 154 = 75, 284 - 209 = 75).
     */
    private final int shortCardHeight = 229;
    private final int shortImageHeight = 154;
    private final int tallCardHeight = 284;
    private final int tallImageHeight = 209;
    /**
     * One-based page index sent with each list request; pageSize is also passed to
     * refreshComplete.
     */
    private  int pageNo=1;
    private  int pageSize=20;
    private ViewPagerFixed bestPager;
    private BestPetAdapter bestAdapter;
    private ArrayList<ShowPetPageDto.ContentBean> bestPets;
    private RelativeLayout bestContainer;
    private RelativeLayout noneContainer;
    private RelativeLayout allShowContainer;
    private Button showButton;
    private RelativeLayout addCountContainer;
    /*****视频录制****/
    private final String videoCachePath = Environment.getExternalStorageDirectory() + "/ShortVideo/transcoded.mp4";

    @Override
    public int getLayoutId() {
        return R.layout.ui_pet_show_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("萌宠秀");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_camera);
        setSwipeEnabled(false);
        // Registration is needed for onDataSynEvent to receive SelectVideoEvent and is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        //初始化列表布局
        listLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rl_pet_show_list.setLayoutManager(listLayoutManager);
        rl_pet_show_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rl_pet_show_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        //初始化底部布局
        footView = getLayoutInflater().inflate(R.layout.footview_bottom_layout, null);
        footView.setVisibility(View.GONE);
        //初始化头部布局
        headView = getLayoutInflater().inflate(R.layout.headview_show_layout, null);
        headList=(LRecyclerView) headView.findViewById(R.id.rl_head_list);
        showButton=(Button) headView.findViewById(R.id.btn_show);
        noneContainer=(RelativeLayout) headView.findViewById(R.id.rl_none_container);
        bestPager=(ViewPagerFixed) headView.findViewById(R.id.vp_best_list);
        bestContainer=(RelativeLayout) headView.findViewById(R.id.rl_best);
        addCountContainer=(RelativeLayout) headView.findViewById(R.id.rl_add_count);
        countView=(TextView) headView.findViewById(R.id.tv_count);
        allShowContainer=(RelativeLayout) headView.findViewById(R.id.rl_all_show);
        // Must run before initData, which binds a click listener on headAdapter and relies on
        // headPets existing.
        setupHeadList();
    }

    @Override
    public void initData() {
        listPets=new ArrayList<>();
        allPets=new ArrayList<>();
        rl_pet_show_list.forceToRefresh();
        // progressHelper is reassigned here, so from now on it refers to the main list adapter.
        // The head adapter stays reachable through headAdapter only. This adapter renders
        // listPets, meaning the fifth loaded post onward.
        progressHelper = new CommonAdapter<ShowPetPageDto.ContentBean>(this, R.layout.item_pet_show_layout, listPets) {
            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(ViewHolder holder, ShowPetPageDto.ContentBean s, int position) {
                LinearLayout llContainer=holder.getView(R.id.ll_container);
                RelativeLayout rlImgContainer=holder.getView(R.id.rl_img_container);
                ImageView ivPetImg=holder.getView(R.id.iv_pet_img);
                TextView tvImgNum=holder.getView(R.id.tv_img_num);
                TextView tvContent=holder.getView(R.id.tv_content);
                ImageView ivHead=holder.getView(R.id.iv_user_icon);
                TextView tvName=holder.getView(R.id.tv_user_nickname);
                TextView tv_like_count=holder.getView(R.id.tv_like_count);
                ImageView iv_play=holder.getView(R.id.iv_play);
                ImageLoader.getInstance().displayImage(PetShowActivity.this, ivPetImg, s.getCoverId() + "");
                tvImgNum.setText(s.getImageCount()+"");
                tvContent.setText(s.getContent());
                if (!TextUtils.isEmpty(s.getUserHeadId())){
                    ImageLoader.getInstance().displayHeadImage(PetShowActivity.this,ivHead,s.getUserHeadId()+"");
                }else{
                    ivHead.setImageResource(R.mipmap.icon_head_defaut);
                }
                tvName.setText(s.getUserNickname());
                tv_like_count.setText(s.getLikeCount()+"");
                RelativeLayout.LayoutParams llContainerLp=null;
                LinearLayout.LayoutParams rlImgContainerLp=null;
                // Picks the card size from the position. From position 2 on, heights cycle short,
                // tall, tall, short, so the tall card switches column each row. Positions 0 and 1
                // both get the tall size because Java division and remainder truncate toward zero.
                // For example, at position 0, (-2)/2 + 1 = 0, which takes the else branch; num =
                // -1 and -1 % 2 = -1, so the tall size is used.
                if ((((position-2)/2)+1)%2!=0){
                    int num=(position-2)+1;
                    if (num%2==0){
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(tallCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(tallImageHeight,PetShowActivity.this);

                    }else{
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(shortCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(shortImageHeight,PetShowActivity.this);
                    }
                }else {
                    int num=(position-2)+1;
                    if (num%2==0){
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(shortCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(shortImageHeight,PetShowActivity.this);
                    }else{
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(tallCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(tallImageHeight,PetShowActivity.this);
                    }
                }
                // Even positions get a 10 dp left margin and odd positions a 10 dp right margin,
                // padding the outer edge of each column.
                if (position%2==0){
                    llContainerLp.setMargins(DensityUtils.dip2px(10,PetShowActivity.this),0,0,0);
                }else{
                    llContainerLp.setMargins(0,0,DensityUtils.dip2px(10,PetShowActivity.this),0);
                }
                // Type 2 posts show a play icon instead of the image count.
                if (s.getType()==2){
                    iv_play.setVisibility(View.VISIBLE);
                    tvImgNum.setVisibility(View.GONE);
                }else{
                    iv_play.setVisibility(View.GONE);
                    tvImgNum.setVisibility(View.VISIBLE);
                }
                // Writing the params back on every bind matters because holders are recycled.
                // Without it, a reused card would keep the size of the position it last showed.
                llContainer.setLayoutParams(llContainerLp);
                rlImgContainer.setLayoutParams(rlImgContainerLp);
            }
        };

        listAdapter = new LRecyclerViewAdapter(progressHelper);
        listAdapter.addFooterView(footView);
        // The wrapper adapter places headView above and footView below progressHelper's items.
        listAdapter.addHeaderView(headView);
        rl_pet_show_list.setAdapter(listAdapter);
        //错列布局修复item交换
        ((SimpleItemAnimator) rl_pet_show_list.getItemAnimator()).setSupportsChangeAnimations(false);
        // Listeners need listAdapter and headAdapter to exist, so this must follow their creation.
        // The three requests below run independently, and their responses may arrive in any order.
        bindListeners();
        loadBestPets();
        loadPets();
        loadAddCount();
    }


    /**
     * Builds the nested grid inside the header, showing at most the four posts placed in headPets
     * by loadPets, and then sets up the featured pager.
     */
    private void setupHeadList(){
        headPets=new ArrayList<>();
        headList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        progressHelper = new CommonAdapter<ShowPetPageDto.ContentBean>(this, R.layout.item_pet_show_layout,headPets) {
            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(ViewHolder holder, ShowPetPageDto.ContentBean s, int position) {
                LinearLayout llContainer=holder.getView(R.id.ll_container);
                RelativeLayout rlImgContainer=holder.getView(R.id.rl_img_container);
                ImageView ivPetImg=holder.getView(R.id.iv_pet_img);
                TextView tvImgNum=holder.getView(R.id.tv_img_num);
                TextView tvContent=holder.getView(R.id.tv_content);
                ImageView ivUserIcon=holder.getView(R.id.iv_user_icon);
                TextView tvNickName=holder.getView(R.id.tv_user_nickname);
                TextView tvLikeCount=holder.getView(R.id.tv_like_count);
                ImageView iv_play=holder.getView(R.id.iv_play);
                ImageLoader.getInstance().displayImage(PetShowActivity.this, ivPetImg, s.getCoverId() + "");
                tvImgNum.setText(s.getImageCount()+"");
                tvContent.setText(s.getContent());
                if (!TextUtils.isEmpty(s.getUserHeadId())){
                    ImageLoader.getInstance().displayHeadImage(PetShowActivity.this,ivUserIcon,s.getUserHeadId()+"");
                }else{
                    ivUserIcon.setImageResource(R.mipmap.icon_head_defaut);
                }
                tvNickName.setText(s.getUserNickname());
                tvLikeCount.setText(s.getLikeCount()+"");
                RelativeLayout.LayoutParams llContainerLp=null;
                LinearLayout.LayoutParams rlImgContainerLp=null;
                // Same sizing rule as the main list, shifted by one. Tracing positions 0 to 3
                // gives tall, short, tall, tall; for example, at position 1, (0/2 + 1) = 1 is odd
                // and num = 1 is odd, so the short size is used. No margins are set here.
                if ((((position-1)/2)+1)%2!=0){
                    int num=(position-1)+1;
                    if (num%2==0){
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(tallCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(tallImageHeight,PetShowActivity.this);

                    }else{
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(shortCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(shortImageHeight,PetShowActivity.this);
                    }
                }else {
                    int num=(position-1)+1;
                    if (num%2==0){
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(shortCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(shortImageHeight,PetShowActivity.this);
                    }else{
                        llContainerLp = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
                        llContainerLp.height= DensityUtils.dip2px(tallCardHeight,PetShowActivity.this);
                        rlImgContainerLp = (LinearLayout.LayoutParams) rlImgContainer.getLayoutParams();
                        rlImgContainerLp.height=DensityUtils.dip2px(tallImageHeight,PetShowActivity.this);
                    }
                }
                if (s.getType()==2){
                    iv_play.setVisibility(View.VISIBLE);
                    tvImgNum.setVisibility(View.GONE);
                }else{
                    iv_play.setVisibility(View.GONE);
                    tvImgNum.setVisibility(View.VISIBLE);
                }
                llContainer.setLayoutParams(llContainerLp);
                rlImgContainer.setLayoutParams(rlImgContainerLp);
            }

        };

        headAdapter = new LRecyclerViewAdapter(progressHelper);
        headList.setAdapter(headAdapter);
        //错列布局修复item交换
        ((SimpleItemAnimator) headList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The pager lives in the same header, so it is prepared here together with the head grid.
        setupBestPager();
    }

    /**
     * Sizes the featured-post pager to the full screen width and centres it. bestPets starts empty
     * and is filled by loadBestPets.
     */
    private void setupBestPager(){
        bestPets=new ArrayList<>();
        bestAdapter=new BestPetAdapter(bestPets,this,true);
        bestPager.setAdapter(bestAdapter);
        int w = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)bestPager.getLayoutParams();
        // Uses new params only if the pager has none yet; otherwise it keeps the inflated params
        // and overrides just the width.
        if(lp==null){
            lp=new RelativeLayout.LayoutParams(w,ViewGroup
                    .LayoutParams.MATCH_PARENT);
        }else {
            lp.width = w;
        }
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // After this, the page margin of -30 dp makes neighbouring pages overlap by 30 dp. The
        // offscreen limit of 3 keeps up to three pages on each side built.
        bestPager.setLayoutParams(lp);
        //滑动间距
        bestPager.setPageMargin(DensityUtils.dip2px(-30, this));
        //设置左右两边预加载页数
        bestPager.setOffscreenPageLimit(3);

    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // The "new_pet_show" flag is read and then cleared. When set, page 1 is reloaded with
        // hasMore false so allPets is replaced rather than appended; the flag is then cleared so
        // the reload happens once.
        if (SpUtils.getInstance().getBoolean("new_pet_show",false)){
            pageNo=1;
            hasMore=false;
            loadPets();
            SpUtils.getInstance().putBoolean("new_pet_show",false);
        }
        // Glide requests are paused in onPause and resumed here, so images load only while the
        // screen is in front.
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
        Glide.with(this).pauseRequests();
    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);
        // The camera icon and the header button below both open the same publish choice dialog.
        clickWithLogin(iv_right, ()->{
                showPublishDialog();
        });
        //列表item点击事件
        listAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle=new Bundle();
            // The click position is used directly as an index into listPets. A non-numeric id
            // makes Integer.parseInt throw NumberFormatException.
            bundle.putInt("pet_show_id",Integer.parseInt(listPets.get(position).getId()));
            gotoActivity(PetShowDetailActivity.class,false,bundle);
        });
        //头部item点击事件
        headAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle=new Bundle();
            bundle.putInt("pet_show_id",Integer.parseInt(headPets.get(position).getId()));
            gotoActivity(PetShowDetailActivity.class,false,bundle);
        });
        //下拉刷新
        rl_pet_show_list.setOnRefreshListener(()->{
                // Resets to page 1 with hasMore false so the next loadPets response replaces
                // allPets. The featured pager is reloaded as well; the new-post count is not.
                pageNo=1;
                hasMore=false;
                refreshing=true;
                loadBestPets();
                loadPets();

        });
        //上拉加载更多
        rl_pet_show_list.setOnLoadMoreListener(()->{
            // Requests the next page only while hasMore is true. Otherwise it shows the footer and
            // ends the loading state straight away, so the spinner does not hang.
            if(hasMore){
                pageNo++;
                loadPets();
            }else{
                footView.setVisibility(View.VISIBLE);
                rl_pet_show_list.refreshComplete(pageSize);
            }
        });
        //晒出我的萌宠
        clickWithLogin(showButton, () -> {
            showPublishDialog();
        });
    }

    /**
     * The first choice opens the photo publish screen with pet_show_pic_flag 0. The second choice
     * goes through the permission request to the camera.
     */
    private void showPublishDialog(){
        DialogUtils.showChoiceDialog(PetShowActivity.this, new DialogUtils.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                Bundle bundle=new Bundle();
                bundle.putInt("pet_show_pic_flag",0);
                gotoActivity(PublishPetActivity.class,false,bundle);
            }

            @Override
            public void onSecondChoice() {
                openCameraWithPermission();
            }
        });
    }


    /**
     * Fetches up to 10 featured posts (isBest "1", page 1) and replaces bestPets with them. A null
     * result or null content leaves the pager unchanged.
     */
    private void loadBestPets() {
        PetShowPageModel model = new PetShowPageModel();
        PetShowPageModel.ConditionBean conditionBean=new PetShowPageModel.ConditionBean();
        conditionBean.setIsBest("1");
        model.setCondition(conditionBean);
        model.setPageNo(1);
        model.setPageSize(10);
        NetworkFactory.getInstance().showPetPage(new DefaultSingleObserver<ShowPetPageDto>(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(ShowPetPageDto result) {
                onPageLoaded(result);
            }

            public void onPageLoaded(ShowPetPageDto result) {
                // Calls the base observer's onSuccess before handling the data.
                super.onSuccess(result);
                if(result!=null&&result.getContent()!=null){
                    bestPets.clear();
                    bestPets.addAll(result.getContent());
                    // Hides both the pager and its container when the server returns an empty
                    // featured list.
                    if (bestPets.size()>0){
                        bestPager.setVisibility(View.VISIBLE);
                        bestContainer.setVisibility(View.VISIBLE);
                    }else{
                        bestPager.setVisibility(View.GONE);
                        bestContainer.setVisibility(View.GONE);
                    }
                    bestAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    /**
     * 萌宠秀列表加载
     */
    private void loadPets() {
        // Requests page pageNo with pageSize posts and no condition, unlike the featured request.
        PetShowPageModel model = new PetShowPageModel();
        model.setPageNo(pageNo);
        model.setPageSize(pageSize);
        NetworkFactory.getInstance().showPetPage(new DefaultSingleObserver<ShowPetPageDto>(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(ShowPetPageDto result) {
                onPageLoaded(result);
            }

            public void onPageLoaded(ShowPetPageDto result) {
                super.onSuccess(result);
                if(result!=null&&result.getContent()!=null){
                    // hasMore is false on page 1 (set by refresh or onResume) and after the last
                    // page. In those cases this response replaces allPets; otherwise it is
                    // appended.
                    if (!hasMore){
                        allPets.clear();
                    }
                    allPets.addAll(result.getContent());
                    headPets.clear();
                    listPets.clear();
                    // With 25 posts loaded, indices 0 to 3 go to headPets and 4 to 24 to listPets.
                    // With 3 loaded, all go to headPets and listPets stays empty.
                    if (allPets.size()>=4){
                        //至少4个时 前4个放头部, list从第5个开始添加
                        for (int i = 0; i < allPets.size(); i++) {
                            if (i<4){
                                headPets.add(allPets.get(i));
                            }else{
                                listPets.add(allPets.get(i));
                            }
                        }
                    }else{
                        for (int i = 0; i < allPets.size(); i++) {
                            headPets.add(allPets.get(i));
                        }
                    }
                    //禁用上拉加载更多功能
                    if (allPets.size()==result.getTotal()){
                        // The end of the feed is detected by comparing the accumulated count with
                        // the server total. For example, with a total of 25 and pageSize 20, page
                        // 1 gives 20 (more remain) and page 2 brings 25, which stops paging and
                        // shows the footer.
                        footView.setVisibility(View.VISIBLE);
                        hasMore=false;
                    }else{
                        hasMore=true;
                    }
                    // Both header sections are shown together only when at least one post is
                    // loaded.
                    if (allPets.size()>0){
                        noneContainer.setVisibility(View.VISIBLE);
                        allShowContainer.setVisibility(View.VISIBLE);
                    }else{
                        noneContainer.setVisibility(View.GONE);
                        allShowContainer.setVisibility(View.GONE);
                    }
                    // Ends the pull or load-more spinner before the adapters are told the data
                    // changed.
                    rl_pet_show_list.refreshComplete(pageSize);
                    listAdapter.notifyDataSetChanged();
                    headAdapter.notifyDataSetChanged();
                    if (pageNo == 1) {
                        // On page 1, the list is moved back to the top. The scroll is posted to
                        // the current thread's looper instead of being called immediately.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_pet_show_list.scrollToPosition(0);
                            }
                        }, 1);
                    }
                }else {
                    // A null result or null content still ends the spinner but keeps the old data.
                    rl_pet_show_list.refreshComplete(pageSize);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the increment made by load-more, so the next attempt requests the same
                // page again. Page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                // The existing allPets is kept on failure, and visibility is recomputed from it.
                if (allPets.size()>0){
                    noneContainer.setVisibility(View.VISIBLE);
                    allShowContainer.setVisibility(View.VISIBLE);
                }else{
                    noneContainer.setVisibility(View.GONE);
                    allShowContainer.setVisibility(View.GONE);
                }
                rl_pet_show_list.refreshComplete(pageSize);
                listAdapter.notifyDataSetChanged();
                headAdapter.notifyDataSetChanged();
            }
        }, model);
    }



    /**
     * 加载新增萌宠数量
     */
    private void loadAddCount(){
        // Sends an empty model. When the returned count is above zero, a dialog showing it opens
        // after 300 ms.
        PetShowPageModel model = new PetShowPageModel();
        NetworkFactory.getInstance().newPetAddCount(new DefaultSingleObserver<AddPetCountDto>(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(AddPetCountDto result) {
                onCountLoaded(result);
            }

            public void onCountLoaded(AddPetCountDto result) {
                super.onSuccess(result);
                if (result.getCount()>0){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.NewPetShowDialog(PetShowActivity.this,result.getCount(),new Handler());
                        }
                    },300);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);


    }

    /**
     * Requests storage, audio and camera access together. With several permissions,
     * RxPermissions.request emits one Boolean that is true only if all are granted.
     */
    private void openCameraWithPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // Denial shows a toast pointing to system settings instead of opening the
                        // camera.
                        handlePermissionResult((Boolean) value);
                    }

                    public void handlePermissionResult(Boolean isGranted) {
                        if (isGranted) {
                            Intent intent = new Intent(PetShowActivity.this, CameraActivity.class);
                            // Request code 100 is not checked in onActivityResult, which branches
                            // on resultCode alone.
                            startActivityForResult(intent, 100);
                        } else {
                            Toast.makeText(PetShowActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 101 marks a photo, 102 a video and 103 a camera permission problem. Only 102
        // leads on to another screen.
        if (resultCode == 101) {//返回图片
            Log.i("PetCamera","picture");
            data.getStringExtra("path");
        }

        if (resultCode==102) {//返回视频
            Log.i("PetCamera","video");
            // For a video, "path" holds the cover image and "videoUrl" the video file. Both are
            // forwarded under the publish screen's keys with pet_show_video_flag 0.
            String imgPath = data.getStringExtra("path");
            String videoPath = data.getStringExtra("videoUrl");
            Bundle bundle=new Bundle();
            bundle.putString("pet_show_video_path",videoPath);
            bundle.putString("pet_show_img_path",imgPath);
            bundle.putInt("pet_show_video_flag",0);
            gotoActivity(PublishPetVideoActivity.class,true,bundle);
        }
        if (resultCode==103){
            Toast.makeText(this, "请检查相机权限~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(SelectVideoEvent event) {
        // Runs on the main thread. It passes the same getPath value as both the video and image
        // path, then opens the video publish screen with the same keys as the camera result.
        String imgPath = event.getVideoBean().getPath();
        String videoPath = event.getVideoBean().getPath();
        Bundle bundle=new Bundle();
        bundle.putString("pet_show_video_path",videoPath);
        bundle.putString("pet_show_img_path",imgPath);
        bundle.putInt("pet_show_video_flag",0);
        gotoActivity(PublishPetVideoActivity.class,true,bundle);
    }

}
