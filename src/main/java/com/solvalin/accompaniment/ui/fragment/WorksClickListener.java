/*
 * Handles the two buttons of WorksFragment's multi-select bar: index 0 closes multi-select mode,
 * and index 1 (or any other) toggles select-all on the media list. It writes straight into fields
 * of WorksFragment and MediaListFragment and reports the selected count on the ITEM_SELECT bus
 * key, which WorksObserver shows.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.ui.list.adapter.WorkAudioAdapter;
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment;

import app.payment.KotlinChecks;

import java.util.ArrayList;

public final class WorksClickListener implements View.OnClickListener {
    public final int index;
    public final WorksFragment fragment;

    public WorksClickListener(WorksFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        WorksFragment worksFragment = this.fragment;
        switch (this.index) {
            case 0:
                KotlinChecks.checkNotNullParameter(worksFragment, "this$0");
                // Reverses what WorksObserver mode 0 does on a long click: the app bar comes back,
                // the multi-select bar is hidden and paging is re-enabled.
                worksFragment.getBinding().AppBarLayout.setVisibility(View.VISIBLE);
                worksFragment.getBinding().viewMultiple.setVisibility(View.GONE);
                worksFragment.getBinding().viewPager.setUserInputEnabled(true);
                MediaListFragment mediaFragment = worksFragment.mediaFragment;
                mediaFragment.getBinding().viewMake.setVisibility(View.GONE);

                WorkAudioAdapter workAudioAdapter = mediaFragment.adapter;
                KotlinChecks.checkNotNull(workAudioAdapter);
                // checkMode is cleared on both the adapter and the fragment, and
                // notifyDataSetChanged redraws the rows in the cleared mode.
                workAudioAdapter.checkMode = false;
                workAudioAdapter.notifyDataSetChanged();
                mediaFragment.checkMode = false;
                return;
            default:
                KotlinChecks.checkNotNullParameter(worksFragment, "this$0");
                worksFragment.allSelected = !worksFragment.allSelected;
                MediaListFragment mediaFragment2 = worksFragment.mediaFragment;
                ArrayList arrayList = mediaFragment2.items;
                // Every item gets the new state; when all are selected, pendingItems is cleared
                // and refilled with the whole list on each pass, so after the loop it holds every
                // item. With an empty list the loop does nothing and pendingItems keeps whatever
                // it held.
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    if (worksFragment.allSelected) {
                        ((MediaInfo) arrayList.get(i4)).setSelect(true);
                        ArrayList items2 = mediaFragment2.pendingItems;
                        items2.clear();
                        items2.addAll(arrayList);
                    } else {
                        ((MediaInfo) arrayList.get(i4)).setSelect(false);
                        mediaFragment2.pendingItems.clear();
                    }
                }
                RecyclerView.Adapter workAudioAdapter2 = mediaFragment2.adapter;
                KotlinChecks.checkNotNull(workAudioAdapter2);
                workAudioAdapter2.notifyDataSetChanged();
                // Example: with 5 items and allSelected turning true this posts 5, shown as 已选择5项;
                // turning false posts 0.
                LiveDataBus.get().with("ITEM_SELECT").postValue(Integer.valueOf(mediaFragment2.pendingItems.size()));
                if (worksFragment.allSelected) {
                    worksFragment.getBinding().viewSelect.setText("取消全选");
                    return;
                } else {
                    worksFragment.getBinding().viewSelect.setText("全选");
                    return;
                }
        }
    }
}
