/*
 * invoke inflates a fresh binding on every call, so running it once is left to the lazy holder
 * that wraps it; a second call would inflate again and replace the dialog's content.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.solvalin.accompaniment.databinding.DialogConfirmBinding;
import com.solvalin.accompaniment.databinding.DialogHintBinding;
import com.solvalin.accompaniment.databinding.DialogLoadBinding;
import com.solvalin.accompaniment.databinding.DialogPaywayBinding;
import com.solvalin.accompaniment.databinding.DialogRenameBinding;
import com.solvalin.accompaniment.databinding.DialogSecrecyBinding;
import com.solvalin.accompaniment.databinding.DialogTimeBinding;
import com.solvalin.accompaniment.databinding.DialogVideoVoiceBinding;
import com.solvalin.accompaniment.databinding.DialogVipBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates the binding of a dialog on its first read and makes its root the dialog's content.
 * kind picks the layout: 0 rename, 1 privacy, 2 time setting, 3 video voice, 4 VIP, 5 confirm,
 * 6 hint, 7 loading, 8 payment way.
 */
public final class BindingInitializer implements Function0<Object> {
    public final Dialog dialog;
    public final int kind;

    public BindingInitializer(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The dialog's own inflater is used, so the layout is inflated against the dialog's
        // context and theme.
        LayoutInflater inflater = dialog.getLayoutInflater();
        ViewBinding binding;
        switch (kind) {
            case 0:
                binding = DialogRenameBinding.inflate(inflater);
                break;
            case 1:
                binding = DialogSecrecyBinding.inflate(inflater);
                break;
            case 2:
                binding = DialogTimeBinding.inflate(inflater);
                break;
            case 3:
                binding = DialogVideoVoiceBinding.inflate(inflater);
                break;
            case 4:
                binding = DialogVipBinding.inflate(inflater);
                break;
            case 5:
                binding = DialogConfirmBinding.inflate(inflater);
                break;
            case 6:
                binding = DialogHintBinding.inflate(inflater);
                break;
            case 7:
                binding = DialogLoadBinding.inflate(inflater);
                break;
            // Any other kind, negative or above 7, falls through to the payment-way layout instead
            // of failing.
            default:
                binding = DialogPaywayBinding.inflate(inflater);
                break;
        }
        // The root becomes the content before the binding is returned, so views reached through
        // the binding are the ones on screen.
        dialog.setContentView(binding.getRoot());
        // Returned as Object to fit Function0; a caller casts it to the binding class of its kind.
        return binding;
    }
}
