/*
 * Runs the inquiry screens under Robolectric, from the self-check result through starting,
 * evaluating, listing and ending an inquiry. Screens that need data start a fake backend with
 * canned JSON for each path. Each such test waits on a view or adapter that shows the response
 * arrived, acts on the screen, and then checks the request body the server recorded. Routes are
 * checked through RoutesSeen.last. The backend tests reset the static local-URL flag in finally,
 * and those that log in also clear the stored user there, so nothing leaks into later tests even
 * when an assertion fails.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.InquiryHelperQuestionOptionsBean;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.DiseaseQuestionComprehensiveDTO;
import com.velvivio.lbpet.base.dto.DrugDetailBean;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.diagnosis.DiagnosisSelfResultActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.AddInquiryActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.AddInquiryResultActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.InquiryDetailActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.InquiryHistoryActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.InquiryEvaluateActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.SelectPetActivity;
import com.velvivio.zcbproject.operation.widget.InquiryEvaluateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class InquiryScreensTest {

    @Test
    public void selfCheckResultShowsVerdictAndDrugsThenLeadsToAnInquiry() {
        DiseaseQuestionComprehensiveDTO result = new DiseaseQuestionComprehensiveDTO();
        result.setResult("疑似皮肤真菌感染");
        // Two empty drug entries are enough, since only the row count is checked.
        result.setDrugDetail(Arrays.asList(new DrugDetailBean(), new DrugDetailBean()));
        DiagnosisSelfResultActivity activity = Robolectric.buildActivity(DiagnosisSelfResultActivity.class,
                new Intent().putExtra("key_data", result)).setup().get();
        assertEquals("疑似皮肤真菌感染", ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
        // The drug list sits inside the suggestion layout, so it is looked up from there.
        RecyclerView drugs = activity.findViewById(R.id.suggestionLayout).findViewById(R.id.rvSolutionItems);
        assertEquals(2, drugs.getAdapter().getItemCount());
        activity.findViewById(R.id.tvJoin).performClick();
        // The route path is compared exactly as recorded, double slash included.
        assertEquals("/operation//addInquiry", RoutesSeen.last().getPath());
    }

    @Test
    public void inquiryResultRefusesAThirdOngoingInquiry() {
        // A count of 2 ongoing inquiries is expected to block a new one with the toast below.
        AddInquiryResultActivity activity = Robolectric.buildActivity(AddInquiryResultActivity.class,
                new Intent().putExtra("key_count", 2)).setup().get();
        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("当前进行中问诊较多，请结束问诊后才能发起新的问诊!", ShadowToast.getTextOfLatestToast());
        // Without the key_count extra, the same tap is expected to route to
        // /operation/diagnosisMain and close this screen.
        activity = Robolectric.buildActivity(AddInquiryResultActivity.class).setup().get();
        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("/operation/diagnosisMain", RoutesSeen.last().getPath());
        assertTrue(activity.isFinishing());
    }
    @Test
    public void evaluationSendsTheChosenOption() throws Exception {
        try (BackendServer server = Backend.start()) {
            // One question, id 5, whose options are 50 and 51 in that order.
            server.put("/zcb-business/app/consultation/list", "[{\"id\":5,\"title\":\"医生回复及时吗\","
                    + "\"optionsList\":[{\"id\":50,\"name\":\"一般\"},{\"id\":51,\"name\":\"很及时\"}]}]");
            server.put("/zcb-business/app/consultation/addComment", "\"ok\"");
            // The id extra 12 must come back as consultationId in the comment request.
            InquiryEvaluateActivity activity = Robolectric.buildActivity(InquiryEvaluateActivity.class,
                    new Intent().putExtra("id", 12)).setup().get();
            View content = activity.findViewById(R.id.llContent);
            // llContent becoming visible marks that the question list has loaded.
            Backend.until(() -> content.getVisibility() == View.VISIBLE);
            RecyclerView questions = ((InquiryEvaluateLayout) activity.findViewById(R.id.evaluateLayout)).recyclerView;
            // Measuring with unspecified specs and laying out at 1080x1920 makes the RecyclerView
            // build its rows, so getChildAt(0) returns the first question's view.
            questions.measure(0, 0);
            questions.layout(0, 0, 1080, 1920);
            ViewGroup options = questions.getChildAt(0).findViewById(R.id.flowlayout);
            // Child 1 is the second option, id 51, which the request body must carry.
            options.getChildAt(1).performClick();
            activity.findViewById(R.id.tvSubmit).performClick();
            // The screen finishing is taken as the end of the submit.
            Backend.until(activity::isFinishing);
            String body = server.last("/zcb-business/app/consultation/addComment").body;
            assertTrue(body.contains("\"consultationId\":12"));
            assertTrue(body.contains("\"optionId\":51"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void inquirySendsWhatWasTypedForTheOwnersPet() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        // Stores a user with a token before the screen opens; finally clears it again.
        LocalData.INSTANCE.setLoginUserWithNew(login);
        try (BackendServer server = Backend.start()) {
            // The pet id arrives as the string "9" but is expected back as the number 9 in petId.
            server.put("/zcb-business/app/pet/list", "[{\"id\":\"9\",\"petNo\":\"P9\",\"nickname\":\"小黑\",\"petType\":1,\"sex\":1}]");
            server.put("/zcb-business/app/consultation/add", "\"ok\"");
            AddInquiryActivity activity = Robolectric.buildActivity(AddInquiryActivity.class).setup().get();
            // The doctor-helper row becoming visible is taken as the sign that the screen is ready
            // to submit.
            Backend.until(() -> activity.findViewById(R.id.llDoctorHelper).getVisibility() == View.VISIBLE);
            ((EditText) activity.findViewById(R.id.mEtDesc)).setText("三天不吃饭，精神差");
            activity.findViewById(R.id.tvSubmit).performClick();
            Backend.until(activity::isFinishing);
            String body = server.last("/zcb-business/app/consultation/add").body;
            assertTrue(body.contains("三天不吃饭，精神差"));
            assertTrue(body.contains("\"petId\":9"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void anotherPetsQuestionWithoutOptionsShowsNoneOfTheFormerOptions() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        String guide = "/zcb-business/app/consultation_guide_question/get_question_by_pet_type";
        try (BackendServer server = Backend.start()) {
            // Pet 8 (petType 2) comes first and pet 9 (petType 1) second.
            server.put("/zcb-business/app/pet/list", "[{\"id\":\"8\",\"petNo\":\"P8\",\"nickname\":\"咪咪\",\"petType\":2,\"sex\":2},"
                    + "{\"id\":\"9\",\"petNo\":\"P9\",\"nickname\":\"小黑\",\"petType\":1,\"sex\":1}]");
            // The first guide answer has one question with two options.
            server.put(guide, "[{\"id\":1,\"title\":\"精神怎么样\",\"type\":1,\"optionsList\":[{\"id\":10,\"name\":\"很好\"},{\"id\":11,\"name\":\"萎靡\"}]}]");
            AddInquiryActivity activity = Robolectric.buildActivity(AddInquiryActivity.class).setup().get();
            RecyclerView questions = activity.findViewById(R.id.recycleViewFilter);
            Backend.until(() -> questions.getAdapter().getItemCount() == 1);
            Screen.assertShows(questions, "精神怎么样", "很好", "萎靡");

            // The guide answer is swapped before the pet changes, so the next guide request gets a
            // question with an empty option list.
            server.put(guide, "[{\"id\":2,\"title\":\"是否绝育\",\"type\":1,\"optionsList\":[]}]");
            activity.findViewById(R.id.llSelectPet).performClick();
            // Robolectric doesn't launch the picker, so the test builds it from the recorded
            // intent and later hands its result back with receiveResult.
            Intent toPicker = shadowOf(activity).getNextStartedActivity();
            SelectPetActivity picker = Robolectric.buildActivity(SelectPetActivity.class, toPicker).setup().get();
            RecyclerView pets = picker.findViewById(R.id.rvItems);
            Backend.until(() -> pets.getAdapter().getItemCount() == 2);
            Screen.draw();
            // The first row is pet 8.
            pets.getChildAt(0).performClick();
            shadowOf(activity).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // The adapter's first question title changing to the new one marks that the new answer
            // replaced the old list.
            Backend.until(() -> "是否绝育".equals(((InquiryHelperQuestionOptionsBean)
                    ((BaseQuickAdapter<?, ?>) questions.getAdapter()).getData().get(0)).getTitle()));
            Screen.assertShows(questions, "是否绝育");
            // shownText is expected to find no trace of the former question's first option.
            assertNull(Screen.shownText(questions, "很好"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void inquiryHistoryListsTheInquiriesAndOpensOne() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Two records, ids 31 and 32, so position 1 below is record 32.
            server.put("/zcb-business/app/consultation/getRecordByUser", "{\"total\":2,\"content\":["
                    + "{\"id\":31,\"content\":\"咳嗽\",\"petAttributeDTO\":{}},{\"id\":32,\"content\":\"掉毛\",\"petAttributeDTO\":{}}]}");
            InquiryHistoryActivity activity = Robolectric.buildActivity(InquiryHistoryActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
            Backend.until(() -> list.getAdapter().getItemCount() >= 2);
            assertEquals(2, list.getAdapter().getItemCount());
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // The item click listener is called directly, as a tap on row 1 would call it.
            adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
            assertEquals("/operation//inquiryDetail", RoutesSeen.last().getPath());
            // The detail route must carry the record id as an int extra.
            assertEquals(32, RoutesSeen.last().getExtras().getInt("id"));

            // Ending the inquiry asks first, in a dialog whose two buttons sit side by side.
            server.put("/zcb-business/app/consultation/info", "{\"id\":32,\"status\":0,\"consultationSupplements\":[],"
                    + "\"consultationComments\":[],\"consultationGuideList\":[],\"petAttributeDTO\":{}}");
            server.put("/zcb-business/app/consultation/complete", "\"ok\"");
            // The detail screen is taken for the route just recorded; its info response is record
            // 32 with status 0.
            InquiryDetailActivity detail = CardScreensTest.openRouted("/operation//inquiryDetail", InquiryDetailActivity.class);
            // The info request being recorded is taken as the detail having loaded.
            Backend.until(() -> server.last("/zcb-business/app/consultation/info") != null);
            Screen.draw();
            detail.findViewById(R.id.tvComplete).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Screen.assertShows(dialog, "是否确认结束当前问诊？", "取消", "确定");
            View cancel = dialog.findViewById(R.id.tv_cancel);
            View ok = dialog.findViewById(R.id.tv_ok);
            // Side by side means their horizontal spans don't overlap, with either button on the
            // left.
            assertTrue(cancel.getRight() <= ok.getLeft() || ok.getRight() <= cancel.getLeft());
            // Confirming is expected to send the complete request naming record 32.
            ok.performClick();
            Backend.until(() -> server.last("/zcb-business/app/consultation/complete") != null);
            assertTrue(server.last("/zcb-business/app/consultation/complete").body.contains("32"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void inquiryDetailShowsAPetWhoseSexIsUnset() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Sex 0 is the unset value this test is about; one supplement gives the list a single
            // row.
            server.put("/zcb-business/app/consultation/info", "{\"id\":33,\"status\":0,"
                    + "\"consultationSupplements\":[{\"roleType\":1,\"supplementContent\":\"咳嗽\"}],"
                    + "\"consultationComments\":[],\"consultationGuideList\":[],"
                    + "\"petAttributeDTO\":{\"nickname\":\"小黑\",\"petType\":1,\"sex\":0}}");
            InquiryDetailActivity detail = Robolectric.buildActivity(InquiryDetailActivity.class,
                    new Intent().putExtra("id", 33)).setup().get();
            RecyclerView list = detail.findViewById(R.id.zcbRecyclerView);
            // One item in the adapter data marks that the record was applied.
            Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
            Screen.assertShows(list, "小黑", "咳嗽");
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }
}
