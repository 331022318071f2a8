/*
 * Supplies the single-choice exam by loading the four SingleChoice asset files into answerItems
 * and defining the placeholder item that each question line starts from.
 */
package com.velvivio.zcbproject.mainui.answerui;

import android.widget.Toast;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.mainui.answerui.bean.AnswerItem;

/**单项选择   */
public class SingleChoiceActivity extends AnalogyExaminationActivity {
    @Override
    protected void loadExamFiles() {
        //先删除之前的缓存数据
        answerItems.clear();
        // Questions load first so the item count is known; the || chain stops at the first loader
        // that fails, shows a toast and closes the screen.
        if(loadQuestions("SingleChoice/Question.txt") != 0 ||
                loadAnalysis("SingleChoice/Analysis.txt") != 0 ||
                loadCorrectAnswers("SingleChoice/CorrectAnswer.txt") != 0 ||
                loadOptions("SingleChoice/Options.txt") != 0) {

            Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show();
            finish();
        }else{
            // Reads the flag only after all files load; it falls back to 0 when the intent has no
            // mAnswerFlag entry.
            answerFlag = getIntent().getExtras().getInt("mAnswerFlag",0);
        }
    }

    @Override
    protected AnswerItem createAnswerItem(int location) {
        // Every text field that the asset files fail to fill keeps this no-data string, while the
        // options default to empty strings, option type "1", and status and selected "0".
        String option = getString(R.string.no_data);

        AnswerItem item = new AnswerItem();
        item.setId(String.valueOf(location));
        item.setQuestion(option);
        item.setStatus("0");
        item.setCategory("0");
        item.setAnalysis(option);
        item.setCorrectAnswer(option);
        item.setOptionA("");
        item.setOptionB("");
        item.setOptionC("");
        item.setOptionD("");
        item.setOptionE("");
        item.setOptionType("1");
        item.setSelected("0");

        return item;
    }
}
