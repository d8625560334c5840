/*
 * Turns a list-item tap into a screen start: target and kind are fixed at construction, and each
 * click casts the target, reads the tapped item from the adapter, and looks up the tool extra of
 * the activity's own launch intent to choose the next activity. No state changes between clicks.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.ui.video.VideoAccompanyAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoListActivity;

/**
 * Merged item-click lambdas. Kind 5: a video picked in VideoListActivity opens the screen of the
 * tool named by its "INTENT_KER", with the MediaInfo under "INTENT_VIDEO_PATH". Kind 1 holds the
 * default listener of StateHolder and reacts to no click.
 */
public final class ItemClickDispatcher implements OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 5: {
                // A target of another type throws ClassCastException here.
                VideoListActivity activity = (VideoListActivity) target;
                // The adapter's data must hold MediaInfo items, and position indexes that list.
                MediaInfo mediaInfo = (MediaInfo) adapter.getData().get(position);
                // String.valueOf turns a missing extra into "null", which matches no case, so the
                // tap is ignored rather than failing in the switch.
                String tool = String.valueOf(activity.getIntent().getStringExtra("INTENT_KER"));
                Class<?> screen;
                switch (tool) {
                    case "INTENT_VIDEO_ACCOMPANY":
                        screen = VideoAccompanyAudioActivity.class;
                        break;
                    case "INTENT_AUDIO_EXTRACT":
                        screen = VideoExtractAudioActivity.class;
                        break;
                    case "INTENT_CLEAR_AUDIO":
                        screen = VideoClearAudioActivity.class;
                        break;
                    case "INTENT_CLEAR_REN":
                        screen = VideoClearRenActivity.class;
                        break;
                    case "INTENT_CLEAR_BEI":
                        screen = VideoClearBenActivity.class;
                        break;
                    case "INTENT_AUDIO_ADD":
                        screen = VideoAddAudioActivity.class;
                        break;
                    default:
                        // An unknown tool starts nothing.
                        return;
                }
                Intent intent = new Intent(activity, screen);
                // The picked item itself travels to the tool screen, not just its path.
                intent.putExtra("INTENT_VIDEO_PATH", mediaInfo);
                activity.startActivity(intent);
                return;
            }
            default:
                // Every kind but 5 ends here without touching target or adapter.
                return;
        }
    }
}
