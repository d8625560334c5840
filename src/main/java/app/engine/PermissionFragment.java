/*
 * run checks every permission for the current platform level. If one is missing, it commits a
 * headless fragment at once so the fragment's launcher can start the system request. onResult
 * later removes the fragment and hands the outcome to the stored callback. execute only forwards
 * to run.
 */
package app.engine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs an action that needs the storage (media) permissions: the callback gets true at once when
 * they are granted, else the user is asked (through this invisible fragment) and the callback
 * gets whether all were granted.
 */
public final class PermissionFragment extends Fragment {
    private static final String TAG = "PermissionFragment";

    private Function1<? super Boolean, Unit> callback;

    /**
     * This is registered in a field initializer, before the fragment is created, as the activity
     * result API requires.
     */
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    public static String[] permissions() {
        // From API level 33 the media read permissions replace the general storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void run(FragmentActivity activity, Function1<? super Boolean, Unit> callback) {
        String[] permissions = permissions();
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // If any permission is missing, the whole set is requested, including those
                // already granted.
                granted = false;
            }
        }
        if (granted) {
            callback.invoke(true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously, so it is attached before launch is called
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.launcher.launch(permissions);
    }

    public static void execute(FragmentActivity activity, Function1<? super Boolean, Unit> callback) {
        run(activity, callback);
    }

    private void onResult(Map<String, Boolean> result) {
        // An empty result map counts as denied, so the callback gets true only if at least one
        // entry came back and none is false.
        boolean granted = !result.isEmpty() && !result.containsValue(false);
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (callback != null) {
            callback.invoke(granted);
        }
    }
}
