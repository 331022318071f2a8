/*
 * Each test routes to an operation screen through OperationRouter from a throwaway caller
 * activity, opens the routed screen with CardScreensTest.openRouted, and checks what the screen
 * shows or sends once the stub backend has answered. Canned replies are registered with server.put
 * before routing, and Backend.until polls until an asynchronous reply has reached the UI. Request
 * bodies are read back with server.last to prove that the route's extras reached the backend.
 * tearDown closes the server and resets CommBaseApplication.LocalBaseUrl. The owner-info test
 * clears its stored login in a finally block so the user does not carry into other tests.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.InformationDto;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.PetOwnerInfoActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.RecognizeNoseprintHomeActivity;
import com.velvivio.zcbproject.operation.ui.pet.BuyCardWithInsureSccuessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The screens written for the operation routes, opened with the extras their routes pass. */
@RunWith(RobolectricTestRunner.class)
public class OperationRoutesTest {
    /**
     * A fresh stub backend for each test, created in setUp and closed in tearDown; every test puts
     * its replies here and reads the requests back from it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.close();
        // Reset after the server closes, in the same way the other screen tests reset it in their
        // finally blocks.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void noseprintCheckStopsAtTheLicence() throws Exception {
        // The permissions are granted on the application's shadow before the screen opens, so the
        // submit click runs with camera and storage access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A one-element list with a single value field is the whole merchant config reply the
        // screen gets.
        server.put("/zcb-business/app/nose/config/obtainMerchantConfig", "[{\"value\":\"x\"}]");
        InformationDto pet = new InformationDto();
        pet.setPetNo("P7");
        // Pet number P7 and the int 2 travel as route extras; the caller is a bare, fully set up
        // Activity used only to start the route.
        OperationRouter.INSTANCE.toRecognizeNoseprintHomeActivity(Robolectric.buildActivity(Activity.class).setup().get(), pet, 2);
        RecognizeNoseprintHomeActivity screen = CardScreensTest.openRouted("/operation/noseprint_recognize_home", RecognizeNoseprintHomeActivity.class);
        screen.findViewById(R.id.btnSubmit).performClick();
        // The toast appears only after the asynchronous reply, hence the polling; String.valueOf
        // turns a missing toast text into the text "null" rather than throwing before any toast
        // exists.
        Backend.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("授权结果"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("授权结果"));
    }

    @Test
    public void petOwnerInfoOpensTheNoseprintCollectPageWithTheUsersMobile() throws Exception {
        String info = "/zcb-business/app/pet/info";
        // The info reply carries the owner name that the screen must show in tvPetOwner.
        server.put(info, "{\"petNo\":\"P7\",\"petOwnerName\":\"王小明\",\"breed\":1}");
        // Logged in as the login screens store the user.
        LocalData.INSTANCE.setLoginUser(new Gson().fromJson(
                "{\"token\":\"t-5\",\"userInfo\":{\"userId\":5,\"phone\":\"13800138000\",\"cityId\":430100}}", LoginDto.class));
        // The login is stored before the try and cleared in finally, so a failed assertion still
        // leaves no user behind.
        try {
            InformationDto pet = new InformationDto();
            pet.setPetNo("P7");
            OperationRouter.INSTANCE.toNoseprintCapturePetOwnerInfoActivity(Robolectric.buildActivity(Activity.class).setup().get(), pet);
            PetOwnerInfoActivity screen = CardScreensTest.openRouted("/operation/noseprint_capture_pet_owner_info", PetOwnerInfoActivity.class);
            TextView owner = screen.findViewById(R.id.tvPetOwner);
            Backend.until(() -> "王小明".contentEquals(owner.getText()));
            assertEquals("王小明", owner.getText().toString());
            // The pet number from the route extra must appear in the info request body.
            assertTrue(server.last(info).body.contains("\"petNo\":\"P7\""));

            screen.findViewById(R.id.btnConfirm).performClick();
            // getNextStartedActivity returns the intent started by the confirm click without
            // launching it.
            Intent collect = shadowOf(screen).getNextStartedActivity();
            assertEquals(CustomFlutterActivity.class.getName(), collect.getComponent().getClassName());
            String route = collect.getStringExtra("extra_route");
            // petNo comes from the route extra, while mobile and cityCode come from the stored
            // login's phone and cityId; the route is also the failure message, so a mismatch
            // prints it.
            assertTrue(route, route.contains("petNo=P7") && route.contains("mobile=13800138000") && route.contains("cityCode=430100"));
        } finally {
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void insuredCardSuccessShowsTheOrdersRedeemCode() throws Exception {
        String path = "/zcb-business/common/redeemCode/pay_success";
        server.put(path, "{\"orderStatus\":1,\"cardRedeemCode\":\"R-77\"}");
        // Order number A1 with an empty second argument; A1 must reach the pay_success request
        // body.
        OperationRouter.INSTANCE.toBuyCardWithInsureSccuessActivity(Robolectric.buildActivity(Activity.class).setup().get(), "A1", "");
        BuyCardWithInsureSccuessActivity screen = CardScreensTest.openRouted("/operation/BuyCardWithInsure", BuyCardWithInsureSccuessActivity.class);
        TextView code = screen.findViewById(R.id.tv_conversioncode);
        // The redeem code arrives only with the pay_success reply, so the test polls for it before
        // asserting.
        Backend.until(() -> "R-77".equals(code.getText().toString()));
        assertEquals("R-77", code.getText().toString());
        assertTrue(server.last(path).body.contains("\"orderNo\":\"A1\""));
    }
}
