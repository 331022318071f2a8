package com.velvivio.zcbproject.cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.yyregister.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.BackendServer;

/** The city registration modules are copies of one template; their tests share these steps. */
public final class CityJobs {
    static final String CHECK_CARD = "/police-manage/app/pet_owner/check_card";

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
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Items the screen's list shows once the backend has answered. */
    public static int items(Activity activity, int atLeast) throws InterruptedException {
        Backend.until(() -> count(activity.getWindow().getDecorView()) >= atLeast);
        return count(activity.getWindow().getDecorView());
    }

    /** clickWithTrigger lets a view through once in 600 ms. */
    public static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(650);
        activity.findViewById(id).performClick();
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

    /** Step 1 leads to the pledge, which must be ticked; the owner form refuses an empty name and sends what was typed. */
    public static void termsThenOwnerForm(BackendServer server, CityRouter router, Class<? extends Activity> step1,
            Class<? extends Activity> accept, Class<? extends Activity> ownerForm, Class<? extends Activity> after)
            throws Exception {
        server.put("/police-manage/app/pet_owner/detail", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet_owner/register_info", 3211, "无申请记录", "null");
        router.toCertStep1UI(app(), "", false);
        click(next(step1), R.id.btOne);
        Activity pledge = next(accept);
        click(pledge, R.id.btOne);
        assertEquals("需勾选同意承诺书才可下一步", ShadowToast.getTextOfLatestToast());
        ((CheckBox) pledge.findViewById(R.id.cbAccept)).setChecked(true);
        click(pledge, R.id.btOne);

        Activity owner = next(ownerForm);
        type(owner, R.id.etRealname, "");
        click(owner, R.id.btOne);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(owner, R.id.etRealname, "张三");
        type(owner, R.id.tvBirth, "1990-01-01");
        type(owner, R.id.tvSex, "男");
        type(owner, R.id.etMobile, "13800000000");
        type(owner, R.id.tvCardType, "身份证");
        type(owner, R.id.etCardNum, "430902199001011234");
        ((LableFixedImageUploadLayout) owner.findViewById(R.id.lfiuCard)).setImgsDatas(Arrays.asList(image("f1"), image("r1")));
        server.put(CHECK_CARD, "{\"status\":true}");
        click(owner, R.id.btOne);
        next(after);
        assertTrue(server.last(CHECK_CARD).body.contains("430902199001011234"));
    }

    private static void type(Activity activity, int id, String text) {
        ((LableValueLayout) activity.findViewById(id)).setText(text);
    }

    private static PutImageDto image(String id) {
        PutImageDto dto = new PutImageDto();
        dto.setId(id);
        dto.setFullPath("http://127.0.0.1/" + id + ".jpg");
        return dto;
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
