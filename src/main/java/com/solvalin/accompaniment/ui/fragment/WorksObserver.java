/*
 * Reacts to the two works bus keys for WorksFragment: mode 0, fed by long clicks, enters
 * multi-select, and mode 1, fed by selection counts, updates the count label.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.KotlinChecks;

public final class WorksObserver implements Observer {
    public final int mode;
    public final WorksFragment fragment;

    public WorksObserver(WorksFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object obj) {
        WorksFragment worksFragment = this.fragment;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                KotlinChecks.checkNotNullParameter(worksFragment, "this$0");
                worksFragment.getBinding().AppBarLayout.setVisibility(View.GONE);
                worksFragment.getBinding().viewMultiple.setVisibility(View.VISIBLE);
                // Swiping is turned off so the pager stays on the list being selected from until
                // WorksClickListener index 0 turns it back on.
                worksFragment.getBinding().viewPager.setUserInputEnabled(false);
                return;
            default:
                Integer num = (Integer) obj;
                KotlinChecks.checkNotNullParameter(worksFragment, "this$0");
                // A count of 3 reads 已选择3项.
                worksFragment.getBinding().viewNumber.setText("已选择" + num + "项");
                return;
        }
    }
}
