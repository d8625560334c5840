/*
 * Walks the Mine tab's remaining rows. Each test opens the tab through MineSteps, taps a row and
 * checks one of three things: the hint dialog, the opened screen's toolbar title and WebView URL,
 * or the system clipboard. opensPage accepts any activity as its origin, so the payment agreement
 * can be reached from PayActivity instead of the tab.
 */
package com.solvalin.accompaniment.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.person.AgreementActivity;
import com.solvalin.accompaniment.ui.person.FeedBackActivity;
import com.solvalin.accompaniment.ui.person.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's other rows: feedback, the agreement pages (and the payment agreement) and copying the QQ number. */
@RunWith(RobolectricTestRunner.class)
public class MineRowsTest extends MineSteps {
    @Test
    public void feedbackRefusesEmptyTextAndThanksForText() {
        MainActivity main = mineTab();
        main.findViewById(R.id.view_Feedback).performClick();
        FeedBackActivity feedback = follow();
        feedback.findViewById(R.id.viewSubmit).performClick();
        // An empty field gets the refusal hint at once, with no wait.
        assertEquals("请输入您的建议！", hint());

        ((EditText) feedback.findViewById(R.id.viewFeed)).setText("希望增加更多格式");
        feedback.findViewById(R.id.viewSubmit).performClick();
        // The thank-you hint is read only after 1100 ms of idling, so it may appear after a delay.
        Screens.idle(1100);
        assertEquals("感谢您的建议！", hint());
    }

    /**
     * Taps the row, follows the started intent into AgreementActivity, and checks both the toolbar
     * title and the URL the shadow WebView last loaded.
     */
    private void opensPage(AppCompatActivity from, int row, String title, String url) {
        from.findViewById(row).performClick();
        AgreementActivity page = follow();
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.viewWeb)).getLastLoadedUrl());
    }

    @Test
    public void eachAgreementRowLoadsItsPage() {
        MainActivity main = mineTab();
        opensPage(main, R.id.view_policy, "隐私政策", "https://agreements.example/privacy-policy.txt");
        opensPage(main, R.id.view_protocol, "用户协议", "https://agreements.example/user-agreement.txt");
        // The payment agreement row sits on the purchase screen, so PayActivity is opened first
        // and passed as the origin.
        main.findViewById(R.id.view_buy_vip).performClick();
        PayActivity pay = follow();
        opensPage(pay, R.id.payXY, "支付协议", "https://terms.example/payment-agreement.txt");
    }

    @Test
    public void qqRowCopiesTheNumber() {
        MainActivity main = mineTab();
        main.findViewById(R.id.viewQq).performClick();
        // Reads the first item of the system clipboard's primary clip, which the row must have
        // filled with the number as text.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", hint());
    }
}
