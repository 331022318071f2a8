/*
 * Robolectric tests for adding and editing a pet. They cover the nickname and head-photo step, the
 * breed picker, the detail form with its pickers and province popup, the modify screen, and the
 * camera-to-preview flow for a slot photo. Each test seeds a local BackendServer through
 * Backend.start and preloads any dictionaries the screens read. It then clicks through the
 * screens, following each started intent with next. Backend.until waits on asynchronous work, and
 * the final request body is checked.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.MyCameraActivity3;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.ShowImageActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddPetScreensTest {

    /**
     * Sets the flag before rebuilding so NetworkFactory's clients target the local backend.
     */
    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    /**
     * Switches the flag back off so later tests that do not set it use the normal base URL.
     */
    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Asserts that the given activity's next started intent targets type, then builds and sets up
     * that activity from the same intent so it gets the same extras. If nothing was started,
     * started is null and the call fails before building anything.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * Reads the text of a TextView, or of a subclass such as EditText, as a plain String.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits more than a second, clicks the field that opens a picker dialog, and submits the
     * dialog without moving it. Later assertions read the result as the picker's first value, for
     * example sex 1 and Black as the only color.
     */
    static void pickFirst(Activity a, int field) throws InterruptedException {
        Thread.sleep(1100);
        a.findViewById(field).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Follows the whole add-pet flow: empty nickname check, nickname and uploaded head photo,
     * breed search, form pickers, province popup, and the final add request with every chosen id.
     */
    @Test
    public void aNamedPetWithItsPhotoBreedAndPicksIsSent() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/common/dictionary/pet_breed", "[{\"id\":3,\"name\":\"Corgi\"},{\"id\":5,\"name\":\"Husky\"}]");
            server.put("/zcb-business/common/dictionary/pet_color", "[{\"id\":21,\"name\":\"Black\"}]");
            server.put("/zcb-file/common/files/app/base64", "{\"id\":\"head-9\"}");
            server.put("/zcb-ucenter/common/area/get_all_province", "[{\"id\":\"430000\",\"name\":\"Hunan\"}]");
            server.put("/zcb-business/app/pet/add", "\"ok\"");
            SpUtils.getInstance().putString("user_id", "owner-8");
            // Both dictionaries load asynchronously; the wait below holds until the color map has
            // one entry and the breed list has two.
            DictManager.getInstance().reloadBreeds();
            DictManager.getInstance().reloadPetDicts();
            Backend.until(() -> DictManager.getInstance().getColorMap().size() == 1 && DictManager.getInstance().getAllTypes().size() == 2);

            // Navigates without a context. RoutesSeen.awaitStartedActivity then hands back the
            // intent the route produced.
            ARouter.getInstance().build("/pet/add_pet").navigation();
            Intent routed = RoutesSeen.awaitStartedActivity();
            SetPetNickActivity nick = Robolectric.buildActivity(SetPetNickActivity.class, routed).setup().get();
            nick.findViewById(R.id.tv_next).performClick();
            assertEquals("请输入宠物名称", ShadowToast.getTextOfLatestToast());

            ((EditText) nick.findViewById(R.id.et_pet_nick)).setText("Doudou");
            nick.findViewById(R.id.iv_pet_icon).performClick();
            // Chooses the album option, which starts the image picker for a result.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo).performClick();
            File photo = new File(nick.getCacheDir(), "head.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Writes a small 40x40 JPEG into the cache directory for the picker result to
                // point at.
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShadowActivity.IntentForResult picker = shadowOf(nick).getNextStartedActivityForResult();
            // Answers the picker with one ImageBean under "ImageBeans", as the screen expects to
            // read it.
            shadowOf(nick).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans",
                    new ArrayList<>(Collections.singletonList(new ImageBean(photo.getAbsolutePath())))));
            // The loading container is shown while the head photo uploads. Once it is hidden, the
            // upload response ("head-9") has been handled.
            Backend.until(() -> nick.findViewById(R.id.rl_loading_container).getVisibility() != View.VISIBLE);
            Thread.sleep(1100);
            nick.findViewById(R.id.tv_next).performClick();
            SelectBreedActivity breeds = next(nick, SelectBreedActivity.class);

            ((EditText) breeds.findViewById(R.id.et_search_breed)).setText("Husk");
            breeds.findViewById(R.id.tv_right).performClick();
            EditPetInfoActivity form = next(breeds, EditPetInfoActivity.class);
            assertEquals("Doudou", text(form, R.id.et_pet_name));
            assertEquals("Husky", text(form, R.id.tv_breed));

            form.findViewById(R.id.btn_complete).performClick();
            // Birth date is the first field the form checks.
            assertEquals("请选择宠物出生日期", ShadowToast.getTextOfLatestToast());
            // Five pickers in a row: birth date, then the second to fifth choice fields. Each is
            // accepted at its first entry.
            pickFirst(form, R.id.ll_birth);
            pickFirst(form, R.id.tv_second);
            pickFirst(form, R.id.tv_third);
            pickFirst(form, R.id.tv_fouth);
            pickFirst(form, R.id.tv_fiveth);
            Thread.sleep(1100);
            form.findViewById(R.id.tv_address).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ViewGroup root = (ViewGroup) popup.getContentView();
            // The popup content is a ViewGroup whose child 1 is the list of places and whose child
            // 0 holds the buttons.
            ListView places = (ListView) root.getChildAt(1);
            // The province list fills after the area request returns; one seeded province gives a
            // count of 1.
            Backend.until(() -> places.getAdapter().getCount() == 1);
            places.performItemClick(null, 0, 0);
            ((LinearLayout) root.getChildAt(0)).getChildAt(1).performClick();
            assertEquals("Hunan", text(form, R.id.tv_address));
            assertEquals("Black", text(form, R.id.tv_second));

            Thread.sleep(1100);
            form.findViewById(R.id.btn_complete).performClick();
            Backend.until(() -> server.last("/zcb-business/app/pet/add") != null);
            String sent = server.last("/zcb-business/app/pet/add").body;
            // Every id comes from a seeded value: head-9 from the upload, breed 5 from Husky,
            // color 21 from Black, address 430000 from Hunan, and the owner from "user_id".
            assertTrue(sent, sent.contains("\"nickname\":\"Doudou\"") && sent.contains("\"headId\":\"head-9\"") && sent.contains("\"breed\":5")
                    && sent.contains("\"color\":21") && sent.contains("\"sex\":1") && sent.contains("\"aggressive\":1") && sent.contains("\"purpose\":1")
                    && sent.contains("\"addressId\":\"430000\"") && sent.contains("\"petOwnerId\":\"owner-8\""));
        }
    }

    /**
     * The breed picker under operation.ui.pet, started without a result request, opens the pet
     * form itself and passes the name along with the breed.
     */
    @Test
    public void theBreedPickerOutsideResultModeOpensThePetFormWithTheBreed() throws Exception {
        try (BackendServer server = Backend.start()) {
            // This picker reads breeds from a different endpoint than the add flow, through
            // PetStrUtils.
            server.put("/police-manage/common/dictionary/pet_breed", "[{\"id\":3,\"name\":\"Corgi\",\"status\":1},{\"id\":5,\"name\":\"Husky\",\"status\":1}]");
            PetStrUtils.getInstances().getPetBreeds();
            // Waits until Corgi is first, since with nothing typed, tv_right takes the first breed
            // in the list.
            Backend.until(() -> PetStrUtils.getInstances().getBreedListNoIcon().size() == 2
                    && "Corgi".equals(PetStrUtils.getInstances().getBreedListNoIcon().get(0).getName()));
            Class<com.velvivio.zcbproject.operation.ui.pet.SelectBreedActivity> picker = com.velvivio.zcbproject.operation.ui.pet.SelectBreedActivity.class;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), picker).putExtra("add_pet_name", "Doudou").putExtra("add_pet_head", "head-9");
            Activity breeds = Robolectric.buildActivity(picker, intent).setup().get();
            breeds.findViewById(R.id.tv_right).performClick();
            EditPetInfoActivity form = next(breeds, EditPetInfoActivity.class);
            assertEquals("Doudou", text(form, R.id.et_pet_name));
            assertEquals("Corgi", text(form, R.id.tv_breed));
        }
    }

    /**
     * Loads an existing pet into the modify screen, checks the shown name, color and quarantine
     * number, refuses an empty name, and sends a renamed pet.
     */
    @Test
    public void modifyPetInfoShowsThePetAndSendsTheChangedName() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/common/dictionary/pet_color", "[{\"id\":21,\"name\":\"Black\"}]");
            server.put("/zcb-business/app/pet/info", "{\"nickname\":\"Doudou\",\"birthday\":1588636800000,\"sex\":2,\"color\":21,"
                    + "\"aggressive\":1,\"purpose\":1,\"breed\":5,\"headId\":\"head-9\",\"quarantineNo\":\"Q-1\"}");
            server.put("/zcb-business/app/pet/modify", "\"ok\"");
            // The color dictionary must be loaded before the screen opens so color 21 can be shown
            // as "Black".
            DictManager.getInstance().reloadPetDicts();
            Backend.until(() -> DictManager.getInstance().getColorMap().size() == 1);
            // The passed pet carries the photo names and address ids that the modify request must
            // keep.
            PetInformationDto pet = new Gson().fromJson("{\"id\":\"pet-4\",\"petStatus\":1,\"photoFront\":\"f.jpg\",\"photoLeft\":\"l.jpg\","
                    + "\"photoRight\":\"r.jpg\",\"headId\":\"head-9\",\"provinceId\":43,\"cityId\":4301,\"districtId\":430102,\"address\":\"Hunan Changsha\"}",
                    PetInformationDto.class);
            Bundle extras = new Bundle();
            extras.putSerializable("pet_all_info", pet);
            // Passes an explicit null for the auth info and flag 0.
            extras.putSerializable("pet_auth_info", null);
            extras.putInt("mFlag", 0);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPetInfoActivity.class).putExtras(extras);
            ModifyPetInfoActivity modify = Robolectric.buildActivity(ModifyPetInfoActivity.class, intent).setup().get();
            // The name appears only after the pet info request, sent with id "pet-4", returns.
            Backend.until(() -> text(modify, R.id.et_pet_name).equals("Doudou"));
            assertEquals("Black", text(modify, R.id.tv_second));
            assertEquals("Q-1", text(modify, R.id.et_quarantine_no));
            assertTrue(server.last("/zcb-business/app/pet/info").body.contains("\"id\":\"pet-4\""));

            ((EditText) modify.findViewById(R.id.et_pet_name)).setText("");
            modify.findViewById(R.id.btn_complete).performClick();
            assertEquals("请输入宠物昵称", ShadowToast.getTextOfLatestToast());

            ((EditText) modify.findViewById(R.id.et_pet_name)).setText("Dudu");
            Thread.sleep(1100);
            modify.findViewById(R.id.btn_complete).performClick();
            Backend.until(() -> server.last("/zcb-business/app/pet/modify") != null);
            String sent = server.last("/zcb-business/app/pet/modify").body;
            assertTrue(sent, sent.contains("\"nickname\":\"Dudu\"") && sent.contains("\"petId\":\"pet-4\"") && sent.contains("\"color\":21")
                    && sent.contains("\"photoFront\":\"f.jpg\"") && sent.contains("\"addressId\":\"430102\""));
            // After the request returns, the screen shows a success toast and finishes; the wait
            // covers both.
            Thread.sleep(600);
            Backend.until(modify::isFinishing);
            assertTrue(ShadowToast.showedToast("修改成功"));
        }
    }

    /**
     * Takes a front photo through the camera and preview screens, then checks that the form shows
     * and uploads it and that submitting sends the uploaded id as photoFront.
     */
    @Test
    public void aFrontPhotoTakenInTheCropFrameIsShownThenUploadedForItsSlot() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-file/common/files/app/base64", "{\"id\":\"front-1\"}");
            // The upload needs a logged-in user with a token, and the screen needs camera
            // permission before it starts the camera.
            UserManager.getUser().setToken("token-1");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPetInfoActivity.class).putExtra("add_pet_name", "Doudou")
                    .putExtra("add_pet_head", "head-9").putExtra("select_pet_breed", 5).putExtra("select_pet_breed_name", "Husky");
            ActivityController<EditPetInfoActivity> controller = Robolectric.buildActivity(EditPetInfoActivity.class, intent).setup();
            EditPetInfoActivity form = controller.get();
            form.findViewById(R.id.rl_photo_one).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_shoot_photo).performClick();
            // Runs posted work so the camera start after the dialog click takes effect.
            shadowOf(Looper.getMainLooper()).idle();
            MyCameraActivity3 camera = next(form, MyCameraActivity3.class);
            // The front slot asks the camera for "photo_front.jpg".
            assertEquals("photo_front.jpg", camera.getIntent().getStringExtra("photoName"));
            camera.findViewById(R.id.ibt_capture).performClick();
            // Under Robolectric, the capture button leaves the camera screen open.
            assertFalse(camera.isFinishing());

            // Writes the JPEG at the path the camera and preview screens use, so the preview can
            // open it.
            File saved = new File(AppConfig.PHOTO_PATH, "photo_front.jpg");
            saved.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(saved)) {
                Bitmap.createBitmap(65, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent shown = new Intent(camera, ShowImageActivity.class).putExtra("photoName", "photo_front.jpg");
            ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, shown).setup().get();
            // Finishing the preview keeps the file for the form to pick up.
            show.findViewById(R.id.tv_finish).performClick();
            assertTrue(show.isFinishing());

            // The form checks for the saved photo when it resumes. Its edit label then appears
            // once the upload is done and the loading view is gone.
            controller.pause().resume();
            Backend.until(() -> form.findViewById(R.id.tv_show_modify1).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, form.findViewById(R.id.rl_loading_container_first).getVisibility());
            // The upload names its file type "jpeg".
            assertTrue(server.last("/zcb-file/common/files/app/base64").body.contains("\"suffix\":\"jpeg\""));

            server.put("/zcb-business/app/pet/add", "\"ok\"");
            // Calls submit directly to check only the photo id in the add request.
            form.submit();
            Backend.until(() -> server.last("/zcb-business/app/pet/add") != null);
            assertTrue(server.last("/zcb-business/app/pet/add").body.contains("\"photoFront\":\"front-1\""));
        } finally {
            // Clears the login user set through the token, so later tests do not start logged in.
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    /**
     * Tapping back on the preview deletes the shown photo and reopens the camera for the same slot
     * name with a 0.65 view ratio.
     */
    @Test
    public void retakingAShownPhotoDropsItAndReopensTheCropFrame() throws Exception {
        File saved = new File(AppConfig.PHOTO_PATH, "photo_left.jpg");
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(65, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent shown = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("photoName", "photo_left.jpg");
        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, shown).setup().get();
        show.findViewById(R.id.tv_backBtn).performClick();
        Intent again = shadowOf(show).getNextStartedActivity();
        assertEquals(MyCameraActivity3.class.getName(), again.getComponent().getClassName());
        assertEquals("photo_left.jpg", again.getStringExtra("photoName"));
        assertEquals(0.65f, again.getFloatExtra("viewRatio", 0), 0.001f);
        // The old file is gone before the new capture.
        assertFalse(saved.exists());
        assertTrue(show.isFinishing());
    }
}
