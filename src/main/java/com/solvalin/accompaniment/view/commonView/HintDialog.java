/*
 * Shows a full-width, cancelable dialog with one message and a confirm view. The binding is held
 * in a LazyValue and read in the constructor so a ClickHandler can be attached to the confirm
 * view. showHint sets the message and shows the dialog.
 */
package com.solvalin.accompaniment.view.commonView;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogHintBinding;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;

import app.ui.listener.ClickHandler;

public final class HintDialog extends Dialog {

    public final LazyValue binding;

    public HintDialog(FragmentActivity context) {
        super(context, R.style.DialogTheme);

        binding = new LazyValue(new BindingInitializer(this, 6));

        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 确定
        DialogHintBinding hintBinding = (DialogHintBinding) this.binding.getValue();
        hintBinding.viewConfirm.setOnClickListener(new ClickHandler(this, 8));
    }


    /**
     * Each call replaces the message text before showing.
     */
    public final void showHint(String msg) {
        ((DialogHintBinding) this.binding.getValue()).viewMsg.setText(msg);
        show();
    }
}
