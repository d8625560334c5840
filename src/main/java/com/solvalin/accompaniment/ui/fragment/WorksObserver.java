package com.solvalin.accompaniment.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvalin.accompaniment.base.BaseBindingFragment;
import com.solvalin.accompaniment.databinding.FragmentWorksBinding;

import app.payment.KotlinChecks;

/**
 * Mode 0 handles a long click that starts multi-select, and any other mode updates the selected
 * count.
 */
public final class WorksObserver implements Observer {
    public final int mode;
    public final WorksFragment fragment;

    public WorksObserver(WorksFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    public final void onChanged(Object obj) {
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The payload is unused. Entering multi-select hides the app bar, shows the
                // selection bar, and turns off swiping between pages.
                String str = (String) obj;
                KotlinChecks.checkNotNullParameter(baseBindingFragment, "this$0");
                ((FragmentWorksBinding) baseBindingFragment.getBinding()).AppBarLayout.setVisibility(View.GONE);
                ((FragmentWorksBinding) baseBindingFragment.getBinding()).viewMultiple.setVisibility(View.VISIBLE);
                ((FragmentWorksBinding) baseBindingFragment.getBinding()).viewPager.setUserInputEnabled(false);
                return;
            default:
                // This is the count posted under ITEM_SELECT. A null value is printed as "null"
                // inside the label.
                Integer num = (Integer) obj;
                KotlinChecks.checkNotNullParameter(baseBindingFragment, "this$0");
                ((FragmentWorksBinding) baseBindingFragment.getBinding()).viewNumber.setText("已选择" + num + "项");
                return;
        }
    }
}
