/*
 * Shows a single web page inside an embedded browser view, with a back icon that closes the
 * screen. The URL comes from a serialized shop entry in the launching intent.
 */
package com.velvivio.zcbproject.physician;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.youzan.androidsdkx5.YouzanBrowser;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;
import com.velvivio.zcbproject.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    YouzanBrowser youzanBrowser;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Kept after the lookup; here it is only read to guard the load.
     */
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webciew_layout;
    }

    @Override
    public void initViews() {
        this.iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting any result for the caller.
                WebViewActivity.this.finish();
            }
        });
        // Callers hand the page over as a shop entry under "web_info"; a null or empty URL leaves
        // the browser unloaded.
        this.url = ((ShopContainerInfoDto.shopBean) this.getIntent().getExtras().getSerializable("web_info")).getShopUrl();
        if (this.url != null && !this.url.isEmpty()) {
            this.youzanBrowser.loadUrl(this.url);
        }

    }

    @Override
    public void initEvents() {
    }
}
