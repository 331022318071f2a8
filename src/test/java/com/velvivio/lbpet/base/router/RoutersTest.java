/*
 * Checks that ZCBRouter, OperationRouter and SchemeUntil hand ARouter the expected paths and
 * extras, read back with RoutesSeen.last(). setUp builds a new Activity and clears the static
 * route list, so each test sees only its own navigations. The city test also changes the login
 * user held by LocalData, which CityFactory reads.
 */
package com.velvivio.lbpet.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.router.zcb.CityRouterBeijingImpl;
import com.velvivio.lbpet.base.router.zcb.CityRouterEmptyImpl;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.scheme.SchemeUntil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The routers send each screen to its ARouter path (RoutesSeen records what reaches ARouter). */
@RunWith(RobolectricTestRunner.class)
public class RoutersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoutesSeen.SEEN.clear();
    }

    @Test
    public void cityFactoryPicksTheRouterOfTheUsersCity() {
        LocalData.INSTANCE.clearLoginUser();
        // With no login user the factory returns CityRouterEmptyImpl, whose cert route navigates
        // nowhere, so SEEN stays empty.
        assertTrue(CityFactory.INSTANCE.getCityRouter() instanceof CityRouterEmptyImpl);
        ZCBRouter.INSTANCE.toPetCertServiceActivity(activity);
        assertTrue(RoutesSeen.SEEN.isEmpty());

        LoginDto login = new LoginDto();
        login.setToken("token");
        login.getUserInfo().setCityId(110100);
        // The factory reads the stored user on each call, so after storing cityId 110100 the same
        // call returns CityRouterBeijingImpl.
        LocalData.INSTANCE.setLoginUserWithNew(login);
        assertTrue(CityFactory.INSTANCE.getCityRouter() instanceof CityRouterBeijingImpl);
        ZCBRouter.INSTANCE.toPetCertServiceActivity(activity);
        assertEquals("/bj/cert/service", RoutesSeen.last().getPath());
    }

    @Test
    public void operationRouterOpensItsScreen() {
        OperationRouter.INSTANCE.toSettingActivity(activity);
        assertEquals("/operation/my_setting", RoutesSeen.last().getPath());
    }

    @Test
    public void deepLinkOpensItsScreen() {
        SchemeUntil.INSTANCE.schemeJump("zcb://app/pet/foodDetail?id=7", activity, 0L, 3);
        Postcard postcard = RoutesSeen.last();
        // The "/operation/" prefix is joined with the URI path "/app/pet/foodDetail", giving the
        // double slash; the query id=7 becomes an int extra of 7.
        assertEquals("/operation//app/pet/foodDetail", postcard.getPath());
        assertEquals(7, postcard.getExtras().getInt("id"));
    }
}
