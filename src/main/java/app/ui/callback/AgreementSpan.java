/*
 * Clickable text span that, when tapped, asks the starter held by AgreementActivity to open a
 * screen in the stored context. The screen gets one of two fixed titles, chosen by mode.
 */
package app.ui.callback;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solvalin.accompaniment.ui.SplashActivity;
import com.solvalin.accompaniment.ui.person.AgreementActivity;

import app.payment.KotlinChecks;
import app.support.ActionHelper;

public final class AgreementSpan extends ClickableSpan {
    public final int mode;
    public final Context context;

    /**
     * The splash activity is kept as the Context that a later click uses to start the screen.
     */
    public AgreementSpan(SplashActivity activity, int mode) {
        this.mode = mode;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 passes the first title, and every other value falls to the second, so an
        // unexpected mode still opens a screen.
        switch (mode) {
            case 0: {
                ActionHelper starter = AgreementActivity.starter;
                KotlinChecks.checkNotNull(context);
                starter.startMediaActivity(context, "\u7528\u6237\u534f\u8bae");
                return;
            }
            default: {
                ActionHelper starter = AgreementActivity.starter;
                KotlinChecks.checkNotNull(context);
                starter.startMediaActivity(context, "\u9690\u79c1\u653f\u7b56");
                return;
            }
        }
    }
}
