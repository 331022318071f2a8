/*
 * Shows one article: an embedded browser loads the article page while two REST calls fetch its
 * detail counters and the first page of comments, and the screen wires like, collect, share,
 * comment and back actions around them. initData builds the dialogs and models, picks the URL,
 * configures the browser, starts the page, detail and comment loads, then attaches the click and
 * scroll listeners. The fields likeCount, likeStatus and collectStatus start at -1 and are filled
 * from the detail response, and the click handlers and back paths check them before acting.
 * Comments are paged through pageNo plus a minId, and comments posted here are inserted at the top
 * with no id. The pageLoaded flag, set at 100% progress, decides whether onStop halts the page and
 * onRestart loads it again.
 */
package com.velvivio.zcbproject.findpage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdkx5.YouzanBrowser;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.listener.CommentListener;
import com.velvivio.zcbproject.adapter.CommentAdapter2;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.AritcleDetailBean;
import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.ArictleDetailModel;
import com.velvivio.lbpet.base.model.DianZanModel;
import com.velvivio.lbpet.base.model.ListRefreshModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.LogUtils2;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.ArticleDetailDialog;
import com.velvivio.zcbproject.common.widgets.CommentDialog;
import com.velvivio.zcbproject.eventbusmodel.EvsFindKnowPhysicianModel;
import com.velvivio.zcbproject.eventbusmodel.EvsFindReviewPhysicianModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.ShareHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnLoadMoreListener so the refresh layout can request further comment pages, and
 * CommentListener so the comment dialog can hand submitted text back to commentSubmit.
 */
public class EvaluationDetailActivity extends BaseActivity implements OnLoadMoreListener, CommentListener {
    @BindView(R.id.tv_readamount)
    TextView tv_readamount;
    @BindView(R.id.tv_gotocomment)
    TextView tv_gotocomment;
    @BindView(R.id.tv_dianzanamount)
    TextView tv_dianzanamount;
    @BindView(R.id.img_dianzan)
    ImageView img_dianzan;
    @BindView(R.id.frame_dianzan)
    RelativeLayout frame_dianzan;

