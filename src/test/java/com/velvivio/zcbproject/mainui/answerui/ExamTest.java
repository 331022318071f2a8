package com.velvivio.zcbproject.mainui.answerui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvivio.lbpet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Test
    public void theRightAnswersToAllTenQuestionsPassTheExam() {
        SingleChoiceActivity activity = Robolectric.buildActivity(SingleChoiceActivity.class,
                new Intent().putExtra("mAnswerFlag", 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vote_submit_viewpager);
        assertEquals(10, pager.getAdapter().getCount());

        int[] right = {R.id.tv_option_a, R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c, R.id.tv_option_b,
                R.id.tv_option_c, R.id.tv_option_d, R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c};
        for (int i = 0; i < right.length; i++) {
            assertEquals(i, pager.getCurrentItem());
            activity.pageViews.get(i).findViewById(right[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
