/*
 * Handles taps on the audio play screen, with kind picking the action at each click and activity
 * supplying the player, rotation animator, dialogs and file path. Play/pause keeps the player, the
 * play icon and the cover rotation in step; delete and rename only open dialogs, and share hands
 * the file to another app.
 */
package app.ui.callback;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.ActivityAudioPlayBinding;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.view.appView.ReNameDialog;
import com.solvalin.accompaniment.view.commonView.ConfirmDialog;

import java.io.File;

import text.StringUtils;

/**
 * The audio play screen's buttons; kind 0 play/pause, 1 delete, 2 share, any other rename.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final AudioPlayActivity activity;

    public ClickListener(AudioPlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioPlayActivity activity = this.activity;
        switch (kind) {
            case 0: {
                MediaPlayer player = activity.player;
                // Before the screen has a player, a tap does nothing.
                if (player == null) {
                    return;
                }
                ActivityAudioPlayBinding binding = (ActivityAudioPlayBinding) activity.getBinding();
                ObjectAnimator animator = activity.rotateAnimator;
                if (player.isPlaying()) {
                    player.pause();
                    binding.imPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_circle_filled));
                    if (animator != null) {
                        animator.pause();
                    }
                } else {
                    player.start();
                    binding.imPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.pause_circle));
                    // A started animator is resumed where it paused; otherwise startRotation
                    // begins the rotation afresh.
                    if (animator != null && animator.isStarted()) {
                        animator.resume();
                    } else {
                        activity.startRotation();
                    }
                }
                return;
            }
            case 1:
                ((ConfirmDialog) activity.deleteDialog.getValue()).showConfirm("删除后不可再操作！", "确定");
                return;
            case 2: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The authority is the package name plus ".fileprovider", which must match a
                // provider the app declares; FileProvider throws IllegalArgumentException for a
                // file outside its configured paths.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".fileprovider", new File(activity.filePath)));
                intent.setType("*/*");
                activity.startActivity(Intent.createChooser(intent, "分享到"));
                return;
            }
            default: {
                ReNameDialog dialog = (ReNameDialog) activity.shareDialog.getValue();
                String path = activity.filePath;
                int slashIndex = StringUtils.lastIndexOf(path, "/", 6);
                int dotIndex = StringUtils.lastIndexOf(path, ".", 6);
                // The hint is the text between the found slash and dot; with no slash, or a dot
                // that is missing or before the slash, it is empty.
                dialog.getBinding().inputText.setHint(slashIndex == -1 || dotIndex < slashIndex ? "" : path.substring(slashIndex + 1, dotIndex));
                dialog.show();
                return;
            }
        }
    }
}
