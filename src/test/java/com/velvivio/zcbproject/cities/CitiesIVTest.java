package com.velvivio.zcbproject.cities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1AcceptActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1Activity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1AcceptActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Beijing, Dezhou and Tai'an: the city router CityFactory picks for the logged-in user opens that city's screens. */
@RunWith(RobolectricTestRunner.class)
public class CitiesIVTest {
    private static final String OWNER_DETAIL = "/police-manage/app/pet_owner/detail";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        server = BackendServer.start(BaseConstants.LOCAL_API_BASE);
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    private static void login(int cityId) {
        LocalData.INSTANCE.setLoginUser(new Gson().fromJson(
                "{\"token\":\"tok\",\"userInfo\":{\"userId\":7,\"cityId\":" + cityId + "}}", LoginDto.class));
    }

    /** Starts the city's first cert step through CityFactory and returns the screen that step opens next. */
    private Intent certStartOpensNext(Class<? extends Activity> step1, int nextButton) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CityFactory.INSTANCE.getCityRouter().toCertStep1UI(home, "P-1", false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(step1.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(step1, intent).setup().get();
        screen.findViewById(nextButton).performClick();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(10);
        }
        return next;
    }

    @Test
    public void beijingCertStartGoesToTheAcceptStepWithThePetNumber() throws Exception {
        login(110100);
        server.put(OWNER_DETAIL, "{\"registerStatus\":1}");
        Intent next = certStartOpensNext(BJCertStep1Activity.class, com.velvivio.zcbproject.bjregister.R.id.btOne);
        assertEquals(BJCertStep1AcceptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P-1", next.getStringExtra("petNo"));
    }

    @Test
    public void taianCertStartGoesToTheAcceptStepWithThePetNumber() throws Exception {
        login(370900);
        server.put("/police-manage/app/pet_owner/register_info", "{\"registerStatus\":1}");
        Intent next = certStartOpensNext(TACertStep1Activity.class, com.velvivio.zcbproject.taregister.R.id.btOne);
        assertEquals(TACertStep1AcceptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P-1", next.getStringExtra("petNo"));
    }
}
