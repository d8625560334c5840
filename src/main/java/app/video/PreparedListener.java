package app.video;

import android.media.MediaPlayer;

/**
 * The video screens' preview (kind 3 remove vocals, 4 extract audio, 5 play): once prepared the
 * clip loops until the screen stops it.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    public PreparedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
