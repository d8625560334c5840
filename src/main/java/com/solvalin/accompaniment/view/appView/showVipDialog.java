/*
 * Shows a cancelable, full-width dialog with close, review and confirm views, where the review
 * view is made visible only when enableReview is true and two stored flags both read true. Close
 * and review share VipDialogClickListener with index 0 and 1. Confirm goes to
 * ConfirmButtonListener with the integer 5, the context and this dialog.
 */
package com.solvalin.accompaniment.view.appView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.callback.ConfirmButtonListener;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogVipBinding;

import app.media.SpUtils;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;
import app.ui.callback.VipDialogClickListener;

public final class showVipDialog extends Dialog {


    public showVipDialog(Context context, boolean enableReview) {
        super(context, R.style.DialogTheme);

        LazyValue binding = new LazyValue(new BindingInitializer(this, 4));
        this.setCancelable(true);

        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (enableReview) {
            // Both stored values are cast to Boolean, so each key must hold a Boolean; when any
            // check fails, the review view keeps the visibility its layout gives it.
            Object discuss = SpUtils.get(Boolean.FALSE, "showDiscuss");
            if ((Boolean) discuss) {
                Object reviewApp = SpUtils.get(Boolean.TRUE, "REVIEW_APP");
                if ((Boolean) reviewApp) {
                    ((DialogVipBinding) binding.getValue()).viewReview.setVisibility(View.VISIBLE);
                }
            }
        }

        ((DialogVipBinding) binding.getValue()).viewClose.setOnClickListener(new VipDialogClickListener(this, INITIAL_INDEX));
        ((DialogVipBinding) binding.getValue()).viewReview.setOnClickListener(new VipDialogClickListener(this, 1));
        ((DialogVipBinding) binding.getValue()).viewConfirm.setOnClickListener(new ConfirmButtonListener(5, context, this));


    }

    public static final int INITIAL_INDEX = 0;


}
