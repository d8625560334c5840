/*
 * Shows a full-width, cancelable dialog with a title, message, confirm view and close view, and
 * holds the caller's ConfirmCallback. The binding sits in a LazyValue built by BindingInitializer
 * and is read in the constructor so both click handlers can be attached there. showConfirm fills
 * in the text and shows the dialog.
 */
package com.solvalin.accompaniment.view.commonView;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogConfirmBinding;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;

import app.ui.callback.ConfirmDialogClickListener;
import app.ui.callback.ConfirmCallback;

public final class ConfirmDialog extends Dialog {

    public final ConfirmCallback listener;

    public final LazyValue binding;

    public ConfirmDialog(FragmentActivity context, ConfirmCallback listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;

        // The binding is only reached through getValue, which every use below casts to
        // DialogConfirmBinding.
        binding = new LazyValue(new BindingInitializer(this, 5));

        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            // Full width, height fits the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 确定
        DialogConfirmBinding confirmBinding = (DialogConfirmBinding) this.binding.getValue();
        // Both views share one listener class, told apart by the second argument: 0 for confirm, 1
        // for close.
        confirmBinding.viewConfirm.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        confirmBinding.viewClose.setOnClickListener(new ConfirmDialogClickListener(this, 1));
    }


    /**
     * The title is fixed; message and button text are overwritten on every call before showing.
     */
    public final void showConfirm(String msg, String btn) {
        ((DialogConfirmBinding) this.binding.getValue()).tvMsg.setText(msg);
        ((DialogConfirmBinding) this.binding.getValue()).tvTitle.setText("提示");
        ((DialogConfirmBinding) this.binding.getValue()).viewConfirm.setText(btn);
        show();
    }
}
