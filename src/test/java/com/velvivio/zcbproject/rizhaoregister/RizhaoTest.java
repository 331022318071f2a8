package com.velvivio.zcbproject.rizhaoregister;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.csregist.CityLogin3;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCardListActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep2Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoChangeDetailActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoElecImmuneActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoMyPetListActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.petcertservice.RiZhaoPetCertServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Rizhao's licence screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RizhaoTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        CityLogin3.as(371100);
    }

    @After
    public void tearDown() {
        server.close();
        CityLogin3.clear();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startRoutesToTheCertServiceThroughCityFactory() throws Exception {
        CityChecks.startReachesTheFirstStep(RiZhaoPetCertServiceActivity.class, com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep1Activity.class);
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        CityChecks.seedConveniencePoints(server);
        CityChecks.listShows(RiZhaoPetCertServiceActivity.class, R.id.rvContent, 2);
    }

    @Test
    public void ownerDetailsStepRefusesAnEmptyName() {
        CityChecks.ownerStepRefusesAnEmptyName(RiZhaoCertStep2Activity.class, R.id.btOne);
    }

    @Test
    public void changeDetailShowsTheRecordedChange() throws Exception {
        CityChecks.changeDetailShowsTheNewName(server, RiZhaoChangeDetailActivity.class, R.id.lvName2);
    }

    @Test
    public void cardListShowsThePetsWithCards() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\",\"nickname\":\"小黑\"}]}");
        CityChecks.listShows(RiZhaoCardListActivity.class, R.id.jnRecyclerView, 1);
    }

    @Test
    public void myPetsListsThePetsTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"小黑\"},{\"petNo\":\"P2\",\"nickname\":\"旺财\"}]");
        CityChecks.listShows(RiZhaoMyPetListActivity.class, R.id.rvItems, 2);
    }

    @Test
    public void electronicImmunisationShowsTheLicenceOwner() throws Exception {
        CityChecks.elecImmuneShowsTheOwner(server, RiZhaoElecImmuneActivity.class, R.id.tvName);
    }
}
