/*
 * Drives account flows on the Mine tab through MineSteps. Each test opens the tab, registers the
 * WeChat package, taps into LoginActivity and sends a scripted SDK response to WXEntryActivity. It
 * then reads the tab's labels, the visibility of its views and the stored user state.
 * installWeChat must come before logIn: without the package, the login button only shows the
 * not-installed hint, as the second test checks. The guest label "普通用户" is the state every test
 * starts from or returns to.
 */
package com.solvalin.accompaniment.mine;

import android.app.Dialog;
import android.view.View;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.person.LoginActivity;
import com.solvalin.accompaniment.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login from the Mine tab, its refusals, and sign-out / account deletion back to the guest state. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MineSteps {
    /**
     * The expected name comes from nickname(code), which hashes the same code that logIn hands
     * back, so the label is tied to that exact login.
     */
    @Test
    public void weChatLoginShowsTheBackendNicknameOnMineTab() throws Exception {
        MainActivity main = mineTab();
        assertEquals("普通用户", text(main, R.id.viewPersonName));
        installWeChat();
        main.findViewById(R.id.viewPersonImg).performClick();
        LoginActivity login = follow();
        logIn(login, "wx-code-1");

        assertEquals(nickname("wx-code-1"), text(main, R.id.viewPersonName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_signOut).getVisibility());
        // Once logged in, tapping the name must open nothing; the next test shows a guest's tap on
        // it opening LoginActivity.
        main.findViewById(R.id.viewPersonName).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginWithoutWeChatOrCancelledOrFailedInWeChatStaysGuest() {
        MainActivity main = mineTab();
        main.findViewById(R.id.viewPersonName).performClick();
        LoginActivity login = follow();
        login.findViewById(R.id.viewLogin).performClick();
        // Without the package registered, the tap shows the hint and starts no activity, so no
        // request goes out to WeChat.
        assertEquals("您还未安装微信客户端！", hint());
        assertNull(shadowOf(app).getNextStartedActivity());

        installWeChat();
        login.findViewById(R.id.viewLogin).performClick();
        weChatAsked();
        SendAuth.Resp cancel = new SendAuth.Resp();
        // -2 is the SDK's user-cancel code (BaseResp.ErrCode.ERR_USER_CANCEL), written here as a
        // literal.
        cancel.errCode = -2;
        WXEntryActivity entry = weChatAnswers(cancel, "WXEntryActivity");
        // Idling 300 ms lets the entry activity finish and the hint dialog show before either is
        // read.
        Screens.idle(300);
        assertTrue(entry.isFinishing());
        assertEquals("操作取消 !", hint());
        // After a cancel or a failure the login screen stays open, which the next tap on viewLogin
        // relies on.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.viewLogin).performClick();
        weChatAsked();
        SendAuth.Resp failed = new SendAuth.Resp();
        failed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        entry = weChatAnswers(failed, "WXEntryActivity");
        Screens.idle(300);
        assertTrue(entry.isFinishing());
        assertEquals("操作失败 !", hint());
        assertFalse(login.isFinishing());
        // The read defaults to "USER_STATES_NOTLOGIN", so this passes when the key was never
        // written and when it holds the not-logged-in value.
        assertEquals("USER_STATES_NOTLOGIN", SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES"));
        assertEquals("普通用户", text(main, R.id.viewPersonName));
    }

    @Test
    public void signOutAndDeleteAccountReturnToGuest() {
        MainActivity main = mineTab();
        installWeChat();
        main.findViewById(R.id.viewPersonImg).performClick();
        logIn(follow(), "wx-code-2");

        main.findViewById(R.id.view_signOut).performClick();
        assertEquals("账户已退出登录!", hint());
        assertEquals("普通用户", text(main, R.id.viewPersonName));
        assertEquals(View.GONE, main.findViewById(R.id.view_signOut).getVisibility());
        // Signing out must also clear the stored user, not only reset the labels.
        assertNull(SpUtils.getUser());

        main.findViewById(R.id.viewPersonImg).performClick();
        // Logs in again with the same code, because sign-out left the tab in the guest state and
        // deletion needs a logged-in user.
        logIn(follow(), "wx-code-2");
        main.findViewById(R.id.view_Logout).performClick();
        // Deletion asks for confirmation first; the latest dialog is that confirmation and its
        // confirm button carries out the deletion.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.viewConfirm).performClick();
        assertEquals("账户已注销!", hint());
        assertEquals("普通用户", text(main, R.id.viewPersonName));
        assertEquals(View.GONE, main.findViewById(R.id.view_Logout).getVisibility());
        assertNull(SpUtils.getUser());
    }
}
