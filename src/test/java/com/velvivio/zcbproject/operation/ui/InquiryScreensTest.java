package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.DiseaseQuestionComprehensiveDTO;
import com.velvivio.lbpet.base.dto.DrugDetailBean;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.diagnosis.DiagnosisSelfResultActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.AddInquiryResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InquiryScreensTest {

    @Test
    public void selfCheckResultShowsVerdictAndDrugsThenLeadsToAnInquiry() {
        DiseaseQuestionComprehensiveDTO result = new DiseaseQuestionComprehensiveDTO();
        result.setResult("疑似皮肤真菌感染");
        result.setDrugDetail(Arrays.asList(new DrugDetailBean(), new DrugDetailBean()));
        DiagnosisSelfResultActivity activity = Robolectric.buildActivity(DiagnosisSelfResultActivity.class,
                new Intent().putExtra("key_data", result)).setup().get();
        assertEquals("疑似皮肤真菌感染", ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
        RecyclerView drugs = activity.findViewById(R.id.suggestionLayout).findViewById(R.id.rvSolutionItems);
        assertEquals(2, drugs.getAdapter().getItemCount());
        activity.findViewById(R.id.tvJoin).performClick();
        assertEquals("/operation//addInquiry", RoutesSeen.last().getPath());
    }

    @Test
    public void inquiryResultRefusesAThirdOngoingInquiry() {
        AddInquiryResultActivity activity = Robolectric.buildActivity(AddInquiryResultActivity.class,
                new Intent().putExtra("key_count", 2)).setup().get();
        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("当前进行中问诊较多，请结束问诊后才能发起新的问诊!", ShadowToast.getTextOfLatestToast());
        activity = Robolectric.buildActivity(AddInquiryResultActivity.class).setup().get();
        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("/operation/diagnosisMain", RoutesSeen.last().getPath());
        assertTrue(activity.isFinishing());
    }
}
