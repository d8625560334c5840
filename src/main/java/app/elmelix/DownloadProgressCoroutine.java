/*
 * Updates the audition screen's loading dialog with the download percentage. It is a two-argument
 * suspend lambda that never suspends: invoke builds a fresh copy with the same activity and
 * progress and runs invokeSuspend at once.
 */
package app.elmelix;

import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import app.payment.PaymentUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuditionActivity activity;

    /**
     * The percentage as received, shown as it is, with no range check.
     */
    public final int progress;

    public DownloadProgressCoroutine(AuditionActivity auditionActivity, int progress, Continuation continuation) {
        super(2, continuation);
        this.activity = auditionActivity;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The progress value is copied into the new instance, so each copy shows the number it was
        // created with.
        return new DownloadProgressCoroutine(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadProgressCoroutine downloadProgressCoroutine = (DownloadProgressCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        downloadProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        PaymentUtils.throwOnFailure(result);
        AuditionActivity auditionActivity = this.activity;
        // The text is a fixed prefix followed by the number and a percent sign; for example,
        // progress 42 gives text ending in "42%". showLoadingDialog is called again on each update
        // with the new text.
        auditionActivity.showLoadingDialog(message = "\u6b63\u5728\u4e0b\u8f7d\u4e2d... " + this.progress + "%");
        return Unit.INSTANCE;
    }
}
