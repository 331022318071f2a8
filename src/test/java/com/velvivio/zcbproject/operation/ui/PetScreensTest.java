/*
 * Robolectric tests that drive the pet screens against a local BackendServer that returns the
 * canned JSON registered with put and records each request for last. Each test opens a screen by
 * intent or by a router call and waits with Backend.until for server data to reach a view. It then
 * clicks through and checks both what is shown and the method and body the app sent. setUp
 * registers one pet-info reply that several tests rely on. tearDown closes the server and resets
 * the static flag and the city login that tests change, so later tests do not inherit them.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.zcbproject.csregist.CityLogin3;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.pet.EditPetInfoActivity;
import com.velvivio.zcbproject.operation.ui.pet.ModifyPetInfoActivity;
import com.velvivio.zcbproject.operation.ui.pet.OperationPetInfoActiviy;
import com.velvivio.zcbproject.operation.ui.pet.PetActivity;
import com.velvivio.zcbproject.operation.ui.pet.PetCardActivity;
import com.velvivio.zcbproject.operation.ui.pet.PetDetailActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectDogBreedActivity;
import com.velvivio.zcj_common_libs.widgets.EditTextView;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetScreensTest {
    /**
     * Path of the pet-info request; setUp gives it a reply for pet P1 named 旺财, and the detail,
     * info and modify screens fill their name fields from that reply.
     */
    private static final String INFO = "/zcb-business/app/pet/info";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.put(INFO, "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"birthday\":1577836800000,\"sex\":1,"
                + "\"color\":1,\"breed\":1,\"headId\":\"h1\",\"petAuthStatus\":0}");
    }

    @After
    public void tearDown() {
        // Besides closing the server, resets the static LocalBaseUrl flag and the CityLogin3
        // state, because both are static and would carry over to the next test.
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
        CityLogin3.clear();
    }

    /**
     * Opens the detail screen for pet P1 and returns only after 旺财 is shown, so callers can click
     * at once without racing the pet-info reply.
     */
    private PetDetailActivity openDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetDetailActivity.class)
                .putExtra("pet_id", "P1");
        PetDetailActivity activity = Robolectric.buildActivity(PetDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_petname);
        Backend.until(() -> "旺财".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void detailShowsThePetTheServerKeeps() throws Exception {
        PetDetailActivity activity = openDetail();
        assertEquals("旺财", ((TextView) activity.findViewById(R.id.tv_petname)).getText().toString());
        // The request body must name the pet from the pet_id extra, which ties the shown name to
        // the pet that was asked for.
        assertTrue(server.last(INFO).body.contains("\"petNo\":\"P1\""));
    }

    @Test
    public void petInfoOpensAndItsEditSendsTheTypedNameForThePet() throws Exception {
        // Makes Robolectric check that each started activity resolves in the manifest, so a route
        // to an undeclared screen fails here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // P1 is listed second, so the edit path has to pick the pet by its number rather than by
        // its place in the list.
        server.put("/zcb-business/app/pet/list", "[{\"petNo\":\"P2\",\"nickname\":\"小白\"},"
                + "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"headId\":\"h1\",\"petStatus\":1}]");
        OperationRouter.INSTANCE.toPetInfoActivity(Robolectric.buildActivity(Activity.class).setup().get(), "P1",
                false, false, null, false);
        Intent routed = RoutesSeen.awaitStartedActivity();
        assertEquals(OperationPetInfoActiviy.class.getName(), routed.getComponent().getClassName());
        // The controller is kept, not just the activity, so the info screen can be paused, stopped
        // and destroyed at the end of the test.
        ActivityController<OperationPetInfoActiviy> infoScreen = Robolectric.buildActivity(OperationPetInfoActiviy.class, routed).setup();
        OperationPetInfoActiviy info = infoScreen.get();
        EditTextView nickname = info.findViewById(R.id.etNickname);
        // The nickname only matches after the pet-info reply has been applied, so the later steps
        // start from loaded data.
        Backend.until(() -> "旺财".equals(nickname.getText()));
        Screen.assertUsable(info);
        assertTrue(server.last(INFO).body.contains("\"petNo\":\"P1\""));

        info.findViewById(R.id.btn_complete).performClick();
        Intent edit = RoutesSeen.awaitStartedActivity();
        assertEquals(EditPetInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("P1", edit.getStringExtra("petId"));
        // Setting up the edit screen fetches the pet list and from it routes on to the modify
        // screen, so the test waits for that request before taking the next started intent.
        Robolectric.buildActivity(EditPetInfoActivity.class, edit).setup();
        Backend.until(() -> server.last("/zcb-business/app/pet/list") != null);
        Intent modify = RoutesSeen.awaitStartedActivity();
        ModifyPetInfoActivity activity = Robolectric.buildActivity(ModifyPetInfoActivity.class, modify).setup().get();
        EditText name = activity.findViewById(R.id.et_pet_name);
        Backend.until(() -> "旺财".contentEquals(name.getText()));
        name.setText("大黄");
        // The modify reply is registered before the click so the save request gets an answer; the
        // screen finishing is then the sign that the save went through.
        server.put("/zcb-business/app/pet/modify", "\"ok\"");
        activity.findViewById(R.id.btn_complete).performClick();
        Backend.until(activity::isFinishing);
        BackendServer.Received sent = server.last("/zcb-business/app/pet/modify");
        assertEquals("PUT", sent.method);
        // The edited nickname and the unchanged pet number must both be in the PUT body.
        assertTrue(sent.body.contains("\"nickname\":\"大黄\""));
        assertTrue(sent.body.contains("\"petNo\":\"P1\""));
        infoScreen.pause().stop().destroy();
    }

    @Test
    public void theChosenPurposeIsSentWithTheModifiedPet() throws Exception {
        server.put("/zcb-business/app/pet/modify", "\"ok\"");
        // The passed DTO carries only the pet number, so the 旺财 awaited below has to come from the
        // pet-info reply registered in setUp.
        PetInformationDto pet = new PetInformationDto();
        pet.setPetNo("P1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPetInfoActivity.class).putExtra("pet_all_info", pet);
        ModifyPetInfoActivity activity = Robolectric.buildActivity(ModifyPetInfoActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.et_pet_name);
        Backend.until(() -> "旺财".contentEquals(name.getText()));
        activity.findViewById(R.id.llXz).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wv_option)).setCurrentItem(2);
        // Picking wheel index 2 must show 扶助犬 on the screen and be sent as purpose 3, so the sent
        // code is the index plus one in this case.
        wheel.findViewById(R.id.btnSubmit).performClick();
        assertEquals("扶助犬", ((TextView) activity.findViewById(R.id.tvPetXz)).getText().toString());
        activity.findViewById(R.id.btn_complete).performClick();
        Backend.until(activity::isFinishing);
        String sent = server.last("/zcb-business/app/pet/modify").body;
        assertTrue(sent, sent.contains("\"purpose\":3"));
    }

    @Test
    public void deletedPetIsRemovedOnTheServer() throws Exception {
        PetDetailActivity activity = openDetail();
        server.put("/zcb-business/app/pet/delete", "\"ok\"");
        // Deleting takes two clicks: the delete button opens a confirmation dialog, and only its
        // tv_delete item sends the request.
        activity.findViewById(R.id.btn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_delete).performClick();
        Backend.until(activity::isFinishing);
        assertEquals("DELETE", server.last("/zcb-business/app/pet/delete").method);
        // The request must use the DELETE method and carry the pet number P1 in its body.
        assertTrue(server.last("/zcb-business/app/pet/delete").body.contains("P1"));
    }

    @Test
    public void dogBreedPickerListsTheBreedsAndReturnsThePickedOne() throws Exception {
        server.put("/zcb-business/common/dictionary/pet_breed",
                "[{\"id\":3,\"name\":\"Corgi\",\"status\":1},{\"id\":5,\"name\":\"Husky\",\"status\":1}]");
        // Starts the breed fetch into the shared PetStrUtils singleton; the picker screen later
        // reads its list from there.
        PetStrUtils.getInstances().getZCBPetBreeds();
        // An earlier test may have saved these two breeds without a status, so the wait is for the status too.
        Backend.until(() -> PetStrUtils.getInstances().getZcbBreedList().size() == 2
                && PetStrUtils.getInstances().getZcbBreedIconList().get(0).getStatus() == 1);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // 1004 is the request code; the asserts below expect the picker to return that same value
        // as its result code.
        OperationRouter.INSTANCE.toSelectDogBreed(caller, 0, 1004);
        Intent opened = shadowOf(caller).getNextStartedActivityForResult().intent;
        SelectDogBreedActivity activity = Robolectric.buildActivity(SelectDogBreedActivity.class, opened).setup().get();
        RecyclerView breeds = activity.findViewById(R.id.rl_pet_breed_list);
        Backend.assertRowsOnScreen(breeds, "Corgi", "Husky");

        // Starts from the first row and switches to whichever row shows Husky, because row order
        // on screen is not assumed.
        View husky = breeds.getChildAt(0);
        for (int i = 0; i < breeds.getChildCount(); i++) {
            TextView name = breeds.getChildAt(i).findViewById(R.id.tv_breed);
            if (name != null && "Husky".contentEquals(name.getText())) husky = breeds.getChildAt(i);
        }
        husky.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1004, shadowOf(activity).getResultCode());
        // The result carries the picked breed's id, 5 from the dictionary reply, and its name.
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("select_pet_breed", 0));
        assertEquals("Husky", shadowOf(activity).getResultIntent().getStringExtra("select_pet_breed_name"));
    }

    @Test
    public void changshaCardListShowsTheOwnersCardsAndTheChosenOnesDetails() throws Exception {
        String cards = "/zcb-business/app/zcb_card_use/owner_paginate";
        // Two cards are returned, but only C100 has a pet number, so the details checked below
        // belong to the first, selected card.
        server.put(cards, "{\"total\":2,\"content\":[{\"cardNo\":\"C100\",\"petNo\":\"P1\",\"status\":1},"
                + "{\"cardNo\":\"C200\",\"status\":1}]}");
        // Sets the logged-in city that the card-list route depends on; tearDown clears it again.
        CityLogin3.as(430100);
        ZCBRouter.INSTANCE.toPetCardUI(Robolectric.buildActivity(Activity.class).setup().get(), null, null);
        Intent routed = RoutesSeen.awaitStartedActivity();
        assertEquals(PetCardActivity.class.getName(), routed.getComponent().getClassName());
        PetCardActivity activity = Robolectric.buildActivity(PetCardActivity.class, routed).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_pet_card_list);
        Backend.until(() -> list.getAdapter().getItemCount() == 2);
        Screen.assertRows(list, "C100", "C200");
        View screen = activity.getWindow().getDecorView();
        Screen.assertShows(screen, "我的犬牌", "设备编号：C100");
        // The title bar, the card list and the device-id text must be stacked in that order from
        // top to bottom.
        assertBelow(activity.findViewById(R.id.titbar), list);
        assertBelow(list, activity.findViewById(R.id.tv_device_id));
        ScrollView details = activity.findViewById(R.id.scrollerview);
        // Scrolls the details to their bottom so the pet number and bind state are laid out on
        // screen before they are checked.
        details.scrollTo(0, details.getChildAt(0).getHeight());
        Screen.assertShows(screen, "P1", "已绑定");
        // The card-list request must send cardBindType as the string "1".
        assertTrue(server.last(cards).body.contains("\"cardBindType\":\"1\""));
    }

    @Test
    public void myPetOpenedFromAPetRowShowsThatPet() throws Exception {
        // The owner-registration reply is given before routing because the my-pet screen asks for
        // it along with the pet list.
        server.put("/police-manage/app/pet_owner/register_info", "{\"realname\":\"张三\",\"registerStatus\":3,\"cardType\":1}");
        server.put("/zcb-business/app/pet/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"petStatus\":3},"
                + "{\"petNo\":\"P2\",\"nickname\":\"小黑\",\"petStatus\":3}]");
        // The petNo extra names P2, which is the second pet in the list, so showing 小黑 proves the
        // screen followed the extra and not the first row.
        ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo", "P2")
                .navigation(Robolectric.buildActivity(Activity.class).setup().get());
        Intent routed = RoutesSeen.awaitStartedActivity();
        assertEquals(PetActivity.class.getName(), routed.getComponent().getClassName());
        PetActivity activity = Robolectric.buildActivity(PetActivity.class, routed).setup().get();
        View screen = activity.getWindow().getDecorView();
        Backend.until(() -> Screen.shownText(screen, "小黑") != null);
        Screen.assertShows(screen, "小黑", "P2");
    }

    @Test
    public void myPetOfACertifiedPetShowsItsActionTabs() throws Exception {
        // With the city set, this test serves the pet list from the police-manage biz endpoint
        // rather than the zcb-business one used by the previous test.
        CityLogin3.as(430100);
        server.put("/police-manage/app/pet_owner/register_info", "{\"realname\":\"张三\",\"registerStatus\":3,\"cardType\":1}");
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"petStatus\":3}]");
        ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo", "P1")
                .navigation(Robolectric.buildActivity(Activity.class).setup().get());
        PetActivity activity = Robolectric.buildActivity(PetActivity.class, RoutesSeen.awaitStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        Backend.until(() -> Screen.shownText(screen, "旺财") != null);
        View changeInfo = activity.findViewById(R.id.rl_change_info);
        // Draws the window first so isShown reflects the real layout of the change-info tab.
        Screen.draw();
        assertTrue(changeInfo != null && changeInfo.isShown());
        changeInfo.performClick();
        assertEquals("P1", RoutesSeen.awaitStartedActivity().getStringExtra("petNo"));
    }

    /**
     * Passes when the lower view's top in the window is at or below the upper view's bottom; for
     * example, upper at y 100 with height 50 needs lower at y 150 or more.
     */
    private static void assertBelow(View upper, View lower) {
        int[] top = new int[2];
        int[] bottom = new int[2];
        upper.getLocationInWindow(top);
        lower.getLocationInWindow(bottom);
        assertTrue(lower + " is not below " + upper, bottom[1] >= top[1] + upper.getHeight());
    }
}
