package app.ui.callback;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles of the tabs of a TabLayout bound to a pager; kind 9 names the works pages: audio, video.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabTitleStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            default:
                // page 0 holds the audio works, page 1 the video works
                tab.setText(position == 0 ? "音频" : "视频");
        }
    }
}
