package com.velvivio.zcbproject.cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.utils.LocationCacheManager;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** The city registration modules are copies of one template; their tests share these steps. */
public final class CityJobs {
    static final String CHECK_CARD = "/police-manage/app/pet_owner/check_card";
    static final String AREAS = "/police-ucenter/common/area/get_next_level_list";
    static final String STATIONS_FOR_CHECK = "/police-manage/common/police_station/list_police_station_for_check";
    static final String STATIONS_OF_STREET = "/police-manage/common/police_station/info_street";
    /** Where the point screens ask for the points: the shared picker, and the cities' own screens. */
    static final String[] POINT_LISTS = {"/police-manage/common/convenience_point/new/get_convenient_by_condition",
        "/police-manage/common/convenience_point/get_convenient_by_condition",
        "/police-manage/common/convenience_point/list_by_policeStationId",
        "/police-manage/common/convenience_point/list_for_district", "/police-manage/common/convenience_point/list_all"};

    private CityJobs() {
    }

    /** A logged-in user of the city, as a login leaves it; CityFactory picks the router by it. */
    public static CityRouter login(int cityId) {
        LoginDto login = new LoginDto();
        login.setToken("token");
        login.getUserInfo().setUserId(7);
        login.getUserInfo().setCityId(cityId);
        LocalData.INSTANCE.setLoginUserWithNew(login);
        LocalData.INSTANCE.setRegisterSubmitModel(null);
        return CityFactory.INSTANCE.getCityRouter();
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the next screen the app starts, checks it is the expected one and opens it. */
    public static <T extends Activity> T next(Class<T> expected) throws InterruptedException {
        Intent[] found = new Intent[1];
        Backend.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (i != null && i.getComponent() == null) {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = i != null ? i : found[0];
            return found[0] != null;
        });
        Intent intent = found[0];
        assertTrue("no screen opened; last toast: " + ShadowToast.getTextOfLatestToast(), intent != null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Items the screen's list shows once the backend has answered. */
    public static int items(Activity activity, int atLeast) throws InterruptedException {
        Backend.until(() -> count(activity.getWindow().getDecorView()) >= atLeast);
        return count(activity.getWindow().getDecorView());
    }

    /** clickWithTrigger lets a view through once in 600 ms (some once a second); the answers that come meanwhile are shown first. */
    public static void click(Activity activity, int id) throws InterruptedException {
        settle(1050);
        activity.findViewById(id).performClick();
    }

    /** Lets the main looper run what comes in for the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The service home lists the immunity points the backend holds; applying opens the first step. */
    public static void serviceHomeThenFirstStep(BackendServer server, CityRouter router,
            Class<? extends Activity> home, Class<? extends Activity> firstStep) throws Exception {
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":5,\"name\":\"城区\"}]");
        server.put("/police-manage/common/convenience_point/get_convenient_by_condition",
                "[{\"id\":1,\"name\":\"一号免疫点\",\"address\":\"路1号\"},{\"id\":2,\"name\":\"二号免疫点\",\"address\":\"路2号\"}]");
        server.put("/police-manage/app/pet_owner/detail", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet_owner/register_info", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet/biz/list", "[]");
        router.toPetCertServiceActivity(app());
        Activity activity = next(home);
        assertEquals(2, items(activity, 2));
        click(activity, R.id.llPetCertApply);
        next(firstStep);
    }

    /**
     * Step 1 (for the pet petNo) leads to the pledge, which must be ticked where it has a box; the owner form
     * refuses an empty name,
     * takes the card's two photos in its own slots and sends what was typed. Returns the step it opens.
     */
    public static <T extends Activity> T termsThenOwnerForm(BackendServer server, CityRouter router, String petNo,
            Class<? extends Activity> step1, Class<? extends Activity> accept, Class<? extends Activity> ownerForm,
            Class<T> after) throws Exception {
        return termsThenOwnerForm(server, router, petNo, null, step1, accept, ownerForm, after);
    }

    /** As above; step 1 shows the terms the backend holds (terms, when given) before it goes on. */
    public static <T extends Activity> T termsThenOwnerForm(BackendServer server, CityRouter router, String petNo,
            String terms, Class<? extends Activity> step1, Class<? extends Activity> accept,
            Class<? extends Activity> ownerForm, Class<T> after) throws Exception {
        server.put("/police-manage/app/pet_owner/detail", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet_owner/register_info", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet/biz/info", "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":2,\"color\":1,\"sex\":1,"
                + "\"birthday\":1600000000000}");
        if (terms != null) {
            server.put("/zcb-business/common/copywriting/info", "{\"title\":\"办证须知\",\"content\":\"" + terms + "\"}");
        }
        router.toCertStep1UI(app(), petNo, false);
        Activity first = next(step1);
        if (terms != null) {
            Backend.until(() -> shows(first.getWindow().getDecorView(), terms));
            assertTrue(terms, shows(first.getWindow().getDecorView(), terms));
        }
        click(first, R.id.btOne);
        Activity pledge = next(accept);
        CheckBox accepted = pledge.findViewById(R.id.cbAccept);
        if (accepted != null) {
            click(pledge, R.id.btOne);
            assertEquals("需勾选同意承诺书才可下一步", ShadowToast.getTextOfLatestToast());
            accepted.setChecked(true);
        }
        click(pledge, R.id.btOne);

        Activity owner = next(ownerForm);
        Screen.assertUsable(owner);
        type(owner, R.id.etRealname, "");
        click(owner, R.id.btOne);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(owner, R.id.etRealname, "张三");
        type(owner, R.id.tvBirth, "1990-01-01");
        type(owner, R.id.tvSex, "男");
        type(owner, R.id.etMobile, "13800000000");
        type(owner, R.id.tvCardType, "身份证");
        type(owner, R.id.etCardNum, "430902199001011234");
        photos(owner, R.id.lfiuCard, "cardFront", "cardBack");
        server.put(CHECK_CARD, "{\"status\":true}");
        click(owner, R.id.btOne);
        T next = next(after);
        assertTrue(server.last(CHECK_CARD).body.contains("430902199001011234"));
        return next;
    }

    /**
     * The address step: the community is picked from the areas the backend lists, the police station it answers
     * is taken, the address and the emergency contact typed and the residence proof put in its row. Returns the
     * step it opens.
     */
    public static <T extends Activity> T addressStep(BackendServer server, Activity form, Class<T> after)
            throws Exception {
        return addressStep(server, form, after, "11");
    }

    /** As above, with the id of the area the picker offers first (each level lists it and one more). */
    public static <T extends Activity> T addressStep(BackendServer server, Activity form, Class<T> after, String area)
            throws Exception {
        server.put(AREAS, "[{\"id\":\"" + area + "\",\"name\":\"城区\",\"shortname\":\"城区\"},"
                + "{\"id\":\"12\",\"name\":\"郊区\",\"shortname\":\"郊区\"}]");
        server.put(STATIONS_FOR_CHECK, "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put(STATIONS_OF_STREET, "[{\"id\":3,\"name\":\"城区派出所\"}]");
        Screen.assertUsable(form);
        click(form, R.id.tvShequ);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Backend.until(() -> server.received().stream().filter(r -> r.path.equals(AREAS)).count() >= 3);
        settle(300);
        Backend.until(() -> {
            picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
            return !picker.isShowing();
        });
        Backend.until(() -> server.last(STATIONS_FOR_CHECK) != null || server.last(STATIONS_OF_STREET) != null);
        type(form, R.id.etAddress, "城区路1号");
        if (form.findViewById(R.id.etName) != null) {
            type(form, R.id.etName, "李四");
            type(form, R.id.etMobile, "13900000000");
        }
        photos(form, R.id.liuAddressImages, "home");
        click(form, R.id.btOne);
        T pet = next(after);
        Screen.assertUsable(pet);
        return pet;
    }

    /**
     * The point step: its field opens the shared immunity-point picker or the city's own point screen, which lists
     * the two points the backend holds; the second is tapped and chosen (the shared picker's row shows its choose
     * button, the city screens show the point's details with theirs) and shows on the step; submitting sends the
     * application. Returns the body of the submit request.
     */
    public static String pointThenSubmit(BackendServer server, Activity step, Class<? extends Activity> picker,
            String submitPath) throws Exception {
        server.put(submitPath, "\"ok\"");
        pickPoint(server, step, picker);
        click(step, R.id.btOne);
        Backend.until(() -> server.last(submitPath) != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), server.last(submitPath) != null);
        return server.last(submitPath).body;
    }

    /** Opens the point screen from the step's field, picks the second of the two points and comes back with it. */
    public static void pickPoint(BackendServer server, Activity step, Class<? extends Activity> picker) throws Exception {
        String points = "[" + point(1, "一号免疫点") + "," + point(2, "二号免疫点") + "]";
        for (String path : POINT_LISTS) {
            server.put(path, points);
        }
        server.put("/police-manage/common/convenience_point/get_queue_num",
                "{\"num\":2,\"conveniencePointDTO\":{\"id\":\"2\",\"name\":\"二号免疫点\",\"address\":\"二号免疫点路\",\"tel\":\"0731-2\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No location known, so the picker keeps the backend's order.
        LocationCacheManager.INSTANCE.saveLatitude(0);
        LocationCacheManager.INSTANCE.saveLongitude(0);
        LocationUtils.locationUtils = null;
        click(step, R.id.tvImmunityPoint);
        Activity screen = next(picker);
        RecyclerView list = screen.findViewById(R.id.rc_address) != null ? screen.findViewById(R.id.rc_address)
                : screen.findViewById(R.id.rcAddress);
        Backend.until(() -> list.getChildCount() == 2);
        assertEquals("一号免疫点", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("二号免疫点", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();
        View choose = screen.findViewById(R.id.tvSelect);
        if (choose == null) {
            Backend.until(() -> list.getChildAt(1).findViewById(R.id.checkBox).getVisibility() == View.VISIBLE);
            choose = list.getChildAt(1).findViewById(R.id.checkBox);
        } else {
            Backend.until(() -> "二号免疫点".contentEquals(((TextView) screen.findViewById(R.id.tvName)).getText()));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.llDetail).getVisibility());
        }
        choose.performClick();
        assertTrue(screen.isFinishing());
        View chosen = step.findViewById(R.id.tvImmunityPoint);
        Backend.until(() -> "二号免疫点".equals(text(chosen)));
        assertEquals("二号免疫点", text(chosen));
    }

    /** Fills an upload row's slots with photos the backend has taken (ids as given), as its uploads leave them. */
    public static void photos(Activity activity, int id, String... ids) {
        List<PutImageDto> images = new ArrayList<>();
        for (String one : ids) {
            images.add(image(one));
        }
        View row = activity.findViewById(id);
        if (row instanceof LableFixedImageUploadLayout) {
            ((LableFixedImageUploadLayout) row).setImgsDatas(images);
        } else {
            ((LableImageUploadLayout) row).setImgsDatas(images);
        }
    }

    /** Taps a form field, turns the bottom wheel it opens to the row and confirms (a date wheel stays on today). */
    public static void pick(Activity activity, int id, int row) throws InterruptedException {
        click(activity, id);
        Dialog wheel = ShadowDialog.getLatestDialog();
        WheelView options = wheel.findViewById(R.id.wv_option);
        if (options != null) {
            options.setCurrentItem(row);
        }
        wheel.findViewById(R.id.btnSubmit).performClick();
    }

    /** The text a form field shows: a TextView's, or a Lable or EditText widget's getText(). */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        try {
            return String.valueOf(view.getClass().getMethod("getText").invoke(view));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into a form field: a TextView or one of the Lable and EditText widgets (each has setText(String)). */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            return;
        }
        try {
            view.getClass().getMethod("setText", String.class).invoke(view, text);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String point(int id, String name) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"address\":\"" + name + "路\",\"isDesignated\":\"1\","
                + "\"tel\":\"0731-" + id + "\",\"latitude\":28.2" + id + ",\"longitude\":112.9" + id + ",\"couponFlag\":false}";
    }

    private static PutImageDto image(String id) {
        PutImageDto dto = new PutImageDto();
        dto.setId(id);
        dto.setFullPath("http://127.0.0.1/" + id + ".jpg");
        return dto;
    }

    /** Whether the screen shows the text somewhere. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int count(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = count(((ViewGroup) view).getChildAt(i));
                if (n > 0) {
                    return n;
                }
            }
        }
        return 0;
    }
}
