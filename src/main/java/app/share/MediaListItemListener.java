/*
 * Handles taps and long presses on the list rows of a MediaListFragment, working on its items,
 * pendingItems, checkMode and adapter. A long press turns check mode on for both the fragment and
 * its adapter and shows viewMake. Once that mode is on, each tap flips a row's selection and posts
 * the pending count on the "ITEM_SELECT" channel. While checkMode is false, a tap opens the row's
 * path in AudioPlayActivity.
 */
package app.share;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.list.adapter.WorkAudioAdapter;
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment;

import app.payment.KotlinChecks;

/**
 * Click and long-click handling for the items of a {@link MediaListFragment}.
 */
public final class MediaListItemListener implements OnItemClickListener, OnItemLongClickListener {

    public final MediaListFragment fragment;

    public MediaListItemListener(MediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view,
                            int position) {
        MediaListFragment flag = this.fragment;

        KotlinChecks.checkParameterNotNull(flag, "this$0");

        KotlinChecks.checkParameterNotNull(baseQuickAdapter, "adapter");

        KotlinChecks.checkParameterNotNull(view, "view");

        if (flag.checkMode) {
            // The row's select flag and its membership in pendingItems are flipped together, so
            // the posted size equals the selected count: selecting two rows and then clearing one
            // posts 1.
            if (((MediaInfo) flag.items.get(position)).getSelect()) {
                ((MediaInfo) flag.items.get(position)).setSelect(false);
                flag.pendingItems.remove(flag.items.get(position));
            } else {
                ((MediaInfo) flag.items.get(position)).setSelect(true);
                flag.pendingItems.add(flag.items.get(position));
            }
            LiveDataBus.get().with("ITEM_SELECT").postValue(flag.pendingItems.size());

            RecyclerView.Adapter listAdapter = flag.adapter;

            KotlinChecks.checkNotNull(listAdapter);

            // Only the tapped row is rebound, which redraws its new selection state.
            listAdapter.notifyItemChanged(position);
        } else {
            FragmentActivity activity = flag.requireActivity();

            KotlinChecks.checkExpressionNotNull(activity, "requireActivity()");

            AudioPlayActivity.companion.startMediaActivity(activity,
                    ((MediaInfo) flag.items.get(position)).getPath());
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view,
                                   int position) {
        MediaListFragment flag = this.fragment;

        KotlinChecks.checkParameterNotNull(flag, "this$0");

        KotlinChecks.checkParameterNotNull(baseQuickAdapter, "adapter");

        KotlinChecks.checkParameterNotNull(view, "view");
        LiveDataBus.get().with("ITEM_LONG_CLICK_LISTENER").postValue("1");

        flag.getBinding().viewMake.setVisibility(View.VISIBLE);

        WorkAudioAdapter checkMode = flag.adapter;

        KotlinChecks.checkNotNull(checkMode);

        // The adapter's own flag plus a full rebind make every row redraw for selection. The
        // fragment's flag then sends later taps to the selection branch.
        checkMode.checkMode = true;
        checkMode.notifyDataSetChanged();
        flag.checkMode = true;
        // Returning true reports the long press as handled.
        return true;
    }
}
