package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.pet.ModifyPetInfoActivity;
import com.velvivio.zcbproject.operation.ui.pet.PetDetailActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectDogBreedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetScreensTest {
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
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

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
        assertTrue(server.last(INFO).body.contains("\"petNo\":\"P1\""));
    }

    @Test
    public void editedNameIsSentForThePet() throws Exception {
        PetInformationDto pet = new PetInformationDto();
        pet.setPetNo("P1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPetInfoActivity.class)
                .putExtra("pet_all_info", pet);
        ModifyPetInfoActivity activity = Robolectric.buildActivity(ModifyPetInfoActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.et_pet_name);
        Backend.until(() -> "旺财".contentEquals(name.getText()));
        name.setText("大黄");
        server.put("/zcb-business/app/pet/modify", "\"ok\"");
        activity.findViewById(R.id.btn_complete).performClick();
        Backend.until(activity::isFinishing);
        BackendServer.Received sent = server.last("/zcb-business/app/pet/modify");
        assertEquals("PUT", sent.method);
        assertTrue(sent.body.contains("\"nickname\":\"大黄\""));
        assertTrue(sent.body.contains("\"petNo\":\"P1\""));
    }

    @Test
    public void deletedPetIsRemovedOnTheServer() throws Exception {
        PetDetailActivity activity = openDetail();
        server.put("/zcb-business/app/pet/delete", "\"ok\"");
        activity.findViewById(R.id.btn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_delete).performClick();
        Backend.until(activity::isFinishing);
        assertEquals("DELETE", server.last("/zcb-business/app/pet/delete").method);
        assertTrue(server.last("/zcb-business/app/pet/delete").body.contains("P1"));
    }

    @Test
    public void dogBreedPickerListsTheBreedsAndReturnsThePickedOne() throws Exception {
        server.put("/zcb-business/common/dictionary/pet_breed",
                "[{\"id\":3,\"name\":\"Corgi\",\"status\":1},{\"id\":5,\"name\":\"Husky\",\"status\":1}]");
        PetStrUtils.getInstances().getZCBPetBreeds();
        Backend.until(() -> PetStrUtils.getInstances().getZcbBreedList().size() == 2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toSelectDogBreed(caller, 0, 1004);
        Intent opened = shadowOf(caller).getNextStartedActivityForResult().intent;
        SelectDogBreedActivity activity = Robolectric.buildActivity(SelectDogBreedActivity.class, opened).setup().get();
        RecyclerView breeds = activity.findViewById(R.id.rl_pet_breed_list);
        Backend.assertRowsOnScreen(breeds, "Corgi", "Husky");

        View husky = breeds.getChildAt(0);
        for (int i = 0; i < breeds.getChildCount(); i++) {
            TextView name = breeds.getChildAt(i).findViewById(R.id.tv_breed);
            if (name != null && "Husky".contentEquals(name.getText())) husky = breeds.getChildAt(i);
        }
        husky.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1004, shadowOf(activity).getResultCode());
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("select_pet_breed", 0));
        assertEquals("Husky", shadowOf(activity).getResultIntent().getStringExtra("select_pet_breed_name"));
    }
}
