package app.elmelix;

import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.payment.PaymentUtils;
import kotlin.Unit;

/**
 * Runs after a failed download. It hides the loading dialog, then shows the fixed failure hint
 * through the HintDialog held by playerCallback.
 */
public final class AuditionDownloadFailureCoroutine extends o4.h_2 implements t4.p_2 {
    public final AuditionActivity activity;

    public AuditionDownloadFailureCoroutine(AuditionActivity auditionActivity, m4.g_2 continuation) {
        super(continuation);
        this.activity = auditionActivity;
    }

    @Override
    public final m4.g_2 create(Object value, m4.g_2 continuation) {
        return new AuditionDownloadFailureCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // As in the other coroutines, a fresh instance runs its body at once and always returns
        // Unit.
        AuditionDownloadFailureCoroutine auditionDownloadFailureCoroutine = (AuditionDownloadFailureCoroutine)this.create((b5.u_2)scope, (m4.g_2)continuation);
        Unit unit = Unit.INSTANCE;
        auditionDownloadFailureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentUtils.throwOnFailure(result);
        AuditionActivity auditionActivity = this.activity;
        auditionActivity.hideLoadingDialog();
        ((HintDialog)auditionActivity.playerCallback.getValue()).showHint("下载失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
