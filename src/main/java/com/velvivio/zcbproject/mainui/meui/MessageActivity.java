/*
 * Shows a message list that is deprecated. The list holds three empty placeholder strings and is
 * never loaded from a server. A CommonAdapter renders the rows and is wrapped by an
 * LRecyclerViewAdapter, which supplies pull-to-refresh and item clicks. A refresh ends at once,
 * and tapping any row opens WebViewActivity. Umeng page timing starts in onResume and ends in
 * onPause.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.physician.WebViewActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
@Deprecated
public class MessageActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lr_msg_list)
    LRecyclerView lr_msg_list;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;

    private List<String> items;
    private CommonAdapter<String> progressHelper;
    private LRecyclerViewAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.ui_message_layout;
    }

    @Override
    public void initView() {
        title_name.setText("消息中心");
        // The layout manager is set here, before initData attaches the adapter.
        lr_msg_list.setLayoutManager(new LinearLayoutManager(this));
        lr_msg_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader); //设置下拉刷新Progress的样式
        lr_msg_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        lr_msg_list.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    @Override
    public void initData() {

        // 模拟数据源
        items = new ArrayList<String>();
        items.add("");
        items.add("");
        items.add("");
        lr_msg_list.forceToRefresh();

        // convert is empty, so each of the three entries shows item_msg_layout exactly as it is
        // inflated.
        progressHelper = new CommonAdapter<String>(this, R.layout.item_msg_layout, items) {
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {

            }
        };
        // Clicks are registered on this wrapper rather than on the inner CommonAdapter.
        adapter = new LRecyclerViewAdapter(progressHelper);
        lr_msg_list.setAdapter(adapter);
        setListeners();
    }

    private void setListeners() {
        clickThrottle(iv_back, () -> finish());
        lr_msg_list.setOnRefreshListener(() -> {
            // No data is reloaded: with three placeholders, refreshComplete(3) only stops the
            // refresh header.
            lr_msg_list.refreshComplete(items.size());
        });

        // Every row opens WebViewActivity with no extras, whatever the position i.
        adapter.setOnItemClickListener((view, i) -> gotoActivity(WebViewActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd uses the same page name as the onPageStart in onResume, so Umeng can pair the
        // two calls and time the page.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

}
