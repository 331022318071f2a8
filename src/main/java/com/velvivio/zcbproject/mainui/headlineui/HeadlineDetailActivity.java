/*
 * Shows one headline as a WebView page above a comment list. The list has a header view that holds
 * the title, time, author, image list and comment count. initView inflates that header and finds
 * its child views. initData resolves the headline id from an intent extra, which a deep-link uri's
 * "id" query parameter can override, then builds the comment adapter over the comments list, wraps
 * it with the header, and calls initWebView last because that method reads the id. The activity
 * registers on EventBus in initView and unregisters in onDestroy.
 */
package com.velvivio.zcbproject.mainui.headlineui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.hyphenate.util.DateUtils;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.common.dto.CommentPagingDto;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcj_common_libs.event.DataSyncEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;

public class HeadlineDetailActivity extends BaseActivity {
    private CommonAdapter<CommentPagingDto.ContentBean> commentAdapter;


    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.lr_comment_list)
    LRecyclerView lr_comment_list;
    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    @BindView(R.id.iv_send_comment)
    ImageView iv_send_comment;
    @BindView(R.id.tv_send_comment)
    TextView tv_send_comment;
    @BindView(R.id.web_view)
    WebView web_view;
    private RecyclerView petImageList;
    private TextView titleView;
    private TextView createTimeView;
    private TextView authorView;

    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * This is the same list instance the comment adapter renders; it must exist before that
     * adapter is built.
     */
    private ArrayList<CommentPagingDto.ContentBean> comments;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private View headerView;
    private int headlineId;
    private WebSettings webSettings;
    private TextView commentCountView;

    @Override
    public int getLayoutId() {
        return R.layout.ui_headline_detail_layout;
    }

    @Override
    public void initView() {
        // Registering here is paired with unregistering in onDestroy.
        EventBus.getDefault().register(this);
        String name = getIntent().getStringExtra("title_name");
        title_name.setText(name);
        iv_right.setVisibility(View.VISIBLE);
        lr_comment_list.setLayoutManager(new LinearLayoutManager(this));
        lr_comment_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_comment_list.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The header is inflated with no parent and is attached later through addHeaderView.
        headerView = getLayoutInflater().inflate(R.layout.head_view_headline_layout, null);
        petImageList = (RecyclerView) headerView.findViewById(R.id.lr_pet_img_list);
        titleView = (TextView) headerView.findViewById(R.id.tv_headline_title);
        createTimeView = (TextView) headerView.findViewById(R.id.tv_create_time);
        authorView = (TextView) headerView.findViewById(R.id.tv_author);
        petImageList.setLayoutManager(new LinearLayoutManager(this));
        commentCountView = (TextView) headerView.findViewById(R.id.tv_comment_count);
    }

    @Override
    public void initData() {
        // 0 means no id was given; initWebView then loads the fixed default address.
        headlineId = getIntent().getIntExtra("headline_id", 0);
        Uri data = getIntent().getData();
        if (null != data) {
            try {
                // A missing parameter reaches Integer.valueOf as null and, like a non-numeric
                // value, throws NumberFormatException; that is logged and the id from the extra is
                // kept.
                headlineId = Integer.valueOf(data.getQueryParameter("id"));
            } catch (NumberFormatException e) {
                LogUtils.log("invalid id: " + data.getQueryParameter("id"));
            }
            // When opened through a uri, the title is replaced with fixed text instead of the
            // "title_name" extra.
            title_name.setText("\u5934\u6761");
        }
        comments = new ArrayList<>();
        lr_comment_list.forceToRefresh();
        commentAdapter = new CommonAdapter<CommentPagingDto.ContentBean>(this, R.layout.item_comment_layout, comments) {
            @Override
            protected void convert(ViewHolder holder, CommentPagingDto.ContentBean item, int pos) {
                ImageView iconView = holder.getView(R.id.iv_user_icon);
                TextView nickView = holder.getView(R.id.tv_user_nickname);
                TextView timeView = holder.getView(R.id.tv_comment_time);
                TextView contentView = holder.getView(R.id.tv_comment_text);
                // The head id is turned into a string with "" + so it can be passed to the image
                // loader.
                ImageLoader.getInstance().displayImage(
                        HeadlineDetailActivity.this, iconView, "" + item.getUserHeadId());
                nickView.setText(item.getUserNickname());
                // createTime is passed to new Date as milliseconds since the epoch.
                timeView.setText(DateUtils.getTimestampString(new Date(item.getCreateTime())));
                contentView.setText(item.getContent());
            }
        };
        lRecyclerViewAdapter = new LRecyclerViewAdapter(commentAdapter);
        lr_comment_list.setAdapter(lRecyclerViewAdapter);
        // The header sits above the comments as the first row of the wrapped adapter.
        lRecyclerViewAdapter.addHeaderView(headerView);
        // This runs last because initWebView builds its address from headlineId, which is set
        // above.
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, and the body ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(DataSyncEvent event) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        String url = "https://shop.example/v2/feature/17qk57ozs?sf=wx_sm&redirect_count=1";
        if (headlineId != 0) {
            // For headline 42 the address becomes "?id=42&token=" followed by the user's current
            // token; only the id part is logged below.
            url = "?id=" + headlineId
                    + "&token=" + UserManager.getInstance().getToken();
            LogUtils.log("?id=" + headlineId);
        }
        web_view.loadUrl(url);
        webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        /*
         * 如果不设置WebViewClient，请求会跳转系统浏览器
         * 可以调用WebView的  loadUrl 载入新的 url 直接跳转
         */
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("tbopen://")) {
                    if (!url.contains("dianping://")) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });
        // On API 21 and later, compatibility mode lets an https page load some http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放装置
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page span started in onResume, using the same page name.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
