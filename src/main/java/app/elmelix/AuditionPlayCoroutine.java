/*
 * Hides the loading dialog, starts rename tasks for the vocals and accompaniment output paths, and
 * opens AudioPlayActivity with the accompaniment path under the "INTENT_KER" extra. Like the other
 * suspend lambdas here, it never suspends: invoke creates a fresh copy and runs invokeSuspend
 * directly. Unlike AuditionPlayCallback, it does not finish the audition activity.
 */
package app.elmelix;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import java.util.Arrays;

import app.callback.RenameCallback;
import app.media.AudioRenameTask;
import app.payment.PaymentUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AuditionPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuditionActivity activity;

    public AuditionPlayCoroutine(AuditionActivity auditionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = auditionActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AuditionPlayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AuditionPlayCoroutine auditionPlayCoroutine = (AuditionPlayCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        auditionPlayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentUtils.throwOnFailure(result);
        AuditionActivity auditionActivity = this.activity;
        auditionActivity.hideLoadingDialog();
        // Each AudioRenameTask is built with the activity, one output path and its own
        // RenameCallback mode: 3 for the vocals and 4 for the accompaniment. No reference to
        // either task is kept.
        new AudioRenameTask(auditionActivity, auditionActivity.vocalsOutputPath, new RenameCallback(3));
        new AudioRenameTask(auditionActivity, auditionActivity.accompanimentOutputPath, new RenameCallback(4));
        Pair[] intentExtraArray = new Pair[1];
        // Only the accompaniment path goes to the player screen; the vocals path is handed to its
        // rename task and nothing more here.
        String outputPath = auditionActivity.accompanimentOutputPath;
        intentExtraArray[0] = new Pair("INTENT_KER", outputPath);
        Intent intent = new Intent(auditionActivity, AudioPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(intentExtraArray, 1)));
        auditionActivity.startActivity(intent);
        // finish() is not called, so the audition screen stays on the back stack under the player
        // screen.
        return Unit.INSTANCE;
    }
}
