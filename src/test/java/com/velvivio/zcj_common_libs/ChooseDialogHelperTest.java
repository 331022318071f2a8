/*
 * Robolectric tests for shared pick dialogs: the date and single-choice pickers reached through
 * ChooseDialogHelper.getInstances(), and the free-text colour dialog. Each picker test shows a
 * dialog, registers a callback with getResult, then taps submit on the latest dialog through
 * confirm. Results are checked as the callbacks deliver them.
 */
package com.velvivio.zcj_common_libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ChooseDialogHelperTest {
    /**
     * Holds what the callbacks deliver: the chosen text at index 0 and the position as text at
     * index 1. An array is used because lambdas cannot assign to local variables.
     */
    private final String[] picked = new String[2];

    /**
     * Acts on whichever dialog was shown last, so it must follow the show call and the getResult
     * registration.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void birthdayPickerGivesTheDateThatFormsCheckAgainstToday() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // GregorianCalendar months count from 0, so month 4 is May. Confirming without changing
        // anything therefore yields "2020-05-17".
        ChooseDialogHelper.getInstances().showTimes(activity, new GregorianCalendar(2020, 4, 17).getTime());
        ChooseDialogHelper.getInstances().getResult((result, position) -> picked[0] = result);
        confirm();
        assertEquals("2020-05-17", picked[0]);
        // A past date's stamp minus the current time is negative, and a far-future date's is
        // positive. Forms rely on this sign to tell past dates from future ones.
        assertTrue(DateUtil.dateToStamp2(picked[0]) - DateUtil.getCurrentdate() < 0);
        assertTrue(DateUtil.dateToStamp2("2999-01-01") - DateUtil.getCurrentdate() > 0);
    }

    @Test
    public void singleChooseStartsAtTheCurrentChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With 2 given and a two-item list, confirming straight away yields the second item, "母",
        // at position 1.
        ChooseDialogHelper.getInstances().singleChoose(2, activity, Arrays.asList("公", "母"));
        ChooseDialogHelper.getInstances().getResult((result, position) -> {
            picked[0] = result;
            picked[1] = String.valueOf(position);
        });
        confirm();
        assertEquals("母", picked[0]);
        assertEquals("1", picked[1]);
    }

    /** The pet forms' "other" colour dialog hands on the colour typed into the dialog that shows. */
    @Test
    public void otherColourDialogHandsOnWhatWasTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PetOtherColorDialog dialog = new PetOtherColorDialog(activity);
        dialog.setOnSelectListener(colorStr -> picked[0] = colorStr);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.etPetColor)).setText("花斑");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("花斑", picked[0]);
    }
}
