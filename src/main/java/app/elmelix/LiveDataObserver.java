/*
 * Serves as one observer class for several screens: an index fixed at construction decides how
 * each emitted value is handled and which type the stored target is cast to. Most indices hide the
 * target activity's banner container and remove its views. Indices 2 and 3 restart a media scan
 * for the audio or video list fragment, first cancelling any scan still running in the shared
 * loader. Index 6 takes a MediaInfo, stores its path on the add-audio screen and shows the bare
 * file name as the audio label.
 */
package app.elmelix;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import core.AppScope;
import kotlinx.coroutines.Job;
import app.medialist.ListRefreshCallback;
import app.media.AudioListLoader;
import app.media.AudioSearchContinuation;
import app.media.VideoListLoader;
import app.media.VideoSearchContinuation;
import app.payment.KotlinChecks;
import text.StringUtils;

import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment;
import com.solvalin.accompaniment.ui.list.fragment.VideoListFragment;
import com.solvalin.accompaniment.ui.person.AgreementActivity;
import com.solvalin.accompaniment.ui.video.VideoAccompanyAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;

public final class LiveDataObserver implements Observer {
    /**
     * Picks the branch in onChanged; each index expects one owner type, and some expect one type
     * of posted value.
     */
    public final int index;
    /**
     * The screen or fragment acted on, stored untyped and cast in each branch.
     */
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // The application scope in which the list scans of indices 2 and 3 are launched.
        AppScope scope = AppScope.instance;
        int i = index;
        Object owner = target;
        switch (i) {
            // Indices 0, 1, 4, 5, 7, 8, 9 and the default branch clear the banner and never use
            // the posted value, although 0 and 1 still cast it to String, so it must be a String
            // or null there.
            case 0:
                AudioAccompanyActivity audioAccompanyActivity = (AudioAccompanyActivity) owner;
                String accompanyEvent = (String) t;
                KotlinChecks.checkParameterNotNull(audioAccompanyActivity, "this$0");
                // Hiding first and then removing the child views leaves an empty, collapsed
                // container.
                audioAccompanyActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                audioAccompanyActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            case 1:
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity) owner;
                String formatEvent = (String) t;
                KotlinChecks.checkParameterNotNull(audioFormatActivity, "this$0");
                audioFormatActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                audioFormatActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            case 2:
                MediaListFragment mediaListFragment = (MediaListFragment) owner;
                String mediaEvent = (String) t;
                KotlinChecks.checkParameterNotNull(mediaListFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this event must arrive while it is; the activity is handed to the scan.
                FragmentActivity mediaActivity = mediaListFragment.requireActivity();
                // Results come back to this fragment through a ListRefreshCallback built with
                // index 1.
                ListRefreshCallback audioCallback = new ListRefreshCallback(mediaListFragment, 1);
                // AudioListLoader.instance is shared, so its job field holds the scan started by
                // any caller, not only by this fragment.
                AudioListLoader audioLoader = AudioListLoader.instance;
                // cancel a running scan before starting a new one
                Job audioJob = audioLoader.job;
                if (audioJob != null) {
                    audioJob.cancel(null);
                }
                // Storing the new job lets the next refresh event cancel it. The selection text
                // and the Accompaniment music folder are passed to AudioSearchContinuation
                // together with the callback.
                audioLoader.job = KotlinChecks.launch(scope, null,
                        new AudioSearchContinuation(audioLoader, mediaActivity, "_data like ?", "/storage/emulated/0/Music/Accompaniment", audioCallback, null),
                        3);
                return;
            case 3:
                // Same flow as index 2, but for videos: the callback is built with index 2, the
                // job is VideoListLoader's shared one, and the folder is DCIM/Accompaniment.
                VideoListFragment videoListFragment = (VideoListFragment) owner;
                String videoEvent = (String) t;
                KotlinChecks.checkParameterNotNull(videoListFragment, "this$0");
                FragmentActivity videoActivity = videoListFragment.requireActivity();
                ListRefreshCallback videoCallback = new ListRefreshCallback(videoListFragment, 2);
                VideoListLoader videoLoader = VideoListLoader.instance;
                // cancel a running scan before starting a new one
                Job videoJob = videoLoader.job;
                if (videoJob != null) {
                    videoJob.cancel(null);
                }
                videoLoader.job = KotlinChecks.launch(scope, null,
                        new VideoSearchContinuation(videoLoader, videoActivity, "_data like ?", "/storage/emulated/0/DCIM/Accompaniment", videoCallback, null),
                        3);
                return;
            case 4:
                AgreementActivity agreementActivity = (AgreementActivity) owner;
                KotlinChecks.checkParameterNotNull(agreementActivity, "this$0");
                agreementActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                agreementActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            case 5:
                VideoAccompanyAudioActivity videoAccompanyAudioActivity = (VideoAccompanyAudioActivity) owner;
                KotlinChecks.checkParameterNotNull(videoAccompanyAudioActivity, "this$0");
                videoAccompanyAudioActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                videoAccompanyAudioActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            case 6:
                VideoAddAudioActivity videoAddAudioActivity = (VideoAddAudioActivity) owner;
                // Here the posted value must be a MediaInfo; its path feeds both the stored
                // audioPath and the shown label.
                MediaInfo mediaInfo = (MediaInfo) t;
                KotlinChecks.checkParameterNotNull(videoAddAudioActivity, "this$0");
                // audioPath keeps the full path, while the text view shows only the name cut out
                // of it below.
                videoAddAudioActivity.audioPath = mediaInfo.getPath();
                TextView textView = videoAddAudioActivity.getBinding().audioName;
                String path = mediaInfo.getPath();
                KotlinChecks.checkParameterNotNull(path, "pathandname");
                // file name without folder and extension
                int slashIndex = StringUtils.lastIndexOf(path, "/", 6);
                int dotIndex = StringUtils.lastIndexOf(path, ".", 6);
                String substring;
                // "/storage/emulated/0/Music/song.mp3" gives "song". A path with no slash or no
                // dot in the file name, as in "/a.b/song", gives an empty label.
                if (slashIndex != -1 && dotIndex > slashIndex) {
                    substring = path.substring(slashIndex + 1, dotIndex);
                    KotlinChecks.checkExpressionNotNull(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                } else {
                    substring = "";
                }
                textView.setText(substring);
                // The playing flag is set once the chosen audio has been applied to the screen.
                videoAddAudioActivity.playing = true;
                return;
            case 7:
                VideoClearAudioActivity videoClearAudioActivity = (VideoClearAudioActivity) owner;
                KotlinChecks.checkParameterNotNull(videoClearAudioActivity, "this$0");
                videoClearAudioActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                videoClearAudioActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            case 8:
                VideoClearBenActivity videoClearBenActivity = (VideoClearBenActivity) owner;
                KotlinChecks.checkParameterNotNull(videoClearBenActivity, "this$0");
                videoClearBenActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                videoClearBenActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            case 9:
                VideoClearRenActivity videoClearRenActivity = (VideoClearRenActivity) owner;
                KotlinChecks.checkParameterNotNull(videoClearRenActivity, "this$0");
                videoClearRenActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                videoClearRenActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
            // Every index not listed above, negative included, lands here, so the target must then
            // be a VideoExtractAudioActivity or the cast fails.
            default:
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) owner;
                KotlinChecks.checkParameterNotNull(videoExtractAudioActivity, "this$0");
                videoExtractAudioActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
                videoExtractAudioActivity.getBinding().viewBannerContainer.removeAllViews();
                return;
        }
    }

    /**
     * The target comes first and the index second; the index must match the target's type as laid
     * out in onChanged.
     */
    public LiveDataObserver(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }
}
