/*
 * Handles the buttons of a VIP dialog. Mode 0 only dismisses it. Any other mode tries to open an
 * app-store details page through an ACTION_VIEW intent, then writes two preference values and
 * dismisses the dialog.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solvalin.accompaniment.base.BaseApplication;
import com.solvalin.accompaniment.view.appView.showVipDialog;

import app.media.SpUtils;

public final class VipDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final showVipDialog dialog;

    public VipDialogClickListener(showVipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                try {
                    // Any exception from building or starting the intent, such as no activity
                    // handling the market scheme, goes to the catch, which shows a fixed toast and
                    // skips both preference writes.
                    Uri uri = Uri.parse("market://details?id=com.solvalin.accompaniment");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // FLAG_ACTIVITY_NEW_TASK, started from the application context
                    intent.addFlags(268435456);
                    Context app = BaseApplication.Companion.getMApp();
                    // If the application instance is null, no activity starts, yet the preference
                    // writes below still run.
                    if (app != null) {
                        app.startActivity(intent);
                    }
                    SpUtils.put("TIMES_AUDIO_CUT", 1);
                    SpUtils.put("REVIEW_APP", Boolean.FALSE);
                } catch (Exception e) {
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(BaseApplication.Companion.getMApp(),
                            "\u60a8\u7684\u624b\u673a\u6ca1\u6709\u5b89\u88c5Android\u5e94\u7528\u5e02\u573a", 0)
                            .show();
                    e.printStackTrace();
                }
                // Dismiss sits outside the try, so the dialog closes whether or not the store
                // opened.
                dialog.dismiss();
                return;
        }
    }
}
