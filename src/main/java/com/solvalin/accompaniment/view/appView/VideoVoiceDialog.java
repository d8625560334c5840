/*
 * Sets up a cancelable, bottom-anchored, full-width dialog with two seek bars and a confirm view
 * for the video-and-audio activity. Both seek bars share VideoVoiceSeekListener, with index 0 for
 * the video bar and 1 for the audio bar. Confirm goes to ConfirmButtonListener with the integer 4,
 * the activity and this dialog.
 */
package com.solvalin.accompaniment.view.appView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.callback.ConfirmButtonListener;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogVideoVoiceBinding;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;
import app.ui.callback.VideoVoiceSeekListener;

@SuppressLint("SetTextI18n")
public final class VideoVoiceDialog extends Dialog {

    /**
     * Both volumes start at 1.0F and are public; nothing in this class changes them after
     * construction.
     */
    public float videoVolume = 1.0F;

    public float audioVolume = 1.0F;

    public final LazyValue binding;

    public final DialogVideoVoiceBinding getBinding() {
        return (DialogVideoVoiceBinding) (this.binding.getValue());
    }

    public VideoVoiceDialog(VideoAddAudioActivity context, VideoAddAudioActivity activity) {
        super(context, R.style.DialogTheme);

        // Assigned before the window steps and listeners because getBinding, used below, reads
        // this field.
        this.binding = new LazyValue(new BindingInitializer(this, 3));
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        window = this.getWindow();
        View decorView;
        if (window != null) {
            decorView = window.getDecorView();
            if (decorView != null) {
                // Removing the decor padding lets the full-width layout reach the screen edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.setCancelable(true);
        this.getBinding().seekVideo.setOnSeekBarChangeListener(new VideoVoiceSeekListener(this, INITIAL_INDEX));
        this.getBinding().seekAudio.setOnSeekBarChangeListener(new VideoVoiceSeekListener(this, 1));
        this.getBinding().viewConfirm.setOnClickListener(new ConfirmButtonListener(4, activity, this));
    }

    public static final int INITIAL_INDEX = 0;

}
