/*
 * Exercises the common web screen under Robolectric: a JDK HttpServer on a loopback port serves a
 * page whose script calls the nativeGetSysInfo bridge handler, ZCBRouter opens the screen, and the
 * tests inspect its ShadowWebView. ShadowWebView runs no JavaScript, so bridge messages are
 * delivered by reflectively calling notice on the object registered as WVJBInterface, and answers
 * are read from the last evaluated script. One test routes a scanned external URL to the web
 * screen, and one asks the bridge for a Flutter screen while the web screen stays open. A server
 * is created before each test and stopped after it.
 */
package com.velvivio.lbpet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.utils.ScanProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The web view screen opens through ZCBRouter, loads a page served here and answers its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommWebViewActivityTest {
    /**
     * The script is never executed here; tests only check that the served text contains the
     * handler name and then play the bridge's side by hand.
     */
    private static final String PAGE = "<html><body><script>"
            + "WebViewJavascriptBridge.callHandler('nativeGetSysInfo', null, function(r){document.title=r.platform;});"
            + "</script></body></html>";
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, read back with getAddress().getPort(); a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, which is what the response body must match.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void loadsALocalPageAndAnswersItsBridge() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ZCBRouter.INSTANCE.toCommonWebViewActivity(from, url, false, false, true);
        Intent next = RoutesSeen.awaitStartedActivity();
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());

        CommWebViewActivity screen = Robolectric.buildActivity(CommWebViewActivity.class, next).setup().get();
        WebView webView = screen.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        // ShadowWebView records the URL passed to loadUrl rather than fetching it, so the page is
        // fetched separately below.
        assertEquals(url, shadow.getLastLoadedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getLastLoadedUrl()).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole stream as one token.
            assertTrue(s.useDelimiter("\\A").next().contains("nativeGetSysInfo"));
        }

        // What the page's bridge script sends for its callHandler above.
        Object bridge = shadow.getJavascriptInterface("WVJBInterface");
        // notice is looked up by declared name on the bridge's runtime class and made accessible
        // so it can be called whatever its visibility.
        Method notice = bridge.getClass().getDeclaredMethod("notice", String.class);
        notice.setAccessible(true);
        // callbackId cb_1 is what the native reply must echo back as responseId.
        notice.invoke(bridge, "{\"handlerName\":\"nativeGetSysInfo\",\"callbackId\":\"cb_1\"}");
        // The reply to the page is posted to the main looper; idling runs it so
        // getLastEvaluatedJavascript sees it.
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadow.getLastEvaluatedJavascript();
        // "android" is the platform value the page script would read from the reply.
        assertTrue(reply, reply.contains("\"responseId\":\"cb_1\"") && reply.contains("android"));
    }

    @Test
    public void scanningAnotherSitesPageOpensItAsScanned() throws Exception {
        String url = "https://shop.example/page?tenantCode=7";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A web address that is not an app scheme is expected to open the web screen, carrying the
        // URL unchanged in its "url" extra.
        ScanProtocol.parse(from, url);
        Intent next = RoutesSeen.awaitStartedActivity();
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    @Test
    public void pageOpeningAFlutterScreenWithoutCloseWebviewOpensItAndKeepsThePage() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ZCBRouter.INSTANCE.toCommonWebViewActivity(from, url, false, false, true);
        Intent next = RoutesSeen.awaitStartedActivity();
        CommWebViewActivity screen = Robolectric.buildActivity(CommWebViewActivity.class, next).setup().get();
        ShadowWebView shadow = shadowOf((WebView) screen.findViewById(R.id.webview));
        // Cleared after the web screen opened, so last() below can only be the route requested
        // through the bridge.
        RoutesSeen.SEEN.clear();

        // The page's bridge asks for a Flutter screen and leaves out "closeWebview".
        Object bridge = shadow.getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getDeclaredMethod("notice", String.class);
        notice.setAccessible(true);
        // The message has a data.url but no closeWebview key, which is the case under test.
        notice.invoke(bridge, "{\"handlerName\":\"native2Flutter\",\"data\":{\"url\":\"/pet/detail\"}}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("/operation/FlutterActivity", RoutesSeen.last().getPath());
        assertEquals("/pet/detail", RoutesSeen.last().getExtras().getString("extra_route"));
        // Without closeWebview the web screen must not be finishing after the Flutter route is
        // started.
        assertFalse(screen.isFinishing());
    }
}
