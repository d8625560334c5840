/*
 * Serves a fixed list of fragments to a ViewPager2: the page count is the list size, and page i is
 * the i-th fragment of the list given to the constructor.
 */
package com.solvalin.accompaniment.ui.list.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.payment.KotlinChecks;

import java.util.ArrayList;
import java.util.List;

public final class FragmentViewPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    @Override
    public Fragment createFragment(int i) {
        // Returns the stored instance rather than a new one; an index outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public FragmentViewPagerAdapter(FragmentActivity fragmentActivity, ArrayList fragments) {
        super(fragmentActivity);
        KotlinChecks.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }
}
