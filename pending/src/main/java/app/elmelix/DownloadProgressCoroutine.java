package app.elmelix;

import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import app.payment.PaymentUtils;
import kotlin.Unit;

/**
 * Reuses the loading dialog as a progress display, so each update replaces the previous text.
 * create copies progress, which keeps the same value in a new instance.
 */
public final class DownloadProgressCoroutine extends o4.h_2 implements t4.p_2 {
    public final AuditionActivity activity;

    public final int progress;

    public DownloadProgressCoroutine(AuditionActivity auditionActivity, int progress, m4.g_2 continuation) {
        super(continuation);
        this.activity = auditionActivity;
        this.progress = progress;
    }

    @Override
    public final m4.g_2 create(Object value, m4.g_2 continuation) {
        return new DownloadProgressCoroutine(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadProgressCoroutine downloadProgressCoroutine = (DownloadProgressCoroutine)this.create((b5.u_2)scope, (m4.g_2)continuation);
        Unit unit = Unit.INSTANCE;
        downloadProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        PaymentUtils.throwOnFailure(result);
        AuditionActivity auditionActivity = this.activity;
        // For example, progress 42 gives text ending in "42%". The number is not clamped, so any
        // value passed in is shown as given.
        auditionActivity.showLoadingDialog(message = "\u6b63\u5728\u4e0b\u8f7d\u4e2d... " + this.progress + "%");
        return Unit.INSTANCE;
    }
}
