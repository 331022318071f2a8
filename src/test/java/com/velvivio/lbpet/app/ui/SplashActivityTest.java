/*
 * Covers SplashActivity's first-run agreement and the ShareUtil storage behind it. Each test
 * starts with the flag under KEY false, so the agreement shows; accepting stores true and opens
 * FlutterMainActivity, declining swaps the agreement for a hint whose OK restores it, and a stored
 * true skips it and opens MainActivity. Two tests check that lists saved by ShareUtil leave the
 * flag alone and come back typed.
 */
package com.velvivio.lbpet.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.zcbproject.operation.ui.flutter.FlutterMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String KEY = "key_userargeement_2";

    @Before
    public void firstLaunch() {
        // Tests that need a returning user overwrite this with true before building the activity.
        ShareUtil.getInstance().saveBoolean(KEY, false);
    }

    @Test
    public void firstLaunchShowsTheAgreement() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View agreement = activity.findViewById(R.id.userAgreementLayout);
        assertNotNull(agreement);
        assertEquals(View.VISIBLE, agreement.getVisibility());
        assertNotNull(activity.findViewById(R.id.tvYes));
    }

    @Test
    public void acceptSavesTheFlag() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing idles the looper here, so saving, finishing and starting FlutterMainActivity
        // must all happen within performClick.
        activity.findViewById(R.id.tvYes).performClick();
        assertTrue(ShareUtil.getInstance().getBoolean(KEY));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlutterMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void declineShowsTheHintWhoseOkBringsTheAgreementBack() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View agreement = activity.findViewById(R.id.userAgreementLayout);
        activity.findViewById(R.id.tvNo).performClick();
        assertEquals(View.GONE, agreement.getVisibility());
        View ok = activity.findViewById(R.id.tv_ok);
        // isShown is used for the hint because it also turns false when a parent is hidden.
        assertTrue(ok.isShown());
        ok.performClick();
        assertEquals(View.VISIBLE, agreement.getVisibility());
        assertFalse(ok.isShown());
    }

    @Test
    public void savingAListKeepsTheAcceptedAgreement() {
        // Writing a list under another key must leave the boolean under KEY untouched.
        ShareUtil.getInstance().saveBoolean(KEY, true);
        ShareUtil.getInstance().setDataList("history", Arrays.asList("a", "b"));
        assertTrue(ShareUtil.getInstance().getBoolean(KEY));
    }

    @Test
    public void aSavedListComesBackAsItsElementType() {
        PetCardNoDto card = new PetCardNoDto();
        card.setPetName("旺财");
        ShareUtil.getInstance().setDataList("cards", Arrays.asList(card));
        // getDataList takes the element class, so items come back as PetCardNoDto and getPetName
        // works without a cast.
        List<PetCardNoDto> cards = ShareUtil.getInstance().getDataList("cards", PetCardNoDto.class);
        assertEquals("旺财", cards.get(0).getPetName());
    }

    @Test
    public void returningUserGoesOnToMainActivity() {
        ShareUtil.getInstance().saveBoolean(KEY, true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of looper time must cover the splash delay; a longer delay leaves next null
        // and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
