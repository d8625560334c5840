/*
 * Turns taps on the audio-cut screen into edits of the activity's shared state, with one listener
 * instance per button and the button's action code fixed at construction. Selection cases move
 * selectionStart or selectionEnd (milliseconds, as passed to MediaPlayer.seekTo), then refresh the
 * time labels and the edit view's range. Each of those cases that moves a bound also pauses
 * playback if it is running and seeks the player back to selectionStart. Fade cases adjust
 * fadeInDuration or fadeOutDuration and write the number into its label. Other cases open the time
 * dialog, export, toggle the settings panel, or play and pause.
 */
package app.albetia.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;
import com.solvalin.accompaniment.view.appView.TimeSettingDialog;

/**
 * The switch in onClick covers codes 0 to 14, and every other code falls to the default branch,
 * which lowers the fade-out.
 */
public final class AlbeTiaClickListener implements View.OnClickListener {
    public final AlbeTiaActivity activity;
    /**
     * Chooses the branch of onClick. The same code always runs the same branch for this instance.
     */
    public final int action;

    public AlbeTiaClickListener(AlbeTiaActivity albeTiaActivity, int i) {
        this.action = i;
        this.activity = albeTiaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                activity.vibrate();
                // Nudges the start 50 ms later only while it is more than 1000 ms before the end.
                // With start 0 and end 1000, 0 < 0 fails and nothing moves. With end 1200, the
                // start becomes 50.
                long oldStart = activity.selectionStart;
                if (oldStart < activity.selectionEnd - 1000) {
                    activity.selectionStart = oldStart + 50;
                    activity.updateTimeLabels();
                    activity.getBinding().audioEditView.applySelectionRange(activity.selectionStart, activity.selectionEnd);
                    // Pausing, then seeking to the new start, makes the next play begin at the
                    // edited bound. The play icon is reset so it matches the paused player.
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                            activity.mediaPlayer.pause();
                        }
                        activity.mediaPlayer.seekTo((int) activity.selectionStart);
                    }
                    return;
                }
                return;
            }
            case 1: {
                // This decrement does not read maxFadeDuration. The value only has to stay at zero
                // or above, so 0 stays 0 and 3 becomes 2.
                activity.updateMaxFadeDuration();
                activity.vibrate();
                if (activity.fadeInDuration > 0) {
                    activity.fadeInDuration--;
                } else {
                    activity.fadeInDuration = 0;
                }
                activity.getBinding().viewDanRu.setText(String.valueOf(activity.fadeInDuration));
                return;
            }
            case 2: {
                // Cases 2 and 3 pass the same selection and media duration to the time dialog and
                // differ only in the last flag.
                TimeSettingDialog timeSettingDialog = (TimeSettingDialog) activity.timeSettingDialog.getValue();
                timeSettingDialog.setupTime(activity.selectionStart, activity.selectionEnd, activity.mediaInfo.getDuration(), true);
                return;
            }
            case 3: {
                TimeSettingDialog timeSettingDialog = (TimeSettingDialog) activity.timeSettingDialog.getValue();
                timeSettingDialog.setupTime(activity.selectionStart, activity.selectionEnd, activity.mediaInfo.getDuration(), false);
                return;
            }
            case 4: {
                // Cases 4 and 5 differ only in the flag given to exportAudio.
                activity.exportAudio(true);
                return;
            }
            case 5: {
                activity.exportAudio(false);
                return;
            }
            case 6: {
                // isSaving records whether the settings panel is open. While it is true, this tap
                // collapses the panel and shows the expand icon. Otherwise it expands the panel.
                // The flag is flipped only after the views are updated.
                if (activity.isSaving) {
                    activity.getBinding().viewSet.setVisibility(View.GONE);
                    activity.getBinding().viewImg.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_expand_more_24));
                    activity.getBinding().viewText.setText("查看设置");
                } else {
                    activity.getBinding().viewSet.setVisibility(View.VISIBLE);
                    activity.getBinding().viewImg.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_expand_less_24));
                    activity.getBinding().viewText.setText("收起面板");
                }
                activity.isSaving = !activity.isSaving;
                return;
            }
            case 7: {
                activity.vibrate();
                // Moves the start 50 ms earlier only while it is above 50, so it never reaches
                // zero or below. 60 becomes 10, and 50 stays 50. The pause and seek below still
                // run when the start did not move.
                long oldStart2 = activity.selectionStart;
                if (oldStart2 > 50) {
                    activity.selectionStart = oldStart2 - 50;
                    activity.updateTimeLabels();
                    activity.getBinding().audioEditView.applySelectionRange(activity.selectionStart, activity.selectionEnd);
                }
                if (activity.mediaPlayer != null) {
                    if (activity.mediaPlayer.isPlaying()) {
                        activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                        activity.mediaPlayer.pause();
                    }
                    activity.mediaPlayer.seekTo((int) activity.selectionStart);
                    return;
                }
                return;
            }
            case 8: {
                activity.vibrate();
                // The end grows in 50 ms steps only while it is below the player's reported
                // duration.
                if (activity.selectionEnd < activity.mediaPlayer.getDuration()) {
                    activity.selectionEnd += 50;
                    activity.updateTimeLabels();
                    activity.getBinding().audioEditView.applySelectionRange(activity.selectionStart, activity.selectionEnd);
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                            activity.mediaPlayer.pause();
                        }
                        activity.mediaPlayer.seekTo((int) activity.selectionStart);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                activity.vibrate();
                long oldEnd = activity.selectionEnd;
                // Shrinks the end by 50 ms only while it stays past the start. With start 1000 and
                // end 1060, the end becomes 1010. With end 1050, the end stays.
                if (oldEnd > activity.selectionStart + 50 ) {
                    activity.selectionEnd = oldEnd - 50;
                    activity.updateTimeLabels();
                    activity.getBinding().audioEditView.applySelectionRange(activity.selectionStart, activity.selectionEnd);
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                            activity.mediaPlayer.pause();
                        }
                        activity.mediaPlayer.seekTo((int) activity.selectionStart);
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                activity.vibrate();
                // Play/pause toggle. The icon switches to pause before starting, so with no player
                // only the icon changes; if start fails, it goes back to play.
                if (activity.mediaPlayer == null || !activity.mediaPlayer.isPlaying()) {
                    activity.getBinding().imPlay.setImageResource(R.drawable.pause_circle);
                    try {
                        MediaPlayer mediaPlayer = activity.mediaPlayer;
                        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                            try {
                                activity.mediaPlayer.start();
                                // Removing any queued progressRunnable before posting keeps a
                                // single progress loop running. The first tick comes 20 ms after
                                // start.
                                activity.progressHandler.removeCallbacks(activity.progressRunnable);
                                activity.progressHandler.postDelayed(activity.progressRunnable, 20);
                                return;
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                    activity.mediaPlayer.pause();
                    return;
                }
            }
            case 11: {
                activity.vibrate();
                // Sets the start to the current playback position when that lies more than 1000 ms
                // before the end. A position of 4000 with end 5500 qualifies, and a position of
                // 4600 does not.
                if (activity.mediaPlayer.getCurrentPosition() < activity.selectionEnd - 1000) {
                    activity.selectionStart = activity.mediaPlayer.getCurrentPosition();
                    activity.updateTimeLabels();
                    activity.getBinding().audioEditView.applySelectionRange(activity.selectionStart, activity.selectionEnd);
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                            activity.mediaPlayer.pause();
                        }
                        activity.mediaPlayer.seekTo((int) activity.selectionStart);
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                activity.vibrate();
                // Sets the end to the current position when it is more than 1000 ms after the
                // start. The seek below then sends playback back to selectionStart, not to the new
                // end.
                if (activity.mediaPlayer.getCurrentPosition() > activity.selectionStart + 1000) {
                    activity.selectionEnd = activity.mediaPlayer.getCurrentPosition();
                    activity.updateTimeLabels();
                    activity.getBinding().audioEditView.applySelectionRange(activity.selectionStart, activity.selectionEnd);
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                            activity.mediaPlayer.pause();
                        }
                        activity.mediaPlayer.seekTo((int) activity.selectionStart);
                        return;
                    }
                    return;
                }
                return;
            }
            case 13: {
                // The fade bound is refreshed first, so the cap below uses the current value.
                activity.updateMaxFadeDuration();
                activity.vibrate();
                // Fade-out goes up by one, capped by both maxFadeDuration and 20. With a bound of 30
                // it stops at 20. With a bound of 5 it is held at 5.
                if (activity.fadeOutDuration < activity.maxFadeDuration) {
                    int newFadeOut = activity.fadeOutDuration + 1;
                    activity.fadeOutDuration = newFadeOut;
                    if (newFadeOut >= 20) {
                        activity.fadeOutDuration = 20;
                    }
                } else {
                    activity.fadeOutDuration = activity.maxFadeDuration;
                }
                activity.getBinding().viewDanChu.setText(String.valueOf(activity.fadeOutDuration));
                return;
            }
            case 14: {
                activity.updateMaxFadeDuration();
                activity.vibrate();
                // Same capping as fade-out: at most maxFadeDuration and at most 20.
                if (activity.fadeInDuration < activity.maxFadeDuration) {
                    int newFadeIn = activity.fadeInDuration + 1;
                    activity.fadeInDuration = newFadeIn;
                    if (newFadeIn >= 20) {
                        activity.fadeInDuration = 20;
                    }
                } else {
                    activity.fadeInDuration = activity.maxFadeDuration;
                }
                activity.getBinding().viewDanRu.setText(String.valueOf(activity.fadeInDuration));
                return;
            }
            default: {
                activity.updateMaxFadeDuration();
                activity.vibrate();
                if (activity.fadeOutDuration > 0) {
                    activity.fadeOutDuration--;
                } else {
                    activity.fadeOutDuration = 0;
                }
                activity.getBinding().viewDanChu.setText(String.valueOf(activity.fadeOutDuration));
                return;
            }
        }
    }
}
