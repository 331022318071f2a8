/*
 * Opens the real-name certification screens through their ARouter paths and checks their title
 * bars and a few click results. open routes from a bare activity, reads the started intent and
 * builds whatever activity class it names, so the tests depend only on the route strings; title
 * reads the text shown in the CustomTitleBar.
 */
package com.velvivio.zcbproject.mainui.petcertui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealNameCertTest {

    static Activity open(String path) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        try {
            // The target class comes from the intent's component name; a name that does not load
            // fails the test with an AssertionError instead of making every caller declare the
            // checked exception.
            return Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String title(Activity activity) {
        return ((CustomTitleBar) activity.findViewById(R.id.titbar)).getTitleView().getText().toString();
    }

    /**
     * The add-pet button must start SetPetNickActivity, and the title bar's right text must finish
     * the index screen.
     */
    @Test
    public void certIndexAddsAPetFromTheNicknameStepAndClosesOnDone() {
        Activity index = open("/cert/index");
        assertEquals("实名认证", title(index));

        index.findViewById(R.id.btAddPet).performClick();
        assertEquals(SetPetNickActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        ((CustomTitleBar) index.findViewById(R.id.titbar)).getRightTextView().performClick();
        assertTrue(index.isFinishing());
    }

    /**
     * step2, step2-middle and step3 show the same title, so only the route decides which activity
     * is built for them.
     */
    @Test
    public void certStepsOpenFromTheirRoutesUnderTheirTitles() {
        assertEquals("养犬资格认证步骤", title(open("/cert/step1")));
        assertEquals("依法文明养犬承诺书", title(open("/cert/step1-accept")));
        assertEquals("认证信息", title(open("/cert/step2")));
        assertEquals("认证信息", title(open("/cert/step2-middle")));
        assertEquals("认证信息", title(open("/cert/step3")));
    }
}
