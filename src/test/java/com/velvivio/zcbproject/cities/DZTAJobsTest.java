package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep1Activity;
import com.velvivio.zcbproject.dzregister.ui.DZMyPetListActivity;
import com.velvivio.zcbproject.dzregister.ui.petcertservice.DZPetCertServiceActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.taregister.ui.TACertStep1Activity;
import com.velvivio.zcbproject.taregister.ui.TAMyPetListActivity;
import com.velvivio.zcbproject.taregister.ui.petcertservice.JNPetCertServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Dezhou's and Tai'an's dog-licence screens, reached through CityFactory for a user of each city. */
@RunWith(RobolectricTestRunner.class)
public class DZTAJobsTest {
    private static final int DEZHOU = 371400;
    private static final int TAIAN = 370900;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void dezhouStartOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, CityJobs.login(DEZHOU), DZPetCertServiceActivity.class, DZCertStep1Activity.class);
    }

    @Test
    public void taianStartOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, CityJobs.login(TAIAN), JNPetCertServiceActivity.class, TACertStep1Activity.class);
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        server.put("/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        CityJobs.login(DEZHOU).toMyPetUI(app());
        assertEquals(2, items(next(DZMyPetListActivity.class), 2));
        CityJobs.login(TAIAN).toMyPetUI(app());
        assertEquals(2, items(next(TAMyPetListActivity.class), 2));
    }
}
