package com.velvivio.zcbproject.csregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** What the city modules' screens share: lists filled from the backend, the change record, the owner form. */
public final class CityChecks {
    /** Where the change-of-information forms send the change. */
    private static final String[] CHANGES = {"/police-manage/app/pet_change_record/apply", "/police-manage/app/pet_change/change"};

    private CityChecks() {
    }

    /** Opens the screen and waits until its list holds what the backend answered. */
    public static void listShows(Class<? extends Activity> screen, int listId, int rows) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(listId);
        Backend.until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
        assertEquals(rows, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** From the start the user's city opens its cert-service home, and from there its first step. */
    public static void startReachesTheFirstStep(Class<? extends Activity> home, Class<? extends Activity> firstStep)
            throws Exception {
        ZCBRouter.INSTANCE.toPetCertServiceActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(home.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(home, intent).setup().get();
        ZCBRouter.INSTANCE.toCertStep1UIByCItyId(activity, "", false);
        Intent next = RoutesSeen.awaitStartedActivity();
        assertEquals(firstStep.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(firstStep, next).setup();
    }

    /** From the start CityFactory hands the user's city router the cert-service route. */
    public static void startRoutesTo(String path) {
        ZCBRouter.INSTANCE.toPetCertServiceActivity(RuntimeEnvironment.getApplication());
        assertEquals(path, RoutesSeen.last().getPath());
    }

    /** The electronic immunisation screen shows the licence owner the backend holds for the pet. */
    public static void elecImmuneShowsTheOwner(BackendServer server, Class<? extends Activity> screen, int nameId)
            throws Exception {
        String path = "/police-manage/app/pet/licence_info";
        server.put(path, "{\"petNo\":\"P1\",\"realname\":\"赵六\",\"nickname\":\"小黑\",\"photoFront\":\"\","
                + "\"photoLeft\":\"\",\"photoRight\":\"\",\"quarantineNo\":\"Q1\"}");
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("petNo", "P1")).setup().get();
        android.widget.TextView name = activity.findViewById(nameId);
        Backend.until(() -> "赵六".contentEquals(name.getText()));
        assertEquals("赵六", name.getText().toString());
        assertEquals(true, server.last(path).body.contains("\"petNo\":\"P1\""));
    }

    /** Seeds a change of owner name and checks the detail screen shows it. */
    public static void changeDetailShowsTheNewName(BackendServer server, Class<? extends Activity> screen, int newNameId)
            throws Exception {
        server.put("/police-manage/app/pet_change_record/info",
                "{\"realnameChange\":true,\"realnamePrev\":\"张三\",\"realname\":\"李四\"}");
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("id", 5L)).setup().get();
        LableValueLayout now = activity.findViewById(newNameId);
        Backend.until(() -> "李四".equals(now.getText()));
        assertEquals("李四", now.getText());
    }

    /** The owner-details step refuses to go on without a name. */
    public static void ownerStepRefusesAnEmptyName(Class<? extends Activity> screen, int nextId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(nextId).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The change of information opens from the city router filled with what the backend holds: the owner with
     * the card's two photos, the pet with its three photos and three immunity-certificate photos, each in its
     * upload row; the owner's name is retyped and sent (the rows keep every photo, so the form passes its
     * checks). Returns the body of the change request.
     */
    public static String changeOfInformationSendsTheNewName(BackendServer server, CityRouter router,
            Class<? extends Activity> screen) throws Exception {
        Activity form = changeOfInformation(server, router, screen);
        CityJobs.type(form, R.id.etRealname, "王五");
        return changeSent(server, form);
    }

    /** The change of information as above, opened and filled with what the backend holds, before any edit. */
    public static Activity changeOfInformation(BackendServer server, CityRouter router,
            Class<? extends Activity> screen) throws Exception {
        String owner = "{\"realname\":\"张三\",\"birthday\":631152000000,\"sex\":1,\"cardType\":1,"
                + "\"cardNo\":\"430902199001011234\",\"cardFront\":\"f1\",\"cardReverse\":\"r1\",\"communityId\":\"11\","
                + "\"streetId\":\"10\",\"addressFull\":\"城区\",\"addressDetail\":\"路1号\",\"addressImage\":\"a1\","
                + "\"policeStationId\":3,\"policeStationNewId\":\"21\",\"policeStationNewName\":\"东港派出所\","
                + "\"conveniencePointId\":4,\"conveniencePointStatus\":1,\"conveniencePointName\":\"一号免疫点\","
                + "\"districtId\":\"11\",\"emergencyUser\":\"李四\",\"emergencyPhone\":\"13900000000\",\"emergencyPhoneRelation\":1,"
                + "\"disabilityFlag\":0,\"disabilityCertificateImage\":\"\",\"job\":\"\",\"workUnit\":\"\"}";
        server.put("/police-manage/app/pet_owner/register_info", owner);
        server.put("/police-manage/app/pet_owner/detail", owner);
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\",\"petStatus\":3}]");
        // The breed names the app keeps from its dictionary (loaded when it starts).
        server.put("/police-manage/common/dictionary/pet_breed", "[{\"id\":2,\"name\":\"金毛\"},{\"id\":3,\"name\":\"柯基\"}]");
        PetStrUtils.getInstances().getPetBreeds();
        Backend.until(() -> PetStrUtils.getInstances().getBreedList().containsKey(2));
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":2,\"breedOther\":\"\","
                + "\"color\":1,\"colorOther\":\"\",\"sex\":1,\"birthday\":\"1600000000000\",\"purpose\":1,"
                + "\"lastQuarantineTime\":\"1600000000000\",\"sterilizationFlag\":0,\"photoLeft\":\"l1\","
                + "\"photoFront\":\"c1\",\"photoRight\":\"g1\",\"photoQuarantine\":\"q1:::q2:::q3\",\"quarantineNo\":\"Q-1\","
                + "\"conveniencePointId\":4,\"conveniencePointName\":\"一号免疫点\"}");
        server.put("/police-manage/common/police_station/info_street", "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put("/police-manage/common/police_station/list_police_station_for_check", "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put("/police-manage/common/police_station_new/governing/list", "[{\"policeStationNewId\":\"21\","
                + "\"policeStationNewName\":\"东港派出所\"},{\"policeStationNewId\":\"22\",\"policeStationNewName\":\"岚山派出所\"}]");
        for (String change : CHANGES) {
            server.put(change, "\"ok\"");
        }
        router.toCertChangeInfoUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1");
        Activity form = CityJobs.next(screen);
        View name = form.findViewById(R.id.etRealname);
        Backend.until(() -> "张三".equals(CityJobs.text(name)) && server.last("/police-manage/app/pet/info") != null);
        CityJobs.settle(300);
        Screen.assertUsable(form);
        return form;
    }

    /** Submits the change of information; returns the body of the change request. */
    public static String changeSent(BackendServer server, Activity form) throws Exception {
        CityJobs.click(form, R.id.btOne);
        Backend.until(() -> server.last(CHANGES[0]) != null || server.last(CHANGES[1]) != null);
        BackendServer.Received sent = server.last(CHANGES[0]) != null ? server.last(CHANGES[0]) : server.last(CHANGES[1]);
        assertTrue(ShadowToast.getTextOfLatestToast(), sent != null);
        return sent.body;
    }

    public static void seedConveniencePoints(BackendServer server) {
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":11,\"name\":\"城区\"}]");
        server.put("/police-manage/common/convenience_point/get_convenient_by_condition",
                "[{\"id\":\"1\",\"name\":\"城区服务点\",\"address\":\"人民路1号\"},{\"id\":\"2\",\"name\":\"开发区服务点\"}]");
    }
}
