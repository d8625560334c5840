/*
 * Shared steps of the Mine tests. setUp starts the host and stores first launch as done; open
 * builds each activity with Robolectric and records its controller; tearDown destroys those newest
 * first and then stops the host. follow turns the last started intent into a running activity.
 * weChatAsked, weChatAnswers and logIn play the WeChat app's side: they wait for the app's
 * request, consume it, and send a scripted response back through the SDK into the wxapi entry
 * activity. weChatAsked must consume the request before the next follow, or follow would take the
 * WeChat intent instead of the app's own screen.
 */
package com.solvalin.accompaniment.mine;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.person.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the Mine tests: the host, the screens opened (destroyed after each test, so their bus observers do not
 * outlive it) and the WeChat app's part: being installed, taking a request and answering it.
 */
public abstract class MineSteps {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Host.start();
        // Stores the first launch as already done, so every test starts past that state.
        SpUtils.put("TAG_FIRST_LAUNCH", false);
    }

    @After
    public void tearDown() {
        // Walking backwards destroys screens opened later (login, pay) before the MainActivity
        // under them; a destroy that throws is skipped so the rest still run and the host still
        // stops.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        Host.stop();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist and accept clicks.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Starts the activity asked for last, as the system would. */
    protected <T extends Activity> T follow() {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // followed at most once.
        return follow(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T follow(Intent next) {
        try {
            // Needs an explicit component in the intent; when nothing was started, next is null
            // and the call fails.
            return open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected MainActivity mineTab() {
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        Screens.idle(300);
        return main;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown last, or "" when none shows. */
    protected static String hint() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed counts as none, so a hint that has already closed reads as
        // "".
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        return ((TextView) dialog.findViewById(R.id.viewMsg)).getText().toString();
    }

    protected void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        // Registers the package together with a metadata entry under a key the SDK reads from
        // ApplicationInfo.metaData.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.WXPayEntryActivity");
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Waits for the app's request to the WeChat app. */
    protected void weChatAsked() {
        // Polls with peek, so the queue is left untouched until the request to the com.tencent.mm
        // package shows up, for at most 20 s.
        assertTrue(Screens.waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && "com.tencent.mm".equals(next.getComponent().getPackageName());
        }, 20000));
        // Consumes the request, so later follow() calls see the app's own next screen.
        shadowOf(app).getNextStartedActivity();
    }

    /** The WeChat app answers through the app's wxapi entry activity; returns that activity. */
    protected <T extends Activity> T weChatAnswers(BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        // The response is written into a Bundle. MMessageActV2.send then starts an activity in the
        // app's own package named ".wxapi." plus entry, e.g. "WXEntryActivity" or
        // "WXPayEntryActivity".
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + entry;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Adds the token extra that the SDK compares when the entry activity hands it the intent.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return follow(intent);
    }

    /** Taps the WeChat login and lets WeChat answer with the code; waits until the login screen closes. */
    protected void logIn(LoginActivity login, String code) {
        login.findViewById(R.id.viewLogin).performClick();
        weChatAsked();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks success; the code is what the backend turns into the member, and state
        // travels back with it.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        // The entry activity finishes once it has passed the response on.
        assertTrue(weChatAnswers(resp, "WXEntryActivity").isFinishing());
        // Each poll idles 100 ms so main-looper work, such as the backend reply and closing the
        // login screen, can run; the wait is capped at 30 s.
        assertTrue(Screens.waitFor(() -> {
            Screens.idle(100);
            return login.isFinishing();
        }, 30000));
        Screens.idle(300);
        // After the login screen closes, the stored user state must read as logged in.
        assertEquals("USER_STATES_LOGIN", SpUtils.get("", "USER_STATES"));
    }

    /** The stand-in derives the member, and so the nickname, from the code. */
    protected static String nickname(String code) throws Exception {
        // Hashes the code's UTF-8 bytes with SHA-256 and appends the first two bytes as four
        // lowercase hex digits. Bytes 0x0a and 0xff give "微信用户0aff"; %02x prints a negative byte
        // unsigned.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
        return "微信用户" + String.format("%02x%02x", digest[0], digest[1]);
    }
}
