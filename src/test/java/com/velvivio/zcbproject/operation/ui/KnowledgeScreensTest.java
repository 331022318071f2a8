package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedAnswerActivity;
import com.velvivio.zcbproject.operation.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeScreensTest {

    @Test
    public void breedAnswerShowsTheWechatAndCopiesIt() {
        Intent intent = new Intent().putExtra("wxbean", "{\"wechatNo\":\"pet-helper-7\",\"qrCode\":\"\"}");
        BreedAnswerActivity activity = Robolectric.buildActivity(BreedAnswerActivity.class, intent).setup().get();
        assertEquals("微信号： pet-helper-7", ((TextView) activity.findViewById(R.id.tvWechatNo)).getText().toString());
        activity.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pet-helper-7", clipboard.getText().toString());
    }

    @Test
    public void shopPageOpensTitledWithItsUrl() {
        ShopContainerInfoDto.shopBean shop = new ShopContainerInfoDto.shopBean();
        shop.setShopName("智能犬牌");
        shop.setShopUrl("http://127.0.0.1:1/card");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("web_info", shop)).setup().get();
        assertEquals("智能犬牌", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals("http://127.0.0.1:1/card", Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
