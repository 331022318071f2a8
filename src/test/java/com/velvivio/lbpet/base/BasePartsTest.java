/*
 * Drives base-module pieces inside Robolectric: a goods list whose buy button and confirmation
 * dialog create an offline order, the evaluation comment dialog posting to a local backend, the
 * Bluetooth fence manager starting its scan service, the comment list, and a comment item's like
 * button. Tests that need HTTP open a BackendServer in try-with-resources, register canned replies
 * with put before acting, and read the request afterwards with last. Navigation is read from the
 * static RoutesSeen list, so a test clears it before it acts. Views inside a RecyclerView only
 * exist after an explicit measure and layout pass, which several tests perform by hand.
 */
package com.velvivio.lbpet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.adapter.CommentAdapter;
import com.velvivio.lbpet.base.adapter.GoodListAdapter;
import com.velvivio.lbpet.base.bean.GoodListBean;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.blefence.BleFenceManage;
import com.velvivio.lbpet.base.blefence.BleFenceService;
import com.velvivio.lbpet.base.dto.MerChanCommentDto;
import com.velvivio.lbpet.base.widgets.CommentItemlLayout;
import com.velvivio.lbpet.base.widgets.dialog.EveluDetailCommanDialog;
import com.velvivio.zcbproject.operation.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BasePartsTest {

    @After
    public void localModeOff() {
        // LocalBaseUrl is static application state, so it is reset after every test and a value
        // set during one test does not carry into the next.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void offlineGoodIsOrderedOnConfirmAndOpensTheSuccessScreen() throws Exception {
        // try-with-resources closes the server even when an assertion fails part way.
        try (BackendServer server = Backend.start()) {
            server.put("zcb-business/app/order/createOfflineOrder", "{\"orderNo\":\"NO-7\"}");
            // SEEN is static and shared with other tests; clearing it means last() below can only
            // return a route recorded during this test.
            RoutesSeen.SEEN.clear();
            GoodListBean good = new GoodListBean();
            good.setId(12);
            good.setStatus(1);
            // The test expects a good with online pay off to go through createOfflineOrder; id 12
            // is what the request body is checked for at the end.
            good.setOnlinePay(false);
            MultiItemBean<GoodListBean> item = new MultiItemBean<>();
            item.setDto(good);
            List<MultiItemBean<GoodListBean>> goods = new ArrayList<>();
            goods.add(item);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(new GoodListAdapter(goods));
            activity.setContentView(list);
            // A RecyclerView creates no rows until it is measured and laid out; an exact 1080x1920
            // pass makes the adapter bind row 0, so getChildAt(0) below is not null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);

            list.getChildAt(0).findViewById(R.id.gotoBuy).performClick();
            // The buy click shows a confirmation dialog; getLatestDialog returns it, and
            // dialog_sure confirms the purchase.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
            // The order request completes asynchronously, so the test waits until the last
            // recorded navigation is the success screen path before asserting.
            Backend.until(() -> RoutesSeen.last() != null
                    && "/operation/BuyDotTagSccuessActivity".equals(RoutesSeen.last().getPath()));

            assertEquals("NO-7", RoutesSeen.last().getExtras().getString("orderNo"));
            // Finding "12" anywhere in the body ties the request to the good built above.
            assertTrue(server.last("zcb-business/app/order/createOfflineOrder").body.contains("12"));
        }
    }

    @Test
    public void evaluationCommentIsPostedAndHandedToTheList() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("zcb-business/app/article_new/addComment", "\"ok\"");
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            EveluDetailCommanDialog dialog = new EveluDetailCommanDialog(activity);
            List<String> posted = new ArrayList<>();
            // posted::add records each text the dialog hands to its refresh listener, which is how
            // the test sees the comment reach the list side.
            dialog.setOnReFreshCommentListener(posted::add);
            // The number given to showEdit is expected to appear in the request body, checked
            // together with the typed text at the end.
            dialog.showEdit(31);
            ((EditText) dialog.findViewById(R.id.edittext)).setText("续航很长");
            dialog.findViewById(R.id.tv_send_comment).performClick();
            // The post is asynchronous; the listener only fires after the reply arrives, so a
            // non-empty list marks completion.
            Backend.until(() -> !posted.isEmpty());

            assertEquals("续航很长", posted.get(0));
            String body = server.last("zcb-business/app/article_new/addComment").body;
            // The body is passed as the assertion message so a failure prints what was actually
            // sent.
            assertTrue(body, body.contains("续航很长") && body.contains("31"));
        }
    }

    @Test
    public void openingTheFenceRunsTheScanServiceWithItsNotification() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new BleFenceManage(activity).openFence("LB-01", "Lucky");
        // Robolectric records startService calls instead of running them; getNextStartedService
        // pops the intent openFence sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is built by hand from that intent, and create then startCommand(0, 1) run so
        // it reads the pet card data from the intent.
        ServiceController<BleFenceService> service = Robolectric.buildService(BleFenceService.class, started).create().startCommand(0, 1);
        try {
            // A second BleFenceManage also reports scanning, so the scan state is not held per
            // manager instance.
            assertTrue(new BleFenceManage(activity).isScan());
            // petCardNoList is static on the service; its first entry carries the pet name passed
            // to openFence.
            assertEquals("Lucky", BleFenceService.petCardNoList.get(0).getPetName());
            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            // The foreground notification is posted with id 1, and its "android.text" extra holds
            // the expected running text.
            assertEquals("蓝牙围栏服务正在运行", shadowOf(manager).getNotification(1).extras.getString("android.text"));
        } finally {
            // Its 30 s fence timer would otherwise stop the shared scanner in later tests.
            service.destroy();
        }
    }

    @Test
    public void postedCommentTopsTheCommentList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentAdapter adapter = new CommentAdapter(new ArrayList<>());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // The comment is inserted before the first layout, so row 0 after measuring is the
        // inserted comment.
        adapter.setInsertItemData(5L, "包装很结实", 9L);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView content = list.getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("包装很结实", content.getText().toString());
    }

    @Test
    public void likingACommentCountsItAndTellsTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentItemlLayout layout = new CommentItemlLayout(activity);
        MerChanCommentDto.ContentBean comment = new MerChanCommentDto.ContentBean();
        comment.setId(8);
        // A starting like count of 2 is what makes the click produce the "3" checked below.
        comment.setLikeCount(2);
        comment.setContent("医生很耐心");
        layout.setData(comment, false, 0, null);
        List<Integer> liked = new ArrayList<>();
        // The listener records id and status in click order; it returns null because its type
        // expects a return value.
        layout.setDianzanOnClickLisener((id, type, status, parent) -> {
            liked.add(id);
            liked.add(status);
            return null;
        });

        layout.findViewById(R.id.llDianzan).performClick();

        assertEquals("3", ((TextView) layout.findViewById(R.id.tvCommentCount)).getText().toString());
        // One click yields the comment's id 8 followed by status 1.
        assertEquals(java.util.Arrays.asList(8, 1), liked);
    }
}
