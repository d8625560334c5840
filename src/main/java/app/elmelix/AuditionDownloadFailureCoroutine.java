/*
 * A two-argument suspend lambda that does all its work in a single step and never suspends. invoke
 * therefore builds a fresh copy bound to the same activity and calls invokeSuspend on it directly.
 */
package app.elmelix;

import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.payment.PaymentUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs after a failed download. It hides the loading dialog, then shows the fixed failure hint
 * through the activity's hintDialog.
 */
public final class AuditionDownloadFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuditionActivity activity;

    public AuditionDownloadFailureCoroutine(AuditionActivity auditionActivity, Continuation continuation) {
        // The arity 2 matches Function2: one argument is the coroutine scope, the other is the
        // continuation.
        super(2, continuation);
        this.activity = auditionActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; only the activity is carried over, so each run starts
        // from a fresh instance.
        return new AuditionDownloadFailureCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AuditionDownloadFailureCoroutine auditionDownloadFailureCoroutine = (AuditionDownloadFailureCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        auditionDownloadFailureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentUtils.throwOnFailure(result);
        AuditionActivity auditionActivity = this.activity;
        auditionActivity.hideLoadingDialog();
        ((HintDialog)auditionActivity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
