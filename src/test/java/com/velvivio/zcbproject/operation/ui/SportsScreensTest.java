/*
 * Robolectric tests for the pet-sports screens, each fed by canned replies from a local
 * BackendServer. They cover a dog walk, from service start through GPS and Bluetooth input to the
 * saved track and the share screen, and the sports pet list with its card kinds. They also cover
 * the safe-fence list and edit flow and the step chart's day popup. Screens are reached through
 * the router and opened with CardScreensTest.openRouted. setUp stores a login token that tearDown
 * clears again.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.sports.ShareWalkDogActivity;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.sports.LocationElefenceCURDActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationFenceListActivity;
import com.velvivio.zcbproject.operation.ui.sports.SportPetListActivity;
import com.velvivio.zcbproject.operation.ui.sports.WalkDogActivity;
import com.velvivio.zcbproject.operation.ui.sports.WalkDogService;
import com.velvivio.zcbproject.operation.ui.sports.flashcard.FlashCardSportDataNewActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SportsScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Puts a token on the stored login user so the screens treat the user as logged in;
        // tearDown clears it.
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    @Test
    public void aWalkRecordsTheTrackWhereTheCardWasSeen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The walk service needs both location permissions, and the geocoder is made to return a
        // Changsha address for any lookup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address city = new Address(Locale.CHINA);
        city.setLocality("长沙市");
        shadowOf(new Geocoder(app)).setFromLocation(Collections.singletonList(city));

        PetCardParamBean pet = new PetCardParamBean("P1", "C1", "旺财", false, "", 1, null, null);
        Intent start = new Intent(app, WalkDogService.class).putExtra("petdto", pet);
        // Creates and starts the walk service for pet P1 with card C1 by hand.
        WalkDogService service = Robolectric.buildService(WalkDogService.class, start).create().startCommand(0, 1).get();
        // Registers this service's binder so a later bindService call for WalkDogService reaches
        // the same instance that holds the recorded fix.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WalkDogService.class), service.onBind(start));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.19);
        fix.setLongitude(112.97);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idles the main looper so the simulated GPS fix is delivered before the card scan
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
        ScanResult seen = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), null, -60, 0);
        // Feeds one Bluetooth scan result straight into the scanner's callback, which stands for
        // the card being seen at the current fix.
        ScannerManager.Companion.getInstance().getCallback().onBatchScanResults(Collections.singletonList(seen));

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toWalkDogActivity(caller, pet);
        WalkDogActivity walk = CardScreensTest.openRouted("/operation/walk_dog", WalkDogActivity.class);
        server.put("/zcb-business/app/walk_pet/add", "{\"posterContent\":\"遛狗完成\"}");
        // The control button ends the walk and sends the track; the body must hold the pet number
        // and the coordinates of the simulated fix.
        walk.findViewById(R.id.ivControl).performClick();
        Backend.until(() -> server.last("/zcb-business/app/walk_pet/add") != null);
        String sent = server.last("/zcb-business/app/walk_pet/add").body;
        assertTrue(sent, sent.contains("\"petNo\":\"P1\""));
        assertTrue(sent, sent.contains("\"latitude\":28.19"));
        assertTrue(sent, sent.contains("\"longitude\":112.97"));

        // The share screen is opened only after the router has recorded its path; it shows the
        // poster text from the walk-add reply.
        Backend.until(() -> "/operation/share_walk_dog".equals(RoutesSeen.last().getPath()));
        ShareWalkDogActivity share = CardScreensTest.openRouted("/operation/share_walk_dog", ShareWalkDogActivity.class);
        assertEquals("遛狗完成", ((TextView) share.findViewById(R.id.tvPostContent)).getText().toString());
        RecyclerView menus = share.findViewById(R.id.rvShareMenus);
        assertEquals("微信", ListScreensTest.shownRow(menus, 0, R.id.tvLabel));
        assertEquals("微信朋友圈", ListScreensTest.shownRow(menus, 1, R.id.tvLabel));
    }

    @Test
    public void sportPetsShowThePetsAndTheirCards() throws Exception {
        // P1 has no cards and P2 has a sports card (version 0) and an NFC card (version 4), so
        // only P2's row shows card entries.
        server.put("/zcb-business/app/pet/v2.0/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"birthday\":\"1577836800000\",\"petCardList\":[]},"
                + "{\"petNo\":\"P2\",\"nickname\":\"小黑\",\"birthday\":\"1577836800000\",\"petCardList\":["
                + "{\"cardNo\":\"C100\",\"cardVersion\":0,\"cardVersionName\":\"运动犬牌\"},"
                + "{\"cardNo\":\"C200\",\"cardVersion\":4,\"cardVersionName\":\"NFC犬牌\"}]}]");
        OperationRouter.INSTANCE.toSportPetListActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SportPetListActivity activity = CardScreensTest.openRouted("/operation/sport_pet_list", SportPetListActivity.class);
        RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        Screen.assertRows(list, "旺财", "小黑");
        list.scrollToPosition(1);
        // Scrolls to P2's row first; its sports card shows the 运动数据 entry, and each card shows its
        // number after 犬牌编号.
        Screen.assertShows(list, "运动犬牌", "犬牌编号 C100", "运动数据", "NFC犬牌", "犬牌编号 C200");
    }

    @Test
    public void aLocationCardShowsItsStatusAndButtonsBesideASportsCard() throws Exception {
        server.put("/zcb-business/app/pet/v2.0/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"birthday\":\"1577836800000\",\"petCardList\":["
                + "{\"cardNo\":\"C300\",\"cardVersion\":2,\"cardVersionName\":\"定位犬牌\"}]},"
                + "{\"petNo\":\"P2\",\"nickname\":\"小黑\",\"birthday\":\"1577836800000\",\"petCardList\":["
                + "{\"cardNo\":\"C100\",\"cardVersion\":0,\"cardVersionName\":\"运动犬牌\"}]}]");
        // Card status 0 for C300 is expected to be shown as 犬牌工作中, and the status request must
        // name C300.
        server.put("/zcb-business/app/zcb_card_use/info_list", "[{\"cardNo\":\"C300\",\"zcbCardStatusInfo\":{\"cardStatus\":0}}]");
        OperationRouter.INSTANCE.toSportPetListActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SportPetListActivity activity = CardScreensTest.openRouted("/operation/sport_pet_list", SportPetListActivity.class);
        RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        Screen.assertRows(list, "旺财", "小黑");
        list.scrollToPosition(0);
        // A location card (version 2) shows its status, steps and an electronic-fence entry, while
        // the sports card in the next row shows only sports data.
        Screen.assertShows(list, "定位犬牌", "犬牌编号 C300", "犬牌状态：犬牌工作中", "步数", "电子围栏");
        assertTrue(server.last("/zcb-business/app/zcb_card_use/info_list").body.contains("C300"));
        list.scrollToPosition(1);
        Screen.assertShows(list, "运动犬牌", "犬牌编号 C100", "运动数据");
    }

    @Test
    public void aFenceIsShownAndSavedWithItsRadius() throws Exception {
        // The fence path ends with the pet and card numbers passed to the router below, P1 and C1.
        String fences = "/zcb-business/app/safe-fence/list/P1/C1";
        server.put(fences, "[{\"id\":41,\"name\":\"小区\",\"petNo\":\"P1\",\"radius\":500,\"isEnabled\":1,\"pointLat\":28.19,\"pointLon\":112.97},"
                + "{\"id\":42,\"name\":\"公园\",\"petNo\":\"P1\",\"radius\":300,\"isEnabled\":0,\"pointLat\":28.2,\"pointLon\":112.98}]");
        server.put("/zcb-business/app/safe-fence/modify", "\"ok\"");
        OperationRouter.INSTANCE.toLocationFenceListActivity(Robolectric.buildActivity(Activity.class).setup().get(), "P1", "C1");
        LocationFenceListActivity list = CardScreensTest.openRouted("/operation//app/pet/myPetLocationEleFenceCurdList", LocationFenceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Screen.assertShows(rows, "小区", "公园");
        rows.getChildAt(0).performClick();
        LocationElefenceCURDActivity view = CardScreensTest.openRouted("/operation//app/pet/myPetLocationEleFenceCurd", LocationElefenceCURDActivity.class);
        Screen.assertShows(view.getWindow().getDecorView(), "500米");
        // For fence 41 the seek bar's progress equals the radius in metres, 500, the same value
        // shown as 500米.
        assertEquals(500, ((SeekBar) view.findViewById(R.id.sbRadius)).getProgress());

        view.findViewById(R.id.tv_right).performClick();
        // The right-hand title text opens the same screen again with type 1, which here serves as
        // the edit mode.
        assertEquals(1, RoutesSeen.last().getExtras().getInt("type"));
        LocationElefenceCURDActivity edit = CardScreensTest.openRouted("/operation//app/pet/myPetLocationEleFenceCurd", LocationElefenceCURDActivity.class);
        Screen.assertShows(edit.getWindow().getDecorView(), "500米");
        edit.findViewById(R.id.iv_right).performClick();
        Backend.until(() -> server.last("/zcb-business/app/safe-fence/modify") != null);
        String sent = server.last("/zcb-business/app/safe-fence/modify").body;
        assertTrue(sent, sent.contains("\"radius\":500"));
        // The save must send the unchanged radius and the id of the fence opened.
        assertTrue(sent, sent.contains("\"id\":41"));
    }

    @Test
    public void tappingADayInTheStepChartShowsThatDaysDateAndSteps() throws Exception {
        long monday = 1709524800000L;
        // One day in milliseconds later, so the two entries fall on consecutive days.
        long tuesday = monday + 86400000L;
        server.put("/zcb-business/app/walk_pet/index_motion_count", "{\"petNickname\":\"小黑\",\"motionCount\":3400,\"daysMotionDataList\":["
                + "{\"motionCount\":1200,\"motionDate\":" + monday + ",\"week\":\"一\",\"kilocalorie\":12.5,\"mileage\":1.5},"
                + "{\"motionCount\":3400,\"motionDate\":" + tuesday + ",\"week\":\"二\",\"kilocalorie\":30.5,\"mileage\":2.5}]}");
        OperationRouter.INSTANCE.toFlashCardSportDataActivity(Robolectric.buildActivity(Activity.class).setup().get(), "C100", "P2", 0);
        FlashCardSportDataNewActivity data = CardScreensTest.openRouted("/operation/flash_card_sport", FlashCardSportDataNewActivity.class);
        View chart = data.findViewById(R.id.mclStep);
        ViewGroup days = chart.findViewById(R.id.llDataContainer);
        Backend.until(() -> server.last("/zcb-business/app/walk_pet/index_motion_count") != null && days.getChildCount() == 2);
        // Draws once so the day bars are laid out, gives the second bar focus, then draws again so
        // its popup is placed.
        Screen.draw();
        days.getChildAt(1).requestFocus();
        Screen.draw();
        assertTrue(Screen.onScreen(chart.findViewById(R.id.llPop)));
        // The expected date uses the default time zone, so it matches whatever the screen shows
        // for the same timestamp.
        Screen.assertShows(chart, new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(tuesday)), "3400");
    }
}
