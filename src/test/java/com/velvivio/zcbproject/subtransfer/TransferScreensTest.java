/*
 * Robolectric tests of the pet-transfer screens, each running against its own BackendServer opened
 * with try-with-resources. open() runs a router call against a plain caller activity, checks that
 * the next intent started from it names the expected class, and builds that activity from the
 * intent. Each test then acts on the screen and polls with Backend.until for the request the
 * server should receive, or checks a toast and that no request was sent. withText finds views by
 * their shown text so buttons can be clicked without ids. After each test, the static LocalBaseUrl
 * flag is set back to false.
 */
package com.velvivio.zcbproject.subtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.cities.ScreenRows;
import com.velvivio.zcbproject.jinanregister.ui.petcertservice.JinanPetCertServiceActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferPetListActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferStartActivity;
import com.velvivio.zcbproject.operation.Backend;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TransferScreensTest {
    /**
     * These endpoints are the ones whose received bodies the tests inspect; last returns null
     * until a request reaches them.
     */
    private static final String CONFIRM = "/police-manage/app/pet_transfer/confirm";
    private static final String APPLY = "/police-manage/app/pet_transfer/apply";

    @After
    public void localModeOff() {
        // Resets the static LocalBaseUrl flag, so later tests in the same process start with it
        // off.
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * The route must start the activity from caller, because the intent is read from caller's
     * shadow.
     */
    private static <T extends Activity> T open(Class<T> type, Runnable route, Activity caller) {
        route.run();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void petListRefusesTheTransferItShows() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/police-manage/app/pet_transfer/paging_from",
                    "{\"total\":1,\"content\":[{\"id\":31,\"nickname\":\"小黑\",\"breedName\":\"柯基\",\"status\":1}]}");
            server.put(CONFIRM, "\"ok\"");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            Activity list = open(com.velvivio.zcbproject.subtransfer.ui.TransferPetListActivity.class,
                    () -> SubTransferRouter.INSTANCE.toTransferList(caller), caller);
            View root = list.getWindow().getDecorView();
            // Row buttons appear only once the list is laid out, so each poll measures and lays
            // out the window at 1080x1920 before searching for the button text.
            Backend.until(() -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return !withText(root, "拒收犬只").isEmpty();
            });

            withText(root, "拒收犬只").get(0).performClick();
            Backend.until(() -> server.last(CONFIRM) != null);

            String body = server.last(CONFIRM).body;
            // The id is sent as the string 31, and the refusal sends pass as false.
            assertTrue(body, body.contains("\"id\":\"31\"") && body.contains("\"pass\":false"));
        }
    }

    @Test
    public void step5SendsThePickedImmunityPoint() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(CONFIRM, "\"ok\"");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            Activity step5 = open(com.velvivio.zcbproject.subtransfer.ui.TransferCertStep5Activity.class,
                    () -> SubTransferRouter.INSTANCE.toTransferStep5UI(caller, "31"), caller);
            DescriptionDto point = new DescriptionDto();
            point.setId("12");
            point.setName("东城免疫点");
            point.setAddress("东城路1号");
            // Posts the picked point on the default EventBus before submitting, which is how step
            // 5 receives it in this test.
            EventBus.getDefault().post(point);

            step5.findViewById(R.id.btOne).performClick();
            Backend.until(() -> server.last(CONFIRM) != null);

            String body = server.last(CONFIRM).body;
            // The point id set as the string 12 is sent as the number 12, while the transfer id
            // stays the string 31.
            assertTrue(body, body.contains("\"id\":\"31\"") && body.contains("\"conveniencePointId\":12"));
        }
    }

    /** The owner's own number typed with a trailing space is still refused, and no transfer is asked for. */
    @Test
    public void startRefusesTheOwnersOwnPhoneTypedWithATrailingSpace() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(APPLY, "\"ok\"");
            LoginDto login = new LoginDto();
            login.setToken("token");
            // The logged-in user's phone is the same number that is typed below with a trailing
            // space.
            login.getUserInfo().setUserId(7);
            login.getUserInfo().setPhone("13800138000");
            LocalData.INSTANCE.setLoginUserWithNew(login);
            try {
                Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
                Activity start = open(TransferStartActivity.class,
                        () -> SubTransferRouter.INSTANCE.toTransferStartActivity(caller, "P-1"), caller);

                ((EditText) start.findViewById(R.id.etPhone)).setText("13800138000 ");
                ((EditText) start.findViewById(R.id.etCode)).setText("1234");
                // Submitting is expected to stop at the own-number check, before any apply request
                // is made.
                start.findViewById(R.id.tvSumbit).performClick();
                CityJobs.settle(300);

                assertEquals("不能过户给当前使用用户", ShadowToast.getTextOfLatestToast());
                assertNull(server.last(APPLY));
            } finally {
                // Clears the login even when an assertion fails, so this user does not carry over
                // into later tests.
                LocalData.INSTANCE.clearLoginUser();
            }
        }
    }

    /** Jinan's cert-service home tells of pets waiting to be received; its banner opens their list. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void jinanHomeBannerOpensThePetsWaitingToBeReceived() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Two transfers with statuses 1 and 2 are stubbed; the rows below show different
            // buttons for each status.
            server.put("/police-manage/app/pet_transfer/paging_from", "{\"total\":2,\"content\":["
                    + "{\"id\":31,\"nickname\":\"小黑\",\"breedName\":\"柯基\",\"status\":1},"
                    + "{\"id\":32,\"nickname\":\"大黄\",\"breedName\":\"柴犬\",\"status\":2}]}");
            // Logs in city 370100 through CityJobs, whose router then opens the Jinan service
            // home.
            CityJobs.login(370100).toPetCertServiceActivity(CityJobs.app());
            Activity home = CityJobs.next(JinanPetCertServiceActivity.class);
            TextView banner = home.findViewById(R.id.tvMsg);
            // The banner text appears only after the transfer data loads, so the test waits for it
            // before tapping.
            Backend.until(() -> "有新的过户犬只待接收".contentEquals(banner.getText()));
            home.findViewById(R.id.llMsg).performClick();

            Activity list = CityJobs.next(TransferPetListActivity.class);
            CityJobs.items(list, 2);
            // Each array lists the texts the matching row must show; the first row offers two
            // actions and the second row offers one.
            ScreenRows.assertShown(list, list.findViewById(R.id.rvItems),
                    new String[]{"小黑", "柯基", "已认证", "拒收犬只", "接收犬只"},
                    new String[]{"大黄", "柴犬", "已认证", "查看申请进度"});
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    /**
     * Collects every view under root whose text matches, using FIND_VIEWS_WITH_TEXT; Android
     * matches by case-insensitive containment, so a longer text that contains the given one also
     * counts.
     */
    static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
