/*
 * A loading dialog that neither the back key nor a touch outside can close, so callers must
 * dismiss it themselves. Its binding is only handed out through getBinding.
 */
package com.solvalin.accompaniment.view.commonView;

import android.app.Dialog;
import android.content.Context;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogLoadBinding;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;

public final class LoadingDialog extends Dialog {
    private final LazyValue binding;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
        binding = new LazyValue(new BindingInitializer(this, 7));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Casts the LazyValue's content to the loading layout's binding.
     */
    public DialogLoadBinding getBinding() {
        return (DialogLoadBinding) binding.getValue();
    }
}
