/*
 * Declares a Dialog subclass whose only constructor is protected and passes null as its context.
 */
package com.solvalin.accompaniment.view.appView;

import android.app.Dialog;

public final class ShowAuditionDialog extends Dialog {

    protected ShowAuditionDialog() {
        super(null);
     }
}
