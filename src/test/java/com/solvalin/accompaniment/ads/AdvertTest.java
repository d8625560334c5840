/*
 * Checks what the screens do with adverts switched on through the showAdvert preference, which
 * setUp writes after Host.start for every test. The format tool's banner and the splash's opening
 * advert are each driven to their no-fill answer. The tests then look at what is left: a hidden
 * container still holding one UnifiedBannerView, no banner attempt at all for a VIP user, or an
 * immediate hand-over to the main screen.
 */
package com.solvalin.accompaniment.ads;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.SplashActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Adverts with "showAdvert" on: the tools' banner and the opening advert, both answered by the stand-ins' no-fill. */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    @Before
    public void setUp() {
        Host.start();
        SpUtils.INSTANCE.put("showAdvert", true);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** The format tool, opened for a recording as the audio list opens it. */
    private static FrameLayout formatScreenBanner() {
        // A 2-second recording under Music is enough to open the format screen; the MediaInfo
        // passes its real path, date and size, with 2000 ms as its duration.
        File audio = Fixtures.audio(new File(Environment.getExternalStorageDirectory(), "Music/advert.mp3"), 2);
        MediaInfo info = new MediaInfo(1L, audio.getPath(), audio.lastModified(), audio.length(), 2000L, audio.getName(), false, false);
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("INTENT_AUDIO_PATH", info);
        AudioFormatActivity format = Robolectric.buildActivity(AudioFormatActivity.class, intent).setup().get();
        // The idle time lets the banner request get its answer before the container is read.
        Screens.idle(300);
        return format.findViewById(R.id.viewBannerContainer);
    }

    @Test
    public void guestToolScreenTriesBannerAndHidesItOnNoFill() {
        FrameLayout container = formatScreenBanner();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
        // On no-fill the banner view stays attached, but the container is set to GONE so it takes
        // no space.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void vipGetsNoBannerAttempt() {
        // The VIP state is written before the screen opens, so the container stays empty and
        // hidden.
        SpUtils.INSTANCE.put("USER_STATES", "USER_STATES_VIP");
        FrameLayout container = formatScreenBanner();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void laterLaunchTriesOpeningAdvertThenOpensMainAtOnce() {
        SpUtils.INSTANCE.put("TAG_FIRST_LAUNCH", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without the opening advert the splash waits 1.5 s; its no-fill goes on to the main screen at once.
        Screens.idle(200);
        // 200 is far under the 1.5 s wait, so a splash that is already finishing shows that the
        // no-fill path handed over at once.
        assertTrue(splash.isFinishing());
        MainActivity main = Screens.follow(splash);
        assertNotNull(main);
    }
}
