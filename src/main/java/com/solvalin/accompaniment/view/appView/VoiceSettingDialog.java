package com.solvalin.accompaniment.view.appView;

import android.annotation.SuppressLint;
import android.app.Dialog;

@SuppressLint("SetTextI18n")
public final class VoiceSettingDialog extends Dialog {
    /**
     * Takes no arguments and passes null as the context to Dialog.
     */
    protected VoiceSettingDialog() {
        super(null);
    }
}
