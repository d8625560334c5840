package app.engine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvalin.accompaniment.ui.SplashActivity;
import com.solvalin.accompaniment.view.appView.SecrecyDialogFragment;
import com.solvalin.accompaniment.view.commonView.HintDialog;
import com.solvalin.accompaniment.view.commonView.LoadingDialog;

import kotlin.jvm.functions.Function0;

/**
 * Builds the lazily created dialog of a screen; kind picks the dialog and the type target must
 * have (1 splash privacy dialog, 2 loading dialog, fragments 7 and 8 and every other kind a hint
 * dialog).
 */
public final class ScreenDialogFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ScreenDialogFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                SplashActivity activity = (SplashActivity) target;
                return new SecrecyDialogFragment(activity, activity);
            }
            case 2:
                return new LoadingDialog((FragmentActivity) target);
            case 7:
            case 8:
                return new HintDialog(((Fragment) target).requireActivity());
            default:
                // 3 AdjustActivity, 6 AuditionActivity, 11 FeedBackActivity, 12 LoginActivity,
                // 16 VideoClearRenActivity, 17 VideoExtractAudioActivity
                return new HintDialog((FragmentActivity) target);
        }
    }
}
