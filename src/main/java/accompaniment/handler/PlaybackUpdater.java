/*
 * Runnable whose kind selects one of ten jobs on an untyped target: finishing a browser activity,
 * running a main-thread step, refreshing time labels and seek bars on five audio screens,
 * reporting cut-screen progress, resuming a download, or sending id statistics. Kinds 2 to 6
 * repost this same object on the target's handler after each update, every second or every 800 ms
 * for kind 6, so one post keeps repeating until it is removed from that handler. Kind 7 repeats
 * every 20 ms, but only while its player is playing. The other kinds run once.
 */
package accompaniment.handler;

import android.content.ContentValues;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.byazt.t.Downloader;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;

import app.payment.KotlinChecks;
import app.ui.BrowserActivity;
import download.DownloadTask;
import idprovider.IdProviderClient;
import idstats.IdStatsReporter;
import app.media.AuditionPlayerHolder;
import timeutil.TimeFormatter;

public final class PlaybackUpdater implements Runnable {
    /**
     * Picks the branch in run. Kinds 0 to 8 each have their own case, and any other value runs the
     * statistics report.
     */
    public final int kind;
    /**
     * Cast to the type its kind expects, for example BrowserActivity for 0, MainThreadStep for 1,
     * AudioPlayActivity for 2, DownloadTask for 8 and IdStatsReporter otherwise. A mismatch throws
     * ClassCastException in run.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            // The chrome client posts kind 0 on the UI thread when a prompt carries the result
            // code, so this finishes the browser's activity.
            case 0:
                ((BrowserActivity) target).activity.finish();
                return;
            case 1:
                // Exceptions from the step are logged through TimeFormatter rather than thrown to
                // the thread that runs this.
                try {
                    MainThreadStep.runStep((MainThreadStep) target);
                } catch (Exception e) {
                    TimeFormatter.logError(e);
                }
                return;
            // Kinds 2 to 5 share one shape: set the elapsed-time label, total-time label and seek
            // bar from one player, then post this same object again one second later.
            case 2: {
                final AudioPlayActivity target = (AudioPlayActivity) this.target;
                // Any exception while reading the player or writing the views is printed and
                // swallowed, so the reschedule below is still reached.
                try {
                    final TextView playingTime = target.getBinding().playingTime;
                    final MediaPlayer player = target.player;
                    KotlinChecks.checkNotNull(player);
                    // MediaPlayer reports positions in milliseconds, and the activity's timeFormat
                    // turns them into label text.
                    playingTime.setText(target.timeFormat.format(Integer.valueOf(player.getCurrentPosition())));
                    final TextView totalTime = target.getBinding().totalTime;
                    final MediaPlayer player2 = target.player;
                    KotlinChecks.checkNotNull(player2);
                    totalTime.setText(target.timeFormat.format(Integer.valueOf(player2.getDuration())));
                    final ProgressBar seekBar = target.getBinding().seekBar;
                    final MediaPlayer player3 = target.player;
                    KotlinChecks.checkNotNull(player3);
                    // Progress is the raw millisecond position. This branch leaves the bar's max
                    // unchanged, unlike kind 6.
                    seekBar.setProgress(player3.getCurrentPosition());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Placed after the try, so even a failed update repeats one second later. A null
                // handler instead ends the loop with an exception.
                final Handler handler = target.handler;
                KotlinChecks.checkNotNull(handler);
                handler.postDelayed((Runnable)this, 1000L);
                return;
            }
            // Same steps as kind 2, reading the AdjustActivity's vocals player.
            case 3: {
                final AdjustActivity target2 = (AdjustActivity) this.target;
                try {
                    final TextView playingTime2 = target2.getBinding().playingTime;
                    final MediaPlayer player = target2.vocalsPlayer;
                    KotlinChecks.checkNotNull(player);
                    playingTime2.setText(target2.timeFormat.format(Integer.valueOf(player.getCurrentPosition())));
                    final TextView totalTime2 = target2.getBinding().totalTime;
                    final MediaPlayer player2 = target2.vocalsPlayer;
                    KotlinChecks.checkNotNull(player2);
                    totalTime2.setText(target2.timeFormat.format(Integer.valueOf(player2.getDuration())));
                    final ProgressBar seekBar2 = target2.getBinding().seekBar;
                    final MediaPlayer player3 = target2.vocalsPlayer;
                    KotlinChecks.checkNotNull(player3);
                    seekBar2.setProgress(player3.getCurrentPosition());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                final Handler handler2 = target2.handler;
                KotlinChecks.checkNotNull(handler2);
                handler2.postDelayed((Runnable)this, 1000L);
                return;
            }
            // Same steps for AudioAccompanyActivity, reading mediaPlayer and posting on mHandler.
            case 4: {
                final AudioAccompanyActivity target3 = (AudioAccompanyActivity) this.target;
                try {
                    final TextView playingTime3 = target3.getBinding().playingTime;
                    final MediaPlayer player = target3.mediaPlayer;
                    KotlinChecks.checkNotNull(player);
                    playingTime3.setText(target3.timeFormat.format(Integer.valueOf(player.getCurrentPosition())));
                    final TextView totalTime3 = target3.getBinding().totalTime;
                    final MediaPlayer player2 = target3.mediaPlayer;
                    KotlinChecks.checkNotNull(player2);
                    totalTime3.setText(target3.timeFormat.format(Integer.valueOf(player2.getDuration())));
                    final ProgressBar seekBar3 = target3.getBinding().seekBar;
                    final MediaPlayer player3 = target3.mediaPlayer;
                    KotlinChecks.checkNotNull(player3);
                    seekBar3.setProgress(player3.getCurrentPosition());
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                final Handler handler3 = target3.mHandler;
                KotlinChecks.checkNotNull(handler3);
                handler3.postDelayed((Runnable)this, 1000L);
                return;
            }
            // Same as kind 4 for AudioFormatActivity, except that labels come from the shared
            // TimeFormatter.formatTime instead of an activity format.
            case 5: {
                final AudioFormatActivity target4 = (AudioFormatActivity) this.target;
                try {
                    final TextView playingTime4 = target4.getBinding().playingTime;
                    final MediaPlayer player = target4.mediaPlayer;
                    KotlinChecks.checkNotNull(player);
                    playingTime4.setText(TimeFormatter.formatTime(player.getCurrentPosition()));
                    final TextView totalTime4 = target4.getBinding().totalTime;
                    final MediaPlayer player2 = target4.mediaPlayer;
                    KotlinChecks.checkNotNull(player2);
                    totalTime4.setText(TimeFormatter.formatTime(player2.getDuration()));
                    final ProgressBar seekBar4 = target4.getBinding().seekBar;
                    final MediaPlayer player3 = target4.mediaPlayer;
                    KotlinChecks.checkNotNull(player3);
                    seekBar4.setProgress(player3.getCurrentPosition());
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                final Handler handler4 = target4.mHandler;
                KotlinChecks.checkNotNull(handler4);
                handler4.postDelayed((Runnable)this, 1000L);
                return;
            }
            // Audition screen, repeated every 800 ms. The playAccompaniment flag picks the top or
            // bottom row of views, and both rows read the static player in AuditionPlayerHolder.
            case 6: {
                final AuditionActivity target5 = (AuditionActivity) this.target;
                try {
                    // A null flag makes the unboxing below throw inside the try, so no row is
                    // updated but the loop still continues.
                    final Boolean playAccompaniment = target5.playAccompaniment;
                    KotlinChecks.checkNotNull(playAccompaniment);
                    if (playAccompaniment) {
                        final TextView viewTopStartTime = target5.getBinding().viewTopStartTime;
                        // The activity's own player is passed to the check, but its values are
                        // never read; every number comes from the holder's player.
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer);
                        viewTopStartTime.setText(TimeFormatter.formatPlayTime(mediaPlayer.getCurrentPosition()));
                        final TextView viewTopEndTime = target5.getBinding().viewTopEndTime;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer2 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer2);
                        viewTopEndTime.setText(TimeFormatter.formatPlayTime(mediaPlayer2.getDuration()));
                        final ProgressBar viewTopSeek = target5.getBinding().viewTopSeek;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer3 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer3);
                        // Max is reset to the duration on every tick. For example, a 180000 ms
                        // track gives a bar from 0 to 180000, which the progress line then fills.
                        viewTopSeek.setMax((int)mediaPlayer3.getDuration());
                        final ProgressBar viewTopSeek2 = target5.getBinding().viewTopSeek;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer4 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer4);
                        viewTopSeek2.setProgress((int)mediaPlayer4.getCurrentPosition());
                    }
                    else {
                        // The bottom row mirrors the top row step for step.
                        final TextView viewBottomStartTime = target5.getBinding().viewBottomStartTime;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer5 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer5);
                        viewBottomStartTime.setText(TimeFormatter.formatPlayTime(mediaPlayer5.getCurrentPosition()));
                        final TextView viewBottomEndTime = target5.getBinding().viewBottomEndTime;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer6 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer6);
                        viewBottomEndTime.setText(TimeFormatter.formatPlayTime(mediaPlayer6.getDuration()));
                        final ProgressBar viewBottomSeek = target5.getBinding().viewBottomSeek;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer7 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer7);
                        viewBottomSeek.setMax((int)mediaPlayer7.getDuration());
                        final ProgressBar viewBottomSeek2 = target5.getBinding().viewBottomSeek;
                        KotlinChecks.checkNotNull(target5.player);
                        final MediaPlayer mediaPlayer8 = AuditionPlayerHolder.mediaPlayer;
                        KotlinChecks.checkNotNull(mediaPlayer8);
                        viewBottomSeek2.setProgress((int)mediaPlayer8.getCurrentPosition());
                    }
                }
                catch (Exception e6) {
                    e6.printStackTrace();
                }
                // Reposted on playHandler even when the update failed.
                target5.playHandler.postDelayed((Runnable)this, 800L);
                return;
            }
            // Cut screen, polled every 20 ms while playing. The position is sent as the message's
            // what code, so 1500 ms arrives as message 1500.
            case 7: {
                final AlbeTiaActivity cutActivity = (AlbeTiaActivity) target;
                final MediaPlayer mediaPlayer9 = cutActivity.mediaPlayer;
                // A stopped or missing player ends the loop here without rescheduling, so a new
                // post is needed to resume updates.
                if (mediaPlayer9 != null && mediaPlayer9.isPlaying()) {
                    final Handler progressHandler = cutActivity.progressHandler;
                    final MediaPlayer currentPlayer = cutActivity.mediaPlayer;
                    KotlinChecks.checkNotNull(currentPlayer);
                    progressHandler.sendEmptyMessage(currentPlayer.getCurrentPosition());
                    // Repeats on the same handler that receives the position message.
                    cutActivity.progressHandler.postDelayed((Runnable)this, 20L);
                }
                return;
            }
            // Passes the task's id to resume on the Downloader instance for the task's context,
            // with no reschedule.
            case 8: {
                final DownloadTask downloadTask = (DownloadTask) target;
                final Downloader downloader = Downloader.getInstance(downloadTask.context);
                downloader.resume(downloadTask.task.getId());
                return;
            }
            // Every kind other than 0 to 8 lands here. The counters read and cleared are static,
            // and the target is only handed to buildStat as the reporter.
            default:
                // Reports the collected id counters to the id provider and resets them.
                if (IdStatsReporter.oaidQueryCount + IdStatsReporter.oaidSuccessCount + IdStatsReporter.oaidFailCount + IdStatsReporter.oaidEmptyCount
                        + (IdStatsReporter.vaidQueryCount + IdStatsReporter.vaidSuccessCount + IdStatsReporter.vaidFailCount + IdStatsReporter.vaidEmptyCount)
                        + (IdStatsReporter.aaidQueryCount + IdStatsReporter.aaidSuccessCount + IdStatsReporter.aaidFailCount + IdStatsReporter.aaidEmptyCount) > 0) {
                    final ContentValues[] contentValues = new ContentValues[1];
                    // One row carries a stat value per id type, keyed oaid, vaid and aaid, each
                    // built from that type's query, success, fail and empty counts.
                    final ContentValues value = new ContentValues();
                    value.put("oaid", IdStatsReporter.buildStat((IdStatsReporter)target, IdStatsReporter.oaidQueryCount, IdStatsReporter.oaidSuccessCount, IdStatsReporter.oaidFailCount, IdStatsReporter.oaidEmptyCount));
                    value.put("vaid", IdStatsReporter.buildStat((IdStatsReporter)target, IdStatsReporter.vaidQueryCount, IdStatsReporter.vaidSuccessCount, IdStatsReporter.vaidFailCount, IdStatsReporter.vaidEmptyCount));
                    value.put("aaid", IdStatsReporter.buildStat((IdStatsReporter)target, IdStatsReporter.aaidQueryCount, IdStatsReporter.aaidSuccessCount, IdStatsReporter.aaidFailCount, IdStatsReporter.aaidEmptyCount));
                    contentValues[0] = value;
                    final IdProviderClient provider = IdStatsReporter.provider;
                    // Dereferencing the static provider first throws a NullPointerException if it
                    // is unset, before any row is sent.
                    provider.getClass();
                    final Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (parse != null) {
                        try {
                            // Insert failures are swallowed, and the counters below are cleared
                            // either way.
                            provider.context.getContentResolver().bulkInsert(parse, contentValues);
                        }
                        catch (Exception ex) {}
                    }
                    // The two chained assignments zero all twelve counters, so the next run
                    // reports only counts gathered after this one.
                    IdStatsReporter.aaidSuccessCount = (IdStatsReporter.aaidQueryCount = (IdStatsReporter.vaidSuccessCount = (IdStatsReporter.vaidQueryCount = (IdStatsReporter.oaidSuccessCount = (IdStatsReporter.oaidQueryCount = 0)))));
                    IdStatsReporter.aaidEmptyCount = (IdStatsReporter.aaidFailCount = (IdStatsReporter.vaidEmptyCount = (IdStatsReporter.vaidFailCount = (IdStatsReporter.oaidEmptyCount = (IdStatsReporter.oaidFailCount = 0)))));
                    return;
                }
                return;
        }
    }

    /**
     * The instance holds no other state, so posting the same object again repeats the same job on
     * the same target.
     */
    public PlaybackUpdater(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
