/*
 * Runs as a suspend lambda: invoke builds a fresh copy bound to the given continuation and runs
 * its body straight through. The body opens one connection per track and copies its bytes to the
 * matching output file. While copying, it launches a progress step in scope each time the
 * whole-number percentage changes. An IOException on any track ends the loop, and the later tracks
 * are not fetched.
 */
package app.elmelix;

import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.payment.PaymentUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The save task of the audition screen, run off the main thread: downloads every source track to
 * its output (sourcePaths and outputPaths share one order), showing the progress over all tracks
 * through DownloadProgressCoroutine. The screen's steps run in scope: a failure ends with
 * AuditionDownloadFailureCoroutine, success with AuditionPlayCoroutine.
 */
public final class AuditionTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuditionActivity activity;

    public final CoroutineScope scope;

    public AuditionTaskCoroutine(AuditionActivity auditionActivity, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.activity = auditionActivity;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AuditionTaskCoroutine(this.activity, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the activity and scope into a new instance, whose body then runs
        // synchronously; invoke returns Unit whatever the body does.
        AuditionTaskCoroutine auditionTaskCoroutine = (AuditionTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        auditionTaskCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result delivered to the body is rethrown here, before any download starts.
        PaymentUtils.throwOnFailure(result);
        AuditionActivity auditionActivity = this.activity;
        // outputPaths needs at least count entries, or get(i) throws.
        int count = auditionActivity.sourcePaths.size();
        try {
            for (int i = 0; i < count; i++) {
                URLConnection connection = new URL((String) auditionActivity.sourcePaths.get(i)).openConnection();
                // This is -1 when the server sends no length; the percentage then stays 0 for that
                // track.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream((String) auditionActivity.outputPaths.get(i))) {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int len;
                    int shown = -1;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // Track i of 2 at half its bytes gives (i * 100 + 50) / 2 percent.
                        int progress = total > 0 ? (int) ((i * 100 + sum * 100 / total) / count) : 0;
                        // shown restarts at -1 for each track, so each track's first chunk always
                        // posts a step. After that, a step is launched only when the percentage
                        // changes, not for every 8 KB buffer.
                        if (progress != shown) {
                            shown = progress;
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadProgressCoroutine(auditionActivity, progress, null));
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the play step after the failure step has been launched.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuditionDownloadFailureCoroutine(auditionActivity, null));
            return Unit.INSTANCE;
        }
        // This is reached only after every track was copied; with an empty sourcePaths the play
        // step is launched at once.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuditionPlayCoroutine(auditionActivity, null));
        return Unit.INSTANCE;
    }
}
