/*
 * Handles clicks on the audio accompaniment screen, with an index fixed at construction choosing
 * the behaviour. Index 0 toggles the activity's media player between play and pause, swapping the
 * play button icon and pausing or starting the rotation animation to match. Any other index first
 * checks the usage limit for the accompaniment feature. If the limit allows it, it shows a loading
 * dialog and observes the accompaniment extraction for the activity's current audio file, handing
 * the result to an AccompanyObserver.
 */
package app.elmelix;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;

import app.payment.KotlinChecks;
import app.prefs.PrefsStore;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity;
import com.solvalin.accompaniment.ui.audio.AccompanyObserver;
import com.solvalin.accompaniment.view.appView.showVipDialog;

public final class AccompanyClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour: 0 is the play/pause toggle, and every other value, negative included,
     * starts extraction.
     */
    public final int index;
    public final AudioAccompanyActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = index;
        AudioAccompanyActivity audioAccompanyActivity = activity;
        switch (i) {
            case 0:
                KotlinChecks.checkParameterNotNull(audioAccompanyActivity, "this$0");
                MediaPlayer mediaPlayer = audioAccompanyActivity.mediaPlayer;
                // With no player on the activity, the click changes nothing, not even the icon.
                if (mediaPlayer != null) {
                    // A playing player is paused and the icon shows play; otherwise the icon shows
                    // pause and playback is started.
                    if (mediaPlayer.isPlaying()) {
                        audioAccompanyActivity.getBinding().imPlay.setImageDrawable(audioAccompanyActivity.getResources().getDrawable(R.drawable.play_circle_filled));
                        MediaPlayer player = audioAccompanyActivity.mediaPlayer;
                        KotlinChecks.checkNotNull(player);
                        player.pause();
                        // The rotation animator may be null, in which case only the player and
                        // icon change.
                        Animator animator = audioAccompanyActivity.rotateAnimator;
                        if (animator != null) {
                            animator.pause();
                            return;
                        }
                        return;
                    }
                    audioAccompanyActivity.getBinding().imPlay.setImageDrawable(audioAccompanyActivity.getResources().getDrawable(R.drawable.pause_circle));
                    // start() throws IllegalStateException if the player is in the wrong state. It
                    // is caught so the click cannot crash; the icon then goes back to play and the
                    // rotation does not start.
                    try {
                        MediaPlayer player = audioAccompanyActivity.mediaPlayer;
                        KotlinChecks.checkNotNull(player);
                        player.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        audioAccompanyActivity.getBinding().imPlay.setImageDrawable(audioAccompanyActivity.getResources().getDrawable(R.drawable.play_circle_filled));
                        return;
                    }
                    // The rotation only starts after start() returned normally, so the animation
                    // never runs without playback.
                    audioAccompanyActivity.startRotateAnimation();
                    return;
                }
                return;
            default:
                // Any index other than 0 lands here, so such a listener always goes through the
                // limit check first.
                KotlinChecks.checkParameterNotNull(audioAccompanyActivity, "this$0");
                // When isLimitReached returns true for this feature key, only the VIP dialog appears and
                // no extraction starts.
                if (PrefsStore.isLimitReached("TIMES_AUDIO_ACCOMPANY")) {
                    new showVipDialog(audioAccompanyActivity, false).show();
                    return;
                }
                audioAccompanyActivity.showLoadingDialog("音频伴奏提取中...");
                MediaInfo mediaInfo = audioAccompanyActivity.audioInfo;
                // The activity's audioInfo must already be set, because its path is the input of
                // the extraction.
                KotlinChecks.checkNotNull(mediaInfo);
                // The activity is passed as the lifecycle owner of the observation, and
                // AccompanyObserver receives the result for the same activity.
                AudioClipRepo.Accompany(mediaInfo.getPath()).observe(audioAccompanyActivity, new AccompanyObserver(audioAccompanyActivity));
                return;
        }
    }

    public AccompanyClickListener(AudioAccompanyActivity audioAccompanyActivity, int i) {
        this.index = i;
        this.activity = audioAccompanyActivity;
    }
}
