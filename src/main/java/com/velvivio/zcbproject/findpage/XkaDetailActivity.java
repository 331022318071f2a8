/*
 * Shows one article screen: a web view renders the article page while REST calls fetch its detail
 * (read, like and collect state) and pages of comments into a list below. initView sets everything
 * up and starts the page load, the detail request and the first comment page; the page reaching
 * 100%, the detail answer and each comment answer all end the loading state. Like and collect
 * clicks send the opposite of the current status and change the icons only after the server
 * succeeds, and -1 in the status fields means the detail has not arrived, so those clicks are
 * ignored. Leaving by the back icon or the system back posts the current read and like figures
 * over EventBus, with the event type picked from the "know" extra. Full-screen content from the
 * page, such as video, is shown in a black overlay on the window's decor view.
 */
package com.velvivio.zcbproject.findpage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import com.velvivio.zcbproject.adapter.CommentAdapter;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.dto.XkaArticleCommentDto;
import com.velvivio.zcbproject.common.dto.XkaArticleDetailDto;
import com.velvivio.lbpet.base.model.ArictleDetailModel;
import com.velvivio.lbpet.base.model.DianZanModel;
import com.velvivio.lbpet.base.model.ListRefreshModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.LogUtils2;
import com.velvivio.zcbproject.common.widgets.CommentDialog2;
import com.velvivio.zcbproject.common.widgets.ArticleDetailDialog;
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
 * Acts as its own load-more listener for the comment list and as the listener handed to the
 * comment dialog.
 */
public class XkaDetailActivity extends BaseActivity implements OnLoadMoreListener,CommentListener{

