/*
 * Runs one screenshot walk under Robolectric with native graphics on a fixed 360x640dp xxhdpi
 * screen. Host is started inside the test and stopped in tearDown, which runs even when a step
 * fails.
 */
package com.solvalin.accompaniment;

import android.app.Dialog;

import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the app as a device would (the manifest's Application, then SplashActivity), agrees to the
 * privacy dialog and shows the three tabs, saving a screenshot of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {
    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void start() {
        Host.start();
        // Storage and media permissions are granted before SplashActivity is built, so the screens
        // run as if the user had already allowed them.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.idle(200);
        Screens.shot(splash, "01-splash");
        // The privacy dialog is taken as the most recent dialog shown; clicking its agreen view
        // accepts it.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.agreen).performClick();
        // Idles 1100 ms before following the splash to the activity it started.
        Screens.idle(1100);
        MainActivity main = Screens.follow(splash);
        Screens.idle(500);
        Screens.shot(main, "02-main-tools");
        String[] tabs = {"03-main-works", "04-main-tools", "05-main-mine"};
        // Each tab is selected on both the navigation bar and the view pager, and index i matches
        // the name tabs[i]. For example, 0 gives 03-main-works.
        for (int i = 0; i < 3; i++) {
            ((com.ashokvarma.bottomnavigation.BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(i);
            ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(i, false);
            Screens.idle(300);
            Screens.shot(main, tabs[i]);
        }
    }
}
