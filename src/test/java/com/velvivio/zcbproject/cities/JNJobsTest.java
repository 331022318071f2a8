package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.jnregister.ui.JNCardListActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep1AcceptActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep1Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep2Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep2MiddleActivity;
import com.velvivio.zcbproject.jnregister.ui.JNMyPetListActivity;
import com.velvivio.zcbproject.jnregister.ui.petcertservice.JNPetCertServiceActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.JNViolationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Jining's dog-licence screens, reached through CityFactory for a user of Jining. */
@RunWith(RobolectricTestRunner.class)
public class JNJobsTest {
    private BackendServer server;
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        router = CityJobs.login(370800);
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, router, JNPetCertServiceActivity.class, JNCertStep1Activity.class);
    }

    @Test
    public void termsThenTheOwnerForm() throws Exception {
        CityJobs.termsThenOwnerForm(server, router, JNCertStep1Activity.class, JNCertStep1AcceptActivity.class,
                JNCertStep2Activity.class, JNCertStep2MiddleActivity.class);
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        router.toMyPetUI(app());
        assertEquals(2, items(next(JNMyPetListActivity.class), 2));
    }

    @Test
    public void cardListShowsWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\"}]}");
        router.toMyPetCartUI(app(), null, "P1");
        assertEquals(1, items(next(JNCardListActivity.class), 1));
    }

    @Test
    public void violationsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":9,\"petNo\":\"P1\"}]");
        router.toViolationRecordActivity(app());
        assertEquals(1, items(next(JNViolationRecordActivity.class), 1));
    }
}
