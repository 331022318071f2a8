/*
 * Pager adapter for an exam that shows one AnswerItem per page, using the view in pageViews at the
 * same position. bind fills in the question number, question text, analysis and up to five
 * lettered options, then attaches click handlers. A first answer is scored, the analysis is
 * revealed and a SingleChooseFinish event is posted. Half a second later the handler either moves
 * the activity to the next page or, after the last item, reports the wrong-answer count.
 * rightCount and wrongCount accumulate across all pages and are read through the getters.
 */
package com.velvivio.zcbproject.mainui.answerui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.event.SingleChooseFinish;
import com.velvivio.zcbproject.mainui.answerui.AnalogyExaminationActivity;
import com.velvivio.zcbproject.mainui.answerui.bean.AnswerItem;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 答题页：每页一道题，选中一项后判分、显示解析并翻到下一题，最后一题作答后结束考试
 */
public class AnswerAdapter extends PagerAdapter {
    /**
     * LETTERS and OPTION_IDS are parallel arrays: index i pairs the letter LETTERS[i] with the
     * view OPTION_IDS[i] and with the i-th option getter in bind.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E"};
    private static final int[] OPTION_IDS = {R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c, R.id.tv_option_d, R.id.tv_option_e};

    private final AnalogyExaminationActivity activity;
    private final List<View> pageViews;
    private final List<AnswerItem> items;
    private final String examType;
    /**
     * Bound to the main looper so the delayed page change runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Running totals over all answered items. Each item adds to exactly one of these counters,
     * once, because the click handler checks selected first.
     */
    private int rightCount;
    private int wrongCount;

    public AnswerAdapter(AnalogyExaminationActivity activity, List<View> pageViews, List<AnswerItem> items, String examType) {
        this.activity = activity;
        this.pageViews = pageViews;
        this.items = items;
        this.examType = examType;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    /**
     * Counts pageViews, while bind reads items at each position, so items must hold at least as
     * many entries as pageViews.
     */
    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views come from the list rather than being inflated, so bind refills a view every time
        // its page is instantiated.
        View view = pageViews.get(position);
        bind(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void bind(View view, final int position) {
        final AnswerItem item = items.get(position);
        ((TextView) view.findViewById(R.id.tv_question_index)).setText((position + 1) + "/" + items.size());
        ((TextView) view.findViewById(R.id.tv_question)).setText(item.getQuestion());
        final TextView analysis = view.findViewById(R.id.tv_analysis);
        analysis.setText(item.getAnalysis());
        // selected stays "1" on the item, so reopening an answered page shows its analysis again.
        analysis.setVisibility("1".equals(item.getSelected()) ? View.VISIBLE : View.GONE);
        String[] options = {item.getOptionA(), item.getOptionB(), item.getOptionC(), item.getOptionD(), item.getOptionE()};
        for (int i = 0; i < OPTION_IDS.length; i++) {
            TextView option = view.findViewById(OPTION_IDS[i]);
            // A null or empty option hides its view; an item that fills only A to C shows three
            // choices.
            if (TextUtils.isEmpty(options[i])) {
                option.setVisibility(View.GONE);
                continue;
            }
            option.setVisibility(View.VISIBLE);
            option.setText(LETTERS[i] + ". " + options[i]);
            final String letter = LETTERS[i];
            option.setOnClickListener(v -> {
                // Only the first tap on an item counts; later taps, including taps on other
                // options, return here.
                if ("1".equals(item.getSelected())) {
                    return;
                }
                item.setSelected("1");
                // The correct answer is trimmed, upper-cased and checked for a leading letter. For
                // example, " b" becomes "B" and matches option B, while a null correctAnswer
                // counts as wrong.
                if (item.getCorrectAnswer() != null && item.getCorrectAnswer().trim().toUpperCase().startsWith(letter)) {
                    rightCount++;
                } else {
                    wrongCount++;
                }
                analysis.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new SingleChooseFinish());
                // For example, with 3 items, answering position 1 moves the activity to position
                // 2, and answering position 2 calls onExamFinished with the final wrong count.
                handler.postDelayed(() -> {
                    if (position + 1 < items.size()) {
                        activity.setCurrentPosition(position + 1);
                    } else {
                        activity.onExamFinished(wrongCount);
                    }
                }, 500);
            });
        }
    }
}
