/*
 * Runs SplashActivity against the host's BackendServer and watches SpUtils for the values its
 * config calls store. The served counts are static fields on BackendServer, so each test sets them
 * before building the activity. tearDown puts both back to 3 so that later tests see those values.
 */
package com.solvalin.accompaniment.net;

import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.stub.BackendServer;
import com.solvalin.accompaniment.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The splash's config calls: the server's counts and switches are stored; with the server down the fallbacks are. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    @Before
    public void setUp() {
        Host.start();
        SpUtils.INSTANCE.put("TAG_FIRST_LAUNCH", false);
    }

    @After
    public void tearDown() {
        BackendServer.times = 3;
        BackendServer.videoTimes = 3;
        Host.stop();
    }

    @Test
    public void splashStoresCountsAndSwitchesFromServer() {
        BackendServer.times = 7;
        BackendServer.videoTimes = 5;
        // setup() starts the config calls; the wait ends once MAX_TIMES and showAdvert both hold
        // the served values, or after 20 s.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screens.waitFor(() -> Integer.valueOf(7).equals(SpUtils.INSTANCE.get(0, "MAX_TIMES"))
                && Boolean.TRUE.equals(SpUtils.INSTANCE.get(false, "showAdvert")), 20000));
        assertEquals(5, SpUtils.INSTANCE.get(0, "WATCH_MAX_TIMES"));
        assertEquals(true, SpUtils.INSTANCE.get(false, "showDiscuss"));
        // NOW_TIME must be stored as a positive Long.
        assertTrue((Long) SpUtils.INSTANCE.get(0L, "NOW_TIME") > 0);
    }

    @Test
    public void serverDownReachesOnFailureAndFallsBack() {
        // With the server stopped the calls fail. MAX_TIMES and showAdvert are preset to other
        // values, so the wait proves they were overwritten with 2 and false.
        BackendServer.stop();
        SpUtils.INSTANCE.put("MAX_TIMES", 9);
        SpUtils.INSTANCE.put("WATCH_MAX_TIMES", 4);
        SpUtils.INSTANCE.put("showAdvert", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screens.waitFor(() -> Integer.valueOf(2).equals(SpUtils.INSTANCE.get(0, "MAX_TIMES"))
                && Boolean.FALSE.equals(SpUtils.INSTANCE.get(true, "showAdvert")), 20000));
        // WATCH_MAX_TIMES keeps its preset 4, so the failure path leaves it as it was.
        assertEquals(4, SpUtils.INSTANCE.get(0, "WATCH_MAX_TIMES"));
    }
}