    @BindView(R.id.recy_evluationcommon)
    RecyclerView recy_evluationcommon;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.relativ_top)
    RelativeLayout relativ_top;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.evalu_webview)
    YouzanBrowser youzanBrowser;
    @BindView(R.id.tv_gotocomment)
    TextView tv_gotocomment;
    @BindView(R.id.tv_goto_detail)
    TextView mTVGotoDetail;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.img_dianzan)
    ImageView img_dianzan;
    @BindView(R.id.tv_read_count)
    TextView tv_readamount;
    @BindView(R.id.tv_dianzanamount)
    TextView tv_dianzanamount;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;

    @BindView(R.id.relativBottom)
    RelativeLayout relativBottom;

    @BindView(R.id.rlAddWeixin)
    RelativeLayout rlAddWeixin;

    @BindView(R.id.img_back)
    ImageView iv_back;

    @BindView(R.id.emptyLayout)
    LinearLayout layout_nodata;
    @BindView(R.id.img_right)
    ImageView iv_right;

    @BindView(R.id.linearDelaty)
    LinearLayout linearDelaty;

    @BindView(R.id.ivTopIcon)
    ImageView ivTopIcon;
    @BindView(R.id.llTopTitle)
    LinearLayout llTopTitle;
    @BindView(R.id.nsv_container)
    NestedScrollView mNSVContainer;

    @BindView(R.id.frame_dianzan)
    RelativeLayout frame_dianzan;

    @BindView(R.id.line_collect)
    LinearLayout liner_collect;

    @BindView(R.id.ll_share)
    LinearLayout mLlShare;

    /**
     * Backing list shared with commentAdapter; each change is followed by notifyDataSetChanged,
     * and locally submitted comments go in at index 0.
     */
    List<XkaArticleCommentDto.ContentBean> comments;
    CommentAdapter commentAdapter;

    ArictleDetailModel articleDetailModel;
    /**
     * Request models are reused across calls; likeModel keeps the operate value last sent, and the
     * like success handler reads it back as the new status.
     */
    DianZanModel likeModel;
    DianZanModel collectModel;

    CommentDialog2 commentDialog;
    ArticleDetailDialog articleDialog;
    /**
     * Set only when the detail call returns a non-null result; click handlers, the scroll title
     * and sharing check it for null, but the back handlers rely on likeCount != -1 meaning it is
     * set.
     */
    XkaArticleDetailDto articleDetail;

    Bundle dialogArgs;

    /**
     * Stays 0 when the intent carries no non-zero "id" extra.
     */
    int articleId = 0;
    /**
     * Taken from the server total only when a comment page has items, and raised by one for each
     * locally submitted comment.
     */
    int commentTotal;
    /**
     * -1 until the detail arrives; after that 1 means liked or collected and 0 means not, matching
     * the icon choice in updateLikeIcon and updateCollectIcon.
     */
    int likeStatus = -1;
    int collectStatus = -1;
    /**
     * While this is -1 the back handlers post no event, so it also marks the detail as not yet
     * loaded.
     */
    int likeCount = -1;

    /**
     * Page number of the next comment request; onLoadMore raises it before the call and a failed
     * later load lowers it again.
     */
    public int pageNo = 1;

    String webUrl = "";

    /**
     * Becomes true at the first 100% progress and is never reset; onStop and onRestart use it to
     * decide whether to stop and reload the page.
     */
    Boolean pageLoaded = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_xka_detail_layout;
    }

    @Override
    public void initView() {


        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initLoadingAndRetry(relativ_top);
        loadingAndRetryManager.showLoading();

        dialogArgs = new Bundle();

        commentDialog = new CommentDialog2(this);
        commentDialog.setOnReFreshCommentListener(this);

        articleDialog = new ArticleDetailDialog(this);
        articleDetailModel = new ArictleDetailModel();
        likeModel = new DianZanModel();
        collectModel = new DianZanModel();
        comments = new ArrayList<>();
        commentAdapter = new CommentAdapter(this, comments);

        title_name.setText("");

        // getExtras() is dereferenced directly here and in the back handlers, so the launching
        // intent has to carry an extras bundle.
        if(getIntent().getExtras().getInt("id") != 0)
            articleId = getIntent().getExtras().getInt("id");

        // A non-empty webUrl extra wins; otherwise the URL is the article base plus the id, so id
        // 42 loads ARTICLE_URL followed by "42".
        if(getIntent().getExtras().getString("webUrl") != null && (!getIntent().getExtras().getString("webUrl").isEmpty())){
            webUrl = getIntent().getExtras().getString("webUrl");
        }else{
            webUrl = AppConfig.ARTICLE_URL + articleId;
        }

            // A cached copy is used whenever one exists, even if it has expired, and only a
            // missing one goes to the network; DOM storage is enabled for the page's scripts.
            WebSettings webSettings = youzanBrowser.getSettings();
            webSettings.setAppCacheEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);

            // Network images are held back so the text renders first; both onPageFinished and the
            // 100% progress callback lift the block.
            youzanBrowser.getSettings().setBlockNetworkImage(true);


            youzanBrowser.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Log.i("WebView", "返回码"+errorCode+".错误提示..."+description+"..url."+failingUrl);
                    // On a load error the llAction view is made visible; the loading state is not
                    // touched here.
                    llAction.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    youzanBrowser.getSettings().setBlockNetworkImage(false);
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // mixed content: passive content only
                youzanBrowser.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            youzanBrowser.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

            youzanBrowser.setWebChromeClient(new WebChromeClient() {
                @Override
                public View getVideoLoadingProgressView() {
                    // An empty full-size frame is returned as the view shown while a video
                    // buffers.
                    FrameLayout frameLayout = new FrameLayout(XkaDetailActivity.this);
                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }

                @Override
                public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                    XkaDetailActivity.this.showCustomView(view, customViewCallback);
                }

                @Override
                public void onHideCustomView() {
                    XkaDetailActivity.this.hideCustomView();
                }

                @Override
                public void onProgressChanged(WebView webView, int i) {
                    // Progress can reach 100 more than once per load, so AppConfig.pageLoadCount may rise
                    // more than once for one page.
                    if(i==100){
                        AppConfig.pageLoadCount++;
                        pageLoaded = true;
                        // At 100% the page is revealed, the loading state ends and images are
                        // unblocked; the two bottom bars appear 500 ms later.
                        webView.setVisibility(View.VISIBLE);
                        loadingAndRetryManager.showContent();
                        youzanBrowser.getSettings().setBlockNetworkImage(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                linearDelaty.setVisibility(View.VISIBLE);
                                relativBottom.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            });

            // The page load starts before the detail and the first comment page are requested
            // further down.
            loadWebUrl();

        // Pull-to-refresh is off; only load-more at the bottom is enabled, and onLoadMore handles
        // it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        recy_evluationcommon.setLayoutManager(new LinearLayoutManager(this));
        recy_evluationcommon.setAdapter(commentAdapter);

        ivTopIcon.setVisibility(View.GONE);
        // The avatar is forced to a 30 dp square; if it has no layout params yet, new LinearLayout
        // params of that size are created.
        ViewGroup.LayoutParams params = ivTopIcon.getLayoutParams();
        int dp30 = DensityUtils.dp2px(30, getApplicationContext());
        if (params == null) {
            params = new LinearLayout.LayoutParams(dp30, dp30);
        } else {
            params.width = dp30;
            params.height = dp30;
        }
        ivTopIcon.setLayoutParams(params);


        loadArticleDetail();
        loadComments(true);

        bindClickListeners();

        mNSVContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // scrollY is converted to dp so the thresholds below behave the same on every
                // screen density.
                int dp = DensityUtils.px2dp(scrollY, getApplicationContext());
                Log.d("leon", "onScrollChange: v:" + v
                        + " scrollY:" + scrollY
                        + " oldScrollY:" + oldScrollY
                        +"  dp:"+dp);

                // The two thresholds leave a dead band: past 72 dp the title bar slides in, at 50
                // dp or less it hides, and in between nothing changes. For example, scrolling back
                // to 60 dp after the bar has appeared keeps it shown, so small scrolls near one
                // threshold do not toggle it.
                if (dp >= 72) {

                    // The INVISIBLE check makes the slide-in run once per crossing rather than on
                    // every scroll event above 72 dp.
                    if (llTopTitle.getVisibility() == View.INVISIBLE) {
                        ivTopIcon.setVisibility(View.VISIBLE);
                        title_name.setText((articleDetail!=null&&articleDetail.getUsername()!=null)?articleDetail.getUsername():"");

                        // Moves the bar from one own height above its place down to its place over
                        // 300 ms and keeps it at the end position.
                        TranslateAnimation mShowAction = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f);
                        mShowAction.setDuration(300);
                        mShowAction.setFillAfter(true);
                        llTopTitle.startAnimation(mShowAction);
                        llTopTitle.setVisibility(View.VISIBLE);
                    }

                } else if (dp <= 50) {
                    ivTopIcon.setVisibility(View.GONE);
                    title_name.setText("");
                    llTopTitle.setVisibility(View.INVISIBLE);

                }
            }
        });
    }

    /**
     * Full-screen state: a non-null customView means the overlay in customContainer is on screen
     * and customViewCallback must be told when it goes away.
     */
    private View customView;
    private FrameLayout customContainer;

    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * One shared params instance, used both for the video view inside the container and for the
     * container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // A second request while one view is already shown is refused by telling its callback at
        // once that it is hidden.
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        View decorView = getWindow().getDecorView();
        // The decor view is cast to FrameLayout so the overlay can sit on top of the whole window
        // content.
        FrameLayout decor = (FrameLayout) decorView;
        customContainer = new BlockingFrameLayout(this);
        customContainer.addView(view, MATCH_PARENT_PARAMS);
        decor.addView(customContainer, MATCH_PARENT_PARAMS);

        this.customView = view;
        // false means full screen here: setFullScreen sets FLAG_FULLSCREEN when its argument is
        // false.
        setFullScreen(false);
        this.customViewCallback = customViewCallback;
}

    /**
     * Black, full-size container that returns true for every touch, so taps on empty parts of the
     * overlay never reach the article beneath.
     */
    static class BlockingFrameLayout extends FrameLayout {

        public BlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }

    }

    private void hideCustomView() {
        // With no view shown this returns at once, so a repeated hide has no effect.
        if (customView == null) {
            return;
        }
        // Order: restore the normal screen, detach the overlay, clear the state, notify the
        // player, then make the article view visible again.
        setFullScreen(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customContainer);
        customContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        youzanBrowser.setVisibility(View.VISIBLE);
    }

    /**
     * With FLAG_FULLSCREEN as the mask, setFlags changes only that bit: a value of 0 clears it and
     * the flag itself sets it.
     */
    private void setFullScreen(boolean normalScreen) {
        int flag = normalScreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void loadWebUrl(){
        youzanBrowser.loadUrl(webUrl);
        // Logs the start time of the load in milliseconds.
        LogUtils2.d(""+System.currentTimeMillis());
    }

    /**
     * Fills the counters and icons from the fetched detail and stores likeCount, likeStatus and
     * collectStatus, which ends their -1 state. The avatar reads the articleDetail field, not the
     * parameter, so that field must be set before this call, as loadArticleDetail does.
     */
    public void showArticleDetail(XkaArticleDetailDto articleDetailDto){
        tv_readamount.setText("阅读 "+articleDetailDto.getReadCount());
        tv_dianzanamount.setText(articleDetailDto.getLikeCount()+"");
        likeCount = articleDetailDto.getLikeCount();
        likeStatus = articleDetailDto.getLikeStatus();
        updateLikeIcon();
        collectStatus = articleDetailDto.getCollectStatus();
        updateCollectIcon();
        if (articleDetail != null && articleDetail.getUserImages() != null)
            ImageLoader.getInstance().loadImage(getApplicationContext(), ivTopIcon, articleDetail.getUserImages());
        else
            ivTopIcon.setImageResource(R.mipmap.ic_author_avatar);



    }

    private void updateCollectIcon(){
        img_collect.setImageResource(collectStatus==1 ? R.mipmap.ic_favorite :R.mipmap.ic_favorite_un );
    }

    private void updateLikeIcon(){
        img_dianzan.setImageResource(likeStatus==1 ? R.mipmap.ic_like_red : R.mipmap.ic_like_gray);
    }

    public void loadArticleDetail(){
        // The shared model is given the current id before every request.
        articleDetailModel.setId(articleId);
        RestUtil.getZcbPointApi(this).xkaArticleDetail(articleDetailModel, new RestCallback() {
            @Override
            public void success(Object data) {
                XkaArticleDetailDto dto = (XkaArticleDetailDto) data;
                onResult(dto);
            }

            public void onResult(XkaArticleDetailDto dto) {

                // Any answer ends the loading state; a null detail then switches to the empty view
                // and leaves the statuses at -1.
                loadingAndRetryManager.showContent();

                if (dto != null) {
                    articleDetail = dto;
                    showArticleDetail(dto);
                } else {
                    loadingAndRetryManager.showEmpty();
                }
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                // A failed detail call hides the page and shows the retry view, even if the page
                // itself has loaded.
                youzanBrowser.setVisibility(View.GONE);
                loadingAndRetryManager.showRetry();
            }
        });
    }

    /**
     * Requests comment page pageNo of AppConfig.PAGE_SIZE items for this article. When firstload
     * is true the list is replaced and an empty page shows the empty view; when it is false items
     * are appended and the load-more spinner is ended, flagged as having no more data if the page
     * comes back empty.
     */
    public void loadComments(final boolean firstload){
        ListRefreshModel articleCommentModel = new ListRefreshModel();
        articleCommentModel.setPageNo(pageNo);
        articleCommentModel.setPageSize(AppConfig.PAGE_SIZE);

        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("articleId",articleId);

        // Later pages also send a minId taken from the ids of the loaded comments, skipping
        // comments whose id is null; the ids must parse as integers or parseInt throws, and if
        // none has an id no minId is sent.
        if(!firstload) {
            // paging anchor sent as minId
            Integer anchorId = null;
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getId() == null)
                    continue;
                if (anchorId == null)
                    anchorId = Integer.parseInt(comments.get(i).getId());
                anchorId = anchorId > comments.size() ? Integer.parseInt(comments.get(i).getId()) : anchorId;
            }
            if (anchorId != null)
                paramsMap.put("minId", anchorId);
        }

        articleCommentModel.setCondition(paramsMap);

        RestUtil.getZcbPointApi(this).xkaArticleCommentPaging(articleCommentModel, new RestCallback() {
            @Override
            public void success(Object data)
            {


                XkaArticleCommentDto commentDto = (XkaArticleCommentDto) data;
                onResult(commentDto);
            }

            public void onResult(XkaArticleCommentDto commentDto){
                loadingAndRetryManager.showContent();
                if(commentDto!=null){
                    if(commentDto.getContent()!=null&&commentDto.getContent().size()>=1){
                        if(firstload)
                            comments.clear();
                        else {
                            loadingAndRetryManager.showContent();
                            // finishLoadMore(2000, true, false) ends the spinner after a delay of
                            // up to 2000 ms, marked successful, with more data still allowed.
                            refreshLayout.finishLoadMore(2000, true, false);
                        }
                        // commentTotal follows the server only here; an empty first page leaves it
                        // at 0, so a first local comment then shows "(1)".
                        commentTotal = commentDto.getTotal();
                        comments.addAll(commentDto.getContent());
                        commentAdapter.notifyDataSetChanged();
                    }else{

                        if(firstload){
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

                    // The header count always shows the server total from this response, not the
                    // size of the list.
                    mTvCommentCount.setText("("+commentDto.getTotal()+")");
                }else{
                    // A null response shows the empty view whatever firstload is, and leaves the
                    // load-more state as it is.
                    layout_nodata.setVisibility(View.VISIBLE);
                    recy_evluationcommon.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                // A failed later page undoes the pageNo increment from onLoadMore, so the next
                // attempt asks for the same page; a failed first load changes nothing.
                if (!firstload) {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Wires every click through clickThrottle; the detail, like, collect and comment actions do
     * nothing until the detail has loaded.
     */
    public void bindClickListeners(){

        clickThrottle(mTVGotoDetail, () -> {
            if (articleDetail != null) {
                articleDialog.show();
                articleDialog.setBundle(dialogArgs);
            }
        });

        clickThrottle(frame_dianzan, () -> {
            if (likeStatus != -1) {
                likeModel.setId(articleId);
                // Sends the opposite of the current status: 0 becomes operate 1, and 1 becomes
                // operate 0.
                likeModel.setOperate(likeStatus == 0 ? 1 : 0 );
                RestUtil.getZcbPointApi(this).xkaArticleLike(likeModel, new RestCallback<String>() {
                    @Override
                    public void success(String data) {
                        onResult(data);
                    }

                    public void onResult(String result) {
                        // The new status is read back from the sent model and the count moves with
                        // it, so status 0 with a count of 5 becomes status 1 with a count of 6.
                        likeStatus = likeModel.getOperate();
                        updateLikeIcon();
                        if (likeStatus == 1)
                            likeCount = likeCount + 1;
                        else
                            likeCount = likeCount - 1;

                        tv_dianzanamount.setText(likeCount + "");
                    }

                    @Override
                    public void error(String code, String message) {
                        super.error(code, message);
                        ToastUtils.showMessage(message);
                    }
                });
            }
        });

        clickThrottle(liner_collect, () -> {
            if (collectStatus != -1) {
                // Same toggle as the like button, but on success collectStatus is flipped locally
                // instead of being read back from the model.
                collectModel.setOperate(collectStatus == 0 ? 1 : 0);
                collectModel.setId(articleId);
                RestUtil.getZcbPointApi(this).articleCollect(collectModel, new RestCallback<String>() {
                    @Override
                    public void success(String data) {
                        onResult(data);
                    }

                    @Override
                    public void error(String code, String message) {
                        super.error(code, message);
                        ToastUtils.showMessage(message);
                    }

                    public void onResult(String result) {
                        collectStatus = (collectStatus == 0 ? 1 : 0);
                        updateCollectIcon();
                        if (collectStatus == 0) {}
                    }
                });
            }
        });


        clickThrottle(tv_gotocomment, () -> {
        });


        clickThrottle(mLlShare, () -> shareArticle());

        //评论点击事件
        clickThrottle(tv_gotocomment, () -> {
            // Opens the comment dialog for the loaded article's id; clicks before the detail
            // arrives do nothing.
            if(articleDetail!=null) {
                commentDialog.showForArticle(articleDetail.getId());
            }
        });

        clickThrottle(iv_back, () -> {

            // The "know" extra picks which event type is posted, and a missing extra counts as
            // false. The event is sent only once the detail has loaded and carries the read count
            // plus one for this visit, together with the current like count and status.
            if(!getIntent().getExtras().getBoolean("know")){
                EvsFindReviewPhysicianModel evsFindReviewPhysicianModel = new EvsFindReviewPhysicianModel();
                if(likeCount != -1){
                    evsFindReviewPhysicianModel.setReadcount(articleDetail.getReadCount()+1);
                    evsFindReviewPhysicianModel.setLikecount(likeCount);
                    evsFindReviewPhysicianModel.setLikestatus(likeStatus);
                    EventBus.getDefault().post(evsFindReviewPhysicianModel);
                }
            }else{
                EvsFindKnowPhysicianModel evsFindKnowPhysicianModel = new EvsFindKnowPhysicianModel();
                if(likeCount != -1){
                    evsFindKnowPhysicianModel.setReadcount(articleDetail.getReadCount()+1);
                    evsFindKnowPhysicianModel.setLikecount(likeCount);
                    evsFindKnowPhysicianModel.setLikestatus(likeStatus);
                    EventBus.getDefault().post(evsFindKnowPhysicianModel);
                }
            }

            this.finish();
        });
    }

    private void shareArticle() {
        // A missing title or thumbnail becomes an empty string; the link is SHARE_URL plus the
        // article id, whatever the webUrl extra says.
        String title = articleDetail != null && articleDetail.getTitle() != null ? articleDetail.getTitle() : "";
        String url = AppConfig.SHARE_URL + this.articleId;
        String thumb = articleDetail != null && articleDetail.getThumb() != null ? articleDetail.getThumb() : "";
        ShareHelper.getInstance().share(getApplicationContext(), title, url, thumb, "");
    }

    /**
     * Puts the submitted text at the top of the list at once, with the current user's nickname and
     * head id and the time in ms as a string. It hides the empty view and raises the shown count
     * by one without reloading from the server.
     */
    @Override
    public void commentSubmit(String content){

        XkaArticleCommentDto.ContentBean contentBean = new XkaArticleCommentDto.ContentBean();
        contentBean.setUserNickname(UserManager.getUser().getNickname());
        contentBean.setUserHeadId(UserManager.getUser().getHeadId());
        contentBean.setCreateTime(System.currentTimeMillis()+"");
        contentBean.setContent(content);

        comments.add(0,contentBean);

        if (comments.size()>0) {
            layout_nodata.setVisibility(View.GONE);
            recy_evluationcommon.setVisibility(View.VISIBLE);
        }

        commentAdapter.notifyDataSetChanged();
        commentTotal++;

        mTvCommentCount.setText("("+commentTotal+")");
    }

    @Override
    public void refrashComment() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pageNo is raised before the request; with no comments loaded, load-more ends at once
        // with no more data and no request is made.
        pageNo++;
        if(comments.size()==0){
            refreshlayout.finishLoadMore(2000, false, true);
        }else{
            loadComments(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The browser is stopped and destroyed before the base activity is torn down.
        youzanBrowser.stopLoading();
        youzanBrowser.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Posts the same event as the back icon does, then the default back handling closes the
        // screen.
        if(!getIntent().getExtras().getBoolean("know")){
            EvsFindReviewPhysicianModel evsFindReviewPhysicianModel = new EvsFindReviewPhysicianModel();
            if(likeCount != -1){
                evsFindReviewPhysicianModel.setReadcount(articleDetail.getReadCount()+1);
                evsFindReviewPhysicianModel.setLikecount(likeCount);
                evsFindReviewPhysicianModel.setLikestatus(likeStatus);
                EventBus.getDefault().post(evsFindReviewPhysicianModel);
            }
        }else{
            EvsFindKnowPhysicianModel evsFindKnowPhysicianModel = new EvsFindKnowPhysicianModel();
            if(likeCount != -1){
                evsFindKnowPhysicianModel.setReadcount(articleDetail.getReadCount()+1);
                evsFindKnowPhysicianModel.setLikecount(likeCount);
                evsFindKnowPhysicianModel.setLikestatus(likeStatus);
                EventBus.getDefault().post(evsFindKnowPhysicianModel);
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a page that is still loading is stopped, until the screen returns. Once it has
        // reached 100% it is left alone.
        if(!pageLoaded){
            youzanBrowser.stopLoading();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A load that onStop stopped before reaching 100% starts again from the URL when the
        // screen returns.
        if(!pageLoaded){
            loadWebUrl();
        }
    }
}