    @BindView(R.id.recy_evluationcommon)
    RecyclerView recy_evluationcommon;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.layout_nodata)
    LinearLayout layout_nodata;
    @BindView(R.id.ll_topTitle)
    LinearLayout llTopTitle;
    @BindView(R.id.ll_topIcon)
    ImageView ivTopIcon;
    @BindView(R.id.relativ_top)
    RelativeLayout relativ_top;
    @BindView(R.id.liner_collect)
    LinearLayout liner_collect;
    @BindView(R.id.img_collect)
    ImageView img_collect;

    @BindView(R.id.relativBottom)
    RelativeLayout relativBottom;

    /**
     * Embedded browser that renders the article body; it is stopped and destroyed in onDestroy
     * before the activity is torn down.
     */
    @BindView(R.id.youzan_container)
    YouzanBrowser youzanBrowser;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.ll_gotoweixin)
    TextView mTVGotoDetail;
    @BindView(R.id.rl_add_weixin)
    RelativeLayout rlAddWeixin;
    @BindView(R.id.ll_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.mNSVContainer)
    NestedScrollView mNSVContainer;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.linear_delaty)
    LinearLayout linearDelaty;
    @BindView(R.id.ll_action)
    LinearLayout llAction;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * The adapter is built over the same comments list, so every load, clear or insert below
     * mutates that list in place and then calls notifyDataSetChanged.
     */
    CommentAdapter2 commentAdapter;
    List<EvalutionKnowledgeBean.ContentBean> comments;
    CommentDialog commentDialog;


    AritcleDetailBean articleDetail;

    DianZanModel likeModel;
    DianZanModel collectModel;

    /**
     * wechatBundle is filled by showArticleDetail and handed to wechatDialog each time it is
     * shown, so the dialog reads whatever the last detail response held.
     */
    ArticleDetailDialog wechatDialog;
    Bundle wechatBundle;

    /**
     * -1 means the article detail has not arrived yet; the like and collect handlers return early
     * while their status is -1, and the back paths post no event while likeCount is -1.
     */
    int likeCount = -1;
    int collectStatus = -1;
    int likeStatus = -1;
    int articleId;
    ArictleDetailModel articleModel;

    /**
     * Current comment page, starting at 1; onLoadMore raises it before each request and a failed
     * load-more request lowers it again.
     */
    public int pageNo = 1;
    String webUrl="";
    /**
     * Becomes true once the page reports 100% progress, and stays true for the life of the
     * activity.
     */
    Boolean pageLoaded=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_detail_layout;
    }

    @Override
    public void initData() {
        // A translucent window format is set before the browser starts drawing.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The loading view covers relativ_top until the detail response, a comment response or
        // full page progress calls showContent.
        initLoadingAndRetry(relativ_top);
        loadingAndRetryManager.showLoading();
        wechatBundle = new Bundle();
        commentDialog = new CommentDialog(this);
        commentDialog.setOnReFreshCommentListener(this);

        wechatDialog = new ArticleDetailDialog(EvaluationDetailActivity.this);

        articleModel = new ArictleDetailModel();
        likeModel = new DianZanModel();
        collectModel = new DianZanModel();
        comments = new ArrayList<>();
        commentAdapter = new CommentAdapter2(this, comments);

        title_name.setText("");

        // getExtras() must be non-null here and below; a missing or zero "id" leaves articleId at
        // 0.
        if (getIntent().getExtras().getInt("id") != 0){
            articleId = getIntent().getExtras().getInt("id");
        }
        // A non-empty webUrl extra is used in place of the article URL. The browser setup and the
        // loadWebPage call below run in both cases.
        if (getIntent().getExtras().getString("webUrl")!=null&&!getIntent().getExtras().getString("webUrl").isEmpty()){
            // The empty-string prefix turns the extra into a new string before it is stored.
            webUrl = "" +getIntent().getExtras().getString("webUrl");
        }
        else {
            webUrl = AppConfig.ARTICLE_URL + articleId;
        }
        {
            // With LOAD_CACHE_ELSE_NETWORK, a cached copy of the page is used whenever one exists,
            // even if it is stale, and the network is used only when it is missing.
            WebSettings webSettings = youzanBrowser.getSettings();
            webSettings.setAppCacheEnabled(true);//开启缓存机制
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setDomStorageEnabled(true);//开启缓存机制
            webSettings.setAppCacheEnabled(true);//开启缓存机制

            // Network images are blocked while the page loads so the text renders first;
            // onPageFinished and the 100% progress callback both lift the block.
            youzanBrowser.getSettings().setBlockNetworkImage(true);

            youzanBrowser.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView webView, int i, String s, String s2) {
                    super.onReceivedError(webView, i, s, s2);
                    Log.i("WebView", "返回码"+i+".错误提示..."+s+"..url."+s2);
                    // Any load error makes llAction visible; the loading view is left as it is.
                    llAction.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    youzanBrowser.getSettings().setBlockNetworkImage(false);
                }

            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets a secure page load some insecure content such as images;
                // the check keeps the call to API 21 and above.
                youzanBrowser.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            youzanBrowser.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            youzanBrowser.setWebChromeClient(new WebChromeClient(){
                @Override
                public View getVideoLoadingProgressView() {
                    // An empty full-size frame is returned as the placeholder shown while a video
                    // is loading.
                    FrameLayout frameLayout = new FrameLayout(EvaluationDetailActivity.this);
                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }


                @Override
                public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                    // Full-screen video requests are routed to showCustomView, and
                    // onHideCustomView must undo them through hideCustomView.
                    showCustomView(view,customViewCallback);
                }

                @Override
                public void onHideCustomView() {
                    hideCustomView();//当实现了 onShowCustomView 时，需要复写该空
                }

                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (i == 100){
                        // pageLoadCount is a shared counter in AppConfig, raised once for each
                        // time progress is reported as 100.
                        AppConfig.pageLoadCount+=1;
                        pageLoaded=true;

                        webView.setVisibility(View.VISIBLE);
                        loadingAndRetryManager.showContent();
                        youzanBrowser.getSettings().setBlockNetworkImage(false);
                        // The bottom bar and linearDelaty appear 500 ms after the page completes
                        // rather than together with it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                linearDelaty.setVisibility(View.VISIBLE);
                                relativBottom.setVisibility(View.VISIBLE);
                            }
                        },500);
                    }
                }
            });

            // loadWebPage is called here only after both clients are set, so the first load
            // already reports errors and progress.
            loadWebPage();
        }

        // Pull-to-refresh is off; the layout is used only for loading more comments.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_evluationcommon.setLayoutManager(linearLayoutManager);
        recy_evluationcommon.setAdapter(commentAdapter);

        ivTopIcon.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = ivTopIcon.getLayoutParams();
        // Sizes the author icon to 30 dp, e.g. 90 px on a screen with density 3; if the view has
        // no layout params yet, new LinearLayout params of that size are created.
        int res = DensityUtils.dp2px(30,getApplicationContext());
        if (lp == null){
            lp = new LinearLayout.LayoutParams(res,res);
        }else {
            lp.width = res;
            lp.height = res;
        }
        ivTopIcon.setLayoutParams(lp);

        // The detail and the first comment page are requested in parallel; loadComments(true) uses
        // pageNo 1 and sends no minId.
        loadArticleDetail();
        loadComments(true);

        setClickListeners();
        mNSVContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Converts the scroll offset to dp, e.g. scrollY 240 px at density 3 gives 80 dp,
                // which is at or above 72 and shows the header.
                int pxy = DensityUtils.px2dp(scrollY,getApplicationContext());
                Log.d("leon", "onScrollChange: v:" + v + " scrollY:" + scrollY + " oldScrollY:" + oldScrollY + "  dp:" + pxy);
                // The header shows at 72 dp or more and hides at 50 dp or less; between 51 and 71
                // dp nothing changes, so small scrolls around one point do not make it flicker.
                if (pxy>=72){
                    // The INVISIBLE check makes the slide-in run once per crossing instead of on
                    // every scroll event above 72 dp.
                    if (llTopTitle.getVisibility() == View.INVISIBLE){
                        ivTopIcon.setVisibility(View.VISIBLE);
                        title_name.setText(articleDetail!=null&&articleDetail.getAuthor()!=null?articleDetail.getAuthor():"");
                        // Slides the title bar down from one full height above its place to its
                        // resting position over 300 ms, and fillAfter keeps it there.
                        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,  0f,
                                TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
                        translateAnimation.setDuration(300);
                        translateAnimation.setFillAfter(true);
                        llTopTitle.startAnimation(translateAnimation);
                        llTopTitle.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (pxy<=50){
                        ivTopIcon.setVisibility(View.GONE);
                        title_name.setText("");
                        llTopTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

    /**
     * One static params object is shared by both addView calls in showCustomView and by every
     * instance of this activity.
     */
    protected static final android.widget.FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new android.widget.FrameLayout.LayoutParams(
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT);

    private android.widget.FrameLayout customViewContainer;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Only one custom view can be shown at a time: a second request is refused at once by telling
     * its callback the view is hidden.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The container is added to the window's decor view so the video covers the whole window;
        // its black background fills any space around the video.
        customViewContainer = new TouchBlockingLayout(this);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        // false enters full screen; hideCustomView passes true to leave it.
        setFullScreen(false);
        customViewCallback = callback;
    }

    /**
     * Removes the container, clears both fields so a later showCustomView is accepted, and only
     * then tells the stored callback that the view is hidden.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setFullScreen(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        youzanBrowser.setVisibility(View.VISIBLE);
    }

    // true leaves full screen, false enters it
    private void setFullScreen(boolean disable) {
        if (disable) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }


    /**
     * Consumes every touch that reaches it, so touches on the video overlay do not fall through to
     * the article views beneath it.
     */
    static class TouchBlockingLayout extends FrameLayout {
        public TouchBlockingLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Loads webUrl, which initData sets before calling here; onRestart calls it again if the first
     * load never reached 100%.
     */
    public void loadWebPage(){

        youzanBrowser.loadUrl(webUrl);

        LogUtils2.d(""+System.currentTimeMillis());

    }

    /**
     * Fills the counters and the promotion row from the detail bean; it also sets likeStatus and
     * collectStatus, which enables the like and collect handlers.
     */
    public void showArticleDetail(AritcleDetailBean bean){
        tv_readamount.setText("阅读 "+bean.getReadCount());
        tv_dianzanamount.setText(""+bean.getLikeCount());
        likeCount = bean.getLikeCount();
        // The promotion row shows only when the info object exists and its title is non-empty; the
        // same test below chooses the bundle values.
        if (bean.getPopularizeWechatInfoDTO() != null && bean.getPopularizeWechatInfoDTO().getTitle() != null && bean.getPopularizeWechatInfoDTO().getTitle().length() > 0){
            rlAddWeixin.setVisibility(View.VISIBLE);
        }
        else {
            rlAddWeixin.setVisibility(View.GONE);
        }
        likeStatus = bean.getLikeStatus();
        updateLikeIcon();
        collectStatus = bean.getCollectStatus();
        updateCollectIcon();
        if (bean.getPopularizeWechatInfoDTO()!= null && bean.getPopularizeWechatInfoDTO().getTitle() != null && bean.getPopularizeWechatInfoDTO().getTitle().length() > 0){
            wechatBundle.putString("tip", bean.getPopularizeWechatInfoDTO().getTip());
            wechatBundle.putString("wechatNo", bean.getPopularizeWechatInfoDTO().getWechatNo());
            wechatBundle.putString("qrCode", bean.getPopularizeWechatInfoDTO().getQrCode());
        }
        else {
            // Blank values are stored in the other case so the bundle always holds all three keys.
            wechatBundle.putString("tip", "");
            wechatBundle.putString("wechatNo", "");
            wechatBundle.putString("qrCode", "");
        }
        // articleDetail is read here, not bean, and it is non-null because onArticleLoaded assigns
        // it just before calling this method.
        if (articleDetail != null &&  articleDetail.getAuthorImage() != null){
            ImageLoader.getInstance().display(getApplicationContext(), ivTopIcon, articleDetail.getAuthorImage());
        }else {
            ivTopIcon.setImageResource(R.mipmap.ic_author_avatar);
        }

    }

    private void updateCollectIcon(){
        // A status of 1 selects ic_favorite_un; 0 and -1 both select ic_favorite.
        img_collect.setImageResource(collectStatus == 1? R.mipmap.ic_favorite_un : R.mipmap.ic_favorite);
    }

    private void updateLikeIcon(){
        // A status of 1 selects the red icon; any other value selects the gray one.
        img_dianzan.setImageResource(likeStatus == 1 ? R.mipmap.ic_like_red : R.mipmap.ic_like_gray);
    }

    public void loadArticleDetail(){
        articleModel.setId(articleId);
        // The banner id is sent only when the extra is positive; a missing extra reads as 0 and is
        // skipped.
        if (getIntent().getExtras().getInt("bannerId")>0)
            articleModel.setBannerId(getIntent().getExtras().getInt("bannerId"));

        RestUtil.getZcbPointApi(this).articleDetail(articleModel, new RestCallback(){
            @Override
            public void success(Object result) {
                // The result is cast to AritcleDetailBean; a null result reaches onArticleLoaded
                // and shows the empty state.
                onArticleLoaded((AritcleDetailBean)result);
            }

            public void onArticleLoaded(AritcleDetailBean detail){
                loadingAndRetryManager.showContent();
                if (detail != null){
                    articleDetail = detail;
                    showArticleDetail(detail);
                }else {
                    loadingAndRetryManager.showEmpty();
                }
            }

            @Override
            public void error(String errorCode, String message) {
                super.error(errorCode, message);
                // On failure the browser is hidden and the retry view is shown.
                youzanBrowser.setVisibility(View.GONE);
                loadingAndRetryManager.showRetry();
            }

        });
    }

    /**
     * isRefresh true replaces the list with page results; false appends a further page and sends
     * minId.
     */
    public void loadComments(boolean isRefresh){
        ListRefreshModel refreshModel = new ListRefreshModel();
        refreshModel.setPageNo(pageNo);
        refreshModel.setPageSize(AppConfig.PAGE_SIZE);
        HashMap params = new HashMap();
        params.put("articleId",articleId);

        if (!isRefresh){
            // This is a load-more precondition: comments must be non-empty, because element 0
            // seeds the minimum. The method onLoadMore() only calls here when the list has items.
            int minId = comments.get(0).getId();
            for (int i = 0; i < comments.size();i++){
                // Finds the smallest loaded comment id, e.g. ids 9, 7, 8 give minId 7. It is sent
                // as minId together with pageNo.
                // Comments posted on this screen have no id yet and are skipped.
                int id = comments.get(i).getId();
                // If element 0 was posted on this screen, minId starts at 0 and the first non-zero
                // id replaces it, e.g. ids 0, 9, 7 give 9 and then 7.
                if (id != 0 && (minId == 0 || id < minId)) minId = id;
            }
            params.put("minId",minId);
        }

        refreshModel.setCondition(params);

        RestUtil.getZcbPointApi(this).evalutaionKnowLedge(refreshModel, new RestCallback(){
            @Override
            public void success(Object result) {
                onCommentsLoaded((EvalutionKnowledgeBean)result);
            }

            public void onCommentsLoaded(EvalutionKnowledgeBean bean){
                loadingAndRetryManager.showContent();
                if (bean != null){
                    if (bean.getContent()!=null && bean.getContent().size()>=1){
                        if (isRefresh) {
                            comments.clear();
                        }else {
                            loadingAndRetryManager.showContent();
                            // Ends the load-more animation after 2000 ms, marked successful with
                            // more data still allowed.
                            refreshLayout.finishLoadMore(2000, true, false);
                        }

                        // commentTotal is taken only from non-empty pages; when the first page is
                        // empty it stays 0.
                        commentTotal = bean.getTotal();
                        comments.addAll(bean.getContent());
                        commentAdapter.notifyDataSetChanged();
                    }
                    else {
                        // An empty first page clears the list and shows the no-data layout; an
                        // empty later page ends loading with noMoreData true, so no further pages
                        // are requested.
                        if (isRefresh){
                            comments.clear();
                            commentAdapter.notifyDataSetChanged();
                            layout_nodata.setVisibility(View.VISIBLE);
                            recy_evluationcommon.setVisibility(View.GONE);
                            loadingAndRetryManager.showContent();
                        }else {
                            loadingAndRetryManager.showContent();
                            refreshLayout.finishLoadMore(2000, true, true);
                        }
                    }
                    // The count label follows the server total on every non-null response,
                    // including empty pages.
                    mTvCommentCount.setText("(" + bean.getTotal() + ")");
                }
                else {
                    ToastUtils.show("访问服务器失败,请稍后重试");
                    layout_nodata.setVisibility(View.VISIBLE);
                    recy_evluationcommon.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String errorCode, String message) {
                super.error(errorCode, message);
                if (!isRefresh) {
                    // A failed later page restores pageNo so the next load-more asks for the same
                    // page again.
                    pageNo -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }

        });
    }

    int commentTotal;

    /**
     * Wires the action views; each handler reads the shared fields set by the detail and comment
     * responses.
     */
    public void setClickListeners(){
        clickThrottle(mTVGotoDetail, () -> {
            // The dialog opens only after the detail response, and it receives the bundle filled
            // by showArticleDetail.
            if (articleDetail != null) {
                wechatDialog.show();
                wechatDialog.setBundle(wechatBundle);
            }
        });
        clickThrottle(frame_dianzan, () -> {
            if (likeStatus == -1)
                return;
            likeModel.setId(articleId);
            // Sends the opposite of the current status, e.g. status 0 sends operate 1.
            likeModel.setOperate(likeStatus == 0 ? 1 : 0);

            RestUtil.getZcbPointApi(this).dianZan(likeModel, new RestCallback(){
                @Override
                public void success(Object result) {
                    // 喜欢成功.
                    onLikeSuccess((String)result);
                }

                public void onLikeSuccess(String result){
                    // The new status is read back from likeModel, so with status 0 and a count of
                    // 12 a successful like leaves status 1 and a count of 13.
                    likeStatus = likeModel.getOperate();
                    updateLikeIcon();
                    if (likeStatus == 1)
                        likeCount += 1;
                    else
                        likeCount -= 1;

                    tv_dianzanamount.setText(""+likeCount);
                }

                @Override
                public void error(String errorCode, String message) {
                    super.error(errorCode, message);
                    // On failure the status, icon and count stay as they were and the server
                    // message is shown.
                    ToastUtils.show(message);
                }

            });
        });

        clickThrottle(liner_collect, () -> {
            if (collectStatus == -1)
                return;
            // Sends 1 when the current status is 0 and 0 otherwise.
            collectModel.setOperate(collectStatus == 0 ? 1 : 0);
            collectModel.setId(articleId);

            RestUtil.getZcbPointApi(this).articleCollect(collectModel, new RestCallback(){
                @Override
                public void success(Object result) {
                    onCollectSuccess((String)result);
                }

                @Override
                public void error(String errorCode, String message) {
                    super.error(errorCode, message);
                    ToastUtils.show(message);
                }

                public void onCollectSuccess(String result){
                    // The status is toggled locally on success instead of being read back from
                    // collectModel.
                    collectStatus = collectStatus == 0 ? 1 :0;
                    updateCollectIcon();
                    if (collectStatus == 0) {
                    }

                }
            });
        });

        clickThrottle(tv_gotocomment, () -> {

        });

        clickThrottle(mLlShare, () -> {
            shareArticle();
        });

        clickThrottle(tv_gotocomment, () -> {
            // Opens the comment dialog for the loaded article id; a submission comes back through
            // commentSubmit because initData registered this activity as its listener.
            if (articleDetail != null)
                commentDialog.showFor(articleDetail.getId());
        });

        clickThrottle(iv_back, () -> {

            // The boolean extra "know" picks which event type is posted; either event carries the
            // read count plus one for this visit and the current like count and status.
            if (!getIntent().getExtras().getBoolean("know")) {
                EvsFindReviewPhysicianModel brightChangeModel = new EvsFindReviewPhysicianModel();
                // likeCount is set only by showArticleDetail, so once it is not -1, articleDetail
                // is non-null and getReadCount is safe to call.
                if (likeCount != -1) {
                    brightChangeModel.setReadcount(articleDetail.getReadCount() + 1);
                    brightChangeModel.setLikecount(likeCount);
                    brightChangeModel.setLikestatus(likeStatus);

                    EventBus.getDefault().post(brightChangeModel);
                }
            }else {
                EvsFindKnowPhysicianModel brightChangeModel = new EvsFindKnowPhysicianModel();
                if (likeCount != -1) {
                    brightChangeModel.setReadcount(articleDetail.getReadCount() + 1);
                    brightChangeModel.setLikecount(likeCount);
                    brightChangeModel.setLikestatus(likeStatus);

                    EventBus.getDefault().post(brightChangeModel);
                }
            }
            // Result code 3 is set on both back paths before the activity finishes.
            setResult(3);
            finish();
        });
    }

    private void shareArticle() {

        // Before the detail arrives, title and cover fall back to empty strings; the link built
        // from articleId is always set.
        String title       = articleDetail!=null&&articleDetail.getTitle()!=null?articleDetail.getTitle():"";
        String content     = AppConfig.SHARE_URL +articleId;
        String targetUrl   = articleDetail!=null&&articleDetail.getCoverUrlSmall()!=null?articleDetail.getCoverUrlSmall():"";
        String titleUrl    = "";

        ShareHelper.getInstance().share(getApplicationContext(),title,content,targetUrl,titleUrl);
    }

    /**
     * Adds a comment the user just submitted to the top of the list without reloading; it has no
     * id, so the minId loop skips it.
     */
    @Override
    public void commentSubmit(String comment) {
        // 1.更新评论. 2.评论数量增加.
        EvalutionKnowledgeBean.ContentBean bean = new EvalutionKnowledgeBean.ContentBean();

        bean.setUserNickname(UserManager.getInstance().getNickname());
        bean.setUserHeadId(UserManager.getInstance().getHeadId());
        bean.setCreateTime(System.currentTimeMillis()+"");
        bean.setContent(comment);

        comments.add(0,bean);
        if (comments.size()>0) {
            layout_nodata.setVisibility(View.GONE);
            recy_evluationcommon.setVisibility(View.VISIBLE);
        }

        commentAdapter.notifyDataSetChanged();
        // Counts from the last server total, e.g. a total of 4 shows (5) after one submission, and
        // an empty first page shows (1).
        commentTotal +=1;
        mTvCommentCount.setText("(" + commentTotal +")");
    }

    @Override
    public void refrashComment() {
    }

    /**
     * pageNo rises even when the list is empty; then loading ends at once with noMoreData true and
     * no request is sent, which keeps loadComments from reading element 0 of an empty list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo+=1;
        if (comments.size() == 0) {
            refreshLayout.finishLoadMore(2000,false,true);
        }else {
            loadComments(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any load before destroying the browser, and both run before super.onDestroy.
        youzanBrowser.stopLoading();
        youzanBrowser.destroy();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        // Mirrors the iv_back handler: the same event choice and guard, then result code 3, before
        // the default back handling finishes the activity.
        if (!getIntent().getExtras().getBoolean("know")) {
            EvsFindReviewPhysicianModel brightChangeModel = new EvsFindReviewPhysicianModel();

            if (likeCount != -1) {

                brightChangeModel.setReadcount(articleDetail.getReadCount() + 1);
                brightChangeModel.setLikecount(likeCount);
                brightChangeModel.setLikestatus(likeStatus);

                EventBus.getDefault().post(brightChangeModel);
            }
        }else {
            EvsFindKnowPhysicianModel brightChangeModel = new EvsFindKnowPhysicianModel();
            if (likeCount != -1) {
                brightChangeModel.setReadcount(articleDetail.getReadCount() + 1);
                brightChangeModel.setLikecount(likeCount);
                brightChangeModel.setLikestatus(likeStatus);

                EventBus.getDefault().post(brightChangeModel);
            }
        }
        setResult(3);

        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A load is stopped only if the page never reached 100%, so leaving the screen cuts off an
        // unfinished load until the screen returns.
        if (!pageLoaded) {
            youzanBrowser.stopLoading();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A page that never reached 100% is loaded again from webUrl when the screen returns,
        // matching the stop in onStop.
        if (!pageLoaded) {
            loadWebPage();
        }
    }
}
