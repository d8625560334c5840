/*
 * Shows a bottom-anchored payment chooser as a DialogFragment with two options. onCreateDialog
 * builds an inner PaywayBottomDialog, whose onCreate pins its window to the bottom, sets a slide
 * animation, clears the decor padding and stretches it to full width. It then attaches a
 * PaywayDialogClickListener to each option, passing the fragment, the inner dialog and a code: 0
 * for viewAli, 1 for viewWechat. The fragment's PaywayListener, set through the constructor, is
 * public so those handlers can read it from the fragment they are given.
 */
package com.solvalin.accompaniment.view.commonView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogPaywayBinding;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;

import app.ui.callback.PaywayListener;
import app.ui.callback.PaywayDialogClickListener;

/**
 * 选择底部弹框
 */
public final class PaywayDialog extends DialogFragment {

    public PaywayDialog(PaywayListener mOnDiaLogClickListener) {
        this.listener = mOnDiaLogClickListener;
    }

    public final PaywayListener listener;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // A new inner dialog is built each time the fragment asks for one.
        return new PaywayDialog.PaywayBottomDialog(context);
    }

    /**
     * Non-static so click handlers can be given the enclosing fragment through PaywayDialog.this.
     */
    public final class PaywayBottomDialog extends Dialog {
        public final LazyValue binding;

        public PaywayBottomDialog(Context context) {
            super(context, R.style.dialog_bottom_full);
            // Window setup waits for onCreate, where the dialog's window and content are in place.
            binding = new LazyValue(new BindingInitializer(this, 8));
        }

        @Override
        public final void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setCancelable(true);
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            Window window1 = getWindow();
            if (window1 != null) {
                window1.setWindowAnimations(R.style.BottomDialog_Animation);
            }

            // Zero decor padding lets the content reach the screen edges instead of keeping the
            // theme's inset.
            Window w = getWindow();
            if (w != null) {
                View v = w.getDecorView();
                if (v != null) {
                    v.setPadding(0, 0, 0, 0);
                }
            }
            Window middleWindow = getWindow();
            if (middleWindow != null) {
                middleWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            ((DialogPaywayBinding) binding.getValue()).viewAli.setOnClickListener(new PaywayDialogClickListener(PaywayDialog.this, this, 0));
            ((DialogPaywayBinding) binding.getValue()).viewWechat.setOnClickListener(new PaywayDialogClickListener(PaywayDialog.this, this, 1));
        }
    }
}
