/*
 * Builds a cancelable, full-width dialog from the rename layout binding and keeps the
 * PlaybackListener passed in. The binding is created through a LazyValue whose initializer gets
 * this dialog and index 0. The constructor then attaches one RenameDialogClickListener class to
 * both the confirm and close views, telling them apart by index 0 and 1.
 */
package com.solvalin.accompaniment.view.appView;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.DialogRenameBinding;

import app.typecast.LazyValue;

import app.ui.callback.RenameDialogClickListener;
import app.ui.callback.PlaybackListener;
import app.ui.callback.BindingInitializer;

public final class ReNameDialog extends Dialog {

    public final PlaybackListener listener;

    /**
     * The field initializer runs after the Dialog constructor and before the constructor body, so
     * the LazyValue exists before getBinding is first called below.
     */
    public final LazyValue binding = new LazyValue(new BindingInitializer(this, INITIAL_INDEX));

    public final DialogRenameBinding getBinding() {
        return (DialogRenameBinding) (binding.getValue());
    }

    public ReNameDialog(BaseBindingActivity activity, PlaybackListener listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        this.setCancelable(true);

        Window window = this.getWindow();
        if (window != null) {
            // Full width, height fits the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        this.getBinding().viewConfirm.setOnClickListener(new RenameDialogClickListener(this, INITIAL_INDEX));
        this.getBinding().viewClose.setOnClickListener(new RenameDialogClickListener(this, 1));
    }

    public static final int INITIAL_INDEX = 0;
}
