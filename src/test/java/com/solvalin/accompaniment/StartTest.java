/*
 * Drives SplashActivity under Robolectric through its two start paths: a first launch that shows
 * the privacy dialog, and a launch after the first-launch flag is stored as false. Each test runs
 * between Host.start and Host.stop. Screens.idle, Screens.follow and the shadow's queue of started
 * activities show when the splash hands over to MainActivity and to which screen.
 */
package com.solvalin.accompaniment;

import android.app.Dialog;
import android.content.Intent;

import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the privacy dialog on a first launch, the main screen after agreeing, and straight to main later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMainOnTools() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Agreeing must write the first-launch flag as false; the true passed to get is only the
        // default and would come back if nothing were written.
        privacy.findViewById(R.id.agreen).performClick();
        assertEquals(false, SpUtils.INSTANCE.get(true, "TAG_FIRST_LAUNCH"));
        // The hand-over is delayed: after 900 nothing has started, and after 200 more the main
        // screen has, so the delay lies between 900 and 1100.
        Screens.idle(900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Screens.idle(200);
        MainActivity main = Screens.follow(splash);
        assertNotNull(main);
        com.ashokvarma.bottomnavigation.BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        // After consent the main screen opens on bottom-bar position 1, the tools.
        assertEquals(1, bar.getCurrentSelectedPosition());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Writing false before the activity is built makes this a later launch, so no privacy
        // dialog may show.
        SpUtils.INSTANCE.put("TAG_FIRST_LAUNCH", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown != null && shown.isShowing());
        // 1600 passes the 1.5 s wait that the splash keeps without an opening advert.
        Screens.idle(1600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
