/*
 * One static MediaPlayer serves all callers: play makes it on first use or resets it, reinstalls
 * the stored listeners and prepares the clip asynchronously. releasePlayer frees it and clears the
 * field, so the next play builds a fresh one.
 */
package app.media;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one audition player the pickers and the audition screen share: a new clip replaces the one
 * playing. Obtained through ActionHelper.getInstance().
 */
public final class AuditionPlayerHolder {
    public static AuditionPlayerHolder instance;
    public static MediaPlayer mediaPlayer;

    private static MediaPlayer.OnCompletionListener completionListener;
    private static MediaPlayer.OnPreparedListener preparedListener;

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(listener);
        }
    }

    /**
     * Takes effect at the next play, whose own prepared callback starts playback first and then
     * calls this listener.
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Plays the file from its start once it is prepared. */
    public static void play(String path) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset brings a used player back to the idle state, the only one in which
            // setDataSource is allowed.
            mediaPlayer.reset();
        }
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            if (preparedListener != null) {
                preparedListener.onPrepared(player);
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On a bad path the player keeps no source and is not prepared, so neither playback
            // nor the prepared listener follows.
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public static void pausePlayer() {
        pause();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void stopPlay() {
        stop();
    }

    public static void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
